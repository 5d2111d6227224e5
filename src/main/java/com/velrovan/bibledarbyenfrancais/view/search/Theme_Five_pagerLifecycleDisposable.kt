/*
 * Cleanup handle for a DisposableEffect: when the effect leaves composition or its keys change, it
 * removes the observer from the owner's lifecycle.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class Theme_Five_pagerLifecycleDisposable(lifeCycleOwner: LifecycleOwner, observer: LifecycleEventObserver) : DisposableEffectResult {
     val lifeCycleOwner = lifeCycleOwner;
     val observer = observer;
    override fun dispose() {
        lifeCycleOwner.lifecycle.removeObserver(observer)
    }
}
