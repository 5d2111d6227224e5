/*
 * Downloads the file at url into "<directoryFile>/<name>.mp3" on a background task, reporting
 * percent progress and stopping when a shared flag is set. doInBackground opens a Firebase
 * Performance-instrumented HttpURLConnection and copies the stream in 1024-byte chunks. It checks
 * canceled.element before each write. On cancel or any exception it deletes the partial file and
 * returns false. onPostExecute then runs onCompletedownload only when the flag is still clear and
 * the result is not false. canceled is a mutable Ref, so whoever holds it can stop the copy loop
 * while it runs.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.bibledarbyenfrancais.view.utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.internal.Ref

 class DownloadFromUrlTask(private val url:String,
                           private val directoryFile:File,
                           private val name:String,
                           private val onCompletedownload: (() ->Unit)?,
                           private val onDownloadProgress : (Int) ->Unit,
                           private val canceled : Ref.BooleanRef):
                           utils.Companion.AsyncTaskCoroutine<Int, Boolean>()
{

    /**
     * Returns false on cancel or after a caught exception. Otherwise it returns null.
     */
    public  override fun doInBackground(vararg params: Int?): Boolean? {
        var connection: HttpURLConnection? = null
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val url = URL(this.url)
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.connect()
            // contentLength is -1 when the server sends no length, so progress is skipped in that
            // case.
            val fileLength = connection.contentLength
            input = BufferedInputStream(connection.inputStream)
            if (!directoryFile.exists()) {
                directoryFile.mkdirs()
            }
            output = FileOutputStream("${directoryFile}/${name}" + ".mp3")
            val data = ByteArray(1024)
            var total: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {

                // The chunk just read is dropped, the file is closed, and the file is removed
                // before returning.
                if (canceled.element){
                    output.close()
                    input.close()
                    val file = File("${directoryFile}/${name}" + ".mp3")
                    file.delete()
                    return false
                }

                total += count.toLong()
                // publishing the progress....
                if (fileLength > 0)
                {
                    // For example, 512000 of 1024000 bytes gives 50.
                    val value = (total * 100 / fileLength).toInt()
                    onDownloadProgress(value)
                }
                output.write(data, 0, count)
            }
            output.flush()
            output.close()
            input.close()
        }
        catch (e: Exception) {
            e.printStackTrace()
            // output is null when the failure happens before the file opens, so there is nothing
            // to delete then.
            if (output != null) {
                output.close()
                File("${directoryFile}/${name}" + ".mp3").delete()
            }
            return false
        }
        finally {
            output?.close()
            input?.close()
            connection?.disconnect()
        }
        // null stands for success, and onPostExecute treats it as completion because only false
        // blocks the callback.
        return null
    }

     /**
      * Completion depends on the cancel flag and on the result.
      */
     public  override fun onPostExecute(result: Boolean?) {
        if (!canceled.element && result != false){
            onCompletedownload?.invoke()
        }
    }


}
