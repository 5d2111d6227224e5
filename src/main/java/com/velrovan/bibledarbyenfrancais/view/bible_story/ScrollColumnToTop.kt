/*
 * Smoothly scrolls the given column back to offset zero with a 500 ms tween.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

suspend fun scrollColumnToTop(columnScrollState: ScrollState) {
    columnScrollState.animateScrollTo(0, tween(500))
}
