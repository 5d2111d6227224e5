/*
 * Appends the next page of up to ten popular verses to the shown list. It slices the shared
 * popularverseresponse from the state's endIndex and looks up each verse's text and book name
 * through the two view models. Entries that fail are dropped, and the rest are merged into the
 * existing data. The new state is then emitted on the main dispatcher.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.text.TextUtils
import androidx.compose.runtime.State
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist.popularModelClassData
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//useCase: load more verses from the popular verse response
internal class LoadMoreVerses(
    private val verselist: State<verseListState>,
    private val versevm: verse_viewModel,
    private val booknamevm: BibleViewModel,
    private val mainViewModel: mainviewmodel
) {
    suspend fun run() {
        val startIndex = verselist.value.endIndex
        var endindex = startIndex + 10

        //if there are more than 10 verses left then load 10 more else load the rest
        if (endindex >= popularverseresponse!!.data.size)
            // Clamped to the list size: with 25 items and startIndex 20, endindex becomes 25
            // rather than 30, so subList never runs past the end.
            endindex = popularverseresponse!!.data.size

        //get the sublist of verses
        val subVerse: List<popularModelClassData> =
            popularverseresponse!!.data.subList(startIndex, endindex)

        //get versdata from db
        val temp = subVerse.map { p ->
            val book = p.book_number
            val chapter = p.chapter_number
            val verse = p.verse_number
            // Only digit-only book, chapter and verse strings reach toInt; anything else becomes a
            // blank placeholder.
            if (!book.isNullOrEmpty() && TextUtils.isDigitsOnly(book) && !chapter.isNullOrEmpty() && TextUtils.isDigitsOnly(
                    chapter
                ) && !verse.isNullOrEmpty() && TextUtils.isDigitsOnly(verse)
            ) {
                val verse_from_db: String? =
                    versevm.getverse(book.toInt(), chapter.toInt(), verse.toInt())
                val bookname: String? = booknamevm.getBookname(book.toInt())
                // A missing verse text or book name also yields the blank placeholder.
                if (!verse_from_db.isNullOrEmpty() && !bookname.isNullOrEmpty())
                    versedetail(
                        verse_from_db,
                        bookname,
                        book.toInt(),
                        chapter.toInt(),
                        verse.toInt(),
                        p.verse_image
                    )
                else
                    versedetail("", "", 0, 0, 0, "")
            } else
                versedetail("", "", 0, 0, 0, "")
        }.filter {
            // Empty verse text marks the placeholders built for bad or missing data, so they never
            // reach the list.
            it.verse.isNotEmpty()
        }

        //get the old list and add the new verses
        val newdata = (verselist.value.data + temp.map {
            // distinct drops entries equal to ones already shown, keeping the first occurrence and
            // the order.
            it
        }).distinct()

        //update the main fields
        withContext(Dispatchers.Main) {
            // The emitted endindex becomes the startIndex of the next call, and the full response
            // size is stored alongside it.
            mainViewModel._verselist.emit(
                verseListState(
                    LoadingState.STOP, newdata, "", endindex,
                    popularverseresponse!!.data.size
                )
            )
        }
    }
}
