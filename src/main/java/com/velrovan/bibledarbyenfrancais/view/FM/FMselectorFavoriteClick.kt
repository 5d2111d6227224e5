/*
 * Toggles one station's favourite state: if its id is already in the shared list, it is removed
 * and deleted through the view model; otherwise it is added and inserted.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.viewModel.FMFav_viewmodel

internal class FMselectorFavoriteClick(
    private val fav: Fm_fav_table,
    private val FMfav_VM: FMFav_viewmodel,
    private val FMfav_list: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        // The state value is replaced with a new list rather than changed in place, so Compose
        // readers see the change.
        if (FMfav_list.value.contains(fav.id)) {
            FMfav_list.value = FMfav_list.value - fav.id
            FMfav_VM.deleteFavFM(fav.id)
        } else {
            FMfav_list.value = FMfav_list.value + fav.id
            FMfav_VM.inserFavFM(fav)
        }
    }
}
