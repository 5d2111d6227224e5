/*
 * Renders the completed-festival text as a lazy list item; the item scope is ignored and only the
 * dark-theme flag is passed on.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3

internal class CalendarCompletedItem(private val isDark: Boolean) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CompletedFestivalText(isDark)
    }
}
