/*
 * Renders one bottom-sheet menu entry as an icon above a bold, centred label, and routes a tap on
 * it. A tap first goes through ClickHelper's clickOnce. It then launches saveMenuNameOnSwipe for
 * the item and either navigates to the item's screen or dispatches on its id. Ids 0 and 1 write
 * the shared testmentpopuppagervalue and objectForNavigationHelper and drive the shared pager and
 * book-list popup toward the Old or New Testament list. Ids 37 and 40 hand off to navigation
 * helpers that take MainActivity.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBabyName
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBiblecommunity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.objectForNavigationHelper
import com.velrovan.bibledarbyenfrancais.view.home.testmentpopuppagervalue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns every piece of state passed in. The pager, popup transition state and both list
 * states are only passed on to the scroll helpers, and darkmode only picks the label colour.
 */
@Composable
fun ModelBottomSheetItem(
    coroutineScope: CoroutineScope,
    menuStausController: MenuStatusController,
    item: MenuSetter, navController: NavController,
    bookListPopup: MutableTransitionState<Boolean>,
    pagerState: PagerState,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    mainActivity: MainActivity, darkmode: Boolean

) {
    // The whole column is the tap target. noRippleClickable attaches the handler, and every tap
    // runs inside clickOnce, so the routing below happens only when that helper invokes its
    // callback.
    Column(
        modifier = Modifier
            .noRippleClickable(onClick = {

                ClickHelper.getInstance().clickOnce(onClick = {
                    coroutineScope.launch {
                        // This runs in its own coroutine, so the navigation or dispatch below does
                        // not wait for it. Its completion order relative to that work is not
                        // fixed.
                        saveMenuNameOnSwipe(menuStausController, item)
                    }

                    if (item.isScreen) {
                        // isScreen is checked before id, so a screen item never reaches the id
                        // dispatch, whatever its id.
                        navController.navigate(item.screen, NavigateSingleTopOptions)
                    } else {
                        // The when has no else branch, so any non-screen item whose id is not 0,
                        // 1, 37 or 40 does nothing beyond the saving launched above.
                        when (item.id) {
                            0 -> {
                                try {
                                    timerViewModel?.holdAdsPopupisOpen()

                                    // Only the value 1 is reset to 0. Any other value of the
                                    // shared flag is left unchanged.
                                    if (objectForNavigationHelper == 1) {
                                        objectForNavigationHelper = 0
                                    }
                                    try {
                                        // Setting 0 before launching the scroll selects the first
                                        // (Old Testament) pager page for the popup. The id 1
                                        // branch sets 1 for the second page.
                                        testmentpopuppagervalue.intValue = 0
                                        // currentState is true when the popup is settled as shown.
                                        // In that case the tap scrolls to the first page and hides
                                        // the popup. Otherwise it scrolls and shows the Old
                                        // Testament list using oldtestmentbooklazycolumn.
                                        if (bookListPopup.currentState) {
                                            coroutineScope.launch { scrollToFirstPageAndHidePopup(pagerState, bookListPopup) }
                                        } else {
                                            coroutineScope.launch {
                                                scrollToFirstPageAndShowOldTestamentList(
                                                   pagerState,
                                                    bookListPopup,
                                                    oldtestmentbooklazycolumn
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    try {
                                        // This is launched right after the scroll coroutine in the
                                        // same scope. The surrounding try only catches exceptions
                                        // thrown while launching, not exceptions thrown inside the
                                        // launched block.
                                        coroutineScope.launch { hideBookListPopup(bookListPopup) }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                            // This mirrors the id 0 branch, using page 1, the New Testament
                            // helpers and newtestmentbooklazycolumn in place of their Old
                            // Testament counterparts.
                            1 -> {
                                timerViewModel?.holdAdsPopupisOpen()

                                try {
                                    if (objectForNavigationHelper == 1) {
                                        objectForNavigationHelper = 0
                                    }
                                    try {
                                        testmentpopuppagervalue.intValue = 1
                                        // When the popup is shown, this scrolls to page 1 and
                                        // hides it. Otherwise it scrolls to page 1 and shows the
                                        // New Testament list.
                                        if (bookListPopup.currentState) {
                                            coroutineScope.launch { scrollToPage1AndHidePopup(pagerState, bookListPopup) }
                                        } else {
                                            coroutineScope.launch {
                                                scrollToPage1AndShowNewTestamentList(
                                                    pagerState,
                                                    bookListPopup,
                                                    newtestmentbooklazycolumn
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    try {
                                        coroutineScope.launch { hideBookListPopup(bookListPopup) }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                            // Ids 37 and 40 leave the pager, popup and shared flags untouched and
                            // pass control to navigation helpers given the activity.
                            37 -> {

                                navigateToBabyName(mainActivity)
                            }

                            40 -> {
                                navigateToBiblecommunity(mainActivity)
                            }

                        }
                    }
                })


            })
            .padding(top = 20.dp, bottom = 20.dp)
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,


        ) {
        // The icon size comes from utils.settingIcons, converted to dp. The content description is
        // the same fixed string for every item.
        Image(
            painter = painterResource(item.menuIcon),
            contentDescription = "painters",
            modifier = Modifier.size(utils.settingIcons.dp)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label fills the width and is centred under the icon. Its colour flips between
            // white and black with darkmode, and its size is set through getNonScaledSp(14).
            Text(
                text = item.menuName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                color = if (darkmode) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold,
                fontSize = getNonScaledSp(14),
                textAlign = TextAlign.Center
            )
        }
    }
}
