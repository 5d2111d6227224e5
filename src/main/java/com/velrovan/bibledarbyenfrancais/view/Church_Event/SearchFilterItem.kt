/*
 * Shows a removable chip for the current search text; tapping it clears the text and reruns the
 * church event search. It reads and writes shared top-level filter values, so the other filters
 * pass through unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.view.utils

internal class SearchFilterItem(
    private val theme : Color,private val churchEventApiLoader: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Nothing is emitted while the search text is empty, so the chip disappears once cleared.
        if (search_event_name.length > 0)
            search_filter_card(
                search_event_name,
                theme,
                {
                    search_event_name = ""
                    // Set before the call, so the loading indicator is on while the search runs
                    // with an empty name.
                    churchEventApiLoader.value = true
                    search_church_event_Api_call(
                        churchEventApiLoader,
                        "",
                        utils.country_id,
                        utils.state_id,
                        search_fields_icons = utils.search_fields_icons,
                        isverified, isdatefilter, g_event_type,is_live
                    )
                }
            )
    }
}
