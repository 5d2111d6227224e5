/*
 * Supplies the content of an animated-visibility block that shows EnableLocationAccessDialog. The
 * provider-enabled flag is held in a shared reference that is read again on each composition.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlin.jvm.internal.Ref

class LocationDialogContent(
    private val mainActivity: MainActivity,
    private val isAnyLocationProviderEnabled: Ref.ObjectRef<MutableState<Boolean>>,
    private val isTab: Boolean,
    private val apiLoader: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(animatedVisibility: AnimatedVisibilityScope) {
        // Reading element.value inside composition subscribes this content to the MutableState, so
        // the dialog recomposes when the provider flag changes.
        EnableLocationAccessDialog(mainActivity,
            isAnyLocationProviderEnabled.element.value,
            isTab,
            apiLoader )
    }
}
