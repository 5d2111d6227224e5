/*
 * Builds the reading plan detail screen and the helpers it calls. The screen shows a header image,
 * a strip of day chips, and a body. The body holds the description, publisher and related plans
 * when no day is selected, or that day's readings with checkboxes when one is. Package-level
 * variables carry the plan fields and one-shot guards across recompositions and navigations, and
 * the back button and related-plan taps reset those guards. The Start/End button writes one status
 * row per plan activity and reports the start with readingPlanCountHit. The reminder popup runs a
 * TimePickerDialog whose listener stores one reminder row per plan day and schedules it through
 * setAlarm, while ending the plan or switching reminders off cancels them through removeAlarm.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import java.util.Calendar
import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.ui.theme.shadow
import com.velrovan.bibledarbyenfrancais.view.OnboardingLoader
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customProgressBar
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.plancompleted_all
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.bibledarbyenfrancais.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

// Shared state of the reading plan description screen.
var onetimevalueassignforday = 0
/**
 * Guard for the plan-activity fetch in readingplandescUI: 0 lets the fetch run once, and it is
 * then set to 1. Nothing in this file sets it back to 0, so the fetch does not run again while the
 * process lives.
 */
var apiOneTimeRun= 0
/**
 * Guard for the related-plans request: 0 means the next composition of readingplandescUI calls
 * relatedplansApi and sets it to 1. The back arrow, BackHandler, a related-plan tap and the
 * activity fetch all reset it to 0, so the list is reloaded on the next visit or for the newly
 * chosen plan.
 */
var relatedplanonetime = 0
/**
 * Reassigned on every composition of readingplandescUI with all activities of the current plan.
 * The Start button iterates this list to write status rows, so it must hold the plan shown on
 * screen at the moment of the tap.
 */
lateinit var getplandayactivity_details_obj:List<planday_activity>
/**
 * Starts as the time the process first touched this file, then is overwritten by the time-set
 * listener with each day's reminder time in turn. It ends up holding the last day's time.
 */
var reminderTimeStamp =Calendar.getInstance().timeInMillis

// Places the reading plan description screen inside the share container.
@Composable
fun readingplandesc(
    mainActivity: MainActivity,
    navController: NavHostController
) {

    // CustomShare reads bitmaptest and contenttest when it composes; the share button on this
    // screen sets them just before it opens the share sheet.
    CustomShare(bitmap =bitmaptest , description = contenttest, content = {
        readingplandescUI(mainActivity, navController)

    }, mainActivity = mainActivity)


}

/**
 * Global state rather than remembered state, so a pending "plan started" dialog survives leaving
 * and reopening the screen; alertdialogue shows it while it is true.
 */
var openalert= mutableStateOf(false)
/**
 * Target of a reading row tap: book, chapter and verse are written here right before navigating to
 * the home screen with them.
 */
var booknum = 0
var chapternum=0
var versenum = ""
var versereaderindex=0
/**
 * Backing state for content, so that every write through the content setter recomposes whatever
 * read it, such as the alertdialogue call.
 */
private val contentDelegate = mutableStateOf("")
var  content:String
    get() = contentDelegate.value
    set(value) {
        contentDelegate.value = value
    }
/**
 * Day to reopen a started plan at, from findLastWorkingPlan. It is read only when
 * onetimevalueassignforday is 0, and the back actions reset it to 0.
 */
var currentday = 0

/**
 * Shared buffer for related plans. The remembered relatedplan state starts out holding this very
 * list, so relatedplansApi clearing and filling it changes what the screen shows.
 */
var relatedplansapi = ArrayList<Data>()

/**
 * Hour and minute preset for the time picker. The reminder button fills them before opening the
 * popup, and mTimePicker reads them each time it is rebuilt.
 */
var hourvalue = mutableIntStateOf(0)
var minitesvalue= mutableIntStateOf(0)
/**
 * Shows a dialog whose only button sets this back to false.
 */
var beforestartplanpopup = mutableStateOf(false)


