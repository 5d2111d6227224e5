/*
 * Builds the reading-screen content for the current book and chapter and emits it through
 * _readingScreencontent. In most states it first checks chapterwisevideoData on the IO dispatcher.
 * If that data belongs to another chapter, it sets the loaded flag on the main thread and, when
 * enabled, asks ChapterwiseVideoApi for the chapter's video, storing a result or placeholder. It
 * then filters versevalues and chapterTitlename to the current chapter. It maps the titles to
 * GroupModel entries and emits both lists with false.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.GroupModel
import com.velrovan.bibledarbyenfrancais.view.chapterTitlename
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun homeViewmodel.loadReadingScreenData(
    scope: CoroutineScope,
    state: ReadingScreenDataState?
) {
    try {
        // A null state, or any state other than READINGSCREENDATEUPDATE, runs the video check;
        // that state skips straight to the verse and title lists.
        if (state != ReadingScreenDataState.READINGSCREENDATEUPDATE) {
            val referenceJob = scope.async(Dispatchers.IO) {
                val data = chapterwisevideoData.second.data
                // Data stores book and chapter as text, so the current numbers are turned into Int
                // and then String; for example book 3 and chapter 12 must match "3" and "12"
                // exactly.
                if (data.book_num == utils.booknum.value.toInt().toString() &&
                    data.chapter_id == chapernum.value.toInt().toString()
                ) {
                    // Video data already belongs to the current chapter
                } else {
                    // Sets the first flag of the pair to true on the main thread before the
                    // request; each assignment below stores false again.
                    withContext(Dispatchers.Main) {
                        markChapterwiseVideoLoaded()
                    }
                    val bookNum = utils.booknum.value.toInt()
                    val chapterNum = chapernum.intValue
                    // The request runs only when the saved CHAPTERWISE_VIDEO_ENABLE value is 1; a
                    // null activity throws here, and the outer catch then skips the rest of the
                    // video stage.
                    if (utils.sharedHelper.getInt(utils.activity!!, "CHAPTERWISE_VIDEO_ENABLE") == 1) {
                        ChapterwiseVideoApi(chapterwise_viewmodelclass(), bookNum, chapterNum, { response ->
                            if (!response.isSuccessful || response.body() == null) {
                                // On an unsuccessful response or an empty body, a placeholder with the current book
                                // and chapter, empty fields and the error message replaces the
                                // previous data.
                                chapterwisevideoData = Pair(
                                    false,
                                    chapterwisevideo(
                                        Data(bookNum.toString(), chapterNum.toString(), "", "", "", "", "", ""),
                                        context.resources.getString(R.string.something_went_wrong),
                                        "0"
                                    )
                                )
                            } else {
                                val body = response.body()
                                if (body != null) {
                                    // A body whose video_name is null or empty gets the fixed
                                    // default Data below instead of the server's.
                                    if (!body.data.video_name.isNullOrEmpty()) {
                                        chapterwisevideoData = Pair(
                                            false,
                                            response.body() ?: chapterwisevideo(
                                                Data(bookNum.toString(), chapterNum.toString(), "", "", "", "", "", ""),
                                                context.resources.getString(R.string.something_went_wrong),
                                                "0"
                                            )
                                        )
                                    } else {
                                        // No video for this chapter: fall back to the default video
                                        chapterwisevideoData = Pair(
                                            false,
                                            chapterwisevideo(
                                                Data(
                                                    bookNum.toString(), chapterNum.toString(), "", "", "",
                                                    "jesus", "", "bHQqvYy5KYo"
                                                ),
                                                context.resources.getString(R.string.something_went_wrong),
                                                "0"
                                            )
                                        )
                                    }
                                }
                            }
                        }) {
                            // The trailing lambda given to ChapterwiseVideoApi stores the same
                            // placeholder as an unsuccessful response.
                            chapterwisevideoData = Pair(
                                false,
                                chapterwisevideo(
                                    Data(bookNum.toString(), chapterNum.toString(), "", "", "", "", "", ""),
                                    context.resources.getString(R.string.something_went_wrong),
                                    "0"
                                )
                            )
                        }
                    }
                }
            }
            // Waiting here lets any exception from the async block reach the catch below, which
            // only prints it, so the lists are still built and emitted.
            referenceJob.await()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val combinedList = try {
        // Filters a copy of versevalues to the current book and chapter with no offset; a failure
        // while copying or filtering yields an empty list.
        versevalues.toMutableList().filter {
            it.book_num == utils.booknum.value.toInt() && it.chapter_num == chapernum.value
        }
    } catch (e: Exception) {
        emptyList()
    }

    // Process chapter titles
    val chapterTitleList = try {
        chapterTitlename
            .toMutableList()
            .filter {
                // Titles use numbers one above the current values, so book 0 and chapter 2 match
                // entries with book_Num 1 and chapter_No 3.
                it.book_Num == utils.booknum.value.toInt() + 1 &&
                        it.chapter_No == chapernum.intValue + 1
            }
            .map {
                GroupModel(
                    book_Num = it.book_Num,
                    chapter_No = it.chapter_No,
                    verse_No = when (it.verse_No.contains("@")) {
                        true -> {
                            val verseChange: List<String> = it.verse_No.split("@@")
                            if (verseChange.isNotEmpty()) {
                                verseChange.first()
                            } else {
                                ""
                            }
                        }
                        else -> "1"
                    },
                    title = it.title
                )
            }
    } catch (e: ConcurrentModificationException) {
        emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    // Emit results
    _readingScreencontent.emit(VerseScreenUiUpdate(false, combinedList, chapterTitleList))
}
