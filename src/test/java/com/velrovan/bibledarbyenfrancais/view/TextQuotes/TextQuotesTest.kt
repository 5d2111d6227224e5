package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel
import java.io.File
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Job 43, text quotes: the text tab of the quotes screen lists the categories, a category opens its quotes, and a
// quote is kept as a favourite, copied, saved as a picture and shared as text.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
// The saved picture is drawn from the screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextQuotesTest : AppRouteTest() {
    // A category tile navigates after a delay on Dispatchers.IO
    override val effectsOnMainThread get() = true
    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    private fun tap(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

    // The on-screen buttons standing in one row of that many, left to right, the lowest row first
    private fun rowsOf(n: Int): List<List<Int>> {
        val width = rule.activity.window.decorView.width
        return rule.onAllNodes(button).fetchSemanticsNodes().withIndex()
            .filter { it.value.boundsInRoot.left >= 0f && it.value.boundsInRoot.right <= width }
            .groupBy { it.value.boundsInRoot.center.y.roundToInt() }.filterValues { it.size == n }.toSortedMap().values.reversed()
            .map { row -> row.sortedBy { it.value.boundsInRoot.left }.map { it.index } }
    }

    @Test
    fun categoryQuoteIsFavouritedCopiedAndShared() {
        installBible()
        openFromMenu("Citations")
        settleUntil(10_000) { shown("Citations en texte") }
        tap("Citations en texte")
        settleUntil(10_000) { shown("Foi") }
        tap("Foi")
        settleUntil(10_000) { shownPart("je ne manquerai de rien") }
        // The screen's toasts animate without end: the clock moves only by hand from here
        rule.mainClock.autoAdvance = false

        // The first quote's favourite, copy and download buttons
        val row = rowsOf(3).last()
        rule.onAllNodes(button)[row[0]].performClick()
        settleUntil(2_000) { false }
        assertTrue(textFavouriteviewmodel(rule.activity.application).checkfavimage("1"))
        rule.onAllNodes(button)[row[1]].performClick()
        val clip = (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertTrue(clip!!.getItemAt(0).text.contains("je ne manquerai de rien"))

        // Download opens the quote's card; its first button saves it as a picture in the gallery
        rule.onAllNodes(button)[row[2]].performClick()
        settleUntil(3_000) { rowsOf(2).isNotEmpty() }
        rule.onAllNodes(button)[rowsOf(2).first()[0]].performClick()
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Text of Quote/image.png")
        settleUntil(10_000) { saved.length() > 0 }
        assertTrue(saved.length() > 0)
        settleUntil(3_000) { false }

        // Its menu (the second of its two buttons) shares the text
        rule.onAllNodes(button)[rowsOf(2).first()[1]].performClick()
        settleUntil(3_000) { shown("Simple text Share") }
        tap("Simple text Share")
        settleUntil(5_000) { shown("Partager en texte") }
        tap("Partager en texte")
        settleUntil(2_000) { false }
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.action)
        customShare.targetState = false
    }
}
