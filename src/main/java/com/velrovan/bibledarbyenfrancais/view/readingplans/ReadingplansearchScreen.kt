/*
 * Renders the reading-plan search screen and runs the search request behind it. Three top-level
 * variables outlive the composable. resultCalculation moves through "Start", "Search" and
 * "Result", searchvaluelist collects the returned plans, and searchvalue seeds the text field.
 * Submitting from the keyboard sets the phase to "Search", which launches searchplanApi. Its
 * callback appends any data to searchvaluelist and then sets "Result", and that state change is
 * what redraws the list. Leaving through the top-bar arrow or system back clears the list and
 * resets the phase to "Start", so a late response is dropped and the next visit opens at the
 * prompt or the recent searches.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Initial text of the search field, read only when the field state is first remembered on entering
 * the screen.
 */
var searchvalue =""
/**
 * Shared result buffer, filled by searchplanApi and read by the screen. It is a plain ArrayList,
 * not Compose state, so adding items does not by itself trigger a redraw. The screen sees them on
 * the recomposition caused by the phase changing to "Result".
 */
var searchvaluelist : ArrayList<Data> = ArrayList()
/**
 * Search phase shared with the network callback, holding "Start", "Search" or "Result". It lives
 * at top level so the callback can tell whether the screen is still waiting, and so re-entering
 * the screen restores the last phase.
 */
