/*
 * Draws the Bible story home screen: a horizontal strip of categories and, under it, the questions
 * of the current category, or a spinner, no-data or no-internet message instead. Category rows
 * come from the local category view model. Questions for the global categoryId come from the local
 * question view model, which is filled by an update or insert API call. The global questionapicall
 * flag gates those calls, so they are not repeated on every recomposition. The MutableState flags
 * passed in (progresscheck, check, nodatafound, somethingWentWron) are shared with those calls and
 * with lazyRowItem, and the screen recomposes as they change.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_question_list
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds every dependency and shared state the screen needs, so it can be invoked like a composable
 * function with the scaffold's padding. The flags are MutableState objects owned by the caller, so
 * writes here and in the helpers are visible to each other.
 */
class BibleStoryHomeScreenContent(val network: MutableState<Boolean>,
                                  val mainActivity: MainActivity,
                                  val isDark: Boolean,
                                  val categoryprogresscheck: MutableState<Boolean>,
                                  val dbList: Ref.ObjectRef<List<category_table>>,
                                  val localdbCatogory: dbviewmodel_category,
                                  val lazyrowstate: LazyListState,
                                  val localdbQuestion: dbviewmodel_question_page,
                                  val viewmodelObjUpdateQuestionList: viewmodel_update_question_list,
                                  val progresscheck: MutableState<Boolean>,
                                  val viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
                                  val check: MutableState<Boolean>,
                                  val nodatafound: MutableState<Boolean>,
                                  val somethingWentWron: MutableState<Boolean>,
                                  val scope: CoroutineScope,
                                  val navHostController: NavHostController,
                                  val subCatName: String,
                                  ) {

    /**
     * The parameter is the content padding from the enclosing scaffold, applied only to the
     * loading box.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // When offline, only the no-internet message is shown and nothing below runs, so no
        // database reads or API calls happen.
        if (!network.value) {
            No_internert_connection(mainActivity, network, isDark)
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While categories are still loading, only a spinner is shown in place of the
                // strip; the question section below still runs but makes no API call while this
                // flag is true.
                if (categoryprogresscheck.value) {
                    Box(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // In dark mode the spinner is white; otherwise it uses the theme colour
                        // string stored in shared preferences, which parseColor turns into an ARGB
                        // int.
                        val clr = if (isDark) Color.White else Color(
                            android.graphics.Color.parseColor(
                                utils.sharedHelper.getString(
                                    mainActivity,
                                    utils.theme
                                )
                            )
                        )
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = clr
                        )
                    }
                } else {
                    // Reloads the category list from the database on every recomposition and
                    // stores it in the shared ref, so lazyRowItem and the question section below
                    // read the same list.
                    dbList.element = localdbCatogory.display()
                    if (dbList.element.isNotEmpty()) {
                        // The strip is 100dp tall on a tablet and 70dp otherwise.
                        LazyRow(
                            modifier = Modifier.height(
                                if (utils.isTabDevice(mainActivity)) 100.dp else 70.dp
                            ),
                            state = lazyrowstate,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Each category cell gets its index plus the shared flags, list ref
                            // and scope.
                            items(count = dbList.element.size) { i ->
                                lazyRowItem(
                                    i,
                                    dbList.element,
                                    mainActivity,
                                    progresscheck,
                                    localdbQuestion,
                                    viewmodeObjQuestionbycatid,
                                    check,
                                    nodatafound,
                                    somethingWentWron,
                                    lazyrowstate,
                                    dbList,
                                    scope
                                )
                            }
                        }
                    } else {
                        // Shown when the local category table is empty; the question section below
                        // is then skipped too, because it also requires a non-empty list.
                        No_datafound_message(isDark)
                    }
                }

                // Checks whether questions for categoryId are cached locally before deciding what
                // to show.
                if (!network.value && localdbQuestion.displayquestionbyid(categoryId)
                        .isEmpty()
                ) {
                    No_internert_connection(mainActivity, network, isDark)
                } else {
                    // The question section only runs once categories exist, since categoryId
                    // refers to one of them.
                    if (dbList.element.isNotEmpty()) {

                        // The first pass after the flag is cleared sets it before any call, so
                        // later recompositions in this state skip the API calls.
                        if (!questionapicall) {
                            questionapicall = true
                            // No API call is made while categories are loading, but the flag stays
                            // set; the else branch below clears it again if the category has no
                            // local rows.
                            if (!categoryprogresscheck.value) {
                                // update condition
                                if (localdbQuestion.categoryIdIsHere(categoryId)) {
                                    subCategoryUpdate(
                                        viewmodelObjUpdateQuestionList,
                                        mainActivity,
                                        categoryId,
                                        localdbQuestion
                                    )
                                } else if (!localdbQuestion.categoryIdIsHere(
                                        categoryId
                                    )
                                ) {
                                    progresscheck.value = true
                                    subCategoryInsertApiCall(
                                        viewmodeObjQuestionbycatid,
                                        categoryId,
                                        localdbQuestion,
                                        progresscheck,
                                        check,
                                        nodatafound,
                                        somethingWentWron
                                    )
                                } else {
                                    check.value = true
                                    progresscheck.value = false
                                }
                            }
                        } else {
                            // Once the flag is set, a category with no local rows clears it, so
                            // the next recomposition retries the insert call. A category that has
                            // local rows keeps the flag set and ends the loading state.
                            if (!localdbQuestion.categoryIdIsHere(categoryId)) {
                                questionapicall = false
                            } else {
                                questionapicall = true
                                progresscheck.value = false
                                check.value = true
                            }
                        }
                        // progresscheck decides between the progress bar and the list, so it must
                        // be cleared for the questions to appear.
                        if (progresscheck.value) Progressbar2() else {
                            if (localdbQuestion.displayquestionbyid(categoryId)
                                    .isEmpty()
                            ) {
                                No_datafound_message(isDark)
                            } else {
                                // Each row reads its question from this list by index, so the list
                                // and the index handed to the open action must stay in step.
                                val questionListwithsubcatid =
                                    localdbQuestion.displayquestionbyid(categoryId)
                                // The layout depends only on orientation: two columns in
                                // landscape, one column in portrait.
                                val isLandscape = ScreenOreientation(mainActivity)
                                val padding = 6.dp
                                // Gives 6dp on each side, 12dp of horizontal space in total, for
                                // both the grid and the column.
                                val moduifierPadding = Modifier.padding(start =padding, end = padding )
                                when (isLandscape) {
                                    true -> {
                                        // With two fixed columns, five questions fill three rows,
                                        // and the last row holds a single cell.
                                        val gridcell = GridCells.Fixed(2)
                                        LazyVerticalGrid(
                                            columns = gridcell,
                                            modifier = moduifierPadding
                                        ) {
                                            // The item value is unused because Lazyitemss takes
                                            // the whole list and the index.
                                            itemsIndexed(questionListwithsubcatid) { index, _ ->
                                                Lazyitemss(isDark, questionListwithsubcatid, index, localdbQuestion, BibleStoryOpenQuestionAction(localdbQuestion, navHostController, index, subCatName))
                                            }
                                        }
                                    }
                                    false -> {
                                        LazyColumn(
                                            modifier = moduifierPadding
                                        ) {
                                            // Tapping an item goes through
                                            // BibleStoryOpenQuestionAction, which gets the same
                                            // index and subCatName as in the grid branch.
                                            items(count = questionListwithsubcatid.size) { index ->
                                                Lazyitemss(isDark, questionListwithsubcatid, index, localdbQuestion, BibleStoryOpenQuestionAction(localdbQuestion, navHostController, index, subCatName))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
