package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.mutableStateOf
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersecompareTest {

    // Job 16: the selected verse is read from another downloaded version, with that version's book name.
    @Test
    fun verseIsReadFromAnotherVersion() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val file = File(activity.cacheDir, "autre.db")
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE verse (id INTEGER, book_num INTEGER, chapter_num INTEGER, verse_num INTEGER, content TEXT)")
            it.execSQL("CREATE TABLE book (book_num INTEGER, title TEXT)")
            it.execSQL("INSERT INTO verse VALUES (1, 42, 2, 15, 'Car Dieu a tant aimé le monde')")
            it.execSQL("INSERT INTO book VALUES (42, 'Jean')")
        }
        dataList.clear()
        passwordER(activity, file, "", 42, 2, 15, "Segond", mutableStateOf(true), mutableStateOf(true), this)
        assertEquals(listOf(selectedVerseDetails(42, 2, 15, "Car Dieu a tant aimé le monde", "Jean", "Segond")), getDataList())
    }
}
