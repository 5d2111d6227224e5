/*
 * Handles one page of the notification-history API response. On a successful result it turns each
 * entry into a NotificationDetails, resolving the book name, the verse text and a relative post
 * time. It then appends the page to the shared notificationHistroyList flow and advances the
 * shared currentPage. The loader callback runs afterwards, whether the page was accepted, rejected
 * or threw an Exception.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import retrofit2.Response

suspend fun notificationHistoryOnResponse(response: Response<notificationlist>, onLoaderClose:  () -> Unit,bookViewModel:BibleViewModel,verseViewModels:verse_viewModel) {

    try {
        val responseBody = response.body()
        if (responseBody != null) {
            // Only a result of "1" counts as success. Any other result, or a null body, leaves the
            // list and the page unchanged.
            if (responseBody.result == "1") {
                val tempList = ArrayList<NotificationDetails>()
                responseBody.data.forEach { data ->

                    var book_name: String = ""
                    var verse_name: String = ""
                    // Names are looked up only when the book, chapter and verse numbers are all
                    // present; otherwise both names stay empty. A non-numeric value makes toInt
                    // throw, and the catch below then drops the whole page.
                    if (!data.booknumber.isNullOrEmpty() && !data.chapternumber.isNullOrEmpty() && !data.versenumber.isNullOrEmpty()) {
                        book_name =
                            bookViewModel.getBookname(data.booknumber!!.toInt()) ?: ""

                        verse_name = verseViewModels.getverse(
                            data.booknumber!!.toInt(),
                            data.chapternumber!!.toInt(),
                            data.versenumber!!.toInt()
                        ) ?: ""


                    }

                    // Falls back to an empty string when no relative time is produced.
                    val getpostTime =
                        TimeAgo.getTimeAgo(data.created_at)
                            ?: ""

                    tempList.add(
                        NotificationDetails(
                            booknumber = data.booknumber,
                            chapternumber = data.chapternumber,
                            created_at = data.created_at,
                            deeplink_url = data.deeplink_url,
                            is_read = data.is_read,
                            is_remote_notify = data.is_remote_notify,
                            n_id = data.n_id,
                            n_image = data.n_image,
                            n_name = data.n_name,
                            n_text = data.n_text,
                            n_title = data.n_title,
                            notificationType = data.notificationType,
                            versenumber = data.versenumber,
                            booknumber_name = book_name,
                            versenumber_name = verse_name,
                            PostTime = getpostTime
                        )
                    )


                }
                // New entries go after those already loaded, with no duplicate check, so the flow
                // holds every page fetched so far.
                val notificationHistoryalll = notificationHistroyList.value.data + tempList
                val notificationHistory =
                    NotificationHistoryList(
                        notificationHistoryalll,
                        responseBody.msg,
                        responseBody.pagination,
                        responseBody.result
                    )

                notificationHistroyList.emit(notificationHistory)

                // The next page is the server's current page plus one; for example, a response for
                // page 2 sets currentPage to 3.
                val newPage = responseBody.pagination.current_page + 1

                currentPage.value= newPage

            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    onLoaderClose()
}
