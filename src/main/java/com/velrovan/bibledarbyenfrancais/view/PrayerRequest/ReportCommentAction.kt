/*
 * Click handler for Report on a comment or a reply. When a network connection is present, it
 * closes the menu, sends the report through reportcommentApiCall and clears the selection. When
 * offline, it only shows a toast and leaves all state unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

class ReportCommentAction(
    private val mainActivity: MainActivity,
    private val loader: MutableState<Boolean>,
    private val appId: String,
    private val userId: String,
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            secondChildCommentOpen.value = -1
            dropOpen.value = false
            loader.value = false
            // The type argument depends on clickedReplyId: an empty string gives "3" and any other
            // id gives "4". If clickedForUpdate is true, the next argument is "-1", else it is "".
            // Both indices are read as plain values here, before the reset below.
            reportcommentApiCall(
                mainActivity,
                loader,
                appId,
                userId,
                clickedCommentId,
                clickedReplyId,
                if (clickedReplyId.value == "") "3" else "4",
                if (clickedForUpdate.value) "-1" else "",
                "",
                clickedIndex.value,
                clickedChildIndex.value
            )
            // Resets the selection to its defaults once the call has been made; clickedReplyId is
            // not reset here.
            clickedCommentId.value = ""
            clickedIndex.value = 0
            clickedChildIndex.value = 0
            clickedForUpdate.value = false
        } else {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}
