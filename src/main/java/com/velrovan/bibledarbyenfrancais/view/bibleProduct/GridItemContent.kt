/*
 * Renders one lazy grid cell. invoke casts the entry at the index to ProductData and passes it to
 * GridViewContent, along with callbacks that open the detail screen, select the product within
 * productbyCat and load it through the view model. Every cell shares the values given to the
 * constructor.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import kotlinx.coroutines.CoroutineScope

class GridItemContent(
    private val items: List<Any?>,
    private val navController: NavHostController,
    private val productbyCat: List<ProductData>,
    private val viewModel: productViewmodel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val darkThemeColor: Boolean,
    private val themeColor: Long,
    private val isTab: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws for a null entry or one that is not a ProductData.
        val item = items[index] as ProductData
        GridViewContent(
            item,
            ProductDetailNavigation(navController, index),
            GridProductSelect(item, productbyCat, index),
            GridProductLoad(viewModel, item, context, coroutineScope),
            darkThemeColor,
            Color(themeColor),
            isTab
        )
    }
}
