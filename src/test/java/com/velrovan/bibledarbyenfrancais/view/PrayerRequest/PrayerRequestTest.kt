package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Posting a prayer request and finding it on the prayer wall.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrayerRequestTest {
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

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun postedPrayerIsListedFirstOnTheWall() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val loader = mutableStateOf(false)
        refresh_for_prayerrequest_view = false
        createprayreqApiCall(activity, loader, "3", "1", "Priez pour mon examen de demain", "2", "", null, null)
        waitFor { !loader.value }

        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        apiprayerReqListData.clear()
        vm.PaginationApi("3", "1", "com.velrovan.bibledarbyenfrancais")
        waitFor { apiprayerReqListData.isNotEmpty() }
        assertEquals("Priez pour mon examen de demain", apiprayerReqListData.first().post_text)
        assertTrue(refresh_for_prayerrequest_view)
    }
}
