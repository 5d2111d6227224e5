/*
 * Every method forwards to Api.instance() and returns the Call unsent. Only wallpaperCategoryrep
 * adds an argument of its own: it always sends the category type "wallpaper".
 */
package com.velrovan.bibledarbyenfrancais.repository.api_rep

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.wallpaperwatchcount.wallpaperwatchcount
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import retrofit2.Call

/**
 * Wallpaper and verse-editor background calls; wallpapers are images of the wallpaper app's
 * categories.
 */
class wallpaper_rep {
    fun wallpaperCategoryrep(appid: String): Call<imagecatapp> = Api.instance().imageCategories(appid, "wallpaper")

    fun listofwallpapersformcategory(categoryid: String): Call<imagecatergories> = Api.instance().imageList(categoryid)

    fun wallpaper_watch_count(image_id: String): Call<wallpaperwatchcount> = Api.instance().imageWatchCount(image_id)

    /**
     * This issues the same imageList request as listofwallpapersformcategory, so both return a
     * Call to the same endpoint for a given category id.
     */
    fun verseeditorApicall(categoryid: String): Call<imagecatergories> = Api.instance().imageList(categoryid)
}
