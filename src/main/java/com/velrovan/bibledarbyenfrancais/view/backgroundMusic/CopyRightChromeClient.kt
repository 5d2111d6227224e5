/*
 * Bridges a WebView to Compose state and the system file picker: page load progress flows into
 * progressState, and a page's file input opens a chooser from mainActivity. The WebView's file
 * callback is kept in utils.mFilePathCallback so it outlives this call until the result for
 * request code 100 arrives.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

class CopyRightChromeClient(
    private val progressState: MutableState<Int>,
    private val mainActivity: MainActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // newProgress runs from 0 to 100, so 100 means the page finished loading.
        progressState.value = newProgress
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Set the callback for file selection
        utils.mFilePathCallback = filePathCallback

        // Create an intent for the file chooser
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            type = "*/*" // Allow all file types
        }

        // Start the file chooser activity
        mainActivity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 100)

        // Returning true tells the WebView this client owns the request, so the stored callback
        // must be invoked later, with null on cancel.
        return true
    }
}
