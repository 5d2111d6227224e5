package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Keyboard action callback that holds the comment screen's state and forwards it, plus the action
 * scope, to onKeyboardAction.
 */
private class CommentKeyboardAction(
    private val activity: MainActivity,
    private val inputText: MutableState<String>,
    private val loader: MutableState<Boolean>,
    private val dropOpenComment: MutableState<Boolean>,
    private val appId: String,
    private val userId: String,
    private val commentId: String,
    private val commentText: String,
    private val verseId: String,
    private val replyClicked: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedCommentId: MutableState<String>,
    private val clickedUserId: MutableState<String>,
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        // Arguments are positional and several share a type, so keep this order matched to
        // onKeyboardAction's parameters.
        onKeyboardAction(activity, inputText, loader, dropOpenComment, appId, userId, commentId, commentText, verseId, replyClicked, clickedForUpdate, clickedIndex, clickedChildIndex, clickedCommentId, clickedUserId, scope)
    }
}

// Sends the typed text: a reply when a comment is selected, otherwise a new comment. The three
// plain ids are the book, chapter and verse the comments belong to.
private fun onKeyboardAction(
    activity: MainActivity,
    inputText: MutableState<String>,
    loader: MutableState<Boolean>,
    dropOpenComment: MutableState<Boolean>,
    appId: String,
    userId: String,
    commentId: String,
    commentText: String,
    verseId: String,
    replyClicked: MutableState<Boolean>,
    clickedForUpdate: MutableState<Boolean>,
    clickedIndex: MutableState<Int>,
    clickedChildIndex: MutableState<Int>,
    clickedCommentId: MutableState<String>,
    clickedUserId: MutableState<String>,
    scope: KeyboardActionScope,
) {
    if (!checkForInternet(activity)) {
        utils.ToastMessage(activity, activity.resources.getString(R.string.no_internet_desc))
    } else if (inputText.value != "") {
        loader.value = false
        dropOpenComment.value = false
        if (clickedCommentId.value != "") {
            putreplyApiCall(
                activity, loader, appId, userId, commentId, commentText, verseId,
                clickedCommentId.value, "", inputText.value,
                clickedIndex.value, clickedChildIndex.value, clickedForUpdate.value
            )
        } else {
            putcommentApiCall(
                activity, loader, appId, userId, commentId, commentText, verseId,
                inputText.value, "", clickedIndex.value
            )
        }
        clickedCommentId.value = ""
        clickedUserId.value = ""
        replyClicked.value = false
        clickedForUpdate.value = false
    }
}
