/*
 * Builds the filter bottom sheet for pinned quiz questions, along with list builders for its sort
 * chips and category picker and the action behind its Ok button. The composable keeps each choice
 * in remembered state seeded from package-level pinned_ variables, so picks committed in one
 * opening of the sheet come back the next time. card_check switches between the main sheet (sort
 * chips, main and sub category cards, Cancel and Ok) and a category picker, whose steps state
 * lists main categories (1) or sub categories (2). Every query goes through the activity-scoped
 * db_quizidby_catid_viewmodel with quiz set 5 mapped to set 2, and each result is written both to
 * utils.quiz_pinned_filter and to question_pinned_select. filter_select_index holds the latest
 * pick as a code: 0 none, 1 main category, 11 main All, 2 sub category, 22 sub All.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.annotation.SuppressLint
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.cat_select_indexvalue
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_applied
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_main_tick as pinned_filter_main_tick
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_select_index as pinned_filter_select_index
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_sub_tick as pinned_filter_sub_tick
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filtercatid as pinned_filtercatid
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filtermainname as pinned_filtermainname
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filtersubcatid as pinned_filtersubcatid
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filtersubname as pinned_filtersubname
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * The caller passes shared states: dark_mode and color_refresh style the sheet, card_check toggles
 * the picker, bottom_state drives the sheet's visibility, filter_apply_check and
 * filter_check_nodata report the outcome of Ok, and question_pinned_select receives each reloaded
 * pinned list.
 */
