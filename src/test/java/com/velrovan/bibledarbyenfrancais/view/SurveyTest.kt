package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.SurvayViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The server's survey for this version pops up on the reader a week after the app first saw it; "skip" counts
// the skip, and after "Continue" it is not offered at the next launch.
@RunWith(RobolectricTestRunner::class)
class SurveyTest : AppRouteTest() {
    @After
    fun clear() {
        TEMPSURVAYID = ""
    }

    private val popup = "Share Your Thoughts!"

    // A week passes: the app counts days on the host's clock, which a test does not move, so the date the
    // app keeps for the survey is put eight days back
    private fun aWeekLater(surveys: SurvayViewModel) =
        surveys.getSurvayDetails(1).let { surveys.updateSurvayData(it.copy(lastSurvayDate = it.lastSurvayDate - 8 * 86_400_000L)) }

    // The app started again: the reader, then its survey popup if it comes
    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        settleUntil(60_000) { shownPart("Au commencement") }
        settleUntil(20_000) { shown(popup) }
    }

    @Test
    fun surveyPopsUpSkipIsCountedAndContinueEndsIt() {
        // The reader, once a version is installed, fetches the survey the server has for this version
        installBible()
        val surveys = ViewModelProvider(rule.activity)[SurvayViewModel::class.java]
        settleUntil(20_000) { surveys.currentSurvayId() == 1L }
        rule.activityRule.scenario.close()

        aWeekLater(surveys)
        launch().use {
            rule.onNodeWithText("skip").performClick()
            settleUntil(1_000) { false }
            assertEquals(1, surveys.getSurvayDetails(1).skipCount)
        }
        aWeekLater(surveys)
        launch().use {
            rule.onNodeWithText("Continue").performClick()
            settleUntil(2_000) { false }
        }
        launch().use { assertFalse(shown(popup)) }
    }
}
