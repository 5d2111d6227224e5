package com.velrovan.bibledarbyenfrancais.commonUI

/**
 * Lets a click through only when the previous one is at least 300 ms old, so a double tap does
 * not open a screen twice.
 */
interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)

    companion object
}

internal class MultipleEventsCutterImpl : MultipleEventsCutter {
    private val now: Long
        get() = System.currentTimeMillis()

    private var lastEventTimeMs: Long = 0

    override fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs >= 300L) {
            event.invoke()
        }
        lastEventTimeMs = now
    }
}
