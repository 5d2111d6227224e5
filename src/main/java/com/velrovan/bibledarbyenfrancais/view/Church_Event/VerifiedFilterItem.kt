/*
 * Shows a filter chip for verified events until that filter is applied; applying it reruns the
 * church event search. Both the chip state and the search arguments come from shared top-level
 * filter values.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

internal class VerifiedFilterItem(private val theme : Color,private val churchEventApiLoader: MutableState<Boolean>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
      // Once isverified holds "2", the chip is no longer emitted.
      if (isverified != "2")
          search_filter_card(
                stringResource(R.string.verified_event),
                theme,
                {
                    // Assigned before the call, so the new value is the one passed to the search;
                    // the current search text is kept.
                    isverified = "2"
                    churchEventApiLoader.value = true
                    search_church_event_Api_call(
                        churchEventApiLoader,
                        search_event_name,
                        utils.country_id,
                        utils.state_id,
                        search_fields_icons = utils.search_fields_icons,
                        isverified, isdatefilter, g_event_type,is_live
                    )
                }
            )
    }
}
