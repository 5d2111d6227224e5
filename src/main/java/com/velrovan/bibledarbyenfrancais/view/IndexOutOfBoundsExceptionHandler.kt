package com.velrovan.bibledarbyenfrancais.view

// Runs block; when it reads past the end of an ad id list, onIndexOutOfBounds runs instead.
inline fun IndexOutOfBoundsExceptionHandler(block: () -> Unit, onIndexOutOfBounds: () -> Unit) {
    try {
        block()
    } catch (e: IndexOutOfBoundsException) {
        onIndexOutOfBounds()
    }
}