var resultCalculation ="Start"
@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController){

    // Connectivity is checked once when first composed. It is refreshed only on the keyboard
    // Search action and on the retry button.
    val isOnline = remember { mutableStateOf(checkForInternet(mainActivity)) }

// statusbar color set as per theme
    val StatusbarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        "#000000"
    } else {
        // Light mode uses the saved theme colour, or a fixed default when none is saved. The
        // string is later passed to parseColor, which throws IllegalArgumentException on text it
        // cannot parse.
        if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
            "#3e54af"
        } else {
            utils.sharedHelper.getString(mainActivity, utils.theme)
        }
    }

    // May be null when no software keyboard controller is available, which is why onSearch uses a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current


    val searchText = remember {
        mutableStateOf(searchvalue)
    }

    // Screen copy of resultCalculation; writes to it drive recomposition. Each change to it in
    // this file is made right after the matching write to the global.
    val result = remember {
        mutableStateOf(resultCalculation)
    }

    // Controls the spinner dialog below and is handed to RecentSearchItem.
    val showDialog = mutableStateOf(false)


    val mViewModel: readingBiblerecentlySearch_viewmodel =
        ViewModelProvider(mainActivity).get(readingBiblerecentlySearch_viewmodel::class.java)

    // Recent searches from the view model, shown only while the phase is "Start" and the field is
    // empty.
    val mByVerseslist = mViewModel.allreadingBibleRecentSearch

    // This starts the request once when the state becomes "Search". The callback moves the state to
    // "Result", which stops further calls.
    if (result.value == "Search") {
        // Keyed on Unit, so it launches once each time this branch enters composition. Moving from
        // "Result" back to "Search" removes and re-adds the branch, so each new search sends one
        // request. It sits outside the online check, so it fires even when offline, and onFailure
        // then ends the search as "Result".
        LaunchedEffect(Unit) {
            searchplanApi(mainActivity,searchText.value,result, searchvaluelist)
        }
    }


    if (showDialog.value){
        // Spinner with a deleting label. onDismissRequest does nothing, so tapping outside does
        // not close it; it goes away only when showDialog turns false.
        AlertDialog(
            onDismissRequest = {},
            buttons = {
                val deleting = mainActivity.getString(R.string.deleting)
                Box(modifier = Modifier.size(100.dp)) {
                    // You can customize the size and position of the spinner here
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    Text(text = deleting,
                        Modifier.align(Alignment.BottomCenter),
                        fontFamily = FontFamily(Font(R.font.regular)))
                }
            },
        )
    }

    // Page background: grey in dark mode, white otherwise. It is reused by the offline panel and
    // the empty-result panel.
    val divider_set =  if (utils.sharedHelper.getBoolean(mainActivity,utils.dark)){
        Color(android.graphics.Color.parseColor("#7d7c7c"))
    }else{
        Color.White
    }

    Column(Modifier.fillMaxSize().background(divider_set),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        TopAppBar(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            backgroundColor = Color(android.graphics.Color.parseColor(StatusbarColor)),

            // below line is used to removed
            // elevation from our app bar.
            elevation = 0.dp
        ){

            Box(modifier = Modifier.fillMaxSize()){

                // Clears the results before navigating and resets the phase afterwards. The reset
                // makes a pending callback return early instead of writing to this screen's state.
                IconButton(modifier = Modifier.align(Alignment.CenterStart),
                    onClick = {
                        searchvaluelist.clear()
                        navController.navigateBack()
                        resultCalculation ="Start"
                    }) {
                    `ComposableSingletons_ReadingplanshomeKt`.backArrowIcon()
                }
                Text(
                    text = mainActivity.resources.getString(R.string.search),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

// setting search text field

        val textStyle = TextStyle.Default.copy(fontSize = getNonScaledSp(15))

        // The indicator uses the same status-bar colour as the app bar in both focused and
        // unfocused states.
        val colors = TextFieldDefaults.textFieldColors(
            textColor = Color.Gray,
            disabledTextColor = Color.Transparent,
            backgroundColor =  if (utils.sharedHelper.getBoolean(mainActivity,utils.dark)){
                Color.LightGray
            }else{
                Color.White
            },
            focusedIndicatorColor =Color(android.graphics.Color.parseColor(StatusbarColor)),
            unfocusedIndicatorColor = Color(android.graphics.Color.parseColor(StatusbarColor)),
            disabledIndicatorColor = Color.Transparent
        )
       val shape = RoundedCornerShape(30.dp)

        // Typing only changes searchText. The keyboard Search action sets the global phase before
        // the state, then clears the list, because the callback appends rather than replaces. For
        // example, two searches without the clear would show the first results followed by the
        // second. It also rechecks connectivity and hides the keyboard.
        OutlinedTextField(
            value = searchText.value,
            onValueChange = { searchText.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(10.dp),
            textStyle = textStyle,
            singleLine = true,
            maxLines = 1,
            shape = shape,
            placeholder = { Text(text = mainActivity.getString(R.string.Search_here),
                color =  if (utils.sharedHelper.getBoolean(mainActivity,utils.dark)){
                    Color.DarkGray
                }else{
                    Color.LightGray
                },
                fontSize = getNonScaledSp(16),
                fontFamily = FontFamily(Font(R.font.regular))
            )
            },
            trailingIcon = {

                SearchButtonContent(keyboardController, mainActivity, result, isOnline, searchText)()

                           },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    resultCalculation = "Search"
                    result.value = resultCalculation
                    searchvaluelist.clear()
                    isOnline.value = checkForInternet(mainActivity)
                    keyboardController?.hide()
                }
            ),
            colors = colors
        )

        Spacer(modifier = Modifier
            .padding(4.dp)
            .background(divider_set))

        // The offline panel replaces every result view, but it does not hold back a request
        // already launched above.
        if (!isOnline.value){

            Column(modifier = Modifier
                .fillMaxSize()
                .background(divider_set),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)) {


                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)
                    )

                    Spacer(modifier = Modifier.padding(10.dp))



                    Text(
                        text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.Center),
                        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                            Color.White
                        } else {
                            Color.Black
                        },
                        fontSize = getNonScaledSp(17),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    // Retry only rechecks connectivity and does not restart a search. A query that
                    // ended as "Result" while offline needs another Search action.
                    OutlinedButton(
                        onClick = {

                            isOnline.value = checkForInternet(context = mainActivity)

                        },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        // below line is use to give border
                        // for our outlined button and we are
                        // adding border width and color for it.
                        border = BorderStroke(2.dp, fer),

                        // below line is use to give shape
                        // for our outlined button.
                        shape = RoundedCornerShape(20.dp)
                    ) {
                        Row(Modifier) {
                            Icon( painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier=Modifier.padding(end = 4.dp),
                                tint = fer)
                            Text(

                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color= fer, fontSize = getNonScaledSp(17),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )

                        }
                    }
                }
            }
        }else{
// showing progress until result come
            if (result.value == "Search"){


                // While the phase is "Search", a spinner fills the area until the callback sets
                // "Result".
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    CircularProgressIndicator()


                }

            }else {
                // The prompt appears only when nothing is available at all: phase "Start", no
                // recent searches, an empty query and an empty result buffer.
                if (result.value == "Start" &&(mByVerseslist.isNullOrEmpty() && searchText.value.isEmpty() && searchvaluelist.isNullOrEmpty())){

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Text(
                            text = mainActivity.resources.getString(R.string.type_something),
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                Color.White
                            } else {
                                Color.Black
                            },
                            fontSize = getNonScaledSp(20),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }

                }else {
                    // Recent searches appear at "Start" with an empty field. Once the user types,
                    // this list is hidden even before a search is submitted.
                    if (result.value == "Start" &&( !mByVerseslist.isNullOrEmpty() && searchText.value.isEmpty()) ){

                        if (!mByVerseslist.isNullOrEmpty()){
                            LazyColumn(modifier = Modifier
                                .padding( start = 5.dp, end = 5.dp)
                                .fillMaxSize()){

                                item {

                                    RecentlyViewedHeader(mainActivity)(this)


                                }

                                items(count = mByVerseslist.size) { index ->

                                    RecentSearchItem(mainActivity, mViewModel, mByVerseslist, showDialog, navController, index)

                                }

                            }
                        }
                    }else {
                        // Stored results are listed in any phase other than "Search" whenever the
                        // earlier branches do not match. This includes "Start" with an empty field
                        // and no recent searches.
                        if (searchvaluelist.isNotEmpty()){

                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        start = 5.dp,
                                        top = if (utils.isTabDevice(mainActivity)) {
                                            4.dp
                                        } else {
                                            3.dp
                                        },
                                        end = 5.dp,
                                        bottom = 4.dp
                                    )
                            ) {


                                items(count = searchvaluelist.size) { index ->

                                    ReadingPlanSearchItem(mByVerseslist, index, mViewModel, navController, mainActivity)()

                                }
                            }

                        }else{

                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(divider_set),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {


                                // The message is left empty unless a search has finished. For
                                // example, phase "Start" with "psaume" typed but not submitted
                                // reaches this panel and shows nothing.
                                val noDataFound = if (result.value == "Result") {
                                    mainActivity.resources.getString(R.string.label_No_data_found)
                                } else {
                                    ""
                                }

                                Text(
                                    text = noDataFound,
                                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                        Color.White
                                    } else {
                                        Color.Black
                                    },
                                    fontSize = getNonScaledSp(20),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )

                            }

                        }
                    }
                }

            }

        }

    }

    // Remembered per navController so the same lambda is reused across recompositions. It performs
    // the same reset as the top-bar arrow.
    val backhandler=remember(navController){{
        searchvaluelist.clear()
        navController.navigateBack()
        resultCalculation ="Start"
    }}

    // Intercepts system back so it also clears the results and resets the phase, rather than
    // leaving "Search" pending for the callback.
    BackHandler(onBack = backhandler)

}

