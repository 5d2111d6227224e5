/*
 * Shows one Bible-story question on its own screen and keeps its stored text up to date.
 * DetailScreen wraps DetailScreenUI in CustomShare. DetailScreenUI gets activity-scoped view
 * models, sends the update request through questionUpdateApiCall and passes its state to
 * Questionanswerdesign0. Questionanswerdesign0 may show an interstitial ad, then draws the
 * question as HTML in a web view, or as plain HTML text while customShare.targetState is set. The
 * flag customShare.targetState, the displayWebview state and the back handlers in DetailScreenUI
 * and AnswerCustomeTopBar together decide what is drawn and when the screen navigates back.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.intersitial
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_answer
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_question
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Top-level holder for the latest update response body; each successful response overwrites it,
 * and it is read only inside onResponse.
 */
var responce_updatequestion: updatedquestions? = null

@Composable
fun DetailScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    qid: String,
    index: String,
    title: String,
    subcatindex: String,
    question_version: String
) {

    // The bitmaptest and contenttest globals are passed as the share bitmap and description, and
    // the lambda supplies the screen itself as CustomShare's content.
    CustomShare(
        bitmap = bitmaptest,
        description = contenttest,
        content = {
            DetailScreenUI(mainActivity, navHostController, qid, index, subcatindex, question_version)

        },
        mainActivity = mainActivity
    )
}

@Composable
fun DetailScreenUI(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    qid: String,
    index: String,
    subcatindex: String,
    question_version: String
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val darkModeUI = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark))
    }
    // Scoping to mainActivity makes ViewModelProvider return the same instance to every composable
    // in the activity, so this screen shares view-model state with the other screens.
    viewmode_obj = ViewModelProvider(mainActivity).get(viewmodel_answer::class.java)
    var viewmodelQuestionPage =
        ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)

    val viemodelUpdatequestionObj = ViewModelProvider(mainActivity).get(viewmodel_update_question::class.java)
    // This call sits directly in the composable body, so each recomposition of DetailScreenUI
    // enqueues another update request.
    questionUpdateApiCall(viemodelUpdatequestionObj, qid, question_version, viewmodelQuestionPage)

    // Starts true; the top-bar back icon and the system back handler set it to false before
    // leaving, so the web view is dropped from composition.
    val displayWebview = remember { mutableStateOf(true) }
    val loadingDialogAds = remember { mutableStateOf(false) }
    // index.toInt() throws NumberFormatException if the navigation argument is not a whole number.
    Questionanswerdesign0(
        darkModeUI.value,
        mainActivity,
        context,
        navHostController,
        index.toInt(),
        subcatindex,
        loadingDialogAds,
        scope,
        displayWebview.value,
        disableWebview = { displayWebview.value = false }
    )

    GifImage(loadingDialogAds)
    // The first back press while the share preview is open only closes it; a later press hides the
    // web view and then navigates back.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            displayWebview.value = false
            navHostController.navigateBack()
        }

    }

}


