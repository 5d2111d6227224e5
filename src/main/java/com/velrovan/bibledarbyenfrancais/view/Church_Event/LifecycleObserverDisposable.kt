/*
 * Ends a DisposableEffect by detaching a lifecycle observer: dispose removes the stored observer
 * from the stored owner's lifecycle.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable: DisposableEffectResult {
    private lateinit var lifecycleOwner : LifecycleOwner
    private lateinit var observer: LifecycleEventObserver

    /**
     * Only stores both values; registering the observer is left to the caller.
     */
    constructor(lifecycleOwner: LifecycleOwner, observer: LifecycleEventObserver) {
        this.lifecycleOwner = lifecycleOwner
        this.observer = observer
    }

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }

}
