package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Keeps twenty-seven captured values for a call that takes a Composer and an Int. The constructor
 * stores each reference as given and checks none of them.
 */
class MaincontentofDrawerScreenRestart(
    @JvmField val `f$0`: MainActivity,
    @JvmField val `f$1`: NavHostController,
    @JvmField val `f$2`: MutableState<*>,
    @JvmField val `f$3`: verse_viewModel,
    @JvmField val `f$4`: FontFamily,
    @JvmField val `f$5`: Modifier,
    @JvmField val `f$6`: PagerState,
    @JvmField val `f$7`: LazyListState,
    @JvmField val `f$8`: LazyListState,
    @JvmField val `f$9`: LazyListState,
    @JvmField val `f$10`: LazyListState,
    @JvmField val `f$11`: LazyListState,
    @JvmField val `f$12`: MutableTransitionState<*>,
    @JvmField val `f$13`: MutableState<*>,
    @JvmField val `f$14`: VerseScreenUiUpdate,
    @JvmField val `f$15`: Function1<*, *>,
    @JvmField val `f$16`: String,
    @JvmField val `f$17`: Function0<*>,
    @JvmField val `f$18`: Function0<*>,
    @JvmField val `f$19`: Function1<*, *>,
    @JvmField val `f$20`: MutableState<*>,
    @JvmField val `f$21`: homeViewmodel,
    @JvmField val `f$22`: Function2<*, *, *>,
    @JvmField val `f$23`: Boolean,
    @JvmField val `f$24`: Int,
    @JvmField val `f$25`: Int,
    @JvmField val `f$26`: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of MaincontentofDrawerScreen: composes it again with the captured
    // arguments; f$24 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$24`) {
            MaincontentofDrawerScreen(
                `f$0`, `f$1`, `f$2` as MutableState<Color>, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12` as MutableTransitionState<Boolean>, `f$13` as MutableState<Int>, `f$14`, `f$15` as (Int) -> Unit, `f$16`, `f$17` as () -> Unit, `f$18` as () -> Unit, `f$19` as (Boolean) -> Unit, `f$20` as MutableState<Color>, `f$21`, `f$22` as @Composable () -> Unit, `f$23`
            )
        }
    }
}
