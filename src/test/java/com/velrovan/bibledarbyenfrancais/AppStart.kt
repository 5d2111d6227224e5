package com.velrovan.bibledarbyenfrancais

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: the backend stand-in on this machine, then MainActivity created from its launcher intent with
 * the app's own Application. A first start shows the onboarding screen; "Suivant" ends it and opens the version
 * list, where a version is installed as a user would; the reader then shows it, and its menu button lists the modules. Prints what the screen shows and writes a PNG of it to target/start/.
 * `-Dstart.route=<route>` opens that route after the start, as the app's NavController would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppRouteTest() {
    @Test
    fun startShowsTheFirstScreen() {
        settleUntil(15_000) { false }
        // A first start shows the onboarding screen; "Suivant" goes on to the version list, where a version is
        // installed, and the reader shows it, as a user would
        assertEquals("onboard", utils.navControllerrs?.currentDestination?.route)
        println("First screen: onboard: " + texts().joinToString(" | "))
        installBible()
        assertTrue(utils.navControllerrs?.currentDestination?.route!!.startsWith("home/"))
        println("Reader: " + texts().joinToString(" | "))
        assertTrue(utils.sharedHelper.getBoolean(rule.activity, utils.onboard))
        // Home's menu button lists the modules that the app info enables
        rule.onAllNodesWithContentDescription("Menu").onLast().performClick()
        settleUntil(5_000) { false }
        System.getProperty("start.route")?.takeIf { it.isNotBlank() }?.let { route ->
            rule.runOnUiThread { utils.navControllerrs?.navigate(route) }
            settleUntil(5_000) { false }
        }
        val texts = texts()
        println("Screen: " + utils.navControllerrs?.currentDestination?.route)
        println("Shows: " + texts.joinToString(" | "))
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(texts.isNotEmpty())
    }

    // Every window's texts: the module list opens in a sheet of its own
    private fun texts() = mutableListOf<String>().also { out ->
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { collect(it, out) }
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
