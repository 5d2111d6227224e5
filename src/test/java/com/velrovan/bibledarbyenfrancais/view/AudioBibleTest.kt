package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.mainviewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Audio Bible: a chapter's recording is fetched as <book>/<chapter>.mp3 under the voice's path, and a
// downloaded copy's name is read back as its voice type, book and chapter.
@RunWith(RobolectricTestRunner::class)
class AudioBibleTest {
    @Test
    fun onlineAndDownloadedNamesOfAChapter() {
        assertEquals("1/3.mp3", urlGenerator("1", 1, 3, true))
        val offline = urlGenerator("1", 40, 5, false)

        assertEquals("1_40_5.mp3", offline)
        assertEquals(Triple("1", 40, 5), mainviewmodel(RuntimeEnvironment.getApplication()).identifyFileTypeAndExtract(offline))
    }
}
