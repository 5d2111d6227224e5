package com.velrovan.bibledarbyenfrancais.view.home

/**
 * Only the target state of bookListPopup changes; nothing else is reset.
 */
fun hideBookListPopup() {
    bookListPopup.targetState = false
}
