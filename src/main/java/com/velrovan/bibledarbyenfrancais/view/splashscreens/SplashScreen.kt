/*
 * Runs the app's start-up work and picks its first screen. AnimationScreen draws the animated
 * splash and, when the launch intent carries a push payload, the notification handlers too.
 * objectDeclaration fills the process-wide globals that later screens read: the video view,
 * coroutine scope, nav controller, layout sizes, status bar colors and stored defaults.
 * navigationFunction then chooses a route from the onboarding flag, the theme number and the
 * launch extras, popping the splash on every route. check_API_INFO and getAdsManager save remote
 * settings to shared preferences, where OpenBlockPopup and update_device_tokenn read them back;
 * updateDevice starts the chain updateDevice, CurrentDate, update_device_tokenn.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.widget.VideoView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.NotficationAlert
import com.velrovan.bibledarbyenfrancais.PushNotify
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.fontSize
import com.velrovan.bibledarbyenfrancais.Utils.massReadingFontSize
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.createNotification
import com.velrovan.bibledarbyenfrancais.firsttimesharedprefresncevalueassign
import com.velrovan.bibledarbyenfrancais.model.adsManager
import com.velrovan.bibledarbyenfrancais.model.updateDeviceToken
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.navigation.isBlockedpopup
import com.velrovan.bibledarbyenfrancais.navigation.clearStackupTo
import com.velrovan.bibledarbyenfrancais.scope as mainActivityScope
import com.velrovan.bibledarbyenfrancais.videoView
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.vibrator
import com.velrovan.bibledarbyenfrancais.view.BibleAllIdChange
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.readingplans.categoryId
import com.velrovan.bibledarbyenfrancais.view.readingplans.category_name
import com.velrovan.bibledarbyenfrancais.view.readingplans.currentday
import com.velrovan.bibledarbyenfrancais.view.readingplans.planDesc
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.view.readingplans.planImage
import com.velrovan.bibledarbyenfrancais.view.readingplans.planName
import com.velrovan.bibledarbyenfrancais.view.readingplans.planPublisherDetails
import com.velrovan.bibledarbyenfrancais.view.readingplans.planPublisherName
import com.velrovan.bibledarbyenfrancais.view.readingplans.planSiteLink
import com.velrovan.bibledarbyenfrancais.view.readingplans.plandayCount
import com.velrovan.bibledarbyenfrancais.view.search.recendSearchview
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.videoViewModule
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Videoviewable
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

/**
 * Used in this file only as the log tag for token messages.
 */
const val DEVICETOKEN = "DEVICETOKEN"
var SongID_DeepLink = ""
/**
 * Holds the latest FCM registration token for the process. updateDevice writes it, and CurrentDate
 * and update_device_tokenn read it, so it stays empty until a token task succeeds.
 */
var deviceToken = ""

var loadUrl = false
/**
 * Column count for the image grids. It stays 0 until objectDeclaration sets it to 3 on tablets or
 * 2 on phones.
 */
var gridcellimage = 0

@RequiresApi(Build.VERSION_CODES.M)
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Read again on each recomposition. A null bundle means the activity was started without
    // extras, so only the splash is drawn.
    val extras = mainActivity.intent.extras
    // Keyed on Unit, so the block runs once when this composable enters the composition and
    // recompositions do not restart it.
    LaunchedEffect(Unit) {
        val OrientationType =
            utils.sharedHelper.getBoolean(mainActivity, "SCREENORIENTATION")
        // Applies the orientation choice saved under SCREENORIENTATION before any music check.
        utils.screenOrientationReq(mainActivity, OrientationType)
        // Background music resumes only when the shared nav controller and the player both already
        // exist. On a cold start, when neither has been set, nothing plays here.
        if (utils.navControllerrs != null && utils.BM_exoPlayer != null) {
            if (utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) {
                // The route check uses startsWith because home routes carry path segments after
                // the base route, such as the placeholder form built in navigationFunction.
                if (utils.navControllerrs!!.currentBackStackEntry?.destination?.route?.startsWith(Screen.home.route) == true) {
                    utils.BM_exoPlayer!!.play()

                }
            }
        }

    }
    // Always drawn. The notification composables below are added after it in the same composition,
    // not instead of it.
    AnimatedSplashScreen(mainActivity = mainActivity, navController = navController)
    // Extras are only inspected for a push payload here; routing on the other extra keys happens
    // in navigationFunction.
    if (extras != null) {
        // A notificationType that is null, empty or "0" counts as no notification. Without network
        // the handlers are also skipped, and only the plain splash remains.
        if (!extras.getString("notificationType").isNullOrEmpty()
            && extras.getString("notificationType") != "0"
            && checkForInternet(mainActivity)
        ) {
            // Remembered so the value survives recomposition. NotficationAlert receives this same
            // state object, so any change it makes is seen on the next recomposition.
            val is_navigation = remember { mutableStateOf(true) }
            // Every missing string extra becomes an empty string, so the callee never receives
            // null for these fields.
            PushNotify(
                extras.getString("PUSH_VALUE") ?: "",
                extras.getString("notificationType") ?: "",
                extras.getString("booknumber") ?: "",
                extras.getString("chapternumber") ?: "",
                extras.getString("versenumber") ?: "",
                extras.getString("title") ?: "",
                extras.getString("body") ?: "",
                extras.getString("deeplink_url") ?: "",
               mainActivity,
            )
            // Gets the nav controller plus the same book, chapter, verse, text and link fields as
            // PushNotify. It also gets the image extra, and the notification type sits near the
            // end of its argument list rather than second.
            NotficationAlert(
                navController,
                mainActivity,
                extras.getString("booknumber") ?: "",
                extras.getString("chapternumber") ?: "",
                extras.getString("versenumber") ?: "",
                extras.getString("title") ?: "",
                extras.getString("body") ?: "",
                extras.getString("deeplink_url") ?: "",
                is_navigation,
                extras.getString("notificationType") ?: "",
                extras.getString("image") ?: "",
            )
        }
    }
}

/**
 * Fills the global layout sizes in utils with one of two fixed sets, chosen by utils.isTabDevice.
 * For example, text_size_20 becomes 22 on a tablet and 20 on a phone. Composables that read these
 * fields see device-specific values only after this has run; objectDeclaration calls it during
 * start-up.
 */
