/*
 * Lazy-list footer item that passes verseList.isLoading to PaginationLoader each time it composes.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PopularverseContentUIPaginationItem(
    private val verseList: verseListState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val isLoading = verseList.isLoading
        PaginationLoader(isLoading)
    }
}
