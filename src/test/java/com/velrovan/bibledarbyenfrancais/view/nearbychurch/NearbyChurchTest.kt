package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Finding the churches around the user against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearbyChurchTest {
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

    @Test
    fun churchesNearLyonComeNearestFirst() {
        utils.latitude.value = 45.76
        utils.longitude.value = 4.83
        val loader = mutableStateOf(false)
        getnearchrch_by_using_lat_Long("2", nearbychurchApi_viewmodel(), loader)

        val end = System.currentTimeMillis() + 10_000
        while (loader.value && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(loader.value)
        assertEquals("Temple du Change", utils.homeScreenList.first().chruch_name)
        assertEquals(utils.homeScreenList.map { it.id }, currentChurchIds)
    }
}
