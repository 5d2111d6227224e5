/*
 * Renders the share-as-text string in the regular font, sized from utils.default_fontSize through
 * getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

@Composable
fun RowScope.ShareAsTextLabel(context: MainActivity) {
    val stringshareastext = context.resources.getString(R.string.share_as_text).toString()
    val gettextfont = FontFamily(Font(R.font.regular))
    // No color is passed, so this Text uses the default content color, while DailyVerseShareLabel
    // sets white.
    Text(stringshareastext, fontSize = getNonScaledSp(utils.default_fontSize), fontFamily = gettextfont)
}
