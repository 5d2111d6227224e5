package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Single-line text field whose value the caller owns: typed text appears only if onValueChange
 * updates the state passed back as text.
 */
@Composable
fun CustomTextField_bibleListScreen(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)?= null,
    placeholderText: String = "Placeholder",
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    text: String,
    cursorcolor: Color = MaterialTheme.colors.primary,
    placeholderTextcolor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
    fontcolor: Color = MaterialTheme.colors.onSurface,
    topPadding: Int = 10,
    bottomPadding: Int = 10,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cornerRadius: Dp = 0.dp,
    stroke: BorderStroke? = null,
    rowWith: Int = 300,
    onValueChange: (String) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp

    val shape = RoundedCornerShape(cornerRadius)
    // A transparent card with zero elevation, so only the corner shape and the optional stroke are
    // visible; a null stroke draws no border.
    Card(
        modifier = Modifier.padding(start = topPadding.dp, end = bottomPadding.dp),
        shape = shape,
        backgroundColor = Color.Transparent,
        border = stroke,
        elevation = 0.dp
    ) {
        // Sets colour and size from the parameters and always uses the sans-serif family, whatever
        // the theme font is.
        val mergedStyle = LocalTextStyle.current.copy(color = fontcolor, fontSize = fontSize, fontFamily = FontFamily.SansSerif)

        BasicTextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            readOnly = false,
            textStyle = mergedStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(cursorcolor),
            decorationBox = { innerTextField ->
                // Icons around the input, with the placeholder shown while the text is empty
                Row(
                    modifier = Modifier.width(rowWith.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (leadingIcon != null) leadingIcon()
                    // The weight gives the input whatever width the icons leave within rowWith dp
                    // (300 by default).
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder shows only while text is empty and sits in the same Box,
                        // under the input.
                        if (text.isEmpty()) {
                            Text(
                                text = placeholderText,
                                style = LocalTextStyle.current.copy(color = placeholderTextcolor, fontSize = fontSize)
                            )
                        }
                        // BasicTextField needs this inner field called once in the decoration box.
                        innerTextField()
                    }
                    if (trailingIcon != null) trailingIcon()
                }
            }
        )
    }
}