@SuppressLint("MutableCollectionMutableState", "StringFormatInvalid")
@Composable
fun homepinned_sheet_content(
    mainActivity: MainActivity,
    dark_mode: MutableState<Boolean>,
    card_check: MutableState<Boolean>,
    color_refresh: MutableState<String>,
    fonterfamily: MutableState<FontFamily>,
    bottom_state: MutableTransitionState<Boolean>,
    filter_apply_check: MutableState<Boolean>,
    filter_check_nodata: MutableState<Boolean>,
    question_pinned_select: MutableState<List<quizidby_catid_table>>,
) {
    // This scope is tied to the composition; the click handlers below use it to launch the
    // suspending sheet-hiding calls.
    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current
    // The chip handler matches the tapped label against these entries by position, so their order
    // fixes which query each chip runs: 0 newest, 1 oldest, 2 last read.
    val items = listOf("Newest First", "Oldest First","Last read first")
    // 1: main category list, 2: sub category list
    val stepsState = remember { mutableStateOf(0) }
    // steps starts at 0, and at 0 the picker list builds no rows until something sets it to 1 or
    // 2.
    var steps by stepsState
    // This is the position in sub_category_name of the ticked sub category. Apply in step 2 reads
    // it when the pick code is 2. Unlike most of the other states, it is not seeded from a
    // package-level value.
    val selectedIndexState = remember { mutableStateOf(0) }
    var selectedIndex by selectedIndexState
    // The seed comes from the package-level id, so a main category committed in an earlier opening
    // is still passed to Ok. remember evaluates this seed only on the first composition.
    val filtercatidState = remember {
        mutableStateOf(pinned_filtercatid)
    }
    var filtercatid by filtercatidState
    // This is the same pattern for the sub category id, which Ok passes to the sub-category
    // existence check and query.
    val filtersubcatidState = remember {
        mutableStateOf(pinned_filtersubcatid)
    }
    var filtersubcatid by filtersubcatidState

    // The initial sort label is items[utils.filter_topic_value]. That value must be 0, 1 or 2,
    // otherwise the lookup throws IndexOutOfBoundsException.
    val topicValueState = remember { mutableStateOf(items[utils.filter_topic_value]) }
    // These are the label texts for the main and sub category cards. They are seeded from the
    // committed names, and Ok copies them back to the package-level names.
    val filtermainnameState = remember {
        mutableStateOf(pinned_filtermainname)
    }
    var filtermainname by filtermainnameState
    val filtersubnameState = remember {
        mutableStateOf(pinned_filtersubname)
    }
    var filtersubname by filtersubnameState
    // This is the label of the ticked main category row. It can differ from
    // pinned_filter_main_tick while the picker is open, and Apply copies it to the global only for
    // pick code 1.
    val filterMainTickState = remember {
        mutableStateOf(pinned_filter_main_tick)
    }
    var filter_main_tick by filterMainTickState

    // This is the sub-row tick, committed to pinned_filter_sub_tick only when Apply runs with pick
    // code 2.
    val filterSubTickState = remember {
        mutableStateOf(pinned_filter_sub_tick)
    }
    var filter_sub_tick by filterSubTickState

    // This is the pick code compared by Apply and by Ok. It is seeded from the package-level copy,
    // so Ok still honours a pick made before the sheet was reopened.
    val filterSelectIndexState = remember {
        mutableStateOf(pinned_filter_select_index)
    }
    var filter_select_index by filterSelectIndexState

    // ViewModelProvider scoped to mainActivity hands back the same view-model instance on every
    // recomposition for that activity.
    val db_quizidby_catid_viewmodel =ViewModelProvider(mainActivity).get(db_quizidby_catid_viewmodel::class.java)

    // Quiz set 5 shares the pinned data of quiz set 2
    val catname=db_quizidby_catid_viewmodel.pinned_select_catname(if(utils.quiz_set==5){2}else{utils.quiz_set})

    // This is the index into catname of the ticked main category. Apply in step 1 reads it for
    // pick code 1; for example, index 2 selects the third category row.
    val catSelectIndexState = remember {
        mutableStateOf(cat_select_indexvalue)
    }
    var cat_select_index by catSelectIndexState

    // These are the sub categories listed in step 2. The list starts with the grouped sub
    // categories of the whole quiz set, is narrowed to one main category when Apply commits code
    // 1, and is widened back to the whole set on code 11.
    val sub_category_name = remember {
        mutableStateOf<List<quizidby_catid_table>?>(
            db_quizidby_catid_viewmodel.pinned_select_grp_subcatid(if(utils.quiz_set==5){2}else{utils.quiz_set})
        )
    }

    // The outer column paints the sheet background: #333646 in dark mode, white otherwise.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (dark_mode.value) Color(
                    android.graphics.Color.parseColor("#333646")
                )
                else Color(android.graphics.Color.parseColor("#FFFFFF"))
            )
            .wrapContentHeight()
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While card_check is true, only the picker list and its Cancel/Apply pair are shown. Both
        // buttons set card_check back to false, which brings the main sheet back.
        if (card_check.value) {/*Filter Main Content under Category and Sub Category*/
            // The rows come from HomePinnedSheetCategoryList, which receives the same state
            // objects as Apply below. This is how ticks made in the rows reach Apply.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                content = HomePinnedSheetCategoryList(stepsState, filterSelectIndexState, catname, filterMainTickState, catSelectIndexState, selectedIndexState, filtermainnameState, dark_mode, mainActivity, sub_category_name, filterSubTickState)
            )
            Spacer(Modifier.height(10.dp))
            // The box spans 80% of the width, with Cancel aligned to the start and Apply to the
            // end.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
            ) {
                // Cancel closes the picker without writing any pinned_ global, so ticks made there
                // are not committed. homePinnedCategoryListContent restores filter_main_tick and
                // filter_sub_tick from those globals the next time it runs for that step.
                Button(
                    onClick = {
                        card_check.value = false
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                "#DFDFDF" //light grey
                            )
                        )
                    ),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                ) {
                    Text(
                        stringResource(id = R.string.cancel),
                        modifier = Modifier,
                        color = Color.Black,
                        fontSize = utils.text_size_14.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }

                // Apply commits the picker's choice according to the current step and the pick
                // code, then closes the picker. A code that matches no branch, such as 0, only
                // closes it.
                Button(
                    onClick = {
                        if(steps==1){
                            // Code 11 (main All) sets both labels to All and reloads every grouped
                            // sub category of the set, so step 2 then offers all of them.
                            if (filter_select_index == 11) {
                                filtermainname = "All"
                                filtersubname = "All"
                                pinned_filter_main_tick = "All"
                                sub_category_name.value =
                                    db_quizidby_catid_viewmodel.pinned_select_grp_subcatid(if(utils.quiz_set!=5){utils.quiz_set}else{2})
                            } else if(filter_select_index == 1) {
                                // Code 1 (a specific main category) takes the name and id at
                                // cat_select_index in catname. The sub label drops to All, so no
                                // earlier sub pick stays shown beside a different main category.
                                filtermainname = catname!![cat_select_index].category_name
                                filtersubname = "All"
                                // The id is stored in the package-level variable and then mirrored
                                // into local state, which Ok hands to ques_filter_maincat.
                                pinned_filtercatid =catname[cat_select_index].category_id
                                filtercatid =pinned_filtercatid
                                // After this, step 2 lists only the sub categories returned for
                                // this category id.
                                sub_category_name.value =
                                    db_quizidby_catid_viewmodel.ques_catid_pinned(filtercatid,if(utils.quiz_set!=5){utils.quiz_set}else{2})
                                // The main tick is committed only here. A row that was ticked but
                                // never applied is therefore reset by the list builder on its next
                                // run.
                                pinned_filter_main_tick = filter_main_tick
                            }
                        }else if(steps==2) {
                            // Code 22 (sub All), or a step 2 Apply with code still 1, sets the sub
                            // label and tick to All. The sub id is left unchanged.
                            if (filter_select_index == 22 || filter_select_index == 1) {
                                pinned_filter_sub_tick = "All"
                                filtersubname = "All"
                            } else if (filter_select_index == 2) {
                                // Code 2 (a specific sub category) takes its id and name at
                                // selectedIndex in sub_category_name. The id goes to both the
                                // global and local state, so Ok can check and query by it.
                                pinned_filtersubcatid = sub_category_name.value!![selectedIndex].sub_category_id
                                filtersubcatid = pinned_filtersubcatid
                                filtersubname = sub_category_name.value!![selectedIndex].sub_category_name
                                // The sub tick is committed only for a specific sub-category pick.
                                pinned_filter_sub_tick = filter_sub_tick
                            }
                        }
                        card_check.value = false
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (dark_mode.value) "#000000" else color_refresh.value
                            )
                        ),
                    ),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                ) {
                    Text(
                        stringResource(id = R.string.apply),
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = utils.text_size_14.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
            }
            /*Filter Main Content*/
        }
        else{/*Filter Main Sheet Content*/
            // This main sheet is shown whenever the picker is closed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(10.dp))
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = R.string.filter),
                        Modifier.align(Alignment.Center),
                        color = if (dark_mode.value) Color.White else Color.Black,
                        fontSize = utils.text_size_20.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                    // The close icon hides the sheet through BottomStateHider without resetting or
                    // applying any filter state.
                    Image(
                        painter = painterResource(id = R.drawable.close_commentry),
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.icon_size.dp)
                            .align(Alignment.CenterEnd)
                            .noRippleClickable {
                                // BottomStateHider(bottom_state) is invoked with the launched
                                // coroutine's scope as its argument.
                                coroutineScope.launch { BottomStateHider(bottom_state)(this) }
                            },
                    )
                }
                /*Filter Main Sheet Topic*/
                LazyRow(
                    content = HomePinnedSheetSortChips(items, topicValueState, dark_mode, color_refresh, db_quizidby_catid_viewmodel, question_pinned_select),
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = stringResource(id = R.string.filter_main_cat),
                    color = if (dark_mode.value) Color.White else Color.Black,
                    fontSize = utils.text_size_18.getNonScaledSp(),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )

                Spacer(modifier = Modifier.height(10.dp))

                /*Filter Main Content*/
                Card(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    // This card opens the main category picker. It receives card_check and
                    // stepsState, the two states that decide whether the picker shows and at which
                    // step.
                    CategorySelectorItem(card_check,stepsState,filterMainTickState,filtermainnameState).Content()
                }

                /*Sub Category Selection*/
                if (utils.quiz_set == 2 || utils.quiz_set == 3 || utils.quiz_set==5) {
                    // The sub category section appears only for quiz sets 2, 3 and 5. Other sets
                    // offer main categories alone.
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.filter_sub_cat),
                        color = if (dark_mode.value) Color.White else Color.Black,
                        fontSize = utils.text_size_18.getNonScaledSp(),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    /*Filter Sub Content*/
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(10.dp)
                    ) {

                        /*Filter Sub Category Content*/
                        HomePinnedSheetBoxContent(card_check, stepsState, filterSubTickState, filtersubnameState).Content()
                    }

                }
                // Cancel sits at the start of this row and Ok at the end, with even spacing
                // between them.
                Spacer(modifier = Modifier.height(20.dp))
                /*Filter Buttons (Cancel,Ok)*/
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel sets every pick, global and local, back to All with code 0 and clears
                    // filter_applied and the no-data flag. It then reloads the list with
                    // pinned_select(true), the same query the Newest First chip runs, and hides
                    // the sheet. The category ids and the sort label keep their values.
                    Button(
                        onClick = {
                            pinned_filter_select_index = 0
                            filter_select_index = pinned_filter_select_index
                            pinned_filtermainname = "All"
                            filtermainname = pinned_filtermainname
                            pinned_filtersubname = "All"
                            filtersubname = pinned_filtersubname
                            pinned_filter_main_tick = "All"
                            filter_main_tick = pinned_filter_main_tick
                            pinned_filter_sub_tick = "All"
                            filter_sub_tick = pinned_filter_sub_tick
                            filter_applied = false
                            filter_apply_check.value = filter_applied
                            filter_check_nodata.value=false
                            utils.quiz_pinned_filter =db_quizidby_catid_viewmodel.pinned_select(true,if(utils.quiz_set!=5){utils.quiz_set}else{2})
                            question_pinned_select.value =utils.quiz_pinned_filter
                            coroutineScope.launch { HideBottomSheetStateFirst(bottom_state).hide() }

                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                android.graphics.Color.parseColor(
                                    "#DFDFDF" //light grey
                                )
                            )
                        )
                    ) {
                        Text(
                            text = stringResource(id = R.string.cancel),
                            modifier = Modifier,
                            color = Color.Black,
                            fontSize = utils.text_size_14.getNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }/*Cancel Button*/
                    // Ok's handler is built by HomePinnedSheetOkClick from the state objects
                    // themselves rather than their current values.
                    Button(
                        onClick = HomePinnedSheetOkClick(filter_check_nodata, filtermainnameState, filtersubnameState, filterSelectIndexState, filtercatidState, filtersubcatidState, db_quizidby_catid_viewmodel, question_pinned_select, filter_apply_check, coroutineScope, bottom_state),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                android.graphics.Color.parseColor(
                                    if (dark_mode.value) "#000000" else color_refresh.value
                                )
                            )
                        )
                    )
                    {
                        Text(
                            text = stringResource(id = R.string.ok),
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = utils.text_size_14.getNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }/*Ok Button*/

                }/*Filter Buttons (Cancel,Ok)*/
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }/*Main Column */
}