@Composable
fun Questionanswerdesign0(
    mCheckedState: Boolean,
    mainActivity: MainActivity,
    context: Context,
    navHostController: NavHostController,
    index: Int,
    subcatindex: String,
    loadinDialogAds: MutableState<Boolean>,
    scope: CoroutineScope,
    disableWebVie: Boolean,
    disableWebview: () -> Unit
) {

    // False shows the progress bar and true shows the question; the effect below sets it to false
    // for one second.
    val loading_Question = remember { mutableStateOf(true) }

    // Keyed on a constant, so this runs once when Questionanswerdesign0 enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(true) {
        try {
            intertialAdsCondition(mainActivity) {
                // Show an interstitial if none was recorded yet, or when at least 5 minutes have elapsed in total
                val currentDateTime = Calendar.getInstance().timeInMillis
                // Milliseconds since the stored time of the last ad; the zero check below handles
                // the case where nothing has been stored yet.
                val lastExecutionDateTime =
                    currentDateTime - utils.sharedHelper.getLong(mainActivity, utils.AD_KEY)


                // Splits the elapsed time into parts, e.g. 90,061,000 ms gives 1 day (86,400,000),
                // leaving 3,661,000 ms, which gives 1 hour, leaving 61,000 ms.
                val daysDifference =
                    (lastExecutionDateTime / TimeUnit.DAYS.toMillis(1)).toInt()
                val remainingMillisecondsAfterDays =
                    lastExecutionDateTime - TimeUnit.DAYS.toMillis(daysDifference.toLong())


                val hoursDifference =
                    (remainingMillisecondsAfterDays / TimeUnit.HOURS.toMillis(1)).toInt()
                val remainingMillisecondsAfterHours =
                    remainingMillisecondsAfterDays - TimeUnit.HOURS.toMillis(hoursDifference.toLong())

                // Continuing the example, the remaining 61,000 ms gives 1 minute.
                var minutesDifference =
                    (remainingMillisecondsAfterHours / TimeUnit.MINUTES.toMillis(1)).toInt()

                // Long::class and Int::class are different classes, so this always takes the
                // minutes branch. The value is the total elapsed time in whole minutes.
                val totalDifference: Long = if (Long::class == Int::class) {
                    daysDifference.toLong()
                } else {
                    // Whole minutes across the full span, e.g. 90,061,000 ms gives 1501, which
                    // passes the five-minute check.
                    TimeUnit.MILLISECONDS.toMinutes(lastExecutionDateTime)
                }

                // A stored value of 0L means no ad time was recorded, so the ad shows and the
                // current time is saved.
                if (utils.sharedHelper.getLong(mainActivity, utils.AD_KEY) == 0L) {

                    // Raised before intersitial runs; GifImage in DetailScreenUI observes this
                    // same state.
                    loadinDialogAds.value = true
                    intersitial(mainActivity, loadinDialogAds, scope)
                    utils.sharedHelper.putLong(
                        mainActivity,
                        utils.AD_KEY,
                        Calendar.getInstance().timeInMillis
                    )
                } else if (totalDifference >= 5) {

                    // e.g. 299,000 ms elapsed is 4 whole minutes, so no ad; the stored time
                    // changes only when an ad is shown, so the five minutes count from the last
                    // ad.
                    loadinDialogAds.value = true
                    intersitial(mainActivity, loadinDialogAds, scope)
                    utils.sharedHelper.putLong(
                        mainActivity,
                        utils.AD_KEY,
                        Calendar.getInstance().timeInMillis
                    )
                }
            }

            // Runs after intertialAdsCondition returns and shows the progress bar for one second,
            // after which the web view is built again.
            loading_Question.value = false
            delay(1000L)
            loading_Question.value = true
        } catch (e: Exception) {
            // Any exception from the ad check or the delay is printed, and loading_Question may
            // stay false, leaving the progress bar on screen.
            e.printStackTrace()
        }

    }


    val viewmodelQuestionPage =
        ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)

    // All questions of the subcategory; currentIndex indexes into this list, so an index outside
    // it throws when pageText is built.
    val getQuestionPage = viewmodelQuestionPage.displayquestionbyid(subcatindex)

    // Shared with the bottom bar, which can change it; each change rebuilds pageText and webData.
    // Because remember has no key, the navigation index is used only on first composition.
    var currentIndex = remember { mutableIntStateOf(index) }
    // The question name in bold, followed by its description, both inserted into the HTML without
    // escaping.
    val pageText = "<p><b> ${getQuestionPage[currentIndex.intValue].questionName}</b></p> <p> ${getQuestionPage[currentIndex.intValue].questionDescription} </p>"
    // Dark mode swaps the colours: black background with white text, otherwise white background
    // with black text.
    val webData = "<meta name=viewport content=width=device-width, user-scalable=no></head><style>body {background-color:${if (mCheckedState) "Black" else "White"};color:${if (mCheckedState) "White" else "Black"};</style><body>$pageText</body>"

    val copypasetest = remember {
        mutableStateOf("")
    }
    val alerttoast = remember {
        mutableStateOf(false)
    }


    // Holds a drawable id chosen once from the favourite status of the first question shown; the
    // bottom bar receives the state and can change it.
    val rateusStar = remember {
        mutableIntStateOf(
            if (viewmodelQuestionPage.getFavoriteStatus(
                    getQuestionPage[currentIndex.intValue].questionId
                )
            )
                R.drawable.ic_rate_us
            else
                R.drawable.unselected_rateus_star
        )
    }
    // Read-status state, also computed once from the first question and passed to the bottom bar
    // to update.
    val markasReadCount = remember {
        mutableStateOf(viewmodelQuestionPage.getMarkasReadStatus(
            getQuestionPage[currentIndex.intValue].questionId
        ))
    }

    // Shared with the bottom bar, so the bar can move the column's scroll position.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {

            AnswerCustomeTopBar(
                mCheckedState, navHostController,
                onBackClick = {
                    disableWebview()
                }
            )
        },
        bottomBar = { QuestionBottomBar(
            mCheckedState,
            mainActivity,
            currentIndex,
            scope,
            scrollState,
            viewmodelQuestionPage,
            getQuestionPage,
            loading_Question,
            rateusStar,
            markasReadCount,
            context,
            alerttoast,
            copypasetest,
            subcatindex

        ) },
        backgroundColor =
        if (mCheckedState)
            Color.Black
        else
            Color.White,
        content = {


            Column(
                modifier = Modifier
                    .padding(
                        start = 5.dp, top = 10.dp, end = 5.dp, bottom = 100.dp
                    )
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {

                // While the share preview is active, the page is drawn as black HtmlTexts in place
                // of the web view.
                if (!customShare.targetState) {
                    // After back has cleared displayWebview, nothing is drawn here.
                    if (disableWebVie) {

                        if (!loading_Question.value) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                LinearProgressIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                        } else {
                            // Receives the colour-themed HTML built from the current question.
                            CustomeWebView(mCheckedState, mainActivity, webData, Modifier.padding(5.dp))

                            // Keyed on currentIndex, so changing the question index from the
                            // bottom bar triggers the animation; the content lambda comes from
                            // questionAnswerContent.
                            AnimatedContent(
                                targetState = currentIndex.value,
                                modifier = Modifier,
                                content = questionAnswerContent(mainActivity)
                            )

                        }

                    }
                } else {


                    HtmlTexts(
                        modifier = Modifier.padding(5.dp),
                        text = pageText,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        color = Color.Black
                    )

                }

            }

        }

    )

    // The bottom bar gets the same copypasetest and alerttoast states, so this toast shows
    // whatever it writes there.
    Alerttoast(copypasetest, alerttoast, mainActivity = mainActivity)
}


