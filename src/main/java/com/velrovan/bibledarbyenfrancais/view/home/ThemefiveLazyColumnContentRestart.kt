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
    @JvmField val `f$0`: MainActivity,
    @JvmField val `f$1`: NavBarSubList,
    @JvmField val `f$2`: CoroutineScope,
    @JvmField val `f$3`: NavHostController,
    @JvmField val `f$4`: LazyListState,
    @JvmField val `f$5`: PagerState,
    @JvmField val `f$6`: MutableTransitionState<*>,
    @JvmField val `f$7`: LazyListState,
    @JvmField val `f$8`: LazyListState,
    @JvmField val `f$9`: MutableState<*>,
    @JvmField val `f$10`: Function1<*, *>,
    @JvmField val `f$11`: MutableState<*>,
    @JvmField val `f$12`: Function2<*, *, *>,
    @JvmField val `f$13`: homeViewmodel,
    @JvmField val `f$14`: Function0<*>,
    @JvmField val `f$15`: MenuStatusController,
    @JvmField val `f$16`: Int,
    @JvmField val `f$17`: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of ThemefiveLazyColumnContent: composes it again with the captured
    // arguments; f$16 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$16`) {
            ThemefiveLazyColumnContent(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6` as MutableTransitionState<Boolean>, `f$7`, `f$8`, `f$9` as MutableState<Int>, `f$10` as (Int) -> Unit, `f$11` as MutableState<Boolean>, `f$12` as (Color, Color) -> Color, `f$13`, `f$14` as () -> Unit, `f$15`
            )
        }
    }
}
