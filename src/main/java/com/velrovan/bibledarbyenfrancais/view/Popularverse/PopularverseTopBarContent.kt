/*
 * Draws the top bar of the popular-verse screen as a RowScope extension. A full-size box is filled
 * with black in dark mode, or otherwise with the theme colour stored through sharedHelper. It
 * holds a white back arrow at the start and the category name in the centre. The arrow reads two
 * shared flags, the popup MutableState and customShare's states, so whatever sets those flags
 * decides what a press does. The title is sized through getNonScaledSp from fontsizefortoppar and
 * is limited to two lines.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme

@Composable
internal fun RowScope.PopularverseTopBarContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    navController: NavHostController,
    categoryName: String,
    popup: MutableState<Boolean>
) {
    // AndroidColor.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". The stored theme
    // value is parsed as it is, and a value it cannot parse throws IllegalArgumentException during
    // composition.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    AndroidColor.parseColor(
                        if (isDark)
                            "#000000" else sharedHelper.getString(
                            mainActivity,
                            theme
                        )
                    )
                )
            ), contentAlignment = Alignment.TopStart
    ) {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(iconfortopbar.dp)
                .align(Alignment.CenterStart)
                .noRippleClickable(onClick = {
                    // Back closes the popup first, then the share sheet, then leaves the screen
                    if (popup.value) {
                        popup.value = false
                    } else {
                        if (customShare.currentState) {
                            // Only targetState is written here, so whether the next press sees the
                            // sheet as closed depends on when currentState catches up.
                            customShare.targetState = false
                        } else {
                            navController.navigateBack()
                        }
                    }
                }),
            tint = Color.White
        )

        // The family has only the regular font, so the bold look comes from the FontWeight.Bold
        // request on the Text. The family is rebuilt on every recomposition.
        val boldFontFamily =
            FontFamily(
                Font(R.font.regular)
            )
        // The horizontal padding keeps a long name clear of the back arrow, and text longer than
        // two lines ends with an ellipsis.
        Text(
            text = categoryName,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 20.dp),
            color = Color.White,
            fontSize = getNonScaledSp(fontsizefortoppar),
            fontWeight = FontWeight.Bold,
            fontFamily = boldFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }

}
