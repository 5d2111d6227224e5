/*
 * Adapts a list of questionpage items to a lazy grid item slot: each call takes the item at the
 * given index and renders it through FavouriteItemUI, together with the shared favourite mark,
 * navigation controller and checked state.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage

internal class LandscapeGridItemLambda(
    private val items: List<questionpage>,
    private val favmarkval: String,
    private val navHostController: NavHostController,
    private val mCheckedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid supplies the index, so it must lie within items; an index past the end throws
        // IndexOutOfBoundsException. The scope parameter is unused.
        val quoteitem = items[index]
        FavouriteItemUI(favmarkval, navHostController, index, quoteitem,mCheckedState)
    }
}
