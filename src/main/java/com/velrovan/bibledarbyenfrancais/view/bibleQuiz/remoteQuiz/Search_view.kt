/*
 * Renders the remote quiz search screen in Compose. SearchContent chooses among offline, loading,
 * error, empty and result views, and RecentSearchContent draws a row of recent-search chips. Both
 * take MutableState holders owned by the caller: check marks that a search has begun, checkIndi
 * that a request is in flight, and apiReturn that it failed. The retry button and the chips hand
 * these same holders on. Stored hits come from quiz_search_vm, while the result code and hit count
 * come from the module-level responseobj_search. Theme colour and dark mode are read from shared
 * preferences through utils.sharedHelper.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.apiSet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import kotlinx.coroutines.delay

// Main Lazy columns
@RequiresApi(Build.VERSION_CODES.R)
@Composable
fun SearchContent(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    check: MutableState<Boolean>,
    checkIndi: MutableState<Boolean>,
    searchValue: MutableState<String>,
    darkmode: MutableState<Boolean>,
    ivalue: MutableState<Int>,
    apiReturn: MutableState<Boolean>
) {
    // The branches below test isOnline first, then check, then checkIndi, then apiReturn, and only
    // then the query and stored hits. ivalue holds the index of the expanded category and is
    // compared against every category block. This coroutine scope is remembered across
    // recompositions and handed to each result row.
    val scope = rememberCoroutineScope()
    // Check internet availability
    val isOnline = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // ViewModelProvider keyed on the activity returns the same instances on every recomposition
    // and to any other caller scoped to mainActivity, so state held in these view models outlives
    // this screen.
    val vm: quiz_search_vm = ViewModelProvider(mainActivity).get(quiz_search_vm::class.java)
    val viewmodel_db: db_quizidby_catid_viewmodel =
        ViewModelProvider(mainActivity).get(db_quizidby_catid_viewmodel::class.java)
    // One block per category of the stored hits
    val list = vm.quiz_search_select().distinctBy { it.category_id }

    // Theme Setter
    val themeColor = remember {
        // With no saved theme, this falls back to the first entry of utils.theme_color. The string
        // must be accepted by android.graphics.Color.parseColor, because the retry button and the
        // loading background both parse it.
        mutableStateOf(
            if (utils.sharedHelper.getString(mainActivity, utils.theme)
                    .isNullOrEmpty()
            ) utils.theme_color[0].color1
            else utils.sharedHelper.getString(mainActivity, utils.theme).toString()
        )
    }
    // isOpen holds back the result list for one second after entry, and a spinner fills its place
    // until then.
    val isOpen = remember { mutableStateOf(false) }
    // LaunchedEffect(Unit) runs once per entry into composition. Because remember is also reset on
    // re-entry, leaving the screen and coming back restarts the one-second delay.
    LaunchedEffect(Unit) {
        delay(1000)
        isOpen.value = true
    }
    if(isOnline.value) {
        if (check.value) {
            if (!checkIndi.value) {
                // apiReturn true means the last request failed, so the error view with a retry
                // button is shown instead of results.
                if (apiReturn.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = "Something went wrong",
                            color = if (darkmode.value) Color.White else Color.Black
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Button(
                            onClick = {
                                if (isOnline.value) {
                                    // The retry works only while isOnline still reads true. It
                                    // clears the module-level search_initial_check flag first,
                                    // then calls search_api with the query and all three flags.
                                    search_initial_check = false
                                    search_api(
                                        mainActivity,
                                        searchValue,
                                        checkIndi,
                                        check,
                                        apiReturn
                                    )
                                }
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(
                                    android.graphics.Color.parseColor(
                                        themeColor.value
                                    )
                                ), contentColor = Color.White
                            )
                        ) {
                            Text(text = "Try again")
                        }
                    }
                } else {
                    // Results need both a non-empty query and at least one stored hit. If either
                    // is missing, the plain No Data Found view in the last else is shown instead.
                    if (searchValue.value.isNotEmpty() && list.isNotEmpty()) {
                        // responseobj_search must already be set here, since the !! throws on
                        // null. A result of "1" leads to the list; any other value leads to No
                        // Data Found.
                        if (responseobj_search!!.result == "1") {
                            //Don't delete this list state
                            val listState = rememberLazyListState()
                            Box(modifier = Modifier.fillMaxWidth()) {

                                // The count comes from the response's data, not from the
                                // category-grouped local list. Five hits in two categories
                                // therefore read as "Found 5 results".
                                Text(
                                    text = "Found ${responseobj_search!!.data.size} results",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = if (darkmode.value) Color.White else Color.Black
                                )
                            }
                            // While the delay runs, the spinner below stands in for the list, so
                            // the count line above appears before the list does.
                            if (isOpen.value) {
                                // Questions shown for the expanded category
                                val list_question1 = remember { mutableStateListOf<quiz_search_DB>() }
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(10.dp),
                                    state = listState
                                ) {
                                    // Each category adds its header, its question rows and a 10 dp
                                    // spacer to one LazyColumn. quiz_search_select_split runs
                                    // again for every category each time this content is rebuilt.
                                    for (i in list.indices) {
                                        val list_question = vm.quiz_search_select_split(
                                            list[i].category_id
                                        )
                                        item {
                                            // CategoryNameItem returns a content lambda, which is
                                            // invoked here with this item scope.
                                            CategoryNameItem(list, i, darkmode)(this)
                                        }
                                        // Collapsed categories show at most two rows: 5 questions
                                        // give c = 2, and 1 question gives c = 1. For the category
                                        // whose index equals ivalue, c becomes list_question1.size
                                        // instead. So 7 entries there show 7 rows, and an empty
                                        // list_question1 shows none.
                                        var c = 2
                                        if (list_question.size < 2)
                                            c = list_question.size
                                        if (i == ivalue.value)
                                            c = list_question1.size
                                        items(c) {
                                            // Each row gets its index within the category, the
                                            // category index and a fresh MutableList copy of that
                                            // category's questions. It also receives ivalue and
                                            // list_question1, the two states that decide how many
                                            // rows the code above gives this category.
                                            SearchViewContentItem(
                                                it,
                                                i,
                                                ivalue,
                                                check,
                                                darkmode,
                                                navHostController,
                                                list_question.toMutableList(),
                                                scope,
                                                list_question1
                                            )

                                        }
                                        item { Spacer(modifier = Modifier.height(10.dp)) }

                                    }
                                }
                            } else {
                                // This spinner background reads the theme string straight from
                                // preferences rather than from themeColor. The default-colour
                                // fallback above therefore does not apply to it.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            if (darkmode.value) Color(android.graphics.Color.parseColor("#000000")) else Color(
                                                android.graphics.Color.parseColor(
                                                    utils.sharedHelper.getString(
                                                        mainActivity, utils.theme
                                                    )
                                                )
                                            ).copy(alpha = 0.2f)
                                        ),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    CircularProgressIndicator(
                                        color = if (darkmode.value) Color.White else Color.Black
                                    )
                                }
                            }
                        }
                        // Display the "No Data Found" message if the API response result is not "1"
                        else {
                            // Reached when the response result is anything but "1", even though
                            // stored hits exist.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                // The image size comes from utils.noresult_image_size, shared with
                                // the empty-query view below.
                                Image(
                                    painter = painterResource(R.drawable.no_result),
                                    contentDescription = "",
                                    modifier = Modifier.size(utils.noresult_image_size.dp)
                                )
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(
                                    text = "No Data Found",
                                    fontSize = utils.text_size_18.getNonScaledSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )
                            }
                        }
                    } else {
                        // An empty query or no stored hits shows the same image and message. The
                        // text here uses the default size, weight and colour rather than the bold
                        // 18 sp style above.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.no_result),
                                contentDescription = "",
                                modifier = Modifier.size(utils.noresult_image_size.dp)
                            )
                            Spacer(modifier = Modifier.height(10.dp))

                            Text(
                                text = "No Data Found",
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                )
                            )
                        }
                    }
                }
            } else {
                // checkIndi true means a request is in flight. The full-screen spinner sits over
                // black in dark mode, and otherwise over the theme colour at 20% alpha.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (darkmode.value) Color(android.graphics.Color.parseColor("#000000")) else Color(
                                android.graphics.Color.parseColor(
                                    themeColor.value
                                )
                            ).copy(alpha = 0.2f)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator(
                        color = if (darkmode.value) Color.White else Color.Black
                    )
                }
            }
        }
        // No search started yet: prompt with "Type something"
        else {
            // The prompt appears only when the search_check preference is false and
            // search_last_read_check for the current apiSet() also returns false. Otherwise this
            // branch draws nothing at all.
            if (!utils.sharedHelper.getBoolean(mainActivity, utils.search_check) &&
                !viewmodel_db.search_last_read_check(apiSet())
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {

                    Text(
                        text = "Type something",
                        color = if (darkmode.value) Color.White else Color.Black,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        )
                    )
                }

            }
        }
    }
    else {
        // In the offline view, the callback runs checkForInternet again. Writing the result into
        // isOnline recomposes this screen, which then moves to the online branches.
        no_networkstatus({
            isOnline.value = checkForInternet(mainActivity)
        }, false)
    }
}

// Recent Search
@SuppressLint("RestrictedApi")
@Composable
fun RecentSearchContent(
    mainActivity: MainActivity,
    searchValue: MutableState<String>,
    checkIndi: MutableState<Boolean>,
    check: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>
) {
    // Dark mode and theme are read from preferences once per entry into composition. This darkmode
    // is a separate state from the one SearchContent receives.
    val darkmode =
        remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    // getString yields a String?. The casts to MutableState<String> below only change the static
    // type, because generic arguments are erased at runtime.
    val themeColor = remember {
        mutableStateOf(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "Recent Search",
            color = if (darkmode.value) Color.White else Color.Black,
            fontSize = utils.text_size_20.getNonScaledSp(),
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    // A fixed 40 dp row that holds at most three recent-search chips.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color.Transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Picks the preference key for the active quiz set. Sets 1, 3 and 4 each have their own
        // stored list, and any other value of utils.quiz_set uses search_sh_array.
        val utl = when (utils.quiz_set) {
            1 -> utils.search_sh_array_set1
            3 -> utils.search_sh_array_set3
            4 -> utils.search_sh_array_set4
            else -> utils.search_sh_array
        }
        // The stored list's size picks the chip composables. Sizes 1, 2 and 3 each have their own
        // branch, and any other size, including 0, adds no item to the row.
        when (utils.sharedHelper.getList(mainActivity, utl).size) {
            1 -> {
                // Each chip builder receives the same query, check, checkIndi and apiReturn
                // holders that the retry button passes to search_api.
                item {
                    RecentSearchItemFirst(
                        darkmode,
                        themeColor as MutableState<String>,
                        mainActivity,
                        searchValue,
                        check,
                        checkIndi,
                        apiReturn
                    ).invoke(this)
                }
            }

            // With two stored searches, the Second builder is placed before the FirstOfTwo
            // builder.
            2 -> {
                item {
                    RecentSearchItemSecond(
                        darkmode,
                        themeColor as MutableState<String>,
                        mainActivity,
                        searchValue,
                        check,
                        checkIndi,
                        apiReturn
                    ).invoke(this)
                }
                item {
                    RecentSearchItemFirstOfTwo(
                        darkmode,
                        themeColor as MutableState<String>,
                        mainActivity,
                        searchValue,
                        check,
                        checkIndi,
                        apiReturn
                    )(this)

                }
            }

            // With three stored searches, the order is Third, SecondOfThree, then FirstOfThree.
            3 -> {
                item {
                    RecentSearchItemThird(
                        darkmode,
                        themeColor as MutableState<String>,
                        mainActivity,
                        searchValue,
                        check,
                        checkIndi,
                        apiReturn
                    )(this)

                }
                item {
                    RecentSearchItemSecondOfThree(
                        darkmode,
                        themeColor as MutableState<String>,
                        mainActivity,
                        searchValue,
                        check,
                        checkIndi,
                        apiReturn
                    )

                }
                item {
                    RecentSearchItemFirstOfThree(
                        darkmode,
                        themeColor as MutableState<String>,
                        mainActivity,
                        searchValue,
                        check,
                        checkIndi,
                        apiReturn
                    )
                }
            }
        }
    }
}
