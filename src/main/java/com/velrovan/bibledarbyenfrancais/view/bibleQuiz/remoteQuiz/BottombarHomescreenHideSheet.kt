/*
 * Hides the modal bottom sheet held in bottomState. invoke suspends until hide returns, so it must
 * run inside a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class BottombarHomescreenHideSheet(
    private val bottomState: ModalBottomSheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        bottomState.hide()
    }
}
