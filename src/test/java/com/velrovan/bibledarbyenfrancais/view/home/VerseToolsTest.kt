package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The verse bar's tools on a verse of the installed Bible, from the reader that home opens on.
@RunWith(RobolectricTestRunner::class)
class VerseToolsTest : AppRouteTest() {
    private fun label(id: Int) = rule.activity.getString(id)
    private fun tap(text: String) = rule.onAllNodesWithText(text, substring = true).onLast().performClick()
    private fun sent(): Intent = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    // Genesis 1:3 shared from the verse bar's sheet, then through the sheet's option of the same name
    private fun shareVerse3(option: Int) {
        tap("Et Dieu dit: Que la lumière soit.")
        settleUntil(1_000) { false }
        tap(label(R.string.Share))
        settleUntil(3_000) { shown(label(R.string.share_as_image)) }
        repeat(2) { tap(label(option)); settleUntil(3_000) { false } }
    }

    // Job 12: "Partager" on Genesis 1:3 shares that verse with its reference, as text and as an image.
    @Test
    fun shareSendsTheTappedVerseAsTextAndImage() {
        installBible()
        shareVerse3(R.string.share_as_text)
        assertEquals("Et Dieu dit: Que la lumière soit. Et la lumière fut. \n Genèse 1 : 3", sent().getStringExtra(Intent.EXTRA_TEXT))

        shareVerse3(R.string.share_as_image)
        val image = sent()
        assertEquals("image/jpeg", image.type)
        assertTrue(image.hasExtra(Intent.EXTRA_STREAM))
    }
}
