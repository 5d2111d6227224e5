package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.content.Context
import android.os.ParcelFileDescriptor
import android.widget.Toast

import androidx.compose.runtime.mutableStateOf

import com.velrovan.bibledarbyenfrancais.view.Books.filepath_object

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * True once the book's pages are ready to show; DownloadButton sets it back to false.
 */
val showPdf = mutableStateOf(false)

/**
 * The book open in the reader: its file and, once LoadPDF has run, its page renderer.
 */
class PdfReaderState(var file: File?) {
    var isRelease = false
    var pdfRender: LibraryPDFRender? = null

    val pdfPageCount: Int get() = pdfRender?.pageCount ?: 0

    fun close() {
        isRelease = true
        pdfRender?.closeRenderer()
        pdfRender = null
    }
}

/**
 * Opens the current book file (filepath_object) into the state at the given page size, then shows
 * it. A file that cannot be opened leaves the reader on its loading screen.
 */
fun LoadPDF(scope: CoroutineScope, context: Context, state: PdfReaderState, width: Int, height: Int, portrait: Boolean) {
    scope.launch(Dispatchers.IO) {
        val file = filepath_object ?: state.file ?: return@launch
        var descriptor: ParcelFileDescriptor? = null
        try {
            state.file = file
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            state.pdfRender = LibraryPDFRender(
                descriptor,
                width, height, portrait
            )
            descriptor = null
            state.isRelease = false
            withContext(Dispatchers.Main) { showPdf.value = true }
        } catch (e: Exception) {
            descriptor?.close()
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "The Book is Not Available", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
