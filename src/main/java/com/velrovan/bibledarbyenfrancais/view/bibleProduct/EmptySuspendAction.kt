package com.velrovan.bibledarbyenfrancais.view.bibleProduct

/**
 * Does nothing, for use where a suspend function is required.
 */
suspend fun emptySuspendAction() {
    // No action needed
    return
}
