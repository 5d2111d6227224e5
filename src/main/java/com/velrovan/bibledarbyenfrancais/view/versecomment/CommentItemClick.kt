/*
 * Builds the click callback that opens a comment's MORE drop-down, gated by a login check. The
 * step it creates is stored in selectedUnit first. It then runs at once when isLogin is true;
 * otherwise only screenAction is set to true.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData

private class CommentItemClick(
    private val loader: MutableState<Boolean>,
    private val clickedCommentId: MutableState<String>,
    private val comment: getcommentModelData,
    private val index: Int,
    private val dropOpenComment: MutableState<Boolean>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val payload: () -> Unit = {
            if (loader.value) {
                // Nothing changes while loader is false, so a click in that state is ignored.
                // Otherwise the drop-down opens and reply and update modes are cleared.
                dropOpenComment.value = true
                replyClicked.value = false
                clickedForUpdate.value = false
                // This records the clicked comment's id as a string, its list index and its
                // author's logged_user_id. An empty clickedCommentId means no selection, as
                // CommentClearAction shows.
                clickedCommentId.value = comment.id.toString()
                clickedIndex.value = index
                clickedUserId.value = comment.logged_user_id
            }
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
