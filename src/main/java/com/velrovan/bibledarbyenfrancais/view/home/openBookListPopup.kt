/*
 * Opens the book list popup by setting its transition target to true.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState

suspend fun openBookListPopup(
    bookListPopup: MutableTransitionState<Boolean>
){
    bookListPopup.targetState = true
}
