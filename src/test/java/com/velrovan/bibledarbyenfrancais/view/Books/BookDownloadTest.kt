package com.velrovan.bibledarbyenfrancais.view.Books

import android.os.Looper
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// A Christian book: its details come from the server with the file address encrypted, the PDF is
// downloaded to the category folder, a second tap opens it, and its read page survives a refresh.
@RunWith(RobolectricTestRunner::class)
class BookDownloadTest {
    private val pdf = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog >>\nendobj\n%%EOF\n".toByteArray()
    private lateinit var server: HttpServer

    // The server side of the book protocol: the address as AES/CBC cipher text with the key and
    // IV the app passes to decrypt
    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("AES_KEY_PLACEHOLDER".toByteArray().copyOf(16), "AES"),
            IvParameterSpec("AES_IV_PLACEHOLDER".toByteArray().copyOf(16)))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    @Before
    fun startServer() {
        // The download goes to the app's obb folder, which Robolectric has only when told
        ShadowEnvironment.addExternalDir("external")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}/"
        // One stored book of the backend data, with this server's encrypted address
        val backend = JsonParser.parseString(File("stubs/backendstub/data/backend.json").readText()).asJsonObject
        val book = backend.getAsJsonArray("book_details")[0].asJsonObject
        book.addProperty("bookId", "42")
        book.addProperty("bookOrgFile", encrypt(base + "files/book42.pdf"))
        val details = JsonObject().apply {
            addProperty("result", "1")
            add("data", JsonArray().apply { add(book) })
            add("preview", JsonArray())
        }.toString().toByteArray()
        server.createContext("/book/details") { it.sendResponseHeaders(200, details.size.toLong()); it.responseBody.use { b -> b.write(details) } }
        server.createContext("/files/book42.pdf") { it.sendResponseHeaders(200, pdf.size.toLong()); it.responseBody.use { b -> b.write(pdf) } }
        server.start()
        System.setProperty("bible.backend.url", base)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun bookDownloadsOpensAndKeepsItsReadPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.activity = activity
        utils.sharedHelper.putString(activity, "BIBLECATEGORYID", "27")
        utils.bookId = "42"
        val details = BookDetailsVM(activity.application)
        val apiLoad = mutableStateOf(false)
        // Empty until the details arrive
        @Suppress("UNCHECKED_CAST")
        val selected = mutableStateOf<BookDetailsTable?>(null) as MutableState<BookDetailsTable>
        bookDetailsApiCall(apiLoad, mutableStateOf(false), selected)
        waitFor { apiLoad.value }

        val done = mutableStateOf(false)
        DownloadButton(mutableStateOf(false), done, pathvalue, mutableStateOf(false), selected)
        waitFor { done.value }
        val file = File(activity.obbDir, "biblebooks/27/42.pdf")
        assertArrayEquals(pdf, file.readBytes())

        // The book is on the device now, so the same button opens it in the reader
        DownloadButton(mutableStateOf(false), done, pathvalue, mutableStateOf(false), selected)
        assertEquals(file, filepath_object)
        assertTrue(PdfShowVisibility.targetState)

        // The reader stores the page on leaving; fresh details from the server keep it
        details.updateLastReadPage(3, "42")
        apiLoad.value = false
        bookDetailsApiCall(apiLoad, mutableStateOf(false), selected)
        waitFor { apiLoad.value }
        assertEquals("3", details.deatilsByBookidSelect("42").lastReadPage)
    }
}
