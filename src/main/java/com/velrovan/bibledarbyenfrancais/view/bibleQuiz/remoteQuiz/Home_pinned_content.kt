/*
 * Shows the quiz questions the user has pinned, with a search box, a filter sheet and an unpin
 * dialog, and formats how long ago an item was added. On every recomposition, HomePinnedContentUI
 * runs a search query and then, going by the top-level filter variables, a pinned-list query, and
 * stores the result in utils.quiz_pinned_filter. The remembered `values` state is seeded from
 * utils.quiz_pinned_filter only once, so later changes reach the screen only when the filter sheet
 * or the unpin dialog writes `values`. The filter sheet, the item rows and the dialog share
 * `openFilter`, `values`, `filterApplyCheck` and `pinnedDeleteCheck`, so these remembered states
 * tie the pieces together.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.homepinned_sheet_content
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Id of the question to unpin, passed to both pinned-update calls when the dialog's Yes button
 * runs.
 */
var pin_remmove_index="";
/**
 * Main and sub filter names, both starting as "All".
 */
var filtermainname="All"
var filtersubname="All"
 /**
  * Category id used by the main-category query when filter_select_index is 1.
  */
 var filtercatid=""
/**
 * Subcategory id used by the subcategory check and query when filter_select_index is 2.
 */
var filtersubcatid=""
 /**
  * Seeds filterApplyCheck on first composition, which picks the filled or empty filter icon.
  */
 var filter_applied=false;
/**
 * Selected category and subcategory positions, both starting at 0.
 */
var cat_select_indexvalue=0
 var subcat_select_indexvalue=0
/**
 * Picks the pinned query: 1 filters by main category, 2 by subcategory, and any other value (0,
 * 11, 22 or the rest) lists all pinned questions.
 */
var filter_select_index=0;

var filter_main_tick=""
var filter_sub_tick=""
/**
 * Entry point for the screen; it hands the whole pinned UI to CustomShare as its content lambda,
 * along with bitmaptest and contenttest.
 */
@Composable
fun HomePinnedContent(navHostController: NavHostController, mainActivity: MainActivity, colorRefresh: MutableState<String>, fonterfamily: MutableState<FontFamily>, darkmode: MutableState<Boolean>, homeBottomState: ModalBottomSheetState, settingIndex: MutableState<Int>, bottomselect: MutableState<Int>, bottomIndex: MutableState<Int>){

    CustomShare(bitmap = bitmaptest, description = contenttest , content = {HomePinnedContentUI(navHostController,mainActivity,colorRefresh,fonterfamily,darkmode,homeBottomState,settingIndex,bottomselect,bottomIndex)}, mainActivity = mainActivity)

}

/**
 * Builds the pinned-questions screen. Its layout is a header with a title, filter icon and search
 * field, then either the result list or an empty-state view, then a bottom bar overlaid at the
 * bottom edge, a filter bottom sheet and an unpin confirmation dialog. Data comes from an
 * activity-scoped view model queried on each recomposition. The search results and the filtered
 * pinned list are kept apart, and the search text decides which one the list shows.
 */
