package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 41, Christian books: the books of the app's book category are listed; a book's PDF, whose address the
// backend sends encrypted with the book key setting, is downloaded to its category folder and opens in the reader.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookDownloadTest : AppRouteTest() {
    @Test
    fun bookIsListedDownloadedAndOpened() {
        System.setProperty("bible.book.key", "book-key-of-test")
        System.setProperty("bible.book.iv", "book-iv-of-test")
        installBible()
        openFromMenu("Livres")
        settleUntil(10_000) { shown("Méditations sur la Genèse") }
        rule.onAllNodesWithText("Méditations sur la Genèse").onFirst().performClick()
        settleUntil(10_000) { shown("Télécharger") }
        rule.onAllNodesWithText("Télécharger").onFirst().performClick()
        val pdf = File(rule.activity.obbDir, "biblebooks/3/1.pdf")
        settleUntil(10_000) { pdf.exists() }
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))

        // On the device now, so the same book's button opens it in the reader
        settleUntil(3_000) { shown("Lire") }
        rule.onAllNodesWithText("Lire").onFirst().performClick()
        settleUntil(5_000) { PdfShowVisibility.targetState }
        assertEquals(pdf, filepath_object)
    }
}
