/*
 * Holds everything one theme-five drawer entry needs and draws it as ThemefiveLazyColumnContent
 * between two spacers. The constructor's states, controllers and callbacks are handed straight
 * through, so the caller keeps ownership of them. The list, pager and popup states are therefore
 * shared with whoever created this object.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class DrawercontentThemefiveContent(
    private val mainActivity: MainActivity,
    private val item: NavBarSubList,
    private val insideScope: CoroutineScope,
    private val navController: NavHostController,
    private val themefiveLazyRowstate: LazyListState,
    private val pagerState: PagerState,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val expand: MutableIntState,
    private val rateUs: MutableState<Boolean>,
    private val darkModeColorChanger: (Color, Color) -> Color,
    private val homeViewmodel: homeViewmodel,
    private val darkModeChange: () -> Unit,
    private val menuStausController: MenuStatusController
) {
    @Composable
    fun Item() {
        // The spacers above and below give the entry 3 dp of padding on each side.
        Spacer(modifier = Modifier.padding(3.dp))
        // The setter lambda writes expand.intValue, the same state object passed just before it,
        // so reads and writes go to one shared value. The color lambda forwards both colors
        // unchanged to darkModeColorChanger.
        ThemefiveLazyColumnContent(mainActivity,item,insideScope,navController,themefiveLazyRowstate,pagerState,bookListPopup,
            oldtestmentbooklazycolumn,newtestmentbooklazycolumn,expand, { expand.intValue = it },rateUs,{ color1, color2 -> darkModeColorChanger(color1,color2) },
            homeViewmodel,darkModeChange,menuStausController)
        Spacer(modifier = Modifier.padding(3.dp))
    }
}
