/*
 * Opens the report transition for a comment, with the same steps as ReplyReportOnClick. It turns
 * replyclicked off first. If reportlist is neither null nor empty, it sets report.targetState to
 * true, stores comment.id as a string in clickedcommentid, and empties clickedreplyid. Otherwise
 * it shows a toast on mainActivity and leaves the report state unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.reportlist
import com.velrovan.bibledarbyenfrancais.view.utils

class ReportOnClick(
    private val report: MutableTransitionState<Boolean>,
    private val clickedcommentid: MutableState<String>,
    private val comment: getcommentModelData,
    private val clickedreplyid: MutableState<String>,
    private val mainActivity: MainActivity,
    private val replyclicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        replyclicked.value = false

        if (!reportlist.isNullOrEmpty()) {
            report.targetState = true
            clickedcommentid.value = comment.id.toString()
            // clickedreplyid is reset so that a reply id left over from an earlier selection is
            // not reported with this comment.
            clickedreplyid.value = ""
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}
