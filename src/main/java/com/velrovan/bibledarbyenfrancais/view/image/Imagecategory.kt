/*
 * Shows image quotes and text quotes on a two-page pager, and fetches their category data with
 * Retrofit. An effect keyed on connectivity reads the category ids kept in shared preferences.
 * When both ids are missing, check_API_INFO fetches a config response, stores the ids, then starts
 * TextCatAPICall and ImageAPICall; otherwise both calls start at once. Results are kept in the
 * Hilt view model, and a null check before each call means a response already held is not fetched
 * again. Two Boolean states pick spinner, grid or error text per page, and their meanings are
 * opposite: the image flag is true once loading has ended, the text flag is true while loading.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Font size in sp for the top bar title and the tab labels, read through nonScaledSp. It is
 * overwritten on every composition of quotes: 23 on a tablet, 18 otherwise.
 */
var size = 0

@OptIn(ExperimentalPagerApi::class)
@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {

    val appcontext = mainActivity as Context
    // Remembered so a retry from the offline component can flip it. It is also the key of the
    // LaunchedEffect below, so going from offline to online runs the fetch logic again.
    val state = remember { mutableStateOf(checkForInternet(appcontext)) }
    val landscape = ScreenOreientation(appcontext)
    // Holds imageresponse and textresponse across recompositions; the fetch logic only calls an
    // API while the matching field is still null.
    val model =  hiltViewModel<mainviewmodel>()

    // Scoped to the activity and passed to both category calls, which build their Retrofit calls
    // from it.
    val viewmodel =  ViewModelProvider(mainActivity).get(newviewmodel::class.java)

    // True means page 0 is done loading and shows the grid or the error text; false shows a
    // spinner. It starts true, so the spinner appears only once the fetch logic sets it false.
    var ImageQuotesLoader  = remember { mutableStateOf(true)  }
    // Inverse of the image flag: true shows page 1's spinner, false shows the grid or the error
    // text.
    var TextQuotesLoader = remember { mutableStateOf(false)  }

    size = if(utils.isTabDevice(appcontext)){
        23
    } else{
        18
    }


    val scope = rememberCoroutineScope()
    val isDark = utils.sharedHelper.getBoolean(appcontext, utils.dark)

    // Opens on the text page only when image quotes are unavailable but text quotes are
    val initialPage = if ((utils.sharedHelper.getString(appcontext, "imagecatid").isNullOrEmpty() || utils.sharedHelper.getString(appcontext, "textcatid").isNullOrEmpty()) && utils.sharedHelper.getString(appcontext, "textcatid").isNullOrEmpty().not()) 1 else 0
    val pagerState = rememberPagerState(initialPage)
    // Header colour as an ARGB Int. Dark mode uses a fixed value, then a theme string saved in
    // preferences, then a value chosen by APPTYPE and APPTHEME.
    val parsthemecolor = if (utils.sharedHelper.getBoolean(appcontext, utils.dark)) {
        android.graphics.Color.parseColor("#000000")

    } else {
        if(utils.sharedHelper.getString(appcontext, utils.theme).isNullOrEmpty().not()){
        android.graphics.Color.parseColor(utils.sharedHelper.getString(appcontext, utils.theme))
    } else {
        if (utils.APPTYPE == 1) {
            if (utils.APPTHEME == 5) {
                android.graphics.Color.parseColor("#043153")
            } else {
                android.graphics.Color.parseColor("#3e54af")
            }

        } else {
            android.graphics.Color.parseColor("#009000")
        }
    }
}


    // Runs on first composition and again each time the connectivity state changes.
    LaunchedEffect(key1 = state.value){
        // Both ids missing means no config response has been stored yet, so the ids must be
        // fetched before any category call can read them.
        if (utils.sharedHelper.getString(appcontext, "imagecatid").isNullOrEmpty() && utils.sharedHelper.getString(appcontext, "textcatid").isNullOrEmpty()) {
            check_API_INFO(mainActivity,
                {
                    // TextCatAPICall clears TextQuotesLoader after this callback whatever the data
                    // is, so the spinner ends on every outcome.
                    if(model.textresponse == null){
                        TextQuotesLoader.value = true
                        TextCatAPICall(mainActivity,TextQuotesLoader, onResponceTextquotes = {
                                model.textresponse = it
                                if(model.textresponse?.data?.isEmpty()?.not() == true){
                                    TextQuotesLoader.value = false
                                }
                            }, viewmodel = viewmodel)
                    }
                },  //text
                {
                    // The image flag is not lowered here, so page 0 keeps the grid-or-error branch
                    // until the callback stores a response.
                    if(model.imageresponse == null){
                        ImageAPICall(mainActivity,ImageQuotesLoader, onResponceForImageQuotes = {
                                model.imageresponse = it
                                ImageQuotesLoader.value = true
                            }, viewmodel = viewmodel)
                    }
                })  //image
        } else {
            // The ids are already stored, so both category calls can start without the config
            // request.
            if (model.imageresponse == null) {
                ImageQuotesLoader.value = false
                // ImageAPICall only enqueues and returns, so the await waits for the enqueue and
                // not for the response; the callback later stores the data and sets the flag true.
                val ImageQuotesJob = async(Dispatchers.IO) {
                    ImageAPICall(mainActivity, ImageQuotesLoader, onResponceForImageQuotes = {
                        model.imageresponse = it
                        ImageQuotesLoader.value = true
                    }, viewmodel = viewmodel)
                }
                ImageQuotesJob.await()
            }
            // Runs after the image call has been enqueued; as with the image call, the await ends
            // once the request is queued.
            if (model.textresponse == null) {
                val TextQuotesJob = async(Dispatchers.IO) {
                    TextQuotesLoader.value = true
                    TextCatAPICall(mainActivity, TextQuotesLoader, onResponceTextquotes = {
                        model.textresponse = it
                    }, viewmodel = viewmodel)
                }
                TextQuotesJob.await()
            }
        }
    }





    // Two labels held in a remembered list; its size sets the pager's page count.
    val Quotes = remember {
        mutableListOf(
            mainActivity.resources.getString(R.string.label_Quotes),
            mainActivity.resources.getString(R.string.label_textQuotes)
        )
    }



    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            if (utils.sharedHelper.getBoolean(appcontext, utils.dark)) {
                Color(android.graphics.Color.parseColor("#454545"))
            } else {
                Color.White
            }

        )) {
        // Title bar in the header colour with a back button that leaves the screen.
        TopAppBar(
            modifier = Modifier.height(70.dp),
            backgroundColor = Color(parsthemecolor),
            elevation = 0.dp
        ) {
            IconButton(onClick = { navController.navigateBack() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // The title follows the visible page: 0 shows the image label, any other page the text
            // label.
            Text(
                text = if (pagerState.currentPage == 0) stringResource(id = R.string.label_image_quotes) else stringResource(id = R.string.label_text_quotes),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = size.nonScaledSp,
                fontWeight = FontWeight.Bold
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val backgroundColor = if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White

            // The tab row and user swiping are both enabled only when both category ids are
            // stored; otherwise the pager stays on its initial page.
            val text  = utils.sharedHelper.getString(appcontext, "imagecatid").isNullOrEmpty().not() &&  utils.sharedHelper.getString(appcontext, "textcatid").isNullOrEmpty().not()
            if(text){
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.White),
                    horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Tapping scrolls the pager to page 0, and the selected tab is drawn 5 dp
                    // shorter than the other. Without a saved theme the Int colour is turned back
                    // into a string with "#%08X"; for example 0xFF3E54AF becomes "#FF3E54AF",
                    // which parseColor reads as alpha, red, green and blue.
                    Column(modifier = Modifier
                        .clickable {

                            scope.launch {
                                pagerState
                                    .animateScrollToPage(0)
                            }

                        }
                        .weight(1f)
                        .height(if (pagerState.currentPage == 0) 55.dp else 60.dp)
                        .background(
                            Color(
                                android.graphics.Color
                                    .parseColor(
                                        if (utils.sharedHelper.getBoolean(
                                                appcontext,
                                                utils.dark
                                            )
                                        )
                                            "#b3b1b1"
                                        else
                                            utils.sharedHelper.getString(appcontext, utils.theme).takeUnless { it.isNullOrEmpty() } ?: String.format("#%08X", parsthemecolor)
                                    )
                            )
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_image_quotes),
                            color = Color.White,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = size.nonScaledSp,
                            fontWeight = FontWeight.Bold
                        )

                    }

                    // Same as the first tab, but targets page 1.
                    Column(modifier = Modifier
                        .clickable {
                            scope.launch {
                                pagerState
                                    .animateScrollToPage(1)
                            }
                        }
                        .weight(1f)
                        .height(if (pagerState.currentPage == 1) 55.dp else 60.dp)
                        .background(
                            Color(
                                android.graphics.Color
                                    .parseColor(
                                        if (utils.sharedHelper.getBoolean(
                                                appcontext,
                                                utils.dark
                                            )
                                        )
                                            "#b3b1b1"
                                        else
                                            utils.sharedHelper.getString(appcontext, utils.theme).takeUnless { it.isNullOrEmpty() } ?: String.format("#%08X", parsthemecolor)
                                    )
                            )
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_text_quotes),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = size.nonScaledSp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // Twelve colours passed to every grid item on both pages.
            val colors = listOf(
                Color(android.graphics.Color.parseColor("#eb5105")),
                Color(android.graphics.Color.parseColor("#ebb187")),
                Color(android.graphics.Color.parseColor("#b687eb")),
                Color(android.graphics.Color.parseColor("#e687eb")),
                Color(android.graphics.Color.parseColor("#eb878f")),
                Color(android.graphics.Color.parseColor("#ebb787")),
                Color(android.graphics.Color.parseColor("#ebdc87")),
                Color(android.graphics.Color.parseColor("#cfeb87")),
                Color(android.graphics.Color.parseColor("#8ceb87")),
                Color(android.graphics.Color.parseColor("#87ebe1")),
                Color(android.graphics.Color.parseColor("#87a2eb")),
                Color(android.graphics.Color.parseColor("#8e87eb"))
            )
            // One remembered string shared by the items of both grids, passed to each item
            // builder.
            val onClickHandleIs = remember { mutableStateOf("") }

            // Swiping is allowed only when both ids are stored, which keeps this rule in step with
            // the tab row.
            HorizontalPager(
                count = Quotes.size, modifier = Modifier.padding(if (utils.isTabDevice(appcontext)){15.dp} else{10.dp}),
                state = pagerState,
                userScrollEnabled = if (utils.sharedHelper.getString(appcontext, "imagecatid").isNullOrEmpty() || utils.sharedHelper.getString(appcontext, "textcatid").isNullOrEmpty()) false else true

            ) { page ->

                when (val page = page) {

                    0 -> {

                        // Offline: the retry callback rechecks connectivity, and a change restarts
                        // the LaunchedEffect fetch.
                        if(state.value.not()){
                            NoInternetOfflineComponent(
                                {
                                    state.value = checkForInternet(mainActivity)
                                },
                                isDark, if (isDark) Color(0xFF454545) else Color.White)
                        } else{

                            // The flag being true only means loading has ended; an empty or
                            // missing response still falls through to the error text below.
                            if(ImageQuotesLoader.value){

                                if (model.imageresponse?.data.isNullOrEmpty()?.not() == true) {


                                    // Columns: 4 in landscape, otherwise 3 on a tablet and 2 on a
                                    // phone.
                                    LazyVerticalGrid(
                                        columns = GridCells.Fixed(if (landscape) {
                                            4
                                        } else if (utils.isTabDevice(appcontext)) {
                                            3
                                        } else {
                                            2
                                        }),
                                        modifier = Modifier.fillMaxSize()
                                    ) {
                                        // Copied to a local so the null check can smart-cast,
                                        // since imageresponse is a mutable property of the view
                                        // model.
                                        val imageresponse = model.imageresponse
                                        if (imageresponse != null) {
                                            // One cell per entry. QuotesItemContent returns a
                                            // function that is invoked with the grid item scope
                                            // and the index.
                                            items(imageresponse.data.size
                                            ) { index ->

                                                QuotesItemContent(colors, imageresponse, navController, backgroundColor, onClickHandleIs)(this, index)
                                            }
                                        }

                                    }


                                } else {
                                    // Shown when the image request finished without data, failed,
                                    // or returned an unsuccessful status.
                                    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                                        Text(
                                            stringResource(id = R.string.label_something_went_wrong),

                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 8.dp, end = 8.dp),
                                            textAlign = TextAlign.Center,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            fontSize = utils.default_fontSize.nonScaledSp
                                        )
                                    }
                                }
                            }else {
                                // Spinner while the image flag is false, that is after the fetch
                                // logic lowered it and before a response or failure.
                                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                        }


                    }

                    1 -> {


                        // Same offline handling as page 0; retrying here also restarts the fetch
                        // effect.
                        if(state.value.not()){

                            NoInternetOfflineComponent(
                                {
                                    state.value = checkForInternet(mainActivity)
                                },
                                isDark, if (isDark) Color(0xFF454545) else Color.White)

                        }
                        else{
                            // For text quotes, true means still loading.
                            if(TextQuotesLoader.value){
                                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                                    CircularProgressIndicator()
                                }
                            }else {
                                // Loading has ended, so a null response or empty data list shows
                                // the error text.
                                if (model.textresponse?.data.isNullOrEmpty()?.not() == true) {
                                    LazyVerticalGrid(
                                        columns = GridCells.Fixed(if (landscape) {
                                            4
                                        } else if (utils.isTabDevice(appcontext)) {
                                            3
                                        } else {
                                            2
                                        }),
                                        modifier = Modifier.fillMaxSize()) {
                                        // Local copy for the smart cast, as on page 0.
                                        val textresponse = model.textresponse
                                        if (textresponse != null) {
                                            // QuotesItemLaunch also receives the composition's
                                            // coroutine scope; its result is invoked with the grid
                                            // item scope and the index.
                                            items(textresponse.data.size
                                            ) { index ->
                                                QuotesItemLaunch(colors, textresponse, scope, navController, backgroundColor, onClickHandleIs)(this, index)


                                            }
                                        }
                                    }

                                } else {
                                    // Reached when TextCatAPICall cleared the flag without usable
                                    // data.
                                    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                                        Text(
                                            stringResource(id = R.string.label_something_went_wrong),

                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 8.dp, end = 8.dp),
                                            textAlign = TextAlign.Center,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            fontSize = utils.default_fontSize.nonScaledSp
                                        )
                                    }

                                }
                            }
                        }

                        // Registered inside page 1's content, so a back press there navigates back
                        // through the navController helper.
                        BackHandler(onBack = {


                            navController.navigateBack()


                        })

                    }
                }
            }
        }
    }
}


