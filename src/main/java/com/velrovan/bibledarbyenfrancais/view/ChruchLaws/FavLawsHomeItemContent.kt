/*
 * Renders one cell of the favourite church laws grid: it takes a grid index, looks up that entry
 * in the items list, and hands its name and thumbnail to fav_Category_card. It also passes the
 * theme, navigation controller, size and dialog state captured at construction.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity

internal class FavLawsHomeItemContent(
    private val items: List<Any?>,
    private val isDark: Boolean,
    private val navController: NavHostController,
    private val size120: Int,
    private val alertdialog: MutableState<Int>,
) {

    @Composable
    operator fun invoke(itemsScope: LazyGridItemScope, index: Int) {
        // Every entry must be a church_law_entity; any other value, null included, makes this cast
        // throw.
        val item = (items.get(index) as church_law_entity)
        fav_Category_card(
            isDark = isDark,
            navController = navController,
            size120 = size120,
            index = index,
            title = item.law_name,
            thumb_img = item.law_thumb_image,
            alertdialog
        )

    }
}
