/*
 * Hides the book list at once by setting its targetState to false.
 */
package com.velrovan.bibledarbyenfrancais.view

suspend fun closeBookListPopup() {
    bookListPopup_MenuScreenHome.targetState = false
}
