/*
 * Suspends until the modal bottom sheet has hidden and leaves the keyboard as it is.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.material.ModalBottomSheetState

//Hide bottom Sheet
class SingleimageSheetHide(
    private val sheetState: ModalBottomSheetState,
) {

    suspend operator fun invoke() {

        sheetState.hide()

    }

}
