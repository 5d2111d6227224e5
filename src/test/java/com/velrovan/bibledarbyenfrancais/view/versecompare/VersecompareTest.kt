package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class VersecompareTest : AppRouteTest() {
    // Job 16: the tapped verse is compared with another downloaded version, read with that version's book name.
    @Test
    fun verseIsReadFromAnotherVersion() {
        settleUntil(15_000) { false }
        ShadowEnvironment.addExternalDir("external")
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Bible Segond 1910 is the only one downloaded: its zip and its database are in the app's Bible folder
        File(rule.activity.obbDir, "bibleList").deleteRecursively()
        val dir = File(rule.activity.obbDir, "bibleList/Bible Segond 1910").apply { mkdirs() }
        File(dir, "biblesegond1910.zip").writeText("")
        SQLiteDatabase.openOrCreateDatabase(File(dir, "bible.db"), null).use {
            it.execSQL("CREATE TABLE verse (id INTEGER, book_num INTEGER, chapter_num INTEGER, verse_num INTEGER, content TEXT)")
            it.execSQL("CREATE TABLE book (book_num INTEGER, title TEXT, short_title INTEGER, chapter_count INTEGER)")
            it.execSQL("INSERT INTO verse VALUES (1, 42, 2, 15, 'Car Dieu a tellement aimé le monde')")
            it.execSQL("INSERT INTO book VALUES (42, 'Jean', 0, 21)")
        }
        ViewModelProvider(rule.activity)[BibleViewModel::class.java].customInsert(42, "Jean", 0, 21)
        ViewModelProvider(rule.activity)[verse_viewModel::class.java].insertNewVersees((11..15).map { verse(0, 42, 2, it, if (it == 15) "Car Dieu a tant aimé le monde" else "Verset $it.") })
        readName.clear(); versevalues.clear(); dataList.clear()
        rule.runOnUiThread { utils.navControllerrs!!.navigateToHomeScreen("42", "2", "Jean", "0") }
        settleUntil(10_000) { shownPart("Car Dieu a tant aimé le monde") }
        rule.onNodeWithText("Car Dieu a tant aimé le monde", substring = true).performClick()
        settleUntil(1_000) { false }
        rule.onNodeWithText("Comparer le verset").performClick()
        settleUntil(5_000) { shownPart("Add Bible") }
        rule.onNodeWithText("Add Bible", substring = true).performClick()
        settleUntil(3_000) { shownPart("Select") }
        rule.onNodeWithText("Select").performClick()
        rule.onNodeWithText("Comparer le verset").performClick()
        settleUntil(5_000) { shownPart("Car Dieu a tellement aimé le monde") }

        assertEquals(listOf(selectedVerseDetails(42, 2, 15, "Car Dieu a tellement aimé le monde", "Jean", "Bible Segond 1910")), getDataList())
        readName.clear(); versevalues.clear(); dataList.clear(); tempList.clear(); PopUp_state.intValue = 0
    }
}
