/*
 * Opens the detail screen for one question of the current category, which comes from the shared
 * categoryId set by the category click action.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

internal class BibleStoryOpenQuestionAction(
    private val localdbQuestion: dbviewmodel_question_page,
    private val navHostController: NavHostController,
    private val index: Int,
    private val subCatName: String,
) : Function0<Unit> {
    override fun invoke() {
        // Nothing happens when the category has no stored questions. The route joins question id,
        // index, subCatName, categoryId and version with slashes, so id 12, index 3, version 2
        // gives .../12/3/subCatName/categoryId/2. index must fall within the stored list.
        if (localdbQuestion.categoryIdIsHere(categoryId)) {
            navHostController.navigate(
                Screen.detailScreen.route + "/" +
                    localdbQuestion.displayquestionbyid(categoryId)[index].questionId + "/" +
                    index + "/" +
                    subCatName + "/" +
                    categoryId + "/" +
                    localdbQuestion.displayquestionbyid(categoryId)[index].questionVersion
            ) {
                // Does not push a second copy when the detail screen is already on top of the back
                // stack.
                launchSingleTop = true
            }
        }
    }
}
