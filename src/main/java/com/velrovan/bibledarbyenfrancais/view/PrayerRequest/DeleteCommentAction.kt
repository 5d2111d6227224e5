/*
 * Click handler for Delete: sets the open-child marker to -1, closes the dropdown, then sets the
 * delete transition's target to true, which starts its animation.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

class DeleteCommentAction(
    private val delete: MutableTransitionState<Boolean>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        secondChildCommentOpen.value = -1
        dropOpen.value = false
        delete.targetState = true
    }
}