// Detail screen of a reading plan: description, day selector, daily readings,
// start/end button, reminder popup and the publisher web page.
@Composable
fun readingplandescUI(mainActivity: MainActivity, navController: NavHostController){
    val context: Context = mainActivity
    // Orientation decides whether the header card's background comes from imageBackGroundColor or
    // is plain white.
    val isLanscape = ScreenOreientation(context)
    // Remembered visibility of the publisher web page: it starts hidden, the publisher link
    // toggles it, and the web page's back arrow or BackHandler hides it.
    val webviewanimation = remember {
        MutableTransitionState(false).apply { targetState = false }
    }
    // Page load progress from 0 to 100, written by the WebChromeClient; the progress bar above the
    // page shows until it reaches exactly 100.
    val progressstate = remember { mutableIntStateOf(0) }
    // Accent color as an Android int: the app's dark setting wins, otherwise the saved theme
    // string is parsed, and a null or empty theme falls back to the built-in default.
    val statuebarColor = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
        Color.parseColor("#000000")
    } else {
        val themecolor = utils.sharedHelper.getString(context, utils.theme)
        if (themecolor == null || themecolor.isEmpty()) {
            Color.parseColor("#3e54af")
        } else {
            Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        }
    }

    val popupImageViewmodelObj = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    // Set when the reminder button is tapped on a device that requires notification permission and
    // it has not been granted; SimpleAlertDialogForNotificationPermissition shows its dialog while
    // it is true.
    val notificationpermisstionopen = remember { mutableStateOf(false) }
    // Controls the reminder popup overlay drawn at the end of this function; the time-set listener
    // and the close button both set it to false.
    val alarmpopup = remember {
        mutableStateOf(false)
    }
    // These view models are scoped to the activity, so every screen that asks with the same
    // activity gets the same instances.
    val readingplanactivityViewmodelObj = ViewModelProvider(mainActivity).get(
        readingplanactivity_viewmodel::class.java)
    val readplanreminderviewmodelObj = ViewModelProvider(mainActivity)[readingplan_reminder_viewmodel::class.java]
    val readingplansDaysdetailsAndStatusViewmodelObj =
        ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]

    var imageBackGroundColor by remember {
        mutableStateOf(ComposeColor.Black)
    }

    // Keyed on Unit, so the effect runs once each time this composable enters composition in
    // landscape; imageBackGroundColorUpdate always returns black, so the landscape header
    // background is black.
    if(isLanscape){
      LaunchedEffect(Unit) {
          withContext(Dispatchers.IO){
              imageBackGroundColor = imageBackGroundColorUpdate(mainActivity)
          }
      }
  }

    // The lambda reads planId, plandayCount and the other plan fields when the time is picked, not
    // when it is remembered, so it always works on the plan that is showing at that moment.
    val onTimeSetListener = remember(readplanreminderviewmodelObj, mainActivity) {
        TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // The first branch runs when no reminder is stored for the plan and makes new ids. The
            // second reuses the stored ids in day order, so each day keeps its id and therefore
            // its PendingIntent request code in setAlarm. Both branches require plandayCount to be
            // a digit string.
            if (!readplanreminderviewmodelObj.checkiftheplanidisThere(planId) && plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) {
                // one reminder per plan day, at the chosen time
                for (day in 0 until Integer.parseInt(plandayCount)) {
                    val daycalendar = Calendar.getInstance()
                    if (day > 0) {
                        daycalendar.add(Calendar.DATE, day)
                    }
                    daycalendar.set(Calendar.HOUR_OF_DAY, hour)
                    daycalendar.set(Calendar.MINUTE, minute)
                    reminderTimeStamp = daycalendar.timeInMillis
                    // The id is the current time in seconds minus the day's reminder time in
                    // milliseconds, truncated to Int. Later days have larger timestamps, so within
                    // one run each later day gets a smaller id.
                    val reminderid = (Date().time / 1000 - reminderTimeStamp).toInt()
                    // Day is stored as its 0-based index in text, and plandayCount appears twice;
                    // the boolean passed is false for every new row.
                    val reminderEntity = readingplan_reminder_Entity(
                        reminderid, planId, planName, planPublisherDetails, day.toString(),
                        plandayCount, daycalendar.timeInMillis, false, categoryId, category_name,
                        plandayCount, planImage, planPublisherDetails, planPublisherName, planSiteLink
                    )
                    readplanreminderviewmodelObj.insertreadingplanreminderEntity(reminderEntity)
                    // The entity goes into the alarm intent as an extra, and its id becomes the
                    // request code, so the stored row and the scheduled alarm share one id.
                    setAlarm(reminderEntity, mainActivity, reminderTimeStamp)
                }
            } else {
                // Stored ids are indexed by day, so this branch needs at least as many stored ids
                // as plandayCount says, in day order.
                val reminderids = readplanreminderviewmodelObj.getidsfortheplans(planId)
                if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) {
                    for (day in 0 until Integer.parseInt(plandayCount)) {
                        val daycalendar = Calendar.getInstance()
                        if (day > 0) {
                            daycalendar.add(Calendar.DATE, day)
                        }
                        daycalendar.set(Calendar.HOUR_OF_DAY, hour)
                        daycalendar.set(Calendar.MINUTE, minute)
                        reminderTimeStamp = daycalendar.timeInMillis
                        // Same row as in the first branch except that the id is the stored one for
                        // that day, so the alarm for that request code is replaced by the new
                        // time.
                        val reminderEntity = readingplan_reminder_Entity(
                            reminderids[day], planId, planName, planPublisherDetails, day.toString(),
                            plandayCount, daycalendar.timeInMillis, false, categoryId, category_name,
                            plandayCount, planImage, planPublisherDetails, planPublisherName, planSiteLink
                        )
                        readplanreminderviewmodelObj.insertreadingplanreminderEntity(reminderEntity)
                        setAlarm(reminderEntity, mainActivity, reminderTimeStamp)
                    }
                }
            }
            // Closing the popup here means a successful time pick also dismisses the reminder
            // overlay.
            alarmpopup.value = false
        }
    }

    // Rebuilt on every composition, so it always opens at the current hourvalue and minitesvalue;
    // the final false asks for a 12-hour clock face.
    val mTimePicker = TimePickerDialog(
        context, onTimeSetListener, hourvalue.intValue, minitesvalue.intValue, false)

    // Reads the last working day only once per visit; the guard stops a later recomposition from
    // overwriting currentday after the user moves on.
    if (onetimevalueassignforday==0){
        currentday = readingplansDaysdetailsAndStatusViewmodelObj.findLastWorkingPlan(planId)
        onetimevalueassignforday = 1
    }
    // Selected page: 0 is the description, 1 to N are plan days. It is remembered, so it is
    // decided once per entry into composition. A started plan opens at currentday, or at day 1
    // when currentday is 0, and a plan not yet started opens at the description.
    val clickindex = remember {
        val if_theplan_is_already_started = readingplansDaysdetailsAndStatusViewmodelObj.checkIfThePlanIsAlreadyStarted(
            planId
        )
        mutableIntStateOf(
            if (if_theplan_is_already_started) {
               if (currentday==0){
                   1
               }else{
                   currentday
               }
            } else {
                0
            }
        )
    }
    // Re-queried on every recomposition for the selected day, so a chip tap or a checkbox that
    // moves clickindex shows the new day's readings at once.
    val plandayactivity = readingplanactivityViewmodelObj.getParticularPlanactivityandParticularday(planId, clickindex.intValue)

    // A plain local variable recomputed each composition. The checkbox handler reassigns it, but
    // that does not trigger a recomposition by itself.
    var checkifthedayAllActivitysAreMarked = readingplansDaysdetailsAndStatusViewmodelObj.checkifThedayAllActivitysAreMarked(planId, clickindex.intValue.toString())

    val relatedplan = remember {
        mutableStateOf(relatedplansapi)
    }
    val homeViewModel = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    val listState  = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on planId, so when a related-plan tap changes planId and causes a recomposition, the
    // started flag is read again for the new plan. clickindex has no key and keeps its value
    // across that switch.
    val startplan = remember(planId) {
        mutableStateOf(
            readingplansDaysdetailsAndStatusViewmodelObj.checkIfThePlanIsAlreadyStarted(
                planId
            )
        )
    }

    // Connectivity is checked once when the state is created. Only the refresh button in the web
    // view updates it, and the activity fetch below depends on it.
    val networkStatus = remember { mutableStateOf(
        checkForInternet(
            context
        )
    ) }

    // Written before the Start button can be tapped, so the lateinit field is set whenever the
    // button's handler reads it.
    getplandayactivity_details_obj =  readingplanactivityViewmodelObj.getplandayactivity_details(planId)
    val endTestPopup = remember { mutableStateOf(false) }

    // While true, the Start/End button ignores taps and shows a spinner. It is also passed to
    // newvoley and OnboardingLoader.
    val circularprogresstrue = remember { mutableStateOf(false) }
    val relatedplanprogress = remember { mutableStateOf(false) }

    // This runs during composition, not in an effect, so the apiOneTimeRun guard is what stops the
    // fetch from repeating on every recomposition. It fires only when the plan has no active rows
    // yet and the device was online when the screen opened. While circularprogresstrue is true,
    // the Start/End button ignores taps and shows a spinner.
    if (!readingplansDaysdetailsAndStatusViewmodelObj.ifThePlanisInActive(planId) && apiOneTimeRun == 0 && networkStatus.value){
        circularprogresstrue.value=true
        if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)){
            newvoley(
                mainActivity,
                planId,
                Integer.parseInt(plandayCount),
                circularprogresstrue,
                readingplanactivityViewmodelObj
            )
        }
        // Closing the guard here and clearing relatedplanonetime makes the related-plans block
        // below run in the same composition, alongside the activity fetch.
        apiOneTimeRun = 1
        relatedplanprogress.value=true
        relatedplanonetime = 0
    }
    // Runs on the first composition after any reset of relatedplanonetime: opening the screen,
    // returning after back, or picking a related plan. The progress flag set to true shows a
    // spinner until relatedplansApi's callback clears it.
    if (relatedplanonetime == 0) {
        relatedplanprogress.value=true
        relatedplansApi(
            mainActivity, planId, relatedplanprogress, relatedplan
        )

        relatedplanonetime = 1
    }

    // The root Box stacks the scrolling content and the bottom button card, which is aligned to
    // the bottom edge over the content.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            if (utils.sharedHelper.getBoolean(
                    context,
                    utils.dark
                )
            ) ComposeColor(
                Color.parseColor("#454545")
            ) else ComposeColor.White
        )) {

            Column(modifier = Modifier
                .fillMaxSize()
                .background(
                    if (utils.sharedHelper.getBoolean(
                            context,
                            utils.dark
                        )
                    ) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White
                )
                .align(alignment = Alignment.Center)
                .verticalScroll(rememberScrollState(0)),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // The header is taller on tablets, at 350 dp against 260 dp.
                Card(modifier = Modifier
                    .height(if (utils.isTabDevice(context)) 350.dp else 260.dp)
                    .fillMaxWidth(), shape = RectangleShape,
                    backgroundColor =  if (utils.sharedHelper.getBoolean(
                            context,
                            utils.dark
                        )
                    ) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White,
                    elevation = 10.dp
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        Card(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxSize(),
                            shape = RectangleShape,
                            backgroundColor = if (isLanscape) imageBackGroundColor else ComposeColor.White,
                            elevation = 10.dp
                        ) {
                            utils.AsyncimageforReadingplan(
                                planImage,
                                Modifier
                                    .fillMaxSize(), null,
                                true, LocalContext.current
                            )
                        }

                        // Resetting the guards before going back makes the next visit re-read the
                        // current day and the related plans. apiOneTimeRun is not touched here.
                        IconButton(
                            onClick =
                            {
                                onetimevalueassignforday = 0
                                relatedplanonetime = 0
                                navController.navigateBack()
                                currentday = 0

                            },
                            modifier = Modifier
                                .padding(
                                    start = if (utils.isTabDevice(context)) 10.dp else 5.dp,
                                    top = if (utils.isTabDevice(context)) 10.dp else 5.dp
                                )
                                .align(alignment = Alignment.TopStart)
                        ) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                "",
                                tint = ComposeColor.White
                            )
                        }

                        // The reminder button shows only for a plan that has been started, because
                        // reminders are tied to the days of a running plan.
                        if (startplan.value) {
                            IconButton(
                                onClick =
                                {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        if (ContextCompat.checkSelfPermission(
                                                mainActivity,
                                                Manifest.permission.POST_NOTIFICATIONS
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            // Presets the picker from the stored reminder time if
                                            // the plan has one, otherwise from now. For example, a
                                            // stored time that formats as "07:05" splits into hour
                                            // 7 and minute 5.
                                            val timeformat = SimpleDateFormat("HH:mm")
                                            val planvalue = readplanreminderviewmodelObj.getplantime(planId)
                                            val time = timeformat.format(
                                                if (readplanreminderviewmodelObj.checkiftheplanidisThere(planId)) planvalue.remindertimestamp
                                                else Calendar.getInstance().timeInMillis
                                            )
                                            val splittime = time.split(":")
                                            // Each part is parsed only if it is non-empty and all
                                            // digits; otherwise that field falls back to 0.
                                            if (splittime.isNotEmpty() && splittime.size == 2) {
                                                hourvalue.intValue = if (splittime[0].isNotEmpty() && TextUtils.isDigitsOnly(splittime[0])) Integer.parseInt(splittime[0]) else 0
                                                minitesvalue.intValue = if (splittime[1].isNotEmpty() && TextUtils.isDigitsOnly(splittime[1])) Integer.parseInt(splittime[1]) else 0
                                            }
                                            alarmpopup.value = true
                                        } else {
                                            notificationpermisstionopen.value = true
                                        }
                                    } else {
                                        // Before Android 13 no permission check is needed, and the
                                        // same preset is parsed inside a try; a parse failure is
                                        // printed and the popup still opens.
                                        val timeformat = SimpleDateFormat("HH:mm")
                                        val planvalue = readplanreminderviewmodelObj.getplantime(planId)
                                        val time = timeformat.format(
                                            if (readplanreminderviewmodelObj.checkiftheplanidisThere(planId)) planvalue.remindertimestamp
                                            else Calendar.getInstance().timeInMillis
                                        )
                                        val splittime = time.split(":")
                                        try {
                                            hourvalue.intValue = Integer.parseInt(splittime[0])
                                            minitesvalue.intValue = Integer.parseInt(splittime[1])
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        alarmpopup.value = true
                                    }
                                },
                                modifier = Modifier
                                    .padding(
                                        top = if (utils.isTabDevice(context)) 10.dp else 5.dp,
                                        end = if (utils.isTabDevice(context)) 10.dp else 5.dp
                                    )
                                    .align(alignment = Alignment.TopEnd)
                            ) {
                                Icon(
                                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    "",
                                    tint = ComposeColor.White
                                )
                            }
                        }
                    }
                }

                Spacer(
                    modifier = Modifier
                        .padding(9.dp)
                        .background(
                            if (utils.sharedHelper.getBoolean(
                                    context,
                                    utils.dark
                                )
                            ) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White
                        )
                )

                Text(
                    text = planName,
                    modifier = Modifier.padding(
                        start = 14.dp,
                        end = 14.dp
                    ),
                    color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                    fontSize = 17.nonScaledSp,
                    fontWeight = FontWeight.Bold
                )

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(6.dp)) {

                    // For plandayCount "30" this reads "30" followed by the localized days-plan
                    // label.
                    Text(
                        text = "$plandayCount ${mainActivity.resources.getString(R.string.daysplan)}",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 8.dp),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = if (utils.isTabDevice(context)) 19.nonScaledSp else 15.nonScaledSp,
                    )

                    Text(
                        text = "",
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = if (utils.isTabDevice(context)) 19.nonScaledSp else 15.nonScaledSp,
                        fontWeight =  FontWeight.Light
                    )

                    // The share sheet reads the global text and image when it opens. The text is
                    // the plan name and day count, and the image is set to null before customShare
                    // is made visible.
                    IconButton(
                        onClick = {
                            val content = "$planName \n \n $plandayCount ${mainActivity.resources.getString(R.string.daysplan)} \n \n "
                            bitmaptest = null
                            contenttest = content
                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null
                        },
                        modifier = Modifier.align(Alignment.CenterEnd)
                    ) {
                        Icon(
                            Icons.Default.Share,
                            "",
                            tint = if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) ComposeColor.White else ComposeColor.Black
                        )
                    }
                }

                LazyRow (modifier = Modifier.padding(
                    start = 10.dp
                ), state = listState){
                    // One chip per plan day, or none when plandayCount is empty or not all digits.
                    // A value such as "30" gives chips labeled 1 to 30.
                    items(if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) plandayCount.toInt() else 0){ index->

                        Card(modifier = Modifier
                            .padding(end = 9.dp)
                            .width(if (utils.isTabDevice(context)) 64.dp else 47.dp)
                            .clickable {
                                // Chip index is 0-based and days are 1-based: tapping the third
                                // chip sets day 3 and scrolls the row to item 2.
                                clickindex.intValue = index + 1
                                coroutineScope.launch { listState.animateScrollToItem(index) }
                            },
                            backgroundColor = if ((index + 1) == clickindex.intValue) ComposeColor(statuebarColor) else if (utils.sharedHelper.getBoolean(
                                    context,
                                    utils.dark
                                )
                            ) ComposeColor(
                                Color.parseColor("#454545")
                            ) else ComposeColor.White,
                            shape = RoundedCornerShape(5.dp),
                            elevation = 1.dp) {
                            Column(modifier = Modifier
                                .padding(5.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                                Text(
                                    text = mainActivity.resources.getString(R.string.day),
                                    color = if ((index + 1) == clickindex.intValue) ComposeColor.White else if (utils.sharedHelper.getBoolean(
                                            context,
                                            utils.dark
                                        )
                                    ) ComposeColor.White else ComposeColor.Black,
                                    fontSize = if (utils.isTabDevice(context)) 15.nonScaledSp else 11.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                                Spacer(modifier = Modifier.padding(1.dp))

                                Text(
                                    text = (index + 1).toString(),
                                    color = if ((index + 1) == clickindex.intValue) ComposeColor.White else if (utils.sharedHelper.getBoolean(
                                            context,
                                            utils.dark
                                        )
                                    ) ComposeColor.White else ComposeColor.Black,
                                    fontSize = if (utils.isTabDevice(context)) 15.nonScaledSp else 13.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.padding(10.dp))

                // Day 0 is the description page, with the plan text, publisher, site link and
                // related plans; any other value shows that day's readings.
                if (clickindex.intValue==0){

                    val content = if (planDesc.isEmpty()){""}else{planDesc}
                    Text(
                        text = content,
                        modifier =  Modifier.fillMaxWidth().padding(start = 17.dp, end = 17.dp),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = (if(utils.isTabDevice(context)) 20 else 17).nonScaledSp,
                        textAlign = TextAlign.Justify
                    )

                    Spacer(modifier = Modifier.padding(18.dp))
                    // The link text is planSiteLink itself, so indexOf finds it at 0 and the style
                    // and URL annotation cover the whole string. A 20-character link gives the
                    // range 0 to 20, and an empty link gives an empty range.
                    val annotatedString = buildAnnotatedString {
                        val text = planSiteLink
                        val startIndex = text.indexOf(planSiteLink)
                        val endIndex = startIndex + planSiteLink.length

                        append(text)
                        if (startIndex >= 0 && endIndex >= 0) {
                            addStyle(
                                SpanStyle(
                                    color = ComposeColor(0xFF64B5F6),
                                    fontSize = 18.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textDecoration = TextDecoration.Underline
                                ),
                                startIndex,
                                endIndex
                            )
                        }
                        addStringAnnotation(
                            "URL",
                            planSiteLink,
                            startIndex,
                            endIndex
                        )
                    }
                    Text(
                        text = mainActivity.resources.getString(R.string.about_the_publisher),
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 17.dp, end = 17.dp),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = (if(utils.isTabDevice(context)) 23 else 20).nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Justify
                    )
                    Text(
                        text = planPublisherName,
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 17.dp, end = 17.dp),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = (if(utils.isTabDevice(context)) 20 else 17).nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Justify
                    )

                    Spacer(modifier = Modifier.padding(18.dp))
                    Text(
                        text = planPublisherDetails,
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 17.dp, end = 17.dp),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = (if(utils.isTabDevice(context)) 20 else 17).nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Justify
                    )

                    // Any tap on the link text toggles the in-app web page, whatever the offset,
                    // and resets progress so the bar shows again while the page loads.
                    ClickableText(
                        text = annotatedString,
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        onClick = {
                            progressstate.intValue = 0
                            webviewanimation.targetState = !webviewanimation.targetState
                        }
                    )

                    Spacer(modifier = Modifier.padding(10.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Snapshot of the list used by the item lambdas below, so that a tap reads
                        // the same entries that were drawn.
                        val relatedplanlist = relatedplan.value
                        // The whole related section, divider and title included, is hidden while
                        // the list is empty, including when a request returned nothing or failed.
                        if (relatedplan.value.isNotEmpty()) {
                            Divider(modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 15.dp, end = 15.dp)
                                .background(if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black))
                            Spacer(modifier = Modifier.padding(10.dp))
                            Text(
                                text = mainActivity.getString(R.string.related_plans),
                                modifier = Modifier.padding(start = 15.dp, top = 10.dp),
                                color = if (utils.sharedHelper.getBoolean(
                                        context,
                                        utils.dark
                                    )
                                ) ComposeColor.White else ComposeColor.Black,
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                            Spacer(modifier = Modifier.padding(10.dp))
                            // relatedplanprogress is true from the moment a request starts until
                            // its callback runs, so a spinner replaces the row during loading.
                            if(relatedplanprogress.value){
                                Box(modifier = Modifier.fillMaxWidth()){
                                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                }
                            }else {
                                if (relatedplan.value.isNotEmpty()) {

                                    LazyRow(
                                        contentPadding = PaddingValues(
                                            start = 10.dp, end = 10.dp
                                        ),
                                    ){

                                        items(relatedplanlist.size){ index->

                                            Card(
                                                backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))  ComposeColor(Color.parseColor("#454545")) else ComposeColor.White,
                                                modifier = Modifier
                                                    .width(200 .dp)
                                                    .padding(5.dp)
                                                    .clickable {
                                                        // Switching to a related plan rewrites every
                                                        // package-level plan field and resets the guards.
                                                        // The progress flag then forces a recomposition that
                                                        // reloads the current day and the related plans for
                                                        // the new plan, all on this same screen. It only
                                                        // happens when a connection is present.
                                                        if (checkForInternet(mainActivity)){
                                                            planId = relatedplanlist[index].plan_id
                                                            planName = relatedplanlist[index].plan_name
                                                            categoryId = relatedplanlist[index].category_id
                                                            category_name = relatedplanlist[index].category_name
                                                            plandayCount = relatedplanlist[index].no_of_days
                                                            planDesc = relatedplanlist[index].description
                                                            planPublisherName = relatedplanlist[index].publisher_name
                                                            planPublisherDetails = relatedplanlist[index].publisher_details
                                                            planSiteLink = relatedplanlist[index].site_link
                                                            planImage = relatedplanlist[index].plan_img
                                                            relatedplanonetime = 0
                                                            onetimevalueassignforday = 0
                                                            relatedplanprogress.value = true
                                                        }else{
                                                            Toast.makeText(mainActivity, "Check your internet connection", Toast.LENGTH_LONG).show()
                                                        }
                                                    }, shape = RoundedCornerShape(10.dp),
                                                elevation = 0.dp
                                            ) {

                                                Row(modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(70.dp),
                                                    horizontalArrangement = Arrangement.Start,
                                                    verticalAlignment = Alignment.CenterVertically) {

                                                    Card(modifier = Modifier
                                                        .height(60.dp)
                                                        .width(60.dp),
                                                        shape = RoundedCornerShape(3.dp)
                                                    ) {
                                                        utils.AsyncimagePlayer(
                                                            relatedplanlist[index].plan_img, Modifier
                                                                .fillMaxSize(), null, true, mainActivity)
                                                    }
                                                    Spacer(Modifier.padding(5.dp))
                                                    Column(
                                                        verticalArrangement = Arrangement.Center,
                                                        horizontalAlignment = Alignment.Start) {

                                                        val thesenamestrim_planname = relatedplanlist[index].plan_name
                                                        // Names longer than 20 characters are cut to 20 and
                                                        // followed by "..": a 25-character name shows its
                                                        // first 20 characters.
                                                        val planname = if (thesenamestrim_planname.length > 20) thesenamestrim_planname.take(20) + ".." else thesenamestrim_planname
                                                        Text(
                                                            text = planname,
                                                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))  ComposeColor.White else ComposeColor.Black,
                                                            fontSize = (if(utils.isTabDevice(mainActivity)) 18 else 15).nonScaledSp,
                                                        )
                                                        // Line breaks become spaces so that the preview
                                                        // stays on one line, then anything past 40
                                                        // characters is cut the same way as the name.
                                                        val thesenamestrim_desc = relatedplanlist[index].description.replace("\n", " ")
                                                        val description = if (thesenamestrim_desc.length > 40) thesenamestrim_desc.take(40) + ".." else thesenamestrim_desc

                                                        Text(
                                                            text = description,
                                                            modifier =  Modifier
                                                                .padding(
                                                                    start = 2.dp,
                                                                    end = 2.dp
                                                                ),
                                                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))  ComposeColor.White else ComposeColor.Black,
                                                            fontSize = (if(utils.isTabDevice(mainActivity)) 16 else 14).nonScaledSp
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Text(
                                        text = mainActivity.resources.getString(R.string.label_something_went_wrong),
                                        modifier = Modifier.fillMaxWidth(),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                    // An empty card as tall as the bottom button bar, so the last content can
                    // scroll clear of the bar.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(if (utils.isTabDevice(context)) 100.dp else 70.dp),
                        backgroundColor = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor(Color.parseColor("#454545")) else ComposeColor.White,
                        elevation = 0.dp
                    ) {
                    }

                }else{

                    Text(
                        text = mainActivity.resources.getString(R.string.listtoread),
                        modifier = Modifier.padding(start = 13.dp),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor.White else ComposeColor.Black,
                        fontSize = if(utils.isTabDevice(context)) 19.nonScaledSp else 16.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                    Spacer(modifier = Modifier.padding(3.dp))

                    // An empty list for the selected day shows the no-tasks message instead of a
                    // reading list.
                    if (plandayactivity.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 10.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            for (index in plandayactivity.indices) {
                                // Each row has its own state, from its verse's stored read status.
                                val checkboxstate = mutableStateOf(readingplansDaysdetailsAndStatusViewmodelObj.checkIftheVerseisRead(
                                    planId,
                                    clickindex.intValue,
                                    plandayactivity[index].booknum,
                                    plandayactivity[index].chapternum,
                                    plandayactivity[index].versenum
                                ))
                                // The no-tasks message replaces a reading only when its book is
                                // not in readAllList and it is the day's only activity. If a day
                                // has two readings and one book is unknown, only the known one is
                                // drawn and the other is skipped.
                                if (plandayactivity[index].booknum.isNotEmpty() && TextUtils.isDigitsOnly(plandayactivity[index].booknum)
                                    && !homeViewModel.readAllList().contains(Integer.parseInt(plandayactivity[index].booknum))
                                    && plandayactivity.size == 1) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = mainActivity.resources.getString(R.string.noplanstaskavailable),
                                            modifier = Modifier.offset(y = if (utils.isTabDevice(context)) 200.dp else 50.dp),
                                            color = if (utils.sharedHelper.getBoolean(
                                                    context,
                                                    utils.dark
                                                )
                                            ) ComposeColor.White else ComposeColor.Black,
                                            fontSize = 19.nonScaledSp,
                                            fontWeight = FontWeight.ExtraBold,
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )
                                    }
                                } else {
                                    // A row is drawn only for a numeric book number that
                                    // readAllList contains; the bookname lookup below repeats the
                                    // same check.
                                    if (plandayactivity[index].booknum.isNotEmpty() && TextUtils.isDigitsOnly(plandayactivity[index].booknum)
                                        && homeViewModel.readAllList().contains(Integer.parseInt(plandayactivity[index].booknum))) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(5.dp)
                                                .clickable {
                                                    // Book and chapter fall back to 0 when they are not
                                                    // numeric. The reader opens there, at the stored
                                                    // verse counted from 0, as the other "read" actions do.
                                                    booknum = plandayactivity[index].booknum.toIntOrNull() ?: 0
                                                    chapternum = plandayactivity[index].chapternum.toIntOrNull() ?: 0
                                                    versenum = plandayactivity[index].versenum
                                                    navController.navigateToHomeScreen("$booknum", "$chapternum", homeViewModel.getBookname(booknum), "${(versenum.toIntOrNull() ?: 1) - 1}")
                                                }
                                        ) {
                                            Row(
                                                modifier = Modifier.align(Alignment.CenterStart),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // Checkboxes are drawn only for a started plan, so
                                                // an unstarted plan lists its readings read-only.
                                                if (startplan.value) {
                                                    Checkbox(
                                                        checked = checkboxstate.value,
                                                        onCheckedChange = { checked ->
                                                            checkboxstate.value = checked
                                                            // Stores the tick; completes the plan or moves on to the next day (readingplandescCheckChanged)
                                                            readingplandescCheckChanged(checkboxstate, readingplansDaysdetailsAndStatusViewmodelObj, clickindex, plandayactivity, index, readingplanactivityViewmodelObj, mutableStateOf(false), mutableStateOf(false), Ref.ObjectRef(), coroutineScope, listState, checked)
                                                            checkifthedayAllActivitysAreMarked = readingplansDaysdetailsAndStatusViewmodelObj.checkifThedayAllActivitysAreMarked(
                                                                planId, clickindex.intValue.toString()
                                                            )
                                                            coroutineScope.launch {
                                                                // Scrolls the chip row to the selected day, which
                                                                // may have changed inside the callee. For day 4 it
                                                                // scrolls to item 3, and coerceAtLeast keeps day 0
                                                                // at item 0.
                                                                listState.animateScrollToItem((clickindex.intValue - 1).coerceAtLeast(0))
                                                            }
                                                        },
                                                        colors = CheckboxDefaults.colors(
                                                            checkedColor = ComposeColor(statuebarColor),
                                                            uncheckedColor = ComposeColor.Black,
                                                            checkmarkColor = ComposeColor.White
                                                        )
                                                    )
                                                }
                                                Row {
                                                    val bookname = if (plandayactivity[index].booknum.isNotEmpty() && TextUtils.isDigitsOnly(plandayactivity[index].booknum)
                                                        && homeViewModel.readAllList().contains(Integer.parseInt(plandayactivity[index].booknum))) {
                                                        homeViewModel.getBookname(Integer.parseInt(plandayactivity[index].booknum))
                                                    } else {
                                                        ""
                                                    }
                                                    Text(
                                                        text = bookname,
                                                        color = if (utils.sharedHelper.getBoolean(
                                                                context,
                                                                utils.dark
                                                            )
                                                        ) ComposeColor.White else ComposeColor.Black,
                                                        fontSize = if (utils.isTabDevice(context)) 21.nonScaledSp else 18.nonScaledSp,
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = FontFamily(Font(R.font.regular))
                                                    )
                                                    // Chapters are stored 0-based and shown 1-based: a
                                                    // stored "2" displays as "3 :". A non-numeric
                                                    // chapter is not shown, and the verse is shown
                                                    // exactly as stored.
                                                    if (plandayactivity[index].chapternum.isNotEmpty() && TextUtils.isDigitsOnly(plandayactivity[index].chapternum)) {
                                                        Text(
                                                            text = "  ${Integer.parseInt(plandayactivity[index].chapternum) + 1} :",
                                                            color = if (utils.sharedHelper.getBoolean(
                                                                    context,
                                                                    utils.dark
                                                                )
                                                            ) ComposeColor.White else ComposeColor.Black,
                                                            fontSize = if (utils.isTabDevice(context)) 21.nonScaledSp else 18.nonScaledSp,
                                                            fontFamily = FontFamily(Font(R.font.regular))
                                                        )
                                                    }
                                                    Text(
                                                        text = " ${plandayactivity[index].versenum}",
                                                        color = if (utils.sharedHelper.getBoolean(
                                                                context,
                                                                utils.dark
                                                            )
                                                        ) ComposeColor.White else ComposeColor.Black,
                                                        fontSize = if (utils.isTabDevice(context)) 21.nonScaledSp else 18.nonScaledSp,
                                                        fontFamily = FontFamily(Font(R.font.regular))
                                                    )
                                                }
                                            }
                                            Icon(
                                                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                                null,
                                                modifier = Modifier
                                                    .size(utils.iconfortopbar.dp)
                                                    .align(Alignment.CenterEnd),
                                                tint = if (utils.sharedHelper.getBoolean(
                                                        context,
                                                        utils.dark
                                                    )
                                                ) ComposeColor.White else ComposeColor.Black
                                            )
                                        }
                                    }
                                }
                            }
                            // Same bottom spacer as on the description page, so that the last
                            // reading is not hidden behind the button bar.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(if (utils.isTabDevice(context)) 100.dp else 70.dp),
                                backgroundColor = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor(Color.parseColor("#454545")) else ComposeColor.White,
                                elevation = 0.dp
                            ) {
                            }
                        }

                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = (mainActivity).resources.getString(R.string.noplanstaskavailable),
                                modifier = Modifier.offset(y=if(utils.isTabDevice(
                                    context
                                )
                                ) 200.dp else 50.dp),
                                color = if (utils.sharedHelper.getBoolean(
                                        context,
                                        utils.dark
                                    )
                                ) ComposeColor.White else ComposeColor.Black,
                                fontSize = 19.nonScaledSp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(Font(R.font.regular))

                            )
                        }
                    }
                }
            }

            // Pinned to the bottom of the root Box, above the scrolling column, and the same
            // height as the spacer cards.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(if (utils.isTabDevice(context)) 100.dp else 70.dp),
                backgroundColor = if (utils.sharedHelper.getBoolean(context, utils.dark))  ComposeColor(Color.parseColor("#454545")) else ComposeColor.White
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Button(
                        onClick = {
                            if (clickindex.intValue == 0) {
                                clickindex.intValue = 1
                            }
                            val timeInMillis = Calendar.getInstance().timeInMillis
                            if (!circularprogresstrue.value) {
                                if (!startplan.value) {
                                    // End date is today plus the plan's day count: a 30-day plan
                                    // started today ends 30 days from today. A non-numeric count
                                    // leaves the end date as today.
                                    val planendcalendar = Calendar.getInstance()
                                    if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) {
                                        planendcalendar.add(Calendar.DATE, Integer.parseInt(plandayCount))
                                    }
                                    if (getplandayactivity_details_obj.isNotEmpty()) {
                                        for (i in getplandayactivity_details_obj.indices) {
                                            // One status row per plan activity: the same start
                                            // time for every row, and the plan fields copied from
                                            // the package-level variables. The constant fields
                                            // passed as 1, 0, 1 and 0 are the same for every row.
                                            readingplansDaysdetailsAndStatusViewmodelObj.insertplandatas(
                                                readingplans_daysdetails_and_status(
                                                    0,
                                                    categoryId,
                                                    category_name,
                                                    plandayCount,
                                                    planDesc,
                                                    planId,
                                                    1,
                                                    planImage,
                                                    planName,
                                                    planPublisherDetails,
                                                    planPublisherName,
                                                    planSiteLink,
                                                    getplandayactivity_details_obj[i].day,
                                                    getplandayactivity_details_obj[i].booknum,
                                                    getplandayactivity_details_obj[i].chapternum,
                                                    getplandayactivity_details_obj[i].versenum,
                                                    0,
                                                    timeInMillis,
                                                    1,
                                                    0
                                                )
                                            )
                                            // The spinner is cleared only after the last row is
                                            // written.
                                            if (i == getplandayactivity_details_obj.size - 1) {
                                                circularprogresstrue.value = false
                                            }
                                        }
                                        // startplan turns the button into End plan and shows the
                                        // reminder button in the header.
                                        startplan.value = true
                                        // The end date is formatted as day, short month name and
                                        // four-digit year, then appended to the localized started
                                        // message that alertdialogue shows.
                                        val enddate = SimpleDateFormat("dd-MMM-yyyy").format(planendcalendar.timeInMillis)
                                        content = mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + enddate
                                        openalert.value = true
                                        adView_BannerAds_popup = null
                                    } else {
                                        Toast.makeText(
                                            mainActivity,
                                            mainActivity.getString(R.string.plans_not_avilable),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    // The start is reported even when no activities were found and
                                    // no rows were written.
                                    readingPlanCountHit(mainActivity, planId)
                                } else {
                                    // Alarms are cancelled only when the end is confirmed with OK.
                                    endTestPopup.value = true
                                }
                            }
                        },
                        modifier = Modifier.align(Alignment.Center),
                        shape = RoundedCornerShape(40.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = if (!startplan.value) ComposeColor(Color.parseColor("#00D100")) else ComposeColor.Black
                        )
                    ) {
                        if (circularprogresstrue.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = ComposeColor.White
                            )
                        } else {
                            Text(
                                text = if (startplan.value) "End plan" else "Start plan",
                                color = ComposeColor.White
                            )
                        }
                    }
                }
            }
    }

    // Composed on every pass; it draws nothing until notificationpermisstionopen becomes true.
    SimpleAlertDialogForNotificationPermissition(mainActivity, notificationpermisstionopen)

    if (beforestartplanpopup.value) {
        AlertDialog(
            onDismissRequest = {},
            buttons = {
                Card(
                    modifier = Modifier
                        .height(570.dp)
                        .width(450.dp),
                    shape = RoundedCornerShape(20.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Button(
                            onClick = { beforestartplanpopup.value = false },
                            colors = ButtonDefaults.buttonColors(backgroundColor = ComposeColor(statuebarColor))
                        ) {
                            Text(text = mainActivity.getString(android.R.string.ok), color = ComposeColor.White)
                        }
                    }
                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }

    OnboardingLoader(circularprogresstrue, mainActivity)
    alertdialogue(openalert, mainActivity, content)

    // The web page slides up from the bottom over 800 ms and slides back down when hidden.
    AnimatedVisibility(visibleState = webviewanimation,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 800),
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 800),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    ) {
        Column(
            modifier = Modifier
                .background(ComposeColor.White)
                .fillMaxSize()
        ) {
            TopAppBar(
                backgroundColor = ComposeColor(statuebarColor),
                elevation = 0.dp
            ) {
                IconButton(onClick = { webviewanimation.targetState = false }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ComposeColor.White)
                }
            }
            // Offline at screen open shows a retry view; the refresh button checks again and swaps
            // in the page once connectivity returns.
            if (!networkStatus.value) {
                Column(
                    modifier = Modifier
                        .background(
                            if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) ComposeColor(
                                Color.parseColor("#7d7c7c")
                            ) else ComposeColor.White
                        )
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.nowifi),
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.TopCenter)
                        )
                        OutlinedButton(
                            onClick = { networkStatus.value = checkForInternet(mainActivity) },
                            modifier = Modifier.align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer)
                        ) {
                            Icon(Icons.Default.Refresh, null, tint = fer)
                        }
                    }
                }
            } else {
                if (progressstate.intValue != 100) {
                    customProgressBar(progressstate)
                }
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState(0))
                ) {
                    // The factory creates the WebView once and starts loading the link. update
                    // loads planSiteLink again each time it runs, and page progress reaches
                    // progressstate through onProgressChanged.
                    AndroidView(
                        factory = {
                            WebView(it).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                webViewClient = WebViewClient()
                                loadUrl(planSiteLink)
                                webChromeClient = object : WebChromeClient() {
                                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                        progressstate.intValue = newProgress
                                    }
                                }
                                // If the new view is already attached somewhere, it is detached so
                                // that Compose can add it to its own container.
                                if (parent != null) {
                                    (parent as ViewGroup).removeView(this)
                                }
                            }
                        },
                        modifier = Modifier,
                        update = { webview ->
                            webview.loadUrl(planSiteLink)
                        }
                    )
                }
            }
        }
    }

    // Confirmation dialog for ending the plan; onDismissRequest does nothing, so only Cancel or OK
    // closes it.
    if (endTestPopup.value) {
        AlertDialog(
            onDismissRequest = {},
            buttons = {
                Card(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = ComposeColor.White
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        TextButton(onClick = { endTestPopup.value = false }) {
                            Text(text = mainActivity.getString(android.R.string.cancel), color = ComposeColor(statuebarColor))
                        }
                        // OK flips startplan and cancels the plan's alarms; the stored status and
                        // reminder rows are not changed here.
                        TextButton(onClick = {
                            endTestPopup.value = false
                            startplan.value = false
                            val planreminderids = readplanreminderviewmodelObj.getidsfortheplans(planId)
                            for (i in planreminderids.indices) {
                                removeAlarm(planreminderids[i], mainActivity)
                            }
                        }) {
                            Text(text = mainActivity.getString(android.R.string.ok), color = ComposeColor(statuebarColor))
                        }
                    }
                }
            },
            modifier = Modifier.padding(start = 5.dp, end = 5.dp),
            shape = RoundedCornerShape(10.dp)
        )
    }

    if (alarmpopup.value) {
        // Ids and stored time are read on each composition while the popup is open, so they
        // reflect the latest reminder rows.
        val planreminderids = readplanreminderviewmodelObj.getidsfortheplans(planId)
        // The popup shows the time in 12-hour form: a reminder at 19:05 reads "07:05 PM".
        val timeformet = SimpleDateFormat("hh:mm a")
        val planvalue = readplanreminderviewmodelObj.getplantime(planId)
        // Remembered inside the if, so the switch starts again from the stored state each time the
        // popup opens: on if the plan has reminder rows, off if not.
        val alarmswitch = remember {
            mutableStateOf(readplanreminderviewmodelObj.checkiftheplanidisThere(planId))
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(shadow)
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .height(if (alarmswitch.value) 440.dp else 400.dp)
                    .width(330.dp)
                    .align(Alignment.Center)
                    .background(ComposeColor.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(220.dp),
                        shape = RoundedCornerShape(7.dp)
                    ) {
                    }
                    Card(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(5.dp)
                            .size(25.dp),
                        shape = RoundedCornerShape(50),
                        backgroundColor = ComposeColor.Black
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            IconButton(
                                onClick = { alarmpopup.value = false },
                                modifier = Modifier.align(Alignment.Center)
                            ) {
                                Icon(Icons.Default.Clear, "", tint = ComposeColor.White)
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(6.dp))
                Text(
                    text = planName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp),
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                Spacer(modifier = Modifier.padding(6.dp))
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = mainActivity.resources.getString(R.string.notify_me_everyday_to_read_at),
                        modifier = Modifier.weight(1f),
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Switch(
                        checked = alarmswitch.value,
                        onCheckedChange = {
                            alarmswitch.value = !alarmswitch.value
                            if (!alarmswitch.value) {
                                // Turning the switch off cancels and deletes every reminder id
                                // read when the popup was composed. Turning it on schedules
                                // nothing until a time is picked.
                                for (i in planreminderids.indices) {
                                    removeAlarm(planreminderids[i], mainActivity)
                                    readplanreminderviewmodelObj.deletereadingplandata(planreminderids[i])
                                }
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
                if (alarmswitch.value) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    // The time card opens the picker. It shows the stored time when reminders
                    // exist, and the "set time" label otherwise.
                    Card(
                        modifier = Modifier
                            .width(100.dp)
                            .clickable(enabled = alarmswitch.value) { mTimePicker.show() }
                            .height(50.dp),
                        shape = RoundedCornerShape(7.dp),
                        backgroundColor = if (!alarmswitch.value) ComposeColor.LightGray else ComposeColor(statuebarColor)
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            Text(
                                text = if (readplanreminderviewmodelObj.checkiftheplanidisThere(planId)) {
                                    timeformet.format(planvalue.remindertimestamp)
                                } else {
                                    mainActivity.resources.getString(R.string.set_time)
                                },
                                modifier = Modifier.align(Alignment.Center),
                                color = ComposeColor.White
                            )
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.padding(5.dp))
                }
            }
        }
    }

    // plancompleted_all is global state; its OK button clears it and leaves the screen.
    if (plancompleted_all.value) {
        AlertDialog(
            onDismissRequest = {},
            buttons = {
                Card(
                    modifier = Modifier
                        .height(555.dp)
                        .width(450.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Button(
                            onClick = {
                                plancompleted_all.value = false
                                navController.navigateBack()
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = ComposeColor(statuebarColor))
                        ) {
                            Text(text = mainActivity.getString(android.R.string.ok), color = ComposeColor.White)
                        }
                    }
                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }

    // Back always resets the guards, then closes the top layer first: the web page if it is
    // showing, otherwise the share sheet, otherwise the screen itself.
    BackHandler {
            onetimevalueassignforday=0
            relatedplanonetime = 0
            currentday = 0
            if (webviewanimation.currentState){
                webviewanimation.targetState = false
            }
            else if (customShare.targetState){
                customShare.targetState = false
            }
            else{
                navController.navigateBack()
            }
    }
}

/**
 * Always returns black, whatever the activity state.
 */
private fun imageBackGroundColorUpdate(mainActivity: MainActivity): ComposeColor {

    val defaultDominantColor = ComposeColor.Black

    return defaultDominantColor

}


/**
 * Sends the device id, the country of the first configured locale and the plan id, with an empty
 * first argument. The request is asynchronous and runs after this function returns.
 */
fun readingPlanCountHit(mainActivity: MainActivity, planId:String){
    val country = mainActivity.resources.configuration.locales.get(0).country

    val readingapiviewModel = ViewModelProvider(mainActivity)[readingplancategory_viewmodel::class.java]
    val UDID = utils.GetDevice_UDID(mainActivity)
    readingapiviewModel.apiPlanHitcount("",UDID,country,planId).enqueue(object : Callback<planhitcount> {
        // The hit count is only reported; the result is not used.
        override fun onResponse(call: Call<planhitcount>, response: Response<planhitcount>) {
        }
        override fun onFailure(call: Call<planhitcount>, t: Throwable) {
        }
    })
}

 /**
  * Both clears run before the request. While the remembered state still holds relatedplansapi,
  * they clear the same list. Results are added into relatedplanList.value in place, which does not
  * notify the state, so the screen redraws because relatedplanApicall becomes false in every
  * callback path.
  */
 fun relatedplansApi(mainActivity: MainActivity, planId: String, relatedplanApicall: MutableState<Boolean>, relatedplanList: MutableState<ArrayList<Data>>) {
     relatedplansapi.clear()
     relatedplanList.value.clear()
     val readingapiviewModel = ViewModelProvider(mainActivity)[readingplancategory_viewmodel::class.java]
     // A missing language code is sent as an empty string.
     val selctedLang = utils.sharedHelper.getString(mainActivity, "LanguageCode")


     readingapiviewModel.relatedplanApiviewmodel(
         planId,
         selctedLang ?: ""
     ).enqueue(object : Callback<relatedplans> {
         override fun onResponse(
             call: Call<relatedplans>,
             response: Response<relatedplans>
         ) {

             // Entries are added only when result is "1" and data is non-empty. Any other
             // response, or a failure, just clears the progress flag and leaves the list empty,
             // which hides the related section.
             if (response.body()?.result == "1" && response.body()?.data?.isNullOrEmpty() == false) {
                 relatedplanList.value.addAll(response.body()!!.data)
                 relatedplanApicall.value = false
             } else {
                 relatedplanApicall.value = false
             }
         }

         override fun onFailure(call: Call<relatedplans>, t: Throwable) {
             relatedplanApicall.value = false
         }
     })


}

/**
 * Schedules one reminder as an alarm clock at reminderTimeStamp. The broadcast goes to
 * ReminderAlarmReceiver with the entity attached, and taskInfo.id is the request code. Because of
 * FLAG_UPDATE_CURRENT, a second call with the same id updates the existing PendingIntent instead
 * of adding another.
 */
fun setAlarm(taskInfo: readingplan_reminder_Entity, mainActivity: MainActivity ,  reminderTimeStamp:Long) {

    val alarmManager = mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(mainActivity, ReminderAlarmReceiver::class.java).apply {
        // The entity must implement Serializable; otherwise this cast throws before anything is
        // scheduled.
        putExtra("task_info", taskInfo as Serializable)

    }
    val pendingIntent = PendingIntent.getBroadcast(
        mainActivity,
        taskInfo.id,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val openAppIntent = Intent(mainActivity, MainActivity::class.java)
    // The show intent of the alarm clock opens MainActivity; it uses the same id as its request
    // code.
    val openAppPendingIntent = PendingIntent.getActivity(
        mainActivity,
        taskInfo.id,
        openAppIntent,
        PendingIntent.FLAG_IMMUTABLE
    )
    val alarmClockInfo = AlarmManager.AlarmClockInfo(
        reminderTimeStamp, // Reminder time in milliseconds
        openAppPendingIntent
    )

    // From Android 12, exact alarms need the user's permission. If it is missing, the system
    // settings page for it is opened, and scheduling is still attempted right after.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val alarmManagers = ContextCompat.getSystemService(mainActivity, AlarmManager::class.java)
        if (alarmManagers?.canScheduleExactAlarms() == false) {
            // Send the user to the system settings to allow exact alarms
            val intentss = Intent()
            intentss.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            mainActivity.startActivity(intentss)
        }
    }
    alarmManager.setAlarmClock(
        alarmClockInfo,
        pendingIntent
    )

}

/**
 * Informational dialog with no buttons: it closes only through onDismissRequest, and its text
 * color follows the system dark theme, not the app's dark setting.
 */
@Composable
fun SimpleAlertDialogForNotificationPermissition(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {

    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            buttons = {
                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .height(150.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = (20).dp)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            textAlign =  TextAlign.Center,
                            text = mainActivity.getString(R.string.notificationPermMessage),
                            style = TextStyle(
                                color = if (isSystemInDarkTheme()) ComposeColor.White else ComposeColor.Black,
                                fontSize = (17).sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        )
    }
}
