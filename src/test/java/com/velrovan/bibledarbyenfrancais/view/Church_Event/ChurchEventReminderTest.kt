package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.espresso.Espresso.pressBack
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

// Church events near the device: an event is favourited from the list, opens its details and gets a
// reminder 4 hours before it, whose alarm posts the event's notification. A second favourite, on another day: in My
// Library's events, grouped by date, its card opens its own details.
@RunWith(RobolectricTestRunner::class)
class ChurchEventReminderTest : AppRouteTest() {
    @Test
    fun eventIsFavouritedOpenedAndReminded() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        installBible()
        openFromMenu(rule.activity.getString(R.string.events_nearby))
        // The Lyon event, by its row (the list goes by date)
        settleUntil(15_000) { shown("Étude biblique") }
        rule.onNode(hasContentDescription("favourite") and inRowOf("Étude biblique")).performClick()
        assertTrue(Church_event_viewmodel(rule.activity.application).is_church_event_present("2"))

        rule.onAllNodesWithText("Étude biblique").onFirst().performClick()
        settleUntil(5_000) { shown("Add remainder") }
        rule.onAllNodesWithText("Add remainder").onFirst().performClick()
        settleUntil(2_000) { false }
        rule.onAllNodesWithText(rule.activity.getString(R.string.hour_4)).onFirst().performClick()
        rule.onAllNodesWithText(rule.activity.getString(R.string.set_reminder)).onFirst().performClick()
        settleUntil(3_000) { false }

        // The alarm rings: its receiver posts the event
        val ring = shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }.single { it.component?.className == notify_AlarmReceiver::class.java.name }
        notify_AlarmReceiver().onReceive(rule.activity, Intent(ring))
        val posted = shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getString("android.title") == "Étude biblique" })

        // The Paris event, on another day, favourited too
        pressBack()
        settleUntil(3_000) { false }
        rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Étude biblique"))).performScrollToNode(hasText("Culte de louange"))
        rule.onNode(hasContentDescription("favourite") and inRowOf("Culte de louange")).performClick()
        pressBack()
        settleUntil(10_000) { shownPart("Au commencement") }
        // My Library's events: the tabs' row, composed anew as it scrolls, to its tenth tab
        openFromMenu("Ma bibliothèque")
        runCatching { rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Signets"))).performScrollToIndex(9) }
        settleUntil(1_000) { false }
        rule.onNodeWithText(rule.activity.getString(R.string.church_tab_events)).performClick()
        settleUntil(10_000) { shown("Étude biblique") || shown("Culte de louange") }
        // The second favourite's card (its name and its short description) opens its details, not the first's
        rule.onAllNodesWithText("Culte de louange").onFirst().performScrollTo().performClick()
        settleUntil(3_000) { false }
        settleUntil(5_000) { shown("Add remainder") }
        assertEquals(Screen.Church_event_details_view.route + "/{index}/{from_fav}", utils.navControllerrs?.currentDestination?.route)
        assertTrue(shown("Culte de louange"))
        assertFalse(shown("Étude biblique"))
    }
}
