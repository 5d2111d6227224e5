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
        // Opens this comment's menu only while loader.value is true. It also clears the reply and
        // update modes so just one mode is active.
        val payload: () -> Unit = {
            if (loader.value) {
                setDropOpenComment(dropOpenComment,true)
                setReplyClicked(replyClicked,false)
                setClickedForUpdate(clickedForUpdate,false)
                clickedCommentId.value = comment.id
                setClickedIndex(clickedIndex,index)
                setClickedUserId(clickedUserId,comment.logged_user_id)
            }
        }

        // Stored before the login check, so selectedUnit holds this action whether or not it runs
        // now.
        setSelectedUnit(selectedUnit,payload)
//        Login Check
        if (isLoggedIn(isLogin)) {
            payload?.invoke()
        }else{
            // When not logged in, the payload is not run here; screenAction is raised instead.
            setScreenAction(screenAction,true)
        }
    }
}
