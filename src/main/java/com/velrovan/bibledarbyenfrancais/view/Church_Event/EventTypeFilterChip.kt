/*
 * Shows a removable chip for the shared g_event_type filter unless its value is "0". Tapping the
 * chip clears the filter to "0", sets the loader flag and reruns the event search with the
 * remaining filters.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.view.utils

internal class EventTypeFilterChip(private val theme: Color, private val churchEventApiLoader: MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        if (g_event_type != "0") {

            var type = ""

            // A value of "2" shows Paid and "3" shows Charity; any other value that isn't "0",
            // such as "1", shows Free.
            if (g_event_type == "2") {
                type = "Paid"
            } else if (g_event_type == "3") {
                type = "Charity"
            } else {
                type = "Free"
            }

            search_filter_card(
                type,
                theme, {
                    // The filter is cleared before the search call, so the request carries "0" for
                    // the event type.
                    g_event_type = "0"
                    churchEventApiLoader.value = true
                    search_church_event_Api_call(
                        churchEventApiLoader,
                        search_event_name,
                        utils.country_id, utils.state_id, utils.search_fields_icons,
                        isverified, isdatefilter, g_event_type, is_live
                    )
                }
            )
        }
    }
}