/**
 * Asynchronous: it returns as soon as the call is enqueued. The language code comes from shared
 * preferences, with an empty string when it is missing. peforeresult is the screen's phase state,
 * and searchvaluelist is the buffer to append to.
 */
fun searchplanApi(mainActivity: MainActivity, searchfield: String, peforeresult: MutableState<String>, searchvaluelist: ArrayList<Data>) {
    val mViewModel_countryapi : readingplancategory_viewmodel =
        ViewModelProvider(mainActivity).get(readingplancategory_viewmodel::class.java)

    // Retrofit's enqueue runs the call in the background and, on Android, delivers the callbacks
    // on the main thread, where the state writes below happen.
    mViewModel_countryapi.readingplansearch(
        serch = searchfield,utils.sharedHelper.getString(mainActivity,"LanguageCode") ?: ""
    ).enqueue(object : Callback<readingplan_search> {
        override fun onResponse(
            call: Call<readingplan_search>,
            response: Response<readingplan_search>
        ) {
            // A response that arrives after the screen was left is ignored.
            if (resultCalculation != "Search") {
                return
            }
            // An unsuccessful HTTP status returns early and moves the state to "Result".
            if (!response.isSuccessful) {
                // An error status adds nothing, so the screen falls through to the no-data
                // message.
                resultCalculation ="Result"
                peforeresult.value = resultCalculation
                return
            }


            // Only a result field of "1" adds plans. Any other value still ends as "Result" with
            // an empty buffer, which shows the no-data message.
            if (response.body()!!.result == "1") {

                // Appends before the phase change below, so the recomposition that change triggers
                // already sees the new items.
                searchvaluelist.addAll(response.body()!!.data)


            }
            // Sets the global before the state, matching the order the screen uses.
            resultCalculation ="Result"
            peforeresult.value = resultCalculation

        }

        // Network or conversion failure: after the same stale-response check, it ends the search
        // with no results so the spinner stops.
        override fun onFailure(call: Call<readingplan_search>, t: Throwable) {
            if (resultCalculation != "Search") {
                return
            }
            resultCalculation ="Result"
            peforeresult.value = resultCalculation

        }
    })

}
