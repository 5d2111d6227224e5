/*
 * Every read, update and delete here addresses a note by the triple booknum, chapternum and
 * versenum. getAllData lists the notes with the newest timestamp first.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

/**
 * Notes written on verses (table Note).
 */
@Dao
interface note_dao {
    /**
     * Replaces a conflicting row. note_dao_Impl binds the id through nullif, so an id of 0 is
     * written as NULL.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertNote(note: NoteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoteasList(notes: List<NoteEntity>)

    @Query("SELECT * FROM Note ORDER BY timestamp DESC")
    fun getAllData(): List<NoteEntity>

    /**
     * The result is true when the first matching row's first column holds a non-zero number, and
     * false when the verse has no note.
     */
    @Query("SELECT * FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun NoteChecker(booknum: Int, chapternum: Int, versenum: Int): Boolean

    @Query("SELECT * FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getNoteDetails(booknum: Int, chapternum: Int, versenum: Int): NoteEntity

    /**
     * Changes the text and timestamp of an existing note only; a verse without a note is left
     * without one.
     */
    @Query("UPDATE Note SET Note = :note, timestamp = :timestamp WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun updateNote(booknum: Int, chapternum: Int, versenum: Int, note: String, timestamp: Long)

    @Query("DELETE FROM Note WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun deleteNote(booknum: Int, chapternum: Int, versenum: Int)

    @Query("DELETE FROM Note")
    fun deleteAllNoteData()
}