/**
 * Fetches the app config asynchronously, stores the category ids and audio settings in shared
 * preferences, then runs the text callback and then the image callback. Nothing is invoked on an
 * unsuccessful response, a result other than "1", or a failure, so the loaders keep their current
 * values.
 */
fun check_API_INFO(
    mainActivity: MainActivity,
    onTextQuotesApiCall: () -> Unit,
    onImageQuotesApiCall: () -> Unit)
{
    // Taken from the activity's ViewModelProvider, so the same instance is returned for this
    // activity across calls.
    val   viewModel =  ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
    // enqueue returns at once; both overrides below run later when the request completes.
    viewModel.audiobible_viewmodel("", "", "com.velrovan.bibledarbyenfrancais", token = "").enqueue(object:
        Callback<audiobible> {
        override fun onResponse(call: Call<audiobible>, response: Response<audiobible>) {
            if (!response.isSuccessful) {
                return
            }
            val jsonResponse = response.body()
            // Only a result of "1" counts as success; other values are ignored silently.
            if (jsonResponse!!.result == "1") {
                // The ids are written before the callbacks run because TextCatAPICall and
                // ImageAPICall read them back from preferences.
                utils.sharedHelper.putString(mainActivity, "imagecatid", jsonResponse.data.image_app_id)
                utils.sharedHelper.putString(mainActivity, "textcatid", jsonResponse.data.quote_app_id)
                utils.sharedHelper.putString(mainActivity, "videocatid", jsonResponse.data.video_app_id)
                utils.sharedHelper.putString(mainActivity, "wallcatid", jsonResponse.data.wallpaper_cat_id)
                utils.sharedHelper.putString(mainActivity, "verseditid", jsonResponse.data.verse_editor_app_id)
                val audiobible_info = response.body()!!.data.bible_audio_info
                val data = response.body()!!.data



                // Audio, push and ad settings from the same response are stored under the keys
                // defined in utils.
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl, audiobible_info.audio_basepath)
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type, audiobible_info.audio_basepath_type)
                utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable, audiobible_info.is_show_mp3_audio)
                utils.sharedHelper.putString(mainActivity, utils.PUSH_APP_ID, data.push_appid)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable, audiobible_info.is_text_to_speech_available_android)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode, audiobible_info.text_to_speech_language_code_android)
                utils.sharedHelper.putString(mainActivity, utils.nativeadrow, data.show_native_ads_row)

                // Text quotes are started before image quotes; both only enqueue requests, so
                // their responses can arrive in either order.
                onTextQuotesApiCall.invoke()

                onImageQuotesApiCall.invoke()
            }
        }

        // Failure is ignored: the ids stay unset, and the effect tries again after the next
        // connectivity change.
        override fun onFailure(call: Call<audiobible>, t: Throwable) {
        }
    })
}


