/*
 * Supplies MainActivity's top-level helpers and Compose dialogs: a Retrofit call that registers a
 * push id, a guarded alarm setup, a notification channel, and AlertDialogs for a tapped
 * notification, the current slot's daily verse, today's festivals and a web-content popup. The
 * dialogs read flags and colors from sharedHelper and SharedPreferences. Their buttons write
 * top-level reading state such as book, chapter, verseUrl and readActivity before navigating.
 * NotficationAlert, dailyversealert and festivalpopup each await festivalPopupDelay() on
 * Dispatchers.IO before deciding to open. The last two call their "not available" callback
 * whenever they decide not to show.
 */
package com.velrovan.bibledarbyenfrancais

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.widget.VideoView
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.model.updateDeviceToken
import com.velrovan.bibledarbyenfrancais.navigation.homeViewModel
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.NotifcationAlarmTimeSet
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialLoaderstate
import com.velrovan.bibledarbyenfrancais.view.home.stausbarcolorFunction
import com.velrovan.bibledarbyenfrancais.view.receivers.convertToServerTime
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTHEME
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTYPE
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.DAILYVERSE_NEW_LOGIC
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.GetDevice_UDID
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.video.videoViewModule
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Videoviewable
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.local_festival_srotage_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.graphics.Color as AndroidColor

/**
 * Top-level, so there is one value per process, shared by every file that imports it; it starts at
 * 0 on each process start.
 */
var firsttimesharedprefresncevalueassign: Int = 0

/**
 * Compose snapshot state kept at top level: any composable that reads it recomposes when it
 * changes, and the value outlives Activity recreation for as long as the process lives.
 */
val datareferance = mutableStateOf<Boolean>(false)


/**
 * Null until a caller assigns a VideoView, so every reader has to handle null.
 */
var videoView: VideoView? = null

/**
 * Stays null until assigned, so readers must null-check it.
 */
var alarmDataEntityValue: alarmclockentity? = null

/**
 * Observable flag like datareferance; it starts false, and composables that read it redraw when it
 * flips.
 */
var permisstionask = mutableStateOf<Boolean>(false)

/**
 * Must be assigned before its first read, otherwise Kotlin throws
 * UninitializedPropertyAccessException. NotficationAlert and dailyversealert declare their own
 * local scope, which hides this one inside their bodies.
 */
lateinit var scope: CoroutineScope

// Text size in sp that ignores the system font scale
val Int.nonScaledSp: TextUnit
    @Composable
    get() = (this.toFloat() / LocalDensity.current.fontScale).sp

/**
 * Reads the NOTIFICATIONTIMESET flag through sharedHelper and calls NotifcationAlarmTimeSet only
 * while it is false. This function never writes the flag itself, so the guard only takes effect
 * once true has been stored under that key.
 */
fun setNotificationTime(mainActivity: MainActivity) {
    // Check if notifications are already enabled

    val isNotificationEnabled =
        sharedHelper.getBoolean(
            mainActivity,
            "NOTIFICATIONTIMESET"
        )


    // Only enable notifications if they haven't been enabled previously
    if (!isNotificationEnabled) {
        NotifcationAlarmTimeSet(mainActivity)
    }

}

/**
 * Builds the registration request from the stored push app id, this package name, the device id
 * from GetDevice_UDID and uniqID. Nothing is sent when no push id is stored.
 */
fun PushNotify(
    uniqID: String,
    NOTIFICATIONTYPE: String,
    BOOKNUMBER: String,
    CHAPTERNUMBER: String,
    VERSENUMBER: String,
    NOTIFICATIONTITTLE: String,
    NOTIFICATIONDEC: String,
    NOTIFICATIONDEEPLINK: String,
    mainActivity: MainActivity,


    ) {
    // The check below treats both a null result and "" as having no id, and in that case no
    // request is built.
    val pushID = sharedHelper.getString(mainActivity, utils.PUSH_APP_ID)
    if (pushID?.isNotEmpty() == true) {
        // The id is read again and converted with toInt(), which throws NumberFormatException for
        // a stored value such as "12a". The trailing !! throws NullPointerException if
        // fetchPushNotify returns null instead of a Call.
        val api = Api.audioinstance().fetchPushNotify(
            sharedHelper.getString(
                mainActivity,
                utils.PUSH_APP_ID
            )!!.toInt(), "com.velrovan.bibledarbyenfrancais", GetDevice_UDID(mainActivity), uniqID
        )!!


        // enqueue returns at once and runs the request in the background; on Android, Retrofit
        // delivers the callbacks on the main thread. Neither callback changes local state, so the
        // outcome is not recorded here.
        api.enqueue(object : Callback<updateDeviceToken> {
            override fun onResponse(
                call: Call<updateDeviceToken>,
                response: Response<updateDeviceToken>,
            ) {
                if (response.isSuccessful) {
                }
            }

            override fun onFailure(call: Call<updateDeviceToken>, t: Throwable) {
            }
        })
    }

}

