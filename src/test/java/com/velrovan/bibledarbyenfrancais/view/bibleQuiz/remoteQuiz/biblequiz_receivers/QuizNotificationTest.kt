package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.biblequiz_receivers

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The daily quiz alarm posts a "Tap to Answer" notification when daily quizzes are on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun quizAlarmPostsANotificationOnlyWhenDailyQuizzesAreOn() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AlarmReceiver().onReceive(app, Intent())
        assertEquals(0, notifications.allNotifications.size)

        utils.sharedHelper.putBoolean(app, utils.daily_noti, true)
        AlarmReceiver().onReceive(app, Intent())
        val posted = notifications.allNotifications.single()
        assertEquals("Tap to Answer this question", shadowOf(posted).contentTitle)
    }
}
