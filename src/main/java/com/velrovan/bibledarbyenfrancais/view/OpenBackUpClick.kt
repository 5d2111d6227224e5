/*
 * Click handler that only sets the shared openBackUp state to true, never back.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

class OpenBackUpClick(
    private val openBackUp: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        openBackUp.value = true
    }
}
