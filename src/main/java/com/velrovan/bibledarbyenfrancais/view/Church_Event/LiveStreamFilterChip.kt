/*
 * Shows a "Live stream only" chip while the shared is_live filter isn't "0". Tapping the chip
 * clears is_live to "0", sets the loader flag and reruns the event search with the other shared
 * filters.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.view.utils

internal class LiveStreamFilterChip( private val theme: Color, private val churchEventApiLoader: MutableState<Boolean>) {
     @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        if (is_live != "0") {
            search_filter_card("Live stream only", theme, {
                    // The filter is cleared first, so the search request carries "0" for live
                    // streams.
                    is_live = "0"
                    churchEventApiLoader.value = true
                    search_church_event_Api_call(churchEventApiLoader, search_event_name,
                        utils.country_id, utils.state_id, utils.search_fields_icons,
                        isverified, isdatefilter, g_event_type, is_live
                    )
                }
            )
        }
    }
}
