/*
 * Shows one search result's question and description in a WebView, framed by a top bar and a
 * bottom bar, and holds the Retrofit calls that feed the screen. SearchPage wraps the screen in
 * CustomShare. SearchPageUI creates the shared state (loading flag, loaded flag, dark mode and
 * index) and starts the answer request. The request's callback flips those flags, so
 * SearchpageDesign0 recomposes from the progress bar to the content. The text shown comes from the
 * store entry at the passed index, while utils.responce_answer is used here only to decide whether
 * a no-data message appears instead. commonSearchApiCall is a separate request that fills
 * responce_search and drives the same two flags.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.BannerAdView
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_answer
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the activity-scoped answer view model. searchApicall reassigns it on each call, and
 * ViewModelProvider returns the same instance for the same activity.
 */
var viewmode_obj: viewmodel_answer? = null
/**
 * Top-level state, so it outlives any single composition and is shared by every caller that reads
 * it.
 */
var adshow = mutableStateOf(false)

/**
 * Renders SearchPageUI as the content of CustomShare, handing it the top-level bitmaptest and
 * contenttest values.
 */
@Composable
fun SearchPage(mainActivity: MainActivity, navHostController: NavHostController,qid: String, index:String){
    CustomShare(bitmap = bitmaptest, description = contenttest, content = {
        SearchPageUI(mainActivity,navHostController,qid,index)
    }, mainActivity = mainActivity)
}
/**
 * Builds the screen's state and wires back navigation. index must parse as an Int, since toInt
 * throws on text such as "" or "3a"; its value picks which entry of store the content shows.
 */
@Composable
fun SearchPageUI(mainActivity: MainActivity, navHostController: NavHostController,qid: String, index:String){
    var context = LocalContext.current
    val progresscheck = remember {
        mutableStateOf(true)
    }
    var mCheckedState = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(context,utils.dark))
    }
    val check = remember {
        mutableStateOf(false)
    }
    // Runs directly in the composable body rather than in an effect, so it fires on the first
    // composition and again whenever SearchPageUI recomposes. Its callback writes progresscheck
    // and check, which moves SearchpageDesign0 from the progress bar to the content.
    searchApicall(mainActivity,progresscheck,check,qid)
    val sampleindex = remember {
        mutableIntStateOf(index.toInt())
    }
    val favEnable = remember {
        mutableStateOf(true)
    }
    val markEnable = remember {
        mutableStateOf(true)
    }
    // Connectivity is sampled once, when the state is first remembered; after that, the value
    // changes only through writes to this state.
    val network = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }
    SearchpageDesign0(mCheckedState,network,mainActivity ,progresscheck, check,sampleindex,markEnable,favEnable, navHostController )
    // Back first closes the share overlay if it is open and navigates back only when it is closed,
    // so one press never does both.
    BackHandler(
        enabled = true,
        onBack = {
            if (customShare.targetState){
                customShare.targetState=false
            }
            else
                navHostController.navigateBack()
    })
}
/**
 * Lays out the top bar, bottom bar and body. The body is chosen in this order: the no-connection
 * view, the progress bar while progresscheck is true, a no-data message when the cached answer
 * says so, and otherwise the question HTML once check is true. It also hosts the dialog driven by
 * startAnimation and toastmessage, which the bottom bar receives.
 */
