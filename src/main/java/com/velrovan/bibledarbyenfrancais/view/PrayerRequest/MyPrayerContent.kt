/*
 * Builds a prayer-list screen: a full-height column with a rounded top app bar, then either a
 * retry view when offline or a scaffold holding a floating button and a lazy list. The list shows
 * cards from the shared apimyprayerListData, followed by one footer item driven by the view
 * model's pagination state. The networkStatus state is shared with the retry button, and the same
 * lazyState feeds both the list and the floating button content.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM

/**
 * Declared as a BoxScope extension, so it can only be called from inside a Box content lambda; all
 * colours below come from parsing hex strings on each recomposition.
 */
@Composable
fun BoxScope.MyPrayerContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    networkStatus: MutableState<Boolean>,
    shouldPaginate: State<Boolean>,
    createpost: MutableTransitionState<Boolean>,
    navController: NavHostController,
    vm: prayerVM,
    appId: String,
    userId: String,
    lazyState: LazyListState,
    postLoader: MutableState<Boolean>
){


    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#f6f6f6"))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        // Top bar uses the saved theme colour in light mode, black in dark mode
        TopAppBar(
            modifier = Modifier.clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            ),
        ) {
            MyPrayerTopBarContent(isDark = isDark, mainActivity = mainActivity, createPost = createpost, navController = navController)
        }

        // When the retry button is clicked, it writes the result of checkForInternet back into
        // networkStatus, so a true result recomposes this branch into the list below without any
        // other call.
        if (!networkStatus.value) {
            no_networkstatus(
                onClickTryagain = {
                    networkStatus.value = checkForInternet(mainActivity)
                },
            )
        } else {



            // Keyed on shouldPaginate.value, so the effect is cancelled and relaunched each time
            // that value changes, in either direction; it also exists only while the online branch
            // is composed, so going offline cancels it.
            LaunchedEffect(shouldPaginate.value) {
                myPrayerPaginationEffect(mainActivity = mainActivity, shouldPaginate = shouldPaginate, vm = vm, app_id = appId, user_id = userId)
            }




            // The floating button content receives the same lazyState as the list, so both read
            // one scroll position.
            Scaffold(
                floatingActionButton = { MyPrayerFabContent(lazyState = lazyState, isDark = isDark, mainActivity = mainActivity, createPost = createpost) },
                floatingActionButtonPosition = FabPosition.End,
                isFloatingActionButtonDocked = true,
                content = { padding1 ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(android.graphics.Color.parseColor(if (isDark) "#414141" else "#FFFFFF")))
                            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp),
                        state = lazyState,
                    ) {
                        // The items come from the shared list imported from the view model package
                        // rather than from vm, and itemsIndexed passes each card its position, for
                        // example 0 for the first prayer.
                        val productList = apimyprayerListData
                        itemsIndexed(productList) { itemIdx, data ->

                            myprayercard(
                                mainActivity = mainActivity,
                                navController = navController,
                                app_id = appId,
                                user_id = userId,
                                post = data,
                                index = itemIdx
                            )
                        }


                        // The footer's key is the current pagination state, so whenever that state
                        // changes, the footer is treated as a new item and loses any state it
                        // remembered.
                        item(key = vm.myprayerpaginateState.value) {
                            myPrayerPaginateItem(vm, postLoader, isDark)
                        }



                    }

                }



            )




        }


    }



}
