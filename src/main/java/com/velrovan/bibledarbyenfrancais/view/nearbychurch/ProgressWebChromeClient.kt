/*
 * Reports a web view's loading progress by writing each new value, from 0 to 100, into the given
 * state, so composables reading it redraw.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class ProgressWebChromeClient internal constructor(
    private val progressState: MutableState<Int>
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressState.value = newProgress
    }
}
