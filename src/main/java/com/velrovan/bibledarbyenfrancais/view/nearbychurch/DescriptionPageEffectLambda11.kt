/*
 * Holds a lifecycle owner, two object references, a location manager, a mutable state and the
 * activity, and when Compose runs the disposable effect it hands all of them, with the effect
 * scope, to descriptionPageEffect11.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.location.LocationManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlin.jvm.internal.Ref

class DescriptionPageEffectLambda11 constructor(
    val owner: LifecycleOwner,
    val ref: Ref.ObjectRef<*>,
    val locationManager: LocationManager,
    val state: MutableState<*>,
    val otherRef: Ref.ObjectRef<*>,
    val activity: MainActivity
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The result is returned as is; Compose keeps it and calls its dispose when the effect leaves
     * composition or its keys change.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return descriptionPageEffect11(
            owner,
            ref,
            locationManager,
            state,
            otherRef,
            activity,
            scope
        )
    }
}
