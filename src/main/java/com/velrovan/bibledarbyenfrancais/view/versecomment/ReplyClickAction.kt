/*
 * Click handler for replying to a comment, using the same login gate as the dropdown's report
 * entry. Each call stores a reply action in selectedUnit. When isLogin is true that action runs at
 * once; otherwise screenAction is set to true and the action stays pending. When run, the action
 * records the comment's logged_user_id, its id as a string and its list index in the shared click
 * state. It also sets replyClicked and moves focus to the next focusable element.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData

class ReplyClickAction(
    private val comment: getcommentModelData,
    private val index: Int,
    private val clickedCommentId: MutableState<String>,
    private val focusManager: FocusManager,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The lambda captures comment and index from construction, so a deferred run still targets
        // the same comment.
        val replyAction: () -> Unit = {
            clickedUserId.value = comment.logged_user_id
            replyClicked.value = true
            clickedIndex.value = index
            clickedCommentId.value = comment.id.toString()
            focusManager.moveFocus(FocusDirection.Next)
        }
        // Store the action; run it now only if the user is logged in
        selectedUnit.value = replyAction
        if (isLogin.value) {
            replyAction()
        } else {
            screenAction.value = true
        }
    }
}
