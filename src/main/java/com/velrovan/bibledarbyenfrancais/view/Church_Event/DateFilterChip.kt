/*
 * Shows a removable chip for the date filter held in the shared isdatefilter value, and shows
 * nothing when that value is "4". Tapping the chip resets isdatefilter to "4", raises the loader
 * flag and reruns the event search with the other shared filters unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.view.utils

internal class  DateFilterChip(
    private val theme: Color,
    private val churchEventApiLoader: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        if (isdatefilter != "4") {
            var datefiltername = ""

            // The codes map as "1" → Today and "2" → Tommorow; any other code except "4", such as
            // "3", falls through to This Week.
            if (isdatefilter == "1") {
                datefiltername = "Today"

            } else {
                if (isdatefilter == "2") {
                    datefiltername = "Tommorow"
                } else {
                    datefiltername = "This Week"
                }
            }
            search_filter_card(
                datefiltername,
                theme,
                {
                    // The reset happens before the search call, so the request is sent
                    // isdatefilter "4" while the other filters keep their current values.
                    isdatefilter = "4"
                    churchEventApiLoader.value = true
                    search_church_event_Api_call(
                        churchEventApiLoader,
                        search_event_name,
                        utils.country_id,
                        utils.state_id,
                        utils.search_fields_icons,
                        isverified,
                        isdatefilter,
                        g_event_type,
                        is_live
                    )
                }
            )
        }
    }
}
