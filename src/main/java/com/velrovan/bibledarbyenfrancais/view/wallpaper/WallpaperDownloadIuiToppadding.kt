/*
 * Supplies an animated top padding as a composable function value that eases between 0 dp and 30
 * dp depending on ifImageShow.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class WallpaperDownloadIuiToppadding(
    private val ifImageShow: State<Boolean>,
):@Composable () -> Dp {

    @Composable
    override fun invoke(): Dp {
        // Reading ifImageShow.value here makes a change recompose this call and retarget the
        // animation; switching from false to true moves the value linearly from 0 dp to 30 dp over
        // 700 ms.
        val height = animateDpAsState(
            targetValue = if (ifImageShow.value) 30.dp else 0.dp,
            animationSpec = tween(700, easing = LinearEasing),
        )
        return height.value
    }

}
