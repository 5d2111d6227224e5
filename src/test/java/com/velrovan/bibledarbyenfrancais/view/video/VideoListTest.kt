package com.velrovan.bibledarbyenfrancais.view.video

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Christian videos: opening a category lists the videos the server has for it.
@RunWith(RobolectricTestRunner::class)
class VideoListTest : AppRouteTest() {
    @Test
    fun categoryListsItsVideos() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("videoshow /131 /Evangiles") }
        settleUntil(10_000) { shown("Évangiles 2") }

        assertTrue(shown("Évangiles 1"))
        assertTrue(shown("Évangiles 2"))
    }
}
