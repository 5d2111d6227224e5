package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope

/** Flashes a menu row to [destinationColor], fades it back to a light tint of the theme color, then reports it. */
internal class SettingMenuListViewHighlight(
    internal val color: Animatable<Color, AnimationVector4D>,
    internal val destinationColor: Color,
    internal val themeColor: Color,
    internal val MenuHighLighter: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each leg lasts 1000 ms, and animateTo suspends, so the fade starts only after the flash
        // ends, about two seconds total.
        color.animateTo(destinationColor, tween(1000))
        // Ends at 10% alpha of the theme color, not fully transparent.
        color.animateTo(themeColor.copy(alpha = 0.1f), tween(1000))
        // Runs only after both animations finish; cancellation during animateTo skips it.
        MenuHighLighter()
    }
}
