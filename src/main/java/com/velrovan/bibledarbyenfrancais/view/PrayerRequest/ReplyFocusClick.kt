/*
 * Click handler for answering a reply. When invoked it moves focus forward, then copies the chosen
 * reply's comment id, reply id and author id, plus its positions, into shared Compose states that
 * the screen reads. Some states are boxed in Ref.ObjectRef, so each click writes to whatever state
 * object the box holds at that moment.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData

import kotlin.jvm.internal.Ref

class ReplyFocusClick(
    private val focusManager: FocusManager,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val comment: commentModelClassData,
    private val i: Int,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>>,
    private val index: Int,
    private val secondLoad: Ref.ObjectRef<MutableState<Boolean>>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>
) : (() -> Unit) {
    /**
     * index is the parent comment's position and i the reply's position in its childData. A click
     * at index 4, i 1 stores 4 and 1 and enters reply mode.
     */
    override fun invoke() {
        // Focus moves first, before any state write, so the next focusable element receives it.
        focusManager.moveFocus(FocusDirection.Next)
        clickedCommentId.element.value = comment.childData[i].command_id
        clickedReplyId.element.value = comment.childData[i].reply_id
        clickedIndex.value = index
        clickedChildIndex.value = i
        // -1 closes any open second-level reply list, and secondLoad is reset below.
        secondChildCommentOpen.value = -1
        clickedUserId.value = comment.childData[i].logged_user_id
        replyClicked.value = true
        secondLoad.element.value = false

    }
}
