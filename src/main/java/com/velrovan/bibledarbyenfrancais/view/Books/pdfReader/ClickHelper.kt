package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.os.SystemClock

/**
 * Lets a click through only when the last one was more than a second ago, so a double tap does not
 * run an action twice. One instance is shared by the whole app.
 */
class ClickHelper private constructor() {
    private var lastClickTime = 0L

    fun clickOnce(onClick: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > 1000) {
            lastClickTime = now
            onClick()
        }
    }

    companion object {
        private val instance = ClickHelper()

        fun getInstance(): ClickHelper = instance
    }
}
