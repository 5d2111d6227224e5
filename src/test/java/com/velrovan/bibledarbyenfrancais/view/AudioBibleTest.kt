package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.net.Uri
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job 7, audio Bible: from the reader's audio button the chapter's recording plays, pauses and plays again; its
// download goes to the voice's folder, from where the library's downloaded list plays it with the backend gone.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AudioBibleTest : AppRouteTest() {
    private fun openPlayer() {
        rule.onAllNodesWithContentDescription("Menu")[0].performClick()
        settleUntil(5_000) { shown("Bible audio") }
        rule.onNodeWithText("Bible audio").performClick()
        settleUntil(10_000) { rule.onAllNodesWithContentDescription("Play").fetchSemanticsNodes().isNotEmpty() }
    }

    // A short step, so the one-second recording does not end and move on to the next chapter
    private fun tap(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        settleUntil(250) { false }
    }

    @Test
    fun chapterPlaysPausesAndIsDownloaded() {
        installBible()
        shadowOf(rule.activity.application).grantPermissions(CommonUIObjects.storagePermission, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openPlayer()
        // Prepared, the chapter waits for Play
        settleUntil(5_000) { utils.exoPlayer!!.playbackState == Player.STATE_READY }
        assertFalse(utils.exoPlayer!!.playWhenReady)
        tap("Play")
        assertTrue(utils.exoPlayer!!.playWhenReady)
        tap("Pause")
        assertFalse(utils.exoPlayer!!.playWhenReady)
        tap("Play")
        assertTrue(utils.exoPlayer!!.playWhenReady)
        tap("Pause")

        // Voice 31 of the backend, Genesis 1
        tap("Télécharger")
        val chapter = File(rule.activity.obbDir, "audiobible/31/1_1_1.mp3")
        settleUntil(60_000) { chapter.exists() }
        assertTrue(chapter.exists())
        utils.exoPlayer!!.stop()

        // Offline, the downloaded chapter is listed in the library's audio tab and plays from its file
        backend!!.stop()
        // The player closed, then the chooser it was opened from
        tap("Close")
        rule.onAllNodesWithText("Annuler").onLast().performClick()
        settleUntil(1_500) { false }
        openFromMenu("Ma bibliothèque")
        // The last of the library's tabs
        rule.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("Signets"))).onFirst().performScrollToIndex(10)
        settleUntil(1_000) { false }
        rule.onNodeWithText("Bible audio").performClick()
        settleUntil(5_000) { shownPart("Genèse 1 ·") }
        rule.onNodeWithText("Genèse 1 ·", substring = true).performClick()
        settleUntil(5_000) { utils.exoPlayer!!.playbackState == Player.STATE_READY }
        assertTrue(utils.exoPlayer!!.playWhenReady)
        assertEquals(Uri.fromFile(chapter), utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri)
        utils.exoPlayer!!.stop()
    }
}
