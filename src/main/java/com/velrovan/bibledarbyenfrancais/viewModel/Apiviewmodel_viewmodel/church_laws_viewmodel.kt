/*
 * Builds unsent Retrofit calls: one for every church law and one for what changed in a category
 * after a timestamp; callers enqueue them.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

class church_laws_viewmodel : ViewModel() {
    /**
     * Takes no argument, so every caller gets the same full list.
     */
    fun church_laws(): Call<church_laws_Model_Class> = Api.instance().church_laws()

    // Laws added or changed after timestamp (epoch ms), and the ids removed since.
    fun get_updated_church_laws(category_id: String, timestamp: String): Call<update_church_laws_Model_Class> =
        Api.instance().get_updated_church_laws(category_id, timestamp)
}
