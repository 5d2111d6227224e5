package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

// Saving a church event and the reminder set for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChurchEventReminderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val event = Gson().fromJson(
        """{"id":"7","church_id":"1","bulk_images":[],"bulk_videos":[],"city":"Paris","city_id":"1","country":"France","country_id":"1",
        "distance":"0","email":"","event_address":"Rue","event_timestamp":1797947453765,"event_date":"2026-12-22","event_description":"Louange",
        "event_end_time":"20:00","event_image":"","event_landmark":"","event_name":"Culte de louange","event_short_description":"","event_start_time":"18:30",
        "event_type":1,"event_url":"","landline_number":"","latitude":48.86,"longitude":2.34,"phone_number":"","pincode":"","state":"","state_id":"",
        "street_name":"","verified":"1","type_of_event":"1","event_payment_or_charity_url":"","live_streaming_status":0,"live_streaming_url":"","church_name":"Oratoire"}""",
        Church_Event_Data::class.java
    )

    @Test
    fun favouriteEventIsKeptAndCanBeRemoved() {
        val vm = Church_event_viewmodel(app)
        vm.add_church_event_fav(event)
        assertTrue(vm.is_church_event_present("7"))
        vm.delete_church_event_fav(event)
        assertFalse(vm.is_church_event_present("7"))
    }

    @Test
    fun reminderRingsAtItsTimeAndPostsTheEvent() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val at = Calendar.getInstance().apply { timeInMillis = event.event_timestamp; add(Calendar.HOUR_OF_DAY, -4) }
        val reminder = Church_event_notify(event.id, 42L, at.timeInMillis, 1, event.event_name, "Event Held on " + event.event_date, 0)
        Church_event_notify_viewmodel(app).put_notification(reminder)
        notify_Utils(app).initAlarm(at, app, reminder)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(at.timeInMillis, alarm.triggerAtTime)
        val fired = shadowOf(alarm.operation).savedIntent
        notify_AlarmReceiver().onReceive(app, Intent(fired))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("Culte de louange", posted.single().extras.getString("android.title"))
    }
}
