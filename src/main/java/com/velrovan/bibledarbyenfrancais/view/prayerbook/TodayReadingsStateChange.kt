/*
 * Binds a suspending callback to an Int state so that it can be called with only a coroutine
 * scope.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class TodayReadingsStateChange(
    private val onStateChange: suspend (CoroutineScope, Int) -> Unit,
    private val lazyState: State<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state is read on each call, so the current index is used, not one fixed at
        // construction.
        onStateChange(scope, commonList[lazyState.value].titleIndex)
    }
}
