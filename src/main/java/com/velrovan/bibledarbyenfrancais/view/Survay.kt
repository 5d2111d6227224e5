/*
 * Decides whether to offer an in-app survey, asks the user, and then shows the survey form. Survay
 * starts in an API step: SurvayApi fetches the survey list, stores it in shared preferences and
 * moves the composable to a local step. The local step keeps entries whose version range holds
 * "1.1.6" and makes sure the last of them has a database row. After five seconds it shows
 * AskSurvayAlert, but only if that row is unsubmitted, has been skipped at most twice and was last
 * shown seven or more days ago. The chosen id goes into the top-level TEMPSURVAYID, which
 * SurvayFormView later reads to build the form address. Survay must therefore run before the form.
 * The form marks the row submitted once its page moves to an address containing "received".
 */
package com.velrovan.bibledarbyenfrancais.view

import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay.survayApi
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.SurvayViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Written by Survay's local step from currentSurvayId() and read by SurvayFormView for the
 * survey_id query value and for the row it marks submitted. It stays empty until that step has
 * run; the string "0" is treated as no survey.
 */
var TEMPSURVAYID = ""
/**
 * Each call to SurvayNotAvilable means no survey will be offered on this pass. It can be called
 * from the API callbacks as well as from the local branch.
 */
