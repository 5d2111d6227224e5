/*
 * Closes the wrapped PdfReaderState when the DisposableEffect that returned this object is
 * disposed.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.runtime.DisposableEffectResult

class PdfReaderStateDisposable(
    private val state: PdfReaderState
) : DisposableEffectResult {
    override fun dispose() {
        state.close()
    }
}
