/*
 * Reacts to a tap on a menu entry by saving the entry's id through the menu status controller,
 * then navigating to the entry's screen route or, if it has none, running an action chosen by id.
 * Everything runs inside ClickHelper's clickOnce block.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBabyName
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBiblecommunity
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun menuItemClick(
    scope: CoroutineScope,
    menuData: MenuSetter,
    navController: NavHostController,
    dialogState: MutableState<Boolean>,
    context: MainActivity,
    menuStatusController: MenuStatusController,
    pagerState: PagerState)
{
    ClickHelper.getInstance().clickOnce {
        // This is launched rather than awaited, so navigation below starts without waiting for the
        // save to finish.
        scope.launch {
            menuStatusController.saveMenuName(menuData.id, false)
        }
        if (menuData.isScreen) {
            navController.navigate(menuData.screen) {
                // If the destination is already on top of the back stack, a second copy is not
                // pushed.
                launchSingleTop = true
            }
        } else {
            // Menu entries without a screen route are handled by id
            when (menuData.id) {
                0 -> {
                    scope.launch {
                        // Ids 0 and 1 differ only in the pager page they scroll to after showing
                        // the book list popup.
                        bookListPopup_MenuScreenHome.targetState = true
                        pagerState.animateScrollToPage(0)
                    }
                }
                1 -> {
                    scope.launch {
                        bookListPopup_MenuScreenHome.targetState = true
                        pagerState.animateScrollToPage(1)
                    }
                }
                20 -> {
                    dialogState.value = true
                }
                37 -> {
                    navigateToBabyName(context)
                }
                // Any id not matched here does nothing, because the when has no else branch.
                40 -> {
                    navigateToBiblecommunity(context)
                }
            }
        }
    }
}
