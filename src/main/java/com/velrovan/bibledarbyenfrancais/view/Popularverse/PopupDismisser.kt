/*
 * Closes the popup by setting its shared visibility state to false.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.MutableState

//useCase: dismiss popup

internal class PopupDismisser(
    private val popup: MutableState<Boolean>,
) {
    fun run() {
        popup.value = false
    }
}
