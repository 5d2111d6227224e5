/*
 * Click handler that inverts the shared expand flag on each call, so successive calls alternate
 * it.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

class ExpandToggleAction(private val expand: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        expand.value = !expand.value
    }
}
