package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.Manifest
import android.os.Environment
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

// Background music: opened from the settings, the server's tracks are listed; one is downloaded into the
// music folder and another one played.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BackgroundMusicTest : AppRouteTest() {
    @After
    fun clearLists() {
        downloadedMusic.clear()
        bm_music_list.clear()
        resetBackgroundMusicLanguage()
        utils.BM_temp_exoPlayer?.release()
        utils.BM_temp_exoPlayer = null
    }

    // A track row's buttons: play first, then download
    private fun buttonsOf(track: String) = rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasAnyChild(hasText(track))))

    @Test
    fun trackIsListedDownloadedAndPlayed() {
        ClickHelper.getInstance().let { h -> h.javaClass.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(h, 0L) }
        ShadowEnvironment.addExternalDir("external")
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        settleUntil(15_000) { shown("Suivant") }
        rule.onNodeWithText("Suivant").performClick()
        settleUntil(5_000) { false }
        // The reader's top bar: its first button opens the settings
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("top left") { it.boundsInRoot.left < 20f && it.boundsInRoot.top < 20f && it.boundsInRoot.right < 50f })[0].performClick()
        settleUntil(5_000) { shown("Background Music") }
        rule.onNodeWithText("Background Music").performClick()
        settleUntil(10_000) { shown("Orgue") }
        assertTrue(shown("Piano doux") && shown("Guitare calme"))

        buttonsOf("Piano doux")[1].performClick()
        val file = File(rule.activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "1_Piano doux.mp3")
        settleUntil(10_000) { downloadedMusic.any { it.id == "1" } }
        assertTrue(file.length() > 0 && downloadedMusic.any { it.id == "1" })

        buttonsOf("Guitare calme")[0].performClick()
        settleUntil(2_000) { false }
        val player = utils.BM_temp_exoPlayer!!
        assertTrue(player.playWhenReady && player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("bg2.mp3"))
    }
}
