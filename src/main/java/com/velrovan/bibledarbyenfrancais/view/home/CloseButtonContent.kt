/*
 * Draws the label of a close button: the label_Close string read from MainActivity's resources, in
 * black and the regular font, at a size that getNonScaledSp derives from utils.default_fontSize.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

internal class CloseButtonContent(
    private val mainActivity: MainActivity,
) {
    /**
     * Called as an object function, CloseButtonContent(activity)(scope), wherever a RowScope is
     * available; the string is read from resources again on each recomposition.
     */
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(text = mainActivity.resources.getString(R.string.label_Close), color = Color.Black,
            fontSize = getNonScaledSp(utils.default_fontSize), fontFamily = FontFamily(Font(R.font.regular)))
    }

}
