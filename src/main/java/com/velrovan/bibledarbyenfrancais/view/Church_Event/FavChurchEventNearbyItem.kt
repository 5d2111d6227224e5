/*
 * Renders the favourite event at position i through fav_event_nearby_card and supplies two click
 * actions. Both actions are kept with remember keyed on the event, so new lambdas are made only
 * when the item changes. One action fills contenttest and sets customShare.targetState to true;
 * the other writes the event's position into alertDialog.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare

class FavChurchEventNearbyItem(
    private val items: List<Church_event_fav>,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val alertDialog: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val churchEventFav = items[i]
        // indexOfFirst gives -1 when no entry in fav_event_list has this event's id.
        val index = fav_event_list.indexOfFirst { it.id == churchEventFav.id }
        // Share action: event name plus a description trimmed to 100 characters
        val function = remember(churchEventFav) {
            {
                val eventName = churchEventFav.event_name
                var eventt = ""
                try {
                    // A 150-character description becomes its first 100 characters plus "...". One
                    // of exactly 100 also takes this branch and gains "..." with nothing cut. If
                    // an exception is thrown, eventt stays empty.
                    eventt = if (churchEventFav.event_description.length < 100) churchEventFav.event_description + "\n\n" else churchEventFav.event_description.substring(0, 100) + "...\n\n"
                } catch (ig: Exception) {
                }
                contenttest = "$eventName\n\n$eventt" + "Don't miss out on this amazing experience! Plus, explore our new Bible Reading feature right in the app."
                customShare.targetState = true
            }
        }
        // Opens the alert dialog for this event's position in the favourites list
        val function2 = remember(churchEventFav) {
            {
                // Recomputed on click, so it uses fav_event_list as it is at that moment rather
                // than the index from composition.
                alertDialog.value = fav_event_list.indexOfFirst { it.id == churchEventFav.id }
            }
        }
        fav_event_nearby_card(navController, isDark, isTab, churchEventFav, index, false, function, function2)
    }
}
