/*
 * Builds a two-tab library screen in Compose: a top bar with back navigation, a tab row, and a
 * horizontal pager whose page 0 lists favourited questions and page 1 lists questions marked as
 * read. Both lists come from the same activity-scoped view model, and one shared composable draws
 * either list as a two-column grid in landscape or a single column otherwise. Tapping a card
 * writes a list flag into utils.favmark before navigating with the item's position, so the
 * destination must read that flag to know which list the position indexes. Top-level vars carry
 * state between screens, and readlist picks the pager's starting page.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import com.velrovan.bibledarbyenfrancais.ui.theme.blue3
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

var cat_update_call:Boolean = false
/**
 * Both the back icon and the system back handler reset this to false before leaving the screen.
 */
var catapicall =false
var insertCatApicall=false
/**
 * Used only as the initial page of the remembered pager state, so changing it later does not move
 * a pager that already exists; 0 opens Favourites and 1 opens Read List.
 */
var readlist =0

@OptIn(ExperimentalPagerApi::class)
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navHostController: NavHostController){
    // This orientation flag is passed down to both pages, where it chooses grid versus column
    // layout.
    val isLandscape= ScreenOreientation(mainActivity)
    val coroutineScope= rememberCoroutineScope()

    // One state object drives both the TabRow and the HorizontalPager, which keeps the selected
    // tab and the visible page in sync in both directions.
    val pagerState= rememberPagerState(readlist)
    // The list size sets the pager's page count, and the order must match the when branches below:
    // index 0 is favourites and index 1 is the read list.
    val mCategoryList = listOf("Favourites"
        ,"Read List ")

    val localcontext = LocalContext.current
    // The dark-mode preference is read once and remembered, so a change made elsewhere shows only
    // when this composable enters composition again.
    val mCheckedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(localcontext, utils.dark)) }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(if (mCheckedState.value) Color.Black else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar colour is parsed from a stored colour string; the !! throws if the theme
        // preference is absent, and parseColor throws on a string it cannot parse.
        TopAppBar(
            title = {
                Box(modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart){
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "backIcon",

                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                // Clears the shared flag before popping, matching the BackHandler
                                // at the end of this function so both exit paths leave the same
                                // state.
                                catapicall = false
                                navHostController.navigateBack()
                            },
                        tint = Color.White
                    )
                    Text(
                        text = "Library",
                        Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.home_heading)
                    )
                }

            },
            Modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                        topStart = 0.dp,
                        topEnd = 0.dp
                    )
                ),
            backgroundColor = if (mCheckedState.value) Color.DarkGray else Color(
                android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,
                    utils.theme)!!))
        )



        // The tab index is taken from pagerState.currentPage rather than stored separately, so
        // swiping the pager also updates the selected tab.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = if (mCheckedState.value) Color.DarkGray else Color.White,
            indicator = { tabPositions ->
                // This is the line indicator at bottom of the TabRow
                val currentTabPosition = tabPositions[pagerState.currentPage]
                val tabWidth = 100.dp
                val indicatorStart by animateDpAsState(
                    targetValue = currentTabPosition.left, tween(durationMillis = 250, easing = FastOutSlowInEasing),label = "")
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(align = Alignment.BottomStart)
                        .offset(x = indicatorStart)
                        .width(tabWidth) // It only occupies tab with size 100.dp
                        .height(2.dp)
                        .background(
                            color = if (mCheckedState.value) Color.White else Color.Black,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        ))
            }
            , tabs = {
                // Add tabs for all of our pages
                mCategoryList.forEachIndexed { pos: Int, item ->
                    Tab(
                        text = {
                            Text(
                                text = item,
                                color =
                                if (pagerState.currentPage == pos) {
                                    // Only the selected tab's text changes with the theme;
                                    // unselected tabs are gray in both modes.
                                    if (mCheckedState.value) Color.White else Color.Black
                                } else {
                                    if (mCheckedState.value) Color.Gray
                                    else Color.Gray
                                }
                                ,
                                fontSize = getNonScaledSp(utils.category_tab_text_size)
                            )

                        },
                        selected = pagerState.currentPage == pos,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage is a suspend function, so it runs in the
                                // composition's coroutine scope, which is cancelled when this
                                // screen leaves composition.
                                pagerState.animateScrollToPage(pos, pageOffset = 0.0f)
                            }
                        },
                    )
                }

            },

            )


        // The pager calls this lambda with each page index; indices outside 0 and 1 would render
        // nothing, since the when has no else branch.
        HorizontalPager(count = mCategoryList.size, state = pagerState) {

                page ->
            when (page) {
                0 -> {
                    Favorites(navHostController=navHostController,mainActivity, isLandscape)
                }
                1 -> {
                    Readlist(navHostController=navHostController,mainActivity, isLandscape)
                }

            }
        }


    }

    // System back does the same as the top-bar arrow: it resets catapicall, then navigates back.
    BackHandler(onBack = {
        catapicall = false
        navHostController.navigateBack()

    })
}

