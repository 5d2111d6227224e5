/*
 * Hides the given modal sheet, suspending until ModalBottomSheetState.hide returns.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideShareBottomSheet(state: ModalBottomSheetState) {
    state.hide()
}
