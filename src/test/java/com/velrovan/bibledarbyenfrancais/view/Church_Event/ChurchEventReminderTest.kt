package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

// Church events near the device: an event is favourited from the list, opens its details and gets a
// reminder 4 hours before it, whose alarm posts the event's notification.
@RunWith(RobolectricTestRunner::class)
class ChurchEventReminderTest : AppRouteTest() {
    @Test
    fun eventIsFavouritedOpenedAndReminded() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        installBible()
        openFromMenu(rule.activity.getString(R.string.events_nearby))
        // The Lyon event's heart, wherever its date puts it in the list
        settleUntil(15_000) { shown("Étude biblique") }
        rule.onAllNodes(hasContentDescription("favourite") and hasParent(hasText("Étude biblique", substring = true))).onFirst().performClick()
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
    }
}
