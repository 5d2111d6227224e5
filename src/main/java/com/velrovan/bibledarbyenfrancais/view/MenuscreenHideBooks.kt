/*
 * Suspend function object that ignores its CoroutineScope and only sets the shared transition
 * state's target to false.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope

internal class MenuscreenHideBooks(
    private val menuScreenBooks: MutableTransitionState<Boolean>):
    suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        menuScreenBooks.targetState = false
    }
}
