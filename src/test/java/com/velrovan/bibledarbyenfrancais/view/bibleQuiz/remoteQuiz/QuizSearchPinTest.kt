package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.quiz_api
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Quiz search and pins: a search keeps the server's hits for the search screen, and the pin button
// of the test screen pins the current question.
@RunWith(RobolectricTestRunner::class)
class QuizSearchPinTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stub = BackendStub.start(0).also { System.setProperty("bible.backend.url", it.baseUrl()) }

    @After
    fun stop() = stub.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun searchedQuestionsAreKeptAndAQuestionCanBePinned() {
        utils.sharedHelper.putString(app, utils.QUIZAPPID, "26")
        val searching = mutableStateOf(true)
        search_api(app, mutableStateOf("arche"), searching, mutableStateOf(false), mutableStateOf(false))
        waitFor { !searching.value }
        assertEquals(listOf("Qui a construit l'arche ?"), quiz_search_vm(app).quiz_search_select().map { it.quiz_name })

        val db = db_quizidby_catid_viewmodel(app)
        val level = mutableStateOf<List<quizidby_catid_table>>(emptyList())
        val called = mutableStateOf(false)
        quiz_api(app, "11", called, level, "1", mutableStateOf(false))
        waitFor { called.value }
        level.value = db.quiz_subcat_level_select("11", "11 1", 2)
        lambda11(level, mutableIntStateOf(0), db, "11", "11 1", "1")
        assertEquals(listOf("1"), db.pinned_select(true, 2).map { it.quiz_id })
    }
}
