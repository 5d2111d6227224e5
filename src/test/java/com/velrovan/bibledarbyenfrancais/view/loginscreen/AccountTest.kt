package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Sign up with the emailed code, then log in with a wrong and the right password, on the login screen
// against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppRouteTest() {
    private fun tap(label: Int) = rule.onNode(hasText(rule.activity.getString(label)) and hasClickAction()).performScrollTo().performClick()
    private fun fields() = rule.onAllNodes(hasSetTextAction())
    private fun userId() = utils.sharedHelper.getString(rule.activity, "user_id")

    @Test
    fun signUpThenLogInKeepsTheAccount() {
        installBible()
        openSettings()
        rule.onNodeWithText("User Account").performClick()
        settleUntil(5_000) { false }
        signUp("marie@example.org")
        val signedUp = userId()
        assertTrue(!signedUp.isNullOrEmpty())
        assertEquals("marie@example.org", utils.sharedHelper.getString(rule.activity, "profile_email"))

        // Logged in, settings end with the account's Logout, which asks again; then User Account opens the login
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Logout"))
        rule.onNodeWithText("Logout").performClick()
        settleUntil(5_000) { rule.onAllNodesWithText("Logout").fetchSemanticsNodes().size > 1 }
        rule.onAllNodesWithText("Logout").onLast().performClick()
        settleUntil(5_000) { userId() == "" }
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("User Account"))
        rule.onNodeWithText("User Account").performClick()
        settleUntil(5_000) { false }
        fields()[0].performTextInput("marie@example.org")
        fields()[1].performTextInput("wrong1")
        tap(R.string.login_in)
        settleUntil(10_000) { shownPart("Wrong password") }
        assertTrue(shownPart("Wrong password"))
        assertEquals("", userId())

        fields()[1].performTextClearance()
        fields()[1].performTextInput("secret1")
        tap(R.string.login_in)
        settleUntil(10_000) { !userId().isNullOrEmpty() }
        assertEquals(signedUp, userId())
    }

    // A comma in the name: the account is registered under its own email and password
    @Test
    fun signUpWithACommaInTheNameKeepsTheEmail() {
        installBible()
        openSettings()
        rule.onNodeWithText("User Account").performClick()
        settleUntil(5_000) { false }
        signUp("dupont@example.org", name = "Dupont, Marie")
        assertEquals("dupont@example.org", utils.sharedHelper.getString(rule.activity, "profile_email"))
        assertTrue(!userId().isNullOrEmpty())
    }

    // The sync choice is top-level state: closed for the tests that follow
    @After
    fun closeTheSyncChoice() {
        opendataSync.value = false
    }

    // From the settings' "User Account", a login returns to settings, which offers to merge or replace
    // the marks the account keeps on the server; Merge sends a highlight made before the login
    @Test
    fun logInFromSettingsReturnsAndOffersTheSync() {
        installBible()
        // The highlight card's colours: untitled buttons in a row that scrolls sideways
        rule.onNodeWithText("Et Dieu dit: Que la lumière soit.", substring = true).performClick()
        settleUntil(1_000) { false }
        val colourRow = SemanticsMatcher("scrolls sideways") { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasParent(colourRow))[0].performClick()
        settleUntil(3_000) { false }
        // Back closes the verse bar
        rule.activity.onBackPressedDispatcher.onBackPressed()
        settleUntil(1_000) { false }
        openSettings()
        rule.onNodeWithText("User Account").performClick()
        settleUntil(5_000) { false }
        fields()[0].performTextInput("jean@example.org")
        fields()[1].performTextInput("secret1")
        tap(R.string.login_in)
        settleUntil(10_000) { shown("Merge") }

        assertEquals(Screen.newSettingScreen.route, utils.navControllerrs!!.currentDestination?.route)
        assertTrue(shown("Merge") && shown("New"))
        rule.onNodeWithText("Merge").performClick()
        settleUntil(1_000) { shown("Proceed") }
        rule.onNodeWithText("Proceed").performClick()
        val marks = { URL(backend!!.baseUrl() + "social/list?user_id=${userId()}").readText() }
        settleUntil(5_000) { marks().contains("\"type_id\":\"4\"") }
        assertTrue(marks().contains("\"type_id\":\"4\""))
    }
}
