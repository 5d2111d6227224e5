/*
 * Gives the UI access to stored book records by building BibleRep over the book DAO of the shared
 * bibleDatabase and forwarding each call to it. Most methods return the repository's result as is;
 * getBookname turns a missing name into an empty string. BibleBookEvents is a single entry point
 * that maps a BibleBookEvent to one of these lookups and wraps the answer in
 * BookListEventReturnType.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.dao.BibleDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.repository.BibleRep

class BibleViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: BibleRep
    val bookDao: BibleDao

    /*
    * As long as your ViewModel has an Application property,
    * Room requires you to pass a Context object to create a bibleDatabase instance. AndroidViewModel
    * contains Application so pass the context with application */
    init {
        // Assigned in init, so the public bookDao is the same DAO the repository uses.
        bookDao = bibleDatabase.getInstance(application).bookDao()
        repository = BibleRep(bookDao)
    }

    fun InsertBookList(bookList: List<Book>) {
        repository.InsertBookList(bookList)
    }

    fun readAllbylist(): List<Book> {
        return repository.readAllbylist()
    }

    fun getBookNum(titles: String): Int {
        return repository.getBookNum(titles)
    }

    fun clearOldBooks() {
        repository.clearOldBooks()
    }

    fun readAllList(): List<Int> {
        return repository.readAllList()
    }

    fun customInsert(booknum: Int, titles: String, short_title: Int, chaptercount: Int) {
        repository.customInsert(booknum, titles, short_title, chaptercount)
    }
    fun getBookname(bookNum: Int): String {
        // A null name from the repository becomes "", so this method and the BookNameByBookNumber
        // event never yield null.
        return repository.getBookName(bookNum) ?: ""
    }
    fun getChapterCount(bookNum: Int): Int {
        return repository.getChapterCount(bookNum)
    }
    fun getTotalBookCount(): Int {
        return repository.getTotalBookCount()
    }

    /**
     * bookNum defaults to 0 and is read only by the name and chapter-count events. Example:
     * BibleBookEvents(GetChapterCountByBookNumber, 3) returns BookListEventReturnType(ChapterCount
     * = getChapterCount(3)) with the other three fields null.
     */
    fun BibleBookEvents(event: BibleBookEvent, bookNum: Int=0): BookListEventReturnType {
        // The when is exhaustive over the enum, so a new BibleBookEvent constant must get a branch
        // here before this compiles.
        val bookListEvent = when (event) {

            BibleBookEvent.BookList -> {
                BookListEventReturnType(
                    BookDetailList = readAllbylist()
                )
            }
            BibleBookEvent.BookNumberList -> {
                BookListEventReturnType(
                    BookNumberList = readAllList()
                )

            }
            BibleBookEvent.BookNameByBookNumber -> {
                BookListEventReturnType(
                    BookName = getBookname(bookNum)
                )

            }
            BibleBookEvent.GetChapterCountByBookNumber -> {
                BookListEventReturnType(
                    ChapterCount = getChapterCount(bookNum)
                )

            }

        }
        return bookListEvent

    }
}
