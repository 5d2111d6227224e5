/*
 * Hands screens Retrofit calls for wallpaper data: categories by app id, the images of a category,
 * a watch count per image id, and verseeditorApicall. All of these calls are built by one
 * wallpaper_rep.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.wallpaperwatchcount.wallpaperwatchcount
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.repository.api_rep.wallpaper_rep

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class wallpapercategoryApiviewmodel(application: Application):AndroidViewModel(application)
{
    /**
     * This field is public and reassignable, so each method uses whichever wallpaper_rep it holds
     * at call time. It is non-null, so every method returns a non-null Call.
     */
    var wallpaperRep_obj = wallpaper_rep()


    /**
     * runBlocking blocks the caller until the Call is built, and the caller then executes or
     * enqueues it.
     */
    fun getWallpaperCategorys(appid:String): Call<imagecatapp> = runBlocking {
        wallpaperRep_obj.wallpaperCategoryrep(appid)
    }

    fun listofwallpapersformcategory(categoryid:String): Call<imagecatergories> = runBlocking {
        wallpaperRep_obj.listofwallpapersformcategory(categoryid)
    }

    fun wallpaper_watch_count(image_id:String): Call<wallpaperwatchcount> = runBlocking {
        wallpaperRep_obj.wallpaper_watch_count(image_id)
    }

    /**
     * This takes a category id and returns the same imagecatergories type as
     * listofwallpapersformcategory, but through its own repository method.
     */
    fun verseeditorApicall(categoryid:String): Call<imagecatergories> = runBlocking {
        wallpaperRep_obj.verseeditorApicall(categoryid)
    }


}
