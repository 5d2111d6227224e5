package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.TimerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.buttonClick
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.mockito.stubbing.Answer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The ad-free subscription: a purchase with no Play Billing on the device stays unpaid, an
// expired plan is switched off, and a subscriber reading a plan's day gets no interstitial.
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppRouteTest() {
    @After
    fun clear() {
        SelectPlanDetails = null
        buttonClick = ""
        clickCard = ""
    }

    @Test
    fun purchaseWithoutPlayBillingStaysUnpaidAndKeepsTheAds() {
        val activity = rule.activity
        installBible()
        openSettings()
        rule.onNodeWithText("Abonnement").performClick()
        // The screen preselects the plan the server recommends; its price would come from Play,
        // which is not here, so the plan is given as Play would list it
        settleUntil(10_000) { selectedplan.isNotEmpty() && rule.onAllNodesWithText("Purchase Now").fetchSemanticsNodes().isNotEmpty() }
        SelectPlanDetails = PlanDetails("€ 30", true, "30", "€ 36", R.string.one_year, true, true, "bible_one_year")

        // A purchase asks for a login first; then the server has no earlier purchase, so the Play purchase sheet is
        // asked for; the real BillingClient finds no Play Store here and answers that billing is unavailable
        rule.onNodeWithText("Purchase Now").performClick()
        settleUntil(3_000) { false }
        signUp("abonne@example.org")
        settleUntil(10_000) { shown("Purchase Now") }
        rule.onNodeWithText("Purchase Now").performClick()
        settleUntil(5_000) { false }

        assertEquals("bible_one_year", productId)
        assertEquals("4", monthDuration)
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
        assertEquals(0L, utils.sharedHelper.getLong(activity, "subcribtion_valid"))
        assertTrue(TimerViewModel(activity.application).isSubscriptionisDisabled())
    }

    @Test
    fun expiredPlanIsSwitchedOffAndAPlanStillValidStays() {
        val activity = rule.activity
        val now = System.currentTimeMillis()
        utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, true)
        utils.sharedHelper.putLong(activity, "subcribtion_valid", now + 86_400_000)
        SubscriptionLiveExpireCheck(activity)
        assertTrue(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))

        utils.sharedHelper.putLong(activity, "subcribtion_valid", now - 1)
        SubscriptionLiveExpireCheck(activity)
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
        assertEquals("", utils.sharedHelper.getString(activity, "subcribtion_date"))
    }

    // Job 55: in a plan's day, the reader's arrows ask for an interstitial for a non-subscriber only
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun planDayArrowsRequestNoInterstitialForASubscriber() {
        val activity = rule.activity
        installBible()
        openFromMenu("Plans de lecture")
        for (label in listOf("7 jours d'espérance", "Start plan", "Ne plus afficher ce message", "Psaumes")) {
            settleUntil(20_000) { shown(label) }
            rule.onNodeWithText(label).performClick()
        }
        settleUntil(20_000) { shown("Jour 1 (1 of 2) ") }
        // The arrows are the plan bar's buttons left and right of its label; each tap's ad requests are counted
        var requested = 0
        val arrow = { label: String, next: Boolean ->
            val arrows = rule.onAllNodes(hasClickAction() and inRowOf(label)).fetchSemanticsNodes().sortedBy { it.boundsInRoot.left }
            val before = requested
            rule.onNode(SemanticsMatcher("the ${if (next) "next" else "previous"} arrow") { it.id == (if (next) arrows.last() else arrows.first()).id }).performClick()
            settleUntil(2_000) { false }
            requested - before
        }
        Mockito.mockStatic(InterstitialAd::class.java, Answer<Any?> { if (it.method.name == "load") requested++; it.callRealMethod() }).use {
            assertTrue(arrow("Jour 1 (1 of 2) ", true) > 0)

            // Play hands the app a one-year purchase
            clickCard = activity.getString(R.string.one_year)
            rule.runOnUiThread { completePurchase(Purchase("{\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":true,\"purchaseTime\":${System.currentTimeMillis()}}", "")) }
            settleUntil(5_000) { false }
            assertEquals(0, arrow("Jour 1 (2 of 2) ", false))
            assertEquals(0, arrow("Jour 1 (1 of 2) ", true))
        }
        assertTrue(shown("Jour 1 (2 of 2) "))
    }
}
