/*
 * Grants the notification permission and opens a Genesis level once so that its questions are
 * stored. It then turns on daily notifications in quiz home's settings, finds the alarm aimed at
 * `AlarmReceiver` and fires it by hand. The single notification posted is replayed by copying its
 * content intent's extras into the running activity and navigating to the splash route. That route
 * must then show the category named in those extras.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.biblequiz_receivers

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Daily quiz notifications: set from quiz home's settings sheet, the alarm posts a "Tap to Answer" notification
// whose question opens in the app.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuizNotificationTest : AppRouteTest() {
    /**
     * `onNodeWithText` fails when several nodes match, so this helper needs exactly one node
     * holding the text.
     */
    private fun tap(text: String, waitMillis: Long = 10_000) {
        settleUntil(waitMillis) { shownPart(text) }
        rule.onNodeWithText(text, substring = true).performClick()
    }

    @Test
    fun dailyQuizNotificationOpensItsQuestion() {
        // On recent Android versions posting notifications needs this permission, so it is granted
        // before anything can post.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        installBible()
        openFromMenu("Quiz biblique")
        // The questions of a level opened once are the ones notified
        tap("Ancien Testament", 20_000)
        tap("Genèse")
        settleUntil(10_000) { shown("Niveau") }
        // Two back presses return from the level list to quiz home, which the wait on "Ancien
        // Testament" confirms.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(2_000) { false }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(5_000) { shown("Ancien Testament") }

        rule.onNodeWithContentDescription("Settings").performClick()
        settleUntil(5_000) { shown("Notify daily") }
        // `onNode` needs exactly one toggleable node on the settings sheet.
        rule.onNode(isToggleable()).performClick()
        tap("ok")
        // Filtering on the receiver class ignores any other alarm the app schedules; `single`
        // fails on zero or several matches.
        val alarm = shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
        // Robolectric does not fire alarms as time passes, so sending the stored PendingIntent
        // delivers the broadcast directly.
        alarm.operation!!.send()
        settleUntil(2_000) { false }
        val posted = shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Tap to Answer this question", shadowOf(posted).contentTitle)

        // Opened from the tray: the splash reads its extras and shows the question
        val opened = shadowOf(posted.contentIntent).savedIntent
        // The extras are merged into the current activity's intent on the UI thread, where
        // navigation must run, and the splash route reads them from there.
        rule.runOnUiThread {
            rule.activity.intent.putExtras(opened)
            utils.navControllerrs!!.navigate("splash")
        }
        settleUntil(15_000) { shown(opened.getStringExtra("cat_name")!!) }
        assertTrue(shown(opened.getStringExtra("cat_name")!!))
    }
}
