/*
 * Closes the book list popup by setting the shared bookListPopup targetState to false.
 */
package com.velrovan.bibledarbyenfrancais.view.home

suspend fun closeBookListPopup()
{
    bookListPopup.targetState = false
}