// Ok of the pinned filter: commits the chosen names, reloads the pinned list for the chosen filter and closes the sheet.
fun applyHomePinnedFilter(filter_check_nodata: MutableState<Boolean>, filtermainnameState: MutableState<String>, filtersubnameState: MutableState<String>, filterSelectIndexState: MutableState<Int>, filtercatidState: MutableState<String>, filtersubcatidState: MutableState<String>, db_quizidby_catid_viewmodel: db_quizidby_catid_viewmodel, question_pinned_select: MutableState<List<quizidby_catid_table>>, filter_apply_check: MutableState<Boolean>, coroutineScope: CoroutineScope, bottom_state: MutableTransitionState<Boolean>) {
    // Each of these delegated reads returns the state's value at the moment it is accessed. The
    // branches below therefore see the picks as they stand when this runs.
    val filtermainname by filtermainnameState
    val filtersubname by filtersubnameState
    val filter_select_index by filterSelectIndexState
    val filtercatid by filtercatidState
    val filtersubcatid by filtersubcatidState
                            // The no-data flag is cleared first so a result from an earlier Ok
                            // does not linger. Only the sub-category branch can set it again.
                            filter_check_nodata.value=false
                            // The chosen names are committed before any query, so they are kept
                            // even when the sub-category check finds nothing.
                            pinned_filtermainname=filtermainname
                            pinned_filtersubname=filtersubname
                            // Codes 0, 11 and 22 carry no category id to this call, so they reload
                            // the pinned list of the whole set. For example, with quiz set 5 this
                            // queries set 2.
                            if(filter_select_index==0 || filter_select_index==11 ||filter_select_index==22) {
                                utils.quiz_pinned_filter =
                                    db_quizidby_catid_viewmodel.pinned_select(
                                        true,
                                        if (utils.quiz_set != 5) {
                                            utils.quiz_set
                                        } else {
                                            2
                                        }
                                    )
                                question_pinned_select.value = utils.quiz_pinned_filter
                            } else if(filter_select_index==1){
                                // Code 1 filters by the main category id committed through the
                                // picker's Apply.
                                utils.quiz_pinned_filter =
                                    db_quizidby_catid_viewmodel.ques_filter_maincat(filtercatid,if(utils.quiz_set!=5){utils.quiz_set}else{2})
                                question_pinned_select.value = utils.quiz_pinned_filter
                            }
                            else if(filter_select_index==2){
                                // Check If Sub Category is exists
                                if (db_quizidby_catid_viewmodel.ques_filter_subcat_check(
                                        filtersubcatid,
                                        if(utils.quiz_set == 5){2}else{utils.quiz_set}
                                    )
                                ) {
                                    // The combined query runs only after ques_filter_subcat_check
                                    // returns true for this sub id and set.
                                    utils.quiz_pinned_filter =
                                        db_quizidby_catid_viewmodel.ques_filter_main_catandsub_cat(
                                            filtersubcatid,
                                            if (utils.quiz_set != 5) {
                                                utils.quiz_set
                                            } else {
                                                2
                                            }
                                        )
                                    question_pinned_select.value = utils.quiz_pinned_filter
                                } else {
                                    // When the check fails, question_pinned_select keeps its
                                    // previous list, and the caller learns of the empty result
                                    // through filter_check_nodata.
                                    filter_check_nodata.value = true
                                }
                            }
                            // filter_applied is set in every branch, including the no-data case
                            // and codes 0, 11 and 22, and is then mirrored into filter_apply_check
                            // for the caller.
                            filter_applied = true
                            filter_apply_check.value = filter_applied
                            // Ok hides the sheet through HideBottomSheetStateSecond, whereas the
                            // main Cancel uses HideBottomSheetStateFirst.
                            coroutineScope.launch { HideBottomSheetStateSecond(bottom_state).hide() }
}

