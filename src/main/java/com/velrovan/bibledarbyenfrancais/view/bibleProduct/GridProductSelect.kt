package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Context

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Favourite tap of one grid card: adds the product with the current time, or removes it keeping
 * its stored time, then flips refreshh so the icons are read again.
 */
class GridProductSelect(private val item: ProductData, private val productbyCat: List<ProductData>, private val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        if (!productDBViewmodel!!.favornot(item.product_id)) {
            productDBViewmodel!!.addFavourite(item.product_id, System.currentTimeMillis(), true)
        } else {
            productDBViewmodel!!.addFavourite(item.product_id, item.product_favTime, false)
        }
        refreshh.value = !refreshh.value
    }
}

/**
 * Share tap of one grid card: keeps the product's name, text and link for the share sheet and
 * fetches its image, or shows the offline toast.
 */
class GridProductLoad(
    private val viewModel: productViewmodel,
    private val item: ProductData,
    private val context: Context,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        viewModel.shareTitle.value = item.product_name
        viewModel.shareDescription = item.product_shortdesc
        viewModel.shareUrl = item.product_link
        productCheck = false
        productImgUrl.value = item.product_image
        if (checkForInternet(context)) {
            productBitmapConvert(viewModel)
        } else {
            utils.ToastMessage(context, context.resources.getString(R.string.no_internet_desc))
        }
    }
}
