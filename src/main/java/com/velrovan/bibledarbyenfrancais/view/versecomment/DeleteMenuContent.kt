/*
 * Builds the contents of a comment's dropdown menu as an object usable wherever a ColumnScope
 * content lambda is expected, showing a Delete item and a Report item. Each click builds an
 * action, stores it in the shared selectedUnit state, then either runs it at once when isLogin is
 * true or sets screenAction instead. All inputs are MutableState holders shared with the caller,
 * so the menu reads their current values at click time and writes its results back into them. The
 * Report action needs connectivity and clears the clicked-comment selection after issuing its
 * request.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.DeleteCommentAction
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Fields are state holders, not snapshots, so values such as clickedReplyId are read when an item
 * is clicked rather than when the menu is composed.
 */
private class DeleteMenuContent(
    private val delete: MutableTransitionState<Boolean>,
    private val isLogin: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val screenAction: MutableState<Boolean>,
    private val loader: MutableState<Boolean>,
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        DropdownMenuItem(
            onClick = {

                val unit = DeleteCommentAction(
                    delete = delete,
                    secondChildCommentOpen = secondChildCommentOpen,
                    dropOpen = dropOpen
                )


                // Remember the action so it can run after login; run it now if already logged in
                selectedUnit.value = unit

                if (isLogin.value) {
                    unit.invoke()
                } else {
                    // When not logged in, the action is only stored and raising screenAction is
                    // the sole visible effect of the click.
                    screenAction.value = true
                }
            }) { DeleteMenuLabel() }

        DropdownMenuItem(
            onClick = {

                val unit =
                    {
                        if (checkForInternet(mainActivity)) {
                            // Resets the open child comment to -1 and closes the dropdown before
                            // the request, so the menu does not stay open while the call runs.
                            secondChildCommentOpen.value = -1
                            dropOpen.value = false
                            loader.value = false
                            // The type argument depends on whether a reply is selected:
                            // clickedReplyId "" gives "3", any other value gives "4";
                            // clickedForUpdate true adds "-1", otherwise "". The id states
                            // themselves are passed, not their values.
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

                            // Clears the selection so a later menu opening starts from "" and
                            // index 0 rather than the comment just reported.
                            clickedCommentId.value = ""
                            clickedIndex.value = 0
                            clickedChildIndex.value = 0
                            clickedForUpdate.value = false
                        } else {
                            // Without connectivity nothing is reset, so the dropdown and selection
                            // stay as they were and only a toast appears.
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }

                    }



                // Remember the action so it can run after login; run it now if already logged in
                selectedUnit.value = unit

                if (isLogin.value) {
                    unit.invoke()
                } else {
                    screenAction.value = true
                }
            },
        ) { ReportMenuLabel() }

    }
}

@Composable
internal fun DeleteMenuLabel() {
    Text(text = "Delete")
}

@Composable
internal fun ReportMenuLabel() {
    Text(text = "Report")
}
