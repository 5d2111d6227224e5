/*
 * Lets a Compose DisposableEffect detach the given lifecycle observer from its owner when the
 * effect leaves composition or restarts, so the observer stops getting lifecycle events.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ExoPlayerLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
