/*
 * Stores calendar notes reached either by a day, month and year triple or by note id; the month is
 * a String while day and year are Int. Each call forwards to one DAO unchanged.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class calendar_note_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: calendar_note_dao = bibleDatabase.getInstance(application).calendarnoteDao()

    fun insertdata(notes: calendar_notes) {
        dao.insertdata(notes)
    }

    fun check_note(date: Int, month: String, year: Int): Boolean {
        return dao.check_note(date, month, year)
    }

    /**
     * getnote and gettitle return a non-null String for the date; check_note tells first whether a
     * note exists for it.
     */
    fun getnote(date: Int, month: String, year: Int): String {
        return dao.getnote(date, month, year)
    }

    fun gettitle(date: Int, month: String, year: Int): String {
        return dao.gettitle(date, month, year)
    }

    fun get_note_by_noteid(id: Int): calendar_notes {
        return dao.get_note_by_noteid(id)
    }

    fun update_note(date: Int, month: String, year: Int, note: String, title: String) {
        // The date-based update writes note and title for the triple; update_note_by_notesId
        // writes the same two fields by id.
        dao.update_note(date, month, year, note, title)
    }

    fun update_note_by_notesId(id: Int, note: String, title: String) {
        dao.update_note_by_notesId(id, note, title)
    }

    fun delete_note(date: Int, month: String, year: Int) {
        // Two delete paths: by date triple here, or by id in delete_note_byId.
        dao.delete_note(date, month, year)
    }

    fun delete_note_byId(id: Int) {
        dao.delete_note_byId(id)
    }
}
