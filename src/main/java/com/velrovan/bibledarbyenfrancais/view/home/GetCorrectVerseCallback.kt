/*
 * Applies a corrected-verse reply to the local verse store through verse_viewModel. Every reply
 * first records the hit time. Only a successful reply with a non-empty data list goes on to store
 * VERSEUPDATE_TIMESTAMP and drop entries with missing or non-numeric book, chapter or verse
 * numbers. The remaining entries are split into inserts and in-place corrections. Corrections are
 * issued one by one, and the collected new verses are inserted in one call at the end.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context
import android.text.TextUtils
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.view.apiExceptionHandle
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCorrectVerseCallback(
    private val context: Context,
    private val model: verse_viewModel)
    : Callback<CorrectverseUpdate> {

    override fun onResponse(
        call: Call<CorrectverseUpdate>,
        response: Response<CorrectverseUpdate>
    ) {
        // This runs before the success check, so the hit date moves even when the reply is an
        // error and nothing is applied.
        utils.sharedHelper.putLong(
            context, "API_HIT_DATE_VERSEUPDATE",
            Calendar.getInstance().timeInMillis
        )

        if (!response.isSuccessful) {
            return
        }

        apiExceptionHandle({
            val verseUpdateList = response.body()?.data
            if (!verseUpdateList.isNullOrEmpty()) {
                val calnder = Calendar.getInstance()
                val currentTimeInMilli = calnder.timeInMillis
                utils.sharedHelper.putLong(
                    context, "VERSEUPDATE_TIMESTAMP", currentTimeInMilli
                )
                // The LinkedHashSet keeps insertion order and drops duplicates as judged by
                // verse's equals.
                val verse_array: MutableSet<verse> = LinkedHashSet()
                val filted_verseUpdateList = ArrayList<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.CorrectVerseUpdate.Data>()
                // keep only entries whose book, chapter and verse numbers are non-empty digit strings
                for (verseupdate in verseUpdateList) {
                    if (verseupdate.book_num != null && verseupdate.book_num.length != 0
                        && verseupdate.chapter_num != null && verseupdate.chapter_num.length != 0
                        && verseupdate.verse_num != null && verseupdate.verse_num.length != 0
                    ) {
                        // For example, book "1", chapter "3", verse "16a" is skipped here, while
                        // "1", "3", "16" is kept.
                        if (!TextUtils.isDigitsOnly(verseupdate.book_num)
                            || !TextUtils.isDigitsOnly(verseupdate.chapter_num)
                            || !TextUtils.isDigitsOnly(verseupdate.verse_num)
                        ) {
                            continue
                        }
                        filted_verseUpdateList.add(verseupdate)
                    }
                }

                for (verseupdate in filted_verseUpdateList) {
                    // The filter above leaves only digit strings, so toInt parses them directly.
                    val bookid: Int = Integer.valueOf(verseupdate.book_num.toInt())
                    val chapterId: Int =
                        Integer.valueOf(verseupdate.chapter_num.toInt())
                    val verseId: Int = Integer.valueOf(verseupdate.verse_num.toInt())
                    // action "2" inserts a new verse, anything else corrects an existing one
                    if (verseupdate.entryActions == "2") {
                        verse_array.add(
                            verse(0, bookid, chapterId, verseId, verseupdate.verse_detail)
                        )
                    } else {
                        // Each correction is applied as its entry is reached, before any new
                        // verses are inserted.
                        model.UpdateCorrectVerse(
                            verseupdate.verse_detail,
                            bookid,
                            chapterId,
                            verseId
                        )
                    }
                }
                // This is called even when no entry was an insert, so it can receive an empty
                // list.
                model.insertNewVersees(verse_array.toList())
            }
        }, {

        })
    }

    /**
     * Network failures leave both stored timestamps unchanged.
     */
    override fun onFailure(call: Call<CorrectverseUpdate>, t: Throwable) {}
}
