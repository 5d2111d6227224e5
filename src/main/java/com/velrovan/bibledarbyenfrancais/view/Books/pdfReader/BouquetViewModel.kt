package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.lifecycle.ViewModel

import com.velrovan.bibledarbyenfrancais.view.Books.filepath_object

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the reader state of the book being read; it is null until openResource() is called.
 */
class BouquetViewModel : ViewModel() {
    private val _stateFlow = MutableStateFlow<PdfReaderState?>(null)
    val stateFlow: StateFlow<PdfReaderState?> = _stateFlow

    fun openResource() {
        _stateFlow.value = PdfReaderState(filepath_object)
    }
}
