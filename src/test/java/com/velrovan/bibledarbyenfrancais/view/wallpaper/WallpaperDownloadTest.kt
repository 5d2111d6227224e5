package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.Manifest
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.wallpaperfavourite_viewmodel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Wallpapers: a wallpaper opened from the module menu is favourited, downloaded into the gallery's wallpaper
// folder and set through the home/lock-screen dialog.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WallpaperDownloadTest : AppRouteTest() {
    @After
    fun clearList() = listofwallpapers.clear()

    @Test
    fun wallpaperIsFavouritedDownloadedAndSet() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        installBible()
        openFromMenu("Fonds d'écran")
        settleUntil(8_000) { shown("Nature") }
        rule.onAllNodesWithText("Nature").onFirst().performClick()
        settleUntil(8_000) { listofwallpapers.isNotEmpty() }
        settleUntil(1_000) { false }
        // Back and favourites come first, then the wallpapers of the grid
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(5_000) { rule.onAllNodesWithContentDescription("Www").fetchSemanticsNodes().isNotEmpty() }

        // The action row after the top bar's back and menu: heart, download ("Www"), share ("Wee"), set
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(2_000) { shown("OK") }
        assertTrue(ViewModelProvider(rule.activity)[wallpaperfavourite_viewmodel::class.java].checkfavimage("1411"))
        rule.onNodeWithText("OK").performClick()

        rule.onNodeWithContentDescription("Www").performClick()
        val saved = { wallpaperFile(rule.activity.getString(R.string.img_) + "1411", rule.activity) }
        settleUntil(10_000) { saved().length() > 0 }
        assertTrue(saved().length() > 0)
        if (shown("OK")) rule.onAllNodesWithText("OK").onLast().performClick()

        // Set: the home/lock-screen choice
        rule.onAllNodes(hasClickAction())[5].performClick()
        settleUntil(3_000) { shown(rule.activity.getString(R.string.select_wallpaper)) }
        assertTrue(shown(rule.activity.getString(R.string.both)))
    }

    // A category whose wallpapers the server answers with an error shows that there are none, not the loader
    @Test
    fun serverErrorShowsNoWallpapers() {
        installBible()
        openFromMenu("Fonds d'écran")
        settleUntil(8_000) { shown("Nature") }
        @Suppress("UNCHECKED_CAST")
        val routes = BackendStub::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as MutableMap<String, Any>
        val list = routes.remove("image/list")!!
        try {
            rule.onAllNodesWithText("Nature").onFirst().performClick()
            val none = rule.activity.getString(R.string.nodatafound)
            settleUntil(8_000) { shown(none) }
            assertTrue(shown(none))
        } finally {
            routes["image/list"] = list
        }
    }
}
