package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * Adapts homePinnedCategoryListContent to the LazyListScope builder type so the captured states can be passed
 * where LazyColumn content is expected.
 */
class HomePinnedSheetCategoryList(val stepsState: MutableState<Int>, val filterSelectIndexState: MutableState<Int>, val list: List<quizidby_catid_table>, val filterMainTickState: MutableState<String>, val catSelectIndexState: MutableState<Int>, val selectedIndexState: MutableState<Int>, val filtermainnameState: MutableState<String>, val darkMode: MutableState<Boolean>, val activity: MainActivity, val subCategoryName: MutableState<List<quizidby_catid_table>?>, val filterSubTickState: MutableState<String>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Arguments are positional and several share the type MutableState<Int>, so a swapped
        // order still compiles; keep it matched to homePinnedCategoryListContent.
        return com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.homePinnedCategoryListContent(stepsState, filterSelectIndexState, list, filterMainTickState, catSelectIndexState, selectedIndexState, filtermainnameState, darkMode, activity, subCategoryName, filterSubTickState, lazyListScope)
    }
}