@Composable
fun Survay(
    SurvayNotAvilable: () -> Unit,
    survayViewModelObj: SurvayViewModel,
    openSurvayForm: () -> Unit,
    mainActivity: MainActivity,
) {
    // Held with remember, so the fetch in the API branch runs once each time this composable
    // enters composition, not on every recomposition.
    var survayState by remember { mutableStateOf(SURVAYSTATE.API_STATE) }

    when (survayState) {
        SURVAYSTATE.API_STATE -> {//api state
            // The constant key makes this effect start once and never restart while the branch
            // stays composed.
            LaunchedEffect(true) {
                // A missing preference falls back to 0, giving "0", which is not empty. Only a
                // stored empty string reaches the else branch.
                val APP_ID = (utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: 0).toString()
                if(APP_ID.isNotEmpty()){
                    // On success the state moves to LOCAL_STATE, which recomposes into the branch
                    // below. A failed, refused or offline request calls SurvayNotAvilable instead.
                    SurvayApi(mainActivity,APP_ID,{
                        survayState = SURVAYSTATE.LOCAL_STATE
                    },{
                        SurvayNotAvilable()
                    })
                }else{
                    SurvayNotAvilable()
                }

            }
        }

        SURVAYSTATE.LOCAL_STATE -> {//local handling

            // Only the stored value 1 turns the survey on; any other value, including an absent
            // one, skips straight to SurvayNotAvilable.
            val verifyState = utils.sharedHelper.getInt(mainActivity, "SURVEY_IS_ENABLE") == 1
            if (verifyState) {
                val getData = utils.sharedHelper.getSurvayList(mainActivity, "SURVAYLISTKEY")
                // A blank start version becomes "0", so it always passes. A blank end version also
                // becomes "0", which fails for "1.1.6", so such entries are dropped. Example:
                // start "1.0" and end "1.2" keep the entry, because 1.1.6 is at least 1.0 and at
                // most 1.2.
                val filterData = getData.filter {
                    val starting = it.starting_ver_no.takeIf { !it.isNullOrEmpty() } ?: "0"
                    val ending = it.ending_ver_no.takeIf { !it.isNullOrEmpty() } ?: "0"
                    isVersionInRange("1.1.6",starting,ending)
                }
                // Only the last matching entry in list order is considered. An empty filtered list
                // passes null, and nothing is inserted.
                initialInsertSurvay(filterData.lastOrNull(), survayViewModelObj)
                TEMPSURVAYID = survayViewModelObj.currentSurvayId().toString()

                // An empty id is looked up as 0. When no row is found, a row with every field zero
                // is used, so the checks below treat the survey as never shown, never skipped and
                // never submitted.
                var survayDetails =
                    survayViewModelObj.getSurvayDetails((TEMPSURVAYID.takeIf{it!= ""} ?: "0").toLong()) ?: survaytable(0, 0, 0, 0, 0)
                // The stored millisecond date is formatted in the same "dd-MM-yyyy" pattern passed
                // to utils.getCountOfDays, so the two day strings can be compared.
                val sdf = SimpleDateFormat("dd-MM-yyyy")
                val last = survayDetails.lastSurvayDate
                val handleSubmitstate = survayDetails.submitted == 0
                val handleCountstate = survayDetails.skipCount <= 2
                // A zero date passes at once. Otherwise the survey waits until at least seven days
                // separate the last show from today. Example: last shown three days ago gives 3,
                // which is below 7, so the prompt is held back.
                val lastSurveyDate =last == 0L || utils.getCountOfDays(sdf.format(last), utils.CurrentDate(), "dd-MM-yyyy") >= 7

                // All five conditions must hold; any single failure goes to the else branch.
                if (checkForInternet(mainActivity) && TEMPSURVAYID != "0" && handleSubmitstate && handleCountstate && lastSurveyDate) {
                    // The popup flag lives only inside this branch, so leaving the branch and
                    // returning starts the five-second wait again.
                    var openSurvay by remember { mutableStateOf(false) }
                    LaunchedEffect(true) {
                        delay(5000L)
                        openSurvay = true
                    }
                    if (openSurvay) {

                        // Keyed on the row and view model, so the lambda is rebuilt with fresh
                        // skip data whenever the row read above changes.
                        val onCancel = remember(survayDetails, survayViewModelObj) {
                            {
                                openSurvay = false
                                // A first skip from 0 gives 1 and only records the skip. A second
                                // skip gives 2 and takes the branch below, which also sets
                                // submitted to 1, so the survey is never offered again.
                                val skipCount = survayDetails.skipCount + 1
                                // A row with a recorded date keeps its own id, so the update
                                // targets it. A row without one uses 0.
                                var autoID =
                                    if (survayDetails.lastSurvayDate != 0L) survayDetails.id else 0
                                val currentTime = Calendar.getInstance().timeInMillis
                                // Writing 1 into the submitted field retires the survey, just as a
                                // real submission would.
                                if (skipCount >= 2) {
                                    //complete latest status
                                    val data =
                                        survaytable(autoID, TEMPSURVAYID.toLong(), currentTime, 1, skipCount)
                                    survayViewModelObj.updateSurvayData(data)
                                } else {

                                    // A zero date means the row came from the all-zero fallback,
                                    // so it is inserted rather than updated.
                                    if (survayDetails.lastSurvayDate == 0L) {
                                        val data =
                                            survaytable(autoID, (TEMPSURVAYID.takeIf{it!= ""} ?: "0").toLong(), currentTime, 0, skipCount)
                                        survayViewModelObj.insertSurvayData(data)
                                    } else {
                                        val data =
                                            survaytable(autoID, TEMPSURVAYID.toLong(), currentTime, 0, skipCount)
                                        survayViewModelObj.updateSurvayData(data)
                                    }



                                }
                            }
                        }
                        // Continue records the show (no skip) and opens the form
                        val onConfirm = remember(openSurvayForm, survayDetails, survayViewModelObj) {
                            {
                                // Only the show date changes here; skip count and submitted stay
                                // as they were. A form left unsent can therefore be offered again
                                // once seven more days pass.
                                survayViewModelObj.updateSurvayData(survayDetails.copy(lastSurvayDate = Calendar.getInstance().timeInMillis))
                                openSurvayForm()
                                openSurvay = false
                            }
                        }
   // Cancel is wired to the card's skip chip, and confirm to its Continue button.
   AskSurvayAlert(
                            onCancel,
                            onConfirm,
                            {
                                Text(
                                    stringResource(R.string.app_name),
                                    modifier = Modifier.fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    color = Color.Black,
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    ),
                                    fontSize = 25.sp
                                )
                            },
                            {
                                Text(
                                    "Kindly share your feedback to help us improve our app. Your input is valuable to us.",
                                    textAlign = TextAlign.Center,
                                    fontStyle = FontStyle.Italic,
                                    fontSize = 18.sp
                                )
                            },
                            mainActivity
                        )
                    }

                } else {
                    SurvayNotAvilable()
                }
            } else {
                SurvayNotAvilable()
            }

        }
    }

}
/**
 * Both ends are inclusive. Example: "1.1.6" lies inside "1.1.6" to "1.1.6".
 */
fun isVersionInRange(currentVersion: String, startVersion: String, endVersion: String): Boolean {
    val isAfterOrEqualStart = compareVersions(currentVersion, startVersion) >= 0
    val isBeforeOrEqualEnd = compareVersions(currentVersion, endVersion) <= 0
    return isAfterOrEqualStart && isBeforeOrEqualEnd
}

