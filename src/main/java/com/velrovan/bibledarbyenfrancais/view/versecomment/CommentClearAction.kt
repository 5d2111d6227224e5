package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState

//To reset the click on the comment item's MORE action drop down box
private class CommentClearAction(
    private val clickedCommentId: MutableState<String>,
    private val dropOpenComment: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedForUpdate: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Index 0 is also a real item index, so an empty clickedCommentId is what marks "nothing
     * selected" after this reset.
     */
    override fun invoke() {
        dropOpenComment.value = false
        clickedCommentId.value = ""
        clickedIndex.value = 0
        clickedChildIndex.value = 0
        clickedForUpdate.value = false
    }
}
