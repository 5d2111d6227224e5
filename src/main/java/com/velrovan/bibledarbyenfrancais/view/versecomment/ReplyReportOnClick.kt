/*
 * Starts reporting a comment. It first sets replyclicked to false, which cancels any pending
 * reply. If the shared reportlist has at least one entry, it sets the report transition's
 * targetState to true, stores the comment id, and clears the reply id. If reportlist is null or
 * empty, it shows a toast through utils.ToastMessage instead.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.reportlist
import com.velrovan.bibledarbyenfrancais.view.utils

class ReplyReportOnClick(
    private val report: MutableTransitionState<Boolean>,
    private val clickedcommentid: MutableState<String>,
    private val comment: getcommentModelData,
    private val clickedreplyid: MutableState<String>,
    private val mainActivity: MainActivity,
    private val replyclicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        replyclicked.value = false

        // When reportlist is null or empty, the only change made is to replyclicked, which was
        // already cleared above.
        if (!reportlist.isNullOrEmpty()) {
            report.targetState = true
            clickedcommentid.value = comment.id.toString()
            // Setting clickedreplyid to an empty string keeps an earlier reply id from carrying
            // into this report.
            clickedreplyid.value = ""
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}
