package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List row that shows only the completed-festival text for the current theme.
 */
class CompletedFestivalItem(
    private val isDark: Boolean,

    ) {
    @Composable
    operator fun invoke(
    LazyItemScope: LazyItemScope
    ) {
    CompletedFestivalText(isDark)
}
}
