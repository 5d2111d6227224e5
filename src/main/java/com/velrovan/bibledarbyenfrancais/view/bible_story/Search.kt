/*
 * Builds the Bible story search screen in Jetpack Compose and the list rows that show its results.
 * BibleStorySearchScreen restores the query from shared preferences and requests trending words
 * through trendingApiCall. When a search is started from the keyboard or the button, it drives
 * commonSearchApiCall while a progress indicator shows. Responses live in top-level variables
 * shared across compositions, and store keeps the last result list so that returning from a story
 * shows it again without a new search. Search07 lays results out in one or two columns, and
 * SearchItemUI fills store before navigating to a story.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import coil.compose.rememberAsyncImagePainter

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.ui.theme.blue3
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_search
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_trending_words

import java.net.SocketException
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Last search response, read during composition to choose between the no-data message and the
 * result list, and copied into store by SearchItemUI. It is top-level, so it outlives this screen.
 */
var responce_search: search? = null
/**
 * Cached trending-words response, written by trendingApiCall. While its data is non-empty, the
 * screen skips the trending request and only sets its flag.
 */
var responce_trending: trendingwords? = null
/**
 * Results kept across navigation: filled from responce_search when a row is tapped and cleared
 * when a new search starts. It is a plain ArrayList, not Compose state, so changing it alone does
 * not recompose; it is read again on the next recomposition caused by other state.
 */
var store: ArrayList<Data> = ArrayList()

/**
 * Assigned by BibleStorySearchScreen; while it is null, trendingApiCall gets no Call and enqueues
 * nothing.
 */
var viewmodel_obj_trending : viewmodel_trending_words? = null
var viewmode_search_obj: viewmodel_search? = null
/**
 * Search screen composable. The view models are assigned before the trending request because
 * trendingApiCall reads viewmodel_obj_trending. The block below the search bar is chosen on each
 * composition from connectivity, then store, then the query text, then searching, then the last
 * response, in that order of precedence.
 */
