/*
 * Starts a wallpaper fetch for a category only while no wallpapers are held yet, reporting
 * progress through the three callbacks.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.MainActivity

class wallpaperScreenViewmodel: ViewModel() {

    fun wallpaperApiCall(
        mainActivity: MainActivity,
        imagecategory_id: String,
        onLoadingState : ()-> Unit,
        onSuccessState : ()-> Unit,
        onFailerState : ()-> Unit,
    ){
        // A non-empty listofwallpapers skips the fetch and fires no callback at all.
        if (listofwallpapers.isNullOrEmpty()) {
            // Loading is signalled before the request begins; success and failure are handed on to
            // getwallpapersfromcategoryId.
            onLoadingState.invoke()
            getwallpapersfromcategoryId(
                mainActivity, imagecategory_id,
                onSuccessState,
                onFailerState
            )
        }
    }
}
