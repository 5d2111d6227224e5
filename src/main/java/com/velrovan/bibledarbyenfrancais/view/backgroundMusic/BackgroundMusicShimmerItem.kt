/*
 * Supplies a loading placeholder for a lazy list: every item draws the same ShimmerGrid and
 * ignores the item scope and index it receives.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Top-level class for shimmer item lambda
class BackgroundMusicShimmerItem(
    private val size45to60: Int,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        ShimmerGrid(size45to60, isDark)
    }
}
