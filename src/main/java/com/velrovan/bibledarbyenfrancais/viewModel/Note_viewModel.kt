/*
 * Wraps note_dao for verse notes. Apart from the list and bulk calls, each method names a note by
 * booknum, chapternum and versenum. Calls run on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.dao.note_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class Note_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: note_dao = bibleDatabase.getInstance(application).notedao()

    /**
     * A getter, so each read runs the DAO query again.
     */
    val allData: List<NoteEntity>
        get() = dao.getAllData()

    fun InsertNote(note: NoteEntity) {
        dao.InsertNote(note)
    }

    /**
     * The whole list goes to the DAO in one call.
     */
    fun insertNoteasList(notes: List<NoteEntity>) {
        dao.insertNoteasList(notes)
    }

    fun NoteChecker(booknum: Int, chapternum: Int, versenum: Int): Boolean {
        return dao.NoteChecker(booknum, chapternum, versenum)
    }

    /**
     * Returns a non-null NoteEntity; NoteChecker can be asked first with the same three numbers.
     */
    fun getNoteDetails(booknum: Int, chapternum: Int, versenum: Int): NoteEntity {
        return dao.getNoteDetails(booknum, chapternum, versenum)
    }

    fun updateNote(booknum: Int, chapternum: Int, versenum: Int, note: String, timestamp: Long) {
        dao.updateNote(booknum, chapternum, versenum, note, timestamp)
    }

    fun deleteNote(booknum: Int, chapternum: Int, versenum: Int) {
        dao.deleteNote(booknum, chapternum, versenum)
    }

    fun deleteAllNoteData() {
        dao.deleteAllNoteData()
    }
}
