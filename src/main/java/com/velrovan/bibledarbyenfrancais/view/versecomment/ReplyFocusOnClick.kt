/*
 * Marks a comment as the reply target. It records the list index, the comment id as a string and
 * the comment's logged_user_id in shared states. It then sets replyclicked to true and moves focus
 * to the next focusable element.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData

class ReplyFocusOnClick(
    private val index: Int,
    private val clickedcommentid: MutableState<String>,
    private val comment: getcommentModelData,
    private val focusManager: FocusManager,
    private val clickedindex: MutableState<Int>,
    private val clickeduserid: MutableState<String>,
    private val replyclicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        clickedindex.value = index
        clickedcommentid.value = comment.id.toString()
        clickeduserid.value = comment.logged_user_id
        replyclicked.value = true
        // The shared states are set first, so they already hold the chosen target when focus
        // moves.
        focusManager.moveFocus(FocusDirection.Next)
    }
}
