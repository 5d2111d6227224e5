package com.velrovan.bibledarbyenfrancais.view.home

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
class `HomeKt$$ExternalSyntheticLambda111`(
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

    /**
     * Arguments are positional. Swapping two of the five LazyListState fields (f$7 to f$11) still
     * compiles but hands the wrong state on. A p1 that is not a Composer throws
     * ClassCastException, while null passes through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return HomeKt.`$r8$lambda$nGAbMM3Y8wPg5brvFp0Oj3DD1OM`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, p1 as Composer?, p2 as Int?)
    }
}
