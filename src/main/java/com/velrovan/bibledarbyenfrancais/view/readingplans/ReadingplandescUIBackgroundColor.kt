/*
 * Sets a screen background state to the dominant color of the bitmap loaded from planImage,
 * falling back to black.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.FM.calculateDominantColor
import com.velrovan.bibledarbyenfrancais.view.FM.getBitmapFromUrl

suspend fun readingplandescUIBackgroundColor(mainActivity: MainActivity, imageBackGroundColor : MutableState<Color>) {
    val bitmap = getBitmapFromUrl(mainActivity,planImage)
    // Black is used both when no bitmap is returned and when color extraction throws, so the state
    // receives a value in either case.
    try {
        var t :  Color
        if (bitmap != null) {
            val dominantColor = bitmap.calculateDominantColor()
             t = Color(bitmap.calculateDominantColor())
        }
        else
        {
            t = Color.Black
        }
        imageBackGroundColor.value = t
    }
    catch (e: Exception)
    {
        imageBackGroundColor.value = Color.Black
        e.printStackTrace()
    }
}
