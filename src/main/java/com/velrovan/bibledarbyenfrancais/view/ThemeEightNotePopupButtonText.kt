/*
 * Draws the white label of a popup button, using the dialog_update string resource, the
 * R.font.regular font and the top-bar font size.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class ThemeEightNotePopupButtonText(
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(rowScope: RowScope, ) {

        val btnTxt=mainActivity.resources.getString(R.string.dialog_update)
        // The FontFamily is not wrapped in remember, so it is rebuilt on every recomposition.
        val nunitoSans= FontFamily(
            Font(R.font.regular)
        )
        Text(
            text =btnTxt,
            color = Color.White,
            fontSize = utils.fontsizefortoppar.getNonScaledSp(),
            fontFamily= nunitoSans
        )

    }

}
