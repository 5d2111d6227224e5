/*
 * Builds the quiz search screen and a screen that shows one quiz with its answer options, both in
 * Jetpack Compose. SearchScreen keeps the search state in remembered holders: the query, an
 * active-search flag seeded from search_check, checkIndi, apiReturn and iValue. It passes the same
 * holders to CustomTextField_quiz, RecentSearchContent, SearchContent and search_api, so every
 * part reads and writes one shared set of values. SearchView wraps SearchViewUI in CustomShare.
 * SearchViewUI first looks for the quiz by id in the local store; if none is found it shows data
 * from the process-wide quiz_api_response. Its share icons write contenttest and bitmaptest before
 * setting customShare.targetState.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.text.KeyboardActionScope
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import android.content.Context
import android.graphics.Color as AndroidColor
import android.media.MediaPlayer
import android.text.Html
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.quiz_api_response
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.apiSet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus

private var quizid_api_initialcheck = false

var search_initial_check = false
/**
 * Process-wide flag that gives the check holder its first value when SearchScreen is composed;
 * when true, the recent-search list is hidden from the start.
 */
var search_check = false

/**
 * Draws a top bar holding a back arrow and the search field, then the optional recent searches,
 * then the result area. Each child gets the same state holders, so a change made in one part is
 * seen by all the others on the next recomposition.
 */
