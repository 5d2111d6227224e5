/*
 * Report handler for a comment. It first turns reply mode off. If reportlist has entries, it
 * starts the report transition and records this comment as the one being reported; otherwise it
 * shows a toast and changes nothing else.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

internal class ReportClickActionTwo(
    private val report: Ref.ObjectRef<MutableTransitionState<Boolean>>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val comment: commentModelClassData,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>>,
    private val mainActivity: MainActivity,
    private val replyClickedDelegate: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        // This is cleared unconditionally, before reportlist is checked.
        replyClickedDelegate.value = false

        if (!reportlist.isNullOrEmpty()) {
            // Setting targetState starts the transition toward true for whatever observes this
            // MutableTransitionState.
            report.element.targetState = true
            clickedCommentId.element.value = comment.id
            clickedReplyId.element.value = ""
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}
