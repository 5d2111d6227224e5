package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The history lists past pushes from the backend; tapping one opens it.
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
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

    @Test
    fun tappedNotificationOpens() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        rule.setContent { NotificationHistory(mainActivity, rememberNavController()) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Verset du jour").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Verset du jour").performClick()

        rule.onNodeWithText("OK").assertExists()
        assertEquals(2, rule.onAllNodesWithText("Car Dieu a tant aimé le monde.").fetchSemanticsNodes().size)
    }
}
