/*
 * Builds Retrofit calls for quote, image and video content without running them. The caller
 * enqueues each Call and reads its body, and no state is kept here.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.model.textquotesApi
import com.velrovan.bibledarbyenfrancais.modell.video.videolist
import retrofit2.Call

/**
 * Image quotes, text quotes, popup images and videos. Categories belong to an app id; images,
 * quotes and videos to a category.
 */
class newviewmodel : ViewModel() {
    /**
     * Same endpoint as textcategory, with the type fixed to "image".
     */
    fun Imagecategories(imagecatid: String): Call<imagecatapp> = Api.instance().imageCategories(imagecatid, "image")

    fun textcategory(textcatid: String, type: String): Call<imagecatapp> = Api.instance().imageCategories(textcatid, type)

    fun Imageshow(popupImageAppId: String): Call<imagecatergories> = Api.instance().imageList(popupImageAppId)

    fun texteditview(TextcategoryId: String): Call<textquotesApi> = Api.instance().textQuotes(TextcategoryId)

    /**
     * The page number is sent as a string, so the caller keeps its own page counter.
     */
    fun videoview(category_id: String, page: String): Call<videolist> = Api.instance().videoList(category_id, page)

    /**
     * The return type is whatever Api declares for videoWatchCount, and the request is not sent
     * here.
     */
    fun videoWatchCount(video_id: String) = Api.instance().videoWatchCount(video_id)
}
