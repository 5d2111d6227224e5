/*
 * Unregisters a lifecycle observer from its owner when Compose disposes the effect, so it can be
 * returned from a DisposableEffect block.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AlarmObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Perform cleanup - remove the lifecycle observer
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
