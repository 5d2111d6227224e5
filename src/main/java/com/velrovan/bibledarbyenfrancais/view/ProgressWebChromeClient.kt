/*
 * WebChromeClient subclass that overrides only onProgressChanged, so every other callback keeps
 * WebChromeClient's default behaviour.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressWebChromeClient(
) : WebChromeClient() {
    // Progress updates are ignored
    override fun onProgressChanged(view: WebView, newProgress: Int) {
    }
}
