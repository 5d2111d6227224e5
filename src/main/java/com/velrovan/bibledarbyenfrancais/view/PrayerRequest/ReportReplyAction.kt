/*
 * Click handler for reporting a reply. It always clears replyClicked first, then opens the report
 * transition and records the reply's ids, but only when reportlist holds entries.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

class ReportReplyAction(
    private val report: MutableTransitionState<Boolean>,
    private val clickedCommentId: MutableState<String>,
    private val j: Int,
    private val clickedReplyId: MutableState<String>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        replyClicked.value = false
        // The response must be non-null and entry j of childreplayshowresponse.data must exist. A
        // non-empty reply_id stored here leads ReportCommentAction to send "4".
        if (reportlist != null && reportlist!!.isNotEmpty()) {
            report.targetState = true
            clickedCommentId.value = childreplayshowresponse!!.data[j].command_id
            clickedReplyId.value = childreplayshowresponse!!.data[j].reply_id
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}
