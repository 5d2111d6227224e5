/*
 * Supplies the two items of a comment's dropdown menu. Both items work on selection state that is
 * shared with the other comment handlers through Refs and MutableStates. Delete closes the menu
 * and sets the delete transition's target to true, leaving the reaction to whatever observes that
 * state. Report runs only when checkForInternet passes. It closes the menu, sets the loader to
 * false, hands the current selection to reportcommentApiCall and then clears that selection.
 * Without a connection it shows the no-internet toast instead.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

internal class CommentDropdownContent(
    private val delete: Ref.ObjectRef<MutableTransitionState<Boolean>>,
    private val dropOpenComment: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val loader: Ref.ObjectRef<MutableState<Boolean>>,
    private val appId: Ref.ObjectRef<String>,
    private val userId: Ref.ObjectRef<String>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        androidx.compose.material.DropdownMenuItem(
            onClick = {
                dropOpenComment.value = false
                delete.element.targetState = true
            },
            content = { Text(text = "Delete") }
        )

        androidx.compose.material.DropdownMenuItem(onClick = {
            if (checkForInternet(mainActivity)) {
                dropOpenComment.value = false
                loader.element.value = false
                // The type argument is "3" when no reply is selected (clickedReplyId is empty) and
                // "4" otherwise. "-1" is passed only while clickedForUpdate is set. For the loader
                // and both ids, the MutableState holders themselves are passed, not their current
                // values.
                reportcommentApiCall(
                    mainActivity, loader.element,
                    appId.element,
                    userId.element,
                    clickedCommentId.element,
                    clickedReplyId.element,
                    if (clickedReplyId.element.value == "") "3" else "4",
                    if (clickedForUpdate.value) "-1" else "",
                    "",
                    clickedIndex.value,
                    clickedChildIndex.value
                )


                // The selection is cleared after the call so the next opening of the menu starts
                // fresh. clickedReplyId is left as it is.
                clickedCommentId.element.value = ""
                clickedIndex.value = 0
                clickedChildIndex.value = 0
                clickedForUpdate.value = false
            } else {
                utils.ToastMessage(
                    mainActivity,
                    mainActivity.resources.getString(R.string.no_internet_desc)
                )
            }
        },
            content = { Text(text = "Report") }
        )
    }


}
