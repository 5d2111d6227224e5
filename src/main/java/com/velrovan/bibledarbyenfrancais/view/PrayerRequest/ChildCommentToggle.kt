/*
 * Click action that opens a first-level reply list and closes any open second-level one.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class ChildCommentToggle(
    val index: Int,
    val firstChildCommentOpen: MutableState<List<Int>>,
    val secondChildCommentOpen: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        childreplayshowresponse = null
        // Appending keeps indices opened earlier, and a repeated index is added again as a
        // duplicate.
        firstChildCommentOpen.value = firstChildCommentOpen.value + index
        secondChildCommentOpen.value = -1

    }
}
