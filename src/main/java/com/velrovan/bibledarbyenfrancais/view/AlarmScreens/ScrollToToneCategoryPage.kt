package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel

/*Opens the music sheet and, when the category of the selected alarm tone is available,
 * scrolls the pager to the category page.
 */
@OptIn(ExperimentalPagerApi::class)
internal suspend fun scrollToToneCategoryPage(
    alarmToneSongsTableViewmodel: alarmtoneviewmodel,
    alarmToneCategoryViewmodel: alarmTonecategoryViewmodel,
    pagerState: PagerState
) {
    // The sheet opens before the lookup, so it opens even when the category is not available.
    MusicSheetOpen = true
    CategoryId_AlarmTone = alarmToneSongsTableViewmodel.getSongDetailBySongId(userSelectedUri).categoryID
    if(alarmToneCategoryViewmodel.checkIfTheCategoryIdAvilable(CategoryId_AlarmTone)){
        // This suspends until the scroll animation ends. Page 1 is shown only for an available
        // category; otherwise the pager stays where it was.
        pagerState.animateScrollToPage(1)
    }
}
