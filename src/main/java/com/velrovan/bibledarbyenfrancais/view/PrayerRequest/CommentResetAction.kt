/*
 * Clears the comment selection shared with the dropdown and edit handlers. It closes the dropdown,
 * empties the selected comment id, sets both indexes to zero and drops the update flag.
 * clickedReplyId and clickedUserId are left unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class CommentResetAction(
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val dropOpenComment: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedForUpdate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        dropOpenComment.value = false
        clickedCommentId.element.value = ""
        clickedIndex.value = 0
        clickedChildIndex.value = 0
        clickedForUpdate.value = false
    }
}
