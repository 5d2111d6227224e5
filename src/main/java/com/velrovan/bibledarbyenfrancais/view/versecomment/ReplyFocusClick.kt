/*
 * Records which child reply was chosen. Focus moves to the next element, the ids and
 * logged_user_id of comment.childData[i] and the positions index and i go into shared states, and
 * the reply flags are set.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData

internal class ReplyFocusClick(
    private val focusManager: FocusManager,
    private val clickedcommentid: MutableState<String>,
    private val comment: getcommentModelData,
    private val i: Int,
    private val clickedreplyid: MutableState<String>,
    private val index: Int,
    private val secondload: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>,
    private val secondchildcommentopen: MutableState<Int>,
    private val clickeduserid: MutableState<String>,
    private val replyclicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        focusManager.moveFocus(FocusDirection.Next)
        // i must be a valid index into comment.childData or this throws; index 3 and i 0 give
        // clickedindex 3, clickedchildindex 0 and the first child's ids.
        clickedcommentid.value = comment.childData[i].command_id
        clickedreplyid.value = comment.childData[i].reply_id
        clickedindex.value = index
        clickedchildindex.value = i
        secondchildcommentopen.value = -1
        clickeduserid.value = comment.childData[i].logged_user_id
        replyclicked.value = true
        secondload.value = false
    }
}
