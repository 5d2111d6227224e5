/*
 * Serves as a DisposableEffect result that detaches a lifecycle observer. Compose calls dispose
 * when the effect leaves composition or restarts on new keys, so the observer stops getting
 * events.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
	private val lifecycleOwner: LifecycleOwner,
	private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
	override fun dispose() {
		lifecycleOwner.lifecycle.removeObserver(observer)
	}
}
