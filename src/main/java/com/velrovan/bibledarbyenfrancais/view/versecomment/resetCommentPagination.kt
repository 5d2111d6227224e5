/*
 * Puts comment paging back to its start: marks the next fetch as initial, stops further paging,
 * sets page 1 and IDLE, and empties the shared list.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.PaginationListState
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM

internal suspend fun resetCommentPagination(viewmodel: prayerVM) {
    apigetcommentCallInitial = true
    viewmodel.getcommentcanPaginate.value = false
    viewmodel.getcommentpageNum.value = 1
    viewmodel.getcommentpaginateState.value = PaginationListState.IDLE
    // The list is emptied in place, so every holder of this same list sees it empty.
    apigetcommentListData.clear()
}
