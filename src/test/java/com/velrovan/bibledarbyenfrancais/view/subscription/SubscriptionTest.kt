package com.velrovan.bibledarbyenfrancais.view.subscription

import android.os.Looper
import androidx.navigation.NavHostController
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.TimerViewModel
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The ad-free subscription: a purchase with no Play Billing on the device stays unpaid, and an
// expired plan is switched off.
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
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

    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    @Test
    fun purchaseWithoutPlayBillingStaysUnpaidAndKeepsTheAds() {
        utils.activity = activity
        utils.sharedHelper.putString(activity, "user_id", "5")
        SelectPlanDetails = PlanDetails("€ 30", true, "30", "€ 36", R.string.one_year, true, true, "bible_one_year")

        // The server has no earlier purchase, so the Play purchase sheet is asked for; the real
        // BillingClient finds no Play Store here and answers that billing is unavailable
        subscriptionlocalViewmodel(activity.application)
            .purchasePlan(NavHostController(activity), activity, activity.getString(R.string.one_year))
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("bible_one_year", productId)
        assertEquals("4", monthDuration)
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
        assertEquals(0L, utils.sharedHelper.getLong(activity, "subcribtion_valid"))
        assertTrue(TimerViewModel(activity.application).isSubscriptionisDisabled())
    }

    @Test
    fun expiredPlanIsSwitchedOffAndAPlanStillValidStays() {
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
}
