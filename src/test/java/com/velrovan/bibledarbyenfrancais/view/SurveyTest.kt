package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable
import com.velrovan.bibledarbyenfrancais.viewModel.SurvayViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The server's survey for this version, seen over a week ago, pops up on the reader; "skip" counts the skip.
@RunWith(RobolectricTestRunner::class)
class SurveyTest : AppRouteTest() {
    @After
    fun clear() {
        TEMPSURVAYID = ""
    }

    @Test
    fun surveyPopsUpAndSkipIsCounted() {
        val mainActivity = rule.activity
        settleUntil(15_000) { false }
        val surveys = ViewModelProvider(mainActivity)[SurvayViewModel::class.java]
        // A survey is offered a week after the app first saw it
        surveys.insertSurvayData(survaytable(0, 1, System.currentTimeMillis() - 8 * 86_400_000L, 0, 0))

        // The reader, once a version is installed, offers the survey the server has for this version
        installBible()
        settleUntil(20_000) { rule.onAllNodesWithText("Share Your Thoughts!").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("skip").performClick()
        settleUntil(1_000) { false }

        assertEquals(1, surveys.getSurvayDetails(1).skipCount)
    }
}
