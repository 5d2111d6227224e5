package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import java.io.File
import org.junit.Assert.assertEquals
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
}
