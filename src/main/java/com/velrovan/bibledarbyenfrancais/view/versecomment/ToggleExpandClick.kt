/*
 * Flips a shared Boolean state on each call, so two calls restore its value.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

internal class ToggleExpandClick(
    private val expand: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
