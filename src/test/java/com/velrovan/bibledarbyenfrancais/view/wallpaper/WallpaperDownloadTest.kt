package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Wallpapers: the download button fetches the picture and saves it in the gallery's wallpaper folder.
@RunWith(RobolectricTestRunner::class)
class WallpaperDownloadTest {
    @Test
    fun downloadedWallpaperIsSavedInTheGallery() {
        val backend = BackendStub.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).get()
            utils.activity = activity
            val wallpaper = nativead_model("1111", backend.baseUrl() + "files/image/img1111.png", "Espérance 1", 0)
            val saved = mutableStateOf(false)

            walldownbitmap(activity, 0, arrayListOf(wallpaper), saved, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf<Bitmap?>(null), mutableStateOf(false), CoroutineScope(Dispatchers.Main))
            val end = System.currentTimeMillis() + 10_000
            while (!saved.value && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertTrue(folderpath4(activity.resources.getString(R.string.img_) + "1111", activity).length() > 0)
        } finally {
            backend.stop()
        }
    }
}
