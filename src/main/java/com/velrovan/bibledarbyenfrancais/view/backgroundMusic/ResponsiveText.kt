/*
 * Fits one line of text to its width by shrinking the font size step by step, using the size kept
 * in remembered state and the width overflow reported after each layout.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * One-line text that starts at maximumFontSizeSp and, while it does not fit the width, is drawn
 * again at fontSizeTuner times the size.
 */
@Composable
fun ResponsiveText(
    text: String,
    maximumFontSizeSp: TextUnit,
    fontSizeTuner: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
) {
    // The size resets to maximumFontSizeSp whenever text or maximumFontSizeSp changes, so new text
    // starts large again.
    var fontSize by remember(text, maximumFontSizeSp) { mutableStateOf(maximumFontSizeSp) }
    // Each overflowing layout multiplies the size, which triggers another layout. With 20sp and a
    // tuner of 0.9, two overflows give 18sp, then 16.2sp. The size stops changing at the first
    // layout that fits.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            if (result.didOverflowWidth) fontSize *= fontSizeTuner
        }
    )
}
