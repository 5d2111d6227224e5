package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.BouquetViewModel
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// Job 41, Christian books: the books of the app's book category are listed; a book's PDF, whose address the
// backend sends encrypted with the book key setting, is downloaded to its category folder and opens in the PDF viewer.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowPdfRenderer::class])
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

        // Back on the list, the library (top right) lists it under Downloads, where "Détails" opens its details again
        settleUntil(3_000) { shown("Lire") }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(3_000) { false }
        val corner = with(rule.density) { 64.dp.toPx() }
        rule.onNode(hasClickAction() and hasContentDescription("") and SemanticsMatcher("at the top right") {
            it.boundsInRoot.top < corner && it.boundsInRoot.left > rule.activity.window.decorView.width - corner }).performClick()
        settleUntil(3_000) { shown("Downloads") }
        rule.onNodeWithText("Downloads").performClick()
        settleUntil(3_000) { shown("Détails") }
        rule.onNodeWithText("Détails").performClick()

        // On the device now, so the same book's button opens it in the reader
        settleUntil(3_000) { shown("Lire") }
        rule.onAllNodesWithText("Lire").onFirst().performClick()
        settleUntil(5_000) { PdfShowVisibility.targetState }
        assertEquals(pdf, filepath_object)
        // The viewer is composed over the details and hands that file to the host's PDF renderer
        val viewer = ViewModelProvider(rule.activity)[BouquetViewModel::class.java]
        settleUntil(5_000) { ShadowPdfRenderer.openedSize >= 0 }
        assertEquals(pdf, viewer.stateFlow.value?.file)
        assertEquals(pdf.length(), ShadowPdfRenderer.openedSize)
    }
}

// The host's PDF renderer, which Robolectric cannot run (its descriptor lacks FileDescriptor.getOwnerId$): it keeps
// the size of the file it was given and refuses it, as a device refuses a file it cannot read.
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        openedSize = input.statSize
        throw IOException("not rendered on the host")
    }

    companion object {
        var openedSize = -1L
    }
}
