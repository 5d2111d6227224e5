/*
 * Fills a LazyListScope with one row per entry in data, so an instance can serve as a lazy list's
 * content lambda. Each row builds a click action from the question view model, the navigation
 * controller, its own index and the subcategory name. It then hands that action, the dark-mode
 * flag and the whole itemlist to Lazyitemss.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class LanscapeSupprotListUIBuilder(
    private val data: List<questionpage>,
    private val isDark: Boolean,
    private val itemlist: List<questionpage>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val navHostController: NavHostController,
    private val subCatName: String
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {

        // A null key leaves Compose's default position-based keys, and the item at each index is
        // used as that row's content type.
        lazyColumn.items(data.size, null, { index: Int -> data[index] }) { index: Int ->
            val item = data[index]
            val darkMode = isDark
            val questionViewModel = localdbQuestion
            // The action is rebuilt only when one of these four inputs changes, so recompositions
            // otherwise reuse the same instance.
            val onClick = remember(
                localdbQuestion,
                navHostController,
                index,
                subCatName
            ) { BibleStoryOpenQuestionAction(localdbQuestion, navHostController, index, subCatName) }

            Lazyitemss(
                darkMode,
                itemlist = itemlist,
                index = index,
                localdbQuestion = questionViewModel,
                onclick = onClick,
                modifier = Modifier
            )
        }
    }
}
