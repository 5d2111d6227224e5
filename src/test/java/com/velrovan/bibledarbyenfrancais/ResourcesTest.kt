/*
 * Checks that the app's own resources resolve under Robolectric with a plain Application: a plain
 * string, a formatted string, a drawable's decoded size, a font and a raw file.
 */
package com.velrovan.bibledarbyenfrancais

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own resources, as the screens reach them through R.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun stringDrawableFontAndRawResolveThroughR() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Bible Darby en français", context.getString(R.string.app_name))
        // sub_image_of takes one format argument, and 2 fills it to give the expected sentence.
        assertEquals("Image 2 de l'abonnement", context.getString(R.string.sub_image_of, 2))
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.play)
        assertEquals(48, icon.width)
        assertNotNull(ResourcesCompat.getFont(context, R.font.regular))
        // use closes the stream afterwards. readNBytes(4) reads only the first four bytes, which
        // for a RIFF container spell RIFF.
        context.resources.openRawResource(R.raw.correct).use {
            assertEquals("RIFF", String(it.readNBytes(4)))
        }
    }
}
