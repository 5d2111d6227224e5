package com.velrovan.bibledarbyenfrancais.view.commentryBible

import android.os.Looper
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentryBibleTest {

    // Job 17: opening the commentary fetches the notes of each verse of the chapter.
    @Test
    fun commentaryOfTheChapterIsLoaded() {
        val stub = BackendStub.start(0)
        System.setProperty("bible.backend.url", stub.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).get()
            utils.sharedHelper.putInt(activity, "commentrybibleAPPId", 19)
            utils.sharedHelper.putInt(activity, "commentrybibleisenable", 1)
            var loaded = false
            commentrybibleApiCall(activity, "1", "1") { loaded = true }
            val end = System.currentTimeMillis() + 10_000
            while (!loaded && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(
                listOf(1 to "Dieu est à l'origine de toutes choses.", 3 to "La parole de Dieu crée la lumière."),
                listofcommentry_datas.map { it.versenum to it.verse_details }
            )
        } finally {
            stub.stop()
        }
    }
}
