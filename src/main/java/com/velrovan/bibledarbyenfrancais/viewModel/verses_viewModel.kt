/*
 * Reads one verse's text by book, chapter and verse number through versesDao, a separate DAO from
 * the verseDao used by verse_viewModel, on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.dao.verses_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class verses_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: verses_dao = bibleDatabase.getInstance(application).versesDao()

    fun getverse(booknumber: Int, chapter_num: Int, versenum: Int): String {
        return dao.getVerse(booknumber, chapter_num, versenum)
    }
}
