package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.Manifest
import android.app.Application
import android.os.Environment
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// Background music: the server's tracks are listed without those already downloaded, and picking a
// downloaded track makes it the music played under the reader.
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicTest : AppRouteTest() {
    @After
    fun clearLists() {
        downloadedMusic.clear()
        bm_music_list.clear()
    }

    @Test
    fun listLeavesOutDownloadsAndPickedTrackIsKept() {
        // "Piano doux" (id 1) was downloaded before: its row in Room and its file in the music folder
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        BM_download_viewmodel(app).BM_download_insert(BM_download_details(0, "1", "fr", "00:01", "Piano doux", "", "", "1_bg1.mp3", "Bible Darby"))
        File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "1_bg1.mp3").writeText("")
        downloadedMusic.clear()
        bm_music_list.clear()
        bm_api_call = true
        settleUntil(15_000) { false }

        rule.runOnUiThread { utils.navControllerrs!!.navigate("Background_music") }
        settleUntil(10_000) { bm_music_list.isNotEmpty() }
        assertEquals(listOf("2", "3"), bm_music_list.map { it.id })

        rule.runOnUiThread { utils.navControllerrs!!.navigate("only_downloaded_item") }
        settleUntil(5_000) { shown("Piano doux") }
        rule.onNodeWithText("Piano doux").performClick()
        assertEquals("1_bg1.mp3", utils.sharedHelper.getString(rule.activity, "bm_music"))
    }
}