/**
 * Compares segment by segment as integers and returns the first nonzero difference. Missing
 * segments count as 0, so "1.1" equals "1.1.0". Numeric comparison puts "1.10" after "1.9",
 * because 10 is greater than 9. A segment that is not a whole number makes toInt throw
 * NumberFormatException.
 */
fun compareVersions(version1: String, version2: String): Int {
    val parts1 = version1.split(".")
    val parts2 = version2.split(".")
    val maxLength = maxOf(parts1.size, parts2.size)

    for (i in 0 until maxLength) {
        val part1 = parts1.getOrNull(i)?.toInt() ?: 0
        val part2 = parts2.getOrNull(i)?.toInt() ?: 0
        if (part1 != part2) return part1.compareTo(part2)
    }

    return 0
}
/**
 * Acts only when the given survey has no row yet. It retires every other survey, then inserts a
 * fresh row with the current time, not submitted, and zero skips. Because the row's date is set to
 * now, the seven-day check in Survay counts from this insert. A survey that already has a row is
 * left untouched.
 */
fun initialInsertSurvay(getLast: Data?, survayViewModelObj: SurvayViewModel) {
    if (getLast != null) {

        val survayDetails = survayViewModelObj.getSurvayDetails((getLast.survey_id).toLong())
        if (survayDetails == null) {
            //a new survay: mark all other survays as completed
            val newSurvayId = getLast.survey_id.toLong()
            survayViewModelObj.ChangeAllSurvayToCompleted(1, newSurvayId)
            //now for making ready for the survay form
            val currentTime = Calendar.getInstance().timeInMillis
            val survayData = survaytable(0, newSurvayId, currentTime, 0, 0)
            survayViewModelObj.insertSurvayData(survayData)
        }
    }
}

/**
 * Performs the same retire step as initialInsertSurvay but inserts no row for the new survey. The
 * survey is then looked up with no row until one is written elsewhere.
 */
fun UpdateNewSurvay(getLast: Data?, survayViewModelObj: SurvayViewModel) {
    if(getLast != null){

        val survayDetails =
            survayViewModelObj.getSurvayDetails((getLast.survey_id).toLong())
        if (survayDetails == null) {
            val newSurvayId = (getLast.survey_id).toLong()
            survayViewModelObj.ChangeAllSurvayToCompleted(1, newSurvayId)
        }
    }

}

/**
 * Shows a close bar, then either an offline screen with Retry or a WebView loading the survey
 * form. Once the form is sent, the survey's row is marked submitted and onSubmitForm runs.
 */
