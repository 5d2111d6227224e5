package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

/**
 * Toggles a reply's expanded state. If not logged in, the toggle is stored in selectedUnit for
 * later.
 */
private class ExpandReplyAction(
    private val expand: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {

        val unit = { expand.value = !(expand.value) }


        // Remember the action so it can run after login; run it now if already logged in
        selectedUnit.value = unit

        if (isLogin.value) {
            unit.invoke()
        } else {
            screenAction.value = true
        }
    }
}
