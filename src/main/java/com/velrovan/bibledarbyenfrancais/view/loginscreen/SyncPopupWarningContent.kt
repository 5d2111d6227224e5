package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

// Shows the warning in black when option 2 is selected; otherwise it is drawn transparent.
class SyncPopupWarningContent(
    private val design: dataSyncNewDesign,
    private val selectedOption: MutableIntState
) {
    /**
     * Transparent text still takes up its space, so the popup keeps its height when the selection
     * changes.
     */
    @Composable
    operator fun invoke(i: Int) {
        if (selectedOption.intValue == 2) {
            design.AnnotateWarningContent(Color.Black)
        } else {
            design.AnnotateWarningContent(Color.Transparent)
        }
    }
}
