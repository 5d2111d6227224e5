/*
 * Draws a heading above a list of fonts inside a lazy list. The class is built with the font list,
 * the activity, layout and theme flags and the heading text. Its invoke extension on LazyItemScope
 * emits a spacer, the heading and a second spacer. Nothing is drawn when the list is null or
 * empty, or when the stored language code is missing.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Spacer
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
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class FontFamilyFooter(
    private val fontFamilyList: List<Data>?,
    private val mainActivity: MainActivity,
    private val istab: Boolean,
    private val isDark: Boolean,
    private val otherFontText: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both guards must pass before anything is drawn: an empty or null list, or an empty or
        // missing "LanguageCode" entry, leaves the item blank.
        if (!fontFamilyList.isNullOrEmpty()) {
            val lancode = utils.sharedHelper.getString(
                mainActivity,
                "LanguageCode"
            )
            if (lancode.isNullOrEmpty()) {
                return
            } else {
                Spacer(Modifier.padding(6.dp))
                // The size is 25 on tablets and 20 otherwise, passed through getNonScaledSp; the
                // colour is white on a dark theme and black otherwise.
                Text(
                    modifier = Modifier.padding(6.dp),
                    text = otherFontText,
                    color = if(isDark) Color.White else  Color.Black,
                    fontSize = getNonScaledSp(if (istab) 25 else 20),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(Modifier.padding(6.dp))
            }

        }
    }
}
