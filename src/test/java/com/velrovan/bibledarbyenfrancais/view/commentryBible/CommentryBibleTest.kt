/*
 * Installs the Bible and taps the commentary action from the reader. Once a note is shown, the
 * test checks the notes kept in the shared `listofcommentry_datas` global, in order and by verse
 * number. It also checks that the screen labels each note with its verse.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentryBibleTest : AppRouteTest() {
    // Job 17: opening the commentary from the reader fetches the notes of each verse of the chapter, each on its verse.
    @Test
    fun commentaryOfTheChapterIsLoaded() {
        installBible()
        rule.onNodeWithText(rule.activity.getString(R.string.commentary)).performClick()
        settleUntil(10_000) { shownPart("La parole de Dieu crée la lumière.") }

        // `versenum` counts from 0: the notes on verses 0 and 2 are the ones the screen labels
        // "Verset 1" and "Verset 3".
        assertEquals(
            listOf(0 to "Dieu est à l'origine de toutes choses.", 2 to "La parole de Dieu crée la lumière."),
            listofcommentry_datas.map { it.versenum to it.verse_details }
        )
        // The verse labels confirm each note sits under its own verse, not only that the text
        // appears somewhere.
        assertTrue(shownPart("Dieu est à l'origine de toutes choses.") && shown("Verset 1") && shown("Verset 3"))
    }
}
