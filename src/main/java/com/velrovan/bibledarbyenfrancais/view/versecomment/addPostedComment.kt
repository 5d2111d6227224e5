/*
 * Inserts the just-posted comment at the top of the shared comment list, using the id from
 * putcommentresponse and the poster's name and image.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelChildData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData

internal suspend fun addPostedComment(
    userName: String?,
    ProfileImageUrl: String?,
    booknum: String,
    chapternum: String,
    comment_text: String,
    user_id: String,
    app_id: String,
    versenum: String,
) {
    val childdata: List<getcommentModelChildData>? = emptyList()
    // The !! checks throw if putcommentresponse, userName or ProfileImageUrl is null; a null data
    // gives the id text "null".
    val newComment = getcommentModelData(
        id = "${putcommentresponse!!.data?.id}",
        name = userName!!,
        profile_image = ProfileImageUrl!!,
        comment = comment_text,
        command_text = comment_text,
        user_id = user_id,
        logged_user_id = user_id,
        create_prayer_flag = 0,
        replycount = 0,
        report_reason = "",
        report_text = "",
        childData = childdata!!
    )
    // Index 0 puts it first.
    apigetcommentListData.add(0, newComment)
}
