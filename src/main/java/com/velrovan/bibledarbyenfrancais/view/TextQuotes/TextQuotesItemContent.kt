package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

// In the grid, every sixth cell shows a banner ad in place of the item unless the user is subscribed.
@Composable
fun LazyGridItemScope.TextQuotesItemContent(it: Int, itemUI: @Composable (Int) -> Unit) {
    // Indices are zero-based, so ad slots fall on 5, 11, 17 and so on.
    if ((it + 1) % 6 == 0) {
        // Throws if utils.activity is null. Subscribers see the normal item in the ad slot.
        if (utils.sharedHelper.getBoolean(utils.activity!!, utils.subscriptionEnable)) {
            itemUI(it)
        } else if (checkForInternet(utils.activity!!)) {
            ads_Controller().Text_quotes_banner_view(
                utils.activity!!,
                BannerAdStaus.MutipleBanner,
                Modifier
            )
        }
    } else {
        itemUI(it)
    }
}

// In the list, every sixth row shows a banner ad in place of the item.
@Composable
fun LazyItemScope.TextQuotesListItemContent(it: Int, itemUI: @Composable (Int) -> Unit) {
    // Unlike the grid version, this does not check the subscription.
    if ((it + 1) % 6 != 0) {
        itemUI(it)
    } else if (checkForInternet(utils.activity!!)) {
        ads_Controller().Text_quotes_banner_view(
            utils.activity!!,
            BannerAdStaus.MutipleBanner,
            Modifier
        )
    }
}
