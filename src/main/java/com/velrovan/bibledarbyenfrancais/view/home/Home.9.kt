package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.view.bookshowingSheet
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Read only when isDayTheme is false, to get the header colour; it must be assigned before the
 * first such composition or reading it throws UninitializedPropertyAccessException. parseColor
 * also needs a valid colour string such as "#RRGGBB".
 */
private lateinit var theme:MutableState<String>
private fun LazyListScope.drawerContentThemeFiveItems(
    activity: MainActivity,
    state: androidx.compose.runtime.State<NavBarMenuListState>,
    dimensionResource: Float,
    statuebarColor: Int,
    showBookList: androidx.compose.runtime.State<Boolean>,
    it: List<BooklistItem?>,
    scope: CoroutineScope,
    navController: NavHostController,
    lazyState1: LazyListState,
    pagerState: PagerState,
    state1: MutableTransitionState<Boolean>,
    lazyState2: LazyListState,
    lazyState3: LazyListState,
    parentSelectedtab: MutableIntState,
    isEColumn: MutableState<Boolean>,
    pager_books_ENcolumn: (Int, Int) -> Unit,
    indooreffect: homeViewmodel,
    animatelisttop: () -> Unit,
    navBarMenuListVM: MenuStatusController
) {
    // While loading, show a fixed number of placeholder cards, 20 on tablets and 10 otherwise,
    // instead of the menu.
    if(drawerContentThemeFiveState(state).loading ){
        items(
            if (utils.isTabDevice(activity)==true)     20 else 10,
            itemContent = {
                placeHolderCard()
            }
        )
    } else {
        val menuList = drawerContentThemeFiveState(state).menuList

        // One homeMenuItem per menu entry; an empty menuList leaves the list with no rows.
        items(menuList) { menuItem ->
            homeMenuItem(
                menuItem,
                dimensionResource,
                statuebarColor,
                showBookList,
                it,
                activity,
                scope,
                navController,
                lazyState1,
                pagerState,
                state1,
                lazyState2,
                lazyState3,
                parentSelectedtab,
                isEColumn,
                pager_books_ENcolumn,
                indooreffect,
                animatelisttop,
                navBarMenuListVM,
            )
        }
    }
}

@Composable
fun Theme_Four_bookShowPopup_TopAppbar(
    scope: CoroutineScope,
    mainActivity: MainActivity,
    statuebarColor: Int,
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    currentPagerState: State<Int>,
    isDayTheme: Boolean
) {
    // Height of the header Card in dp. The back arrow inside it is 45 dp, so it fits with 1 dp to
    // spare.
    val toplayoutHeight=46
    // When APPTHEME is 6, the tap only flips bookshowingSheet, and the popup transition and helper
    // reset below are skipped.
    val onNavigationIconClick: () -> Unit = {
        if (utils.APPTHEME==6) {
            bookshowingSheet.value=!bookshowingSheet.value }
        else{
            // This catches only exceptions thrown while launching. Anything thrown inside the
            // launched coroutines goes to the scope's handler, not to this catch.
            try {
                // currentState is the state the transition has settled on, so a tap during an
                // animation decides open or close from where it is heading from, not where it is
                // going.
                if (bookListPopup.currentState   == true) {

                    scope.launch {
                        delay(50)
                        closeBookListPopup(bookListPopup)
                    }
                } else {
                    scope.launch {
                        delay(50)
                        openBookListPopup(bookListPopup)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setObjectForNavigationHelper(0)
            // Launched together with the 50 ms open/close above, so finishBookListPopup runs about
            // 150 ms after that toggle has started, in either direction.
            scope.launch {
                delay(200)
                finishBookListPopup(bookListPopup)
            }


        }

    }
    //top header tab view
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(toplayoutHeight.dp),

        shape = RoundedCornerShape(0.dp),

        backgroundColor = Color(android.graphics.Color.parseColor(if (isDayTheme==true) "#000000" else theme.value)),

        ) {


        Column(
            modifier = Modifier
                .fillMaxSize(),

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start

        ) {


            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "arrow Down",
                modifier = Modifier
                    .size(45.dp)
                    .clickable(
                        onClick = onNavigationIconClick,
                    ),

                tint = Color.White
            )


        }
    }
    //tab header view
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceEvenly,

        verticalAlignment = Alignment.Top

    ) {

        // APPTYPE 2 shows one Quran heading and no pager tabs; any other value shows two tabs tied
        // to pager pages 0 and 1.
        if (utils.APPTYPE == 2) {
            // view for quran books
            Box( modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart  ) {
                Text(
                    text = mainActivity.resources.getString(R.string.QuranBooks),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(statuebarColor),
                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity) == true) 25 else 25),
                    fontWeight = FontWeight.ExtraBold

                )
            }
        } else {
            // First section
            // tab for old testament,new testament
            TitleItem(
                scope=scope,
                titleName = mainActivity.resources.getString(R.string.tabrow_oldtestament),
                isSelected = currentPagerState.value == 0,
                mainActivity = mainActivity,
                statuebarColor=statuebarColor,
                onClickTitle = {
                    pagerState.animateScrollToPage(0)
                },
                modifier = Modifier.weight(1f)
            )

            // Divider
            Divider(
                modifier = Modifier
                    .width(2.dp) // Adjust width as needed
                    .height(8.dp)
                    .padding(top = 3.dp, bottom = 3.dp) // Adjust padding as needed
            )

            // Second section
            TitleItem(
                scope=scope,
                titleName = mainActivity.resources.getString(R.string.tabrow_newtestament),
                isSelected = currentPagerState.value == 1,
                mainActivity = mainActivity,
                statuebarColor=statuebarColor,
                onClickTitle = {
                    pagerState.animateScrollToPage(1)
                },
                modifier = Modifier.weight(1f)
            )
        }
    }

}


@Composable

private fun RowScope.TitleItem(
    scope: CoroutineScope,
    titleName: String,
    isSelected: Boolean,
    mainActivity: MainActivity,
    statuebarColor: Int,
    onClickTitle: suspend CoroutineScope.() -> Unit,
    modifier: Modifier
) {

    // The caller already passes a weighted modifier, and the 60 dp height matches the enclosing
    // Row.
    Column(
        modifier = modifier
            .clickable {
                // onClickTitle suspends, so it runs in the given scope
                scope.launch { onClickTitle() }

            }
            .weight(1f)
            .height(60.dp)
            .background(Color(statuebarColor)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The selected tab is ExtraBold and the other Light. Non-scaled sp keeps the system font
        // scale from enlarging the label, at 23 on tablets and 19 otherwise.
        Text(
            text = titleName,
            color = Color.White,
            fontSize = getNonScaledSp(
                if (utils.isTabDevice(mainActivity) == true) 23
                else
                    19
            ),
            fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Light,
            textAlign = TextAlign.Center
        )
    }
}
