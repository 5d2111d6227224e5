/*
 * Click handler that opens the options dropdown for a nested reply. It reads entry j of the global
 * childreplayshowresponse and stores that entry's ids, author and positions in shared states. It
 * also sets clickedForUpdate.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

class ReplyLoadClick(
    private val loader: Ref.ObjectRef<MutableState<Boolean>>,
    private val clickedCommentId: Ref.ObjectRef<MutableState<String>>,
    private val j: Int,
    private val clickedReplyId: Ref.ObjectRef<MutableState<String>>,
    private val index: Int,
    private val i: Int,
    private val secondLoad: Ref.ObjectRef<MutableState<Boolean>>,
    private val replyClicked: MutableState<Boolean>,
    private val dropOpen: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedSmallChildIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        // Clicks do nothing while loader holds false. Otherwise reply mode is cleared. Three
        // indexes then locate the item: index for the comment, i for its child reply and j for the
        // entry in childreplayshowresponse.data, for example 2, 0 and 3.
        if (loader.element.value) {
            replyClicked.value = false
            dropOpen.value = true
            // childreplayshowresponse must be non-null and j within its data, or the !! or the
            // lookup throws.
            clickedCommentId.element.value = childreplayshowresponse!!.data[j].command_id
            clickedReplyId.element.value = childreplayshowresponse!!.data[j].reply_id
            clickedIndex.value = index
            clickedChildIndex.value = i
            secondLoad.element.value = false
            clickedForUpdate.value = true
            clickedSmallChildIndex.value = j
            clickedUserId.value = childreplayshowresponse!!.data[j].logged_user_id
        }
    }
}
