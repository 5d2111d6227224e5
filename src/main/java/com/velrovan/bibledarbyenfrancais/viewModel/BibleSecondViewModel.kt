package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_book
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.repository.BibleSecondRep

class BibleSecondViewModel(application: Application):AndroidViewModel(application) {

    private val repository: BibleSecondRep
    /*
    * As long as your ViewModel has an Application property,
    * Room requires a Context object to create a bibleDatabase instance. AndroidViewModel
    * contains Application so pass the context with application */
    init {
        val dao: BiblesDao = bibleDatabase.getInstance(application).booksDao()
        repository = BibleSecondRep(dao)
    }
    /**
     * Kotlin runs init blocks in source order. This one must come after the block that sets
     * repository, or it would read it before assignment.
     */
    val readAllData: LiveData<List<eng_book>>
    init {
       readAllData= repository.getReadAllbook()
    }
    /**
     * These calls are synchronous and return the repository's result unchanged, so they run on the
     * caller's thread.
     */
    fun getBookname(bookNum: Int): String{
        return repository.getBookName(bookNum)
    }
     fun getBookNum(titles: String): Int{
        return repository.getBookNum(titles)
    }
     fun getChapterCount(bookNum: Int): Int{
        return repository.getChapterCount(bookNum)
    }
    fun getbookdetails(): List<String>{
        return repository.getbookdetails()
    }

}
