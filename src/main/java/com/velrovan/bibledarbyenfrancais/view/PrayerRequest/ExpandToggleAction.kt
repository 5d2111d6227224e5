/*
 * Click handler that flips the shared expanded flag, so repeated clicks alternate its value.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

class ExpandToggleAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
