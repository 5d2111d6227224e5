/*
 * Adapts a lazy list item slot to SearchItemUI, passing it the Data at that index, the index, the
 * navigation controller and the shared checked state.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.Data

class LandscapeListItemContent(
    private val items : List<Data>,
    private val navHostController: NavHostController,
    private val mCheckedState: MutableState<Boolean>
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index past the end of items throws, so the list's item count must equal items.size.
        val item = items[index]
        SearchItemUI(
            navHostController,
            item, index, mCheckedState
        )
    }
}
