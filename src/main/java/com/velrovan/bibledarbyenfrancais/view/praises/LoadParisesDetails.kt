/*
 * Builds the display list for a praise category by turning each fetched praise into a
 * ParisesDetailsClass that carries its looked-up verse text and book name, alongside the raw
 * numbers and image. run is a suspend function, so the verse and book lookups run on whatever
 * dispatcher the caller uses. Only the final hand-off to updateParises switches to the main
 * thread, where it writes parises_viewmodel state and apiLoader. If any lookup fails, that entry
 * is dropped instead of being shown blank.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves verse text and book name for each praise, then publishes the filtered list on the main thread.
@SuppressLint("SuspiciousIndentation")
internal class LoadParisesDetails(
    private val praises: pariseslist,
    private val verseViewModel: verse_viewModel,
    private val bookViewModel: BibleViewModel,
    private val parisesViewModel: parises_viewmodel,
    private val apiLoader: MutableState<Boolean>,
) {

    suspend fun run() {

        val parisesInformation = mutableListOf<ParisesDetailsClass>()

        praises.data.forEach { item ->

            val isDigits = TextUtils.isDigitsOnly(item.book_number) &&
                TextUtils.isDigitsOnly(item.chapter_number) &&
                TextUtils.isDigitsOnly(item.verse_number)

            var verse = ""
            // Lookup runs only when all three numbers are present and all-digit, so a value like
            // "12a" leaves verse empty without calling toInt.
            if (!item.book_number.isNullOrEmpty() &&
                !item.chapter_number.isNullOrEmpty() &&
                !item.verse_number.isNullOrEmpty() &&
                isDigits
            ) {

                // Exceptions from toInt (e.g. a digit string too large for Int) or from getverse
                // are swallowed, leaving verse empty so the entry is filtered out below.
                try {
                    verse =
                        verseViewModel.getverse(
                            item.book_number.toInt(),
                            item.chapter_number.toInt(),
                            item.verse_number.toInt()
                        ) ?: ""
                } catch (ignored: Exception) {

                }
            }

            var bookName = ""

            // Book name is looked up even when the verse failed, but such an entry is still
            // dropped by the filter.
            try {
                if (!item.book_number.isNullOrEmpty()) {
                    if (TextUtils.isDigitsOnly(item.book_number)) {
                        bookName = bookViewModel.getBookname(item.book_number.toInt()) ?: ""
                    }
                }
            } catch (ignored: Exception) {
            }

            // praise_image fills both image and shareImage.
            parisesInformation.add(
                ParisesDetailsClass(
                    book_number = item.book_number,
                    chapter_number = item.chapter_number,
                    id = item.id,
                    image = item.praise_image,
                    praises_name = item.praises_name,
                    verse_number = item.verse_number,
                    verse = verse,
                    bookName = bookName,
                    shareImage = item.praise_image
                )
            )

        }

        // Keep only entries that resolved to a verse and a book name
        val filteredParisesInformation = parisesInformation.filter { item ->
            !item.verse.isNullOrEmpty() && !item.bookName.isNullOrEmpty()
        }

        // updateParises writes view-model and Compose state, so it must run on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            filteredParisesInformation.updateParises(
                parisesViewModel, apiLoader
            )
        }
    }
}
