/*
 * Click handler for reporting a comment. It always leaves reply mode first. Then it either opens
 * the report UI for this comment or, when reportlist is null or empty, only shows an error toast.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

internal class ReportClickAction(
    private val report: Ref.ObjectRef<MutableTransitionState<Boolean>>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val comment: commentModelClassData,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>>,
    private val mainActivity: MainActivity,
    private val replyClickedDelegate: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        // This runs before the check, so reply mode is cleared even when the toast path is taken.
        replyClickedDelegate.value = false

        if (!reportlist.isNullOrEmpty()) {

            // Moves the transition toward true, so anything observing this MutableTransitionState
            // animates to its shown state.
            report.element.targetState = true
            clickedCommentId.element.value = comment.id
            clickedReplyId.element.value = ""
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}
