/*
 * Hides the given modal bottom sheet, suspending until hiding completes.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.material.ModalBottomSheetState

suspend fun hideHomescreenSheet(state : ModalBottomSheetState){
    state.hide()
}
