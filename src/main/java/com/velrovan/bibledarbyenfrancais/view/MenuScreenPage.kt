/*
 * Builds the content for a pager on the menu screen as a composable lambda that the pager calls
 * with each page number. Page 0 shows a list of rows from menuBookItemWithNavigation, which also
 * receives the navigation controller, coroutine scope, transition state and home-loader flag.
 * Every other page shows rows from menuBookItem, which gets only the display, popup and marker
 * state. Both lists take their row count from readName.size. The lambda captures the parameters
 * once, so every page shares the same state objects.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun MenuScreenPage(
    mainActivity: MainActivity,
    scope:CoroutineScope,
    menuScreenBooks: MutableTransitionState<Boolean>,
    navController: NavHostController,
    isTab: Boolean,
    statuebarColor: Int,
    marker: mark_viewModel,
    darkmodeDelegate: MutableState<Boolean>,
    commonpopupvariable:MutableState<String>,
    menuscreenToHomeLoader: MutableState<Boolean>
):@Composable PagerScope.(Int) -> Unit = { page ->
        if (page == 0){
            // The light gray background sits behind the lazy list, and rows are aligned from the
            // top-start corner.
            Column(
                modifier = Modifier.background(Color.LightGray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // There is one row per entry in readName, so an empty readName gives an empty
                    // list on this page.
                    items(readName.size) { index ->
                            menuBookItemWithNavigation(mainActivity,darkmodeDelegate,scope,
                                menuScreenBooks,
                                navController,commonpopupvariable,menuscreenToHomeLoader,
                                isTab,statuebarColor,marker)

                    }
                }
            }
        }else{
            // Any page index other than 0 lands here, including negative numbers.
            Column(
                modifier = Modifier.background(Color.LightGray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn {
                    // This row count is the same as on page 0, so both pages always show the same
                    // number of rows.
                    items(readName.size){ index ->
                        menuBookItem(
                            mainActivity,darkmodeDelegate,commonpopupvariable,isTab
                            ,statuebarColor,marker
                        )
                    }
                }
            }
        }
}
