/*
 * Renders one tag of a prayer post as a pill-shaped outlined chip inside a lazy list. The class
 * holds the dark-mode flag, the activity and the tag list. Item is an extension on LazyItemScope,
 * so it can only be called from within a lazy list item, with the index of the tag to show. The
 * outline and the text use the same color: a fixed value in dark mode, otherwise the theme color
 * string that utils.sharedHelper reads through mainActivity.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

internal class MyPrayerTagItems(
    val isDark: Boolean,
    val mainActivity: MainActivity,
    val tagNameList: List<TagModelClassData>
){


    /**
     * The index must lie within tagNameList, otherwise the lookup throws
     * IndexOutOfBoundsException.
     */
    @Composable
    fun LazyItemScope.Item(index:Int){

        // Only the end padding is non-zero (0dp + 10dp), which leaves a 10dp gap after each chip.
        // The 50dp corner radius turns the short card into a pill. If the stored theme string is
        // not a valid color, parseColor throws IllegalArgumentException.
        Card(
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp + 10.dp, bottom = 0.dp),
            shape = RoundedCornerShape(50.dp),
            backgroundColor = Color.Transparent,
            border = BorderStroke(
                color = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(
                    mainActivity, utils.theme))),
                width = 1.dp),
            elevation = 0.dp
        ){

            // The text color is parsed by the same expression as the border, so the text and
            // outline match only while both expressions stay identical.
            Text(
                text = "${tagNameList[index].tags_name}",
                modifier = Modifier.padding(utils.size5.dp),
                color = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(
                    mainActivity, utils.theme))),
                fontSize = getNonScaledSp(utils.size10),
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify,
            )
        }


    }
}
