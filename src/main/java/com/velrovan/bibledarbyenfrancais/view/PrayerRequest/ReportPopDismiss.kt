/*
 * Hides the report popup by setting its transition target to false, and clears the stored comment
 * and reply ids. The body has no suspension point.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportPopDismiss(
    report: MutableTransitionState<Boolean>,
    commentId: MutableState<String>,
    replyId :MutableState<String>
) {
    report.targetState = false
    commentId.value = ""
    replyId.value = ""
}
