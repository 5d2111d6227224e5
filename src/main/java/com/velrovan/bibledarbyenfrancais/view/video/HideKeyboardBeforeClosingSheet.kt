/*
 * Dismisses the on-screen keyboard if a controller exists, and afterwards signals the sheet state
 * callback with false to close the sheet.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboardBeforeClosingSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetStateChange: (Boolean) -> Unit
) {
    keyboardController?.hide()
    sheetStateChange(false)
}
