package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.os.AsyncTask
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

@Composable
fun CopyRightForm(modifier: Modifier = Modifier,
                  mainActivity: MainActivity,
                  progressstate: MutableState<Int>,
                  pairList: Pair<String, ByteArray>? = null,
                  onCompletedReport: () -> Unit,
                  onWebViewUpdate: ((WebView) -> Unit)? = null
) {

    // Bridge exposed to the page's JavaScript as "AndroidInterface"
    class JSInterface(private val onCompleted: () -> Unit) {
        /**
         * Without this annotation the method is not visible to page script. Calls arrive on a
         * WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun reportCompleted() {
            onCompleted()
        }
    }

    AndroidView(
        factory = { context ->
            WebView(context).apply {

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Registered before postUrl because an added JavaScript interface only reaches the
                // page on its next load.
                addJavascriptInterface(JSInterface(onCompletedReport), "AndroidInterface")
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                WebView.setWebContentsDebuggingEnabled(false)
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        progressstate.value = newProgress
                    }
                }

                pairList?.let {
                    postUrl(it.first, it.second)

                }
                // Detach the WebView from any previous parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        }, modifier=modifier,update = {
            onWebViewUpdate?.invoke(it)
        }
    )
}

// Starts the download and returns a function that cancels it.
fun downloadFromUrl22(
    url: String,
    name: String,
    directoryFile: File,
    onDownloadProgress: (Int) -> Unit,
    onCompletedownload: (() -> Unit)? = null,
    onCancelDownload: (() -> Unit)? = null
):() ->Unit{
    val isCancel = Ref.BooleanRef()
    try {
        object : AsyncTask<Int, Int, Int>() {
            override fun doInBackground(vararg p0: Int?): Int {
                try {
                    val downloadUrl = URL(url)
                    val connection = downloadUrl.openConnection()
                    connection.connect()
                    val lenghtOfFile = connection.contentLength.toLong()
                    val inputStream = downloadUrl.openStream()
                    val outputFile = File(directoryFile, name)
                    val outputStream = FileOutputStream(outputFile)
                    val data = ByteArray(1024L.toInt())
                    var downloadedSize: Long = 0
                    var count: Int
                    while (inputStream.read(data).also { count = it } != -1) {
                        // Cancel is checked before the write, so the chunk just read is dropped
                        // and the file keeps only the earlier bytes.
                        if (isCancel.element) {
                            break
                        }
                        downloadedSize += count.toLong()
                        // Worked example: 51200 of 1024000 bytes gives 5. Because reads are
                        // chunked, a multiple of 5 can be published several times or skipped.
                        val currentProgress: Int = ((downloadedSize * 100) / lenghtOfFile).toInt()
                        if (currentProgress % 5 == 0) {
                            publishProgress(currentProgress)
                        }
                        outputStream.write(data, 0, count)
                    }
                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Always returns 100, so onPostExecute, and with it onCompletedownload, runs after
                // a cancel or a caught failure too.
                return 100
            }

            override fun onProgressUpdate(vararg values: Int?) {
                super.onProgressUpdate(*values)
                values[0]?.let { onDownloadProgress(it) }
            }

            override fun onPostExecute(result: Int?) {
                super.onPostExecute(result)
                onCompletedownload?.invoke()
            }


        }.execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // onCancelDownload runs at once on the caller's thread. The loop stops only at its next read.
    val onCancel:()->Unit = {
        isCancel.element = true
        onCancelDownload?.invoke()
    }

    return onCancel

}

/**
 * Form-style encoding: "a b&c" becomes "a+b%26c", with the space as '+', not "%20".
 */
fun String.enCodeString(): String = URLEncoder.encode(this,"UTF-8")
