/*
 * Suspends until the given modal bottom sheet finishes hiding, so it must run inside a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun HomescreenHideSheet(bottomState: ModalBottomSheetState){
    bottomState.hide()
}
