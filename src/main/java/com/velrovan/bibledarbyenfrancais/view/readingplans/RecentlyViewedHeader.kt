/*
 * Draws the bold "recently viewed" heading above a lazy list, sized for the device type and
 * coloured for the theme. The item scope parameter is taken only so the class matches the lazy
 * item content signature, and it is never used.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class RecentlyViewedHeader(
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope) -> Unit{
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // On tablets the font size is 18 and the padding 5 dp; on other devices they are 15 and 3
        // dp. nonScaledSp is applied to the font size. The text is white when the dark preference
        // is set, so it stays readable on a dark background.
        Text(text = mainActivity.getString(R.string.recently_viewed),
            modifier = Modifier.padding(if(!utils.isTabDevice(mainActivity)) 3.dp else 5.dp),
            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)){
                Color.White
            }else{
                Color.Black
            },
            fontSize = (if(utils.isTabDevice(mainActivity)) 18 else 15).nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily( Font( R.font.regular, FontWeight.Normal ))
        )
    }
}