@Composable
fun HomePinnedContentUI(navHostController: NavHostController, mainActivity: MainActivity, colorRefresh: MutableState<String>, fonterfamily: MutableState<FontFamily>, darkmode: MutableState<Boolean>, homeBottomState: ModalBottomSheetState, settingIndex: MutableState<Int>, bottomselect: MutableState<Int>, bottomIndex: MutableState<Int>) {
    // Filter sheet state, kept across compositions
    val openFilter = remember { MutableTransitionState(false) }

    remember { openFilter.targetState= false; }
    val scope= rememberCoroutineScope()
    // Starts from utils.pinned_search_text, so text typed earlier is back when the screen is
    // composed again.
    var searchValue = remember { mutableStateOf(utils.pinned_search_text) }
    // Read only on first composition, so later writes to filter_applied need filterApplyCheck to
    // be set directly to change the icon.
    var filterApplyCheck= remember { mutableStateOf(filter_applied) }
    var filterCheckNodata= remember { mutableStateOf(false) }
    // Passed to every list row; when it turns true, the unpin dialog below is shown.
    var pinnedDeleteCheck= remember { mutableStateOf(false) }
    // Passed to the filter sheet and cleared each time the filter icon opens it.
    var cardCheck= remember { mutableStateOf(false) }




    // Scoping to the activity makes every recomposition get the same view model instance.
    val db: db_quizidby_catid_viewmodel = ViewModelProvider(
        mainActivity as ViewModelStoreOwner
    ).get(
        db_quizidby_catid_viewmodel::class.java)

    // The search text gets % on both sides, the wildcard form a SQL LIKE match uses, so the text
    // can match anywhere. A quiz_set of 5 is queried as 2, and every other value passes through
    // unchanged; the same mapping is used by every query in this file. This runs again on each
    // recomposition, so each keystroke gives a fresh result.
    val list = db.ques_search(true, "%" + searchValue.value + "%",
        when(utils.quiz_set) {
            5->{2}
            else->{utils.quiz_set}
        })

    // Writes the pinned list for the current filter into utils.quiz_pinned_filter. Because
    // `values` is remembered, this write alone does not change what is on screen after the first
    // composition.
    when(filter_select_index){
        0->{utils.quiz_pinned_filter= db.pinned_select(true,
            when(utils.quiz_set){
                5->{2}
                else->{utils.quiz_set}
            })}
        1->{utils.quiz_pinned_filter=
            db.ques_filter_maincat(filtercatid,when(utils.quiz_set){
                5->{2}
                else->{utils.quiz_set}
            })}
        // The subcategory query runs only when the check returns true; otherwise
        // utils.quiz_pinned_filter keeps whatever it held before.
        2->{
            if (db.ques_filter_subcat_check(filtersubcatid,when(utils.quiz_set){
                    5->{2}
                    else->{utils.quiz_set}
                })){

                utils.quiz_pinned_filter=  db.ques_filter_main_catandsub_cat(filtersubcatid,when(utils.quiz_set){
                    5->{2}
                    else->{utils.quiz_set}
                })}

        }
        // Indexes 11 and 22 load the same unfiltered pinned list as 0 and the else branch.
        11->{utils.quiz_pinned_filter= db.pinned_select(true,
            when(utils.quiz_set){
                5->{2}
                else->{utils.quiz_set}
            })}
        22->{utils.quiz_pinned_filter= db.pinned_select(true,
            when(utils.quiz_set){
                5->{2}
                else->{utils.quiz_set}
            })}
        else-> {utils.quiz_pinned_filter= db.pinned_select(true,
            when(utils.quiz_set){
                5->{2}
                else->{utils.quiz_set}
            })}
    }





    // Taken once from the result of the query above; the filter sheet and the unpin dialog replace
    // it later.
    var values=remember { mutableStateOf(utils.quiz_pinned_filter) }
    val keyboardController = LocalSoftwareKeyboardController.current


    Box(modifier = Modifier
        .fillMaxSize(),

        contentAlignment = Alignment.TopStart

    ) {
        // Fills the screen under the header; the background is a fixed dark color or, in light
        // mode, the saved theme color.
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    when (darkmode.value) {
                        true -> {
                            Color(android.graphics.Color.parseColor("#1F2831"))
                        }

                        else -> {
                            // The theme string comes from shared preferences and is parsed with
                            // parseColor, which throws IllegalArgumentException for text it cannot
                            // read; copy(0.2f) keeps the hue at 20% alpha.
                            Color(
                                android.graphics.Color.parseColor(
                                    utils.sharedHelper.getString(
                                        mainActivity as Context, utils.theme
                                    )
                                )
                            ).copy(0.2f)
                        }
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header takes 15% of the screen height, with only the bottom corners rounded.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.15f)

                    .clip(RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp))
                    .background(
                        when (darkmode.value) {
                            true -> {
                                Color(android.graphics.Color.parseColor("#292D41"))
                            }

                            else -> {
                                // In light mode the header uses colorRefresh, so writing that
                                // state recolors the header at once.
                                Color(
                                    android.graphics.Color.parseColor(
                                        colorRefresh.value
                                    )
                                )
                            }
                        }
                    )
            ) {

                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(start = 12.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The title row takes 40% of the header's height, and the filter icon sits at
                    // its right end.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(.4f)
                            .padding(start = 10.dp, end = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        Text(
                            stringResource(R.string.top_pinned),
                            color = Color.White,
                            fontSize = utils.text_size_24.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            modifier = Modifier.align(Alignment.Center)
                        )

                        // The filter icon appears only when there are pinned questions and
                        // quiz_set is not 4.
                        if (values.value != null  && values.value!!.isNotEmpty()&& utils.quiz_set!=4) {
                            Image(
                                modifier = Modifier
                                    .size(utils.icon_size.dp)
                                    .align(Alignment.CenterEnd)
                                    .noRippleClickable {
                                        // Resets cardCheck before opening, sets the sheet's target
                                        // state inside a coroutine and hides the keyboard so it
                                        // does not cover the sheet.
                                        cardCheck.value = false
                                        scope.launch { openFilter.targetState = true }
                                        keyboardController?.hide()

                                    },
                                painter = painterResource(
                                    id = when (filterApplyCheck.value) {
                                        true -> {
                                            R.drawable.filter_after
                                        }

                                        else -> {
                                            R.drawable.filter_before
                                        }
                                    }
                                ), contentDescription = ""
                            )
                        }
                    }

                    // Each change is written to utils.pinned_search_text first and then copied
                    // into local state, so the text outlives this composition. The field is
                    // disabled while the pinned list is empty, and tablets get a 55dp field
                    // instead of 50dp.
                    TextField(
                        value = searchValue.value, onValueChange = {
                            utils.pinned_search_text = it
                            searchValue.value = utils.pinned_search_text
                        },
                        modifier = Modifier
                            .fillMaxWidth(.9f)
                            .height(if (utils.isTabDevice(mainActivity as Context)) 55.dp else 50.dp)
                            .shadow(2.dp, RoundedCornerShape(10.dp)),
                        enabled = values.value != null && values.value!!.isNotEmpty(),
                        readOnly = false,
                        placeholder = { Text(text = "Search") },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {}),
                        shape = RoundedCornerShape(10.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color(android.graphics.Color.parseColor("#E6E6E6")),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        trailingIcon = {
                            Row(
                                Modifier
                                    .padding(start = 10.dp, end = 10.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The clear icon shows only while there is text; tapping it
                                // empties both the stored and the local text, which switches the
                                // list back to the pinned items.
                                if (searchValue.value.isNotEmpty()) {
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = " ",
                                        modifier = Modifier
                                            .size(20.dp)
                                            .noRippleClickable {


                                                keyboardController?.hide()
                                                utils.pinned_search_text = ""
                                                searchValue.value = utils.pinned_search_text
                                            }
                                    )
                                }
                                Spacer(modifier = Modifier.width(10.dp))
                                // The search icon is only decoration; the keyboard's search action
                                // is empty as well, since searching already happens on every
                                // change.
                                Box(
                                    Modifier
                                        .size(30.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(
                                            when (darkmode.value) {
                                                true -> {
                                                    Color(android.graphics.Color.parseColor("#000000"))
                                                }

                                                else -> {
                                                    Color(
                                                        android.graphics.Color.parseColor(
                                                            utils.sharedHelper.getString(
                                                                mainActivity as Context,
                                                                utils.theme
                                                            )
                                                        )
                                                    ).copy(0.2f)
                                                }
                                            }
                                        ),

                                    contentAlignment = Alignment.TopStart
                                ) {

                                    Icon(
                                        imageVector = Icons.Filled.Search,
                                        contentDescription = "",
                                        modifier = Modifier.align(Alignment.Center),
                                        tint = when (darkmode.value) {
                                            true -> {
                                                Color.White
                                            }

                                            else -> {
                                                Color.Black
                                            }
                                        }
                                    )
                                }
                            }
                        }

                    )
                }
            }

            // The list appears only if the filtered pinned list has items; otherwise the
            // empty-state view fills the space.
            if (values.value != null && values.value!!.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = 10.dp, end = 10.dp)
                ) {
                    // With no search text the filtered pinned list is shown; with text, the search
                    // results are shown instead, and these do not go through the filter.
                    if (searchValue.value.isEmpty()) {
                        items(values.value!!.size) { index ->
                            PinnedQuizItemContent(darkmode, navHostController, values.value!!, colorRefresh, pinnedDeleteCheck).run { Content(index) }
                        }
                        item { Spacer(modifier = Modifier.height(10.dp)) }
                    } else if (list.isNotEmpty()) {
                        items(list.size) { index ->
                            PinnedQuizItemContent(darkmode, navHostController, list, colorRefresh, pinnedDeleteCheck).run { Content(index) }
                        }
                    } else {
                        // A search with no matches shows the empty-state view inside the list.
                        item { NoDataForPinnedQuestion(darkmode.value) }
                    }
                    // Room below the list for the bottom bar
                    item { Spacer(modifier = Modifier.height(80.dp)) }
                }
            } else {
                NoDataForPinnedQuestion(darkmode.value)
            }
        }
        // Placed in the outer Box at its bottom edge, so it sits over the list rather than below
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BottombarHomescreen(
                bottomIndex,
                bottomselect,
                homeBottomState,
                settingIndex,
                darkmode,
                colorRefresh,
                mainActivity
            )
        }
    }

    // The sheet opens and closes with openFilter. Tapping the scrim outside the content sets the
    // target state back to false.
    CustomeBottomSheet(openFilter,{
        Box(modifier = Modifier
            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor)
            .noRippleClickable { openFilter.targetState = false }
        ){
            Column(modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Gets `values`, filterApplyCheck and filterCheckNodata, so the sheet can replace
                // the shown list and switch the filter icon.
                homepinned_sheet_content(mainActivity, darkmode,cardCheck, colorRefresh, fonterfamily,openFilter,filterApplyCheck,filterCheckNodata,values)
            }
        }

    })


    // Shown while pinnedDeleteCheck is true; dismissing it, or tapping No, only resets that flag.
    if (pinnedDeleteCheck.value) {
        AlertDialog(onDismissRequest = { pinnedDeleteCheck.value = false },
            buttons = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card above the buttons shows whatever homePinnedCardContent builds from
                    // the view model.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                when (darkmode.value) {
                                    true -> {
                                        "#333646"
                                    }

                                    false -> {
                                        "#FFFFFF"
                                    }


                                }
                            )
                        )
                    ) {
                        homePinnedCardContent(db, darkmode)
                    }


                    Spacer(modifier = Modifier.height(10.dp))

                    // On Yes, both pinned updates are written with false, the current time and
                    // pin_remmove_index. Next, the list is reloaded and shown, and only after that
                    // does the dialog close, so the removed question is already gone when the list
                    // comes back into view.
                    DeletePinnedQuestion({
                        db.ques_pinned_update(
                            false, System.currentTimeMillis(), pin_remmove_index,
                            when(utils.quiz_set){
                                5->{2}
                                else->{utils.quiz_set}
                            })
                        db.ques_pinned_lastread_update(
                            false,
                            System.currentTimeMillis(),
                            pin_remmove_index,
                            when(utils.quiz_set){
                                5->{2}
                                else->{utils.quiz_set}
                            })


                        // The pinned list is reloaded and pushed into values, because the
                        // remembered state does not pick up the new query on its own. This
                        // reload uses the query that matches the filter index that is set.
                        utils.quiz_pinned_filter=when(filter_select_index){
                            1->db.ques_filter_maincat(filtercatid, when(utils.quiz_set){
                                5->{2}
                                else->{utils.quiz_set}
                            })
                            2->db.ques_filter_main_catandsub_cat(filtersubcatid, when(utils.quiz_set){
                                5->{2}
                                else->{utils.quiz_set}
                            })
                            else->db.pinned_select(true, when(utils.quiz_set){
                                5->{2}
                                else->{utils.quiz_set}
                            })
                        }
                        values.value=utils.quiz_pinned_filter



                        pinnedDeleteCheck.value = false
                    }, {

                        pinnedDeleteCheck.value = false
                    }, darkmode.value, colorRefresh.value ?: "#454545")
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            backgroundColor = Color.Transparent)
    }


}



