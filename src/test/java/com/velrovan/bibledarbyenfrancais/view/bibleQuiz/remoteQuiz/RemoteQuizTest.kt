package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The remote quiz: opening a sub-category's levels fetches its questions from the server, and a
// right answer on the test screen is scored.
@RunWith(RobolectricTestRunner::class)
class RemoteQuizTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Lets the app run for a while: its splash and screens animate, so the test clock is moved by hand
    private fun settleUntil(millis: Long, done: () -> Boolean) {
        var left = millis
        while (left > 0 && !done()) {
            rule.mainClock.advanceTimeBy(250)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            left -= 250
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun open(route: String) = rule.runOnUiThread { utils.navControllerrs!!.navigate(route) }

    @Test
    fun aRightAnswerIsScored() {
        settleUntil(15_000) { false }
        val db = db_quizidby_catid_viewmodel(rule.activity.application)
        open("level_screen/Genèse,/11,/Ancien Testament,/1")
        settleUntil(10_000) { db.quiz_subcat_level_select("11", "11 1", 2).size == 2 }
        open("test_screen/Genèse,/11,/11 1,/Ancien Testament,/1")
        settleUntil(10_000) { shown("Abraham") }
        if (!shown("Abraham")) println("Shows: " + rule.onAllNodes(androidx.compose.ui.test.hasText("", substring = true)).fetchSemanticsNodes().map { it.config })
        rule.onAllNodesWithText("Noé")[0].performClick()
        settleUntil(3_000) { false }

        assertEquals(listOf("1"), db.ques_ans_correct_score(1, "11 1", "11", 2).map { it.quiz_id })
    }

    companion object {
        private var backend: BackendStub? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("bible.backend.url", backend!!.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }
}
