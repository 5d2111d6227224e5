/*
 * Robolectric tests on the app's route: one fills the shared verse list, opens the home reader
 * with "42" and "2" and checks which texts appear; the other waits for the auto-ad interval
 * setting, then calls the timer view model's check directly.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadingScreenTest : AppRouteTest() {
    /**
     * The verse list is shared state, so each test leaves it empty.
     */
    @After
    fun clearVerses() = versevalues.clear()

    // Job 5: the reader shows the verses of the chapter being read, and only those.
    @Test
    fun readerShowsTheVersesOfTheCurrentChapter() {
        settleUntil(15_000) { false }
        // Emptied again after the wait, so only the four entries below are present.
        versevalues.clear()
        // Only the entries whose second and third fields are 42 and 2 match the navigation
        // arguments "42" and "2"; the (42, 3) and (0, 0) entries must stay hidden.
        versevalues.addAll(
            listOf(
                verse(1, 0, 0, 0, "Au commencement, Dieu créa les cieux et la terre."),
                verse(2, 42, 2, 15, "Car Dieu a tant aimé le monde"),
                verse(3, 42, 2, 16, "afin que quiconque croit en lui"),
                verse(4, 42, 3, 0, "Après cela")
            )
        )
        rule.runOnUiThread { utils.navControllerrs!!.navigateToHomeScreen("42", "2", "Jean", "0") }
        settleUntil(10_000) { shownPart("Car Dieu a tant aimé le monde") }

        assertTrue(shownPart("Car Dieu a tant aimé le monde"))
        assertTrue(shownPart("afin que quiconque croit en lui"))
        assertFalse(shownPart("Après cela"))
        assertFalse(shownPart("Au commencement"))
    }

    // The automatic interstitial waits for its interval; before that the loader is closed at once.
    @Test
    fun noAutomaticAdBeforeTheInterval() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The check means something only once the stored interval reads "60".
        settleUntil(15_000) { utils.sharedHelper.getString(app, "AUTO_ADS_LOAD_DURATION") == "60" }
        var opened = false
        var closed = false
        // The flags record which callback ran; only the second one is expected.
        TimerViewModel(app).manualCheckConditionForAutoIntertial({ opened = true }, { closed = true })
        assertFalse(opened)
        assertTrue(closed)
    }
}
