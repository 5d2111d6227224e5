/*
 * Click handler that closes the dropdown and returns every selection field to its default: ids to
 * "", indices to 0 and the update flag to false, the same values ReportCommentAction restores.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

class ResetCommentSelectionAction(
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val dropOpen: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        dropOpen.value = false
        clickedForUpdate.value = false
        clickedChildIndex.value = 0
        clickedIndex.value = 0
        clickedCommentId.value = ""
        clickedReplyId.value = ""
    }
}
