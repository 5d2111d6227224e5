/*
 * Handles a tap on a comment. While the shared loader value is true, it opens the dropdown, clears
 * the reply and update flags, and stores the comment's id, its list index and its logged_user_id
 * as the current selection. When the loader is false the tap does nothing, so after Report sets it
 * to false, taps are ignored until it becomes true again.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class CommentEditClick(
    private val loader: Ref.ObjectRef<MutableState<Boolean>>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val comment: commentModelClassData,
    private val index: Int,
    private val dropOpenComment: MutableState<Boolean>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        if (loader.element.value) {
            dropOpenComment.value = true
            replyClicked.value = false
            clickedForUpdate.value = false
            clickedCommentId.element.value = comment.id
            clickedIndex.value = index
            clickedUserId.value = comment.logged_user_id
        }
    }
}
