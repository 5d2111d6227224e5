/*
 * Draws one favourite-wallpaper grid cell: a tappable card with a heart button laid over its
 * top-right corner. The card's size depends on orientation. Tapping the card navigates by list
 * index to the favourite-wallpaper route. Tapping the heart asks the caller to show the
 * highlight-alert popup and stores the item's wall_id in the shared libraryImageId variable.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.libraryImageId
import com.velrovan.bibledarbyenfrancais.view.utils

internal class WallpaperNewDesignItemContent(private val isLanscape: Boolean, private val navController: NavController, private val onCommonPopupValueAsign: (String) -> Unit, private val wallgetAllfavouriteDatas: List<wallpaper_favourite>) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index_favourite: Int) {
        Box {
            // Landscape takes the full column width with the padding outside the fixed height.
            // Portrait has a fixed width and height, and the padding is applied last, so it insets
            // inside that fixed box.
            val weight = if (isLanscape) Modifier.padding(5.dp).fillMaxWidth().height(utils.heightforimage.dp) else Modifier.height(utils.heightforimage.dp).width(utils.widthforimage.dp).padding(5.dp)
            Card(
                modifier = Modifier
                    .then(weight)
                    .clickable {
                        navController.navigate("${Screen.wallapaperfav.route} /${index_favourite}")
                    },
            ) {
                WallpaperNewDesignImage(wallgetAllfavouriteDatas, index_favourite).invoke()
            }
            // Declared after the card inside the Box, so it draws on top and takes taps in its own
            // area first.
            IconButton(
                onClick = {
                    onCommonPopupValueAsign(utils.highLighAlert)
                    libraryImageId = wallgetAllfavouriteDatas[index_favourite].wall_id
                },
                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
            ) {
                Icon(imageVector = Icons.Filled.Favorite, contentDescription = "")
            }
        }
    }

}
