/*
 * Handles a tap on one Bible story category. It stores the category in the shared categoryId and
 * categoryName, makes sure the category's questions are available, and then scrolls the category
 * row to it. The loading, result and error flags are Compose states passed in by the caller.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BibleStoryCategoryClickAction(
    private val category: category_table,
    private val progressCheck: MutableState<Boolean>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val viewmodelQuestionbycatid: viewmodel_questiobycatid,
    private val check: MutableState<Boolean>,
    private val noDataFound: MutableState<Boolean>,
    private val somethingWentWrong: MutableState<Boolean>,
    private val lazyRowState: LazyListState,
    private val dbList: Ref.ObjectRef<List<category_table>>,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        // Set before any loading starts, because opening a question later reads categoryId to
        // build its route.
        categoryId = category.categoryId
        categoryName = category.categoryName
        progressCheck.value = true

        // Questions not yet stored locally go through subCategoryInsertApiCall, which receives the
        // flags so it can set them itself.
        if (!localdbQuestion.categoryIdIsHere(category.categoryId)) {
            progressCheck.value = true
            subCategoryInsertApiCall(
                viewmodelQuestionbycatid,
                category.categoryId,
                localdbQuestion,
                progressCheck,
                check,
                noDataFound,
                somethingWentWrong
            )
        } else {
            // Already stored, so the content is shown at once and the spinner is turned off.
            check.value = true
            progressCheck.value = false
        }

        // indexOf gives -1 when the category is not in dbList.
        lazyRowState.animateScrollAndCentralizeItem(
            dbList.element.indexOf(category),
            scope
        )
    }
}
