package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.EditImageViewModel
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Verse image editor, filter tool: tapping the grey filter puts a grey copy of the background in the preview.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerseEditorFilterTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun greyFilterTurnsTheBackgroundGrey() {
        val red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val background = mutableStateOf<Bitmap?>(red)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        imageEditRefresh.value = 0
        rule.setContent {
            VerseEditorImageFilterTool(Modifier, activity, EditImageViewModel(), mutableStateOf(false), mutableStateOf(false),
                mutableStateOf(0), background, mutableStateOf(1), false)
        }
        // The second thumbnail is the grey filter
        rule.onAllNodes(hasClickAction())[1].performClick()

        val pixel = background.value!!.getPixel(0, 0)
        assertEquals(Color.red(pixel), Color.green(pixel))
        assertEquals(Color.red(pixel), Color.blue(pixel))
        assertEquals(1, utils.position)
    }
}
