package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBabyName
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBiblecommunity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs when a theme-five menu entry is tapped: it opens the matching screen
// or performs the action tied to that menu id.
private fun handleThemeFiveItemClick(
    coroutineScope: CoroutineScope,
    navBarSubList: NavBarSubList,
    navController: NavHostController,
    activity: MainActivity,
    isOtherMenu: MutableState<Boolean>,
    isShowMenu: MutableState<Int>,
    onMenuClickView: (Int) -> Unit,
    onMenuAction: MenuStatusController,
    lazyListState: LazyListState
) {
    // The drawer close is launched first and is not awaited, so it runs for every entry while
    // navigation or the action below goes ahead.
    coroutineScope.launch { onMenuAction.closedrawer(navBarSubList.mainMenuId) }
    when (navBarSubList.isScreen) {
        true -> {
            navController.navigate(navBarSubList.screen) {
                // launchSingleTop keeps a repeat tap from stacking a second copy of a screen that
                // is already on top.
                launchSingleTop = true
            }
        }
        false -> {
            when (navBarSubList.mainMenuId) {
                14 -> {
                    var str:String
                    // Only APPTYPE 1 uses the about_us_content text; any other value uses the
                    // quran variant. Both then append shareUrl, the package id and the second
                    // part.
                    if (utils.APPTYPE == 1)
                        str = activity.resources.getString(R.string.about_us_content) +
                                Development().shareUrl + "com.velrovan.bibledarbyenfrancais" + activity.resources.getString(R.string.about_us_content_two)
                    else
                        str = activity.resources.getString(R.string.about_us_content_quran) +
                                Development().shareUrl + "com.velrovan.bibledarbyenfrancais" + activity.resources.getString(R.string.about_us_content_two)

                    coroutineScope.launch { lazyListState.home(activity, str) }
                }
                19 -> coroutineScope.launch { lazyListState.scrolltoparticular() }
                // Entry 20 only sets the flag and does not navigate.
                20 -> isOtherMenu.value = true
                40-> activity.navigateToBiblecommunity()
                37-> activity.navigateToBabyName()
                else-> {
                    // Toggles the sub menu: a second tap on the open entry closes it (-1)
                    val menuid = if (isShowMenu.value == -1) navBarSubList.mainMenuId else if (isShowMenu.value != navBarSubList.mainMenuId) navBarSubList.mainMenuId else -1
                    // With entry 5 open, tapping 5 passes -1 and tapping 7 passes 7. With none
                    // open (-1), tapping 5 passes 5.
                    onMenuClickView(menuid)
                }
            }
        }
    }
}
