/*
 * Draws one grid cell for a favourite wallpaper as a card sized from the utils dimensions. Tapping
 * the card navigates to the favourite-wallpaper route with the cell's index appended. The card's
 * body comes from WallpaperImageContent, which gets the same list and index, so the index must be
 * within the list's bounds.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

internal class WallpaperItemContent(private val navController: NavController, private val wallgetAllfavouriteDatas: List<wallpaper_favourite>) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // Modifier order matters here: the clickable comes before the padding, so taps register
        // across the 7dp inset too. The width is applied after the padding, so it sizes the inner
        // area rather than the outer box.
        Card(
            modifier = Modifier
                .height(utils.heightforimage.dp)
                .clickable {
                    // The route carries the grid position rather than wall_id, so it identifies
                    // the item only relative to this list's order.
                    navController.navigate("${Screen.wallapaperfav.route} /${index}")
                }
                .padding(7.dp)
                .width(utils.widthforimage.dp),
        ) {
            WallpaperImageContent(wallgetAllfavouriteDatas, index).invoke()
        }
    }
}
