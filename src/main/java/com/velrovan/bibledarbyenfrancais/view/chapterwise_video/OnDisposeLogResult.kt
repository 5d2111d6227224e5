/*
 * On disposal this only writes a debug log under the VideoPlayer tag and releases nothing.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult

class OnDisposeLogResult : DisposableEffectResult {
    override fun dispose() {
        Log.d("VideoPlayer", "DisposableEffect")
    }
}
