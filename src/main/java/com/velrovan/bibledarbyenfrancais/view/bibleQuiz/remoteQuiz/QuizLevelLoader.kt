/*
 * Waits 1.2 seconds, then, on the main dispatcher, advances the pager index by one and replaces
 * the level's question list. The query is chosen by the shared quiz_set value: sets 1 and any
 * unlisted value query by category, sets 2, 3 and 5 by subcategory, and set 4 by level alone.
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

internal class QuizLevelLoader(
    private val pagerIndex: MutableIntState,
    private val quizLevel: MutableState<List<quizidby_catid_table>>,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val catid: String,
    private val levelId: String,
    private val subcat: String
) {
    suspend fun execute() {
        delay(1200)
        withContext(Dispatchers.Main) {
            pagerIndex.value += 1
            quizLevel.value = when {
                utils.quiz_set == 1 -> quizVmObj.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                // For sets 2 and 3 the set number is passed on unchanged, so set 3 queries as set
                // 3.
                utils.quiz_set == 2 || utils.quiz_set == 3 -> quizVmObj.quiz_subcat_level_select(
                    subcat,
                    levelId,
                    if (utils.quiz_set == 5) 2 else utils.quiz_set
                )

                utils.quiz_set == 4 -> quizVmObj.quiz_level_select_set4(levelId, utils.quiz_set)
                // Set 5 reuses the subcategory query but passes 2 as the set, so quiz_set 5
                // fetches the same rows as set 2.
                utils.quiz_set == 5 -> quizVmObj.quiz_subcat_level_select(
                    subcat,
                    levelId,
                    if (utils.quiz_set == 5) 2 else utils.quiz_set
                )

                else -> quizVmObj.quiz_cat_level_select(catid, levelId, utils.quiz_set)
            }
        }
    }
}
