/*
 * Wraps a keyboard controller and a modal sheet state so that one suspending call, made from a
 * coroutine, closes both.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

//Hide keyboard, then bottom sheet
class BottomSheetimageHideFirst(
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
) {

    suspend operator fun invoke() {
        // When no keyboard controller was supplied, this step is skipped and the sheet still
        // hides.
        keyboardController?.hide()
        sheetState.hide()
    }
}
