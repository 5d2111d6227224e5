/*
 * Click handler for reporting a reply. It ends reply mode, then opens the report flow with the
 * reply's comment and reply ids, but only when reportlist has entries.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

class ReplyReportClick(
    private val report: Ref.ObjectRef<MutableTransitionState<Boolean>>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val comment: commentModelClassData,
    private val i: Int,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        // replyClicked is cleared in both branches, so reply mode ends even when the report cannot
        // open.
        replyClicked.value = false

        // Reporting needs the list of report reasons to be loaded
        if (!reportlist.isNullOrEmpty()) {
            // Setting targetState lets observers of the MutableTransitionState animate from its
            // current state to true.
            report.element.targetState = true
            clickedCommentId.element.value = comment.childData[i].command_id
            clickedReplyId.element.value = comment.childData[i].reply_id
        } else {
            // With a null or empty reportlist, no ids are stored and only a toast appears.
            utils.ToastMessage(mainActivity, "Somethings went wrong")

        }


    }
}
