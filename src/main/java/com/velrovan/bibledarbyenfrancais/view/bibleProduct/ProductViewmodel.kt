/*
 * Holds the product screen's state: mutableStateOf fields that Compose observes, plain vars read
 * only when an action runs, and a top-level API state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData

/**
 * Top-level, so one value is shared by every productViewmodel instance; it starts as INIT.
 */
var ProductAPiState by mutableStateOf(PRODUCTAPISTATE.INIT)

class productViewmodel : ViewModel() {
    var localCaller = 0

    var pagerState = mutableStateOf(0)

    var productLoader = mutableStateOf(false)

    var productContent: List<ProductData> = emptyList()
    var productFavourite: List<ProductData> = emptyList()
    var filterFavourite: List<ProductData> = emptyList()

    var shareTitle = mutableStateOf("")
    var shareDescription = ""
    var shareUrl = ""

    var viewChange = mutableStateOf(true)

    // Seeded from productBitmap when the view model is constructed.
    val productBitmapShare = mutableStateOf(productBitmap)

    val circlealert = mutableStateOf(false)

    // Product audio player: paused when the category tab changes
    val audioPlayerPausePlay = mutableStateOf(false)
    val audioPlayerTotalSeconds = mutableStateOf(0)

    var productTabSelectedIndex = 0

}
