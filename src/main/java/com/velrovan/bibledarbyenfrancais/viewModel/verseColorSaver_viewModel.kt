/*
 * Verse highlight colours in Room, keyed by book, chapter and verse numbers. Reads, bulk inserts
 * and clearing run on the caller's thread. Single inserts, colour updates and deletes go through
 * onEvent, which runs them in a coroutine on Dispatchers.IO and returns at once.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.dao.verseColorSaver_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class verseColorSaver_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: verseColorSaver_dao = bibleDatabase.getInstance(application).verseColor()

    /**
     * Queried again on every access.
     */
    val allHighterList: List<versecolorSaver>
        get() = dao.getAlldata()

    fun insertColorsListOfDatas(versecolorSaver: List<versecolorSaver>) {
        dao.insertColorsListOfDatas(versecolorSaver)
    }

    fun check(booknum: Int, chapternum: Int, versenum: Int): Boolean {
        return dao.check(booknum, chapternum, versenum)
    }

    fun getColor(booknum: Int, chapternum: Int, versenum: Int): String {
        // The DAO's getBool returns a nullable value, so a verse with no stored colour gives ""
        // here and callers test for an empty string rather than null.
        return dao.getBool(booknum, chapternum, versenum) ?: ""
    }

    fun getHighLighDetails(booknum: Int, chapternum: Int, versenum: Int): versecolorSaver {
        return dao.getHighLighDetails(booknum, chapternum, versenum)
    }

    fun deleteAllHighLight() {
        dao.deleteAllHighLight()
    }

    fun onEvent(event: HighLightEvent) {
        // Each event gets its own coroutine on the IO pool, so the method returns before the
        // write. Two events sent back to back may run in either order.
        viewModelScope.launch(Dispatchers.IO) {
            // An update carries the colour and a timestamp along with the verse key, while a
            // delete needs only the key.
            when (event) {
                is HighLightEvent.InsertHighLightColor -> dao.insertColors(event.versecolorSaver)
                is HighLightEvent.UpdateHightLightColor -> dao.updateColor(event.booknum, event.chapternum, event.versenum, event.versecolor, event.timestamp)
                is HighLightEvent.DeleteHighLightColor -> dao.deleteColor(event.booknum, event.chapternum, event.versenum)
            }
        }
    }
}
