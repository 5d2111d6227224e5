package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist.popularModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopularverseTest {

    // Job 40: a topic lists its popular verses.
    @Test
    fun topicListsItsVerses() {
        val stub = BackendStub.start(0)
        System.setProperty("bible.backend.url", stub.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).get()
            var result: Pair<String, List<popularModelClassData>>? = null
            popularverseApiCall(activity, mutableStateOf(false), "1") { status, verses -> result = status to verses }
            val end = System.currentTimeMillis() + 10_000
            while (result == null && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals("1", result!!.first)
            assertEquals(listOf(Triple(18, 22, 0), Triple(22, 39, 30)), result!!.second.map { Triple(it.book_num, it.chapter_num, it.verse_num) })
        } finally {
            stub.stop()
        }
    }
}
