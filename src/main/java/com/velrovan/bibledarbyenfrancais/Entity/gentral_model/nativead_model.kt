package com.velrovan.bibledarbyenfrancais.Entity.gentral_model

/**
 * A page of an image pager: an image, or a native-ad slot ("ad" in every text, index -1).
 * The wallpaper screens read the same values as Image_id and Image_url.
 */
data class nativead_model(
    val image_id: String,
    val image_url: String,
    val image_name: String,
    val index: Int
) {
    @get:JvmName("getWallpaperImage_id")
    val Image_id: String get() = image_id

    @get:JvmName("getWallpaperImage_url")
    val Image_url: String get() = image_url
}
