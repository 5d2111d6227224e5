/*
 * Handles gestures the same way as ZoomableGestureHandler, but for a preview. Transforms that
 * ZoomState.canConsumeGesture accepts are applied in a coroutine on scope, and start and end go to
 * ZoomState. A double tap launches onDoubleTap. Unlike that handler, a single tap here always
 * flips previewOntapVisibility and never reads or clears zoomState.isDoubleTap.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ZoomablePreviewGestureHandler(
    private val enableOneFingerZoom: Boolean,
    private val zoomState: ZoomState,
    private val scope: CoroutineScope,
    private val previewOntapVisibility: MutableTransitionState<Boolean>,
    private val onDoubleTap: suspend (Offset) -> Unit,
) : PointerInputEventHandler {

    private suspend fun PointerInputScope.handle() {
        detectTransformGestures(
            { centroid, tr, zoom, timeMillis ->
                val gestureAccepted = zoomState.canConsumeGesture(tr, zoom)
                if (gestureAccepted) {
                    scope.launch {
                        zoomState.applyGesture(tr, zoom, centroid, timeMillis)
                    }
                }
                // The result goes back to detectTransformGestures straight after the check, while
                // applyGesture may still be running in its launched coroutine.
                gestureAccepted
            },
            { zoomState.startGesture() },
            { scope.launch { zoomState.endGesture() } },
            // A single tap toggles the preview visibility
            {
                previewOntapVisibility.targetState = !previewOntapVisibility.targetState
            },
            { scope.launch { onDoubleTap(it) } },
            enableOneFingerZoom,
        )
    }

    override suspend fun PointerInputScope.invoke() {
        handle()
    }
}
