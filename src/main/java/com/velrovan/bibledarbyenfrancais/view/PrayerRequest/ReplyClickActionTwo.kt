/*
 * Click handler that marks a comment as the reply target. It stores its index, id and
 * logged_user_id in shared state, sets the reply flag, and then moves focus forward to the next
 * focusable element.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData

import kotlin.jvm.internal.Ref

internal class ReplyClickActionTwo(
    private val index: Int,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val comment: commentModelClassData,
    private val focusManager: FocusManager,
    private val clickedIndexDelegate: MutableState<Int>,
    private val clickedUserIdDelegate: MutableState<String>,
    private val replyClickedDelegate: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        clickedIndexDelegate.value = index
        // The ref is read through element when the click happens, so the state object it holds at
        // that moment receives the id.
        clickedCommentId.element.value = comment.id
        clickedUserIdDelegate.value = comment.logged_user_id
        replyClickedDelegate.value = true
        focusManager.moveFocus(FocusDirection.Next)
    }
}
