package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.os.Looper
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.mutableStateOf
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

// Background music: the server's tracks are listed without those already downloaded, and picking a
// downloaded track makes it the music played under the reader.
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicTest {
    @Test
    fun listLeavesOutDownloadsAndPickedTrackIsKept() {
        val backend = BackendStub.start(0)
        System.setProperty("bible.backend.url", backend.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).get()
            utils.activity = activity
            val downloaded = BM_download_details(0, "1", "fr", "00:01", "Piano doux", "", "", "bg1.mp3", "Bible Darby")
            val loading = mutableStateOf(true)
            val tracks = ArrayList<bm_Model_Data>()

            backgroundMusicApiCall(activity, loading, tracks, listOf(downloaded))
            val end = System.currentTimeMillis() + 10_000
            while (loading.value && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("2", "3"), tracks.map { it.id })

            SelectDownloadedMusic(downloaded, mutableStateOf(""), activity, Ref.ObjectRef<Job?>(), MutableTransitionState(false), mutableStateOf(""))()
            assertEquals("bg1.mp3", utils.sharedHelper.getString(activity, "bm_music"))
        } finally {
            backend.stop()
        }
    }
}