@Composable
fun SurvayFormView(
    color: Int,
    closeform: () -> Unit,
    mainActivity: MainActivity,
    onSubmitForm: () -> Unit,
    survayViewModelObj: SurvayViewModel,
    dark: Boolean,
) {
    // Network state is checked once at first composition. Afterwards only the Retry button checks
    // it again, so regaining a connection alone does not switch screens.
    val internetState = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Holds 0 while the page loads and 100 after onPageFinished. The progress bar below is drawn
    // for any value other than 100.
    val progress = remember { mutableStateOf(0) }
    Column(Modifier.background(Color.White).fillMaxSize()) {
        TopAppBar(backgroundColor = Color(color)) {
            Box(Modifier.fillMaxWidth()) {
                IconButton(
                    onClick = { closeform() },
                    modifier = Modifier.align(Alignment.CenterEnd).padding(10.dp)
                ) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "")
                }
                Text(
                    text = stringResource(R.string.survey),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = getNonScaledSp(utils.fontsizefortoppar)
                )
            }
        }

        // The offline screen takes its background and text colours from the stored dark
        // preference, not from the dark parameter.
        if (!internetState.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (utils.sharedHelper.getBoolean(
                                mainActivity,
                                utils.dark
                            )
                        ) Color(android.graphics.Color.parseColor("#7d7c7c"))
                        else Color.White
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .height(150.dp), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp)
                    )
                    Text(
                        text = mainActivity.resources.getString(R.string.internetchechk),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = Color(
                            if (!utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) android.graphics.Color.parseColor("#000000") else android.graphics.Color.parseColor(
                                "#FFFFFF"
                            )
                        ),
                        fontSize = getNonScaledSp(utils.default_fontSize),
                        textAlign = TextAlign.Center
                    )

                    // When the connection is back, progress is reset to 0 so the bar shows for the
                    // new load. When still offline, the screen simply stays.
                    OutlinedButton(
                        onClick = {
                            internetState.value = checkForInternet(mainActivity)
                            if (internetState.value) {
                                progress.value = 0
                            }
                        }, shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)

                    ) {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painterResource(id = R.drawable.refresh), contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp), tint = fer
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = getNonScaledSp(20),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }


            }
        } else {

            // The country comes from the first configured locale and may be an empty string when
            // the locale has no region.
            val ccd: String = mainActivity.resources.configuration.locales[0].country
            // Captured once per composition. The same id is used in the address and later in the
            // submitted update, so both refer to the same survey.
            val SURVEYID = TEMPSURVAYID

            // Spaces are stripped from the app name and model because these values go into the
            // query without encoding.
            val appName = stringResource(R.string.app_name).replace(" ", "")
            val udid = utils.GetDevice_UDID(mainActivity)
            val deviceName = Build.BRAND
            val deviceModel = Build.MODEL.replace(" ","")
            val osVersion = Build.VERSION.SDK_INT
            val packageName = "com.velrovan.bibledarbyenfrancais"
            val appType = "Lite"
            val appLanguage = Locale.getDefault().displayLanguage
            // The stored theme string is sent percent-encoded because a raw "#" would start a URL
            // fragment and cut off the rest of the query. White is used when nothing is stored.
            val colorRoomValue = utils.sharedHelper.getString(mainActivity, utils.theme) ?: "#FFFFFF"

            val isDevelop = 1
            val appVersion = "1.1.6"
            val widthinpx = utils.screenWidth
            val heightinpx = utils.screenHeight
            // The query string is appended directly to getsurvayUrl() with no separator added
            // here. The theme mode is 1 for dark and 0 otherwise.
            val url =
                Development().getsurvayUrl() + "survey_id=${SURVEYID}&device_type=android&package_name=${packageName}&app_name=${appName}&device_id=${udid}&" +
                        "device_model=${deviceModel}&device_name=${deviceName}&app_version=${appVersion}&" +
                        "os_version=${osVersion}&app_type=${appType}&language=${appLanguage}&country_code=${ccd}&" +
                        "theme_color=${Uri.encode(colorRoomValue)}&theme_mode=${if (dark) 1 else 0}&" +
                        "width=${widthinpx}&height=${heightinpx}&is_develop_or_prod=${isDevelop}"


            if (progress.value != 100) {
                customProgressBar(progress)
            }//progress bar

            // The factory builds the WebView once. The update block runs on later recompositions
            // and calls loadUrl again with the address from that pass.
            AndroidView(factory = {
                WebView(it).apply {
                    setBackgroundColor(Color.Transparent.toArgb())
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = WebViewClient()
                    loadUrl(url)
                    settings.javaScriptEnabled = true;
                    // This client replaces the plain one set above. It is the only one that marks
                    // loading as finished and sees the form sent.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // This fires for every page that finishes, so progress stays at 100
                            // after the first load.
                            progress.value = 100
                        }

                        // The form, once sent, moves to a page whose address holds "received": the
                        // survey is marked submitted and is not offered again
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // Returning false lets the WebView follow ordinary links itself.
                            // Returning true cancels the move to the "received" page, and the
                            // screen is closed through onSubmitForm.
                            if (!"${request?.url}".contains("received")) return false
                            survayViewModelObj.updateSurvayData(survayViewModelObj.getSurvayDetails(SURVEYID.toLong()).copy(submitted = 1))
                            onSubmitForm()
                            return true
                        }
                    }


                    // A view can have only one parent, so any previous parent is detached before
                    // AndroidView adds this view.
                    this.parent?.let {
                        val parentViewGroup = it as ViewGroup
                        parentViewGroup.removeView(this)
                    }

                }
            }, modifier = Modifier, update = {
                it.loadUrl(url)
            })
        }
    }
}

/**
 * Draws one bordered table cell. Its share of the Row's width is given by weight, and its padding
 * sits inside the border.
 */
@Composable
fun RowScope.TableCell(
    text: String,
    weight: Float
) {
    Text(
        text = text,
        Modifier
            .border(1.dp, Color.Black)
            .weight(weight)
            .padding(8.dp)
    )
}

/**
 * Shows the survey prompt in a dialog whose only controls are the skip chip and Continue button
 * from survayPopupUi.
 */
@Composable
fun AskSurvayAlert(
    onCancelButton: () -> Unit,
    onConfimButtonClick: () -> Unit,
    Heading: @Composable () -> Unit,
    Content: @Composable () -> Unit,
    mainActivity: MainActivity,
) {

    // parseColor accepts "#RRGGBB" or "#AARRGGBB" and some colour names. It throws
    // IllegalArgumentException for any other string.
    var themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))

    // The empty dismiss handler leaves the caller's visibility flag unchanged, so an outside tap
    // or the back key does not remove the dialog; only the two buttons do.
    AlertDialog(onDismissRequest = { }, buttons = {
        survayPopupUi(onCancelButton, onConfimButtonClick, themeColor)
    })
}