@Composable
fun SearchScreen(navHostController: NavHostController, mainActivity: MainActivity) {
    val scope = rememberCoroutineScope()
    // ViewModelProvider keyed on the activity returns the same view model instance on every
    // recomposition and to every screen that uses this activity as owner.
    val quizSearchVmObj = ViewModelProvider(mainActivity).get(quiz_search_vm::class.java)
    val dbQuizidByCatidVmObj = ViewModelProvider(mainActivity).get(db_quizidby_catid_viewmodel::class.java)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts from utils.search_text, which the field's onValueChange keeps up to date, so the last
    // typed query shows again when the screen is composed anew.
    val searchValue = remember { mutableStateOf(utils.search_text) }
    // True while a search is active. It hides the recent-search list and is cleared again by the
    // clear icon.
    val check = remember { mutableStateOf(search_check) }
    // Set to true just before search_api is called and passed along with check, so both start each
    // search as true.
    val checkIndi = remember { mutableStateOf(false) }
    val apiReturn = remember { mutableStateOf(false) }
    // Reset to -1 before each search; it is shared with the text field and SearchContent.
    val iValue = remember { mutableIntStateOf(-1) }
    // Connectivity is read once, at first composition, and nothing in this screen refreshes it, so
    // the recent-search condition uses that first value.
    val internetCheck = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Dark-mode preference, read once from shared preferences and kept for the life of this
    // composition.
    val darkmode = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    // Saved theme colour, or the first built-in theme colour when none is saved
    val themeColor = remember {
        mutableStateOf(
            if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty())
                utils.sharedHelper.getString(mainActivity, utils.theme)
            else utils.theme_color[0].color1
        )
    }

    // The background uses a fixed dark colour, or the theme colour at 20% alpha.
    // android.graphics.Color.parseColor throws IllegalArgumentException on a string it cannot
    // parse, so the stored theme value must be a valid colour string.
    Column(
        Modifier
            .fillMaxSize()
            .background(
                if (darkmode.value) Color(android.graphics.Color.parseColor("#1B1D27"))
                else Color(
                    android.graphics.Color.parseColor(
                        themeColor.value
                    )
                ).copy(alpha = 0.2f)
            )
    ) {
        // Top bar
        Box(
            Modifier
                .fillMaxWidth()
                .height(utils.homescreen_topbar_height_recent.dp)
                .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (darkmode.value) "#292D41" else themeColor.value
                        )
                    )
                )
                .padding(start = 10.dp, end = 10.dp)
        ) {
            // The back arrow calls navigateBack, the same action the BackHandler below performs
            // for the system back gesture.
            Image(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .noRippleClickable { navHostController.navigateBack() }
                    .align(Alignment.CenterStart),
                colorFilter = ColorFilter.tint(Color.White)
            )
            Spacer(modifier = Modifier.width(30.dp))
            // Holds the field at 80% of the bar width, centred, at a fixed height of 45dp.
            Box(
                Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth(0.8f)
                    .height(45.dp)
            ) {
                // The leading icon is an empty lambda, so it is called but draws nothing; the
                // trailing slot holds the clear and search buttons. The not-null assertion on
                // keyboardController means this screen requires LocalSoftwareKeyboardController to
                // supply a controller.
                CustomTextField_quiz(
                    mainActivity,
                    Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(5.dp))
                        .background(Color(android.graphics.Color.parseColor("#EAEAEA"))),
                    { },
                    {
                        Row(
                            Modifier
                                .padding(end = 5.dp)
                                .fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Clear button, shown only while there is text
                            if (searchValue.value.isNotEmpty()) {
                                Icon(
                                    Icons.Filled.Close,
                                    "",
                                    Modifier
                                        .size(20.dp)
                                        .noRippleClickable {
                                            // Ending the active search lets the recent-search list
                                            // show again, provided the other two conditions below
                                            // still hold.
                                            check.value = false
                                            searchValue.value = ""
                                        }
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                            }
                            // Search button. Its tint and background follow dark mode, using the
                            // same theme colour at 20% alpha as the screen background.
                            Box(
                                Modifier
                                    .size(30.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        if (darkmode.value) Color(android.graphics.Color.parseColor("#333646"))
                                        else Color(
                                            android.graphics.Color.parseColor(
                                                themeColor.value
                                            )
                                        ).copy(alpha = 0.2f)
                                    )
                                    .noRippleClickable {
                                        // Runs in the remembered scope, so the launched work is
                                        // cancelled when SearchScreen leaves composition.
                                        scope.launch {
                                            keyboardController?.hide()
                                            // An empty query or no connection makes the tap only
                                            // hide the keyboard; none of the state holders change.
                                            if (searchValue.value.isNotEmpty() && checkForInternet(mainActivity)) {
                                                // The holders are put into a known state before
                                                // search_api receives them: check and checkIndi
                                                // become true, apiReturn false and iValue -1.
                                                check.value = true
                                                checkIndi.value = true
                                                apiReturn.value = false
                                                iValue.intValue = -1
                                                // search_api gets the same MutableState objects the
                                                // UI reads, so any value it writes is shown on the
                                                // next recomposition.
                                                search_api(mainActivity, searchValue, checkIndi, check, apiReturn)
                                            }
                                        }
                                    }
                            ) {
                                // The magnifier icon is white in dark mode and black otherwise, on
                                // top of the tinted box.
                                Icon(
                                    Icons.Default.Search,
                                    "",
                                    Modifier.align(Alignment.Center),
                                    tint = if (darkmode.value) Color.White else Color.Black
                                )
                            }
                        }
                    },
                    "Search",
                    getNonScaledSp(15),
                    searchValue,
                    Color(android.graphics.Color.parseColor("#213293")),
                    check,
                    checkIndi,
                    apiReturn,
                    iValue,
                    keyboardController!!,
                    scope
                )
            }
        }
        // Fixed gap between the top bar and the content below.
        Spacer(modifier = Modifier.height(10.dp))
        // Recent searches show with a stored last-read match for the quiz set, no active search
        // (check false) and a connection at first composition.
        if (dbQuizidByCatidVmObj.search_last_read_check(apiSet()) && !check.value && internetCheck.value) {
            // Shares the query and search flags, so choosing a recent entry can drive the same
            // state as typing.
            RecentSearchContent(mainActivity, searchValue, checkIndi, check, apiReturn)
        }
        // Always composed, whether or not the recent list shows; it reads check, checkIndi,
        // apiReturn and iValue to pick what to draw.
        SearchContent(navHostController, mainActivity, check, checkIndi, searchValue, darkmode, iValue, apiReturn)
    }
    // Passing true makes the handler always take the system back event, routing it to navigateBack
    // instead of the default behaviour.
    BackHandler(true) {
        navHostController.navigateBack()
    }
}

