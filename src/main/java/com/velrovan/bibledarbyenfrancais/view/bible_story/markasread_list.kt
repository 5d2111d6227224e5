/*
 * Shows one story at a time from a list that the view model returns: the mark-as-read list when
 * utils.favmark is "0", otherwise the favorites list. MarkasreadList wraps the page in CustomShare
 * and handles the system back press. MarkasreadListUI builds the per-story states from the
 * starting index, and Marklistdesign2 draws the bars and body and moves through the list. The
 * current position, icons, flags and generated HTML live in MutableState objects that
 * MarkasreadListUI creates and Marklistdesign2 rewrites together on each step. Whether the share
 * overlay is active is read from the shared customShare.targetState.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.BannerAdView
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * Entry point for the page: the story screen is passed as the content of CustomShare, together
 * with bitmaptest and contenttest.
 */
@Composable
fun MarkasreadList(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    index: String
) {
    CustomShare(
        mainActivity = mainActivity,
        bitmap = bitmaptest,
        description = contenttest,
        content =
        { MarkasreadListUI(mainActivity, navHostController, index) })
    // A back press closes the share overlay when customShare.targetState is true and leaves the
    // screen only when it is false, so one press never does both.
    BackHandler {
        val iscustomShare = customShare.targetState
        if (iscustomShare) {
            customShare.targetState = false
        } else {
            navHostController.navigateBack()
        }
    }

}

/**
 * Builds the state for the starting story and hands it to Marklistdesign2; when the selected list
 * is empty, nothing is composed.
 */
@Composable
fun MarkasreadListUI(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    index: String
) {

    // ViewModelProvider keyed on the activity returns the same dbviewmodel_question_page instance
    // that Marklistdesign2 fetches, so both read from one view model.
    val dbviewmodel = ViewModelProvider(mainActivity)[dbviewmodel_question_page::class.java]

    // index is the list position as text; toInt throws NumberFormatException for non-numeric text,
    // and a number outside 0 until questionlist.size makes the list lookups below throw.
    val sampleindex = remember { mutableIntStateOf(index.toInt()) }
    val context = LocalContext.current
    // Dark mode flag read from shared preferences under utils.dark; it selects the colors of the
    // bars, the page and the generated HTML.
    val mCheckedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }
    // favmark "0" picks the mark-as-read list and any other value picks favorites; Marklistdesign2
    // repeats this choice so that its positions line up with sampleindex.
    val questionlist =
        if ((utils.favmark) == "0") dbviewmodel.selectmarkasread() else dbviewmodel.selectfavorite()
    if (questionlist.isNotEmpty()) {

        // For either value of favorite, this yields ic_rate_us when the story is a favorite and
        // unselected_rateus_star otherwise.
        val favoriteicons = remember {

            mutableIntStateOf(
                if (!questionlist[sampleindex.intValue].favorite) {
                    if (questionlist[sampleindex.intValue].favorite) R.drawable.ic_rate_us
                    else R.drawable.unselected_rateus_star
                } else R.drawable.ic_rate_us
            )
        }
        // Ends up equal to the story's favorite flag: false passes through the inner branch as
        // false, and true takes the else branch.
        val checkFavorite = remember {
            mutableStateOf(
                if (!questionlist[sampleindex.intValue].favorite) {
                    questionlist[sampleindex.intValue].favorite
                } else {
                    true
                }
            )
        }
        // These remember blocks run only on the first composition, so later values come from
        // openStory in Marklistdesign2 rather than from recomputing them here.
        val markasreadIcon = remember {
            mutableIntStateOf(
                if (questionlist[sampleindex.intValue].markasread) R.drawable.check_story2
                else R.drawable.check_story
            )
        }
        val checkMark = remember { mutableStateOf(questionlist[sampleindex.intValue].markasread) }


        // Page HTML: a black background with white text in dark mode, or white with black text
        // otherwise, followed by the bold questionName and the questionDescription inserted as
        // they are; openStory builds the same string for other positions.
        val webdata = remember {
            mutableStateOf(
                "<head><meta name=viewport content=\"width=device-width, user-scalable=no\"></head><style>body {background-color:${if (mCheckedState.value) "Black" else "White"}" + ";color:${if (!mCheckedState.value) "Black " else "White"}" + ";" + "" + "</style><body><p><b> ${questionlist[sampleindex.intValue].questionName}</b></p> <p>${questionlist[sampleindex.intValue].questionDescription}</p></body>"
                )

        }
        Marklistdesign2(sampleindex = sampleindex,
            navHostController = navHostController,
            mCheckedState = mCheckedState,
            mainActivity,
            webdata = webdata,
            checkFavorite = checkFavorite,
            checkMark = checkMark,
            favoriteicons = favoriteicons,
            markasreadIcon = markasreadIcon)

            }
}