/**
 * Shows an AlertDialog for a push notification, but only while the stored "onetime" flag and
 * notoficationAlert are both true. Type "1" shows an image with no button. Type "2" offers "Read
 * Chapter", which leads to the daily verse route or to the verse player. Other types offer a
 * button that leads to VideoDemoClass. On the chapter path, booknum and chapernum are parsed with
 * toInt(), so they must hold digits there.
 */
@SuppressLint("RememberReturnType")
@Composable
fun NotficationAlert(
    navController: NavHostController,
    mainActivity: MainActivity,
    booknum: String,
    chapernum: String,
    versenum: String,
    NOTIFICATIONTITTLE: String,
    NOTIFICATIONDEC: String,
    NOTIFICATIONDEEPLINK: String,
    notoficationAlert: MutableState<Boolean>,
    NOTIFICATIONTYPE: String,
    NOTIFICATIONIMAGE: String
) {
    // Tied to this composable, so navigation coroutines launched from it are cancelled if the
    // dialog leaves composition. It hides the top-level scope of the same name.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Both conditions are read on every recomposition. When either turns false, the whole block
    // leaves composition, including the remembered openDialog state, and a later return restarts
    // the delay.
    if (sharedHelper.getBoolean(mainActivity, "onetime") && notoficationAlert.value) {
        // Picks the header and button color. Dark mode gives black. With no stored theme, APPTYPE
        // 1 with APPTHEME 5 gives "#043153", APPTYPE 1 with any other APPTHEME gives "#3e54af",
        // and any other APPTYPE gives "#009000". Otherwise the stored theme string is used, and
        // parseColor throws IllegalArgumentException if it is not a color such as "#RRGGBB".
        val color = if (sharedHelper.getBoolean(
                mainActivity,
                utils.dark
            )
        ) AndroidColor.parseColor("#000000") else if (sharedHelper.getString(
                mainActivity,
                utils.theme
            )
                .isNullOrEmpty()
        ) AndroidColor.parseColor(if (APPTYPE == 1) if (APPTHEME == 5) "#043153" else "#3e54af" else "#009000") else AndroidColor.parseColor(
            sharedHelper.getString(mainActivity, utils.theme)
        )

        // ViewModelProvider keyed on the activity returns the same instance on each recomposition
        // and shares it with every other caller that uses the activity as owner.
        val versevieemodel = ViewModelProvider(mainActivity)[verse_viewModel::class.java]
        val bibleviewmodel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]


        // Starts false, so nothing is drawn until the delay below has finished; remember keeps the
        // value across recompositions.
        val openDialog = remember { mutableStateOf(false) }
        // The constant key makes the effect run once per entry into composition rather than on
        // every recomposition.
        LaunchedEffect(true) {
            withContext(Dispatchers.IO) {
                // The wait runs on the IO dispatcher, and openDialog is then set back on the
                // effect's own context.
                festivalPopupDelay()
            }
            openDialog.value = true
        }
        // Sets the action button's label: "2" gives "Read Chapter", "4" gives "View", and any
        // other type leaves it empty. For example, type "3" draws the button without text.
        var textButton = ""
        if (NOTIFICATIONTYPE == "2") {
            textButton = "Read Chapter"
        } else if (NOTIFICATIONTYPE == "4") {
            textButton = "View"
        }
        if (openDialog.value) {
            // Closing by back press or outside tap only hides the dialog and asks timerViewModel
            // to choose between its OPEN and CLOSE callbacks; if timerViewModel is null, nothing
            // further happens. No navigation takes place on this path.
            AlertDialog(
                onDismissRequest = {
                    openDialog.value = false
                    timerViewModel?.manualCheckConditionForAutoIntertial({
                        timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                    }, {
                        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                    })
                },
                buttons = {

                    Card(
                        backgroundColor = Color.White,
                        modifier = Modifier
                            .wrapContentHeight()
                            .width(450.dp)
                    ) {

                        Column(Modifier.fillMaxSize()) {
                            // A 20 dp strip in the chosen color forms the dialog's header bar.
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                                    .background(Color(color))
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            // Only type "1" carries an image. Coil loads it from the
                            // NOTIFICATIONIMAGE string and it is fitted to 16:9 with rounded
                            // corners; this type gets no action button below.
                            if (NOTIFICATIONTYPE == "1") {
                                // Load & show image
                                AsyncImage(
                                    model = NOTIFICATIONIMAGE,
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp)
                                        .fillMaxWidth(.8f)
                                        .aspectRatio(16f / 9f)
                                        .clip(RoundedCornerShape(10.dp)),
                                    contentDescription = "Image from $NOTIFICATIONIMAGE",
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                            // Empty titles and descriptions are skipped, so no blank padded text
                            // is drawn. Each text scrolls vertically when it is longer than the
                            // space the card leaves.
                            if (NOTIFICATIONTITTLE.isNotEmpty()) {
                                Text(
                                    fontSize = 20.nonScaledSp,
                                    fontFamily = Poppins,
                                    text = NOTIFICATIONTITTLE,
                                    color = Color.Black,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp, vertical = 10.dp)
                                        .verticalScroll(rememberScrollState())
                                )
                            }
                            // The description font is 16 for APPTYPE 1 and 18 otherwise, and like
                            // the title it ignores the system font scale.
                            if (NOTIFICATIONDEC.isNotEmpty()) {
                                Text(
                                    fontSize = (if (APPTYPE == 1) 16 else 18).nonScaledSp,
                                    fontFamily = MontserratFamily,
                                    fontWeight = FontWeight.Normal,
                                    text = NOTIFICATIONDEC,
                                    color = Color.Black,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .padding(horizontal = 15.dp, vertical = 10.dp)
                                        .verticalScroll(rememberScrollState())
                                )
                            }
                            // Every type except "1" gets the action button. With no description,
                            // the button gets 20 dp padding on each side instead of 10 dp.
                            if (NOTIFICATIONTYPE != "1") {
                                val modifier = if (NOTIFICATIONDEC.isNullOrEmpty()) {
                                    Modifier.padding(horizontal = 20.dp, vertical = 20.dp)
                                } else {
                                    Modifier.padding(horizontal = 10.dp, vertical = 10.dp)
                                }

                                // On click, the dialog closes, readActivity becomes "33" and
                                // "fromhome" is stored as true before any navigation. Type "2"
                                // then goes either to the daily verse route or to the verse
                                // player. Every other type turns the approve switch on and opens
                                // VideoDemoClass.
                                TextButton(
                                    modifier = modifier,
                                    shape = RoundedCornerShape(10.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(
                                            color
                                        ), contentColor = if (APPTHEME == 4) Color.Black else Color.White
                                    ),
                                    onClick = {
                                        openDialog.value = false
                                        readActivity = "33"
                                        if (sharedHelper.getString(
                                                mainActivity,
                                                utils.notification
                                            ) == "true"
                                        ) {
                                            // The notification is recorded only when the stored
                                            // notification setting is exactly the string "true".
                                            // It is passed to Videoviewable.updateNotificationList
                                            // with its title, description and book, chapter and
                                            // verse strings.
                                            val listOfStringinWriter = notificationClassStoredObject(
                                                notificationTitle = NOTIFICATIONTITTLE,
                                                notificationDec = NOTIFICATIONDEC,
                                                bookNumber = booknum,
                                                chapterNumber = chapernum,
                                                verseNumber = versenum
                                            )
                                            val videoViewModel =
                                                ViewModelProvider(mainActivity)[Videoviewable::class.java]
                                            videoViewModel.updateNotificationList(
                                                listOfStringinWriter
                                            )
                                        }
                                        sharedHelper.putBoolean(mainActivity, "fromhome", true)

                                        if (NOTIFICATIONTYPE == "2") {
                                            // An empty or "0" book number points at no chapter, so
                                            // the deep link decides what happens. The dailyverse
                                            // link does nothing beyond what the click already did.
                                            // Any other link shows the daily verse banner and
                                            // opens the daily verse route.
                                            if (booknum.isEmpty() || booknum == "0") {
                                                when (NOTIFICATIONDEEPLINK) {
                                                    dailyverse -> {

                                                    }

                                                    else -> {
                                                        // singleBannerNotification receives the dailyverse
                                                        // constant, not the NOTIFICATIONDEEPLINK value.
                                                        homeViewModel
                                                            ?.singleBannerNotification(
                                                                dailyverse
                                                            )

                                                        // Navigation is skipped when the current route
                                                        // already matches. launchSingleTop also stops a
                                                        // second copy from being pushed when the destination
                                                        // is already on top of the stack.
                                                        if (navController.currentDestination?.route.toString() != appScreen.DailyverseRoute.toString()) {
                                                            scope.launch {
                                                                navController.navigate(
                                                                    route = appScreen.DailyverseRoute.screen
                                                                ) {
                                                                    launchSingleTop = true
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            } else {
                                                // Inside this branch NOTIFICATIONTYPE is "2", so
                                                // each conditional picks the notification's own
                                                // numbers. For example, booknum "43" and chapernum
                                                // "3" read book 43, chapter 3, and ok is true only
                                                // if at least one verse of that chapter is stored. A
                                                // non-numeric string makes toInt() throw.
                                                val ok =
                                                    versevieemodel.readAllversebylist(
                                                        booknumber = if (NOTIFICATIONTYPE == "2") {
                                                            booknum.toInt()
                                                        } else {
                                                            1
                                                        },
                                                        chapter_num = if (NOTIFICATIONTYPE == "2") {
                                                            chapernum.toInt()
                                                        } else {
                                                            1
                                                        }
                                                    ).isNotEmpty()

                                                // When the chapter exists, setthroughNotfication
                                                // receives true with the book and chapter. The
                                                // global book, chapter and audio file name are then
                                                // set to the same target.
                                                if (ok) {
                                                    setthroughNotfication(
                                                        true,
                                                        if (NOTIFICATIONTYPE == "2") {
                                                            booknum.toInt()
                                                        } else {
                                                            1
                                                        },
                                                        if (NOTIFICATIONTYPE == "2") {
                                                            chapernum.toInt()
                                                        } else {
                                                            1
                                                        }
                                                    )
                                                    chapternumgloballyL.intValue =
                                                        if (NOTIFICATIONTYPE == "2") {
                                                            chapernum.toInt()
                                                        } else {
                                                            1
                                                        }

                                                    // The chapter is read a second time. The sheet flag
                                                    // turns true when any verse is numbered 1, and the
                                                    // labelled return leaves only the current lambda
                                                    // call, not the loop.
                                                    versevieemodel.readAllversebylist(booknum.toInt(), chapernum.toInt()).forEachIndexed { index, verses ->
                                                        if (verses.verse_num == 1) {
                                                            bottomnavigationsheetstate.value =
                                                                true
                                                            return@forEachIndexed
                                                        }
                                                    }

                                                    booknumbergloballyL.intValue =
                                                        if (NOTIFICATIONTYPE == "2") {
                                                            booknum.toInt()
                                                        } else {
                                                            1
                                                        }
                                                    chapternumgloballyL.intValue =
                                                        if (NOTIFICATIONTYPE == "2") {
                                                            chapernum.toInt()
                                                        } else {
                                                            1
                                                        }
                                                    // The audio file name has the form
                                                    // "<book>_<chapter>_1.mp3", so booknum "43" and
                                                    // chapernum "3" give "43_3_1.mp3", the chapter's
                                                    // first verse.
                                                    verseUrl =
                                                        if (NOTIFICATIONTYPE == "2") {
                                                            "${booknum}_${chapernum}_1.mp3"
                                                        } else {
                                                            "${
                                                                bibleviewmodel.readAllbylist().find { book ->
                                                                    book.book_num == 1
                                                                }?.book_num!!
                                                            }_1_${
                                                                (1..bibleviewmodel.getChapterCount(1)).find { chapter ->
                                                                    chapter == 1
                                                                }!!
                                                            }_1.mp3"
                                                        }


                                                } else {
                                                    // A chapter with no stored verses stores the toast
                                                    // flag and the notside message through sharedHelper
                                                    // instead of setting the globals. Navigation to the
                                                    // player below still happens in both cases.
                                                    sharedHelper.putString(
                                                        mainActivity,
                                                        utils.toast,
                                                        "true"
                                                    )
                                                    sharedHelper.putString(
                                                        mainActivity,
                                                        utils.message,
                                                        notside
                                                    )
                                                }
                                                // Navigate to the appropriate screen only if not already there
                                                if (navController.currentDestination?.route.toString() != appScreen.PlayVersePlayer.toString()) {
                                                    scope.launch {
                                                        navController.navigate(
                                                            route = appScreen.PlayVersePlayer.screen
                                                        ) {
                                                            launchSingleTop = true
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            // Types other than "2" switch the approve/disapprove
                                            // setting on before opening VideoDemoClass, and only
                                            // navigate when that route is not already current.
                                            homeViewModel
                                                ?.setAppoveDisApprovedSwitch(true)
                                            if (navController.currentDestination?.route.toString() != appScreen.VideoDemoClass.toString()) {
                                                scope.launch {
                                                    navController.navigate(route = appScreen.VideoDemoClass.screen) {
                                                        launchSingleTop = true
                                                    }
                                                }

                                            }

                                        }
                                    }) {
                                    // The label's color comes from the button colors above: black
                                    // when APPTHEME is 4, white otherwise, on a background of the
                                    // chosen color.
                                    Text(
                                        fontSize = (if (textButton.length >= 12) 16 else 16).nonScaledSp,
                                        fontFamily = Poppins,
                                        text = textButton,
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier
                                            .wrapContentSize()
                                            .padding(5.dp)

                                    )

                                }
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                        }

                    }
                },
                shape = RoundedCornerShape(10.dp)
            )

        }
    }
}

// Shows the popup at most once per time slot of the day
fun shouldShowPopup(preferences: SharedPreferences): Boolean {
    // Uses the device's local time and day; no server time conversion is applied here.
    val now = Calendar.getInstance()
    val currentHour = now.get(Calendar.HOUR_OF_DAY)
    val currentMinute = now.get(Calendar.MINUTE)
    val today = now.get(Calendar.DAY_OF_YEAR)

    // The defaults -1 and "" never match a real day or slot, so the first call inside any slot
    // returns true.
    val lastShownDay = preferences.getInt("LAST_SHOWN_DAY", -1)
    val lastShownSlot = preferences.getString("LAST_SHOWN_SLOT", "")

    // Hours 12, 18-19 and 22-7 have no slot, so nothing is shown then. For example, 09:30 gives
    // MORNING and 15:00 gives AFTERNOON.
    val timeSlot = when {
        currentHour in 8..11 -> "MORNING"
        currentHour in 13..17 -> "AFTERNOON"
        currentHour in 20..21 -> "EVENING"
        else -> null
    }

    // Returns true when the hour has a slot and the stored day or slot differs. For example, a
    // popup shown at 09:30 on day 100 stores (100, MORNING). A call at 10:45 that day returns
    // false. A call at 15:00 returns true and stores AFTERNOON. A call at 09:00 on day 101 returns
    // true again.
    if (timeSlot != null && (today != lastShownDay || lastShownSlot != timeSlot)) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a call right after this already sees the new pair. The two edits are
        // committed separately.
        preferences.edit().putInt("LAST_SHOWN_DAY", today).apply()
        preferences.edit().putString("LAST_SHOWN_SLOT", timeSlot).apply()
        return true
    }

    // Reached in hours without a slot, and when this slot has already been shown today.
    return false
}

/**
 * Shows today's verse for the current time slot as a dialog and lets the user share it. The effect
 * loads today's record once, copies the slot's five fields into local state and awaits
 * festivalPopupDelay(). The dialog then opens only when shouldShowPopup allows it and a verse was
 * found; every other outcome calls DailyverseNotAvilable once per run of the effect. The share
 * link stores the verse, records it as a notification, sets global reading state and toggles the
 * home card.
 */
@Composable
fun dailyversealert(
    mainActivity: MainActivity,
    booknum: MutableState<Int>,
    chapernumL: MutableState<Int>,
    pagerStateforlazycolumn: LazyListState,
    themefiveLazyRowstate: LazyListState,
    DailyverseNotAvilable: (() -> Unit)
) {
    // A color int used for the header strip and for the share link's text.
    val stausbarcolor = stausbarcolorFunction(mainActivity)
    // The private preferences file named "PopupPrefs" holds the day and slot bookkeeping that
    // shouldShowPopup reads and writes.
    val sharedPreferences = mainActivity.getSharedPreferences("PopupPrefs", Context.MODE_PRIVATE)
    val verseofthedy = ViewModelProvider(mainActivity)[dailyverse_viewmodel::class.java]
    val openDialog = remember { mutableStateOf(false) }
    val scope: CoroutineScope = rememberCoroutineScope()
    val entityViewmodel = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]

    // These hold the fields of the chosen slot. They stay empty when the hour has no slot or the
    // slot's record is incomplete, and the flow then ends in the callback.
    var verse by remember {
        mutableStateOf("")
    }
    var bookNumber by remember { mutableStateOf("") }
    var chapterNumber by remember { mutableStateOf("") }
    var verseNumber by remember { mutableStateOf("") }
    var authorDetails by remember { mutableStateOf("") }
    var title by remember { mutableStateOf("") }


    LaunchedEffect(key1 = true) {

        val calendar = Calendar.getInstance()
        // After convertToServerTime, the calendar's time in milliseconds is the key passed to
        // getParticuarTimeStamp to fetch today's record.
        convertToServerTime(calendar!!)
        val b = verseofthedy.getParticuarTimeStamp(calendar.timeInMillis)
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // With no record, the callback fires immediately and the effect ends, without waiting for
        // the delay and without touching PopupPrefs.
        if (b == null) {
            DailyverseNotAvilable.invoke()
            return@LaunchedEffect
        }
        // The hour comes from a fresh Calendar, not the one passed to convertToServerTime, so the
        // window is picked by device-local hour. The windows are 8..11, 13..17 and 20..21, the
        // same windows that shouldShowPopup uses for its slots.
        when (currentHour) {
            in 8..11 -> {

                // All five morning fields must be non-empty. If any one is missing, for example
                // MorningBookDetails is null, nothing is copied, verse stays "" and no dialog
                // opens. The afternoon and evening branches below apply the same rule to their own
                // fields.
                if (
                    !b.morningverse.isNullOrEmpty()
                    && !b.book_number_mrg.isNullOrEmpty()
                    && !b.chapter_number_mrg.isNullOrEmpty()
                    && !b.start_verse_number_mrg.isNullOrEmpty()
                    && !b.MorningBookDetails.isNullOrEmpty()
                ) {

                    verse = b.morningverse
                    bookNumber = b.book_number_mrg
                    chapterNumber = b.chapter_number_mrg
                    verseNumber = b.start_verse_number_mrg
                    authorDetails = b.MorningBookDetails
                    title = "Morning Verse"
                }
            }

            in 13..17 -> {

                if (
                    !b.AfterNoonVerse.isNullOrEmpty()
                    && !b.book_number_aft.isNullOrEmpty()
                    && !b.chapter_number_aft.isNullOrEmpty()
                    && !b.start_verse_number_aft.isNullOrEmpty()
                    && !b.AfterNoonBookDetails.isNullOrEmpty()
                ) {
                    verse = b.AfterNoonVerse
                    bookNumber = b.book_number_aft
                    chapterNumber = b.chapter_number_aft
                    verseNumber = b.start_verse_number_aft
                    authorDetails = b.AfterNoonBookDetails
                    title = "Afternoon Verse"

                }
            }

            in 20..21 -> {

                if (
                    !b.EveningVerse.isNullOrEmpty()
                    && !b.book_number_eve.isNullOrEmpty()
                    && !b.chapter_number_eve.isNullOrEmpty()
                    && !b.start_verse_number_eve.isNullOrEmpty()
                    && !b.EveningBookDetails.isNullOrEmpty()
                ) {

                    verse = b.EveningVerse
                    bookNumber = b.book_number_eve
                    chapterNumber = b.chapter_number_eve
                    verseNumber = b.start_verse_number_eve
                    authorDetails = b.EveningBookDetails
                    title = "Evening Verse"
                }
            }
        }
        // Awaited on IO after the slot has been chosen, so the local state is already filled when
        // the check below runs.
        withContext(Dispatchers.IO) {
            festivalPopupDelay()
        }
        // shouldShowPopup runs before the verse check. Whenever it returns true it records the
        // slot in PopupPrefs, even if verse is empty and the callback is invoked instead.
        val shouldShow = shouldShowPopup(sharedPreferences)
        if (shouldShow) {
            if (
                b != null && !verse.isNullOrEmpty()
            ) {

                openDialog.value = true

            } else {
                DailyverseNotAvilable.invoke()
            }

        } else {
            DailyverseNotAvilable.invoke()
        }

    }

    if (openDialog.value) {
        // Dismissing stores the current time in milliseconds, as a string, under
        // DAILYVERSE_NEW_LOGIC. It then lets timerViewModel pick the OPEN or CLOSE popup state;
        // the share link below runs the same two steps.
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
                sharedHelper.putString(mainActivity, DAILYVERSE_NEW_LOGIC, Calendar.getInstance().timeInMillis.toString())
                timerViewModel?.manualCheckConditionForAutoIntertial({
                    timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                }, {
                    timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                })
            },
            buttons = {
                Card(
                    backgroundColor = Color.White,
                    modifier = Modifier
                        .height(545.dp)
                        .width(450.dp)
                ) {

                    // The weight spacer below pushes the author line and the share link to the
                    // bottom of the fixed 545 dp card, and the verse text above scrolls within the
                    // space left.
                    Column {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(20.dp)
                                .background(Color(stausbarcolor))
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        Card(
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(
                                modifier = Modifier.padding(20.dp),
                                text = title,
                                fontSize = 20.nonScaledSp,
                                color = Color.Black,
                                fontFamily = Poppins
                            )

                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // The verse font is 18 for APPTYPE 1 and 20 otherwise; long verses scroll
                        // inside their own region.
                        Text(
                            verse,
                            textAlign = TextAlign.Justify,
                            fontFamily = MontserratFamily,
                            modifier = Modifier
                                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                                .verticalScroll(rememberScrollState()),
                            fontSize = (if (APPTYPE == 1) 18 else 20).nonScaledSp
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            modifier = Modifier.padding(horizontal = 15.dp),
                            textAlign = TextAlign.Start,
                            text = authorDetails,
                            fontSize = (if (APPTYPE == 1) 12 else 14).nonScaledSp,
                            fontFamily = MontserratFamily,
                        )
                        Text(
                            fontSize = 14.nonScaledSp,
                            fontFamily = Poppins,
                            modifier = Modifier

                                .padding(horizontal = 15.dp, vertical = 10.dp)
                                .clickable {
                                    // withContext finishes the whole IO block before the following
                                    // lines run. So the stored entity, the notification record and
                                    // the timestamp are all written before the dialog closes and
                                    // global state changes.
                                    scope.launch {
                                        withContext(Dispatchers.IO) {
                                            // The entity takes the slot's fields with an empty
                                            // image and description. Whatever firstItem returns is
                                            // stored as text under "dailyverse".
                                            val insertItem =
                                                popupimageEntity(
                                                    verse = verse,
                                                    bookNumber = bookNumber,
                                                    chapterNumber = chapterNumber,
                                                    verseNumber = verseNumber,
                                                    bookDetails = authorDetails,
                                                    title = title,
                                                    image = "",
                                                    description = "",
                                                )
                                            val a =
                                                insertItem.let { entityViewmodel.firstItem(it) }

                                            sharedHelper.putString(mainActivity, "dailyverse", a.toString())
                                            val listOfStringinWriter = notificationClassStoredObject(
                                                notificationTitle = title,
                                                notificationDec = verse,
                                                bookNumber = bookNumber,
                                                chapterNumber = chapterNumber,
                                                verseNumber = verseNumber
                                            )

                                            val videoViewModel =
                                                ViewModelProvider(mainActivity)[Videoviewable::class.java]
                                            videoViewModel.updateNotificationList(
                                                listOfStringinWriter
                                            )
                                            // The same timestamp and timerViewModel check as on
                                            // dismiss, so for DAILYVERSE_NEW_LOGIC sharing counts
                                            // the same as closing the dialog.
                                            sharedHelper.putString(mainActivity, DAILYVERSE_NEW_LOGIC, Calendar.getInstance().timeInMillis.toString())
                                            timerViewModel?.manualCheckConditionForAutoIntertial({
                                                timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                                            }, {
                                                timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                                            })
                                        }
                                        openDialog.value = false

                                        listofvideo = listofValues.listofMorning

                                        // chapterNumber was checked to be non-empty but not
                                        // numeric, so a value such as "3a" makes toInt() throw
                                        // here.
                                        chapternumgloballyL.intValue = chapterNumber.toInt()
                                        // Book "0" sends the reader to book 1 with the file
                                        // "1_1_1.mp3" and readActivity "1". The holders and the
                                        // scroll to the first list item wait 100 ms inside a
                                        // separate coroutine, while booknum and chapernumL below
                                        // are updated at once.
                                        if (bookNumber == "0") {
                                            booknumbergloballyL.intValue = 1
                                            scope.launch {
                                                verseUrl = "1_1_1.mp3"
                                                readActivity = "1"
                                                delay(100)
                                                chapter_holder = authorDetails
                                                dailyverse_holder = verse
                                                pagerStateforlazycolumn.scrollToItem(0)
                                            }
                                            booknum.value = booknumbergloballyL.intValue
                                            chapernumL.value = chapternumgloballyL.intValue
                                        } else {
                                            // Example: bookNumber "19", chapterNumber "23" and
                                            // verseNumber "1" give verseUrl "19_23_1.mp3". The
                                            // book name comes from the listOfbiblebook entry with
                                            // book_number 19; when no entry matches, the name
                                            // becomes the text "null", because toString() on null
                                            // returns that.
                                            booknumbergloballyL.intValue =
                                                bookNumber.toInt()
                                            chapter_holder = authorDetails
                                            dailyverse_holder = verse
                                            verseUrl =
                                                "${bookNumber}_${chapterNumber}_${verseNumber}.mp3"
                                            bibleViewModels.selectedbooknumberOfList =
                                                bookNumber.toInt()
                                            bibleViewModels.bookName =
                                                bibleViewModels.listOfbiblebook.find { book ->
                                                    book.book_number == bookNumber.toInt()
                                                }?.book_name.toString()

                                        }
                                        // toggleCard is skipped while the theme-five row is still
                                        // scrolling. It receives bookNumber and verseNumber parsed
                                        // with toInt(), and the chapter from the global set above.
                                        if (!themefiveLazyRowstate.isScrollInProgress) {

                                            HomeViewModelL?.toggleCard(
                                                toggle = 0,
                                                true, "3",
                                                bookNumber = bookNumber.toInt(),
                                                chapterNumber = chapternumgloballyL.intValue,
                                                versenumber = verseNumber.toInt(),
                                                iteam = ""
                                            )
                                        }
                                        item = emptyList()
                                        item = listofValues.listofMorning

                                    }
                                },
                            text = "Share Verse",
                            color = Color(stausbarcolor)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }

}


/**
 * Shows today's festivals whose festivel_type is "1" in a swipeable dialog, at most once per day
 * of the year, tracked under FESTIVAL_LAST_SHOW_DATE. The effect loads the list once and awaits
 * festivalPopupDelay(). It then either opens the dialog and stores the day, or calls
 * festivalnotavailable. The dialog closes only through its dismiss request.
 */
@Composable
fun festivalpopup(
    mainActivity: MainActivity,
    festivalnotavailable: (() -> Unit),
) {


    // A new instance is taken on each recomposition, but the effect below keeps using the one from
    // its first run.
    val cal = Calendar.getInstance()

    val festivalroomviewmodel =
        ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java]
    // Holds the day-of-year number as text, for example "45", and is compared as a string with
    // today below.
    val festivalPopupShownOntime = sharedHelper.getString(mainActivity, "FESTIVAL_LAST_SHOW_DATE")
    val today = cal.get(Calendar.DAY_OF_YEAR).toString()
    var open by remember {
        mutableStateOf(false)
    }
    var todayFestivalDetails by remember {
        mutableStateOf<List<newFestivalStorageClass>>(emptyList())
    }

    LaunchedEffect(true) {
        // Calendar.MONTH is zero-based, so +1 gives the calendar month: 14 February is queried as
        // day "14" and month "2", along with the year.
        todayFestivalDetails = festivalroomviewmodel.getTodayFestivals(
            day = (cal.get(Calendar.DAY_OF_MONTH)).toString(), month = (cal.get(Calendar.MONTH) + 1).toString(),
            cal.get(Calendar.YEAR).toString()).filter { it.festivel_type == "1" }
        // The top-level secondFestival is set before the delay. It is true when there are two or
        // more festivals, and it chooses the header text.
        secondFestival = todayFestivalDetails.size > 1
        withContext(Dispatchers.IO) {
            festivalPopupDelay()
        }
        when {
            // Example: on day 45, with two festivals and "44" stored, the dialog opens and "45" is
            // stored. A second run on day 45 finds "45" and calls festivalnotavailable, as does
            // any day with no type-"1" festival.
            todayFestivalDetails.isNotEmpty() && festivalPopupShownOntime != today -> {
                open = true
                sharedHelper.putString(
                    mainActivity,
                    "FESTIVAL_LAST_SHOW_DATE",
                    cal.get(Calendar.DAY_OF_YEAR).toString()
                )
            }

            else -> {
                festivalnotavailable.invoke()
            }
        }

    }
    // pageCount is a lambda that reads todayFestivalDetails, so the pager follows the list once
    // the effect replaces the initial empty list.
    val pagerState = rememberPagerState(pageCount = {
        todayFestivalDetails.size
    })

    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            buttons = {
                Card(

                    backgroundColor = Color.White,
                    modifier = Modifier
                        .height(545.dp)
                        .width(450.dp)
                ) {
                    Column() {
                        // foregroundcolor is nullable; when it is null, the header strip is left
                        // out entirely.
                        foregroundcolor?.let {
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                                    .background(Color(it))
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))

                        Card(
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(
                                modifier = Modifier.padding(20.dp),
                                text = "Festival ${(if (secondFestival) "09" else "00")}",
                                fontSize = 20.nonScaledSp,
                                color = Color.Black,
                                fontFamily = Poppins
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))

                        // Each page is keyed by its index and fills the pager's width, so swiping
                        // shows one festival at a time, with its title, type, short description
                        // and full description.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.wrapContentHeight(),
                            key = {
                                it
                            },
                            contentPadding = PaddingValues(horizontal = 0.dp),
                            pageSize = PageSize.Fill
                        ) { position ->

                            Text(
                                text = todayFestivalDetails[position].festivel_title,
                                fontWeight = FontWeight.Bold,
                                fontSize = 24.sp,
                                color = Color.Black,
                                modifier = Modifier
                                    .padding(15.dp)
                            )
                            // A single item holds all three texts, so they scroll together when
                            // the description is longer than the card allows.
                            LazyColumn(
                                userScrollEnabled = true,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                            ) {
                                item {
                                    Column(verticalArrangement = Arrangement.SpaceEvenly) {
                                        Text(
                                            text = todayFestivalDetails[position].festivel_type,
                                            fontSize = (if (APPTYPE == 1) 16 else 18).nonScaledSp,
                                            color = Color.Black,
                                            fontStyle = FontStyle.Italic,
                                            fontWeight = FontWeight.Bold,
                                            modifier = Modifier
                                                .padding(horizontal = 15.dp)
                                                .background(Color.LightGray)

                                        )
                                        Spacer(modifier = Modifier.height(10.dp))

                                        Text(
                                            text = todayFestivalDetails[position].festivel_short_description,
                                            fontSize = 15.nonScaledSp,
                                            fontFamily = Poppins,
                                            color = Color.Black,
                                            modifier = Modifier
                                                .padding(horizontal = 15.dp)
                                                .background(Color.LightGray)

                                        )
                                        Spacer(modifier = Modifier.height(10.dp))
                                        Text(
                                            text = todayFestivalDetails[position].festivel_description,
                                            fontSize = (if (APPTYPE == 1) 16 else 18).nonScaledSp,
                                            color = Color.Black,
                                            fontFamily = MontserratFamily,
                                            modifier = Modifier
                                                .padding(horizontal = 15.dp)
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(10.dp))

                        }
                        Spacer(modifier = Modifier.height(10.dp))

                        // GoToMyFestivals is handed the Column receiver, so it is laid out inside
                        // this column, below the pager.
                        GoToMyFestivals(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            this@Column
                        )


                    }
                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }
}


/**
 * Shows myWebContent in a dialog while startAnimation is true. onDismissRequest does nothing, so
 * back presses and outside taps leave the dialog open. It closes only when startAnimation turns
 * false, and myWebContent is also given that state.
 */
@Composable
fun alerttoast(
    startAnimation: MutableState<Boolean>,
    mainActivity: MainActivity,
    EnableDisablesSaveButton: (() -> Unit)? = null
) {
    val popupImageViewmodelObj = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]

    // Same color rule as in NotficationAlert: black in dark mode, an APPTYPE/APPTHEME default when
    // no theme is stored, and otherwise the stored theme string.
    val color =
        if (sharedHelper.getBoolean(mainActivity, utils.dark)) AndroidColor.parseColor("#000000") else if (sharedHelper.getString(
                mainActivity, utils.theme
            ).isNullOrEmpty()
        ) AndroidColor.parseColor(if (APPTYPE == 1) if (APPTHEME == 5) "#043153" else "#3e54af" else "#009000") else AndroidColor.parseColor(
            sharedHelper.getString(mainActivity, utils.theme)
        )
    if (startAnimation.value) {

        AlertDialog(
            onDismissRequest = { },
            buttons = {
                Card(

                    modifier = Modifier
                        .height(510.dp)
                        .width(450.dp),
                    shape = RoundedCornerShape(20.dp)
                ) {

                    // Receives the view model, the header color, the visibility state and the
                    // optional callback, which stays null when the caller passes none.
                    myWebContent(
                        mainActivity,
                        popupImageViewmodelObj,
                        color,
                        startAnimation,
                        EnableDisablesSaveButton
                    )

                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }

}


/**
 * Creates Videoviewable only while videoViewModule is still null. The first instance is therefore
 * kept for all later calls, even ones made with a different MainActivity.
 */
fun viewModuleDeclare(mainActivity: MainActivity) {
    if (videoViewModule == null) {
        val viewmodel = ViewModelProvider(mainActivity)[Videoviewable::class.java]
        videoViewModule = viewmodel
    }

}

/**
 * Registers a high-importance channel with the id "to_do_list", which needs API 26. Calling it
 * again with the same id does not add a second channel; Android only updates the existing
 * channel's name and description.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun createNotification(mainActivity: MainActivity) {
    val notificationChannel = NotificationChannel(
        "to_do_list", "Tasks Notification Channel", NotificationManager.IMPORTANCE_HIGH
    )
    notificationChannel.description = "Notification for Tasks"
    val notificationManager =
        mainActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(notificationChannel)
}
