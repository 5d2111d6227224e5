/*
 * Wraps DailyVerseItemContent.nowClick as a reusable (String) -> Unit, so a fixed item index and
 * its dependencies can be passed wherever a part-of-day callback is expected.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlinx.coroutines.CoroutineScope

class NowClickLambda(val index: Int,
                     val mainActivity: MainActivity,
                     val toast: MutableState<Boolean>,
                     val scope: CoroutineScope,
                     val navController: NavHostController
): (String) -> Unit {
    /**
     * partOfDay is the part-of-day key: "1" is morning and "2" is afternoon.
     */
    override fun invoke(partOfDay: String) {
        // toast fills the loadIssueHandler slot, so it is the state that gets set to true.
        DailyVerseItemContent.nowClick(index,mainActivity,toast,scope,navController,partOfDay)
    }
}
