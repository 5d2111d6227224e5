/*
 * Shows a completed-festival row inside a lazy list item by calling CompletedFestivalText with the
 * dark-mode flag.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CalendarCompletedFestivalItem(private val isDark: Boolean) {

    @Composable
    operator fun LazyItemScope.invoke() {
        CompletedFestivalText(isDark)
    }
}
