/*
 * Click handler that makes one comment the reply target. It writes the row index, comment id and
 * author's logged_user_id into shared Compose state, raises the reply flag, and then moves focus
 * to the next focusable element.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData

import kotlin.jvm.internal.Ref

internal class ReplyClickAction(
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
        // The state is read through the ref's element at click time, so whichever state object the
        // ref holds then is the one updated.
        clickedCommentId.element.value = comment.id

        clickedUserIdDelegate.value = comment.logged_user_id
        replyClickedDelegate.value = true
        focusManager.moveFocus(FocusDirection.Next)
    }
}
