/*
 * Puts a ReplyFocusClick behind the login check, following the same pattern as
 * LoginGatedDatasClick and ExpandLoginGatedClick. Each call builds a ReplyFocusClick from the
 * captured focus manager, comment, positions i and index, and the shared reply states. It saves
 * that action in selectedUnit, then runs it when isLogin is true or sets screenAction to true
 * otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData

internal class ReplyLoginGatedClick(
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
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Nothing in the reply states changes when the user is not logged in, because the focus
        // move and state writes happen only when this stored action is invoked.
        val onClick = ReplyFocusClick(
            focusManager = focusManager,
            clickedcommentid = clickedcommentid,
            comment = comment,
            i = i,
            clickedreplyid = clickedreplyid,
            index = index,
            secondload = secondload,
            clickedindex = clickedindex,
            clickedchildindex = clickedchildindex,
            secondchildcommentopen = secondchildcommentopen,
            clickeduserid = clickeduserid,
            replyclicked = replyclicked,
        )

        selectedUnit.value = onClick
        if (isLogin.value) {
            onClick()
        } else {
            screenAction.value = true
        }
    }
}
