/*
 * Draws the localized share_as_image label as a Text. It uses the regular font, and its size is
 * utils.default_fontSize converted with getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class ShareAsImageLabel(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = mainActivity.resources.getString(R.string.share_as_image),
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = utils.default_fontSize.getNonScaledSp(),
        )
    }
}
