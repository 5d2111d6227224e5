/*
 * Builds the callback that starts deleting a comment, gated by a login check.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal class CommentDeleteAction(
    private val delete: MutableTransitionState<Boolean>,
    private val dropOpenComment: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // This step closes the MORE drop-down and sets the delete transition's target to true. It
        // is stored in selectedUnit before the check, so when logged out, screenAction is raised
        // and the step stays stored.
        val payload: () -> Unit = {
            dropOpenComment.value = false
            delete.targetState = true
        }
        selectedUnit.value = payload
//        Login Check
        if (isLogin.value) {
            payload?.invoke()
        }else{
            screenAction.value = true
        }

    }
}
