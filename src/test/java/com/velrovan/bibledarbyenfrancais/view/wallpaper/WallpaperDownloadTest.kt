package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Wallpapers: the download button fetches the picture and saves it in the gallery's wallpaper folder.
@RunWith(RobolectricTestRunner::class)
class WallpaperDownloadTest : AppRouteTest() {
    private val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun downloadedWallpaperIsSavedInTheGallery() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("wallpapers /111 /Espérance") }
        settleUntil(10_000) { listofwallpapers.isNotEmpty() }
        settleUntil(1_000) { false }
        // Back arrow and favourites come first, then the wallpapers of the grid
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(5_000) { shown("Espérance") && rule.onAllNodes(buttons).fetchSemanticsNodes().size >= 5 }

        // Buttons: back and menu in the top bar, then download, share and set-as-wallpaper
        rule.onAllNodes(buttons)[2].performClick()
        val saved = { folderpath4(rule.activity.resources.getString(R.string.img_) + "1111", rule.activity) }
        settleUntil(10_000) { saved().length() > 0 }
        assertTrue(saved().length() > 0)
        listofwallpapers.clear()
    }
}
