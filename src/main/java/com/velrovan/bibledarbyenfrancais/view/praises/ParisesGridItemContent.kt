/*
 * Draws one cell of a lazy grid of praise categories by looking up the entry at index and
 * rendering it as a clickable category card. A click stores the category id and name in the shared
 * CategoryDetails value and then navigates to the praise list route.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid.Data
import com.velrovan.bibledarbyenfrancais.navigation.Screen

@Stable
class ParisesGridItemContent(private val items: List<Data?>,private val itemWidth: Int,private val itemHeight: Int,private val navController: NavHostController,private val cardColor: Color,private val textColor: Color,private val isTab: Boolean) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // items.get throws if index is outside the list, so the grid's item count must match
        // items.size.
        val data = items.get(index)
        // Null entries are skipped
        if (data != null) {
            val category_image = data.category_image
            val category_name = data.category_name
            // remember keeps the same lambda across recompositions until data or navController
            // changes.
            val onClick = remember(data, navController) {
                {
                    // This runs before navigate, so the chosen category is stored by the time the
                    // route changes.
                    CategoryDetails = Pair(data.category_id, data.category_name)
                    navController.navigate(Screen.ParisesList.route) {
                        launchSingleTop = true
                    }
                }
            }
            ParisesCategoryComponent(
                category_image,
                category_name,
                itemWidth,
                itemHeight,
                onClick,
                cardColor,
                textColor,
                isTab
            )
        }
    }

}
