/*
 * Does exactly what clearCommentInputState does: targets delete to false and clears the comment
 * id, the reply id and the update flag.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal suspend fun clearCommentInputStateNested(
    delete: MutableTransitionState<Boolean>,
    clickedcommentid: MutableState<String>,
    clickedreplyid: MutableState<String>,
    clickedforupdate: MutableState<Boolean>
) {
    delete.targetState = false
    clickedcommentid.value = ""
    clickedreplyid.value = ""
    clickedforupdate.value = false
}
