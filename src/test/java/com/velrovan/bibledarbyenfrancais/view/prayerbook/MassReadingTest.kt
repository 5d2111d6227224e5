package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Today's Mass readings from the menu: this year in the date, the day's quote, the readings' tabs and
// their passages with the verse text of the installed Bible.
@RunWith(RobolectricTestRunner::class)
class MassReadingTest : AppRouteTest() {
    @Test
    fun readingsShowThisYearTheirTabsAndText() {
        installBible()
        openFromMenu(rule.activity.getString(R.string.massreading))
        settleUntil(120_000) { shownPart("Gospel [") }
        // The stand-in serves its readings and quotes in turn, one a day, so an odd day gets the first ones
        val odd = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 2 == 1

        assertTrue(shown(Calendar.getInstance().get(Calendar.YEAR).toString()))
        assertTrue(shownPart(if (odd) "Que votre coeur ne soit point troublé." else "L'Éternel est mon berger."))
        assertTrue(shown(rule.activity.getString(if (odd) R.string.Psalms else R.string.reading1)))
        assertTrue(shownPart(if (odd) "Psalm [23 : 1 - 6 ]" else "1st Reading [1 : 1 - 5 ]"))
        assertTrue(shownPart(if (odd) "L'Éternel est mon berger: je ne manquerai de rien." else "Au commencement Dieu créa"))
        // The tab row sits below the default screen's edge: its tab is tapped through its click action
        rule.onNodeWithText(rule.activity.getString(R.string.Gospel)).performSemanticsAction(SemanticsActions.OnClick)
        settleUntil(3_000) { false }
        assertTrue(shownPart(if (odd) "Car Dieu a tant aimé le monde" else "Que votre cœur ne soit pas troublé"))
    }
}
