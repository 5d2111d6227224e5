/*
 * Holds every value a composable content block needs and passes them to requestviewLambda15
 * whenever Compose invokes it with a composer and an int. The values are fixed when the object is
 * built. Each invoke forwards them in declared order, with the star-typed callbacks cast to
 * Any?-based function types first.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class RequestviewLambda15(
    val enabled: Boolean,
    val activity: MainActivity,
    val visibleState: MutableTransitionState<Boolean>,
    val transitionState: MutableTransitionState<Boolean>,
    val navController: NavHostController,
    val state2: MutableState<*>,
    val state3: MutableState<*>,
    val state4: State<*>,
    val listState: LazyListState,
    val viewModel: prayerVM,
    val text: String,
    val text3: String,
    val onAction: Function1<*, Unit?>,
    val content: Function3<*, Composer?, Int?, Unit?>,
    val index: Int,
    val otherCount: Int,
) : Function2<Composer?, Int?, Unit?> {

    /**
     * Both arguments must be non-null, or the !! operators throw NullPointerException. The
     * onAction and content casts only change generic types, which the JVM does not check at this
     * point.
     */
    override fun invoke(composer: Composer?, i: Int?): Unit? =
        requestviewLambda15(
            enabled, activity, visibleState, transitionState, navController,
            state2, state3, state4, listState, viewModel, text, text3,
            onAction as Function1<Any?, Unit>,
            content as Function3<Any?, Any?, Any?, Unit>,
            index, otherCount, composer!!, i!!
        )
}
