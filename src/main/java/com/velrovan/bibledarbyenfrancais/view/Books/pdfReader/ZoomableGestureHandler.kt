/*
 * Routes Compose pointer gestures to a shared ZoomState. Transforms that canConsumeGesture accepts
 * are applied in a coroutine on scope. Start and end go to ZoomState, a single tap flips
 * visibilityAnimation, and a double tap launches onDoubleTap. invoke only delegates to handle, so
 * each pointer input session runs one detectTransformGestures call.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ZoomableGestureHandler(
    private val enableOneFingerZoom: Boolean,
    private val zoomState: ZoomState,
    private val scope: CoroutineScope,
    private val visibilityAnimation: MutableTransitionState<Boolean>,
    private val onDoubleTap: suspend (Offset) -> Unit
) : PointerInputEventHandler {

    private suspend fun PointerInputScope.handle() {
        detectTransformGestures(
            { centroid, tr, zoom, timeMillis ->
                val gestureAccepted = zoomState.canConsumeGesture(tr, zoom)
                if (gestureAccepted) {
                    // applyGesture is suspending, so it runs in its own coroutine and the
                    // acceptance result below is returned without waiting for it.
                    scope.launch {
                        zoomState.applyGesture(tr, zoom, centroid, timeMillis)
                    }
                }
                gestureAccepted
            },
            { zoomState.startGesture() },
            { scope.launch { zoomState.endGesture() } },
            // A single tap toggles visibility unless it was part of a double tap
            {
                if (!zoomState.isDoubleTap) {
                    visibilityAnimation.targetState = !visibilityAnimation.targetState
                }
                // Cleared after every tap, so only a tap flagged as part of a double tap is
                // skipped and later single taps toggle again.
                zoomState.isDoubleTap = false
            },
            { scope.launch { onDoubleTap(it) } },
            enableOneFingerZoom
        )
    }

    override suspend fun PointerInputScope.invoke() {
        handle()
    }
}