// Search text field with optional leading and trailing icons and a
// placeholder shown while the search value is empty.
@Composable
fun CustomTextField_quiz(
    activity: MainActivity,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholderText: String =" Search",
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    searchValue: MutableState<String>,
    cursorColor: Color = MaterialTheme.colors.primary,
    check: MutableState<Boolean>, checkIndi: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>, iValue: MutableState<Int>,
    controller: SoftwareKeyboardController?, scope: CoroutineScope) {

    // Read once per composition and never refreshed here, so the field stays disabled for this
    // composition if the device was offline when it first appeared.
    val internetCheck = remember { mutableStateOf(checkForInternet(activity)) }


    // The field is single-line and uses the Search IME action. Its onSearch lambda is remembered
    // with every holder as a key and hands them, plus the KeyboardActionScope as this, to
    // handleKeyboardAction.
    BasicTextField(
        value = searchValue.value,
        onValueChange = remember(searchValue){ { newText -> utils.search_text = newText
            searchValue.value = utils.search_text
        } },
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .padding(start = 10.dp, end = 10.dp)
            .background(Color(android.graphics.Color.parseColor("#EAEAEA"))),
        enabled = internetCheck.value,
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(color = Color.Black, fontSize = fontSize, fontFamily = FontFamily.SansSerif),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = remember(scope, check, searchValue, checkIndi,
                iValue, controller, activity, apiReturn ){
                { handleKeyboardAction( scope, check, searchValue,
                    iValue, checkIndi, controller, activity, apiReturn, this) }
            }

        ),
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.width(300.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                // A non-null leadingIcon is always invoked, even when it draws nothing, as with
                // the empty lambda from SearchScreen.
                if (leadingIcon !=null) leadingIcon()
                // weight(1f) gives the text area all the row width left between the two icons
                // inside the fixed 300dp row.
                Box(modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart){
                    // The placeholder sits in the same Box under innerTextField and shows only
                    // while the value is empty. It uses the regular font resource, while typed
                    // text uses SansSerif.
                    if (searchValue.value.isEmpty()) Text(text = placeholderText, style = LocalTextStyle.current.copy(color = Color.Black, fontSize = fontSize, fontFamily = FontFamily(Font(R.font.regular))))
                    innerTextField()
                }
                // The trailing icon is drawn after the weighted text area, so it stays at the
                // right end of the row.
                if (trailingIcon !=null) trailingIcon()
            }

        }
    )

}

// Wraps the search UI in the share container.
@Composable
fun SearchView (navHostController: NavHostController,mainActivity: MainActivity,quizid: String,heading: String)
{
    // bitmaptest and contenttest are read here when composing. The share icons in SearchViewUI
    // overwrite them just before setting customShare.targetState to true.
    CustomShare(bitmap = bitmaptest, description = contenttest, content = { SearchViewUI(navHostController,mainActivity,quizid,heading) }, mainActivity = mainActivity)
}


// Keyboard action of the quiz text field: runs the search in the given scope.
fun customTextFieldQuizKeyboardActions(
    scope: CoroutineScope,
    UserItem: MutableState<UserModel?>,
    likeQuizCount: MutableState<Int>,
    loadingLike: MutableState<Boolean>,
    LikeCheck: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    mainActivity: MainActivity,
    isFirstLoad: MutableState<Boolean>,
    keyboardActions: KeyboardActionScope
) {
    // The body only hides the keyboard inside a coroutine launched in scope; no search or like
    // call is made here.
    scope.launch {
        keyboardController?.hide()
    }
}

/**
 * Shows one quiz picked by id, with its answer options. If the quiz is in the local store it is
 * shown from there and its last-read entry is updated; otherwise the screen falls back to
 * quiz_api_response, a spinner, or a no-network view. Two sound players and a shared progress
 * Animatable are handed to every option item.
 */
