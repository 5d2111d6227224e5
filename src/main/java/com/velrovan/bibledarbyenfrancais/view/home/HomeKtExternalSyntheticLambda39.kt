package com.velrovan.bibledarbyenfrancais.view.home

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
class `HomeKt$$ExternalSyntheticLambda39`(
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

    /**
     * Each call reads the fields afresh, so the target always sees these same instances. The casts
     * throw ClassCastException on a mistyped argument rather than converting it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return HomeKt.`$r8$lambda$luyrjn_PIo6_0SQb_szfwUQj7CU`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, p1 as Composer?, p2 as Int?)
    }
}
