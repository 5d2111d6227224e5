package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.saveImageToGallery

/**
 * Takes a picture of what a ScreenshotBox shows. capture() keeps the picture in bitmap and in
 * utils.screenShortbitmap, where the share and save code reads it.
 */
open class ScreenshotState {
    val bitmap = mutableStateOf<Bitmap?>(null)
    internal var view: View? = null
    internal var bounds: Rect? = null

    fun capture(): Bitmap? {
        val root = view?.rootView ?: return null
        val area = bounds ?: return null
        if (root.width <= 0 || root.height <= 0 || area.width < 1f || area.height < 1f) return null
        val whole = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(whole))
        val left = area.left.toInt().coerceIn(0, root.width - 1)
        val top = area.top.toInt().coerceIn(0, root.height - 1)
        val picture = Bitmap.createBitmap(
            whole, left, top,
            area.width.toInt().coerceAtMost(root.width - left),
            area.height.toInt().coerceAtMost(root.height - top)
        )
        bitmap.value = picture
        utils.screenShortbitmap = picture
        return picture
    }

    // Saves the picture to the gallery, or shares it when isDownload is false.
    fun shareBitmap(bitmap: Bitmap, isDownload: Boolean, mainActivity: MainActivity, toast: MutableState<Boolean>) {
        if (isDownload) saveImageToGallery(bitmap, mainActivity, toast)
        else utils.shareImageBitmap(bitmap, "", mainActivity)
    }
}

// The state of the verse editor's screenshots.
class VerseEditorScreenshotState : ScreenshotState()

// Marks the part of the screen that screenshotState.capture() takes.
@Composable
fun ScreenshotBox(modifier: Modifier = Modifier, screenshotState: ScreenshotState, content: @Composable () -> Unit) {
    val view = LocalView.current
    SideEffect { screenshotState.view = view }
    Box(modifier = modifier.onGloballyPositioned { screenshotState.bounds = it.boundsInWindow() }) {
        content()
    }
}
