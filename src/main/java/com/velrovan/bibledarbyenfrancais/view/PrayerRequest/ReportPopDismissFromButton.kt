/*
 * Performs the same steps as reportPopDismiss: it hides the report popup through its transition
 * target and clears both the comment and reply id states.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportPopDismissFromButton(
    report: MutableTransitionState<Boolean>,
    commentId: MutableState<String>,
    replyId :MutableState<String>
) {
    report.targetState = false
    commentId.value = ""
    replyId.value = ""
}
