package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * The Bible products shop: categories and pages of products.
 */
class productApiviewmodel : ViewModel() {
    // productIds (comma list) are the products already stored; nextPageKey "" asks for the first page.
    fun BibleProductList(
        country: String,
        nextPageKey: String,
        categoryId: String,
        deviceType: String,
        packageName: String,
        appVersion: String,
        languageCode: String,
        productIds: String
    ): Call<bibleProduct> =
        Api.instance().BibleProductList(country, nextPageKey, categoryId, deviceType, packageName, appVersion, languageCode, productIds)

    fun getProductCategoryListbyAppid(appid: String, languageCode: String): Call<productCategory> =
        Api.instance().getProductCategoryListbyAppid(appid, languageCode)
}
