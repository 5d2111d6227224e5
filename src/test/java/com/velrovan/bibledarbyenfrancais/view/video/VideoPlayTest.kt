package com.velrovan.bibledarbyenfrancais.view.video

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Christian videos: a category's video opened from the module menu plays from the server, is favourited and
// reported.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VideoPlayTest : AppRouteTest() {
    // A chapter video's screen loads its related list on the IO dispatcher before it starts the player
    override val effectsOnMainThread get() = true

    private fun player(v: View): Player? =
        if (v is PlayerView) v.player else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }

    // Whether the player holds the given file
    private fun playing(file: String) = player(rule.activity.window.decorView)?.currentMediaItem?.localConfiguration?.uri.toString().endsWith(file)

    // Whether "Other Chapters" marks the given chapter's card as playing
    private fun marked(name: String) = rule.onAllNodes(hasText(name) and hasText("Currently Playing")).fetchSemanticsNodes().isNotEmpty()

    // "Other Chapters" marks the playing chapter's card; another chapter's card plays that chapter's video
    private fun otherChapterPlays(playingName: String, name: String, file: String) {
        assertTrue(marked(playingName))
        rule.onNode(hasText(name) and hasClickAction()).performClick()
        settleUntil(120_000) { playing(file) }
        assertTrue(playing(file))
    }

    // "view all" lists the book's videos; the one picked there plays with its own card marked
    private fun viewAllPlays(playingName: String, name: String, file: String) {
        assertTrue(marked(playingName))
        rule.onNodeWithText("view all").performClick()
        settleUntil(5_000) { rule.onAllNodesWithContentDescription("play_button").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText(name) and hasClickAction()).performClick()
        settleUntil(120_000) { playing(file) && shown("Currently Playing") }
        assertTrue(marked(name))
    }

    @Test
    fun videoPlaysIsFavouritedAndReported() {
        installBible()
        openFromMenu("Vidéos")
        settleUntil(8_000) { shown("Évangiles") }
        rule.onAllNodesWithText("Évangiles").onFirst().performClick()
        settleUntil(8_000) { shown("Évangiles 1") }
        rule.onAllNodesWithText("Évangiles 1").onFirst().performClick()
        settleUntil(120_000) { player(rule.activity.window.decorView)?.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player(rule.activity.window.decorView)?.playbackState)

        rule.onNodeWithContentDescription("Favoris").performClick()
        assertTrue(videoViewModule!!.checkvideo("1311"))

        // The info icon opens the report reasons
        rule.onAllNodesWithContentDescription("").onLast().performClick()
        settleUntil(2_000) { shown("Others") }
        rule.onNodeWithText("Others").performClick()
        rule.onNodeWithText("Submit Report").performClick()
        settleUntil(5_000) { ShadowToast.getTextOfLatestToast() == "successfully reported" }
        assertEquals("successfully reported", ShadowToast.getTextOfLatestToast())
        videoViewModule!!.deletevideo("1311")
    }

    // Job 18: the reader's chapter shows its video card, which opens the video served for that chapter; a later
    // chapter's video, Jean 3 opened from the grid, lists its own book's other chapters. Each list marks the playing
    // chapter, also for a video picked under "view all", and plays another chapter's video when its card is tapped.
    @Test
    fun chapterVideoOpensFromTheReader() {
        installBible()
        settleUntil(10_000) { shown("Genèse 1") }
        rule.onNodeWithText("Genèse 1").performScrollTo().performClick()
        settleUntil(120_000) { player(rule.activity.window.decorView)?.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player(rule.activity.window.decorView)?.playbackState)

        settleUntil(5_000) { shown("Genèse 2") }
        viewAllPlays("Genèse 1", "Genèse 2", "cv2.mp4")
        otherChapterPlays("Genèse 2", "Genèse 1", "cv1.mp4")
        // Back through the top bar's arrow, its first icon
        rule.onAllNodesWithContentDescription("").onFirst().performClick()
        settleUntil(5_000) { shown(" Genèse ") }
        rule.onNodeWithText(" Genèse ").performClick()
        settleUntil(3_000) { shown("Nouveau Testament") }
        rule.onNodeWithText("Nouveau Testament").performClick()
        settleUntil(3_000) { shown("Jean") }
        rule.onNodeWithText("Jean").performClick()
        settleUntil(3_000) { shown("3") }
        rule.onAllNodesWithText("3").onLast().performClick()
        settleUntil(10_000) { shown("Jean 3") }
        // The chapter's card, scrolled on to the end so that it clears the bottom bar
        rule.onNodeWithText("Jean 3").performScrollTo()
        rule.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("Jean 3"))).onLast().performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 150f) }
        rule.onNodeWithText("Jean 3").performClick()
        settleUntil(10_000) { shown("Jean 1") }
        assertEquals(true to false, shown("Jean 1") to shown("Genèse 2"))
        viewAllPlays("Jean 3", "Jean 1", "cv4.mp4")
    }
}
