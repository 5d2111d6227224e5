/*
 * Renders the description text of the favourite church as one lazy list item, with its colour set
 * by the theme flag and its size by the tablet flag.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// Description of the selected favourite church, empty when none is selected.
@Composable
internal fun LazyItemScope.AboutusScreenForFavItemContent(isTab: Boolean, isDark: Boolean) {
    val favSelectedItem = getFavSelectedItem()
    // Falls back to an empty string when the lookup gives null, so Text always receives a non-null
    // string.
    val chruch_description = favSelectedItem?.chruch_description ?: ""

    // Dark mode gives white text, otherwise black; tablets pass 19 to getNonScaledSp instead of
    // 15, at regular weight 400.
    Text(
        text = chruch_description,
        style = TextStyle(
            color = if (isDark) Color.White else Color(0xFF000000),
            fontSize = if (isTab) 19.getNonScaledSp() else 15.getNonScaledSp(),
            fontWeight =  FontWeight(400),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    )

}
