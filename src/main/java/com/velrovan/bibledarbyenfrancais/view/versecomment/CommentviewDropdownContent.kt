/*
 * Builds the delete and report entries of a comment's dropdown menu, both sharing the menu, login
 * and click-selection state passed to the constructor. The report entry stores its action in
 * selectedUnit. It runs that action at once when isLogin is true; otherwise it sets screenAction
 * to true and leaves the action pending. The report action reads the shared click state (comment
 * id, reply id, indices, update flag), passes it to versecommentreportApiCall, then clears most of
 * it.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

internal class CommentviewDropdownContent(
    private val delete: MutableTransitionState<Boolean>,
    private val isLogin: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val dropOpenComment: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val screenAction: MutableState<Boolean>,
    private val loader: MutableState<Boolean>,
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Delete is handled by a CommentDeleteAction built from the same delete, menu,
        // pending-action, login and screen states.
        DropdownMenuItem(
            onClick = CommentDeleteAction(delete, dropOpenComment, selectedUnit, isLogin, screenAction),
            content = { DeleteMenuLabel() }
        )
        DropdownMenuItem(
            onClick = {
                val reportAction: () -> Unit = {
                    if (checkForInternet(mainActivity)) {
                        // The menu is closed only when internet is available; without it the menu
                        // stays open and only a toast is shown.
                        dropOpenComment.value = false
                        loader.value = false
                        // The type argument is "3" when clickedReplyId is empty and "4" otherwise,
                        // and the next one is "-1" only when clickedForUpdate is true; e.g. a
                        // reply picked for update sends "4" and "-1".
                        versecommentreportApiCall(
                            mainActivity,
                            loader,
                            appId,
                            userId,
                            bookNum,
                            chapterNum,
                            verseNum,
                            clickedCommentId,
                            clickedReplyId,
                            if (clickedReplyId.value == "") "3" else "4",
                            if (clickedForUpdate.value) "-1" else "",
                            "",
                            clickedIndex.value,
                            clickedChildIndex.value
                        )
                        // Clears the selection after the call so the next pick starts from comment
                        // id "", indices 0 and no update flag; clickedReplyId is left as it was.
                        clickedCommentId.value = ""
                        clickedIndex.value = 0
                        clickedChildIndex.value = 0
                        clickedForUpdate.value = false
                    } else {
                        val string1 = mainActivity.resources.getString(R.string.no_internet_desc)
                        utils.ToastMessage(mainActivity, string1)
                    }
                }
                // Store the action; run it now only if the user is logged in
                selectedUnit.value = reportAction
                if (isLogin.value) {
                    reportAction()
                } else {
                    // When logged out, no request is sent; screenAction is raised and the report
                    // waits in selectedUnit.
                    screenAction.value = true
                }
            },
            content = { ReportMenuLabel() }
        )
    }
}
