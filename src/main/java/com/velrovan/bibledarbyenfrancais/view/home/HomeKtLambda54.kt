/*
 * Wraps homeLambda54 as a Function1<Int, Unit> object. The constructor captures two view models,
 * the activity, a coroutine scope, a list state and two mutable states. Each invoke forwards them
 * unchanged, with the incoming Int as the last, positional argument.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeKtLambda54(
    private val viewmodel: homeViewmodel,
    private val activity: MainActivity,
    private val model: verse_viewModel,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val markModel: mark_viewModel,
    private val mutableState: MutableState<Int?>,
    private val intState: MutableIntState,
) : Function1<Int, Unit> {

    /**
     * The captured MutableState and MutableIntState are the same objects on every call, so changes
     * homeLambda54 makes to them are seen by the next call and by anyone else holding them.
     */
    override fun invoke(context: Int) {
        homeLambda54(
            viewmodel = viewmodel,
            activity = activity,
            model = model,
            scope = scope,
            state = state,
            markModel = markModel,
            mutableState = mutableState,
            intState = intState,
          context,
        )
    }
}
