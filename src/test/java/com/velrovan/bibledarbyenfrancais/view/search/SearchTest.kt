package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppRouteTest() {
    @After
    fun clearVerses() = collectionofverse.clear()

    // Job 15: a word finds the verses that contain it, whatever its case, in the chosen testament.
    @Test
    fun searchFindsTheWordInTheNewTestament() {
        settleUntil(15_000) { false }
        collectionofverse.clear()
        collectionofverse.addAll(
            listOf(
                verse(1, 0, 0, 0, "Au commencement, Dieu créa les cieux et la terre."),
                verse(2, 42, 2, 15, "Car Dieu a tant aimé le monde"),
                verse(3, 42, 2, 16, "afin que quiconque croit en lui")
            )
        )
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.search.route) }
        settleUntil(5_000) { shownPart("Nouveau Testament") }
        rule.onNodeWithText("Nouveau Testament").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("dieu")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shownPart("Car Dieu a tant aimé le monde") }

        assertTrue(shownPart("Car Dieu a tant aimé le monde"))
        assertFalse(shownPart("Au commencement"))
        assertFalse(shownPart("afin que quiconque"))
    }
}