/**
 * Shows the favourites page, or a placeholder when the view model returns an empty list.
 */
@Composable
fun Favorites(navHostController: NavHostController, mainActivity: MainActivity, isLandscape: Boolean) {
    val context = LocalContext.current
    val mCheckedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }
    // With the activity as owner, the provider returns the same view-model instance to every
    // caller scoped to that activity.
    val vm = ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    // The query result is read directly during composition, so it is fetched again on each
    // recomposition of this function.
    val questions: List<questionpage> =  vm.selectfavorite()


    if (questions.isEmpty()){
      NoFavoriteAdded(mainActivity)
    }
    else {
        // The string "1" marks taps from this list as favourites; Readlist passes "0" for the same
        // purpose.
        Mark7(mCheckedState, navHostController, questions, "1", isLandscape)
    }
}


/**
 * Lays out a question list, using a 2-column grid when isLandscape is true and a single LazyColumn
 * otherwise; both branches render each row with FavouriteItemUI.
 */
@Composable
fun Mark7(
    mCheckedState: MutableState<Boolean>,
    navHostController: NavHostController,
    questions: List<questionpage>,
    favmarkval:String,
    isLandscape: Boolean
) {
    when (isLandscape) {
        true -> {
            LazyVerticalGrid(
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp),
                columns = GridCells.Fixed(2),
            ) {

                items(
                    items= questions,
                    itemContent = { item ->
                        val pos: Int = questions.indexOf(item)


                        FavouriteItemUI(favmarkval,navHostController,pos,item,mCheckedState)
                    }

                )
            }
        }
        false -> {
            LazyColumn(
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp)

            ) {
                items(
                    items= questions,
                    itemContent = { item ->
                        val pos: Int = questions.indexOf(item)


                        FavouriteItemUI(favmarkval,navHostController,pos,item,mCheckedState)
                    }

                )

            }
        }
    }


}

/**
 * Draws one tappable card holding the question's image and name; a tap records the list flag and
 * navigates to the detail route carrying the position.
 */
@Composable
fun FavouriteItemUI(
    favmarkval: String,
    navHostController: NavHostController,
    pos: Int,item: questionpage,
    mCheckedState: MutableState<Boolean>) {

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The flag is set before navigate so the destination can read it when it composes;
                // with pos 2, the route becomes markasListscreen.route + "/2".
                utils.favmark = favmarkval
                navHostController.navigate(Screen.markasListscreen.route + "/" + pos)

            },
            backgroundColor = if (mCheckedState.value) Color.DarkGray else blue3) {

            Row(modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically

            ) {
                Box(modifier = Modifier
                    .padding(10.dp)
                    .clip(RectangleShape),
                    contentAlignment = Alignment.TopStart
                ){
                    // Coil loads item.questionImage asynchronously into a 60 dp square, and
                    // FillBounds stretches it to that square regardless of its aspect ratio.
                    Image(
                        painter = rememberAsyncImagePainter(item.questionImage),
                        contentDescription = "",
                        Modifier.size(60.dp),
                        contentScale = ContentScale.FillBounds)
                }

                // As the row's only weighted child, this column takes all width left after the
                // image, and it is at least 90 dp tall.
                Column(
                    Modifier
                        .weight(2f)
                        .heightIn(min = 90.dp, max = Dp.Infinity),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.questionName,
                        Modifier.padding(5.dp),
                        color = if (mCheckedState.value) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.card_text_size)
                    )
                }


            }
        }

    }
}