/**
 * Empty-state view with an image and a message, centered in all the space it is given; the message
 * defaults to the pinned-question text.
 */
@Composable
fun NoDataForPinnedQuestion(
    isDark: Boolean,
    text: String = "No Pinned Questions added"
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.no_result), contentDescription = "",
            modifier = Modifier.size(utils.noresult_image_size.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = text, color = when (isDark) {
                // White text in dark mode and black in light mode, to match the background.
                true -> {
                    Color.White
                }

                false -> {
                    Color.Black
                }
            },
            fontSize = utils.text_size_18.nonScaledSp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}

/**
 * Yes/No confirmation card for unpinning. The caller supplies both actions and the color of the
 * Yes button.
 */
@Composable
fun DeletePinnedQuestion(
    onClickYes: () -> Unit,
    onClickNo: () -> Unit,
    isDark: Boolean,
    yesButtonColor:String,
    deleteContent: String = "Are you sure you want to unpin the above question from pinned ?"
) {
    // Uses the same dark and light card colors as the card shown above it in the dialog.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), shape = RoundedCornerShape(10.dp), backgroundColor = Color(
            android.graphics.Color.parseColor(
                when (isDark) {
                    true -> {
                        "#333646"
                    }

                    false -> {
                        "#FFFFFF"
                    }


                }
            )
        )

    ) {

        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = deleteContent,
                color = when (isDark) {
                    true -> {
                        Color.White
                    }

                    else -> {
                        Color.Black
                    }
                },
                fontSize = utils.text_size_16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // No is a transparent text button, so only Yes stands out.
                TextButton(
                    onClick = onClickNo, colors =
                    ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
                ) { Text(text = "No") }
                // A padding of 20dp on each side makes this Spacer 40dp wide between the two
                // buttons.
                Spacer(modifier = Modifier.padding(20.dp))

                // In dark mode the Yes button ignores yesButtonColor and uses a fixed dark shade.
                // In light mode the string goes through parseColor, which throws
                // IllegalArgumentException if it is not a color it can parse.
                Button(
                    onClick = onClickYes, colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor =
                        Color(
                            android.graphics.Color.parseColor(
                                when (isDark) {
                                    true -> {
                                        "#1B1D27"
                                    }

                                    else -> {
                                        yesButtonColor
                                    }
                                }
                            )
                        )
                    )

                ) { Text(text = "Yes") }
            }
        }

    }
}

