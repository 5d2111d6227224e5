/*
 * Loads the book list and the chosen book's details from the server with Retrofit, writes them
 * through the Room-backed view models, and then hands the stored rows to Compose state. Both calls
 * are asynchronous. Each callback ends by setting its load flag to true, on success and on failure
 * alike. The flags only tell the screen that the request has finished. The shared flags and
 * bookIdArrayList are file-level state that the screens read. utils.activity must be set before
 * either call, and utils.bookId must be set before bookDetailsApiCall.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.books.bookDetails
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.books.bookList
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.AllBookListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.PreviewVM

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Set once the book list (or the selected book's details) has been fetched, so the screens fetch
 * them only once; biblebook_change and BookDetailScreen clear them again.
 */
var allBookistInitial = false
var getBookListInitial = false
var bookDetailsInitial = false

// Ids of the listed books, newest last, as kept under "bookIdListSP"
val bookIdArrayList: ArrayList<String> = ArrayList()

// Fetches the books of the books' category (app info's book_category_id) into the local list; on any failure the saved list stays.
fun getBookListApiCall(apiloadCat: MutableState<Boolean>, allBookViewresponse: MutableState<List<AllBookListTable>>) {
    // The `!!` throws if no activity has been registered in utils yet.
    val activity = utils.activity!!
    val allBookListVM = ViewModelProvider(activity)[AllBookListVM::class.java]
    // The category id is read from shared preferences under "BIBLE_BOOK_LAST_ID". A missing entry
    // is sent as an empty string.
    val categoryId = utils.sharedHelper.getString(activity, "BIBLE_BOOK_LAST_ID") ?: ""
    Api.instance().bookList(categoryId).enqueue(object : Callback<bookList> {
        override fun onResponse(call: Call<bookList>, response: Response<bookList>) {
            val books = response.body()?.data
            // A failed status or an empty body skips the insert and leaves both flags false, so
            // the next visit fetches again.
            if (response.isSuccessful && books != null) {
                allBookListVM.allBookListInsert(books)
                // The list is cleared first so that repeated calls do not append the same ids
                // twice.
                bookIdArrayList.clear()
                books.forEach { bookIdArrayList.add(it.bookId) }
                utils.sharedHelper.setLists(bookIdArrayList, activity, "bookIdListSP")
                allBookistInitial = true
                getBookListInitial = true
            }
            // This runs after failed responses too, so the screen always shows whatever list is
            // stored locally.
            allBookViewresponse.value = allBookListVM.allBooklistSelectAll()
            apiloadCat.value = true
        }

        override fun onFailure(call: Call<bookList>, t: Throwable) {
            t.printStackTrace()
            apiloadCat.value = true
        }
    })
}

/**
 * Fetches the details and preview pages of utils.bookId. A book already stored keeps its row and
 * its last read page.
 */
fun bookDetailsApiCall(apiLoad: MutableState<Boolean>, bookDetailLoading: MutableState<Boolean>, bookDetailSelect: MutableState<BookDetailsTable>) {
    val activity = utils.activity!!
    val bookDetailsVM = ViewModelProvider(activity)[BookDetailsVM::class.java]
    val previewVM = ViewModelProvider(activity)[PreviewVM::class.java]
    // The id is captured now, so a later change to utils.bookId during the request does not change
    // which row is selected below.
    val bookId = utils.bookId
    bookDetailLoading.value = true
    Api.instance().bookDetails(bookId).enqueue(object : Callback<bookDetails> {
        override fun onResponse(call: Call<bookDetails>, response: Response<bookDetails>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                body.data.forEach { detail ->
                    if (bookDetailsVM.bookDetailsCheckIdPresent(detail.bookId)) {
                        val stored = bookDetailsVM.deatilsByBookidSelect(detail.bookId)
                        // The fresh server data keeps the stored id and lastReadPage, so the
                        // user's reading position survives the refresh.
                        bookDetailsVM.bookDetailsUpdate(detail.copy(id = stored.id, lastReadPage = stored.lastReadPage))
                    } else {
                        bookDetailsVM.bookDetailsInsert(detail)
                    }
                }
                body.preview.forEach { preview ->
                    if (previewVM.checkbook_available(preview.bookId)) {
                        previewVM.upadate_preview(preview.book_pagenumber, preview.formats, preview.count, preview.preview_image, preview.bookId)
                    } else {
                        previewVM.preview_insert(preview)
                    }
                }
                bookDetailsInitial = true
            }
            // If the book is still not stored, bookDetailSelect keeps its previous value.
            if (bookDetailsVM.bookDetailsCheckIdPresent(bookId)) {
                bookDetailSelect.value = bookDetailsVM.deatilsByBookidSelect(bookId)
            }
            bookDetailLoading.value = false
            apiLoad.value = true
        }

        // On a network failure the selection stays as it was, and only the loading indicators are
        // reset.
        override fun onFailure(call: Call<bookDetails>, t: Throwable) {
            t.printStackTrace()
            bookDetailLoading.value = false
            apiLoad.value = true
        }
    })
}
