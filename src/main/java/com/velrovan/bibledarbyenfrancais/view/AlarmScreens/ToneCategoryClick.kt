/*
 * Handles a tap on an alarm tone category. It resets onetimecall_api_songList to 0, stores the
 * category id in CategoryId_AlarmTone, then animates the pager to page 1 in the given coroutine
 * scope.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToneCategoryClick(private val entity: alarmTonecategoryEntity, private val scope: CoroutineScope, private val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        onetimecall_api_songList = 0
        CategoryId_AlarmTone = entity.category_id
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }
}
