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
    // putcommentresponse, userName and ProfileImageUrl must be non-null here, or the !! throws.
    // The new comment starts with no replies and status 0.
    val newComment = getcommentModelData(
        book_number = booknum,
        chapter_number = chapternum,
        child = childdata,
        comment_status = 0,
        comment_text = comment_text,
        command_id = "${putcommentresponse!!.data.command_id}",
        user_id = user_id,
        username = userName!!,
        firebase_profile = ProfileImageUrl!!,
        payed_time_ago = "a min ago",
        app_id = app_id,
        created_at = "",
        verse_no = versenum
    )
    // Index 0 places the new comment first in the shared list.
    apigetcommentListData.add(0, newComment)
}
