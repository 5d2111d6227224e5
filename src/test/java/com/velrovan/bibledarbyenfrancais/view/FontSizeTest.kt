package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.provider.Settings
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ActivityScenario
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.sliderPosition
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job 56: Settings -> Font Settings: the size chosen on the slider is the reader's verse size, also after a restart;
// the server's font downloads, is chosen and is the reader's font. Job 64: with storage denied, the storage notice.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
// A downloaded font stays on the host's storage for the later tests of the JVM: storage is denied before the download
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FontSizeTest : AppRouteTest() {
    private fun verseStyle() = mutableListOf<TextLayoutResult>().also { layouts ->
        rule.onAllNodesWithText("Au commencement", substring = true).onFirst().performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
    }[0].layoutInput.style
    private fun verseSize() = verseStyle().fontSize

    // From a new user's reader to Settings -> Font Settings, where the server's font is listed
    private fun openFontSettings() {
        installBible()
        openSettings()
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Font Settings"))
        rule.onNodeWithText("Font Settings").performClick()
        settleUntil(10_000) { shown("Lora.ttf") }
    }

    @Test
    fun chosenSizeReachesTheReaderAndOutlivesARestart() {
        installBible()
        openSettings()
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Font Settings"))
        rule.onNodeWithText("Font Settings").performClick()
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        settleUntil(5_000) { rule.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
        // Touched near 30 (12 to 40 along the track, which starts and ends a thumb's radius in)
        rule.onNode(slider).performTouchInput {
            val edge = 10.dp.toPx()
            click(Offset(edge + (width - 2 * edge) * (29.8f - 12f) / 28f, centerY))
        }
        repeat(2) {
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            settleUntil(2_000) { false }
        }
        settleUntil(10_000) { shownPart("Au commencement") }
        assertEquals(30f, verseSize().value, 0.5f)

        // A restart: the new process's reader size starts at its initial value, then the app loads the stored one
        rule.activityRule.scenario.close()
        sliderPosition.floatValue = 1f
        ActivityScenario.launch(MainActivity::class.java).use {
            settleUntil(60_000) { shownPart("Au commencement") }
            assertEquals(30.sp, verseSize())
        }
    }

    // Job 56: the server's font, tapped, downloads from the backend, is the chosen font and the reader's
    @Test
    fun serverFontDownloadsIsChosenAndReachesTheReader() {
        openFontSettings()
        rule.onNodeWithText("Lora.ttf").performClick()
        val font = File(rule.activity.obbDir, "Fonts/Lora.ttf")
        settleUntil(10_000) { utils.sharedHelper.getString(rule.activity, utils.fontis) == font.absolutePath }
        assertEquals(font.absolutePath, utils.sharedHelper.getString(rule.activity, utils.fontis))
        repeat(2) {
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            settleUntil(2_000) { false }
        }
        settleUntil(10_000) { shownPart("Au commencement") }
        assertTrue(verseStyle().fontFamily.toString().contains(font.absolutePath))
    }

    // Job 64: with storage denied, a server font tapped again shows the storage notice, whose allow opens the app's settings
    @Test
    fun deniedStorageShowsTheNoticeWhoseAllowOpensTheAppSettings() {
        openFontSettings()
        // Storage asked on the first tap and denied: Android then has the app explain before asking again
        shadowOf(rule.activity.application).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        rule.onNodeWithText("Lora.ttf").performClick()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(rule.activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        rule.onNodeWithText("Lora.ttf").performClick()
        settleUntil(2_000) { shownPart(rule.activity.getString(R.string.storage_permission)) }
        rule.onNodeWithText(rule.activity.getString(R.string.allow)).performClick()
        val opened = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + rule.activity.packageName, opened.dataString)
    }
}
