/*
 * Collapses an open second-level reply thread: it clears the shared reply response, appends index
 * to the first-level open list and resets the second-level selection to -1.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

class CloseSecondChildComments(
    private val index: Int,
    private val firstchildcommentopen: MutableState<List<Int>>,
    private val secondchildcommentopen: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        getreplyshowresponse = null
        firstchildcommentopen.value = firstchildcommentopen.value + index
        secondchildcommentopen.value = -1
    }
}