/**
 * Fetches the survey list for appid and reports the outcome through exactly one of the two
 * callbacks. When offline, onFailure runs at once and no request is sent.
 */
fun SurvayApi(
    mainActivity: MainActivity,
    appid: String,
    onResponse: () -> Unit,
    onFailure: () -> Unit
) {

    if (checkForInternet(mainActivity)) {
        // Providing with the activity returns the activity-scoped instance, so the request runs on
        // the same view model that other screens of that activity use.
        val audiobibleViewmodel = ViewModelProvider(mainActivity)[audiobible_viewmodel::class.java]


        audiobibleViewmodel.survayData(appid).enqueue(object : Callback<survayApi> {
            override fun onResponse(call: Call<survayApi>, response: Response<survayApi>) {
                if (response.isSuccessful) {
                    val resultdata = response.body()
                    if (resultdata != null) {
                        // Only a result of "1" counts as success. The list is stored before
                        // onResponse runs, so Survay's local step reads the fresh list.
                        if (resultdata.result == "1") {
                            utils.sharedHelper.setSurvayList(resultdata.data, mainActivity, "SURVAYLISTKEY")

                            // Success is reported from a coroutine on the IO dispatcher, while
                            // every failure path reports from Retrofit's callback thread.
                            audiobibleViewmodel.viewModelScope.launch(Dispatchers.IO) {
                                onResponse()
                            }
                        } else {
                            onFailure()
                        }
                    } else {
                        onFailure()
                    }
                } else {
                    onFailure()
                }
            }

            // Transport errors such as timeouts or no route land here and are treated the same as
            // a refused response.
            override fun onFailure(call: Call<survayApi>, t: Throwable) {
                onFailure()
            }

        })
    } else {
        onFailure()
    }


}


/**
 * Lays out the prompt card. A skip chip sits at the top right, followed by a heading, a burst of
 * small stemmed pins, a large pin flanked by two smaller ones, the thank-you text and a Continue
 * button in the theme colour.
 */
@Composable
fun survayPopupUi(
    skipButton: () -> Unit,
    onConfimButtonClick: () -> Unit,
    themeColor: Color
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
        , content = {
            val appName = stringResource(R.string.app_name)
            val randomColors = listOf(
                Color(0xFFF75961), Color(0xFF41D16F),
            )
            val highlightColor = Color(0xFFFFEB3B)
            val pinIcon = R.drawable.ic_rate_us
            val mSize = Modifier
                .size(35.dp)

            Column(horizontalAlignment = Alignment.CenterHorizontally, content = {
                Row(
                    modifier = Modifier.padding(top = 10.dp, end = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {

                    commonSpacer(Modifier.weight(1f))
                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .noRippleClickable {
                                // The chip is the only way to decline here, because the
                                // surrounding dialog ignores dismiss requests.
                                skipButton()
                            }
                            .background(Color(0xFFE0E0E0)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Text(
                                "skip",
                                modifier = Modifier.padding(start = 10.dp),
                                fontSize = getNonScaledSp(13)
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.next),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(26.dp)
                                    .padding(end = 10.dp)
                            )
                        })
                })
                commonText("Share Your Thoughts!")

                commonSpacer()
                Row(
                    modifier = Modifier.offset(x = -(40).dp, y = 75.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    // Nine small pins alternate between the two colours by index modulo 2. Each
                    // one moves 10.dp further right per index. Pins 0 to 4 rise 20.dp per step,
                    // from 0 to -80.dp, and pins 5 to 8 follow 20.dp times index minus 150.dp,
                    // giving -50, -30, -10 and 10.dp. The whole row is then shifted by -40.dp and
                    // 75.dp.
                    repeat(9) { index ->
                        val cycledColor = randomColors[index % randomColors.size]

                        SpareStartWithStem(
                            "",
                            img = pinIcon,
                            Modifier.size(15.dp),
                            ColorFilter.tint(color = cycledColor),
                            overAllModifier = Modifier.offset(
                                x = 10.dp * index,
                                y = if (index > 4) 20.dp * index - 150.dp else -20.dp * index
                            ),
                            startSpareColor = cycledColor
                        )


                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally, content = {

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {

                        // The side pins are 35.dp against the central 70.dp. With bottom
                        // alignment, the spacer inside spareStart lifts them slightly above the
                        // central pin's base.
                        spareStart(
                            state = "Left",
                            img = pinIcon,
                            mSize,
                            ColorFilter.tint(color = themeColor)
                        )
                        Image(
                            painter = painterResource(id = pinIcon),
                            contentDescription = "",
                            modifier = Modifier.size(70.dp),
                            colorFilter = ColorFilter.tint(color = themeColor)
                        )
                        spareStart(
                            state = "Right",
                            img = pinIcon,
                            mSize,
                            ColorFilter.tint(color = themeColor)
                        )
                    }


                })


                commonSpacer()
                commonText("Thank you for using $appName")
                commonSpacer()

                SharedTextComponent(
                    text = "We're dedicated to making your experience better every day . Please take a moment to complete this quick survey. It only takes a minute! . We would be glad to hear you opinion",
                    modifier = Modifier.padding(horizontal = 10.dp),
                    fontSize = getNonScaledSp(14),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )

                commonSpacer()
                Button(
                    onClick = onConfimButtonClick,
                    modifier = Modifier.width(200.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = themeColor)
                ) {
                    Text("Continue")
                }
                commonSpacer()
            })


        }
    )

}


