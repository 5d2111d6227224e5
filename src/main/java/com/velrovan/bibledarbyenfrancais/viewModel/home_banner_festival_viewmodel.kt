package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.dao.bannerDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.model.homebanner
import com.velrovan.bibledarbyenfrancais.model.homebannerData
import retrofit2.Call

/**
 * Home banners: fetched from the backend and kept in the banner table, where the home screen
 * reads the ones whose dates contain now.
 */
class home_banner_festival_viewmodel(app: Application) : AndroidViewModel(app) {
    val dao: bannerDao = bibleDatabase.getInstance(app).bannnerDaos()

    fun gethomebannerApi(packageName: String, language: String): Call<homebanner> = Api.instance().gethomebannerApi(packageName, language)

    fun checkBannerId(banner_id: String): Boolean = dao.checkBannerId(banner_id)

    fun getSingleBannerId(banner_id: String): homebannerData = dao.getSingleBannerId(banner_id)

    fun updatebanner(banner: homebannerData) = dao.updatebanner(banner)

    fun insertbanner(banner: homebannerData) = dao.insertBanner(banner)

    // Banners other than the two excluded types.
    fun displayAllBaners(subcription: String, verse: String): List<homebannerData> = dao.displayAllBaners(subcription, verse)

    fun displaySingleBaner(timeInMillis: Long, subcription: String, verse: String, banner_id: String): homebannerData =
        dao.displaySingleBaner(timeInMillis, subcription, verse, banner_id)
}
