package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.app.Application
import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import com.velrovan.bibledarbyenfrancais.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Wallpapers: "both screens" sets the picture on the home and the lock screen and closes the choice dialog.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperSetTest {
    @Test
    fun pictureBecomesHomeAndLockWallpaper() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val dialog = mutableStateOf(true)

        onWallpaperChanged(picture, true, true, activity, dialog)

        val wallpaper = shadowOf(WallpaperManager.getInstance(activity))
        assertNotNull(wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpaper.getBitmap(WallpaperManager.FLAG_LOCK))
        assertFalse(dialog.value)
    }
}
