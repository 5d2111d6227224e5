package com.velrovan.bibledarbyenfrancais

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity
import com.velrovan.bibledarbyenfrancais.view.receivers.convertToServerTime
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Opening the app in the morning slot shows today's morning verse once.
@RunWith(RobolectricTestRunner::class)
class DailyVersePopupTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val zone = TimeZone.getDefault()
    private lateinit var mainActivity: MainActivity

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        ViewModelProvider(mainActivity)[dailyverse_viewmodel::class.java].clearAll()
        mainActivity.getSharedPreferences("PopupPrefs", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @Test
    fun morningVerseShowsInTheMorningSlot() {
        // a zone where it is now 9 o'clock
        var offset = 9 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        if (offset < -12) offset += 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        val today = Calendar.getInstance().also { convertToServerTime(it) }.timeInMillis
        val days = ViewModelProvider(mainActivity)[dailyverse_viewmodel::class.java]
        days.insertDailyverseData(listOf(dailyverseEntity(0, 1, "", "", "43", "", "", "3", today, "", "", "", "16", 1, "1", 1, "", "", "16",
            "1", "Car Dieu a tant aimé le monde", "Jean 3:16", "", "", "", "")))
        rule.waitUntil(5_000) { days.dailyverseState.isNotEmpty() }

        rule.setContent { dailyversealert(mainActivity, mutableStateOf(0), mutableStateOf(0), LazyListState(), LazyListState()) { } }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Morning Verse").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Car Dieu a tant aimé le monde", substring = true).assertExists()
    }
}
