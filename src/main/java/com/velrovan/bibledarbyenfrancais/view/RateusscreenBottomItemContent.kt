package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class RateusscreenBottomItemContent(
    private val items: List<Triple<String, String, Int>>,
    private val tab: Boolean,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // The scope p1 is unused; p2 picks the item and must be within items.
        rateUsFeaturesItem(items[p2], tab, isDark)
    }
}
