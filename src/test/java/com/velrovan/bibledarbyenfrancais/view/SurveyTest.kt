package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.SurvayViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// A survey offered for this version, last shown over a week ago, pops up; "skip" counts the skip.
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass @JvmStatic
        fun startStub() {
            stub = BackendStub.start(0)
            System.setProperty("bible.backend.url", stub.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }

    private lateinit var mainActivity: MainActivity

    @After
    fun clear() {
        utils.sharedHelper.putBoolean(mainActivity, "SURVAYVERIFYKEY", false)
        utils.sharedHelper.putString(mainActivity, "SURVAYLISTKEY", "[]")
        TEMPSURVAYID = ""
    }

    @Test
    fun surveyPopsUpAndSkipIsCounted() {
        mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        utils.sharedHelper.putString(mainActivity, "BIBLECATEGORYID", "3")
        utils.sharedHelper.putBoolean(mainActivity, "SURVAYVERIFYKEY", true)
        utils.sharedHelper.putString(mainActivity, "SURVAYLISTKEY", """[{"survey_id":"1","starting_ver_no":"1.0","ending_ver_no":"2.0"}]""")
        val surveys = ViewModelProvider(mainActivity)[SurvayViewModel::class.java]
        surveys.insertSurvayData(survaytable(0, 1, System.currentTimeMillis() - 8 * 86_400_000L, 0, 0))

        rule.setContent { Survay({ }, surveys, { }, mainActivity) }
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Share Your Thoughts!").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("skip").performClick()
        rule.waitForIdle()

        assertEquals(1, surveys.getSurvayDetails(1).skipCount)
    }
}
