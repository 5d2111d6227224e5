/*
 * Chooses the submit button's color from the selected report reason and the free-text report.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class ReportButtonColor(
    private val themeColor: Color,
    private val selectedContent: MutableState<String>,
    private val reportContent: MutableState<String>
) : () -> Color {

    override fun invoke(): Color = when {
        // A selection containing "-" counts as no reason chosen.
        selectedContent.value.contains("-") -> Color.LightGray
        // For OTHERS, "" gives gray and "spam" gives the theme color.
        selectedContent.value == Reports.OTHERS.content -> { if (reportContent.value.isNotEmpty()) themeColor else Color.LightGray }
        else -> themeColor
    }
}
