/*
 * Puts a login check in front of reporting a comment from the reply path. Each call creates a new
 * ReplyReportOnClick from the captured report, id, activity and reply states, and stores it in
 * selectedUnit. If isLogin is true, the action runs immediately. If not, screenAction is set to
 * true and the action waits in selectedUnit.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.MainActivity

class ReplyReportLoginAction(
    private val report: MutableTransitionState<Boolean>,
    private val clickedcommentid: MutableState<String>,
    private val comment: getcommentModelData,
    private val clickedreplyid: MutableState<String>,
    private val mainActivity: MainActivity,
    private val replyclicked: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val action = ReplyReportOnClick(
            report, clickedcommentid, comment, clickedreplyid, mainActivity, replyclicked
        )
        // Keep the action so it can run after login; run it now when already logged in
        selectedUnit.value = action
        // ReplyReportOnClick never reads isLogin, so the login state is checked here before the
        // action runs.
        if (isLogin.value) {
            action()
        } else {
            screenAction.value = true
        }
    }
}
