/*
 * Declares the queries for calendar_notes. A note is found either by its integer id or by three
 * fields together: date, month (a String) and year. calendar_note_dao_Impl carries these queries
 * out.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes

/**
 * Notes kept on calendar days (table calendar_notes).
 */
@Dao
interface calendar_note_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata(notes: calendar_notes)

    /**
     * The implementation reads the first column of the first matching row and returns whether it
     * is non-zero; it returns false when no row matches.
     */
    @Query("SELECT * FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun check_note(date: Int, month: String, year: Int): Boolean

    @Query("SELECT note FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun getnote(date: Int, month: String, year: Int): String

    @Query("SELECT title FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun gettitle(date: Int, month: String, year: Int): String

    @Query("SELECT * FROM calendar_notes WHERE id = :id")
    fun get_note_by_noteid(id: Int): calendar_notes

    /**
     * Changes every note on that day, unlike update_note_by_notesId, which changes one.
     * delete_note likewise removes all notes of the day.
     */
    @Query("UPDATE calendar_notes SET note = :note, title = :title WHERE date = :date AND month = :month AND year = :year")
    fun update_note(date: Int, month: String, year: Int, note: String, title: String)

    @Query("UPDATE calendar_notes SET note = :note, title = :title WHERE id = :id")
    fun update_note_by_notesId(id: Int, note: String, title: String)

    @Query("DELETE FROM calendar_notes WHERE date = :date AND month = :month AND year = :year")
    fun delete_note(date: Int, month: String, year: Int)

    @Query("DELETE FROM calendar_notes WHERE id = :id")
    fun delete_note_byId(id: Int)
}
