/*
 * Runs the same two steps as BottomSheetimageHideFirst: invoke must be called from a coroutine,
 * and it suspends until the sheet has hidden.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

//Hide keyboard, then bottom sheet
class BottomSheetimageHideSecond(
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,

    ) {

    suspend operator fun invoke() {
        // Does nothing when the controller is null.
        keyboardController?.hide()
        sheetState.hide()
    }

}
