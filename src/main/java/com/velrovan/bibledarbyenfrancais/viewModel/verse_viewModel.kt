/*
 * Verse text in Room. A chapter's verses can be listed, ranges read with or without an end verse,
 * and single verses fetched as text; rows can also be inserted, corrected or cleared. All calls
 * run on the caller's thread, and getverse blocks that thread until its suspend query returns.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.dao.verse_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.runBlocking

class verse_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: verse_dao = bibleDatabase.getInstance(application).verseDao()

    fun insertNewVersees(verse: List<verse>) {
        dao.insertNewVersees(verse)
    }

    /**
     * Sends both the start and the end verse numbers; getWithOutEndVers is the variant that takes
     * no end.
     */
    fun getWithEndVers(book_num: Int, chapter_num: Int, start_vers_num: Int, end_vers_num: Int): List<verse> {
        return dao.getWithEndVers(book_num, chapter_num, start_vers_num, end_vers_num)
    }

    fun getWithOutEndVers(book_num: Int, chapter_num: Int, start_vers_num: Int): List<verse> {
        return dao.getWithOutEndVers(book_num, chapter_num, start_vers_num)
    }

    fun readAllversebylist(booknumber: Int, chapter_num: Int): List<verse> {
        return dao.readAllversebylist(booknumber, chapter_num)
    }

    fun getparticularChaperversecount(booknumber: Int, chapter_num: Int): List<verse> {
        return dao.getparticularChaperversecount(booknumber, chapter_num)
    }

    fun displayAllverseList(): List<verse> {
        return dao.displayAllVerse()
    }

    // "" when the installed Bible lacks the verse
    fun getverse(booknumber: Int, chapter_num: Int, versenum: Int): String {
        // runBlocking waits on the calling thread, so a call from the main thread holds the UI
        // until the query finishes.
        return runBlocking { dao.getVerse(booknumber, chapter_num, versenum) }.orEmpty()
    }

    /**
     * Takes the same book and chapter as readAllversebylist but calls the DAO's readAllBook.
     */
    fun versebybook(booknumber: Int, chapter_num: Int): List<verse> {
        return dao.readAllBook(booknumber, chapter_num)
    }

    fun clearOldverse() {
        dao.clearOldverse()
    }

    /**
     * The new text comes first, followed by the book, chapter and verse numbers.
     */
    fun UpdateCorrectVerse(RealContent: String, booknum: Int, chapter_num: Int, versenum: Int) {
        dao.UpdateCorrectVerse(RealContent, booknum, chapter_num, versenum)
    }
}
