/*
 * Opens the preview of the currently selected book. After a short pause, the permission helper
 * runs the rest of the work. That work checks for internet, loads the book's preview row and
 * builds the list of preview page PDF names from the decrypted preview prefix. It also deletes any
 * matching page files already in the OBB folder, then sets the shared count and visibility states
 * that show the preview. If there is no connection or no preview, a toast is shown and none of the
 * shared state changes.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.widget.Toast
import com.velrovan.bibledarbyenfrancais.Utils.Development

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.decrypt
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.PreviewFilesList
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.PreviewVM

import java.io.File

import kotlinx.coroutines.delay

internal class PreviewDownloadAction(
    private val imageLoaderBitmap: MutableState<Boolean>,
    private val previewVm: PreviewVM,
    private val bookDetailSelect: MutableState<BookDetailsTable>,
) {
    suspend fun execute() {
        // Waits 100 ms before calling the permission helper.
        delay(100)
        storage_permission_download(mediaAskPermission, imageLoaderBitmap) {
            // The rest runs only while imageLoaderBitmap is true; the same state object is also
            // handed to the permission helper.
            if (imageLoaderBitmap.value) {
                val checkInternet = checkForInternet(utils.activity!!)
                if (!checkInternet) {
                    Toast.makeText(utils.activity, "Please Check Your Internet", Toast.LENGTH_SHORT).show()
                } else {
                    // The same query runs twice; only file is null-checked below, while list
                    // supplies the page numbers and preview image.
                    val list: PreviewTable = previewVm.preview_bookid(bookDetailSelect.value.bookId)
                    val file: PreviewTable? = previewVm.preview_bookid(bookDetailSelect.value.bookId)

                    // A preview needs the flag to be exactly the string "1" and a non-empty page
                    // list.
                    if (bookDetailSelect.value.isPreviewAvailable == "1" && file != null && !file!!.book_pagenumber.isEmpty()) {
                        PreviewFilesList.clear()
                        utils.bookId = bookDetailSelect.value.bookId
                        utils.bookname = bookDetailSelect.value.bookName
                        // For example, "3,7" gives ["3", "7"].
                        val pagenum_split: Array<String> = list.book_pagenumber.split(",").toTypedArray()
                        for (s in pagenum_split) {
                            // pagenum_splitArray1 is not cleared here, so these pages are added
                            // after whatever it already holds.
                            pagenum_splitArray1.add(s)
                        }
                        // The decrypted preview_image is used as the shared prefix for every page
                        // name.
                        val fileRead: String = decrypt(Development().getBookKey(), Development().getBookIv(), list.preview_image).toString()
                        // This is cleared first, so it holds only this book's pages.
                        previewImage_arraylist.clear()
                        for (i in pagenum_split.indices) {
                            // With prefix P and pages "3,7", this adds P3.pdf and P7.pdf.
                            previewImage_arraylist.add(fileRead + pagenum_split[i] + ".pdf")
                        }
                        // Remove preview pages already stored in the OBB folder
                        file!!.book_pagenumber.split(",").toTypedArray().forEachIndexed { _, mypagePosition ->
                            val folder = File(utils.activity!!.obbDir.absolutePath + "/" + bookDetailSelect.value.bookId)
                            // This local file shadows the outer one and points to
                            // <obbDir>/<bookId>/<bookId>-<page>.pdf.
                            val file = File(folder, bookDetailSelect.value.bookId + "-" + mypagePosition + ".pdf")
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // The count is set to 1 and both visibility targets to true only once the
                        // page lists are built.
                        preview_image_count.intValue = 1
                        PdfShowVisibility.targetState = true
                        PreviewOntapVisibility.targetState = true
                    } else {
                        Toast.makeText(utils.activity!!, "Preview is Not Available", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