@Composable
fun SearchpageDesign0(
    mCheckedState: MutableState<Boolean>,
    network: MutableState<Boolean>,
  mainActivity: MainActivity,
    progresscheck: MutableState<Boolean>,
    check: MutableState<Boolean>,
    sampleindex: MutableState<Int>,
    markEnable: MutableState<Boolean>,
    favEnable: MutableState<Boolean>,
    navHostController: NavHostController,
) {
    val toastmessage= remember { mutableStateOf("") }
    val startAnimation = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Scoped to the activity, so the bottom bar gets the same database view model instance as any
    // other user of mainActivity.
    val dbviewmodel_question_page1 = ViewModelProvider(mainActivity)[dbviewmodel_question_page::class.java]
    // SearchpageDesign0BottomBar returns a function value, and the trailing () invokes it to emit
    // the bar.
    Scaffold(
        backgroundColor = if (mCheckedState.value) Color.Black else Color.White,
        topBar = {  Customtopappbar(navHostController = navHostController,mCheckedState,mainActivity) },
        bottomBar = {SearchpageDesign0BottomBar(mCheckedState,mainActivity,dbviewmodel_question_page1,sampleindex , markEnable,favEnable,context,startAnimation,toastmessage)()}
    ) { paddingValues ->
        if (!network.value) {
            No_internert_connection(mainActivity,network,mCheckedState.value)
        } else {

            if (progresscheck.value == true) {
                Progressbar2()
            } else {
                val observable = utils.responce_answer
                // A null cached answer passes both tests below, because null differs from either
                // string. Only an explicit "No Data Found" message or a result of "0" shows the
                // no-data message.
                if (observable?.message != "No Data Found") {
                    if (utils.responce_answer?.result != "0") {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // progresscheck is already false in this branch, so the write on the
                            // next line leaves it unchanged. Content appears only after the answer
                            // callback has set check.
                            if (check.value == true) {
                                progresscheck.value = false
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                        .padding(0.dp, 0.dp, 0.dp, 75.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    // Wraps the stored question in a minimal page whose background
                                    // and text colours follow dark mode and whose viewport blocks
                                    // user zoom. store[sampleindex] must exist and be a Data;
                                    // otherwise the index lookup or the cast throws.
                                    val html = "<head><meta name=viewport" +
                                            " content=\"width=device-width, user-scalable=no\"></head>" +
                                            "<style>body {background-color:${if (mCheckedState.value) "Black" else "White"};" +
                                            "color:${if (mCheckedState.value) "White" else "Black"};" +
                                            "</style>" +
                                            "<body>" +
                                            "<p><b> \n${(store[sampleindex.value] as Data).question_name}" +
                                            "</b></p> <p> ${(store[sampleindex.value] as Data).question_description} </p>" +
                                            "</body>"

                                    // Normally shows the WebView plus a banner ad. While the share
                                    // overlay is active, the same HTML goes through HtmlTexts, in
                                    // black with the regular font, instead.
                                    when (customShare.targetState) {
                                        false -> {
                                            CustomeWebView(mCheckedState.value, mainActivity, html)
                                            Box(modifier = Modifier
                                                .fillMaxSize()
                                                .padding(15.dp),contentAlignment=Alignment.TopStart){
                                                    BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
                                            }
                                        }

                                        else -> {
                                            HtmlTexts(
                                                modifier = Modifier.padding(5.dp), text = html,
                                                color = Color.Black,
                                                fontFamily = FontFamily(Font(R.font.regular)))
                                        }
                                    }

                                }
                            }

                        }
                    } else {
                        No_datafound_message(mCheckedState.value)
                    }
                } else {
                    No_datafound_message(mCheckedState.value)
                }
            }

        }
    }
    Alerttoast(toastmessage,startAnimation,mainActivity)
}
/**
 * Shows the MarkUsReadFavourite dialog with toastmessage while startAnimation is true. Dismissing
 * it clears startAnimation, so the dialog hides on the next composition.
 */
@Composable
fun Alerttoast(toastmessage: MutableState<String>,
               startAnimation: MutableState<Boolean>,
               mainActivity: MainActivity){
    MarkUsReadFavourite(showDialog = startAnimation.value ,
        mainActivity,
        onclickDismissButton =  {
            startAnimation.value = false }, toastmessage.value )
}
/**
 * Hosts an Android WebView in Compose. The factory sets up the view once; tablets get textZoom 120
 * instead of 100, so their text is drawn 20% larger. The update block runs after creation and
 * again on recomposition, reloading webdata, so a new question or theme reloads the page.
 */
@Composable
fun CustomeWebView(dark: Boolean, mainActivity: MainActivity, webdata:String, modifier: Modifier = Modifier){
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to an outside browser.
                webViewClient = WebViewClient()
                with(settings){
                    standardFontFamily = "Times New Roman"
                    textZoom = if (utils.isTabDevice(mainActivity)) 120 else 100
                    javaScriptEnabled = true
                }
                with(this){
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    settings.defaultTextEncodingName = "UTF-8"
                }

                // Remove the WebView from its parent before adding it to a new parent
                if (parent!= null){
                    val currentParent = parent as ViewGroup
                    currentParent.removeView(this)
                }

            }
        },
        modifier = modifier.background(color = if (dark) Color.Black else Color.White),
        update = {
            it.loadHtmlContent(webdata)
        }
    )

}
/**
 * Loads the HTML through a data: URL. Uri.encode percent-escapes every character outside the
 * unreserved set. For example, a literal '#' becomes %23 instead of starting a URL fragment and
 * cutting the page short, and '%' becomes %25 so it is not read as an escape.
 */
