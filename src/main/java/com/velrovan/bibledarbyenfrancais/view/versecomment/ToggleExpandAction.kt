/*
 * Flips the shared expand state on each call, so CommentTextContent switches between its see-more
 * text and its full text.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

class ToggleExpandAction(
    private val expand: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
