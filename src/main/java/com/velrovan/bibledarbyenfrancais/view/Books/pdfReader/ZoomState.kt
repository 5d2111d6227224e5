package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.toSize

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Scale and offset of a zoomable page. At scale 1 the page does not take pan gestures, so the pager
 * around it still swipes.
 */
class ZoomState(private val maxScale: Float = 5f) {
    private val _scale = Animatable(1f)
    private val _offsetX = Animatable(0f)
    private val _offsetY = Animatable(0f)
    private var layoutSize = Size.Zero

    val scale: Float get() = _scale.value
    val offsetX: Float get() = _offsetX.value
    val offsetY: Float get() = _offsetY.value

    // Read and cleared by the single-tap handler; a double tap never reaches it here
    var isDoubleTap = false

    internal fun setLayoutSize(size: Size) {
        layoutSize = size
    }

    fun canConsumeGesture(pan: Offset, zoom: Float): Boolean = zoom != 1f || (scale > 1f && pan != Offset.Zero)

    fun startGesture() {}

    suspend fun applyGesture(pan: Offset, zoom: Float, position: Offset, timeMillis: Long) = coroutineScope {
        val newScale = (scale * zoom).coerceIn(1f, maxScale)
        // Keeps the point under the fingers in place while scaling, within the page bounds
        val boundX = (layoutSize.width * (newScale - 1f)) / 2f
        val boundY = (layoutSize.height * (newScale - 1f)) / 2f
        val center = Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        val x = ((offsetX - (position.x - center.x)) * newScale / scale + (position.x - center.x) + pan.x).coerceIn(-boundX, boundX)
        val y = ((offsetY - (position.y - center.y)) * newScale / scale + (position.y - center.y) + pan.y).coerceIn(-boundY, boundY)
        launch { _scale.snapTo(newScale) }
        launch { _offsetX.snapTo(x) }
        launch { _offsetY.snapTo(y) }
    }

    suspend fun endGesture() = coroutineScope {
        if (scale <= 1f) {
            launch { _offsetX.animateTo(0f) }
            launch { _offsetY.animateTo(0f) }
        }
    }

    // A double tap zooms in to 2.5x, or back out when already zoomed
    suspend fun toggleScale() = coroutineScope {
        launch { _scale.animateTo(if (scale > 1f) 1f else 2.5f) }
        launch { _offsetX.animateTo(0f) }
        launch { _offsetY.animateTo(0f) }
    }
}

@Composable
fun rememberZoomState(maxScale: Float = 5f): ZoomState = remember { ZoomState(maxScale) }

/**
 * Waits for one gesture: pinch and pan go to onGesture, a tap to onTap, two taps within the
 * double-tap timeout to onDoubleTap.
 */
internal suspend fun PointerInputScope.detectTransformGestures(
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, timeMillis: Long) -> Boolean,
    onGestureStart: () -> Unit = {},
    onGestureEnd: () -> Unit = {},
    onTap: (position: Offset) -> Unit = {},
    onDoubleTap: (position: Offset) -> Unit = {},
    enableOneFingerZoom: Boolean = true,
) = awaitEachGesture {
    val firstDown = awaitFirstDown(requireUnconsumed = false)
    onGestureStart()
    var moved = false
    var totalPan = Offset.Zero
    do {
        val event = awaitPointerEvent()
        val zoom = event.calculateZoom()
        val pan = event.calculatePan()
        totalPan += pan
        if (moved || zoom != 1f || totalPan.getDistance() > viewConfiguration.touchSlop) {
            moved = true
            val centroid = event.calculateCentroid(useCurrent = true)
            if (onGesture(centroid, pan, zoom, event.changes[0].uptimeMillis)) {
                event.changes.forEach { if (it.positionChanged()) it.consume() }
            }
        }
    } while (event.changes.any { it.pressed })
    onGestureEnd()
    if (!moved) {
        val secondDown = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
            awaitFirstDown(requireUnconsumed = false)
        }
        if (secondDown == null) onTap(firstDown.position) else onDoubleTap(secondDown.position)
    }
}

// Zoomable page of the book reader; a single tap shows or hides the reader's panels
fun Modifier.zoomable(zoomState: ZoomState, visibility: MutableTransitionState<Boolean>): Modifier = composed {
    val scope = rememberCoroutineScope()
    onSizeChanged { zoomState.setLayoutSize(it.toSize()) }
        .pointerInput(zoomState, ZoomableGestureHandler(true, zoomState, scope, visibility, { zoomState.toggleScale() }))
        .graphicsLayer {
            scaleX = zoomState.scale
            scaleY = zoomState.scale
            translationX = zoomState.offsetX
            translationY = zoomState.offsetY
        }
}

// Zoomable page of the preview; a single tap shows or hides the preview's panels
fun Modifier.zoomablePreview(zoomState: ZoomState, PreviewOntapVisibility: MutableTransitionState<Boolean>): Modifier = composed {
    val scope = rememberCoroutineScope()
    onSizeChanged { zoomState.setLayoutSize(it.toSize()) }
        .pointerInput(zoomState, ZoomablePreviewGestureHandler(true, zoomState, scope, PreviewOntapVisibility, { zoomState.toggleScale() }))
        .graphicsLayer {
            scaleX = zoomState.scale
            scaleY = zoomState.scale
            translationX = zoomState.offsetX
            translationY = zoomState.offsetY
        }
}
