/*
 * Restarts both prayer lists from page one. It resets the paging state and clears the shared list
 * for the general prayer requests, then calls PaginationApi. It then does the same for the user's
 * own prayers and calls myprayerPaginationApi.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.prayerRequestApiCallLoader(
    viewmodel: prayerVM,
    appId: String,
    userId: String
) {
    apiCallInitial = true
    viewmodel.canPaginate.value = false
    viewmodel.pageNum.value = 1
    viewmodel.paginateState.value = PaginationListState.IDLE
    // Each list's flags, page number and data are reset before its API call, so that call starts
    // at page 1 with pagination off.
    apiprayerReqListData.clear()
    viewmodel.PaginationApi(
        appId,
        userId,
        "com.velrovan.bibledarbyenfrancais"
    )

    apimyprayerCallInitial = true
    viewmodel.myprayercanPaginate.value = false
    viewmodel.myprayerpageNum.value = 1
    viewmodel.myprayerpaginateState.value = PaginationListState.IDLE
    apimyprayerListData.clear()
    viewmodel.myprayerPaginationApi(
        appId,
        userId
    )
}
