/*
 * Hides the book list popup by setting the shared transition target to false.
 */
package com.velrovan.bibledarbyenfrancais.view.home

fun hideBookListPopup() {
    bookListPopup.targetState = false
}
