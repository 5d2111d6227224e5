/*
 * Detaches a lifecycle observer from its owner's lifecycle when a Compose DisposableEffect that
 * returns this object is disposed.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposer(
    private val lifecycleOwner: LifecycleOwner, private val lifecycleEventObserver: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change; without it the observer would go
     * on receiving lifecycle events.
     */
    override fun dispose() = lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
}
