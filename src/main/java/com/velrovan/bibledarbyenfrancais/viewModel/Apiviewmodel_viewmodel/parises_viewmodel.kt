package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.view.praises.ParisesDetailsClass
import retrofit2.Call

/**
 * "1000 praises": categories of an app and the praises of a category.
 */
class parises_viewmodel : ViewModel() {
    // The praises of the category last opened, with their verses.
    val pariseslist = mutableStateOf<List<ParisesDetailsClass>>(emptyList())

    fun getCategoryListbyAppId(appid: String, languageCode: String): Call<categoryList> =
        Api.instance().getCategoryListbyAppid(appid, languageCode)

    fun getparisesByCategoryid(categoryId: String): Call<pariseslist> = Api.instance().getparisesByCategoryid(categoryId)
}
