/*
 * With a null controller only the callback runs; otherwise the keyboard is hidden first and the
 * sheet state is then set to false.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboardThenCloseSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetStateChange: (Boolean) -> Unit
) {
    keyboardController?.hide()
    sheetStateChange(false)
}
