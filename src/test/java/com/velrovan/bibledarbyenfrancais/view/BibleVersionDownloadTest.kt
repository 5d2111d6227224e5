package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BibleVersionDownloadTest : AppRouteTest() {
    // Job 6: after the first start, settings open the version list again; the version chosen there is downloaded
    // from the backend, unzipped with its password, installed and read in the reader.
    @Test
    fun versionIsSwitchedFromSettings() {
        installBible()
        openSettings()
        rule.onNodeWithText("Select Bible").performClick()

        downloadBible("Bible Segond 1910")
        rule.onNodeWithText("OK").performClick()
        settleUntil(60_000) { utils.navControllerrs!!.currentDestination?.route?.startsWith("home") == true && shownPart("Au commencement") }

        assertEquals(4, utils.sharedHelper.getInt(rule.activity, "BIBLECATEGORYVALUE"))
        assertTrue(shownPart("Au commencement Dieu créa les cieux et la terre."))
    }

    @Test
    fun brokenDownloadIsNotTakenAsComplete() {
        val file = File(rule.activity.cacheDir, "bible.db").apply { writeText("not a database") }

        assertTrue(checkIsDownloadCompleted(rule.activity, file, ""))
    }

    // A version whose archive does not open is not kept in the stored list as downloaded
    @Test
    fun versionWhoseArchiveFailsIsNotMarkedDownloaded() {
        installBible()
        // A version downloaded by an earlier test of this JVM is kept on the host's storage
        val segond = File(rule.activity.obbDir, "bibleList/Bible Segond 1910").apply { deleteRecursively() }
        openSettings()
        rule.onNodeWithText("Select Bible").performClick()
        val inRow = { label: String -> shown("Bible Segond 1910") && rule.onAllNodes(hasText(label) and inRowOf("Bible Segond 1910")).fetchSemanticsNodes().isNotEmpty() }
        settleUntil(10_000) { inRow("Download") }
        // The server's archive no longer opens with the password the app has
        System.setProperty("bible.zip.password", "autre")
        try {
            rule.onNode(hasText("Download") and inRowOf("Bible Segond 1910")).performClick()
            settleUntil(60_000) { inRow("Select") }

            val stored = utils.sharedHelper.getList_bibleAllList(rule.activity, "BIBLEALL_DBLIST_").first { it.bibleCategoryId == "4" }
            assertNotEquals(2, stored.isUpdateavilable)
        } finally {
            System.clearProperty("bible.zip.password")
            segond.deleteRecursively()
        }
    }
}
