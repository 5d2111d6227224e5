/*
 * Keeps the list of downloaded books through one DAO: rows are inserted, listed in three orders,
 * checked and deleted by book id, with each call forwarded unchanged on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DownloadListTable
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.DownloadListDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class DownloadListVM(application: Application) : AndroidViewModel(application) {
    private val dao: DownloadListDao = bibleDatabase.getInstance(application).DownloadListDao()

    fun downloadListInsert(insert: DownloadListTable) {
        dao.downloadListInsert(insert)
    }

    /**
     * Ascending, descending and recent listings are three separate DAO queries; no sorting happens
     * in this class.
     */
    fun downloadListSelectAsc(): List<DownloadListTable> {
        return dao.downloadListSelectAsc()
    }

    fun downloadListSelectDsc(): List<DownloadListTable> {
        return dao.downloadListSelectDsc()
    }

    fun downloadListSelectRecent(): List<DownloadListTable> {
        return dao.downloadListSelectRecent()
    }

    fun downloadListCheckIdPresent(bookid: String): Boolean {
        return dao.downloadListCheckIdPresent(bookid)
    }

    /**
     * Deletes by book id alone.
     */
    fun downloadListDelete(bookid: String) {
        dao.downloadListDelete(bookid)
    }
}
