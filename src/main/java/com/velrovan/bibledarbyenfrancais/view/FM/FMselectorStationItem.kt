/*
 * Draws one station row by passing the station at the given index to FMStationcard. The row is
 * marked as a favourite when its id is in the shared FMfav_list. Its favourite button toggles that
 * membership through FMselectorFavoriteClick.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.FMFav_viewmodel
import kotlin.jvm.internal.Ref

internal class FMselectorStationItem(
    private val items: List<Fm_fav_table>,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val size45to60: Ref.IntRef,
    private val FMfav_VM: FMFav_viewmodel,
    private val FMfav_list: MutableState<List<String>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val station = items[index]
        val favoriteClickActionLabel = remember(station, FMfav_VM) {
            FMselectorFavoriteClick(station, FMfav_VM, FMfav_list)
        }
        // FMfav_list.value is read here during composition, so a toggle that replaces the list
        // recomposes the row and updates the favourite flag.
        FMStationcard(
            mainActivity,
            navController,
            isDark,
            size45to60.element,
            station,
            FMfav_list.value.contains(station.id),
            favoriteClickActionLabel
        )
    }
}
