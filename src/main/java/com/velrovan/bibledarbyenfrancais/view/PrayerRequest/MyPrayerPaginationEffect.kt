/*
 * Decides, when run from a coroutine, whether to ask the view model for another page of the user's
 * prayers. The global flag apimyprayerCallInitial forces the first request; later requests depend
 * on shouldPaginate and the pagination state.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.State
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM

// Loads the first page, or the next page when the list asks for more and pagination is idle
internal suspend fun myPrayerPaginationEffect(
    mainActivity: MainActivity,
    shouldPaginate: State<Boolean>,
    vm: prayerVM,
    app_id: String,
    user_id: String
) {

    // Offline, nothing runs and the initial flag stays set, so the first load is retried on a
    // later run.
    if (checkForInternet(mainActivity)) {

        when {
            // Because && binds tighter than ||, the initial flag alone is enough; otherwise
            // paginate must be requested and the state must be IDLE or NODATA.
            apimyprayerCallInitial || shouldPaginate.value && (vm.myprayerpaginateState.value == PaginationListState.IDLE || vm.myprayerpaginateState.value == PaginationListState.NODATA) &&
                    vm.myprayerpaginateState.value != PaginationListState.STOP && vm.myprayerpaginateState.value != PaginationListState.ERROR -> {
                // Cleared before the request so a repeat run cannot start another initial load.
                apimyprayerCallInitial = false
                vm.myprayerPaginationApi(
                    app_id,
                    user_id,
                )
            }
        }
    }
}
