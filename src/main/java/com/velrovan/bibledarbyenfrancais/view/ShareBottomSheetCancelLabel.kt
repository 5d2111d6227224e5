/*
 * Renders the share sheet's cancel text in white with the regular font, choosing its size by
 * device type.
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
import com.velrovan.bibledarbyenfrancais.nonScaledSp

// Cancel label shown inside the button's row
@Composable
fun RowScope.ShareBottomSheetCancelLabel(mainActivity: MainActivity) {
    Text(
        text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel),
        color = Color.White,
        fontSize = if (utils.isTabDevice(mainActivity)) {
            // On a tab device the size comes from utils.font rather than a fixed value.
            utils.font.nonScaledSp
        } else {
            // Other devices use a fixed 15 before nonScaledSp turns it into a text size.
            15.nonScaledSp
        },
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
