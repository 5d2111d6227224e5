package com.velrovan.bibledarbyenfrancais.view.prayerbook

import android.net.ConnectivityManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Today's Mass readings from the menu, opened offline and retried online: the day's quote with its passage,
// the readings' tabs and their passages with the verse text of the installed Bible.
@RunWith(RobolectricTestRunner::class)
class MassReadingTest : AppRouteTest() {
    @Test
    fun readingsLoadAfterRetryWithTheQuotesPassageAndTabs() {
        installBible()
        // Opened offline, then Retry once the device is back online
        val manager = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        openFromMenu(rule.activity.getString(R.string.massreading))
        settleUntil(5_000) { shown(rule.activity.getString(R.string.feedbace_Retry)) }
        connectivity.setDefaultNetworkActive(true)
        connectivity.setActiveNetworkInfo(network)
        rule.onNodeWithText(rule.activity.getString(R.string.feedbace_Retry)).performClick()
        // The stand-in serves its readings and quotes in turn, one a day, so an odd day gets the first ones
        val odd = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 2 == 1
        settleUntil(120_000) { shownPart(if (odd) "Psalm [23 : 1 - 6 ]" else "1st Reading [1 : 1 - 5 ]") }

        assertTrue(shownPart(if (odd) "Que votre coeur ne soit point troublé." else "L'Éternel est mon berger."))
        assertTrue(shownPart(if (odd) "- Jean 14:1" else "- Psaumes 23:1"))
        assertTrue(shown(rule.activity.getString(if (odd) R.string.Psalms else R.string.reading1)))
        assertTrue(shownPart(if (odd) "Psalm [23 : 1 - 6 ]" else "1st Reading [1 : 1 - 5 ]"))
        assertTrue(shownPart(if (odd) "L'Éternel est mon berger: je ne manquerai de rien." else "Au commencement Dieu créa"))
        // The tab row sits below the default screen's edge: its tab is tapped through its click action
        rule.onNodeWithText(rule.activity.getString(R.string.Gospel)).performSemanticsAction(SemanticsActions.OnClick)
        settleUntil(3_000) { false }
        assertTrue(shownPart(if (odd) "Car Dieu a tant aimé le monde" else "Que votre cœur ne soit pas troublé"))
    }
}
