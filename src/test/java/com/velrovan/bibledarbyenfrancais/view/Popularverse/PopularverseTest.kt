package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopularverseTest : AppRouteTest() {
    // Job 40: a topic of the popular verses lists its verses that the installed Bible has, and no card for the
    // verse it lacks.
    @Test
    fun topicListsItsVerses() {
        // The installed Bible has the first verse of the topic, not the second
        installBible()
        openFromMenu("Versets populaires")
        settleUntil(10_000) { shownPart("Espérance") }
        rule.onNodeWithText("Espérance").performClick()
        settleUntil(10_000) { shownPart("Psaumes 23:1") }

        assertTrue(shownPart("L'Éternel est mon berger") && shownPart("Psaumes 23:1"))
        assertFalse(shownPart("Ésaïe"))
        assertEquals("1", popularverseresponse!!.result)
        assertEquals(listOf(Triple(18, 22, 0), Triple(22, 39, 30)), popularverseresponse!!.data!!.map { Triple(it.book_num, it.chapter_num, it.verse_num) })
    }
}
