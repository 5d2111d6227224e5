/*
 * Customises donation page loading in a WebView. It stops the WebView from loading URLs that
 * contain "received", and after each page finishes it wires the page's close button to the Android
 * bridge and reports the load progress.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Bitmap
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebPageViewClient(
    private val webView: WebView,
    private val progressFinished : (Int) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which lacks "received", so the WebView loads
        // it normally.
        return request?.url.toString().contains("received")
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        super.onFormResubmission(view, dontResend, resend)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.evaluateJavascript(
            "document.getElementById('closeDonatepage').addEventListener('click', function() {\n" +
                    "      Android.onButtonClick('closeDonatepage');\n" +
                    "    });",
            null
        )
        // The value comes from WebView.getProgress, which ranges from 0 to 100.
        progressFinished(webView.progress)
    }

}
