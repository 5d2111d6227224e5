package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Thirty-five captured values ride along with a function of a Composer and an Int. The three Float
 * fields f$5 to f$7 are adjacent, as are the four trailing Int fields, so only their order tells
 * them apart.
 */
class DismissibleAppBarRestart(
    @JvmField val `f$0`: MainActivity,
    @JvmField val `f$1`: MutableState<*>,
    @JvmField val `f$2`: MutableState<*>,
    @JvmField val `f$3`: NavHostController,
    @JvmField val `f$4`: FontFamily,
    @JvmField val `f$5`: Float,
    @JvmField val `f$6`: Float,
    @JvmField val `f$7`: Float,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: String,
    @JvmField val `f$10`: MutableState<*>,
    @JvmField val `f$11`: LazyListState,
    @JvmField val `f$12`: MutableState<*>,
    @JvmField val `f$13`: verse_viewModel,
    @JvmField val `f$14`: CoroutineScope,
    @JvmField val `f$15`: PagerState,
    @JvmField val `f$16`: LazyListState,
    @JvmField val `f$17`: LazyListState,
    @JvmField val `f$18`: LazyListState,
    @JvmField val `f$19`: LazyListState,
    @JvmField val `f$20`: MutableTransitionState<*>,
    @JvmField val `f$21`: MutableState<*>,
    @JvmField val `f$22`: VerseScreenUiUpdate,
    @JvmField val `f$23`: Function1<*, *>,
    @JvmField val `f$24`: String,
    @JvmField val `f$25`: Function0<*>,
    @JvmField val `f$26`: Function0<*>,
    @JvmField val `f$27`: Function1<*, *>,
    @JvmField val `f$28`: MutableState<*>,
    @JvmField val `f$29`: homeViewmodel,
    @JvmField val `f$30`: Function2<*, *, *>,
    @JvmField val `f$31`: Int,
    @JvmField val `f$32`: Int,
    @JvmField val `f$33`: Int,
    @JvmField val `f$34`: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of DismissibleAppBar: composes it again with the captured
    // arguments; f$31 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$31`) {
            DismissibleAppBar(
                `f$0`, `f$1` as MutableState<Int>, `f$2` as MutableState<Int>, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10` as MutableState<Int>, `f$11`, `f$12` as MutableState<Color>, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20` as MutableTransitionState<Boolean>, `f$21` as MutableState<Int>, `f$22`, `f$23` as (Int) -> Unit, `f$24`, `f$25` as () -> Unit, `f$26` as () -> Unit, `f$27` as (Boolean) -> Unit, `f$28` as MutableState<Color>, `f$29`, `f$30` as @Composable () -> Unit
            )
        }
    }
}
