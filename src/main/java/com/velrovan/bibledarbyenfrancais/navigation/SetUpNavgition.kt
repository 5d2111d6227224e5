package com.velrovan.bibledarbyenfrancais.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.wallpaperScreen
import com.velrovan.bibledarbyenfrancais.view.AppUpdate
import com.velrovan.bibledarbyenfrancais.view.AppUpdateDesgin
import com.velrovan.bibledarbyenfrancais.view.isblockedScreen
import com.velrovan.bibledarbyenfrancais.view.NotificationPermissionFlow
import com.velrovan.bibledarbyenfrancais.view.home.TimerViewModel
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

var timerViewModel: TimerViewModel? = null
/**
 * This is a top-level Compose state, so any composable that reads it recomposes whenever it
 * changes, from anywhere in the app.
 */
var isBlockedpopup by mutableStateOf(false)
/**
 * True only while the current entry is RESUMED. A screen that is already animating out is no
 * longer RESUMED, so repeated back taps during the transition are ignored.
 */
val NavHostController.canGoBack: Boolean
    get() = currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED
fun NavHostController.isNotDestroyed(): Boolean =
    currentBackStackEntry?.lifecycle?.currentState != Lifecycle.State.DESTROYED

fun NavHostController.navigateBack() {
    // Requiring a previous entry keeps the last destination from being popped, which would leave
    // the NavHost showing nothing.
    if (canGoBack && previousBackStackEntry != null) {
        popBackStack()
    }
}

