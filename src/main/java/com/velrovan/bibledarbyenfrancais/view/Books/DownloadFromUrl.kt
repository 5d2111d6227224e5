/*
 * Downloads a PDF from a URL into the app's OBB directory, under
 * biblebooks/<BIBLECATEGORYID>/<fileName>.pdf. The transfer runs inside an AsyncTaskCoroutine. It
 * streams the file in 1 KB chunks and publishes progress through percentage_loader after each
 * chunk. Between chunks it checks cancelDownload. A completed download sets percentage_loader to
 * 100 and pdfPercentage to true in onPostExecute.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.util.Log

import androidx.compose.runtime.MutableState

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.bibledarbyenfrancais.view.utils

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

fun downloadFromUrl(
    fileName: String,
    url: String,
    pdfPercentage: MutableState<Boolean>,
    cancelDownload: MutableState<Boolean>,
    filePath: File,
) {
    // This is the same category directory that doInBackground builds. It is the one removed on
    // cancel.
    val imagesDir =
        File(
            (utils.activity!!.obbDir.absolutePath +
                    "/biblebooks" + "/" +
                    utils.sharedHelper.getString(utils.activity!!, "BIBLECATEGORYID")),
        )

    try {
        object : utils.Companion.AsyncTaskCoroutine<Int?, Boolean>() {
            override fun onPreExecute() {
            }

            override fun onPostExecute(result: Boolean?) {
                // Only a true result marks the download finished. A cancelled or failed download
                // leaves pdfPercentage unchanged.
                if (result == true) {


                    percentage_loader.intValue=100
                    pdfPercentage.value=true

                }
            }

            override fun doInBackground(vararg params: Int?): Boolean {
                try {
                    val biblePath =
                            utils.activity!!.obbDir.absolutePath +
                                    "/biblebooks"
                    val categoryDir = File(
                            biblePath +
                                    "/" +
                                    utils.sharedHelper.getString(utils.activity!!, "BIBLECATEGORYID"),
                    )
                    // The parent is created first because File.mkdir makes only the last directory
                    // of a path.
                    if (!categoryDir.exists()) {
                        File(biblePath).mkdir()
                        categoryDir.mkdir()
                    }

                    val histogramURL = URL(url)
                    val conn =
                            FirebasePerfUrlConnection.instrument(histogramURL.openConnection()) as HttpURLConnection
                    conn.requestMethod = "GET"
                    conn.connect()
                    val lengthOfFile = conn.contentLength
                    val isStream: InputStream
                    val totalBytes: Int = 1024
                    var currentBytes = 0
                    var percentage = 0
                    var lengthIsKnown = false

                    // A non-positive contentLength, as when the server sends no length, switches
                    // progress to the gradual mode below.
                    if (lengthOfFile > 0) lengthIsKnown = true
                    val fos = FileOutputStream(File(categoryDir, "$fileName.pdf"))
                    isStream = conn.getInputStream()
                    val data = ByteArray(totalBytes)
                    var count: Int
                    try {
                    while (isStream.read(data).also { count = it } != -1) {
                        // Cancelling removes the category directory and filePath, then returns
                        // false. The finally block still closes the output file, the stream and
                        // the connection.
                        if (cancelDownload.value) {
                            imagesDir.delete()
                            if (filePath.exists()) filePath.delete()
                            return false
                        }
                        currentBytes += count
                        if (lengthIsKnown) { // Update percentage only if content length is known
                            // The 100L multiplier keeps the product a Long, so currentBytes * 100
                            // cannot overflow Int on large files. For example, after 1,024 of
                            // 4,096 bytes the result is 25.
                            percentage = (currentBytes * 100L / lengthOfFile).toInt()
                        } else { // Increment percentage gradually if content length is unknown
                            // Without a known length, each chunk read adds one point, capped at
                            // 100.
                            percentage =
                                    (percentage + 1).coerceAtMost(
                                            100,
                                    ) // Ensure percentage doesn't exceed 100
                        }
                        percentage_loader.intValue = percentage
                        fos.write(data, 0, count)
                    }
                    } finally {
                        fos.close()
                        isStream.close()
                        conn.disconnect()
                    }
                    percentage_loader.intValue = 100


                    return true
                } catch (e: Exception) {
                    Log.e("pdf file error", e.toString())
                }
                // Reached only when an exception was logged above. Any error during connecting or
                // writing reports false.
                return false
            }
        }
                .execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