fun WebView.loadHtmlContent(htmlContent: String) {
    val encodedHtml = Uri.encode(htmlContent)
    val dataUrl = "data:text/html;charset=UTF-8,$encodedHtml"
    loadUrl(dataUrl)
}
/**
 * App bar with a back arrow at the start and the localized search title centred. Its colour is
 * dark grey in dark mode and otherwise the theme colour stored in preferences. That stored string
 * must be a colour parseColor accepts, such as "#RRGGBB", or building the bar throws.
 */
@Composable
fun Customtopappbar(navHostController: NavHostController, mCheckedState: MutableState<Boolean>, mainActivity: MainActivity){
    TopAppBar(title = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "backIcon",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .noRippleClickable {
                        // Navigates back and resets utils.searchprogress to true. This runs only
                        // from the arrow, not from the system back press handled in SearchPageUI.
                        navHostController.navigateBack()
                        utils.searchprogress = true
                    }, tint = Color.White
            )
            val text =
                mainActivity.resources.getString(R.string.search)
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                fontSize = utils.home_heading.getNonScaledSp()
            )
        }
    },
        modifier = Modifier.clip(
            shape = RoundedCornerShape(
                bottomStart = 10.dp, bottomEnd = 10.dp
            )
        ),
        backgroundColor = if (mCheckedState.value) Color.DarkGray else Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        ),
        contentColor = Color.White,
        elevation = 0.dp)
}
/**
 * Requests the answer for qid through the activity-scoped view model. It returns nothing, and the
 * Retrofit call runs asynchronously, reporting back only through progresscheck, check and
 * utils.responce_answer.
 */
fun searchApicall(
    mainActivity: MainActivity,
    progresscheck: MutableState<Boolean>,
    check: MutableState<Boolean>,
    qid: String)
{
    viewmode_obj = ViewModelProvider(mainActivity)[viewmodel_answer::class.java]
    if (viewmode_obj != null) {
        try {
            val call = viewmode_obj!!.fetch_answer(qid)
            // A null call enqueues nothing and a non-2xx response leaves progresscheck true, so in
            // both cases the progress bar stays up. A failed call clears it and says so.
            call?.enqueue(object : Callback<NewQuestionV2> {
                override fun onResponse(
                    call: Call<NewQuestionV2>,
                    response: Response<NewQuestionV2>
                ) {
                    // Any exception thrown while handling the response is printed and swallowed,
                    // leaving the flags as far as they had been set.
                    try {
                        if (!response.isSuccessful) {
                            return
                        }

                        // The body can be null even on a 2xx reply. It is stored as it is, and a
                        // null answer then reaches the content branch of SearchpageDesign0.
                        val observable: NewQuestionV2? =
                            response.body()
                        // The answer is stored before the flags flip, so the recomposition they
                        // trigger already reads the new value.
                        utils.responce_answer = observable
                        progresscheck.value = false
                        check.value = true

                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On failure, check stays false, so no question HTML is drawn once the progress
                // bar goes away; the user gets the no-internet toast.
                override fun onFailure(call: Call<NewQuestionV2>, t: Throwable) {
                    progresscheck.value = false
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                }
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
/**
 * Runs a search for the field's text, scoped to the BibleStoryAppId from preferences. Nothing is
 * sent when that id is missing, empty or "0", and then the flags stay as they were. The request
 * goes through the top-level viewmode_search_obj, so nothing happens while that is null.
 */
fun commonSearchApiCall(mainActivity: MainActivity,text:MutableState<TextFieldValue>,progresscheck: MutableState<Boolean>, check: MutableState<Boolean>) {
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")?.isNotEmpty() == true
        && utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0"
    ) {
        val catid = utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
        var call: Call<search>? = null
        if (catid != null) {
            call = viewmode_search_obj?.fetch_search(text.value.text, catid)
        }
        if (call != null) {
            try {
                call.enqueue(object : Callback<search> {
                    override fun onResponse(
                        call: Call<search>,
                        response: Response<search>
                    ) {
                        try {
                            if (!response.isSuccessful) {
                                return
                            }
                            // Stores the body, possibly null, in responce_search, then sets check
                            // before clearing progresscheck. A non-2xx reply returns earlier and
                            // leaves progresscheck true.
                            responce_search=response.body()
                            check.value=true
                            progresscheck.value=false

                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed search clears the progress flag and shows the same no-internet
                    // toast as searchApicall, leaving check and responce_search untouched.
                    override fun onFailure(call: Call<search>, t: Throwable) {
                        progresscheck.value = false
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                    }
                })
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
