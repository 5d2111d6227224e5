/*
 * Builds the two entries of a comment's dropdown menu, Delete and Report, and binds each one to an
 * action object. Every constructor argument is a state holder or id owned by the caller and handed
 * straight through. So the writes the actions make (closing the menu, clearing the selection,
 * starting the delete transition) show up in the caller's composition.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity

class CommentMenuContent(
    private val delete: MutableTransitionState<Boolean>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val loader: MutableState<Boolean>,
    private val appId: String,
    private val userId: String,
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
) {
    /**
     * Must be called inside a dropdown menu's content block, and it emits its items in order,
     * Delete above Report. A new action object is built on each recomposition.
     */
    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        DropdownMenuItem(
            onClick = DeleteCommentAction(delete, secondChildCommentOpen, dropOpen),
            content = { Text(text = "Delete") }
        )
        DropdownMenuItem(
            onClick = ReportCommentAction(
                mainActivity,
                loader,
                appId,
                userId,
                clickedCommentId,
                clickedReplyId,
                secondChildCommentOpen,
                dropOpen,
                clickedForUpdate,
                clickedIndex,
                clickedChildIndex
            ),
            content = { Text(text = "Report") }
        )
    }
}
