/*
 * Measures how long the app spends between ON_START and ON_STOP, added up across sessions. As a
 * lifecycle observer it records the start time on ON_START. On ON_STOP it adds the span since then
 * to the running total and writes it to shared storage. The total is read back from "elapsed_time"
 * at construction, so each session adds to the earlier ones.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import android.content.Context

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.velrovan.bibledarbyenfrancais.view.utils

class TimerManager(private val context: Context) : LifecycleEventObserver {

    private var startTime: Long = 0
    private var endTime: Long = 0
    private var totalElapsedTime: Long = 0

    // Compose state holding the elapsed time
    private val elapsedTimeState: MutableLongState = mutableLongStateOf(0L)

    init {

        // Restores the total saved by saveElapsedTime in an earlier session.
        totalElapsedTime = utils.sharedHelper.getLong(context, "elapsed_time")
        elapsedTimeState.longValue = totalElapsedTime

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startTimer()

            }
            Lifecycle.Event.ON_STOP -> {
                stopTimer()

                // This runs after stopTimer, so the saved total already includes the span that
                // just ended.
                saveElapsedTime()

            }
            else -> {}
        }
    }

    private fun startTimer() {
        startTime = System.currentTimeMillis()
        utils.sharedHelper.putLong(context, "start_time", startTime)
    }

    private fun stopTimer() {
        // endTime holds a duration, not a clock time: a start at 1,000 ms and a stop at 61,000 ms
        // give 60,000.
        endTime = System.currentTimeMillis() - startTime
        totalElapsedTime += endTime
    }

    private fun saveElapsedTime() {
        utils.sharedHelper.putLong(context, "elapsed_time", totalElapsedTime)
        utils.sharedHelper.putLong(context, "end_time", endTime)
    }
}
