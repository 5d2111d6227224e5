/*
 * Unregisters a lifecycle observer from its owner when the surrounding disposable effect leaves
 * composition or restarts.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
): DisposableEffectResult {
    override fun dispose() {
        // Without this removal the observer would remain attached to the lifecycle after the
        // effect is disposed.
        owner.lifecycle.removeObserver(observer)
    }
}
