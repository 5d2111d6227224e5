/*
 * Turns a tap on one menu entry into its effect, all inside ClickHelper's clickOnce. It first
 * launches a coroutine that calls saveMenuName with the entry id and false. It then either
 * navigates to the entry's screen or, for entries without one, dispatches on the id. The save runs
 * in its own coroutine, so the navigation or action does not wait for it.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBabyName
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBiblecommunity
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MenuScreenClickAction(
    private val scope: CoroutineScope,
    private val item: MenuSetter,
    private val navController: NavHostController,
    private val rateUs: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val menuStatusController: MenuStatusController,
    private val menuScreenBooks: MutableTransitionState<Boolean>,
    private val pagerState: PagerState,
) : Function0<Unit> {
    override fun invoke() {
        ClickHelper.getInstance().clickOnce {
            scope.launch {
             menuStatusController.saveMenuName(item.id,false)
            }
            if (item.isScreen) {
                // launchSingleTop keeps a repeated tap from pushing a second copy of the
                // destination when it is already on top of the back stack.
                navController.navigate(item.screen) { launchSingleTop = true }
            }
            else{
                // Entries without a screen trigger an in-app action by id
                when(item.id){
                    40 -> navigateToBiblecommunity(mainActivity)
                    37 ->{
                        navigateToBabyName(mainActivity)
                       }
                    // Ids 0 and 1 both show the books panel by setting its transition target to
                    // true, then scroll the pager to the page equal to the id. animateScrollToPage
                    // suspends, so it runs in a coroutine. Ids not listed here do nothing beyond
                    // the saved menu status.
                    0 ->  scope.launch {
                        menuScreenBooks.targetState = true
                        pagerState.animateScrollToPage(0) }
                    1 ->  scope.launch {
                        menuScreenBooks.targetState = true
                        pagerState.animateScrollToPage(1) }
                    20 -> rateUs.value = true
                }
            }
        }
    }

}
