/*
 * Click action that opens a second-level reply thread. When a connection is available, it clears
 * the cached reply response, starts a reply fetch for the child comment at index, records that
 * index as open and sets the shared loading flag to false. With no connection, it only shows a
 * no-internet toast.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

internal class ChildReplyClick(
    val mainActivity: MainActivity,
    val secondload: Ref.ObjectRef<MutableState<Boolean>>,
    val appId: Ref.ObjectRef<String>,
    val comment: commentModelClassData,
    val index: Int,
    val secondChildCommentOpen: MutableState<Int>
) : () -> Unit {
    override fun invoke() {

        if (checkForInternet(mainActivity)) {
            childreplayshowresponse = null
            // The child at index supplies both command_id and reply_id, so index must lie within
            // childData.
            childreplyshowApiCall(
                mainActivity,
                secondload.element,
                appId.element,
                comment.childData[index].command_id,
                comment.childData[index].reply_id
            )
            secondChildCommentOpen.value = index
            secondload.element.value = false
        } else {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}
