package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.lifecycle.ViewModel

/**
 * Colour filters of the verse image editor: the picture they start from and the 4x5 colour matrices
 * offered by the filter panel.
 */
class EditImageViewModel : ViewModel() {

    // Picture before any filter, so each filter starts from it and not from the last result
    var original: Bitmap? = null

    // The first one leaves the picture as it is
    val filters: List<FloatArray> = listOf(
        floatArrayOf(1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f),
        // grey
        floatArrayOf(0.3f, 0.59f, 0.11f, 0f, 0f, 0.3f, 0.59f, 0.11f, 0f, 0f, 0.3f, 0.59f, 0.11f, 0f, 0f, 0f, 0f, 0f, 1f, 0f),
        // sepia
        floatArrayOf(0.393f, 0.769f, 0.189f, 0f, 0f, 0.349f, 0.686f, 0.168f, 0f, 0f, 0.272f, 0.534f, 0.131f, 0f, 0f, 0f, 0f, 0f, 1f, 0f),
        // negative
        floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f),
        // brighter
        floatArrayOf(1.2f, 0f, 0f, 0f, 20f, 0f, 1.2f, 0f, 0f, 20f, 0f, 0f, 1.2f, 0f, 20f, 0f, 0f, 0f, 1f, 0f)
    )

    // Draws bitmap through filter number index into a new bitmap of the same size
    fun applyFilter(bitmap: Bitmap, index: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(filters[index]) }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
