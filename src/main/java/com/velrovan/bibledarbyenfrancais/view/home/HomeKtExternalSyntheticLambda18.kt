package com.velrovan.bibledarbyenfrancais.view.home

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
class `HomeKt$$ExternalSyntheticLambda18`(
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

    /**
     * Forwards every field in declaration order, then the two call arguments last. p2 is cast to a
     * nullable Int, so a null reaches the target unchanged, and any non-Int value throws
     * ClassCastException first.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return HomeKt.`$r8$lambda$45t7xZe1dd34z9SzlWHeOhh1kHI`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, `f$27`, `f$28`, `f$29`, `f$30`, `f$31`, `f$32`, `f$33`, `f$34`, p1 as Composer?, p2 as Int?)
    }
}