/**
 * Requests the text quote categories for the id stored under textcatid and reports the body
 * through the callback. alert is the page 1 loading flag, and every completed path sets it false
 * so the spinner always ends.
 */
fun TextCatAPICall(
    activity: MainActivity,
    alert: MutableState<Boolean>,
    onResponceTextquotes: (imagecatapp?) -> Unit,
    viewmodel: newviewmodel)
{
    try {

        // The second argument is passed as the fixed string "0".
        viewmodel.textcategory(utils.sharedHelper.getString(activity, "textcatid")!!,"0").enqueue(object: Callback<imagecatapp> {

            override fun onResponse(call: Call<imagecatapp>, response: Response<imagecatapp>) {
                try {
                    // The callback is skipped for an unsuccessful status; clearing the flag lets
                    // page 1 show the error text.
                    if (!response.isSuccessful) {
                        alert.value = false
                        return
                    }
                    // The body may be null; the caller stores it as is, and page 1 treats null
                    // like empty data.
                    val resp = response.body()
                        onResponceTextquotes(resp)
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached after the callback, or after an exception it threw. The early return on
                // an unsuccessful response clears alert itself.
                alert.value = false
            }

            // A network failure also ends the spinner, leaving textresponse null so page 1 shows
            // the error text.
            override fun onFailure(call: Call<imagecatapp>, t: Throwable) {
                try {
                    alert.value = false
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                alert.value = false
            }
        })

    } catch (e: SocketException) {
        // Errors raised while building or enqueuing the call are only printed, and the flag is
        // left unchanged.
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Requests the image quote categories for the id stored under imagecatid. Here alert is page 0's
 * flag with the opposite meaning: true means loading has ended. A successful response sets it only
 * through the callback, while an unsuccessful status or a failure sets it directly.
 */
fun ImageAPICall(
    activity: MainActivity,
    alert: MutableState<Boolean>,
    onResponceForImageQuotes: (imagecatapp?) -> Unit,
    viewmodel:newviewmodel)
{
    try {
        // The request is only enqueued, so this function returns before any response arrives.
        viewmodel.Imagecategories(utils.sharedHelper.getString(activity, "imagecatid")!!).enqueue(object: Callback<imagecatapp> {
            override fun onResponse(
                call: Call<imagecatapp>,
                response: Response<imagecatapp>
            ) {
                try {
                    if (!response.isSuccessful) {


                        // An unsuccessful response returns without calling the callback. Setting
                        // alert true ends page 0's spinner, and the page shows the error text.
                        alert.value = true
                        return
                    }

                    // The quotes screen's callback stores the body and sets the flag true; unlike
                    // TextCatAPICall, nothing here sets the flag after the callback.
                    onResponceForImageQuotes(response.body())
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failure ends page 0's spinner while imageresponse stays null, which shows the
            // error text.
            override fun onFailure(call: Call<imagecatapp>, t: Throwable) {
                try {
                    alert.value = true
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: SocketException) {
        // Errors raised before or during enqueuing are only printed, and the flag is left as it
        // is.
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
