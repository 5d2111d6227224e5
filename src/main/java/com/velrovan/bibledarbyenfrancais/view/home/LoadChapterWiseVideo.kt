package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the chapter-wise video data for the current book and chapter
suspend fun loadChapterWiseVideo(
    viewmodel: homeViewmodel,
    context: MainActivity,
    chapterwiseviewmodelclass: chapterwise_viewmodelclass
) {
    // Run the setup step on the main thread first
    withContext(Dispatchers.Main) {
        // withContext suspends until the setup returns, so it always finishes on the main thread
        // before the preferences are read and the API call starts.
        viewmodel.markChapterwiseVideoLoaded()
    }

    // Retrieve the current book and chapter numbers from shared preferences
    val booknum: Int = utils.sharedHelper.getInt(context, utils.booknum_key)
    // Every fallback record echoes these two numbers back as strings, so even a failed result
    // names the book and chapter it was requested for. All branches below post false as the first
    // element of the pair.
    val chapternum: Int = utils.sharedHelper.getInt(context, utils.chapternum)

    // Call the ChapterwiseVideoApi method with success and failure responses
    viewmodel.ChapterwiseVideoApi(
        chapterwiseviewmodelclass,
        booknum,
        chapternum,
        { response ->
            // Handle the API response
            if (!response.isSuccessful()) {
                // Case when the API response was not successful (Something went wrong)
                viewmodel.chapterwisevideoData = (
                    Pair(
                        false,
                        chapterwisevideo(
                            Data(
                                booknum.toString(), chapternum.toString(),
                                "", "", "", "", "", ""
                            ),
                            context.resources.getString(R.string.something_went_wrong),
                            "0"
                        )
                    )
                )
            } else {
                // Case when the API response was successful; a missing body is ignored
                val body = response.body()
                // A successful response with a null body posts nothing, so no chapter-wise video
                // data is set by this call.
                if (body != null) {
                    // A null or empty video_name is replaced by a fallback whose sixth Data field
                    // is "jesus"; the HTTP-error and failure fallbacks leave every field empty.
                    if (body.data.video_name.isNullOrEmpty()) {
                        // Sub-case for empty video_name
                        viewmodel.chapterwisevideoData = (
                            Pair(
                                false,
                                chapterwisevideo(
                                    Data(
                                        booknum.toString(), chapternum.toString(),
                                        "", "", "", "jesus", "", ""
                                    ),
                                    viewmodel.context.resources.getString(R.string.something_went_wrong),
                                    "0"
                                )
                            )
                        )
                    } else {
                        // Sub-case for video_name not empty
                        viewmodel.chapterwisevideoData = (
                            Pair(
                                false,
                                response.body() ?: chapterwisevideo(
                                    Data(
                                        booknum.toString(), chapternum.toString(),
                                        "", "", "", "", "", ""
                                    ),
                                    viewmodel.context.resources.getString(R.string.something_went_wrong),
                                    "0"
                                )
                            )
                        )
                    }
                }
            }
        },
        {
            // Handle the API failure (Something went wrong)
            viewmodel.chapterwisevideoData = (
                Pair(
                    false,
                    chapterwisevideo(
                        Data(
                            booknum.toString(), chapternum.toString(),
                            "", "", "", "", "", ""
                        ),
                        context.resources.getString(R.string.something_went_wrong),
                        "0"
                    )
                )
            )
        })
}
