/*
 * Draws the submit button's fixed English label and picks its text color by calling buttonColor
 * each time it is composed. The result is checked against themeColor, so the label's contrast
 * follows whatever color the supplied function reports for the button. The RowScope argument lets
 * the caller pass the instance as a button's row content.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent

class ReportButtonContent(
    private val buttonColor: () -> Color,
    private val themeColor: Color
) {

    // Label of the submit button; white text only while the button shows the theme color.
    @Composable
    operator fun invoke(scope: RowScope) {
        // The check uses Color equality, so a themeColor equal to Color.LightGray would also give
        // white text.
        SharedTextComponent(
            fontFamily = FontFamily(Font(R.font.regular)),
            text = "Submit Report",
            color = if (buttonColor() == themeColor) Color.White else Color.Black,
            textAlign = TextAlign.Justify
        )
    }
}
