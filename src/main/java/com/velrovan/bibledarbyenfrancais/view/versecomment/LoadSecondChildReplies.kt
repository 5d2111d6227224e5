/*
 * A click handler that opens the second-level replies under child i of a comment. When the device
 * is online it clears the shared reply response, requests replies using that child's command and
 * reply ids, marks i as open and sets secondload to false. When offline it only shows the
 * no-internet toast.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

class LoadSecondChildReplies(
    private val mainActivity: MainActivity,
    private val secondload: MutableState<Boolean>,
    private val appId: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val comment: getcommentModelData,
    private val i: Int,
    private val secondchildcommentopen: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            // The response is reset before the request, so the previous thread's replies are no
            // longer held.
            getreplyshowresponse = null
            // i must be a valid index into comment.childData, or the id lookups fail.
            getreplyshowApiCall(
                mainActivity,
                secondload,
                appId,
                booknum,
                chapternum,
                versenum,
                comment.childData[i].command_id,
                comment.childData[i].reply_id
            )
            secondchildcommentopen.value = i
            secondload.value = false
        } else {
            // Nothing else changes when offline, so the current open child and the loading flag
            // stay as they were.
            val noInternetTitle = mainActivity.resources.getString(R.string.no_internet_desc)
            utils.ToastMessage(mainActivity, noInternetTitle)
        }
    }
}
