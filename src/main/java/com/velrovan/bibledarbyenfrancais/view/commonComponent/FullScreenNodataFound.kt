/*
 * Shows the bold "no data found" string, centred over a full-screen background. The defaults give
 * black text on white, and callers pass their own colours for other themes.
 */
package com.velrovan.bibledarbyenfrancais.view.commonComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// Fills the screen with the "no data found" message.
@Composable
fun FullScreenNodataFound(screenBackgroundColor: Color = Color.White, textColor: Color = Color.Black) {
    // fillMaxSize with Alignment.Center puts the message in the middle of whatever space the
    // caller gives.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The text uses the app's regular font resource rather than the theme's typography.
        Text(
            text = stringResource(R.string.nodatafound),
            color = textColor,
            fontSize = getNonScaledSp(18),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
