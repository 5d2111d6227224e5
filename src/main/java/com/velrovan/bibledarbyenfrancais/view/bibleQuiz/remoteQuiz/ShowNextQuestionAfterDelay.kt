/*
 * After a 2200 ms pause, moves the pager to the next page, clears half_check and reloads the quiz
 * list for the given sub-category and level.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showNextQuestionAfterDelay(
    pagerIndex: MutableIntState,
    quizLevel: MutableState<List<quizidby_catid_table>>,
    quizVmObj: db_quizidby_catid_viewmodel,
    subcat: String,
    levelId: String
) {
    delay(2200)
    // The pager step, the half_check reset and the query all run on Dispatchers.Main, whatever
    // dispatcher the caller used.
    withContext(Dispatchers.Main) {
        pagerIndex.intValue += 1
        half_check.value = false
        // A quiz_set of 5 queries set 2; any other value, such as 3, is passed unchanged.
        quizLevel.value = quizVmObj.quiz_subcat_level_select(
            subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set
        )
    }
}
