package com.velrovan.bibledarbyenfrancais.view.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReadingScreenTest {

    // Job 5: the reader shows the verses of the chapter being read, and only those.
    @Test
    fun readerShowsTheVersesOfTheCurrentChapter() = runBlocking {
        val vm = homeViewmodel(ApplicationProvider.getApplicationContext())
        versevalues.clear()
        versevalues.addAll(
            listOf(
                verse(1, 0, 0, 0, "Au commencement, Dieu créa les cieux et la terre."),
                verse(2, 42, 2, 15, "Car Dieu a tant aimé le monde"),
                verse(3, 42, 2, 16, "afin que quiconque croit en lui"),
                verse(4, 42, 3, 0, "Après cela")
            )
        )
        utils.booknum.value = 42
        chapernum.intValue = 2
        vm.loadReadingScreenData(this, ReadingScreenDataState.READINGSCREENDATEUPDATE)
        assertEquals(listOf(15, 16), vm.readingScreencontent.value.verseList.map { it.verse_num })
        assertFalse(vm.readingScreencontent.value.loading)
    }

    // The automatic interstitial waits for its interval; before that the loader is closed at once.
    @Test
    fun noAutomaticAdBeforeTheInterval() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        utils.sharedHelper.putString(app, "AUTO_ADS_LOAD_DURATION", "60")
        var opened = false
        var closed = false
        TimerViewModel(app).manualCheckConditionForAutoIntertial({ opened = true }, { closed = true })
        assertFalse(opened)
        assertTrue(closed)
    }
}
