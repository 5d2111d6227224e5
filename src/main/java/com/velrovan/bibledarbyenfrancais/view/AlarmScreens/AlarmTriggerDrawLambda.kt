/*
 * Adapts drawAlarmTriggerPainter to a draw callback that takes a DrawScope. The scope, the state,
 * both animatables, the enabled flag, the callback and the painter are captured once. The
 * DrawScope given to each call is passed last.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope

class AlarmTriggerDrawLambda(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val animatable2: Animatable<Float, AnimationVector1D>,
    private val enabled: Boolean,
    private val callback: () -> Unit,
    private val painter: Painter
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawAlarmTriggerPainter(scope, state, animatable, animatable2, enabled, callback, painter, drawScope)
    }
}
