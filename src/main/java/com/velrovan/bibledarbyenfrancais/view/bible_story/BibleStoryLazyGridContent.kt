/*
 * Fills a lazy grid with one Lazyitemss cell for each question in data, and gives each cell a
 * click action that opens that question. The cell count comes from data, while itemlist is passed
 * whole to every cell together with the cell index.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

internal class BibleStoryLazyGridContent(
    private val data: List<questionpage>,
    private val isDark: Boolean,
    private val itemlist: List<questionpage>?,
    private val localdbQuestion: dbviewmodel_question_page,
    private val navHostController: NavHostController,
    private val subCatName: String,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        with(lazyVerticalGrid) {
            // BibleStoryGridContentType reports null for every index, so all cells share one
            // content type. itemlist!! throws if itemlist is null.
            items(data.size, contentType = BibleStoryGridContentType(data)) { index ->
                Lazyitemss(
                    isDark,
                    itemlist!!,
                    index,
                    localdbQuestion,
                    remember(localdbQuestion, navHostController, index, subCatName) {
                        // Because the remember is keyed on index, each cell keeps its own action,
                        // and the action is rebuilt only when one of the keys changes.
                        BibleStoryOpenQuestionAction(
                            localdbQuestion,
                            navHostController,
                            index,
                            subCatName
                        )
                    },
                    Modifier
                )
            }
        }
    }
}
