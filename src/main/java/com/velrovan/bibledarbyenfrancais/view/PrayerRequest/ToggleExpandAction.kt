/*
 * Click handler that inverts the shared expand flag, so each call switches between the collapsed
 * and expanded forms.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class ToggleExpandAction(
    private val expandDelegate: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        expandDelegate.value = !expandDelegate.value
    }
}
