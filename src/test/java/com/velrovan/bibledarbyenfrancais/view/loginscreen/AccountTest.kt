package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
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
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("loginscreen") }
        settleUntil(5_000) { false }
        tap(R.string.signup)
        settleUntil(2_000) { false }
        fields()[0].performTextInput("Marie")
        fields()[1].performTextInput("marie@example.org")
        fields()[2].performTextInput("secret1")
        rule.onNode(isToggleable()).performScrollTo().performClick()
        tap(R.string.signup)
        settleUntil(10_000) { backend!!.otpFor("marie@example.org") != null && shownPart(rule.activity.getString(R.string.verify)) }
        // The code field is the last one (the email above it is read-only)
        fields().let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput(backend!!.otpFor("marie@example.org")!!)
        tap(R.string.verify)
        settleUntil(10_000) { !userId().isNullOrEmpty() }
        val signedUp = userId()
        assertTrue(!signedUp.isNullOrEmpty())
        assertEquals("marie@example.org", utils.sharedHelper.getString(rule.activity, "profile_email"))

        utils.sharedHelper.putString(rule.activity, "user_id", "")
        rule.runOnUiThread { utils.navControllerrs!!.navigate("loginscreen") }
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

    // The sync choice is top-level state: closed for the tests that follow
    @After
    fun closeTheSyncChoice() {
        opendataSync.value = false
    }

    // From the settings' "User Account", a login returns to settings, which offers to merge or replace
    // the marks the account keeps on the server
    @Test
    fun logInFromSettingsReturnsAndOffersTheSync() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.newSettingScreen.route) }
        settleUntil(10_000) { shown("User Account") }
        rule.onNodeWithText("User Account").performClick()
        settleUntil(5_000) { false }
        fields()[0].performTextInput("jean@example.org")
        fields()[1].performTextInput("secret1")
        tap(R.string.login_in)
        settleUntil(10_000) { shown("Merge") }

        assertEquals(Screen.newSettingScreen.route, utils.navControllerrs!!.currentDestination?.route)
        assertTrue(shown("Merge") && shown("New"))
    }
}
