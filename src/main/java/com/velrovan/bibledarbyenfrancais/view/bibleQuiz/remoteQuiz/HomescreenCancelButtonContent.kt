/*
 * Draws the localized "cancel" label as text inside a row, taking its color from the dark-mode
 * flag and using the regular font at a fixed 18-size value.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun RowScope.HomescreenCancelButtonContent(darkmode: MutableState<Boolean>) {
    // Reading darkmode.value here makes the label recompose when the flag changes. It is white in
    // dark mode and gray otherwise. parseColor turns the hex string into an ARGB int, which Color
    // wraps for Compose.
    Text(text = stringResource(R.string.cancel), color = Color(
        android.graphics.Color.parseColor(
            if (darkmode.value) "#FFFFFF" else "#808080")),
        fontSize = utils.text_size_18.getNonScaledSp(),
        fontFamily = FontFamily(Font(R.font.regular)))
}