fun bibleQuizFontSize(mainActivity: MainActivity) {
    if (utils.isTabDevice(mainActivity)) {
        // Tablet set: images, cards and icons are larger, and every text size except text_size_24
        // is two units above the phone value.
        utils.intro_image = 500
        utils.homescreen_topbar_height_home = 150
        utils.homescreen_textfiled_toppadding = 150
        utils.text_size_14 = 16
        utils.level_card_height = 200
        utils.homescreen_card_height = 200
        utils.homescreen_card_width = 160
        utils.icon_size = 35
        utils.grp_scrn_top_height = 70
        utils.grp_scrn_card_height = 100
        utils.grp_scrn_alert_height = 400
        utils.level_card_width = 150
        utils.text_size_24 = 24
        utils.text_size_20 = 22
        utils.text_size_18 = 20
        utils.text_size_16 = 18
        utils.text_size_14 = 16
        utils.text_size_12 = 14
        utils.home_bottom_image = 30
        utils.test_pin_circle = 50
        utils.test_pin_image = 30
        utils.test_50_50 = 60
        utils.test_next = 30
        utils.quiz_image_height = 280
        utils.test_timer_box = 210
        utils.noresult_image_size = 200
        utils.test_heading_box_width = 550
        utils.set_4_search_padding = 120
        utils.set_4_text_box_height = 300
        // In the tablet set the large padding goes on the text box and none on the button. The
        // phone set below does the reverse, with 250 and 580.
        utils.set_4_text_box_padding = 780
        utils.set_4_text_button_padding = 0
    } else {
        // Phone set, used whenever isTabDevice returns false.
        utils.intro_image = 200
        utils.homescreen_topbar_height_home = 120
        utils.homescreen_textfiled_toppadding = 100
        utils.text_size_14 = 14
        utils.homescreen_card_height = 130
        utils.homescreen_card_height = 150
        utils.homescreen_card_width = 130
        utils.icon_size = 30
        utils.grp_scrn_top_height = 70
        utils.grp_scrn_card_height = 100
        utils.grp_scrn_alert_height = 400
        utils.level_card_width = 100
        utils.text_size_24 = 24
        utils.text_size_20 = 20
        utils.text_size_18 = 18
        utils.text_size_16 = 16
        utils.text_size_14 = 14
        utils.text_size_12 = 12
        utils.home_bottom_image = 20
        utils.test_pin_circle = 40
        utils.test_pin_image = 20
        utils.test_50_50 = 50
        utils.test_next = 20
        utils.quiz_image_height = 200
        utils.test_timer_box = 180
        utils.noresult_image_size = 180
        utils.test_heading_box_width = 250
        utils.set_4_search_padding = 125
        utils.set_4_text_box_height = 200
        utils.set_4_text_box_padding = 250
        utils.set_4_text_button_padding = 580
    }

}

/**
 * Alternate splash entry that only calls splashinitialization with the same controller and
 * activity. Unlike AnimationScreen, it adds no notification handling.
 */
@RequiresApi(Build.VERSION_CODES.M)
@Composable
fun AAnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    splashinitialization(navController, mainActivity = mainActivity)
}

/**
 * Sets up process-wide objects and preferences at start-up. The null checks make most steps run
 * once per process: the video view, coroutine scope, activity and video view model are kept from
 * the first call. The nav controller is replaced on every call, so utils always points at the
 * newest one.
 */
suspend fun objectDeclaration(
    mainActivity: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
) {
    if (videoView == null) {
        // Created once and reused afterwards. The path is an android.resource URI built from the
        // package name and the raw resource id, so the splash video is read from the app's own
        // resources.
        videoView = VideoView(mainActivity)
        videoView!!.setVideoPath(
            "android.resource://com.velrovan.bibledarbyenfrancais/${R.raw.splashvideo}",
        )
    }
    if (mainActivityScope == null) {
        // Only the first scope passed is kept. Later calls with a different scope leave the stored
        // one in place.
        mainActivityScope = scope
    }
    // Overwritten every time, unlike the activity below. AnimationScreen's background-music check
    // reads this same field.
    utils.navControllerrs = navController
    if (utils.activity == null) {
        // Only the first activity is stored. A recreated activity does not replace it through this
        // function.
        utils.activity = mainActivity
    }
    // Sets the splash status bar color first. The try block below then passes the theme color to
    // setStatusBarColor.
    mainActivity.window.statusBarColor =
        ContextCompat.getColor(
            mainActivity,
            R.color.splashscreenstatusbarcolor,
        )
    // Runs before fontSize and massReadingFontSize, so all three sizing steps have finished before
    // the theme and preference steps below.
    bibleQuizFontSize(mainActivity)
    // The system Vibrator is stored in the field imported from the alarm receivers package, where
    // it is shared.
    vibrator =
        mainActivity.getSystemService(Vibrator::class.java)
    fontSize(mainActivity)
    // Columns of the image and wallpaper grids in portrait (landscape uses 4)
    gridcellimage = if (utils.isTabDevice(mainActivity)) 3 else 2
    massReadingFontSize(mainActivity)
    // Guarded so the view model reference is fetched only once. viewModuleDeclare takes it from
    // the activity's ViewModelProvider.
    if (videoViewModule == null) {
        viewModuleDeclare(mainActivity)
    }
    // Called on every start-up pass, before the status bar colors are applied.
    createNotification(mainActivity)
    // Color.parseColor throws IllegalArgumentException for a malformed stored theme string. The
    // catch prints the error, and the status bar keeps the splash color set above.
    try {
        var toolbartextcolorCode: Int
        // In light mode the status bar takes the stored theme color. When utils.dark is set, the
        // fixed value in the else branch is used.
        if (!utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            val theme_navColor = utils.sharedHelper.getString(mainActivity, utils.theme)
            toolbartextcolorCode =
                if (theme_navColor.isNullOrEmpty()) {
                    Color.parseColor(
                        if (utils.APPTYPE == 1) {
                            if (utils.APPTHEME == 5) {
                                "#043153"
                            } else {
                                "#3e54af"
                            }
                        } else {
                            "#009000"
                        },
                    )
                } else {
                    // The stored theme must be in a form parseColor accepts, such as a hex string
                    // starting with #, or the catch below is reached.
                    Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                }
        } else {
            toolbartextcolorCode = "#000000".toColorInt()
        }
        // The same window object is handed both to setStatusBarColor and to the insets controller
        // below.
        val window = mainActivity.window
        setStatusBarColor(window, toolbartextcolorCode)

        // making txt to white for dark theme
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A process-wide flag, so saved recent searches are copied into recendSearchview only on the
    // first call. Without it, each later call would append the same saved entries again.
    if (firsttimesharedprefresncevalueassign == 0) {
        firsttimesharedprefresncevalueassign = 1
        // The saved list is read only when its availability flag is set, so a fresh install adds
        // nothing.
        if (utils.sharedHelper.getBoolean(
                mainActivity,
                utils.recentsearchListKey_is_avilable,
            )
        ) {
            val data = utils.sharedHelper.getList(mainActivity, utils.recentsearchListKey)
            recendSearchview.addAll(data)
        }
    }
    // An hour of 0 is treated as unset and replaced with 8, so a stored value of exactly 0 never
    // survives this function.
    if (utils.sharedHelper.getInt(mainActivity, utils.hour) == 0) {
        utils.sharedHelper.putInt(mainActivity, utils.hour, 8)
    }
    // Writes the default theme only when none is stored. The color branch above already used the
    // same default, so the status bar color is the same before and after the default is saved.
    if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
        utils.sharedHelper.putString(
            mainActivity,
            utils.theme,
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) {
                    "#043153"
                } else {
                    "#3e54af"
                }
            } else {
                "#009000"
            },
        )
    }
}

/**
 * Chooses the first screen after the splash. Onboarded users with no extras go to a route chosen
 * by utils.APPTHEME. With extras, the checks run in a fixed order (reading plan, Bible verse,
 * alarm, quiz) and the first match wins; any other bundle goes home. Each branch that consumes
 * extras then calls its callback with the key names it read. Users who are not onboarded go to
 * onboarding whatever the extras hold.
 */
