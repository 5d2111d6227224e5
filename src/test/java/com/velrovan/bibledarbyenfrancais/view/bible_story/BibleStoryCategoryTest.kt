package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

// Bible stories: opening a category fetches its stories from the backend stand-in and keeps them
// for reading offline; while a story's share sheet is open, its page behind shows its title and text.
@RunWith(RobolectricTestRunner::class)
class BibleStoryCategoryTest : AppRouteTest() {
    @Test
    fun openingACategoryStoresItsStories() {
        installBible()
        openFromMenu("Histoires bibliques")
        // The first category opens by itself
        settleUntil(10_000) { shown("Noé et l'arche") }
        rule.onNodeWithText("Nouveau Testament").performClick()
        settleUntil(10_000) { shown("Le bon Samaritain") }

        val local = dbviewmodel_question_page(ApplicationProvider.getApplicationContext<Application>())
        assertEquals(listOf("La création", "Noé et l'arche"), local.displayquestionbyid("1").map { it.questionName })
        assertEquals(listOf("La naissance de Jésus", "Le bon Samaritain"), local.displayquestionbyid("2").map { it.questionName })

        // The story's Share button sits above its label
        rule.onNodeWithText("Le bon Samaritain").performClick()
        settleUntil(10_000) { shown("Share") }
        val x = rule.onNodeWithText("Share").fetchSemanticsNode().boundsInRoot.center.x
        rule.onNode(hasClickAction() and SemanticsMatcher("above Share") { abs(it.boundsInRoot.center.x - x) < 5 }).performClick()
        settleUntil(5_000) { false }
        val page = rule.onAllNodesWithText("Un Samaritain fut ému", substring = true, useUnmergedTree = true).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].joinToString("") { it.text } }
        assertTrue(page.toString(), page.any { it.startsWith("Le bon Samaritain") } && page.none { it.contains("background-color") })
    }
}
