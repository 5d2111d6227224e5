package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import java.io.File
import net.sqlcipher.database.SQLiteDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config

// Bible list -> Download: the version's zip comes from the backend stand-in, is unzipped with its
// password, and the verses are read from the database inside.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BibleVersionDownloadTest {
    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass @JvmStatic
        fun startStub() {
            System.setProperty("bible.zip.password", "zip-key-")
            stub = BackendStub.start(0)
            System.setProperty("bible.backend.url", stub.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }

    @Test
    fun downloadedVersionIsUnzippedAndItsVersesRead() {
        // The versions go to the app's obb folder, which needs external storage.
        ShadowEnvironment.addExternalDir("external")
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val loading = mutableStateOf(false)
        val db = File(activity.obbDir, "bibleList/Bible Darby/bible.db")

        downloadBibleListScreen(activity, loading, stub.baseUrl() + "files/bible/3.zip", "Bible Darby",
            "bibledarby.zip", mutableStateOf(0), "3", 0, mutableStateOf(emptyList<BibleApp_StoreData>()), "")
        val end = System.currentTimeMillis() + 10_000
        while ((!db.exists() || loading.value) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // false means the database opens, so the download is complete.
        assertFalse(checkIsDownloadCompleted(activity, db, ""))
        val verses = SQLiteDatabase.openDatabase(db.path, "", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, null)
            .query("verse", arrayOf("content"), "book_num = 0 and chapter_num = 0 and verse_num = 0", null, null, null, null)
        assertTrue(verses.moveToFirst())
        assertEquals("Au commencement Dieu créa les cieux et la terre.", verses.getString(0))
    }

    @Test
    fun brokenDownloadIsNotTakenAsComplete() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val file = File(activity.cacheDir, "bible.db").apply { writeText("not a database") }

        assertTrue(checkIsDownloadCompleted(activity, file, ""))
    }
}
