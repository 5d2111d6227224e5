/*
 * Puts a login check in front of reporting a comment. Each call builds a fresh ReportOnClick from
 * the captured report transition, the comment, the id states and the activity, and saves it in
 * selectedUnit. When isLogin is true, the action runs now. Otherwise screenAction becomes true,
 * and the saved action can be invoked later.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.MainActivity

class ReportLoginAction(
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
        val action = ReportOnClick(
            report, clickedcommentid, comment, clickedreplyid, mainActivity, replyclicked
        )
        // Keep the action so it can run after login; run it now when already logged in
        selectedUnit.value = action
        // ReportOnClick does not check login itself, so this branch decides whether the report UI
        // opens now.
        if (isLogin.value) {
            action()
        } else {
            screenAction.value = true
        }
    }
}