/**
 * Asks the server for a newer version of the question and, if one comes back, writes its fields
 * into the local database. A null call from the view model means no request is made. The request
 * is asynchronous, so the caller never waits for it, and the update lands after the screen has
 * composed.
 */
fun questionUpdateApiCall(
    viewmodelUpdatequestionObj: viewmodel_update_question,
    qid: String,
    questionVersion: String,
    localdbQuestion: dbviewmodel_question_page
) {

    val questionobj =
        viewmodelUpdatequestionObj.fetch_update_question(Qid = qid, lastupdate_version = questionVersion)

    if (questionobj != null) {

        try {
            // enqueue returns at once; Retrofit runs the request in the background and delivers
            // the result to this callback later.
            questionobj.enqueue(object : Callback<updatedquestions> {
                override fun onResponse(
                    call: Call<updatedquestions>,
                    response: Response<updatedquestions>
                ) {
                    try {
                        // A non-2xx response leaves the local question untouched.
                        if (!response.isSuccessful) {

                            return
                        } else {
                            // A null body makes the !! below throw a NullPointerException, which
                            // the generic Exception handler catches and prints.
                            responce_updatequestion = response.body()
                            // Only a result of "1" causes a write; any other value keeps the
                            // stored text.
                            if ((responce_updatequestion!!.result.equals("1"))) {
                                // Uses the first row matching qid, so an empty result throws
                                // IndexOutOfBoundsException, which is caught below.
                                val questionId =
                                    localdbQuestion.get_questionid(qid)[0].questionId

                                // Writes the name, image, description and short description from
                                // the response over the stored question.
                                localdbQuestion.get_update_question(
                                    questionId,
                                    responce_updatequestion!!.data.question_name,
                                    responce_updatequestion!!.data.question_image,
                                    responce_updatequestion!!.data.question_description,
                                    responce_updatequestion!!.data.question_short_description,
                                )
                            }

                        }
                    } catch (socketTimeoutException: SocketTimeoutException) {
                        socketTimeoutException.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Network failures are ignored, so the local question keeps its existing content.
                override fun onFailure(call: Call<updatedquestions>, t: Throwable) {

                }
            })

        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

@Composable
fun AnswerCustomeTopBar(isdarkMode: Boolean, navHostController: NavHostController, onBackClick: () -> Unit) {
    val context = LocalContext.current


    // In light mode the bar colour comes from the stored theme string; parseColor throws
    // IllegalArgumentException if that string is not a valid colour.
    TopAppBar(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            )
            .height(65.dp),
        backgroundColor =
        if (isdarkMode)
            Color.DarkGray
        else
            Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))),
        contentColor = Color.White,
        elevation = 0.dp,
        contentPadding = PaddingValues(
            horizontal = 7.dp,
            vertical = 7.dp
        ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
            ){
                // With weights 0.5 and 5, the icon box takes about one eleventh of the row, and
                // the title gets the rest.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                        .weight(0.5f),
                    contentAlignment = Alignment.CenterStart

                ) {

                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "backIcon",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                // Hides the web view first, then clears the two top-level request
                                // flags, and only then navigates back.
                                onBackClick()
                                questionapicall = false
                                subcatapicall = false
                                navHostController.navigateBack()
                            },
                        tint = Color.White
                    )
                }

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f), contentAlignment = Alignment.Center){
                    // The title shows the top-level categoryName, not the title passed to
                    // DetailScreen.
                    Text(
                        text = categoryName,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.home_heading),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}
