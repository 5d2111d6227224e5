/*
 * Wraps the FM home click handler as a no-argument function object. The constructor captures the
 * scope, the activity and the caller's MutableState holders, and each invoke forwards them to
 * fmHomeOnClick.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The fields hold state objects rather than their values, so each click works with whatever those
 * states contain at that moment.
 */
class FMhomeOnClickLambda(
    val componentScope: CoroutineScope,
    val activity: MainActivity,
    val fmState: MutableState<Boolean>,
    val radioDialog: MutableState<Boolean>,
    val transitionState: MutableTransitionState<Boolean>,
    val fmThemec: MutableState<Color>,
    val defaultThemeColor: MutableState<Color>,
    val lastSelectedRange: MutableState<ClosedFloatingPointRange<Float>>,
    val offset1: MutableState<Float>,
) : Function0<Unit> {
    /**
     * Arguments follow fmHomeOnClick's parameter order. Swapping same-typed pairs such as fmThemec
     * and defaultThemeColor would still compile.
     */
    override fun invoke(): Unit =
        fmHomeOnClick(
            componentScope,
            activity,
            fmState,
            radioDialog,
            transitionState,
            fmThemec,
            defaultThemeColor,
            lastSelectedRange,
            offset1,
        )
}
