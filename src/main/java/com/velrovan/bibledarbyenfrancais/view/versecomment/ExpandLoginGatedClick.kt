/*
 * Wraps ToggleExpandClick behind a login check: the toggle is always saved in selectedUnit, then
 * run at once when isLogin is true, or else screenAction is set to true.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

internal class ExpandLoginGatedClick(
    private val expand: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val onClick = ToggleExpandClick(expand)

        selectedUnit.value = onClick
        if (isLogin.value) {
            onClick()
        } else {
            screenAction.value = true
        }
    }
}
