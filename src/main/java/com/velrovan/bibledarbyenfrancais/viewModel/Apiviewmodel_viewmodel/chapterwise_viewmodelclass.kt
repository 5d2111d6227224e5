/*
 * Builds two unsent Retrofit calls from the same version, book and chapter keys; the caller
 * enqueues them and reads the answers.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * The video of a chapter and the videos of the other chapters of its book.
 */
class chapterwise_viewmodelclass : ViewModel() {
    fun ChapterwiseVideo(versionId: String, bookid: String, chapter_num: String): Call<chapterwisevideo> =
        Api.instance().chapterwiseVideo(versionId, bookid, chapter_num)

    /**
     * Takes the same three keys as ChapterwiseVideo, so one chapter's keys serve both requests.
     */
    fun RelatedVideo(versionId: String, bookid: String, chapter_num: String): Call<related_videos> =
        Api.instance().RelatedVideo(versionId, bookid, chapter_num)
}
