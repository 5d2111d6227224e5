package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Bible stories: opening a category fetches its stories from the backend stand-in and keeps them
// for reading offline.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BibleStoryCategoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stub = BackendStub.start(0).also { System.setProperty("bible.backend.url", it.baseUrl()) }

    @After
    fun stop() = stub.stop()

    @Test
    fun openingACategoryStoresItsStories() {
        val local = dbviewmodel_question_page(app)
        val progress = mutableStateOf(true)
        val check = mutableStateOf(false)
        val noData = mutableStateOf(false)
        subCategoryInsertApiCall2(viewmodel_questiobycatid(app), "1", local, progress, check, noData, mutableStateOf(false))
        val end = System.currentTimeMillis() + 10_000
        while (!check.value && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("La création", "Noé et l'arche"), local.displayquestionbyid("1").map { it.questionName })
        assertFalse(progress.value)
        assertFalse(noData.value)
    }
}
