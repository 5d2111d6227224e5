/*
 * Renders one event row of a lazy list. The item at the given index is cast to Church_Event_Data,
 * its position in the shared nearby_church_event list is found by id, and event_card draws it
 * using the navigation controller and the theme and tablet flags.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data

class EventItemContent(
    private val items: List<Any>,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope,
                        index: Int) {
        // Every entry reached here must be a Church_Event_Data, or the cast throws
        // ClassCastException.
        val item: Church_Event_Data = items[index] as Church_Event_Data
        // Gives -1 when no event shares the id; if ids repeat, the first match wins.
        val itemPosition =
            nearby_church_event.indexOfFirst { it.id == item.id }
        event_card(
            navHostController = navController,
            isDark = isDark,
            isTab = isTab,
            data = item,
            index = itemPosition
        )
    }
}
