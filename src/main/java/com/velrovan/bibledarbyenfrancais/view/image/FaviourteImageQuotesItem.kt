/*
 * Draws one cell of a grid of favourite image quotes: a card showing the image at index, with a
 * heart button laid over its top end corner. Tapping the card navigates to the favourite route
 * with the index appended. Tapping the heart raises the common popup and records the image's id in
 * the shared libraryImageId. The cell size comes from utils and depends on orientation.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.libraryImageId
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * getalldata must contain every index this is invoked with, since both the image and the heart
 * handler index into it.
 */
internal class FaviourteImageQuotesItem(
    private val isLanscape: Boolean,
    private val navController: NavController,
    private val onCommonPopupValueAsign: Function1<String, Unit>,
    private val getalldata: List<favourite>
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int) {
        with(lazyGridItemScope) {
            val isLanscape = isLanscape
            val navController = navController
            val onCommonPopupValueAsign = onCommonPopupValueAsign
            val getalldata = getalldata
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier order decides where the padding goes. In landscape the padding comes
                // first, so the card keeps the full image height (200 dp tall inside a 210 dp
                // slot) and stretches across the width. In portrait the fixed size comes first, so
                // the 5 dp padding eats into it, leaving 190 dp of a 200 dp height.
                val modifier =
                    if (isLanscape){
                        Modifier
                            .padding(5.dp)
                            .fillMaxWidth()
                            .height(utils.heightforimage.dp)
                    }else{
                        Modifier
                            .height(utils.heightforimage.dp)
                            .width(utils.widthforimage.dp)
                            .padding(5.dp)
                    }
                Card(
                    modifier = modifier
                        .clickable(
                            onClick = remember(navController, index) { {navController.navigate(Screen.fav.route + " /" + index)} }
                        )
                ) {
                    // getting all the data at a specific index from our database and
                    // showing them in coil image.
                    FaviourteImageQuoteContent(
                        getalldata = getalldata,
                        index = index
                    ).invoke()
                }
                // button in the top end corner opens the common popup for this image
                androidx.compose.material.IconButton(
                    onClick = remember(onCommonPopupValueAsign, getalldata, index) { {
                        // The popup callback runs before libraryImageId is set, so anything it
                        // reads synchronously still sees the previous id.
                        onCommonPopupValueAsign(utils.highLighAlert)
                        libraryImageId = getalldata[index].image_id
                    } },
                    modifier = Modifier.align(Alignment.TopEnd),
                    content = { Icon(imageVector = Icons.Filled.Favorite, contentDescription = "") },
                )
            }
        }
    }
}