/**
 * Draws the top bar, the navigation row and the story body from the states passed in, and writes
 * to those same states when the user steps through the list.
 */
@Composable
fun Marklistdesign2(
    sampleindex: MutableState<Int>,
    navHostController: NavHostController,
    mCheckedState: MutableState<Boolean>,
    mainActivity: MainActivity,
    webdata: MutableState<String>,
    checkFavorite: MutableState<Boolean>,
    checkMark: MutableState<Boolean>,
    favoriteicons: MutableState<Int>,
    markasreadIcon: MutableState<Int>
) {
    val context = LocalContext.current
    val dbviewmodel = ViewModelProvider(mainActivity)[dbviewmodel_question_page::class.java]
    val questionlist =
        if ((utils.favmark) == "0") dbviewmodel.selectmarkasread() else dbviewmodel.selectfavorite()
    // alertmessage and showalert are only handed to Alerttoast at the end of this function.
    val alertmessage = remember { mutableStateOf("") }
    val showalert = remember { mutableStateOf(false) }

    // In light mode the top bar color is the theme string stored under utils.theme, converted by
    // parseColor, which throws IllegalArgumentException for text it cannot parse.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    IconButton(onClick = { navHostController.navigateBack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                modifier = Modifier.clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
                backgroundColor = if (mCheckedState.value) Color.DarkGray
                else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))),
                contentColor = Color.White,
                elevation = 0.dp
            )
        },
        bottomBar = {
            // shows another story of the list and refreshes the page state
            fun openStory(position: Int) {
                // Sets the position first and then every dependent state, so the icons, flags and
                // HTML all describe questionlist[position]; the arrow buttons check the bounds
                // before calling.
                sampleindex.value = position
                val story = questionlist[position]
                checkFavorite.value = story.favorite
                favoriteicons.value = if (story.favorite) R.drawable.ic_rate_us else R.drawable.unselected_rateus_star
                checkMark.value = story.markasread
                markasreadIcon.value = if (story.markasread) R.drawable.check_story2 else R.drawable.check_story
                webdata.value =
                    "<head><meta name=viewport content=\"width=device-width, user-scalable=no\"></head><style>body {background-color:${if (mCheckedState.value) "Black" else "White"}" + ";color:${if (!mCheckedState.value) "Black " else "White"}" + ";" + "</style><body><p><b> ${story.questionName}</b></p> <p>${story.questionDescription}</p></body>"
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(if (mCheckedState.value) Color.DarkGray else Color.White)
                    .padding(5.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Goes back only from positions above 0; at position 0 the tap does nothing.
                IconButton(onClick = { if (sampleindex.value > 0) openStory(sampleindex.value - 1) }) {
                    Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                // The favorite and read icons only display the current story's flags and have no
                // click handlers.
                Icon(painterResource(favoriteicons.value), contentDescription = null, tint = Color.Unspecified)
                Icon(painterResource(markasreadIcon.value), contentDescription = null, tint = Color.Unspecified)
                // Goes forward only while another story follows: with 5 stories, a tap at position
                // 3 opens 4, and a tap at position 4 is ignored.
                IconButton(onClick = {
                    if (sampleindex.value < questionlist.size - 1) openStory(sampleindex.value + 1)
                }) {
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        },
        backgroundColor = if (mCheckedState.value) Color.Black else Color.White
    ) {
            // The column scrolls vertically, and its 100dp bottom padding adds space after the
            // content.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While the share overlay is active, HtmlTexts draws the same HTML in black with
                // the regular font in place of the web view and the banner ad.
                if (!customShare.targetState) {
                    CustomeWebView(
                        mCheckedState.value, mainActivity, webdata.value,
                        Modifier.padding(5.dp)
                    )
                    Box(
                        Modifier
                            .fillMaxSize()
                            .padding(15.dp)
                    ) {
                        BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
                    }
                } else {
                    HtmlTexts(
                        modifier = Modifier.padding(5.dp),
                        text = webdata.value,
                        color = Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                }
            }
        }
    Alerttoast(alertmessage, showalert, mainActivity)
}
