package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class CopyRightJsInterface(private val onCompletedReport: () -> Unit) {
    /**
     * Called from the page's JavaScript; "1" signals a completed report.
     */
    @JavascriptInterface
    fun onImageClick(src: String) {
        if (src == "1") {
            // JavaScript calls arrive on a background thread, so the callback is posted to the
            // main looper, 800 ms later.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                onCompletedReport()
            }, 800) // Delay in milliseconds (e.g., 800ms)
        }
    }
}
