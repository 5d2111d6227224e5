package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Bible stories: opening a category fetches its stories from the backend stand-in and keeps them
// for reading offline.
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
    }
}
