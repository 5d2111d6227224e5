package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.Manifest
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import kotlin.math.abs

// Background music: opened from the settings, the server's tracks are listed; one is downloaded into the
// music folder and another one played; the downloaded one, chosen and switched on, plays behind the reader.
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
        utils.BM_exoPlayer?.release()
        utils.BM_exoPlayer = null
    }

    // A track row's buttons: play first, then download
    private fun buttonsOf(track: String) = rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasAnyChild(hasText(track))))

    // The buttons level with the track's first row (the downloaded tracks are listed first), left to right
    private fun firstRowButtons(track: String): SemanticsNodeInteractionCollection {
        val y = rule.onAllNodesWithText(track).onFirst().fetchSemanticsNode().boundsInRoot.center.y
        return rule.onAllNodes(hasClickAction() and SemanticsMatcher("level with $track") { abs(it.boundsInRoot.center.y - y) < 20f })
    }

    // With storage allowed, a Bible installed, Background Music opened from the settings
    private fun openBackgroundMusic() {
        ShadowEnvironment.addExternalDir("external")
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        installBible()
        // The reader's top bar: its first button opens the settings
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("top left") { it.boundsInRoot.left < 20f && it.boundsInRoot.top < 20f && it.boundsInRoot.right < 50f })[0].performClick()
        settleUntil(5_000) { shown("Background Music") }
        rule.onNodeWithText("Background Music").performClick()
    }

    @Test
    fun trackIsListedDownloadedAndPlayed() {
        openBackgroundMusic()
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

        // The downloaded row (choose, play, menu) plays its file, and its choose button makes it the background music
        firstRowButtons("Piano doux")[1].performClick()
        settleUntil(2_000) { false }
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        firstRowButtons("Piano doux")[0].performClick()
        settleUntil(2_000) { false }
        assertEquals("1_Piano doux.mp3", utils.sharedHelper.getString(rule.activity, "bm_music"))

        // The switch at the right of the top bar turns it on; back in the reader it plays
        val width = rule.activity.window.decorView.width
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("top right") { it.boundsInRoot.bottom < 60f && it.boundsInRoot.left > width * 0.7f })
            .onLast().performClick()
        settleUntil(1_000) { false }
        assertTrue(utils.sharedHelper.getBoolean(rule.activity, "BACKGROUND_MUSIC"))
        repeat(2) {
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            settleUntil(3_000) { false }
        }
        settleUntil(10_000) { utils.BM_exoPlayer?.playWhenReady == true }
        val music = utils.BM_exoPlayer!!
        assertTrue(music.playWhenReady && music.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment == "1_Piano doux.mp3")
    }

    // The bar that a chosen track opens closes by itself a few seconds later
    @Test
    fun undoBarClosesByItself() {
        openBackgroundMusic()
        settleUntil(10_000) { shown("Piano doux") }
        buttonsOf("Piano doux")[1].performClick()
        settleUntil(10_000) { downloadedMusic.any { it.id == "1" } }

        firstRowButtons("Piano doux")[0].performClick()
        settleUntil(1_000) { false }
        assertTrue(shown("Piano doux added as background music"))
        settleUntil(10_000) { !shown("Piano doux added as background music") }
        assertFalse(shown("Piano doux added as background music"))
    }
}
