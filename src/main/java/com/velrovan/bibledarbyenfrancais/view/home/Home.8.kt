package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.IndicatorshimmerAnimation
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private lateinit var bookListPopup: MutableTransitionState<Boolean>

@Composable
fun DrawercontentThemefive(mainActivity: MainActivity,
                           navController: NavHostController,
                           pagerState: PagerState,
                           themefiveLazyRowstate: LazyListState,
                           themefiveLazyColumstate: LazyListState,
                           insidescope : CoroutineScope,
                           bookListPopup: MutableTransitionState<Boolean>,
                           oldtestmentbooklazycolumn: LazyListState,
                           newtestmentbooklazycolumn: LazyListState,
                           loadMenu: () -> Unit,
                           navBarMenuList :  StateFlow<NavBarMenuListState>,
                           rateUs:MutableState<Boolean>,
                           darkModeColorChanger: (Color,Color) -> Color,
                           homeViewmodelobj : homeViewmodel,
                           darkModeChange:()->Unit,
                           ) {
    // Keyed on a constant, so loadMenu runs once when the drawer enters composition, not on every
    // recomposition. It runs again only if the drawer leaves and re-enters composition.
    LaunchedEffect(key1 = true) {
        loadMenu()
    }
    // Collects only while the lifecycle is at least STARTED, so a closed or backgrounded app stops
    // collecting. Each new menu state recomposes the list.
    val menuListState = navBarMenuList.collectAsStateWithLifecycle()

    // The drawer is 260 dp wide on tablets and 270 dp otherwise. Clipping comes before the
    // background, so the white fill follows the rounded right corners.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(if (utils.isTabDevice(mainActivity)) 260.dp else 270.dp)
            .clip(
                RoundedCornerShape(
                    topEnd = 15.dp,
                    bottomEnd = 15.dp
                )
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Calling this from a click starts the row scroll in the caller's scope instead of
            // inside composition.
            val onScrollToMainScreen = { scrollThemefiveOnClick(insidescope,themefiveLazyRowstate) }

            ThemeFive_darwerTopAppBar(
                mainActivity = mainActivity,
                onScrollToMainScreen = onScrollToMainScreen,
                darkModeColorChanger = { lightVal, darkVal ->
                    darkModeColorChanger(lightVal, darkVal) })

            // Index of the currently selected row item, -1 when none is selected
            val currentLazyRowIndex = remember { mutableIntStateOf(-1) }

            // The shimmer values are read once here and passed down, so every list item draws from
            // the same animation values.
            val shimmerAnimation = IndicatorshimmerAnimation()
            val widthOfShadowBrush = shimmerAnimation.widthOfShadowBrush
            val angleOfAxisY = shimmerAnimation.angleOfAxisY
            val shimmerColors = shimmerAnimation.shimmerColors
            val menuStatusController = MenuStatusController(
                context = mainActivity)
            // This comes from rememberShimmerAnimation, so the translation survives recomposition
            // while the shimmer object above is rebuilt.
            val shimmerTranslate = shimmerAnimation.rememberShimmerAnimation()

            // The list content is emitted by themefiveLazyColumnContent. Scroll position is held
            // in the caller's themefiveLazyColumstate, so it outlives this composable.
            LazyColumn(
                modifier = Modifier
                    .background((darkModeColorChanger(Color(0xFF454545), Color.White)))
                    .padding(start = 10.dp, end = 5.dp),
                state = themefiveLazyColumstate,
                content = {
                    themefiveLazyColumnContent(
                        mainActivity = mainActivity,
                        menuList = menuListState,
                        angleOfAxisY = angleOfAxisY,
                        widthOfShadowBrush = widthOfShadowBrush,
                        shimmerTranslate = shimmerTranslate,
                        shimmerColors = shimmerColors,
                        navController = navController,
                        themefiveLazyRowstate = themefiveLazyRowstate,
                        currentLazyRowIndex = currentLazyRowIndex,
                        pagerState = pagerState,
                        haveThiswEveryDayVerse = rateUs,
                        bookListPopup = bookListPopup,
                        oldTestamentBookLazyColumn = oldtestmentbooklazycolumn,
                        newTestamentBookLazyColumn = newtestmentbooklazycolumn,
                        menuStatusController = menuStatusController,
                        scope = insidescope,
                        darkModeColorChanger = darkModeColorChanger,
                        homeViewModel = homeViewmodelobj,
                        darkModeChange = darkModeChange
                    )
                }
            )
        }
    }
}

/**
 * This returns at once without waiting for the scroll to finish. If insideScope is cancelled, the
 * scroll stops with it.
 */
private fun scrollThemefiveOnClick(insideScope: CoroutineScope, themefiveLazyRowstate: LazyListState) {
    insideScope.launch{
        scrollThemefiveRow(themefiveLazyRowstate)
    }
}
