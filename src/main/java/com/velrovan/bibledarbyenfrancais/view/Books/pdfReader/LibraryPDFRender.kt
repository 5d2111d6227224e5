package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Renders the pages of an opened PDF file, one bitmap per page, at the given width (or height when
 * not portrait). Pages render only when load() is called; the renderer allows one open page at a
 * time, so every page shares one lock.
 */
class LibraryPDFRender(
    private val fileDescriptor: ParcelFileDescriptor,
    private val width: Int,
    private val height: Int,
    private val portrait: Boolean
) {
    private val pdfRenderer = PdfRenderer(fileDescriptor)
    private val mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val pageCount: Int get() = pdfRenderer.pageCount

    val pageLists: List<Page> = List(pdfRenderer.pageCount) { Page(it) }

    fun closeRenderer() {
        pageLists.forEach { it.job?.cancel() }
        scope.launch {
            mutex.withLock {
                pdfRenderer.close()
                fileDescriptor.close()
            }
        }
    }

    inner class Page(private val index: Int) {
        var job: Job? = null

        val stateFlow = MutableStateFlow<PageContentInt>(PageContentInt.BlankPage(width, height))

        fun load() {
            if (stateFlow.value is PageContentInt.PageContent) return
            job = scope.launch {
                mutex.withLock {
                    val bitmap = pdfRenderer.openPage(index).use { page ->
                        // Scaled to fill the width in portrait, the height otherwise
                        val (w, h) = if (portrait) {
                            width to (width.toFloat() / page.width * page.height).toInt()
                        } else {
                            (height.toFloat() / page.height * page.width).toInt() to height
                        }
                        Bitmap.createBitmap(w.coerceAtLeast(1), h.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                    stateFlow.value = PageContentInt.PageContent(bitmap)
                }
            }
        }
    }
}