/**
 * Padding on a Spacer adds on both sides, so the default gives an 18.dp gap in each direction. A
 * caller's modifier is applied first, as with weight(1f) pushing the skip chip to the right end.
 */
@Composable
fun commonSpacer(modifier: Modifier = Modifier) {
    return Spacer(modifier = modifier.padding(9.dp))
}

/**
 * Shared style for the card's headings: 18 sp that ignores system font scaling, extra bold and
 * centred.
 */
@Composable
fun commonText(content: String) {
    return SharedTextComponent(
        text = content,
        fontSize = getNonScaledSp(18),
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
}

/**
 * Draws the image tinted by colorFilter, with a 10.dp spacer below it. The state argument does not
 * affect the result.
 */
@Composable
fun spareStart(state: String, img: Int, modifier: Modifier, colorFilter: ColorFilter) {
    return Column(
        horizontalAlignment = Alignment.Start
    ) {
        Image(painter = painterResource(id = img), contentDescription = "", modifier, colorFilter = colorFilter)
        Spacer(Modifier.padding(5.dp))
    }
}

/**
 * Draws a tinted pin above a 20.dp by 2.dp stem. The stem's gradient runs from startSpareColor
 * down to that colour at 10 percent alpha laid over white. The caller positions the whole column
 * through overAllModifier.
 */
@Composable
fun SpareStartWithStem(
    state: String,
    img: Int,
    modifier: Modifier,
    colorFilter: ColorFilter,
    overAllModifier: Modifier,
    startSpareColor: Color,
) {
    return Column(
        modifier = overAllModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = img), contentDescription = "", modifier, colorFilter = colorFilter)
        Column(
            modifier = Modifier
                .height(20.dp)
                .clip(RoundedCornerShape(6.dp))
                .width(2.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            startSpareColor,
                            startSpareColor.copy(alpha = 0.1f).compositeOver(Color.White)
                        )
                    )
                )
        ) {}
    }
}

/**
 * Draws a rounded white thank-you panel with a star badge and a Close button that calls
 * onCloseButton. It keeps no state of its own.
 */
@Composable
fun survayCompleted(onCloseButton: () -> Unit) {
    return Column(
        Modifier
            .wrapContentWidth()
            .padding(10.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(Color.White)
        , horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(Modifier.padding(10.dp))
        Card(
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            backgroundColor = Color.LightGray, // Circle background color
            elevation = 10.dp
        ) {
            Icon(
                painter = painterResource(id = R.drawable.star_rate),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))
        SharedTextComponent(
            text = "Thank you for your feedback!",
            fontSize = getNonScaledSp(20),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(200.dp)

        )
        Spacer(modifier = Modifier.padding(7.dp))
        SharedTextComponent(
            text = "We appreciate your time and input. Your responses help us improve.",
            textAlign = TextAlign.Center,
            color = Color.Gray,
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .width(250.dp)
        )
        Spacer(modifier = Modifier.padding(30.dp))
        Button(
            onClick = onCloseButton,
            modifier = Modifier.width(150.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black)
        ) {
            Text(
                text = "Close",
                color = Color.White,
                fontWeight = FontWeight.Bold, fontSize = 15.sp
            )
        }

        Spacer(modifier = Modifier.padding(10.dp))

    }
}
