/*
 * Builds the book menu: a coloured bar with a close control, then either a fixed title or a
 * two-tab row, and below it a horizontal pager whose pages come from MenuScreenPagerContent. The
 * tab row and the pager share one PagerState. A tap on a tab launches an animated scroll in the
 * caller's coroutine scope, and each tab label reads currentPage to bold the selected tab. The
 * class stores only what the caller passes in, so invoke must run inside composition.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * statuebarColor is an ARGB int turned into a Compose Color wherever the bar or tabs are painted.
 * The remaining parameters are forwarded unchanged to the close icon and to every pager page.
 */
internal class MenuScreenContent(
    private val statuebarColor: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val menuScreenBooks: MutableTransitionState<Boolean>,
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val navController: NavHostController,
    private val marker: mark_viewModel,
    private val darkmodeState: MutableState<Boolean>,
    private val commonpopupvariable: MutableState<String>,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
) {

    /**
     * Marked operator so a caller can compose the screen by calling the instance directly, as in
     * MenuScreenContent(...)().
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 46dp bar holds only the close control, which receives the same scope and
            // menuScreenBooks transition state.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                backgroundColor = Color(statuebarColor)
            ) {
                MenuScreenCloseIcon(scope, menuScreenBooks)
            }

            // When utils.APPTYPE is 2, a single title replaces the tabs. The pager below is still
            // composed with the same pagerState either way.
            if (utils.APPTYPE == 2) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The align modifier centres the title even though the Box's default
                    // contentAlignment is TopStart.
                    Text(
                        text = mainActivity.resources.getString(R.string.QuranBooks),
                        color = Color(statuebarColor),
                        fontSize = getNonScaledSp(25),
                        fontWeight = FontWeight.ExtraBold,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            } else {
                // The tabs drive and reflect the same pagerState that the HorizontalPager below
                // uses.
                ShowTabRow(pagerState)
            }

            // Page 0 lists the Old Testament, page 1 the New.
            HorizontalPager(state = pagerState) { page ->
                MenuScreenPagerContent(
                    page,
                    mainActivity,
                    scope,
                    menuScreenBooks,
                    navController,
                    isTab,
                    statuebarColor,
                    marker,
                    darkmodeState,
                    commonpopupvariable,
                    menuscreenToHomeLoader
                )

            }
        }

    }

    /**
     * animateScrollToPage is a suspend function and cannot be called from an onClick lambda, so it
     * runs in a launched coroutine. If the scope is cancelled, the animation stops with it.
     */
    private fun selectOldTestament(scope: CoroutineScope, pagerState: PagerState) {
        scope.launch {
            pagerState.animateScrollToPage(0)
        }
    }


    /**
     * Same pattern as selectOldTestament, targeting page 1.
     */
    private fun selectNewTestament(scope: CoroutineScope, pagerState: PagerState) {
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }

    @Composable
    private fun ShowTabRow(pagerState: PagerState) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.White),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both tab columns splits the row width left after the divider equally
            // between them. The whole 60dp column is the click target, not just its text.
            Column(
                modifier = Modifier
                    .clickable(
                        onClick = { selectOldTestament(scope, pagerState) }
                    )
                    .weight(1f)
                    .height(60.dp)
                    .background(Color(statuebarColor)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Tablets get size 23 and other devices 19. The weight reads
                // pagerState.currentPage, so the label turns ExtraBold when page 0 is current and
                // Light otherwise, whether the page changed by tap or by swipe.
                Text(
                    text = mainActivity.resources.getString(R.string.tabrow_oldtestament),
                    color = Color.White,
                    fontSize = if (isTab) getNonScaledSp(23) else getNonScaledSp(19),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = if (pagerState.currentPage == 0) FontWeight.ExtraBold else FontWeight.Light
                )
            }



            // The modifiers give a 2dp by 8dp box. The 3dp vertical padding leaves 8 − 2×3 = 2dp
            // of height for the divider line to draw in.
            Divider(
                modifier = Modifier
                    .width(2.dp)
                    .height(8.dp)
                    .padding(vertical = 3.dp)
            )
            

            // Mirrors the first tab but scrolls to page 1.
            Column(
                modifier = Modifier
                    .clickable(
                        onClick = { selectNewTestament(scope, pagerState) }
                    )
                    .weight(1f)
                    .height(60.dp)
                    .background(Color(statuebarColor)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // ExtraBold only while currentPage is 1, so exactly one of the two labels is bold
                // at a time.
                Text(
                    text = mainActivity.resources.getString(R.string.tabrow_newtestament),
                    color = Color.White,
                    fontSize = if (isTab) getNonScaledSp(23) else getNonScaledSp(19),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = if (pagerState.currentPage == 1) FontWeight.ExtraBold else FontWeight.Light
                )
            }

        }

    }
}
