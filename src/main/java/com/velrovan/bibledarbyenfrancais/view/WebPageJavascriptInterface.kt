/*
 * Exposes a method that page script can call; when the page reports its closeDonatepage button,
 * the back callback runs on the WebView's UI thread.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

class WebPageJavascriptInterface(
    private val webView: WebView,
    private val onBackPress: () -> Unit
) {
    @JavascriptInterface
    fun onButtonClick(buttonId: String) {
        Log.d("WebViewConsole", "Btn Clicked: $buttonId")
        webView.post {
            // Any other button id is only logged.
            when (buttonId) {
                "closeDonatepage" -> {
                    onBackPress.invoke()
                }
            }
        }
    }

}
