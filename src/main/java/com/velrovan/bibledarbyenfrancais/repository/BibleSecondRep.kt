/*
 * Forwards eng_book queries to BiblesDao. getReadAllbook returns LiveData that callers observe for
 * changes; every other method returns its value directly from the dao on the calling thread.
 */
package com.velrovan.bibledarbyenfrancais.repository

import androidx.lifecycle.LiveData
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_book
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao

class BibleSecondRep(private val biblesDao: BiblesDao) {

    fun getReadAllbook(): LiveData<List<eng_book>> {
        return biblesDao.getReadAllbook()
    }

    fun getBookName(bookNum: Int): String {
        return biblesDao.getBookName(bookNum)
    }

    fun getBookNum(titles: String): Int {
        return biblesDao.getBookNum(titles)
    }

    fun getChapterCount(bookNum: Int): Int {
        return biblesDao.getChapterCount(bookNum)
    }

    fun getbookdetails(): List<String> {
        return biblesDao.getbookdetails()
    }
}
