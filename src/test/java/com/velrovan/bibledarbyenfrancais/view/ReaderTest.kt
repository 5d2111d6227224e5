package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.font.FontFamily
import androidx.test.core.app.ApplicationProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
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

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    // Job 13: "mark as read" at the end of the chapter marks it, and the button says so.
    @Test
    fun markAsReadMarksTheChapter() {
        val marker = mark_viewModel(app)
        val home = homeViewmodel(app)
        utils.booknum.value = 14; chapernum.intValue = 15
        rule.setContent {
            CommonMarkAsReadView(false, mutableStateOf(0), activity, mutableStateOf(0), verse_viewModel(app), mutableStateOf(false),
                rememberCoroutineScope(), rememberLazyListState(), marker, FontFamily.Default, mutableStateOf(false), home)
        }
        rule.onNodeWithText(activity.getString(R.string.mark_as_read)).performClick()
        rule.onNodeWithText(activity.getString(R.string.marked_as_read)).assertExists()
        rule.waitUntil(5_000) { marker.finder(14, 15) }
    }

    // Job 20: a wrong verse is reported to the backend, which takes it.
    @Test
    fun wrongVerseIsReported() {
        val loader = mutableStateOf(false)
        versereportApicall(activity, "Au commencement Dieu créa le ciel.", "Faute de frappe", loader, 0, 0, 0)
        val end = System.currentTimeMillis() + 10_000
        while (!loader.value && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("1", versereportApiresponse!!.flag_of_status)
    }
}