fun navigationFunction(
    mainActivity: MainActivity,
    navController: NavHostController,
    extras: Bundle?,
    clearReadingplanExtras: (
        planImage: String,
        planDescription: String,
        planName: String,
        planDaysCount: String,
        planPublisherSiteLink: String,
        planPublisherDetails: String,
        planPublisherName: String,
        planid: String,
        categoryId: String,
        categoryTitle: String,
        planday: String,
    ) -> Unit,
    clearBibleHomescreenExtras: (booknum: String, chapternum: String, versenumber: String) -> Unit,
    clearAlarmScreenExtras: (alarmIsTrigger: String) -> Unit,
    clearQuizScreenExtras: (quiz_id: String, catname: String) -> Unit,
    clearFMScreen: (category_id: String, category_name: String) -> Unit,
) {

    // pops the back stack up to and including the splash screen
    val popUpToSplash: NavOptionsBuilder.() -> Unit = {
        clearStackupTo(Screen.splash.route, true)
    }
    // The onboard flag is checked first; when it is false, none of the extras are read.
    if (utils.sharedHelper.getBoolean(mainActivity, utils.onboard)) {
        if (extras == null) {
            // Theme 2 opens the menu, theme 4 depends on a one-time flag, theme 6 opens its own
            // home screen, and every other theme opens home with four null segments.
            when (utils.APPTHEME) {
                2 -> {
                    navController.navigate(Screen.menu.route, popUpToSplash)
                }

                4 -> {
                    // When onetimeshowhomescreen is set, theme 4 skips the hamburger menu screen
                    // and opens the home route directly.
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            "onetimeshowhomescreen",
                        )
                    ) {
                        // Expands to the home route followed by /null /null /null /null, with a
                        // trailing space after each of the first three nulls. The same string is
                        // built in the default branch and in the final else below.
                        navController.navigate(
                            "${Screen.home.route}" + "/" + "null " + "/" + "null " + "/" + "null " + "/" + "null",
                            popUpToSplash,
                        )
                    } else {
                        navController.navigate(Screen.hambarMenuScreen.route, popUpToSplash)
                    }
                }

                6 -> {
                    // Theme 6 does not use the home placeholder route at all.
                    navController.navigate(Screen.themesixhomeScreen.route, popUpToSplash)
                }

                else -> {
                    navController.navigate(
                        "${Screen.home.route}" + "/" + "null " + "/" + "null " + "/" + "null " + "/" + "null",
                        popUpToSplash,
                    )
                }
            }

        } else if (extras.get("planImage") != null
            && extras.get("planDescription") != null
            && extras.get("planName") != null
            && extras.get("planDaysCount") != null
            && extras.get("planPublisherSiteLink") != null
            && extras.get("planPublisherName") != null
            && extras.get("planid") != null
            && extras.get("categoryId") != null
            && extras.get("categoryTitle") != null
        ) {
            // planPublisherDetails is not part of the condition above. When it is absent, toString
            // on the null value stores the text null.
            planImage = extras.get("planImage").toString()
            planDesc = extras.get("planDescription").toString()
            planName = extras.get("planName").toString()
            plandayCount = extras.get("planDaysCount").toString()
            planSiteLink = extras.get("planPublisherSiteLink").toString()
            planPublisherDetails = extras.get("planPublisherDetails").toString()
            planPublisherName = extras.get("planPublisherName").toString()
            planId = extras.get("planid").toString()
            categoryId = extras.get("categoryId").toString()
            category_name = extras.get("categoryTitle").toString()
            // planday is optional. When missing, currentday keeps its previous value; when
            // present, it must be numeric, or toInt throws NumberFormatException.
            extras.get("planday")?.let { currentday = it.toString().toInt() }
            // All plan fields are written to the globals before navigating, so they are set by the
            // time the description route is opened.
            navController.navigate(Screen.readingplansdesc.route, popUpToSplash)
            // Receives all eleven key names, including planday even when that extra was absent.
            clearReadingplanExtras(
                "planImage",
                "planDescription",
                "planName",
                "planDaysCount",
                "planPublisherSiteLink",
                "planPublisherDetails",
                "planPublisherName",
                "planid",
                "categoryId",
                "categoryTitle",
                "planday",
            )
        } else if (extras.get("booknum") != null
            && extras.get("chapternum") != null
            && extras.get("versenum") != null
        ) {
            // booknum must hold digits, because toInt below has no fallback. An empty chapternum
            // is instead stored as 0.
            val booknum = extras.get("booknum").toString()
            val versenumber = extras.get("versenum").toString()
            utils.sharedHelper.putInt(
                mainActivity,
                utils.booknum_key,
                booknum.toInt(),
            )
            // An empty chapternum is saved as chapter 0 rather than failing; a non-empty
            // non-numeric one still throws.
            utils.sharedHelper.putInt(
                mainActivity,
                utils.chapternum,
                extras.get("chapternum").toString().let { if (it.isNotEmpty()) it.toInt() else 0 },
            )
            // Mirrors the stored chapter: for chapternum "12" both become 12, and for "" both
            // become 0.
            utils.libearyChapterNo =
                if (extras.get("chapternum").toString()
                        .isNotEmpty()
                ) {
                    extras.get("chapternum").toString().toInt()
                } else {
                    0
                }

            // For booknum 1, chapternum 2 and versenum 3 the route is the home route followed by
            // /1 /2 /  /3. This keeps four segments, with a blank third one, like the placeholder
            // route.
            navController.navigate(
                "${Screen.home.route}" + "/" + extras.get("booknum") + " /" + extras.get(
                    "chapternum",
                ) + " /" + " " + " /" + extras.get("versenum"),
                popUpToSplash,
            )
            // Called after navigate, with the three verse key names.
            clearBibleHomescreenExtras(
                "booknum",
                "chapternum",
                "versenum",
            )
        } else if (extras.getSerializable("alarmIsTrigger") != null) {
            // Any serializable value under alarmIsTrigger routes to the alarm screen; its content
            // is not examined.
            navController.navigate(Screen.alarmTriggerScreen.route, popUpToSplash)
            clearAlarmScreenExtras("alarmIsTrigger")
        } else if (!extras.getString("quiz_id").isNullOrEmpty()
            && !extras.getString("cat_name").isNullOrEmpty()
        ) {
            // cat_name must be non-empty to enter this branch, but only quiz_id goes into the
            // route. For quiz_id 42 the route ends in /42,/ followed by a single space.
            navController.navigate(
                "${Screen.pinned_ques_desc.route}" + "/" + extras.getString("quiz_id") + "," + "/" + " ",
                popUpToSplash,
            )
            clearQuizScreenExtras("quiz_id", "cat_name")
        } else {
            // Reached when extras exist but match none of the key sets above; the user goes home
            // with the placeholder segments.
            navController.navigate(
                "${Screen.home.route}" + "/" + "null " + "/" + "null " + "/" + "null " + "/" + "null",
                popUpToSplash,
            )
        }

        // Runs after every onboarded navigation, whichever branch was taken, so the block popup
        // flag can be raised over the chosen screen.
        OpenBlockPopup(mainActivity)
    } else {
        // Users who have not finished onboarding ignore all extras and go straight to onboarding.
        navController.navigate(Screen.onboard.route, popUpToSplash)
    }
}

/**
 * Raises the global isBlockedpopup flag only when the alternative-app link, logo, name and cancel
 * text saved by check_API_INFO are all non-empty and ISBLOCKED is "1". It only ever sets the flag
 * to true, never back to false. The short description is not required.
 */