// Sort chips of the pinned filter; a tap reloads the pinned list in that order at once.
fun homePinnedSortChipsContent(items: List<String>, topicValueState: MutableState<String>, dark_mode: MutableState<Boolean>, color_refresh: MutableState<String>, db_quizidby_catid_viewmodel: db_quizidby_catid_viewmodel, question_pinned_select: MutableState<List<quizidby_catid_table>>, lazyListScope: LazyListScope) {
    // Writing topic_value goes straight into topicValueState, so the tapped chip is drawn as
    // selected on the next recomposition.
    var topic_value by topicValueState
    with(lazyListScope) {
                        // Each label gets one rounded card. The selected chip uses color_refresh
                        // in both modes; in dark mode unselected chips also use color_refresh,
                        // while in light mode they are grey #C0C8CB.
                        items(count = items.size, itemContent = { index ->
                            Card(
                                shape = RoundedCornerShape(20.dp),
                                backgroundColor = if (dark_mode.value && items[index] == topic_value) Color(
                                    android.graphics.Color.parseColor(color_refresh.value)
                                ) else if (items[index] == topic_value && !dark_mode.value) Color(
                                    android.graphics.Color.parseColor(color_refresh.value)
                                ) else if (dark_mode.value && items[index] != topic_value) Color(
                                    android.graphics.Color.parseColor(
                                        color_refresh.value
                                    )
                                ) else Color(android.graphics.Color.parseColor("#C0C8CB")),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(10.dp)
                                    .wrapContentHeight()
                                    .noRippleClickable {

                                        // The label is stored before the comparisons below, which
                                        // match by string equality. If two labels were equal, the
                                        // first matching branch would always run.
                                        topic_value = items[index]

                                        if (topic_value == items[0]) {
                                            // Newest First passes true to pinned_select and Oldest
                                            // First passes false. None of the chip queries
                                            // receives a category id.
                                            utils.quiz_pinned_filter =db_quizidby_catid_viewmodel.pinned_select(true,if(utils.quiz_set!=5){utils.quiz_set}else{2})
                                            question_pinned_select.value = utils.quiz_pinned_filter
                                        } else if (topic_value == items[1]) {
                                            utils.quiz_pinned_filter = db_quizidby_catid_viewmodel.pinned_select(false,if(utils.quiz_set!=5){utils.quiz_set}else{2})
                                            question_pinned_select.value = utils.quiz_pinned_filter
                                        }
                                        else if (topic_value == items[2]) {
                                            // Last read first runs two queries: first the
                                            // last-read pinned rows of the set, then
                                            // favorite_study_pinned over that result with true.
                                            val last_read_fav =
                                                db_quizidby_catid_viewmodel.ques_pinned_lastread_filter(if(utils.quiz_set!=5){utils.quiz_set}else{2})
                                            utils.quiz_pinned_filter =
                                                db_quizidby_catid_viewmodel.favorite_study_pinned(
                                                    last_read_fav,
                                                    if(utils.quiz_set!=5){utils.quiz_set}else{2},
                                                    true
                                                )
                                            question_pinned_select.value =
                                                utils.quiz_pinned_filter
                                        }
                                    },
                            )
                            {
                                // The text is white in every case except an unselected chip in
                                // light mode, where it is black on the grey card.
                                Text(
                                    items[index],
                                    modifier = Modifier.padding(10.dp),
                                    color = if (dark_mode.value && items[index] == topic_value) Color.White else if (items[index] == topic_value && !dark_mode.value) Color.White else if (dark_mode.value && items[index] != topic_value) Color.White else Color.Black,
                                    fontSize = utils.text_size_14.getNonScaledSp(),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                )
                                // This spacer adds 10 dp after the label inside the card.
                                Spacer(Modifier.width(10.dp))
                            }
                        }
                        )
    }
}

