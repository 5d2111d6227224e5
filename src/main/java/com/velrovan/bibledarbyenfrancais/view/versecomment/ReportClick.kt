/*
 * A click handler for reporting reply j. It builds an action that clears replyclicked. When
 * reportlist has entries, the action opens the report transition and records the reply's command
 * and reply ids; otherwise it shows an error toast. The action is stored and runs now if the user
 * is logged in; otherwise screenAction is raised.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.reportlist
import com.velrovan.bibledarbyenfrancais.view.utils

class ReportClick(
    private val report: MutableTransitionState<Boolean>,
    private val clickedCommentId: MutableState<String>,
    private val j: Int,
    private val clickedReplyId: MutableState<String>,
    private val mainActivity: MainActivity,
    private val replyclicked: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val action: () -> Unit = {
            replyclicked.value = false
            if (!reportlist.isNullOrEmpty()) {
                report.targetState = true
                // getreplyshowresponse must be non-null and hold at least j+1 entries, or the !!
                // or the index throws.
                clickedCommentId.value = getreplyshowresponse!!.data[j].command_id
                clickedReplyId.value = getreplyshowresponse!!.data[j].reply_id
            } else {
                utils.ToastMessage(mainActivity, "Somethings went wrong")
            }
        }
        // Kept so the action can be run again once the user has logged in
        selectedUnit.value = action

        if (isLogin.value) {
            action()
        } else {
            screenAction.value = true
        }
    }
}
