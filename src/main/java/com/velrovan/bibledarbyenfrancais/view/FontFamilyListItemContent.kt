/*
 * Builds a lazy list item that shows a spaced, bold heading for the font family section. It only
 * checks whether fontFamilyList has entries and never reads them. The heading appears only when
 * that list is non-empty and a stored "LanguageCode" string is non-empty. In every other case the
 * item emits nothing.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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

fun fontFamilyListItemContent(
    fontFamilyList: List<Data>?,
    mainActivity: MainActivity,
    istab: Boolean,
    isDark: Boolean
): @Composable (LazyItemScope.() -> Unit) {
    return {
        if (!fontFamilyList.isNullOrEmpty()) {
            // The language code is read again from the shared helper on every composition of the
            // item.
            val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")
            if(!languageCode.isNullOrEmpty()) {
                Spacer(modifier = Modifier.padding(6.dp))

                Text(
                    modifier = Modifier.padding(6.dp),
                    text = mainActivity.resources.getString(R.string.fontfamilApicontents),
                    color = if (isDark) Color.White else Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = getNonScaledSp(if (istab) 25 else 20)
                )

                Spacer(modifier = Modifier.padding(6.dp))
            }
        }
    }
}
