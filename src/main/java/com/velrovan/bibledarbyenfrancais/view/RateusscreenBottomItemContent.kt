package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class RateusscreenBottomItemContent(
    private val items: List<Triple<String, String, Int>>,
    private val tab: Boolean,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The scope itemScope is unused; index picks the item and must be within items.
        rateUsFeaturesItem(items[index], tab, isDark)
    }
}
