/*
 * Adapts the comment input's keyboard action to a Function1 over KeyboardActionScope. An instance
 * can therefore be passed where Compose expects a keyboard-action handler. It holds the activity,
 * the typed text and the app, user, comment and verse ids. It also holds the original comment text
 * and the shared selection and mode states.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity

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
        // Everything goes to onKeyboardAction in constructor order, with the scope last. Each
        // MutableState is shared, so any writes made to them are seen by the caller.
        onKeyboardAction(activity, inputText, loader, dropOpenComment, appId, userId, commentId, commentText, verseId, replyClicked, clickedForUpdate, clickedIndex, clickedChildIndex, clickedCommentId, clickedUserId, scope)
    }
}