fun OpenBlockPopup(mainActivity: MainActivity) {
    // if data available then only enable this to code
    if (!utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APPLINK").isNullOrEmpty() &&
        !utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APP_LOGO").isNullOrEmpty() &&
        !utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APPNAME").isNullOrEmpty() &&
        !utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON").isNullOrEmpty() &&
        !utils.sharedHelper.getString(mainActivity, "ISBLOCKED").isNullOrEmpty() &&
        utils.sharedHelper.getString(mainActivity, "ISBLOCKED") == "1"
    ) {
        isBlockedpopup = true
    }
}

// Fetches the app info and stores its settings and the list of available bibles
suspend fun check_API_INFO(
    mainActivity: MainActivity,
    onResult: (() -> Unit)? = null,
) {
    // Enqueues the request and returns at once. Everything in onResponse runs later, so a caller
    // awaiting this suspend function does not wait for the stored values; onResult is the way to
    // learn the list was saved.
    val context = mainActivity
    // The stored list is read only when its added flag is set. A null value means no bible list
    // has been saved yet.
    val biblleALLlist = if (utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
        utils.sharedHelper.getList_bibleAllList(context, "BIBLEALL_DBLIST_")
    } else {
        null
    }

    var sum_of_all_id = ""// used in only while api call
    var last_fetched_timestamp = ""
    if (!biblleALLlist.isNullOrEmpty()) {
        // The first stored entry's timestamp is sent as the last fetch time. With no stored list
        // it stays empty.
        last_fetched_timestamp = biblleALLlist.first().last_fetched_timestamp.toString()
    }
    if (utils.sharedHelper.getBoolean(
            mainActivity,
            "BIBLEALL_DBLIST_IS_DATA_ADDED_",
        )
    ) {
        val listvalue =
            utils.sharedHelper.getList_bibleAllList(
                mainActivity,
                "BIBLEALL_DBLIST_",
            )
        if (!listvalue.isNullOrEmpty()) {
            // Stored ids are sent comma-joined: ids 3 and 7 become 3,7. An empty or missing list
            // sends an empty string.
            sum_of_all_id = listvalue.map { it.bibleCategoryId }.joinToString(",")
        }
    }
    // The view model comes from the activity's ViewModelProvider. The six arguments are two empty
    // strings, the package name, the last timestamp, the joined ids and a literal 1.
    ViewModelProvider(mainActivity).get(
            audiobible_viewmodel::class.java,
        ).audiobible_viewmodel("", "", "com.velrovan.bibledarbyenfrancais", last_fetched_timestamp, sum_of_all_id, "1")
        .enqueue(object : Callback<audiobible?> {
            override fun onResponse(
                call: Call<audiobible?>,
                response: Response<audiobible?>,
            ) {
                // A non-successful status stops here without changes, just as onFailure below
                // does, so no preference is written and onResult is not called.
                if (!response.isSuccessful) return
                try {
                    // Only result "1" stores anything. A null body or a missing non-null field
                    // fails an assertion inside this try, leaving preferences written up to that
                    // point.
                    if (response.body()!!.result == "1") {
                        // Records when the app info was last fetched, in epoch milliseconds.
                        utils.sharedHelper.putLong(
                            mainActivity,
                            "API_HIT_DATE_GETAPP_INFO",
                            Calendar.getInstance().timeInMillis,
                        )
                        if (response.body()!!.data.copyright_info != null) {
                            utils.sharedHelper.putString(
                                mainActivity,
                                "COPY_RIGHT_NAME",
                                response.body()!!.data.copyright_info.copyright_name ?: "",
                            )
                            utils.sharedHelper.putString(
                                mainActivity,
                                "COPY_RIGHT_URL",
                                response.body()!!.data.copyright_info.copyright_url ?: "",
                            )
                        }
                        // Nullable enable flags default to 0 when missing. Fields written without
                        // ?: are passed on exactly as received.
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "CHAPTERWISE_VIDEO_ENABLE",
                            response.body()!!.data.is_chapterwise_video_enabled ?: 0,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "COMMUNITY_ENABLE",
                            response.body()!!.data.is_community_enabled ?: 0,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "EVENTS_ENABLE",
                            response.body()!!.data.is_bible_event_enabled ?: 0,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "MASS_READING_ENABLE",
                            response.body()!!.data.is_mass_reading_enabled ?: 0,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "ISBIBLELAWENABLE",
                            response.body()!!.data.is_bible_law_enabled,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "BABYNAMES_ENABLE",
                            response.body()!!.data.is_baby_name_enabled ?: 0,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "BIBLE_BOOK_LAST_ID",
                            response.body()!!.data.book_category_id ?: "",
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "BIBLECATEGORYID",
                            response.body()!!.data.bibleCategoryId,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "MIRACLE_PRAYER_APPID",
                            response.body()!!.data.miracle_prayer_app_id,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "APP_VERSION_ID",
                            response.body()!!.data.app_version_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "imagecatid",
                            response.body()!!.data.image_app_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "textcatid",
                            response.body()!!.data.quote_app_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "videocatid",
                            response.body()!!.data.video_app_id,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "POPULARVERSEAPPID",
                            response.body()!!.data.popular_verse_app_id,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "THOUSANR_PARISES_APP_ID",
                            response.body()!!.data.bible_praises_app_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "wallcatid",
                            response.body()!!.data.wallpaper_cat_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "verseditid",
                            response.body()!!.data.verse_editor_app_id,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity, "readingplanisenable",
                            response.body()!!.data.is_reading_plan_enabled,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "commentrybibleAPPId",
                            response.body()!!.data.commentry_appid,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "commentrybibleisenable",
                            response.body()!!.data.is_commentry_enabled,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "LanguageCode",
                            response.body()!!.data.language_code,
                        )
                        utils.sharedHelper.putLong(
                            mainActivity,
                            "GLOBAL_APP_VERSION_ID",
                            response.body()!!.data.global_app_version_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "SUBSCRIPTIONISENABLE",
                            response.body()!!.data.is_subscription_enabled,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity, "PRODUCT_APP_ID",
                            response.body()!!.data.product_app_id,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity, "PRODUCT_IS_ENABLE",
                            response.body()!!.data.is_product_app_enabled,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity, "SURVEY_IS_ENABLE",
                            response.body()!!.data.is_survey_enabled,
                        )

                        // The audio settings come from the nested audio info, while the push app
                        // id and native ad row come from the data root. update_device_tokenn later
                        // requires PUSH_APP_ID to be non-empty and numeric.
                        val bibleAudioInfo = response.body()!!.data.bible_audio_info
                        val bibleAudioDetailsRoot = response.body()!!.data
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audio_bible_baseurl,
                            bibleAudioInfo.audio_basepath,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audio_bible_basepath_type,
                            bibleAudioInfo.audio_basepath_type,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audiobibleisenable,
                            bibleAudioInfo.is_show_mp3_audio,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.PUSH_APP_ID,
                            bibleAudioDetailsRoot.push_appid,
                        )

                        // text to speech
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.texttospeechisenable,
                            bibleAudioInfo.is_text_to_speech_available_android,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.texttospeechlanguagecode,
                            bibleAudioInfo.text_to_speech_language_code_android,
                        )

                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.nativeadrow,
                            bibleAudioDetailsRoot.show_native_ads_row,
                        )

                        // These alternative-app fields use the same keys OpenBlockPopup checks,
                        // together with ISBLOCKED below.
                        val alternativeAppData = bibleAudioDetailsRoot.alternative_app_data
                        utils.sharedHelper.putString(
                            mainActivity, "IS_BLOCKAPP_APPLINK",
                            alternativeAppData.app_link,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "IS_BLOCKAPP_APP_LOGO",
                            alternativeAppData.app_logo,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "IS_BLOCKAPP_APPNAME",
                            alternativeAppData.app_name,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON",
                            alternativeAppData.cancel_button,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "IS_BLOCKAPP_SHORT_DESCRIPTION",
                            alternativeAppData.short_description,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "ISBLOCKED",
                            bibleAudioDetailsRoot.is_blocked,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "BibleStoryAppId",
                            bibleAudioDetailsRoot.questionbank_story_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "POPUP_IMAGE_APPID",
                            bibleAudioDetailsRoot.popup_image_app_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity, "SOUND_APPID",
                            bibleAudioDetailsRoot.sound_app_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            "MUSIC_APP_ID",
                            bibleAudioDetailsRoot.music_app_id,
                        )
                        utils.sharedHelper.putInt(
                            mainActivity,
                            "MUSIC_IS_ENABLE",
                            bibleAudioDetailsRoot.is_music_enabled,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.QUIZAPPID,
                            bibleAudioDetailsRoot.quiz_cat_id,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audio_bible_baseurl,
                            bibleAudioInfo.audio_basepath,
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.audio_bible_basepath_type,
                            bibleAudioInfo.audio_basepath_type,
                        )

                        // Format type 1 builds a single voice entry named Audio from the main
                        // audio base path and type. Any other value uses the response's
                        // multiple_bible_audio_info, or an empty list when that is null.
                        val audiobibledata: List<multiple_bible_audio_info> = if (bibleAudioDetailsRoot.add_format_type == "1") {
                            listOf(
                                multiple_bible_audio_info(
                                    "Audio",
                                    "1",
                                    bibleAudioInfo.audio_basepath,
                                    bibleAudioInfo.audio_basepath_type,
                                    "1",
                                    "1",
                                )
                            )
                        } else {
                            bibleAudioDetailsRoot.multiple_bible_audio_info ?: emptyList()
                        }

                        // The chosen voice list is saved under AUDIO_BIBLE_VOICE_LIST on every
                        // successful result, whether or not the bible list below is non-empty.
                        utils.sharedHelper.setAudioBibleVoice(
                            audiobibledata,
                            mainActivity,
                            "AUDIO_BIBLE_VOICE_LIST",
                        )

                        // bibleAppList and the response-level lastupdatedtimestamp drive the merge
                        // below. An empty or null list skips both the merge and the onResult call.
                        val appinfo_bibleapplist = response.body()!!.bibleAppList
                        val lastupdatedtimestamp =
                            response.body()!!.data.lastupdatedtimestamp

                        // merge the fetched bibles into the stored list and mark the ones that changed
                        if (!appinfo_bibleapplist.isNullOrEmpty()) {
                            // With a stored list, the fetched bibles are merged into it. Otherwise
                            // the else branch saves the fetched list as the first copy.
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    "BIBLEALL_DBLIST_IS_DATA_ADDED_",
                                )
                            ) {
                                var listvalue =
                                    utils.sharedHelper.getList_bibleAllList(
                                        mainActivity,
                                        "BIBLEALL_DBLIST_",
                                    )
                                // Each fetched bible becomes a BibleApp_StoreData with nulls
                                // turned into empty strings or 0. Every item gets 0 as its update
                                // marker and the same response-level lastupdatedtimestamp.
                                val data = appinfo_bibleapplist?.let { list ->
                                    ArrayList(list.map { timestampvalue ->
                                        BibleApp_StoreData(
                                            timestampvalue.app_Audio_Basepath ?: "",
                                            timestampvalue.app_Audio_Basepath_Type ?: "",
                                            timestampvalue.bibleCategoryId ?: "",
                                            timestampvalue.bibleContentURL ?: "",
                                            timestampvalue.bibleContentURL_android ?: "",
                                            timestampvalue.bibleImage ?: "",
                                            timestampvalue.bibleShortDescription ?: "",
                                            timestampvalue.bibleVersion ?: "",
                                            BibleAudioInfo(
                                                timestampvalue.bible_audio_info.audio_basepath ?: "",
                                                timestampvalue.bible_audio_info.audio_basepath_type ?: "",
                                                timestampvalue.bible_audio_info.is_show_mp3_audio ?: "",
                                                timestampvalue.bible_audio_info.is_text_to_speech_available_android ?: "",
                                                timestampvalue.bible_audio_info.is_text_to_speech_available_ios ?: "",
                                                timestampvalue.bible_audio_info.text_to_speech_identifier_ios ?: "",
                                                timestampvalue.bible_audio_info.text_to_speech_language_code_android ?: "",
                                                timestampvalue.bible_audio_info.text_to_speech_language_code_ios ?: "",
                                            ),
                                            timestampvalue.biblename ?: "",
                                            CopyrightInfo(
                                                timestampvalue.copyright_info.copyright_name ?: "",
                                                timestampvalue.copyright_info.copyright_url ?: "",
                                            ),
                                            timestampvalue.copyrights ?: "",
                                            timestampvalue.country_code ?: "",
                                            timestampvalue.country_name ?: "",
                                            timestampvalue.global_app_version_id,
                                            timestampvalue.image_app_id ?: "",
                                            timestampvalue.ios_bible_active_status ?: "",
                                            timestampvalue.isPasswordProtected ?: "",
                                            timestampvalue.isPasswordProtected_android ?: "",
                                            timestampvalue.is_left_to_right ?: "",
                                            timestampvalue.is_music_enabled,
                                            timestampvalue.is_reading_plan_enabled,
                                            timestampvalue.is_show_MP3_Audio ?: "",
                                            timestampvalue.bible_praises_app_id,
                                            timestampvalue.popular_verse_app_id,
                                            timestampvalue.language_code ?: "",
                                            timestampvalue.language_name ?: "",
                                            timestampvalue.is_miraculous_story_enabled ?: "",
                                            timestampvalue.music_app_id ?: "",
                                            timestampvalue.popup_image_app_id ?: "",
                                            timestampvalue.questionbank_story_id ?: "",
                                            timestampvalue.quiz_cat_id ?: "",
                                            timestampvalue.quiz_story_id ?: "",
                                            timestampvalue.quote_app_id ?: "",
                                            timestampvalue.short_lang_code ?: "",
                                            timestampvalue.sound_app_id ?: "",
                                            timestampvalue.verse_editor_app_id ?: "",
                                            timestampvalue.video_app_id ?: "",
                                            timestampvalue.wallpaper_cat_id ?: "",
                                            timestampvalue.db_password_android ?: "",
                                            timestampvalue.nooftimesupdated ?: "",
                                            0,
                                            lastupdatedtimestamp,
                                            timestampvalue.miracle_prayer_app_id,
                                            timestampvalue.app_version_id,
                                            timestampvalue.multiple_bible_audio_info ?: emptyList(),
                                            timestampvalue.book_category_id ?: "",
                                            timestampvalue.is_mass_reading_enabled ?: 0,
                                            timestampvalue.is_baby_name_enabled ?: 0,
                                            timestampvalue.is_bible_event_enabled ?: 0,
                                            timestampvalue.is_community_enabled ?: 0,
                                            timestampvalue.is_chapterwise_video_enabled ?: 0,
                                            timestampvalue.add_format_type ?: "",
                                        )
                                    })
                                }
                                if (data != null) {
                                    for (response_item in data) {
                                        // When a bible is selected (BIBLECATEGORYVALUE not 0) and
                                        // its id matches this fetched item, BibleAllIdChange
                                        // receives the fresh data before the list is saved. For a
                                        // stored value of 5, only the item with bibleCategoryId
                                        // "5" triggers it.
                                        if (utils.sharedHelper.getInt(mainActivity, "BIBLECATEGORYVALUE") != 0) {
                                            if (utils.sharedHelper.getInt(mainActivity, "BIBLECATEGORYVALUE").toString() == response_item.bibleCategoryId
                                            ) {
                                                BibleAllIdChange(
                                                    mainActivity,
                                                    response_item,
                                                )
                                            }
                                        }
                                        // Find the item in the list with the same bibleCategoryId
                                        val item =
                                            listvalue.firstOrNull { it.bibleCategoryId == response_item.bibleCategoryId }

                                        // A matching entry is replaced only when its timestamp
                                        // differs from the fetched copy's. An equal timestamp
                                        // leaves the stored entry untouched.
                                        if (item != null) {
                                            val update_isUpdateavilable =
                                                item.isUpdateavilable

                                            // The replacement is appended at the end, so the
                                            // entry's position changes. Its update marker becomes
                                            // 1 when the old entry held 2, and 0 in every other
                                            // case.
                                            if (item.last_fetched_timestamp != response_item.last_fetched_timestamp) {
                                                listvalue.remove(item)
                                                listvalue.add(
                                                    BibleApp_StoreData(
                                                        response_item.app_Audio_Basepath ?: "",
                                                        response_item.app_Audio_Basepath_Type ?: "",
                                                        response_item.bibleCategoryId ?: "",
                                                        response_item.bibleContentURL ?: "",
                                                        response_item.bibleContentURL_android ?: "",
                                                        response_item.bibleImage ?: "",
                                                        response_item.bibleShortDescription ?: "",
                                                        response_item.bibleVersion ?: "",
                                                        BibleAudioInfo(
                                                            response_item.bible_audio_info.audio_basepath ?: "",
                                                            response_item.bible_audio_info.audio_basepath_type ?: "",
                                                            response_item.bible_audio_info.is_show_mp3_audio ?: "",
                                                            response_item.bible_audio_info.is_text_to_speech_available_android ?: "",
                                                            response_item.bible_audio_info.is_text_to_speech_available_ios ?: "",
                                                            response_item.bible_audio_info.text_to_speech_identifier_ios ?: "",
                                                            response_item.bible_audio_info.text_to_speech_language_code_android ?: "",
                                                            response_item.bible_audio_info.text_to_speech_language_code_ios ?: "",
                                                        ),
                                                        response_item.biblename ?: "",
                                                        CopyrightInfo(
                                                            response_item.copyright_info.copyright_name ?: "",
                                                            response_item.copyright_info.copyright_url ?: "",
                                                        ),
                                                        response_item.copyrights ?: "",
                                                        response_item.country_code ?: "",
                                                        response_item.country_name ?: "",
                                                        response_item.global_app_version_id,
                                                        response_item.image_app_id ?: "",
                                                        response_item.ios_bible_active_status ?: "",
                                                        response_item.isPasswordProtected ?: "",
                                                        response_item.isPasswordProtected_android ?: "",
                                                        response_item.is_left_to_right ?: "",
                                                        response_item.is_music_enabled,
                                                        response_item.is_reading_plan_enabled,
                                                        response_item.is_show_MP3_Audio ?: "",
                                                        response_item.bible_praises_app_id,
                                                        response_item.popular_verse_app_id,
                                                        response_item.language_code ?: "",
                                                        response_item.language_name ?: "",
                                                        response_item.is_miraculous_story_enabled ?: "",
                                                        response_item.music_app_id ?: "",
                                                        response_item.popup_image_app_id ?: "",
                                                        response_item.questionbank_story_id ?: "",
                                                        response_item.quiz_cat_id ?: "",
                                                        response_item.quiz_story_id ?: "",
                                                        response_item.quote_app_id ?: "",
                                                        response_item.short_lang_code ?: "",
                                                        response_item.sound_app_id ?: "",
                                                        response_item.verse_editor_app_id ?: "",
                                                        response_item.video_app_id ?: "",
                                                        response_item.wallpaper_cat_id ?: "",
                                                        response_item.db_password_android ?: "",
                                                        response_item.nooftimesupdated ?: "",
                                                        if (update_isUpdateavilable == 2) 1 else 0,
                                                        lastupdatedtimestamp,
                                                        response_item.miracle_prayer_app_id,
                                                        response_item.app_version_id,
                                                        response_item.multiple_bible_audio_info,
                                                        response_item.book_category_id,
                                                        response_item.is_mass_reading_enabled,
                                                        response_item.is_baby_name_enabled,
                                                        response_item.is_bible_event_enabled,
                                                        response_item.is_community_enabled,
                                                        response_item.is_chapterwise_video_enabled,
                                                        response_item.add_format_type ?: "",
                                                    ),
                                                )
                                            }
                                        } else {
                                            // If no item was found, add the new item to the list.
                                            listvalue.add(
                                                BibleApp_StoreData(
                                                    response_item.app_Audio_Basepath ?: "",
                                                    response_item.app_Audio_Basepath_Type ?: "",
                                                    response_item.bibleCategoryId ?: "",
                                                    response_item.bibleContentURL ?: "",
                                                    response_item.bibleContentURL_android ?: "",
                                                    response_item.bibleImage ?: "",
                                                    response_item.bibleShortDescription ?: "",
                                                    response_item.bibleVersion ?: "",
                                                    BibleAudioInfo(
                                                        response_item.bible_audio_info.audio_basepath ?: "",
                                                        response_item.bible_audio_info.audio_basepath_type ?: "",
                                                        response_item.bible_audio_info.is_show_mp3_audio ?: "",
                                                        response_item.bible_audio_info.is_text_to_speech_available_android ?: "",
                                                        response_item.bible_audio_info.is_text_to_speech_available_ios ?: "",
                                                        response_item.bible_audio_info.text_to_speech_identifier_ios ?: "",
                                                        response_item.bible_audio_info.text_to_speech_language_code_android ?: "",
                                                        response_item.bible_audio_info.text_to_speech_language_code_ios ?: "",
                                                    ),
                                                    response_item.biblename ?: "",
                                                    CopyrightInfo(
                                                        response_item.copyright_info.copyright_name ?: "",
                                                        response_item.copyright_info.copyright_url ?: "",
                                                    ),
                                                    response_item.copyrights ?: "",
                                                    response_item.country_code ?: "",
                                                    response_item.country_name ?: "",
                                                    response_item.global_app_version_id,
                                                    response_item.image_app_id ?: "",
                                                    response_item.ios_bible_active_status ?: "",
                                                    response_item.isPasswordProtected ?: "",
                                                    response_item.isPasswordProtected_android ?: "",
                                                    response_item.is_left_to_right ?: "",
                                                    response_item.is_music_enabled,
                                                    response_item.is_reading_plan_enabled,
                                                    response_item.is_show_MP3_Audio ?: "",
                                                    response_item.bible_praises_app_id,
                                                    response_item.popular_verse_app_id,
                                                    response_item.language_code ?: "",
                                                    response_item.language_name ?: "",
                                                    response_item.is_miraculous_story_enabled ?: "",
                                                    response_item.music_app_id ?: "",
                                                    response_item.popup_image_app_id ?: "",
                                                    response_item.questionbank_story_id ?: "",
                                                    response_item.quiz_cat_id ?: "",
                                                    response_item.quiz_story_id ?: "",
                                                    response_item.quote_app_id ?: "",
                                                    response_item.short_lang_code ?: "",
                                                    response_item.sound_app_id ?: "",
                                                    response_item.verse_editor_app_id ?: "",
                                                    response_item.video_app_id ?: "",
                                                    response_item.wallpaper_cat_id ?: "",
                                                    response_item.db_password_android ?: "",
                                                    response_item.nooftimesupdated ?: "",
                                                    0,
                                                    lastupdatedtimestamp,
                                                    response_item.miracle_prayer_app_id,
                                                    response_item.app_version_id,
                                                    response_item.multiple_bible_audio_info,
                                                    response_item.book_category_id,
                                                    response_item.is_mass_reading_enabled,
                                                    response_item.is_baby_name_enabled,
                                                    response_item.is_bible_event_enabled,
                                                    response_item.is_community_enabled,
                                                    response_item.is_chapterwise_video_enabled,
                                                    response_item.add_format_type ?: "",
                                                ),
                                            )
                                        }
                                    }
                                }
                                // deleted_id is a comma-separated list. An empty string splits
                                // into one empty id, so only entries whose bibleCategoryId is
                                // empty would be removed.
                                val deletedIds = response.body()!!.deleted_id.split(",")
                                listvalue.removeIf { deletedIds.contains(it.bibleCategoryId) }
                                // Saved under the same key read at the start, so the next call
                                // sends this list's first timestamp and all of its ids.
                                utils.sharedHelper.setList_bibleAllList(
                                    listvalue,
                                    mainActivity,
                                    "BIBLEALL_DBLIST_",
                                )
                            } else {
                                // First save: the fetched list is converted and stored. Each item
                                // keeps its own last_fetched_timestamp here, instead of the
                                // response-level timestamp used in the merge branch.
                                utils.sharedHelper.setList_bibleAllList(
                                    appinfo_bibleapplist?.let {
                                        ArrayList(
                                            it.map { item ->
                                                BibleApp_StoreData(
                                                    item.app_Audio_Basepath ?: "",
                                                    item.app_Audio_Basepath_Type ?: "",
                                                    item.bibleCategoryId ?: "",
                                                    item.bibleContentURL ?: "",
                                                    item.bibleContentURL_android ?: "",
                                                    item.bibleImage ?: "",
                                                    item.bibleShortDescription ?: "",
                                                    item.bibleVersion ?: "",
                                                    BibleAudioInfo(
                                                        item.bible_audio_info.audio_basepath ?: "",
                                                        item.bible_audio_info.audio_basepath_type ?: "",
                                                        item.bible_audio_info.is_show_mp3_audio ?: "",
                                                        item.bible_audio_info.is_text_to_speech_available_android ?: "",
                                                        item.bible_audio_info.is_text_to_speech_available_ios ?: "",
                                                        item.bible_audio_info.text_to_speech_identifier_ios ?: "",
                                                        item.bible_audio_info.text_to_speech_language_code_android ?: "",
                                                        item.bible_audio_info.text_to_speech_language_code_ios ?: "",
                                                    ),
                                                    item.biblename ?: "",
                                                    CopyrightInfo(
                                                        item.copyright_info.copyright_name ?: "",
                                                        item.copyright_info.copyright_url ?: "",
                                                    ),
                                                    item.copyrights ?: "",
                                                    item.country_code ?: "",
                                                    item.country_name ?: "",
                                                    item.global_app_version_id,
                                                    item.image_app_id ?: "",
                                                    item.ios_bible_active_status ?: "",
                                                    item.isPasswordProtected ?: "",
                                                    item.isPasswordProtected_android ?: "",
                                                    item.is_left_to_right ?: "",
                                                    item.is_music_enabled,
                                                    item.is_reading_plan_enabled,
                                                    item.is_show_MP3_Audio ?: "",
                                                    item.bible_praises_app_id,
                                                    item.popular_verse_app_id,
                                                    item.language_code ?: "",
                                                    item.language_name ?: "",
                                                    item.is_miraculous_story_enabled ?: "",
                                                    item.music_app_id ?: "",
                                                    item.popup_image_app_id ?: "",
                                                    item.questionbank_story_id ?: "",
                                                    item.quiz_cat_id ?: "",
                                                    item.quiz_story_id ?: "",
                                                    item.quote_app_id ?: "",
                                                    item.short_lang_code ?: "",
                                                    item.sound_app_id ?: "",
                                                    item.verse_editor_app_id ?: "",
                                                    item.video_app_id ?: "",
                                                    item.wallpaper_cat_id ?: "",
                                                    item.db_password_android ?: "",
                                                    item.nooftimesupdated ?: "",
                                                    0,
                                                    item.last_fetched_timestamp,
                                                    item.miracle_prayer_app_id,
                                                    item.app_version_id,
                                                    item.multiple_bible_audio_info ?: emptyList(),
                                                    item.book_category_id ?: "",
                                                    item.is_mass_reading_enabled ?: 0,
                                                    item.is_baby_name_enabled ?: 0,
                                                    item.is_bible_event_enabled ?: 0,
                                                    item.is_community_enabled ?: 0,
                                                    item.is_chapterwise_video_enabled ?: 0,
                                                    item.add_format_type ?: "",
                                                )
                                            },
                                        )
                                    } as ArrayList<BibleApp_StoreData>,
                                    mainActivity,
                                    "BIBLEALL_DBLIST_",
                                )
                                // The flag is set only after the list is saved, so the read at the
                                // top of the next call finds a stored list.
                                utils.sharedHelper.putBoolean(
                                    mainActivity,
                                    "BIBLEALL_DBLIST_IS_DATA_ADDED_",
                                    true,
                                )
                                // After the first save, the selected bible is looked up in the
                                // stored list by its id as text and passed to BibleAllIdChange. No
                                // match means no call.
                                if (utils.sharedHelper.getInt(mainActivity, "BIBLECATEGORYVALUE") != 0 && utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")
                                ) {
                                    val listvalue = utils.sharedHelper.getList_bibleAllList(
                                        mainActivity,
                                        "BIBLEALL_DBLIST_",
                                    )
                                    var bibleapploader = listvalue.find {
                                        it.bibleCategoryId == utils.sharedHelper.getInt(
                                            mainActivity, "BIBLECATEGORYVALUE",
                                        ).toString()
                                    }
                                    if (bibleapploader != null)
                                        BibleAllIdChange(
                                            mainActivity,
                                            bibleapploader,
                                        )
                                }
                            }
                            // Called only after a non-empty bible list was merged or saved. A
                            // failed request, a result other than 1, an exception or an empty list
                            // never invokes it.
                            onResult?.invoke()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Catches failed !! assertions and conversion errors alike. Nothing is
                    // retried, and values already written stay in place.
                    e.printStackTrace()
                }
            }

            // Network failures are ignored; stored settings keep their earlier values.
            override fun onFailure(
                call: Call<audiobible?>,
                t: Throwable,
            ) {
            }
        })
}

