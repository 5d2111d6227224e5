package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * Adapts homePinnedCategoryListContent to the LazyListScope builder type so the captured states can be passed
 * where LazyColumn content is expected.
 */
class HomePinnedSheetCategoryList(val state: MutableState<Int>, val state1: MutableState<Int>, val list: List<quizidby_catid_table>, val state2: MutableState<String>, val state3: MutableState<Int>, val state4: MutableState<Int>, val state5: MutableState<String>, val state6: MutableState<Boolean>, val activity: MainActivity, val state7: MutableState<List<quizidby_catid_table>?>, val state8: MutableState<String>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Arguments are positional and several share the type MutableState<Int>, so a swapped
        // order still compiles; keep it matched to homePinnedCategoryListContent.
        return com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.homePinnedCategoryListContent(state, state1, list, state2, state3, state4, state5, state6, activity, state7, state8, lazyListScope)
    }
}
