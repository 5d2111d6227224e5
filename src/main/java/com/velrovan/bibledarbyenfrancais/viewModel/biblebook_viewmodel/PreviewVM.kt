/*
 * Holds book preview records that are looked up by book id: a caller can check whether a book is
 * present, insert a new preview, or update the stored fields of an existing one. Every call goes
 * straight to one DAO.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.PreviewDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class PreviewVM(application: Application) : AndroidViewModel(application) {
    private val dao: PreviewDao = bibleDatabase.getInstance(application).PreviewDao()

    fun preview_bookid(bookid: String): PreviewTable {
        return dao.preview_bookid(bookid)
    }

    /**
     * Inserts a full preview row; upadate_preview below changes fields of a row that already
     * exists.
     */
    fun preview_insert(preview_insert: PreviewTable) {
        dao.preview_insert(preview_insert)
    }

    fun checkbook_available(bookid: String): Boolean {
        return dao.checkbook_available(bookid)
    }

    /**
     * Updates page number, formats, count and preview image for the row matching bookId, which
     * comes last; the page number is passed as a String, not an Int.
     */
    fun upadate_preview(book_pagenumber: String, formats: String, count: Int, preview_image: String, bookId: String) {
        dao.upadate_preview(book_pagenumber, formats, count, preview_image, bookId)
    }
}