// List of the category picker: main categories in step 1, sub categories in step 2.
fun homePinnedCategoryListContent(stepsState: MutableState<Int>, filterSelectIndexState: MutableState<Int>, catname: List<quizidby_catid_table>, filterMainTickState: MutableState<String>, catSelectIndexState: MutableState<Int>, selectedIndexState: MutableState<Int>, filtermainnameState: MutableState<String>, dark_mode: MutableState<Boolean>, mainActivity: MainActivity, sub_category_name: MutableState<List<quizidby_catid_table>?>, filterSubTickState: MutableState<String>, lazyListScope: LazyListScope) {
    // steps is only read here. The rows built depend on its value when this content runs.
    val steps by stepsState
    var filter_main_tick by filterMainTickState
    var filter_sub_tick by filterSubTickState
    with(lazyListScope) {
                    // Any step other than 1 or 2, such as the initial 0, adds no rows.
                    if (steps == 1) {/*Filter Main Category Content*/
                        // Each run in step 1 resets the main tick to its committed global value.
                        // This drops a tick left by a picker that was closed with Cancel.
                        filter_main_tick = pinned_filter_main_tick
                        item {
                            // A single leading row built by HomePinnedSheetItem comes before the
                            // per-category rows.
                            HomePinnedSheetItem(catname,
                                dark_mode,
                                filterSelectIndexState,
                                catSelectIndexState,
                                filterMainTickState,
                                mainActivity)
                        }

                        // There is one row per entry of catname, each built by
                        // HomePinnedSheetCategoryItem and then invoked with the item scope and the
                        // row index.
                        items(catname!!.size) { index ->
                            HomePinnedSheetCategoryItem(catname,dark_mode, filterSelectIndexState
                                ,catSelectIndexState,
                                filterMainTickState,mainActivity)(this, index)
                        }
                    } /*Filter Main Sub Category Content*/
                    else if (steps == 2) {
                        // In step 2 the sub tick is reset from pinned_filter_sub_tick in the same
                        // way.
                        filter_sub_tick = pinned_filter_sub_tick
                        item {
                            // A single leading row built by HomePinnedSheetAllItem comes before
                            // the sub-category rows.
                            HomePinnedSheetAllItem(
                                dark_mode,
                                filterSelectIndexState,
                                filtermainnameState,
                                filterSubTickState
                            )(this)
                        }
                        // There is one row per entry currently in sub_category_name. After a
                        // main-category Apply, that holds only that category's sub categories.
                        items(sub_category_name.value!!.size) { index ->
                            with(SubCategoryItem(
                                dark_mode,
                                filterSelectIndexState,
                                selectedIndexState,
                                filterSubTickState,
                                sub_category_name,
                                mainActivity
                            )) { invoke(index) }
                        }

                    }
    }
}