@Composable
fun SearchViewUI(navHostController: NavHostController, mainActivity: MainActivity, quizid: String, heading: String
) {
    // MainActivity is a Context, so this cast always succeeds; the value is used for the players,
    // the preferences and the connectivity checks.
    val context = mainActivity as Context
// Get the instance of MediaPlayer for correct:
    val correct = remember { MediaPlayer.create(context, R.raw.correct) }
    // MediaPlayer.create returns null when creation fails, which is why release is called with a
    // safe call.
    val wrong = remember { MediaPlayer.create(context, R.raw.wrong) }
    // Keyed on Unit, so the effect is set up once and both players are released when this UI
    // leaves composition. remember keeps one pair of players per composition.
    DisposableEffect(Unit) {
        onDispose {
            correct?.release()
            wrong?.release()
        }
    }
    // Activity-scoped view model that supplies the stored quiz lookup.
    val viewModelprovider = ViewModelProvider(mainActivity).get(quiz_search_vm::class.java)
    val coroutineScope = rememberCoroutineScope()
    // The host View is passed to every option item.
    val view: View = LocalView.current

    // Read once at first composition; only the retry action of no_networkstatus updates it, which
    // recomposes this screen into the network branch.
    val netConnection = remember {
        mutableStateOf(checkForInternet(context))
    }

    val last_read_update_vm = ViewModelProvider(mainActivity).get(db_quizidby_catid_viewmodel::class.java)

    // The lookup runs once, when the state is first created. A null result means no stored quiz
    // matches quizid, which sends the screen to the network branch for its whole lifetime.
    val offlineSearch = remember {
        mutableStateOf(viewModelprovider.quiz_search_select_quizid(quizid))
    }


    // One Animatable starting at 0f, shared by every option item in either branch.
    val progress = remember { Animatable(0f) }

    //if internet checking
    val internet_checkingstatus = remember {
        mutableStateOf(false)
    }

    // Starts false and is not set anywhere in this function. While it is false and the device is
    // online, only the progress spinner shows; the quiz from quiz_api_response is drawn only when
    // it is true.
    val intoffline_status = remember {
        mutableStateOf(false)
    }

    // Dark-mode preference, read once through the Context.
    val dark = remember {
        mutableStateOf(
            utils.sharedHelper.getBoolean(
                context, utils.dark
            )
        )
    }
    // Snapshot list, so changes to it recompose the LazyColumn that reads its size.
    val list_search_offline = remember { mutableStateListOf<String>() }

    // Collect the non-empty answer options of the stored quiz
    LaunchedEffect(key1 = Unit) {
        // Nothing is collected when no stored quiz exists, so the list stays empty in the network
        // branch.
        if (offlineSearch.value != null) {
            // Clearing first means a rerun of the effect cannot add the options twice.
            list_search_offline.clear()

            val model = offlineSearch.value!!
            // Empty option strings are dropped and the order is kept. For example, options A, B,
            // C, "", "", "" give a list of three, so three rows are built.
            listOf(model.option_1, model.option_2, model.option_3, model.option_4, model.option_5, model.option_6)
                .filter { it.isNotEmpty() }
                .forEach { list_search_offline.add(it) }
        }
    }


    // The theme colour is parsed straight from shared preferences on every recomposition, drawn at
    // 20% alpha in light mode.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (dark.value) {
                    Color(AndroidColor.parseColor("#1F2831"))
                } else {
                    Color(AndroidColor.parseColor(utils.sharedHelper.getString(context, utils.theme))).copy(alpha = 0.2f)
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Fixed 60dp header that holds the back arrow and, in most quiz sets, the heading.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(10.dp)
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {

            // The icon tint follows dark mode, because this header has a transparent background.
            Image(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.icon_size.dp)
                    .align(Alignment.CenterStart)
                    .noRippleClickable {
                        navHostController.navigateBack()
                    },
                colorFilter = ColorFilter.tint(if (dark.value) Color.White else Color.Black)
            )

            // The heading is left out only when utils.quiz_set equals 4.
            if (utils.quiz_set != 4) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight()
                        .align(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Limited to one line with an ellipsis, so a long heading never pushes the
                    // layout taller.
                    Text(
                        heading,
                        modifier = Modifier.align(Alignment.Center),
                        color = if (dark.value) Color.White else Color.Black,
                        fontSize = utils.text_size_20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))


        // The last-read update below runs inside the composable body, so every recomposition of
        // this branch calls it again with the current time.
        if (offlineSearch.value != null) {

            //update last_read in database
            last_read_update_vm.search_last_read_update(true, System.currentTimeMillis(), quizid, apiSet())

            // Light grey card holding the question and the share icon.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(10.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(Color(AndroidColor.parseColor("#E6E6E6"))),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // quiz_format_type is compared as a string. Any value other than "1" to "4"
                    // draws no question content, but the share row below still appears.
                    when (offlineSearch.value!!.quiz_format_type) {
                        "1" -> {// Text
                            Text(
                                offlineSearch.value!!.quiz_name,
                                color = Color.Black,
                                fontSize = utils.text_size_18.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center,
                                lineHeight = 30.nonScaledSp,
                            )
                        }

                        "2" -> { //html
                            // fromHtml turns the markup into plain text. Newlines are then removed
                            // and characters at or below a space are trimmed from both ends, so
                            // "<b>Noé</b>\n" becomes "Noé", shown as "   Noé".
                            val cleanedStr: String = android.text.Html.fromHtml(
                                offlineSearch.value!!.quiz_name,
                            ).toString().replace("\n", "").trim { it <= ' ' }
                            Text(
                                "   $cleanedStr",
                                fontSize = utils.text_size_18.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }

                        "3" -> { //image
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(utils.quiz_image_height.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Coil loads quiz_content asynchronously. This branch sets no
                                    // placeholder, so the box stays empty until the image arrives.
                                    val painter = rememberAsyncImagePainter(
                                        ImageRequest.Builder(LocalContext.current)
                                            .data(offlineSearch.value!!.quiz_content)
                                            .build()
                                    )

                                    // FillBounds stretches the image to the box, which fills the
                                    // width at utils.quiz_image_height, without keeping its aspect
                                    // ratio.
                                    Image(
                                        painter = painter,
                                        contentDescription = "image",
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.FillBounds,
                                    )
                                }

                                Spacer(modifier = Modifier.height(10.dp))

                                Text(
                                    offlineSearch.value!!.quiz_name,
                                    color = Color.Black,
                                    fontSize = utils.text_size_18.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 30.nonScaledSp,
                                )
                            }
                        }

                        "4" -> { //video
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(utils.quiz_image_height.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The stored quiz_content is given to VideoPlayer together
                                    // with the activity.
                                    VideoPlayer(
                                        offlineSearch.value!!.quiz_content,
                                        mainActivity
                                    )
                                }


                                Spacer(modifier = Modifier.height(10.dp))

                                Text(
                                    offlineSearch.value!!.quiz_name,
                                    color = Color.Black,
                                    fontSize = utils.text_size_18.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 30.nonScaledSp,
                                )
                            }
                        }
                    }


                    Spacer(modifier = Modifier.height(10.dp))

                    // Aligned to the end of the card, so the share icon sits at its right edge.
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.share),
                            modifier = Modifier
                                .size(20.dp)
                                .noRippleClickable {
                                    // Share text is the quiz name plus a trailing "  \n ".
                                    // bitmaptest is set to null so no image goes with it. These
                                    // values are set before targetState turns true.
                                    contenttest =
                                        offlineSearch.value!!.quiz_name + "  \n "
                                    bitmaptest = null
                                    customShare.targetState = true
                                    adView_CollapsibleBannerAds_CustomShare = null
                                },
                            contentDescription = "",
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))

            // One row per collected option. SearchViewUiItemContent is called with the shared
            // holders, and its result is then invoked with the item scope and the row index.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(list_search_offline.size) { count ->
                    SearchViewUiItemContent(list_search_offline, offlineSearch, progress, internet_checkingstatus, wrong, coroutineScope, view, correct)(this, count)
                }

            }


        } else {

            // Online is judged by netConnection; when it is false, the no-network view with its
            // retry action is shown instead.
            if (netConnection.value) {

                if (!intoffline_status.value) {
                    // Progress
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Centred spinner shown for as long as intoffline_status stays false.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(10.dp)
                            .clip(shape = RoundedCornerShape(10.dp))
                            .background(Color(AndroidColor.parseColor("#E6E6E6"))),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(10.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {

                            // The not-null assertion and data[0] require quiz_api_response to be
                            // set and its data list to be non-empty whenever this branch is drawn.
                            when (quiz_api_response!!.data[0].quiz_format_type) {
                                "1" -> {// Text
                                    Text(
                                        quiz_api_response!!.data[0].question_name,
                                        color = Color.Black,
                                        fontSize = utils.text_size_18.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = 30.nonScaledSp,
                                    )
                                }

                                "2" -> { //html
                                    // Same cleaning as the stored HTML case. This Text sets no
                                    // fontSize, so it uses the inherited text style size.
                                    val cleanedStr: String = Html.fromHtml(
                                        quiz_api_response!!.data[0].question_name,
                                    ).toString().replace("\n", "").trim { it <= ' ' }
                                    Text(
                                        "   $cleanedStr",
                                        color = Color.Black,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = 30.nonScaledSp,
                                    )
                                }

                                "3" -> { //image
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(utils.quiz_image_height.dp),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // Unlike the stored branch, this request shows the
                                        // quiz_place_holder drawable while the image loads.
                                        val painter = rememberAsyncImagePainter(
                                            ImageRequest.Builder(LocalContext.current)
                                                .data(quiz_api_response!!.data[0].quiz_content)
                                                .placeholder(R.drawable.quiz_place_holder)
                                                .build()
                                        )

                                        Image(
                                            painter = painter,
                                            contentDescription = "image",
                                            modifier = Modifier.fillMaxSize(),
                                            contentScale = ContentScale.FillBounds,
                                        )
                                    }


                                    Spacer(modifier = Modifier.height(10.dp))

                                    Text(
                                        quiz_api_response!!.data[0].question_name,
                                        color = Color.Black,
                                        fontSize = utils.text_size_18.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = 30.nonScaledSp,
                                    )
                                }

                                "4" -> { //video

                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(utils.quiz_image_height.dp),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // The remote quiz_content is handed to the same
                                        // VideoPlayer used for stored quizzes.
                                        VideoPlayer(
                                            quiz_api_response!!.data[0].quiz_content,
                                            mainActivity
                                        )
                                    }


                                    Spacer(modifier = Modifier.height(10.dp))

                                    Text(
                                        quiz_api_response!!.data[0].question_name,
                                        color = Color.Black,
                                        fontSize = utils.text_size_18.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = 30.nonScaledSp,
                                    )
                                }
                            }


                            Spacer(modifier = Modifier.height(10.dp))

                            Row(
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .padding(10.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {

                                Spacer(modifier = Modifier.width(10.dp))

                                Image(
                                    painter = painterResource(id = R.drawable.share),
                                    modifier = Modifier
                                        .size(20.dp)
                                        .noRippleClickable {
                                            // Shares data[0].quiz_name, while the card above shows
                                            // data[0].question_name.
                                            contenttest =
                                                "" + quiz_api_response!!.data[0].quiz_name + "  \n "
                                            bitmaptest = null
                                            customShare.targetState = true
                                            adView_CollapsibleBannerAds_CustomShare = null
                                        },
                                    contentDescription = "",
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                            }
                        }

                    }

                    Spacer(modifier = Modifier.height(10.dp))


                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // Rows are built only when the response has data and option_count is
                        // non-null. For example, an option_count of 4 builds rows with indexes 0
                        // to 3. list_search_offline stays empty here because the LaunchedEffect
                        // fills it only from a stored quiz.
                        if (!quiz_api_response?.data.isNullOrEmpty()) {
                            quiz_api_response?.data?.get(0)?.option_count?.let {
                                items(it.toInt()) { count ->
                                    OptionItemContent(list_search_offline, progress, internet_checkingstatus, wrong, coroutineScope, view, correct)(this, count)
                                }
                            }
                        }
                    }

                }

            } else {
                // The retry action checks connectivity again; a true result recomposes the screen
                // into the spinner or quiz view.
                no_networkstatus(
                    {
                        netConnection.value = checkForInternet(mainActivity)
                    }
                )
            }
        }
    }

    // Always takes the system back event and sends it to navigateBack.
    BackHandler(true) {
        navHostController.navigateBack()
    }
}

// Refreshes the stored connectivity state with the current internet availability.
private fun updateInternetState(
    checkInternet: MutableState<Boolean>,
    activity: MainActivity
) {
    // Writing a new value to the holder recomposes every composable that reads it.
    checkInternet.value = checkForInternet(activity)
}
