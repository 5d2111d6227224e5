package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel
import kotlin.math.roundToInt
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 43, text quotes: the text tab lists the categories, a category shows its quotes, and a quote is kept as a
// favourite and copied.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TextQuotesTest : AppRouteTest() {
    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun categoryQuoteIsFavouritedAndCopied() {
        openHomeModule("Citations")
        settleUntil(10_000) { shown("Citations en texte") }
        rule.onAllNodesWithText("Citations en texte").onFirst().performClick()
        settleUntil(10_000) { shown("Foi") }
        // The tile navigates after a delay run on Dispatchers.IO, which the compose test rule resumes off the main
        // thread: its route is opened as the tile opens it
        text = false
        rule.runOnUiThread { utils.navControllerrs!!.navigate("textquoteseditor /121 /Foi /0") }
        settleUntil(10_000) { shownPart("je ne manquerai de rien") }

        // The quote's favourite, copy and download buttons: the lowest row of three
        val width = rule.activity.window.decorView.width
        val rows = rule.onAllNodes(button).fetchSemanticsNodes().withIndex()
            .filter { it.value.boundsInRoot.left >= 0f && it.value.boundsInRoot.right <= width }.groupBy { it.value.boundsInRoot.center.y.roundToInt() }.filterValues { it.size == 3 }
        val row = rows.maxBy { it.key }.value.sortedBy { it.value.boundsInRoot.left }.map { it.index }
        rule.onAllNodes(button)[row[0]].performClick()
        settleUntil(2_000) { false }
        assertTrue(textFavouriteviewmodel(rule.activity.application).checkfavimage("1"))
        rule.onAllNodes(button)[row[1]].performClick()
        val clip = (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertTrue(clip!!.getItemAt(0).text.contains("je ne manquerai de rien"))
    }
}