/**
 * Fetches ad settings for the package and stores the ids and display options from the first entry
 * of data into preferences. Any other entries are ignored. When auto loading is on, it also sets
 * utils.AUTO_INTERTIAL_ADS_DURATION in milliseconds.
 */
fun getAdsManager(mainActivity: MainActivity) {
    ViewModelProvider(mainActivity).get(
            audiobible_viewmodel::class.java,
        ).getAds("com.velrovan.bibledarbyenfrancais", "1")
        .enqueue(object : Callback<adsManager?> {
            override fun onResponse(
                call: Call<adsManager?>,
                response: Response<adsManager?>,
            ) {
                // Unsuccessful responses and failures leave every ad setting unchanged.
                if (!response.isSuccessful) return
                if (response.body()!!.result == "1") {
                    // Epoch milliseconds of this fetch, saved before any ad field.
                    utils.sharedHelper.putLong(
                        mainActivity,
                        "API_HIT_DATE_ADSMANAGER",
                        Calendar.getInstance().timeInMillis,
                    )

                    val adsManagerData = response.body()!!.data
                    // Only index 0 is read, so data must hold at least one entry whenever result
                    // is 1.
                    val auto_ads_load = adsManagerData[0].auto_ads_load
                    val auto_ads_load_duration =
                        adsManagerData[0].auto_ads_load_duration
                    utils.sharedHelper.putString(
                        mainActivity,
                        "ISENABLE_AUTO_ADSLOAD",
                        auto_ads_load,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, "AUTO_ADS_LOAD_DURATION",
                        auto_ads_load_duration,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.adsType,
                        adsManagerData[0].ad_app_type,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, "NATIVE_VIDEO_AD_ID",
                        adsManagerData[0].ad_native_advanced_video_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.rewardedAdid,
                        adsManagerData[0].ad_rewards_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.bannerAdid,
                        adsManagerData[0].ad_banner_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.interstitialAdid,
                        adsManagerData[0].ad_interstitial_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.openAdid,
                        adsManagerData[0].app_open_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, "is_show_ads_biblereadingscreena",
                        adsManagerData[0].is_show_ads_biblereadingscreen,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, "biblereadingscreen_ads_verse_intervala",
                        adsManagerData[0].biblereadingscreen_ads_verse_interval,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.mutipleBannerId,
                        adsManagerData[0].multiple_banner_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, "multiple_medium_rectangle_id",
                        adsManagerData[0].multiple_medium_rectangle_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, "ad_meadium_rectangle_id",
                        adsManagerData[0].ad_meadium_rectangle_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.mutipleInterstitialAdid,
                        adsManagerData[0].multiple_interstitial_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.mutiplenativeadid,
                        adsManagerData[0].multiple_native_advanced_id,
                    )
                    utils.sharedHelper.putString(
                        mainActivity, utils.nativeadid,
                        adsManagerData[0].ad_native_advanced_id,
                    )

                    try {
                        // The duration is in minutes: a value of 5 gives 1000 × 5 × 60 = 300000
                        // ms. A 0 for either the flag or the duration leaves the previous duration
                        // in place, and non-numeric text makes toInt throw, which the catch
                        // prints.
                        if (auto_ads_load != "0") {
                            if (auto_ads_load_duration != "0") {
                                utils.AUTO_INTERTIAL_ADS_DURATION =
                                    1000 * auto_ads_load_duration.toInt() * 60
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(
                call: Call<adsManager?>,
                t: Throwable,
            ) {
            }
        })
}

/**
 * Starts the token chain only when online. It asks FCM for the registration token asynchronously,
 * stores it in deviceToken on success, and then calls CurrentDate, which decides whether the
 * server needs it. A failed task is only logged, and deviceToken keeps its previous value.
 */
fun updateDevice(mainActivity: MainActivity) {
    try {
        if (checkForInternet(mainActivity)) {
            // The listener runs after the task completes, so updateDevice returns before
            // deviceToken is set.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(DEVICETOKEN, "Fetching FCM registration token failed", task.exception)
                        return@OnCompleteListener
                    }
                    try {
                        // task.result is read only after isSuccessful has been checked, so a
                        // failed task never reaches this read.
                        deviceToken = task.result
                        Log.w(DEVICETOKEN, "Fetching FCM registration token")
                        CurrentDate(mainActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Posts the token only when it is non-empty, differs from old_device_token, and the device is
 * online. A token the server already accepted is therefore not sent again.
 */
fun CurrentDate(mainActivity: MainActivity) {
    if (!deviceToken.isNullOrEmpty()) {
        if (!utils.sharedHelper.getString(
                mainActivity,
                "old_device_token",
            ).equals(deviceToken)
        ) {
            if (checkForInternet(mainActivity)) {
                update_device_tokenn(mainActivity)
            }
        }
    }
}

/**
 * Sends the current token to the push registration endpoint. It needs PUSH_APP_ID (saved by
 * check_API_INFO) to be non-empty and numeric, and deviceToken to be non-empty; until
 * check_API_INFO has stored the id, nothing is sent. Only a successful response records the token
 * as old_device_token, so after a failure the next CurrentDate call posts it again.
 */
fun update_device_tokenn(mainActivity: MainActivity) {
    if (!utils.sharedHelper.getString(
            mainActivity,
            utils.PUSH_APP_ID,
        ).isNullOrEmpty()
    ) {
        if (!deviceToken.isNullOrEmpty()) {
            // The token is passed in both token arguments, and the device id comes from
            // utils.GetDevice_UDID. The country code is upper-cased with Locale.ROOT, so the
            // result does not depend on the device language.
            val callapi: Call<updateDeviceToken?>? =
                Api.audioinstance().sendPosts(
                    utils.sharedHelper.getString(mainActivity, utils.PUSH_APP_ID)!!
                        .toInt(),
                    1,
                    utils.GetDevice_UDID(mainActivity),
                    deviceToken,
                    deviceToken,
                    "android",
                    utils.printDebugmode(),
                    mainActivity.resources.getString(
                        R.string.app_name,
                    ),
                    "14",
                    "",
                    "",
                    "1.1.6",
                    "en",
                    utils.GetCountryCodeValue(
                        mainActivity,
                    )!!
                        .uppercase(
                            Locale.ROOT,
                        ),
                )
            // callapi is nullable, so a null call object means nothing is sent.
            callapi?.enqueue(object : Callback<updateDeviceToken?> {
                override fun onResponse(
                    call: Call<updateDeviceToken?>,
                    response: Response<updateDeviceToken?>,
                ) {
                    if (!response.isSuccessful) {
                        return
                    }
                    // Saving the token only on success is what stops CurrentDate from posting the
                    // same token again.
                    utils.sharedHelper.putString(
                        mainActivity, "old_device_token",
                        deviceToken,
                    )
                    Log.d(DEVICETOKEN, "onResponse: $response")
                }

                // Failures are ignored. Because old_device_token is unchanged, the next check
                // posts the token again.
                override fun onFailure(
                    call: Call<updateDeviceToken?>,
                    t: Throwable,
                ) {
                }
            })
        }
    }
}

/**
 * Stores the activity-scoped Videoviewable in the global videoViewModule. ViewModelProvider
 * returns the same instance for the same activity while it lives, so repeated calls reuse one
 * object.
 */
fun viewModuleDeclare(mainActivity: MainActivity) {
    videoViewModule =
        ViewModelProvider(mainActivity).get(Videoviewable::class.java)
}
