/*
 * Cleanup for a lifecycle-bound effect. On disposal it detaches the observer from the owner, if
 * there is one, and then pauses the view model's player, if one exists.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnDisposePauseResult(private val owner: LifecycleOwner?,
    private val observer: LifecycleEventObserver,
    private val viewmodel: chapterwise_video_viewmodel) : DisposableEffectResult {
    override fun dispose() {
        owner?.lifecycle?.removeObserver(observer)
        viewmodel.chapterVideoPlayer?.pause()
    }
}
