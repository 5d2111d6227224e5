/*
 * Puts a login check in front of choosing a reply target. Each call builds a new ReplyFocusOnClick
 * from the captured index, comment and shared states, and stores it in selectedUnit. It then runs
 * the action at once if isLogin is true. Otherwise it sets screenAction to true, and the action
 * stays in selectedUnit.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData

class ReplyFocusLoginAction(
    private val index: Int,
    private val clickedcommentid: MutableState<String>,
    private val comment: getcommentModelData,
    private val focusManager: FocusManager,
    private val clickedindex: MutableState<Int>,
    private val clickeduserid: MutableState<String>,
    private val replyclicked: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val action = ReplyFocusOnClick(
            index, clickedcommentid, comment, focusManager, clickedindex, clickeduserid, replyclicked
        )
        // Keep the action so it can run after login; run it now when already logged in
        selectedUnit.value = action
        // selectedUnit is written before this check, so it holds the newest action in both
        // branches, and a second tap replaces the first one.
        if (isLogin.value) {
            action()
        } else {
            screenAction.value = true
        }
    }
}
