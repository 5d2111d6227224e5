/*
 * Supplies the items of the commentary list: one heading item, then one item per entry of
 * listofcommentry_datas, each given the shared scroll states, the highlight and the theme.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Lets the commentary list content be passed where a LazyListScope receiver lambda is expected;
 * each call forwards the captured screen state to commentryBibleList.
 */
internal class CommentryBibleListContent (
    private val activity: MainActivity,
    private val darkmode: Boolean,
    private val scope: CoroutineScope,
    private val lazyRowState: LazyListState,
    private val commentryState: LazyListState,
    private val colorHighlight: MutableIntState,
    private val theme: MutableState<String>
): (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The heading takes position 0, so entry i of listofcommentry_datas sits at position i + 1
        // in the list built from this content.
        lazyListScope.item { CommentryBibleVerseLabel(activity, darkmode) }
        // The whole list and the index are passed down rather than the single entry, and the list
        // is read each time invoke runs.
        lazyListScope.itemsIndexed(listofcommentry_datas) { index, _ ->
            CommentryBibleItem(listofcommentry_datas, index, activity, scope, lazyRowState, commentryState, colorHighlight, theme, darkmode)
        }
    }
}
