/*
 * Packs eleven values into a no-argument callable that returns Unit, so they can be handed on as
 * one function object. Calling it forwards the stored values unchanged and in order to
 * invokeLambda.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * state and state2 are Compose MutableState holders, so any write made through them is seen by
 * every other holder of the same state.
 */
class HomeUiLambda6(
    val verses: List<*>,
    val chapterVerses: List<Int>,
    val controller: NavHostController,
    val state: MutableState<String>,
    val model: verse_viewModel,
    val scope: CoroutineScope,
    val activity: MainActivity,
    val lazy: Lazy<List<planday_activity>>,
    val listState: LazyListState,
    val indexLazy: Lazy<List<String>?>,
    val state2: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The Lazy values are passed as they are, so passing them does not compute their contents.
        invokeLambda(verses, chapterVerses, controller, state, model, scope, activity, lazy, listState, indexLazy, state2)
    }
}