/**
 * Mirrors Favorites but queries the read-marked questions, shows NoMarkAsRead when that list is
 * empty, and tags taps with "0".
 */
@Composable
fun Readlist(navHostController: NavHostController, mainActivity: MainActivity, isLandscape: Boolean) {
    val vm = ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    val questions: List<questionpage> =  vm.selectmarkasread()
    val context = LocalContext.current
    val mCheckedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }
    if (questions.isEmpty()){
        NoMarkAsRead(mainActivity)

    }else{
        Mark7(mCheckedState,navHostController,questions,"0",isLandscape)
    }

}


/**
 * Placeholder for an empty favourites list; unlike the screens above, it reads the dark flag
 * directly on every composition without remember.
 */
@Composable
fun NoFavoriteAdded(mainActivity: MainActivity) {
    val mCheckedState = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (mCheckedState) Color.Black else Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Image(
            painter = painterResource(id = R.drawable.popup_backupimage),
            contentDescription = "nofav", modifier = Modifier.size(150.dp))

        Text("No items in Favourites",  color = if(mCheckedState) Color.White else Color.Black, fontSize = getNonScaledSp(utils.home_heading))
    }
}

/**
 * Placeholder for an empty read list, built the same way as NoFavoriteAdded with its own message.
 */
@Composable
fun NoMarkAsRead(mainActivity: MainActivity) {
    val mCheckedState = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (mCheckedState) Color.Black else Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Image(painter = painterResource(id = R.drawable.popup_backupimage),
            contentDescription = "nomark",  modifier = Modifier.size(150.dp))

        Text("No items in Read list",  color = if(mCheckedState) Color.White else Color.Black, fontSize = getNonScaledSp(utils.home_heading))
    }

}


/**
 * Returns a modifier that places and sizes a tab indicator between the current and target tabs in
 * proportion to the pager's scroll offset.
 */
@OptIn(ExperimentalPagerApi::class)
fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
): Modifier = composed {
    // If there are no pages, nothing to show
    if (pagerState.pageCount == 0)
        // Returns the receiver unchanged when there are no pages, so nothing is offset or resized.
        return@composed this

    val targetIndicatorOffset: Dp
    val indicatorWidth: Dp
    // Clamping to lastIndex keeps the lookup in range when the pager has more pages than there are
    // tab positions.
    val currentPage = min(tabPositions.lastIndex, pagerState.currentPage)
    val currentTab = tabPositions[currentPage]
    val targetPage = pagerState.targetPage
    // getOrNull yields null when the target page has no tab, which sends control to the else
    // branch so the indicator stays on the current tab.
    val previousTab = tabPositions.getOrNull(targetPage)
    if (previousTab != null) {
        // Spread the page offset over the pages between the current and the target tab
        val distance = abs(targetPage - pagerState.currentPage)
        // max(distance, 1) avoids dividing by zero when target and current page are equal. For
        // example, with current 0, target 2 and offset 0.6, the fraction is 0.3.
        val fraction = (pagerState.currentPageOffset / max(distance, 1)).absoluteValue

        // Linear interpolation between tab edges: with lefts 0 dp and 180 dp and a fraction of
        // 0.5, the offset is 90 dp. The width is blended the same way.
        targetIndicatorOffset = lerp(currentTab.left, previousTab.left, fraction)
        indicatorWidth = lerp(currentTab.width, previousTab.width, fraction).absoluteValue
    } else {
        // With no target tab, the indicator sits exactly under the current tab at its full width.
        targetIndicatorOffset = currentTab.left
        indicatorWidth = currentTab.width
    }

    // The indicator is pinned to the bottom-start of the full width, then shifted right and sized
    // from the values computed above.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = targetIndicatorOffset)
        .width(indicatorWidth)
}

private inline val Dp.absoluteValue: Dp get() = abs(value).dp