@Composable
fun BibleStorySearchScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    val coroutineScope = rememberCoroutineScope()

    // remember keeps the first result, so connectivity is not re-checked on recomposition. The
    // state holder is handed to No_internert_connection.
    val hasInternet = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Turns true once trending words are available, either from the cache or from a successful
    // trendingApiCall response. The trending row is drawn only while it is true.
    val flag_trending = remember { mutableStateOf(false) }
    // Controls the trending-words block. It is set false when a non-empty search starts or when
    // kept results are shown, so an empty query keeps the trending words visible.
    val searchbox_visiblity = remember { mutableStateOf(true) }
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Both view models come from the activity's ViewModelProvider, so the same instances outlive
    // this screen. They are written into the top-level variables on every composition.
    viewmode_search_obj = ViewModelProvider(mainActivity).get(viewmodel_search::class.java)
    val context = LocalContext.current
    viewmodel_obj_trending = ViewModelProvider(mainActivity).get(viewmodel_trending_words::class.java)
    // This runs in the composable body. While the cached response has no data, each composition
    // requests trending words; once data is cached, later compositions only set the flag.
    if (!responce_trending?.data.isNullOrEmpty()) {
        flag_trending.value = true
    } else {
        trendingApiCall(mainActivity, flag_trending)
    }
    // Dark mode is read from preferences when the screen enters composition. It is also passed to
    // the result rows as their colour switch.
    val dark = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }
    // Gate for drawing the result list after a search. It is passed to commonSearchApiCall and
    // read only when the response result is not "0".
    val flag_search_result = remember { mutableStateOf(false) }
    // The query is restored from the stored "search" entry with the cursor at position 0. Both
    // back paths reset that entry to an empty string so the next visit starts blank.
    val editText_search = remember {
        mutableStateOf(
            TextFieldValue(
                utils.sharedHelper.getString(mainActivity, "search").toString(),
                TextRange(0)
            )
        )
    }
    // True from the moment a search is started. While it stays true, every composition calls
    // commonSearchApiCall.
    val search_btn_clicked = remember { mutableStateOf(false) }
    // While true, the progress indicator replaces results. It is set true when a search starts and
    // reset to false on the no-internet path.
    val searching = remember { mutableStateOf(false) }

    // The search call is made from the composable body, gated by the click flag. It therefore runs
    // on the recomposition triggered by the state writes in the click handlers.
    if (search_btn_clicked.value) {
        commonSearchApiCall(mainActivity, editText_search, searching, flag_search_result)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (dark.value) Color.Black else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Top bar with the back icon on the start edge and a centred title. Its colour is dark
        // grey in dark mode; otherwise it is the stored theme colour, which must be a string that
        // Color.parseColor accepts, such as #RRGGBB.
        TopAppBar(
            title = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {

                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "backIcon",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                // Clears the stored query and the field before leaving, so
                                // reopening the screen does not restore this search.
                                utils.sharedHelper.putString(mainActivity, "search", "")
                                editText_search.value = TextFieldValue("")
                                navHostController.navigateBack()
                            },
                        tint = Color.White
                    )
                    Text(
                        text = "Search",
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.home_heading)
                    )
                }
            },
            modifier = Modifier
                .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
            backgroundColor = if (dark.value) Color.DarkGray else Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            )
        )

        Spacer(modifier = Modifier.padding(5.dp))
        // The card is padded 70dp on its end so the search button, aligned to the end of the same
        // Box, sits beside the field instead of over it.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(end = 70.dp),
                shape = RoundedCornerShape(10.dp)
            ) {
                TextField(
                    // set value of the text field

                    value = editText_search.value,

                    // adding modifier
                    modifier = Modifier
                        .fillMaxWidth(),

                    textStyle = TextStyle(
                        color = if (dark.value) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.card_text_size),
                        fontWeight = FontWeight.Normal
                    ),

                    // changing the value of textfield
                    onValueChange = { editText_search.value = it },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(onSearch = {
                        focusManager.clearFocus()
                        search_btn_clicked.value = true
                        if (search_btn_clicked.value) {
                            // The keyboard action repeats the button handler, except that focus is
                            // cleared first here and last there. The coroutine on the IO
                            // dispatcher receives the same click-flag state that gates
                            // commonSearchApiCall.
                            coroutineScope.launch(Dispatchers.IO) {
                                SearchApiEnableDelaySuspend(search_btn_clicked)()
                            }
                        }
                        store.clear()
                        if (editText_search.value.text.isNotEmpty()) {
                            // Trending words are hidden only for a non-empty query; an empty query
                            // keeps them and shows the blank placeholder below.
                            searchbox_visiblity.value = false
                        }
                        searching.value = true
                        softwareKeyboardController?.hide()
                    }),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        //text field colors
                        focusedTextColor = if (dark.value) Color.White else Color.Black, // Text color when focused
                        unfocusedTextColor = if (dark.value) Color.White else Color.Black,
                        cursorColor = if (dark.value) Color.White else Color(
                            android.graphics.Color.parseColor(
                                utils.sharedHelper.getString(mainActivity, utils.theme)
                            )
                        ),
                        focusedContainerColor = if (dark.value) Color.Black else Color.White,
                        unfocusedContainerColor = if (dark.value) Color.Black else Color.White,
                        focusedIndicatorColor = if (dark.value) Color.Black else Color.White,
                        unfocusedIndicatorColor = if (dark.value) Color.Black else Color.White,

                        ),
                    placeholder =
                    {
                        BasicText(
                            text = "Search...",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(
                                color = if (dark.value) Color.White else Color.Black,
                                fontSize = getNonScaledSp(utils.card_text_size)
                            )
                        )
                    }
                )
            }


            // Search button handler: set the click flag, launch the SearchApiEnableDelaySuspend
            // coroutine, drop kept results, hide trending words for a non-empty query, show the
            // progress indicator, and hide the keyboard.
            Button(onClick = {

                search_btn_clicked.value = true
                if (search_btn_clicked.value) {
                    // store is cleared after this launch so that the list comes from the new
                    // response instead of the kept list.
                    coroutineScope.launch(Dispatchers.IO) {
                        SearchApiEnableDelaySuspend(search_btn_clicked)()
                    }
                }
                store.clear()
                if (editText_search.value.text.isNotEmpty()) {
                    searchbox_visiblity.value = false
                }
                searching.value = true
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
            }, modifier = Modifier
                .height(utils.size50to60.dp)
                .align(Alignment.CenterEnd),
                border = BorderStroke(1.dp,
                    if (dark.value) Color.LightGray else Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )),
                colors = ButtonDefaults.buttonColors(Color.White)) {

                Icon(
                    imageVector = Icons.Default.Search, contentDescription = "search",
                    tint = if (dark.value) Color.White else Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                )
            }
        }
        // The trending block shows only when store is empty and the search-box flag is on. Because
        // store is not state, its emptiness is re-read only when something else recomposes the
        // screen. Fades take 300 ms each way.
        AnimatedVisibility(
            visible = searchbox_visiblity.value && store.isEmpty(),
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300))
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Trending Words",
                    modifier = Modifier.padding(start = 16.dp, bottom = 5.dp),
                    color = if (dark.value) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.rateus_content),
                    fontWeight = FontWeight.Bold
                )
                // Words are drawn only after the flag turns true. On a first visit, the heading
                // appears alone until trendingApiCall succeeds.
                if (flag_trending.value) {
                    SimpleFlowRow(
                        Modifier.padding(16.dp),
                        Alignment.CenterHorizontally,
                        8.dp,
                        8.dp
                    ) {
                        // TrendingWordsContent returns a composable lambda that is invoked here.
                        // It receives the same state holders that the search button handler uses.
                        TrendingWordsContent(coroutineScope,softwareKeyboardController,focusManager,mainActivity,editText_search,searching,search_btn_clicked,searchbox_visiblity).invoke()
                    }
                }
            }

        }
        // No connection takes precedence over results. The progress flag is reset so a pending
        // search shows no spinner, and the no-connection view is drawn instead.
        if (!hasInternet.value) {
            searching.value = false
            No_internert_connection(mainActivity, hasInternet, dark.value)
        } else {
            // With no kept results, the block depends on the query. An empty query gives a blank
            // centred text; otherwise the spinner, the no-data message or the fresh result list is
            // shown.
            if (store.isEmpty()) {
                if (editText_search.value.text.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "",
                            color = if (dark.value) Color.White else Color.Black,
                            fontSize = getNonScaledSp(utils.home_heading)
                        )

                    }

                } else {
                    if (searching.value) {
                        Progressbar2()
                    } else {
                        // A result equal to the string "0" selects the no-data message. Any other
                        // value, including a null response, falls through to the result-list
                        // check.
                        if (responce_search?.result == "0") {
                            searching.value = false
                            No_datafound_message(dark.value)
                        } else {
                            if (flag_search_result.value) {
                                searching.value = false
                                // Only a non-null data list is drawn, and the cast requires that
                                // list to be an ArrayList at runtime.
                                if (responce_search?.data != null) {
                                    Search07(
                                        dark,
                                        navHostController,
                                        responce_search?.data as ArrayList<Data>,
                                        context,
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // Kept results take over the screen. The trending block is hidden by writing state
                // during composition, and the list comes from store rather than from the response.
                // This is the path taken after returning from a tapped story.
                searchbox_visiblity.value = false
                Search07(
                    dark,
                    navHostController,
                    store,
                    context,
                )
            }
        }
    }
    // System back does the same cleanup as the back icon, but navigates before clearing the field
    // and the stored query.
    BackHandler(onBack = {
        navHostController.navigateBack()
        editText_search.value = TextFieldValue("")
        utils.sharedHelper.putString(mainActivity, "search", "")
    })
}

/**
 * Requests trending words for the stored BibleStoryAppId. On a successful response it caches the
 * body and sets the flag, so the screen recomposes and draws the words. Nothing is requested when
 * the id is missing, empty or "0".
 */
fun trendingApiCall(mainActivity: MainActivity, trendigwordCheck: MutableState<Boolean>) {
    if (!utils.sharedHelper.getString(mainActivity,"BibleStoryAppId").isNullOrEmpty() && utils.sharedHelper.getString(mainActivity,"BibleStoryAppId") != "0") {
        // fetchtrendingwords returns a Retrofit Call; enqueue runs it asynchronously and reports
        // back through the callback object.
        val call = utils.sharedHelper.getString(mainActivity,"BibleStoryAppId")?.let {
            viewmodel_obj_trending?.fetchtrendingwords(it)
        }
        // This try covers only exceptions thrown while enqueueing; network errors arrive in
        // onFailure instead.
        try {
            call?.enqueue(object : Callback<trendingwords?> {
                override fun onResponse(
                    call: Call<trendingwords?>,
                    response: Response<trendingwords?>
                ) {
                    try {
                        // An unsuccessful HTTP status leaves the cache and the flag untouched, so
                        // the next composition requests again.
                        if (!response.isSuccessful) {
                            return
                        }
                        // The flag is set even when the body is null. The screen then sees empty
                        // data and issues another request on its next composition.
                        responce_trending = response.body()
                        trendigwordCheck.value = true
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Failures are ignored: the flag stays false and the trending row is not drawn.
                override fun onFailure(call: Call<trendingwords?>, t: Throwable) {}
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Draws the result rows in two columns when ScreenOreientation returns true for this context, and
 * in one column otherwise. mCheckedState is the dark-mode switch passed through to each row, and
 * each row gets its list position for the navigation route.
 */
@Composable
fun Search07(
    mCheckedState: MutableState<Boolean>,
    navHostController: NavHostController,
    questionname: ArrayList<Data>,
    context: Context,
) {
    var screen_orientation = ScreenOreientation(context)
    if (screen_orientation) {
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(
            start = 6.dp,
            end = 6.dp
        ), content = {
            items(questionname.size) { index ->
                SearchItemUI(
                    navHostController = navHostController,
                    item = questionname[index],
                    index = index,
                    mCheckedState = mCheckedState,
                )

            }
        })
    } else {
        LazyColumn(modifier = Modifier
            .padding(start = 6.dp, end = 6.dp), content = {
            items(questionname.size) { index ->
                SearchItemUI(
                    navHostController = navHostController,
                    item = questionname[index],
                    index = index,
                    mCheckedState = mCheckedState,
                )
            }
        })
    }
}

/**
 * One result card showing the image, then the name. Tapping it saves the current response into
 * store before navigating, so the search screen shows the same list from store without searching
 * again. Example: tapping index 3 with question_id 12 navigates to the search_page route followed
 * by /12/3.
 */
@Composable
fun SearchItemUI(
    navHostController: NavHostController,
    item: Data,
    index: Int,
    mCheckedState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Keep the current results before opening the story
                if (store.isEmpty()) {
                    // The copy happens only when store is empty. Rows drawn from store already
                    // have it filled, and the non-null assertions hold only when the list came
                    // from responce_search.
                    store.addAll(responce_search!!.data!!)
                }
                navHostController.navigate(
                    Screen.search_page.route + "/" + item.question_id + "/" + index
                )
            }, backgroundColor = if (mCheckedState.value) Color.DarkGray else blue3) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .clip(RectangleShape), contentAlignment = Alignment.TopStart
                ) {
                    // Coil loads question_image, and the same placeholder drawable is shown while
                    // loading and on error.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = item.question_image,
                            placeholder = painterResource(R.drawable.placeholder_reading_plan),
                            error = painterResource(R.drawable.placeholder_reading_plan)
                        ),
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .size(60.dp)
                    )
                }
                // Only this column has a weight in the Row, so it takes the width left after the
                // 60dp image and its padding. heightIn keeps each card at least 90dp tall.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .heightIn(min = 90.dp, max = Dp.Infinity),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Text is white on the dark grey card in dark mode and black on blue3
                    // otherwise.
                    Text(
                        text = item.question_name,
                        modifier = Modifier.padding(5.dp),
                        color = if (mCheckedState.value) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.card_text_size)
                    )

                }
            }
        }
    }
}
