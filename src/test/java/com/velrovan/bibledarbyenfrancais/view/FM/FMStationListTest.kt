package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// FM radio: the country, then the city picked in the location popup lists that city's stations.
@RunWith(RobolectricTestRunner::class)
class FMStationListTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start(0)
        System.setProperty("bible.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() = backend.stop()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun cityPickedInThePopupListsItsStations() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.activity = activity
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        rule.setContent { FMselector(activity, rememberNavController()) }

        waitForText("France")
        rule.onNodeWithText("France").performClick()
        waitForText("Paris")
        rule.onNodeWithText("Paris").performClick()
        waitForText("Radio Espérance")
        rule.onNodeWithText("Radio Louange").assertExists()
    }
}
