/*
 * Suspends until the given modal bottom sheet is shown; call it from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun HomescreenShowSheet(bottomState: ModalBottomSheetState) {
    bottomState.show()
}
