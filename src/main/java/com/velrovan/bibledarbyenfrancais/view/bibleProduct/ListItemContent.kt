/*
 * Renders one lazy list row. invoke casts the entry at the index to ProductData and passes it to
 * ListView, along with the view model, the coroutine scope, the theme flags and a callback that
 * opens the detail screen for that index.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import kotlinx.coroutines.CoroutineScope

class ListItemContent(
    private val items: List<Any?>,
    private val viewModel: productViewmodel,
    private val coroutineScope: CoroutineScope,
    private val darkThemeColor: Boolean,
    private val themeColor: Long,
    private val navController: NavHostController,
    private val isTab: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item= items[index] as ProductData
        // themeColor is a packed ARGB Long, turned into a Color for each row.
        ListView(
            item,
            viewModel, coroutineScope, darkThemeColor, Color(themeColor),
            ProductDetailNavigation(navController, index),isTab
        )
    }
}
