package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentryBibleTest : AppRouteTest() {
    // Job 17: opening the commentary from the reader fetches the notes of each verse of the chapter.
    @Test
    fun commentaryOfTheChapterIsLoaded() {
        settleUntil(15_000) { false }
        ViewModelProvider(rule.activity)[BibleViewModel::class.java].customInsert(1, "Exode", 0, 40)
        ViewModelProvider(rule.activity)[verse_viewModel::class.java].insertNewVersees(listOf(verse(0, 1, 1, 0, "Et Moïse fut élevé.")))
        readName.clear(); versevalues.clear()
        rule.runOnUiThread { utils.navControllerrs!!.navigateToHomeScreen("1", "1", "Exode", "0") }
        settleUntil(10_000) { shownPart("Et Moïse fut élevé.") }
        rule.onNodeWithText(rule.activity.getString(R.string.commentary)).performClick()
        settleUntil(10_000) { shownPart("La parole de Dieu crée la lumière.") }

        assertEquals(
            listOf(1 to "Dieu est à l'origine de toutes choses.", 3 to "La parole de Dieu crée la lumière."),
            listofcommentry_datas.map { it.versenum to it.verse_details }
        )
        assertTrue(shownPart("Dieu est à l'origine de toutes choses."))
        readName.clear(); versevalues.clear()
    }
}