/**
 * Turns the gap between two millisecond timestamps into a short "ago" label, using the largest
 * unit that is not zero.
 */
fun getDurationpinned(endTimeStamp: Long, initialTimeStamp: Long): String {
    var seconds: Int=0
    var minutes: Int=0
    var hours: Int=0
    var days: Int=0
    var weeks: Int=0
    var months: Int=0
    var years: Int=0

    // Elapsed time in milliseconds; the end stamp comes first, so a later end gives a positive
    // value.
    var diff = endTimeStamp-initialTimeStamp

    // Every unit is truncated, not rounded. Months count whole 30-day blocks, and years count 12
    // such months, which makes 360 days. Weeks come from the same day count as months.
    days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
    months = days / 30
    years = months / 12
    weeks = days / 7
    // Whole days, then hours, then minutes are taken off the gap, so each next unit reads only
    // what is left over. For example, 1 day 2 h 3 min leaves 2 h, then 3 min, then 0 s.
    diff -= days * 86400000L
    hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
    diff -= hours * 3600000L
    minutes = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
    diff -= minutes * 60000L
    seconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()


    // The first nonzero unit wins. A 40-day gap gives days 40, months 1 and weeks 5, so the result
    // is "1 month ago". A 3-day gap gives weeks 0 and months 0, so the result is "3 days ago".
    return when {
        years != 0 -> {
            "${years}${if(years==1) " year ago" else " years ago"}"
        }

        months != 0 -> {

            "${months}${if(months==1) " month ago" else " months ago"}"

        }

        weeks != 0 -> {

            "${weeks}${if(weeks==1) " week ago" else " weeks ago"}"

        }

        days != 0 -> {
            "${days}${if(days==1) " day ago" else " days ago"}"
        }

        // A gap of 2 h 30 min has days 0 and hours 2, so the result is "2 hrs ago " with a
        // trailing space.
        hours != 0 -> {
            "${hours}${if(hours==1) " hr ago " else " hrs ago "}"
        }

        minutes != 0 -> {
            "${minutes}${if(minutes==1) " min ago" else " mins ago"}"
        }

        else -> {
            // Reached only for gaps under one minute, where the label depends only on whether the
            // seconds count is zero.
            if (seconds==0)
            { "1 s" } else{ "Recentely Added" }
        }
    }
}
