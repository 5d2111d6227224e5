/*
 * Holds one fixed set of arguments for fav_event_nearby_card, so the same card can be drawn again
 * by invoking this object with no parameters.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav

// Recomposes fav_event_nearby_card with the arguments it was first called with.
class FavEventNearbyCardRestart(
    private val controller: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val churchEventFav: Church_event_fav,
    private val index: Int,
    private val flag: Boolean,
    private val shareOnClick: () -> Unit,
    private val favOnClick: () -> Unit,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        // The arguments go through in constructor order, so index, flag and both click lambdas are
        // the ones captured at construction.
        fav_event_nearby_card(controller, isDark, isTab, churchEventFav, index, flag, shareOnClick, favOnClick)
    }
}