fun NavHostController.navigateBackToHomeScreen(
    navOptions: NavOptions = navOptions {
        launchSingleTop = true
    }
) {
    // Any exception thrown by navigate is printed and swallowed, so a failed jump home never
    // crashes the caller.
    try {
        // A null current entry also passes this check, because null is not DESTROYED.
        if (isNotDestroyed()) { // Only navigate while the current entry is not destroyed
            // This yields "home/null /null /null /null", which matches the home pattern below with
            // every argument set to the text "null" rather than a Kotlin null. The space before
            // each slash is part of the pattern and must be kept.
            navigate(
                Screen.home.route + "/null " + "/null " + "/null " + "/null", navOptions
            )
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



fun NavHostController.navigateToHomeScreen(
    booknum: String, chapernum: String,bookname:String,versenum:String,
    builder: NavOptionsBuilder.() -> Unit = {}
) {
    // Unlike navigateBackToHomeScreen, failures from navigate here are not caught.
    if (isNotDestroyed()) {
        // The space before each slash must line up with the home pattern "/{counter} /{chap}
        // /{bookname} /{versecount}". For example, booknum "1", chapernum "3", bookname "X" and
        // versenum "5" give "home/1 /3 /X /5". A value containing "/" would add a path segment and
        // the route would no longer match.
        navigate(
            Screen.home.route + "/" + booknum + " /" + chapernum + " /" + bookname + " /" + versenum,
            builder
        )
    }
}

/**
 * Pops the back stack down to route. With inclusiveCurrentScreen true, that destination is removed
 * as well, not just the entries above it.
 */
fun NavOptionsBuilder.clearStackupTo(route: String, inclusiveCurrentScreen: Boolean) {
    popUpTo(route) { inclusive = inclusiveCurrentScreen }
}

@Composable
fun SetUpNavigation(
    navController: NavHostController,
    mainActivity: MainActivity
) {
    // Initialize Firebase Analytics
    val firebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity)
    // Add a listener to log screen views when destination changes
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val bundle = Bundle().apply {
            // The same route string is sent as both the screen name and the screen class.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.route)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, destination.route)
        }
          firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    // safeDrawing padding keeps every screen, and the overlays drawn after the NavHost, out of the
    // system bars and display cutouts.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {

        // A single remembered state is handed to both update composables, so a change made by one
        // is seen by the other.
        val goToDashboard = remember { mutableStateOf(false) }
        AppUpdate(mainActivity, goToDashboard)
        AppUpdateDesgin(mainActivity,goToDashboard)
        // The graph always starts on splash. Each route pattern below must be matched exactly by
        // the strings callers build, including any spaces and commas.
        NavHost(
            navController = navController,
            startDestination = Screen.splash.route
        ) {

            composable(Screen.miracelHome.route) {
                miracelHomeContent(mainActivity,navController)
            }

            composable(Screen.description.route + "/{index}") {
                descriptionContent(mainActivity,navController)
            }

            composable(Screen.menu.route) {
                menuContent(navController,  mainActivity)
            }

            composable(Screen.onboard.route) {
                onboardContent(navController,  mainActivity)
            }

            // Patterns written with " /{...}" need a space before every slash in the navigated
            // route, while those written with "/{...}" must not have one.
            composable(Screen.videofav.route + " /{videoimage} /{id}") {
                videofavContent(mainActivity,navController)
            }

            composable(Screen.fav.route + " /{index}") {
                favContent(navController,  mainActivity)
            }

            composable(Screen.hambarMenuScreen.route) {
                hambarMenuScreenContent(navController,  mainActivity)
            }

            composable(Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}") {
                homeContent(mainActivity,navController)
            }

            composable(Screen.search.route) {
                searchContent(mainActivity,navController)
            }

            composable(Screen.mylib.route + "/{TabIndex}") {
                mylibContent(mainActivity,navController)
            }

            composable(Screen.daily_verse.route) {
                daily_verseContent(mainActivity,navController)
            }

            composable(Screen.quotes.route) {
                quotesContent(mainActivity,navController)
            }

            composable(Screen.imageshow.route + " /{imagecategoryid} /{imagecategoryname}") {
                imageshowContent(mainActivity,navController)
            }

            composable(Screen.singleimage.route + " /{imageList} /{index} /{value}") {
                singleimageContent(mainActivity,navController)
            }

            composable(Screen.subscription.route) {
                subscriptionContent(mainActivity)
            }

            // Adds the wallpaper destinations to this same graph builder, so their routes share
            // the namespace used here.
            wallpaperScreen(this, navController, mainActivity)


            composable(Screen.videocategory.route) {
                videocategoryContent(navController,mainActivity)
            }

            composable(Screen.videoshow.route + " /{category_id} /{category_name}") {
                videoshowContent(navController,mainActivity)
            }

            composable(Screen.videoplay.route + " /{index} /{video_id} /{category_name1}") {
                videoplayContent(mainActivity,navController)
            }

            composable(Screen.feedback.route + "/{screenName}") {
                feedbackContent(navController,  mainActivity)
            }

            composable(Screen.AboutUs.route) {
                AboutUsContent(navController,  mainActivity)
            }

            composable(Screen.wallapaperfav.route + " /{index}") {
                wallapaperfavContent(navController,  mainActivity)
            }

            composable(Screen.splash.route) {
                splashContent(navController,  mainActivity)
            }

            composable(Screen.termsandCondition.route) {
                termsandConditionContent(navController,  mainActivity)
            }

            composable(Screen.privacy.route) {
                privacyContent(navController,  mainActivity)
            }


            composable(Screen.CalendarScreen.route) {
                CalendarScreenContent(mainActivity,navController)
            }

            composable(
                Screen.CalendarDetailScreen.route
            ) {

                CalendarDetailScreenContent(navController,  mainActivity)

            }

            composable(


                Screen.quotesImagecategory.route + " /{index} /{booknum} /{chapternum}"
            ) {

                quotesImagecategoryContent(mainActivity,navController)

            }


            composable(


                Screen.quotesImage.route + " /{imagecategoryid} /{imagecategoryname} /{index} /{indextext} /{booknum} /{chapternum}"
            ) {

                quotesImageContent(mainActivity,navController)

            }
            composable(
                Screen.Imageeditor.route + " /{index} /{indextext} /{booknum} /{chapternum}"
            ) {


                ImageeditorContent(navController,  mainActivity)

            }

            composable(


                Screen.textquoteseditor.route + " /{imagecategoryid} /{imagecategoryname} /{index}"
            ) {

                textquoteseditorContent(mainActivity,navController)

            }

            composable(Screen.readingplanshome.route) {
                readingplanshomeContent(mainActivity,navController)
            }

            composable(Screen.readingplansdesc.route) {
                readingplansdescContent(mainActivity,navController)
            }

            composable(Screen.overAllreadingPlans.route) {
                overAllreadingPlansContent(mainActivity,navController)
            }
            composable(Screen.plansbycategory.route) {
                plansbycategoryContent(mainActivity,navController)
            }

            composable(Screen.readingplansearchScreen.route) {
                readingplansearchScreenContent(mainActivity,navController)
            }
            composable(Screen.activePlanScreen.route) {
                activePlanScreenContent(mainActivity,navController)
            }

            composable(Screen.completedPlans.route) {
                completedPlansContent(mainActivity,navController)
            }

            composable(Screen.themesixhomeScreen.route) {

                themesixhomeScreenContent(mainActivity,navController)
            }

            composable(Screen.settingMenuprivacyandterms.route) {
                settingMenuprivacyandtermsContent(mainActivity,navController)
            }


            composable(

                Screen.talktosupport.route + " /{screentype}"
            ) {

                talktosupportContent(mainActivity,navController)

            }

            /////// Alarm Route

            composable(Screen.alarmHomeScreen.route) {

                alarmHomeScreenContent(mainActivity,navController)

            }

            composable(Screen.alarmEditScreen.route) {

                alarmEditScreenContent(mainActivity,navController)

            }

            composable(Screen.alarmTriggerScreen.route) {

                alarmTriggerScreenContent(mainActivity,navController)
            }

            // The comma is literal text inside the first segment, so callers must build
            // "…/{catid},/{heading}" with the comma included, or the route will not match.
            composable(

                Screen.group_screen.route + "/{catid}"
                        + "," + "/{heading}"
            ) {
                group_screenContent(navController,  mainActivity)
            }

            composable(

                Screen.sub_grp_screen.route + "/{heading}" + "," + "/{catid}"
            ) {
                sub_grp_screenContent(navController,  mainActivity)
            }

            // Each argument except the last is followed by a literal comma in its segment, in this
            // exact order: heading, subcatid, catname, catid.
            composable(

                Screen.level_screen.route + "/{heading}" + "," + "/{subcatid}" + "," + "/{catname}" + "," + "/{catid}"
            ) {
                level_screenContent(navController,  mainActivity)
            }

            composable(Screen.DifficultSelect.route + "/{catname}" + "/{catid}") {
                DifficultSelectContent(mainActivity,navController)
            }

            composable(


                Screen.test_screen.route + "/{heading}" + "," + "/{subcat}" + "," + "/{level}" + "," + "/{catname}" + "," + "/{catid}"
            ) {

                test_screenContent(navController, mainActivity)

            }

            // This quiz route uses plain slashes with no commas, unlike the comma-separated quiz
            // routes above.
            composable(

                Screen.LocalQuizTestScreen.route + "/{catname}/{catid}/{difficult}/{level}/{timer}"
            ) {
                LocalQuizTestScreenContent(navController, mainActivity)

            }


            composable(Screen.recentViewDetails.route+"/{catname}"+"/{catid}"+"/{difficult}"+"/{level}") {
                recentViewDetailsContent(navController, mainActivity)
            }

            composable(Screen.pinnedQuestionDetailsScreen.route+"/{catname}"+"/{questionId}") {
                pinnedQuestionDetailsScreenContent(navController, mainActivity)
            }

            composable(Screen.LocalQuizLevelScreen.route + "/{catname}/{catid}/{difficult}") {
                LocalQuizLevelScreenContent(mainActivity,navController)
            }

            composable(

                Screen.review_ans_screen.route + "/{subcat}" + "," + "/{heading}" + "," + "/{level}" + "," + "/{catname}" + "," + "/{catid}"
            ) {
                review_ans_screenContent(navController,  mainActivity)
            }

            composable(

                Screen.homescreen.route
            ) {
                homescreenContent(navController,  mainActivity)
            }

            composable(

                Screen.pinned_ques_desc.route + "/{quizid}" + "," + "/{heading}"
            ) {
                pinned_ques_descContent(navController,  mainActivity)
            }

            composable(

                Screen.search_screen.route

            ) {
                search_screenContent(navController,  mainActivity)
            }

            composable(

                Screen.search_view.route + "/{quizid}" + "," + "/{heading}"

            ) {
                search_viewContent(navController,  mainActivity)
            }

            composable(

                Screen.notification_view_screen.route
            ) {
                notification_view_screenContent(navController,  mainActivity)
            }

            composable(

                Screen.versecompare.route
            ) {
                versecompareContent(mainActivity,navController)
            }

            composable(Screen.newSettingScreen.route) {
                newSettingScreenContent(mainActivity,navController)
            }

            composable(Screen.themeColorSelectScreen.route) {
                themeColorSelectScreenContent(mainActivity,navController)
            }

            composable(Screen.notificationScreen.route) {
                notificationScreenContent(mainActivity,navController)
            }

            composable(Screen.rateusscreen.route) {
                rateusscreenContent(mainActivity,navController)
            }

            composable(Screen.fontDecorationScreen.route) {

                fontDecorationScreenContent(mainActivity,navController)
            }

            composable(Screen.resetScreen.route) {
                resetScreenContent(mainActivity,navController)
            }


            composable(Screen.bibleStoryHomeScreen.route) {
                bibleStoryHomeScreenContent(navController,  mainActivity)
            }

            composable(Screen.bibleStorySearchScreen.route) {
                bibleStorySearchScreenContent(mainActivity,navController)
            }

            composable(Screen.biblestory_mylibrary.route) {
                biblestory_mylibraryContent(mainActivity,navController)
            }

            composable(

                Screen.search_page.route + "/{qid}" + "/{index}"

            ) {
                search_pageContent(mainActivity,navController)
            }

            composable(

                Screen.detailScreen.route + "/{qid}" + "/{index}" + "/{is_sub_category_avalilable}" + "/{subcatindex}" + "/{question_version}"

            ) {
                detailScreenContent(mainActivity,navController)
            }


            composable(

                Screen.markasListscreen.route + "/{index}"
            ) {
                markasListscreenContent(mainActivity,navController)
            }


            composable(

                Screen.nearbychurchDescriptionFromMyLib.route
            ) {
                nearbychurchDescriptionFromMyLibContent(mainActivity,navController)
            }

            composable(Screen.fHomeScreen.route) {

                fHomeScreenContent(mainActivity,navController)

            }

            composable(

                Screen.description_page.route
            ) {
                description_pageContent(mainActivity,navController)
            }

            composable(

                Screen.loginscreen.route
            ) {
                loginscreenContent(mainActivity,navController)
            }
            composable(

                Screen.AppActivity.route
            ) {
                AppActivityContent(mainActivity,navController)
            }
            composable(

                Screen.Donation.route
            ) {
                DonationContent(mainActivity,navController)
            }

            composable(
                Screen.bibleproductCategoryScreen.route
            ) {
                bibleproductCategoryScreenContent(navController)
            }

            composable(
                Screen.bibleProductFavourite.route
            ) {
                bibleProductFavouriteContent(navController)

            }

            composable(
                Screen.bibleProductFavouriteDetailsScreen.route
            ) {
                bibleProductFavouriteDetailsScreenContent(navController)
            }

            composable(
                Screen.bibleProductDetailScreen.route
            ) {
                bibleProductDetailScreenContent(navController)
            }

            composable(Screen.Praises_homeScreen.route) {

                Praises_homeScreenContent(mainActivity,navController)

            }

            composable(Screen.ParisesList.route) {

                ParisesListContent(mainActivity,navController)

            }

            composable(Screen.NotificationHistory.route) {

                NotificationHistoryContent(mainActivity,navController)
            }


            composable(Screen.popularverse_category.route) {

                popularverse_categoryContent(mainActivity,navController)
            }


            composable(Screen.popularverse.route + "/{category}" + "/{categoryname}") {

                popularverseContent(mainActivity,navController)
            }


            composable(Screen.commentview.route + "/{booknum}/{chapternum}/{versenum}") {

                commentviewContent(mainActivity,navController)

            }


            composable(Screen.Requestview.route ) {

                RequestviewContent(mainActivity,navController)

            }
            // Twelve arguments fill twelve path segments, so free text such as post_text must not
            // contain "/". Otherwise it splits into extra segments and the route fails to match.
            composable(Screen.PrayerDetailview.route + "/{name}/{post_id}/{time_of_post_status}/{count_of_amen}/{count_of_praying}/{count_of_command}/{post_text}/{tags_ids}/{user_id}/{edit_status}/{index}/{fromprayerreq}") {

                PrayerDetailviewContent(mainActivity,navController)
            }

            composable(Screen.MyPrayer.route ) {

                MyPrayerContent(mainActivity,navController)

            }


            composable(Screen.Comment.route ) {


                CommentContent(mainActivity,navController)

            }

            composable(Screen.themeschange.route ) {
                themeschangeContent(mainActivity,navController)
            }

            composable(Screen.FM.route ) {
                FMContent(mainActivity,navController)
            }

            composable(Screen.FMselector.route ) {
                FMselectorContent(mainActivity,navController)
            }

            composable(Screen.FMfavorite.route ) {
                FMfavoriteContent(mainActivity,navController)
            }
            composable(Screen.Background_music.route) {
                Background_musicContent(mainActivity,navController)
            }
            composable(Screen.only_downloaded_item.route) {
                only_downloaded_itemContent(mainActivity,navController)
            }

            composable(Screen.copyright_web_view.route+"/{music_id}") {
                copyright_web_viewContent(mainActivity,navController)
            }

            // The whole video detail value travels as one path segment and is subject to the same
            // rule about "/".
            composable(Screen.ChapterwiseVideoDetailScreen.route+"/{videoDetails}") {
                ChapterwiseVideoDetailScreenContent(mainActivity,navController)
            }

            composable(Screen.ViewAllVideos.route+"/{videoList}") {
                ViewAllVideosContent(mainActivity,navController)
            }

            composable(Screen.BibleFAQScreen.route ) {
                BibleFAQScreenContent(mainActivity,navController)
            }

            composable(Screen.Laws_home.route) {
                Laws_homeContent(mainActivity,navController)
            }

            composable(Screen.Laws_view.route) {
                Laws_viewContent(mainActivity,navController)
            }

            composable(Screen.fav_Laws_view.route){
                fav_Laws_viewContent(mainActivity,navController)
            }

            composable(

                Screen.MassReading.route
            ) {

                MassReadingContent(navController, mainActivity)
            }

            composable(Screen.BookViewScreen.route) {
                BookViewScreenContent(mainActivity,navController)
            }

            composable(Screen.BookDetailScreen.route) {
                BookDetailScreenContent(mainActivity,navController)
            }

            composable(Screen.LibraryScreen.route) {
                LibraryScreenContent(mainActivity,navController)
            }

            composable(Screen.Church_Event_Home.route) {
                Church_Event_HomeContent(mainActivity,navController)
            }
            composable(Screen.Church_event_details_view.route+"/{index}/{from_fav}") {
                Church_event_details_viewContent(mainActivity,navController)
            }
            composable(Screen.MapWithSwitchableProperties.route) {
                MapWithSwitchablePropertiesContent(navController)
            }

            composable(Screen.Fav_church_event.route){
                Fav_church_eventContent(mainActivity,navController)
            }

            composable(Screen.Event_details_view.route+"/{index}"){
                Event_details_viewContent(mainActivity,navController)
            }
        }

        // Ask for notification permission unless the blocked popup is showing
        if (!isBlockedpopup) {
            NotificationPermissionFlow(mainActivity = mainActivity)
        }

        // Because it is drawn after the NavHost inside the Box, the blocked screen appears on top
        // of whatever destination is showing, and it slides up from the bottom when isBlockedpopup
        // becomes true.
        audioPlayerScreenAnimation(isBlockedpopup){
            isblockedScreen(mainActivity = mainActivity)
        }


        // The check below runs again each time this Box recomposes, not just once.
        val sope = rememberCoroutineScope()
        subScriptionvalidationCheck(mainActivity,sope)
    }
}



 /**
  * This only ever turns the subscription flag off, once the stored expiry time in epoch
  * milliseconds is earlier than now. It never turns it back on.
  */
 fun  subScriptionvalidationCheck(mainActivity: MainActivity, scope:CoroutineScope){
    // SharedPreferences reads and writes are moved off the main thread.
    val job = scope.launch(Dispatchers.IO) {
        val subcribtion_valid =
            utils.sharedHelper.getLong(mainActivity, "subcribtion_valid")
        // For example, an expiry of 1000 compared with a current time of 2000 disables the
        // subscription, while an expiry equal to or later than now leaves the flag as it is.
        if (subcribtion_valid < Calendar.getInstance().timeInMillis) {
            utils.sharedHelper.putBoolean(
                mainActivity, utils.subscriptionEnable, false
            )
        }
    }
    job.start()
    if (job.isCompleted){
        job.cancel()
    }
}



/**
 * This wrapper can be reused for any overlay that should rise from the bottom edge.
 */
@Composable
fun audioPlayerScreenAnimation(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // The lambdas receive the content's full height, so a 600 px tall overlay starts 600 px below
    // its final position and leaves by moving the same distance down while fading.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        content()
    }
}
