/*
 * Shows one favourite product as a card. It takes an entry from the view model's filterFavourite
 * list, picked by indexProduct, and loads that entry's product_image asynchronously with Coil. The
 * isDark flag sets the card colour and the isTab flag sets the image size.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun LazyItemScope.FavouriteDetailItem(
    isDark: Boolean,
    viewModel: productViewmodel,
    isTab: Boolean
) {
    Card(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        backgroundColor = if (isDark) Color(0xFF454545) else Color.White,
        elevation = 0.dp
    ) {
        // The entry comes from the current value of indexProduct, not from any position supplied
        // by the lazy list.
        val product: ProductData = viewModel.filterFavourite[indexProduct.intValue]
        // The same backup drawable shows while loading and when loading fails.
        val painter = rememberAsyncImagePainter(
            model = product.product_image,
            placeholder = painterResource(id = R.drawable.popup_backupimage),
            error = painterResource(id = R.drawable.popup_backupimage)
        )
        // Tablets get a fixed 300 dp box. Because padding follows size, the image draws inside 300
        // - 2×10 = 280 dp.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .size(if (isTab) 300.dp else utils.size200to400.dp)
                .padding(10.dp),
            contentScale = ContentScale.Fit
        )
    }
}
