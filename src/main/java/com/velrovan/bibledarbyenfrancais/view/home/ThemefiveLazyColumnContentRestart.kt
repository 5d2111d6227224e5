/*
 * Stores every argument of ThemefiveLazyColumnContent as a field, plus two changed values, so the
 * call can be made again later as a Function2 that is given a composer. Several fields are held
 * with wildcard types (MutableTransitionState<*>, MutableState<*>, Function1<*, *> and others).
 * They are cast back to concrete types only inside invoke. These casts are unchecked, so a value
 * with the wrong type argument passes construction and fails only when ThemefiveLazyColumnContent
 * reads or calls it. The constructor order and the call order have to stay in step.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps eighteen captured values, among them a NavBarSubList and a MenuStatusController, for a
 * later call with a Composer and an Int.
 */
class ThemefiveLazyColumnContentRestart(
    @JvmField val mainActivity: MainActivity,
    @JvmField val item: NavBarSubList,
    @JvmField val insidescope: CoroutineScope,
    @JvmField val navController: NavHostController,
    @JvmField val themefiveLazyRowstate: LazyListState,
    @JvmField val pagerState: PagerState,
    @JvmField val bookListPopup: MutableTransitionState<*>,
    @JvmField val oldtestmentbooklazycolumn: LazyListState,
    @JvmField val newtestmentbooklazycolumn: LazyListState,
    @JvmField val expand: MutableState<*>,
    @JvmField val onJonStateHandle: Function1<*, *>,
    @JvmField val rateUs: MutableState<*>,
    @JvmField val darkModeColorChanger: Function2<*, *, *>,
    @JvmField val homeViewmodelobj: homeViewmodel,
    @JvmField val darkModeChange: Function0<*>,
    @JvmField val menuStausController: MenuStatusController,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of ThemefiveLazyColumnContent: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The composer comes in as Any? and is cast to Composer?. The flags argument of invoke is
        // not used; restartGroup receives the stored changed value instead.
        return restartGroup(composer as Composer?, changed) {
            // The arguments follow ThemefiveLazyColumnContent's parameter order, without changed
            // and changed1. For example, expand must hold an Int and onJonStateHandle must accept
            // an Int, or the failure appears at first use inside the content.
            ThemefiveLazyColumnContent(
                mainActivity, item, insidescope, navController, themefiveLazyRowstate, pagerState, bookListPopup as MutableTransitionState<Boolean>, oldtestmentbooklazycolumn, newtestmentbooklazycolumn, expand as MutableState<Int>, onJonStateHandle as (Int) -> Unit, rateUs as MutableState<Boolean>, darkModeColorChanger as (Color, Color) -> Color, homeViewmodelobj, darkModeChange as () -> Unit, menuStausController
            )
        }
    }
}
