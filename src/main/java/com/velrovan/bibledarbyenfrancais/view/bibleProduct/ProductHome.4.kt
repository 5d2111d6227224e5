package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * File-level state, not remembered in any composition, so every reader shares one value and it
 * outlives any screen that sets it.
 */
var indexProduct: MutableIntState = mutableIntStateOf(0)
var stateProduct: MutableIntState = mutableIntStateOf(0)

// One product card of the grid: image, name and the favourite / share / buy icons
@Composable
fun GridViewContent(
    item : ProductData,
    click: () -> Unit,
    function: () -> Unit,

    shareFunction: () -> Unit,
    darkThemeColor: Boolean,
    themeColor: Color,
    tall: Boolean,

    ) {
    // Card height is fixed (330 dp when tall, 280 dp otherwise), and the Column's SpaceBetween
    // spreads the image, name and icons across it.
    Card(
        modifier = Modifier
            .padding(10.dp)
            .height(if (tall) 330.dp else 280.dp)
            .noRippleClickable {
                click()
            },
        backgroundColor = if (darkThemeColor) Color.Black else Color.White,
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

//           image..............
            val image = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.product_image)
                    .placeholder(R.drawable.popup_backupimage)
                    .error(R.drawable.popup_backupimage)
                    .build()
            )

            // Placeholder and error use one drawable, so a missing or failed product_image looks
            // the same as one still loading.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .size(utils.size150to200.dp),
                contentScale = ContentScale.Fit

            )
//name...........

            Spacer(modifier = Modifier.padding(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Capping the name at two lines with an ellipsis keeps long names from pushing the
                // icon row out of the fixed card height.
                Text(
                    text = item.product_name,
                    color = (if (darkThemeColor) Color.White else Color.Black),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
//icons..............................
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FavouriteIcon(function, item.product_id, darkThemeColor)
                BottomShareIcon(shareFunction, darkThemeColor)
                BottomBuyNowIcon(item.product_link, darkThemeColor, themeColor)
            }
        }

    }

}

/**
 * Same as the states above: one process-wide value, not reset when a composable leaves the screen.
 */
var refreshh: MutableState<Boolean> = mutableStateOf(false)
