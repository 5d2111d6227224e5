/*
 * Holds the full argument set for Pdf_reader_lazyScroll so that the composable can be drawn later
 * by calling this object like a function.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class PdfReaderLazyScrollRestart(
    private val page: Int,
    private val pageCount: Int,
    private val pageSize: Int,
    private val context: Context,
    private val loader: ImageLoader,
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val modifier: Modifier,
    private val uri: Uri,
    private val state: MutableTransitionState<Boolean>,
    private val extra: Int
) {

    @Composable
    operator fun invoke() {
        // Passes the stored values in constructor order. The call must happen inside composition,
        // because invoke is itself @Composable.
        Pdf_reader_lazyScroll(page, pageCount, pageSize, context, loader, scope, mutex, modifier, uri, state)
    }
}
