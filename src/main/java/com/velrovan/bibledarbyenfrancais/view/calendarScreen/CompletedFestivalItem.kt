/*
 * Wraps CompletedFestivalText in an invokable class so a lazy list item can draw it with the
 * stored dark-mode flag.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CompletedFestivalItem(private val isDark: Boolean) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CompletedFestivalText(isDark = isDark)
    }
}

