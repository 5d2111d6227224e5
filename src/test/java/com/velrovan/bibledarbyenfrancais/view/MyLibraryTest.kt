package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso.pressBack
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// My Library -> bookmarks: a bookmarked verse is listed with its reference and its text.
@RunWith(RobolectricTestRunner::class)
class MyLibraryTest : AppRouteTest() {
    // The reader's lists and its verse bar are process-wide
    @After
    fun clearLists() {
        readName.clear(); versevalues.clear(); PopUp_state.intValue = 0
    }

    @Test
    fun bookmarkedVerseIsListedWithItsText() {
        // Genèse 1:4 bookmarked from the reader's verse bar
        installBible()
        rule.onNodeWithText("Et Dieu vit la lumière", substring = true).performClick()
        settleUntil(1_000) { false }
        rule.onNodeWithText(rule.activity.getString(R.string.bookmark)).performClick()
        // Back closes the verse bar, which hides the reader's bottom bar
        pressBack()
        settleUntil(1_000) { false }
        openFromMenu("Ma bibliothèque")
        settleUntil(10_000) { shown("Genèse 1 : 4") }

        rule.onNodeWithText("Genèse 1 : 4").assertExists()
        rule.onNodeWithText("Et Dieu vit la lumière, qu'elle était bonne; et Dieu sépara la lumière d'avec les ténèbres.").assertExists()
    }
}
