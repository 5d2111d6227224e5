/*
 * Hides the software keyboard when a controller is present, then tells the sheet callback to close
 * by passing false.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboardAndCloseSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetStateChange: (Boolean) -> Unit
) {
    keyboardController?.hide()
    sheetStateChange(false)
}
