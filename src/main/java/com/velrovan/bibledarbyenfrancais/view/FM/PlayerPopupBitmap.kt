/*
 * Suspends while it fetches the current station's image, then publishes the bitmap and its
 * dominant color into two Compose states for the player popup.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table

suspend fun loadPlayerBitmap(
    context : Context,
    currentMediaInfo: MutableState<Fm_fav_table>,
    bitmap: MutableState<Bitmap?>,
    dominantColor: MutableState<Color>,
) {
    val getImage =  currentMediaInfo.value.fm_image
    val loadedBitmap = getBitmapFromUrl(context,getImage)
    // If loading yields null, both states keep their previous values.
    loadedBitmap?.let {
        bitmap.value = it
        it.calculateDominantColor()
        dominantColor.value = Color(it.calculateDominantColor())
    }
}
