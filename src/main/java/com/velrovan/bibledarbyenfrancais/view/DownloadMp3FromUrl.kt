package com.velrovan.bibledarbyenfrancais.view

import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads url into <directory>/<fileName>.mp3 in the background. progress gets the percentage
 * as bytes arrive; onComplete runs on the main thread once the whole file is stored. A failed download leaves
 * no file and sets progress back to 0.
 */
fun downloadMp3FromUrl(
    url: String,
    fileName: String,
    directory: File,
    progress: (Long) -> Unit,
    onComplete: () -> Unit,
) {
    object : utils.Companion.AsyncTaskCoroutine<Int?, Boolean>() {
        override fun onPostExecute(result: Boolean?) {
            if (result == true) {
                progress(100L)
                onComplete()
            } else {
                // Nothing was stored: the caller's progress goes back to 0
                progress(0L)
            }
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            val file = File(directory, "$fileName.mp3")
            // Written to a temporary name first, so a broken download never looks stored.
            val temp = File(directory, "$fileName.mp3.part")
            try {
                if (!directory.exists()) directory.mkdirs()
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connect()
                val lengthOfFile = conn.contentLength
                val input = conn.inputStream
                try {
                    FileOutputStream(temp).use { fos ->
                        val data = ByteArray(1024)
                        var currentBytes = 0L
                        var count: Int
                        while (input.read(data).also { count = it } != -1) {
                            currentBytes += count
                            if (lengthOfFile > 0) progress(currentBytes * 100L / lengthOfFile)
                            fos.write(data, 0, count)
                        }
                    }
                } finally {
                    input.close()
                    conn.disconnect()
                }
                return temp.renameTo(file)
            } catch (e: Exception) {
                Log.e("download error", e.toString())
                temp.delete()
            }
            return false
        }
    }.execute()
}
