/*
 * Builds the app's Compose navigation: a NavHost that starts on the splash route and maps each
 * route pattern to a destination, plus the layers drawn around it. Extensions on NavHostController
 * check the lifecycle of the current back stack entry before popping or navigating. Two of them
 * build home-screen routes whose segments must match the home pattern registered in
 * SetUpNavigation. SetUpNavigation logs each destination change as an analytics screen view, then
 * stacks in one Box the app update composables, the NavHost, the notification permission and daily
 * verse or festival popups, the blocked screen and a subscription expiry check. The top-level
 * isBlockedpopup state decides whether the popups or the blocked screen show.
 */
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navOptions
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.compose.foundation.lazy.rememberLazyListState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.dailyversealert
import com.velrovan.bibledarbyenfrancais.festivalpopup
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.wallpaperScreen
import com.velrovan.bibledarbyenfrancais.view.AppUpdate
import com.velrovan.bibledarbyenfrancais.view.bibleListScreen
import com.velrovan.bibledarbyenfrancais.view.AppUpdateDesgin
import com.velrovan.bibledarbyenfrancais.view.isblockedScreen
import com.velrovan.bibledarbyenfrancais.view.NotificationPermissionFlow
import com.velrovan.bibledarbyenfrancais.view.home.AutoPopupStates
import com.velrovan.bibledarbyenfrancais.view.home.TimerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.autoPopupShow
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.notificationPopupState
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.readingplans.ActivePlanComposableScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.CompletedPlansScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.OverAllReadingPlansScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.PlansByCategoryScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.ReadingPlanDescScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.ReadingPlanSearchScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.ReadingPlansHomeScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.TextQuotesEditorScreen
import com.velrovan.bibledarbyenfrancais.view.readingplans.ThemeSixHomeScreen
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nullable top-level holder shared across files; nothing in this file sets or reads it, so any
 * reader has to handle null.
 */
var timerViewModel: TimerViewModel? = null
// The home screen's view model, for the popups that act on it outside the home screen.
var homeViewModel: homeViewmodel? = null
/**
 * Snapshot state at top level, so a write from any screen recomposes SetUpNavigation's Box: true
 * removes the permission and daily verse popups and slides the blocked screen in over everything.
 */
var isBlockedpopup by mutableStateOf(false)
/**
 * True only while the current entry is RESUMED, and false when there is no entry. During a pop
 * transition the entry being returned to is not yet RESUMED, so a second back tap during the
 * animation is ignored instead of popping a second screen.
 */
val NavHostController.canGoBack: Boolean
    get() = currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED
/**
 * Compares against DESTROYED only, so this is true for every other lifecycle state and also when
 * there is no current entry, since null is not DESTROYED.
 */
fun NavHostController.isNotDestroyed(): Boolean =
    currentBackStackEntry?.lifecycle?.currentState != Lifecycle.State.DESTROYED

/**
 * Pops one entry only when the current one is resumed and something lies beneath it, so the start
 * destination is never popped and the host is never left empty.
 */
fun NavHostController.navigateBack() {
    if (canGoBack && previousBackStackEntry != null) {
        popBackStack()
    }
}

/**
 * Opens home with all four arguments set to the text "null": the pieces join to Screen.home.route
 * + "/null /null /null /null", which fits the pattern "/{counter} /{chap} /{bookname}
 * /{versecount}" with each argument equal to "null". The default options use launchSingleTop, so a
 * home entry already on top is reused instead of being stacked again.
 */
fun NavHostController.navigateBackToHomeScreen(
    navOptions: NavOptions = navOptions {
        launchSingleTop = true
    }
) {
    // Both clauses only print the stack trace, so any failure from navigate is swallowed here and
    // the caller carries on as if nothing happened.
    try {
        if (isNotDestroyed()) { // Only navigate while the current entry is not destroyed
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



/**
 * Builds the same home pattern from caller values: ("1", "2", "Gen", "3") gives Screen.home.route
 * + "/1 /2 /Gen /3", read back as counter "1", chap "2", bookname "Gen", versecount "3". Each
 * value has to be a single path segment, with no "/", or the route no longer fits the pattern.
 * Unlike navigateBackToHomeScreen, nothing is caught here, so errors from navigate reach the
 * caller. The builder defaults to no options.
 */
fun NavHostController.navigateToHomeScreen(
    booknum: String, chapernum: String,bookname:String,versenum:String,
    builder: NavOptionsBuilder.() -> Unit = {}
) {
    // Same DESTROYED guard as navigateBackToHomeScreen; on a destroyed entry the call does
    // nothing.
    if (isNotDestroyed()) {
        navigate(
            Screen.home.route + "/" + booknum + " /" + chapernum + " /" + bookname + " /" + versenum,
            builder
        )
    }
}

/**
 * Wraps popUpTo for use inside a navigate builder. Entries above route are removed, and
 * inclusiveCurrentScreen decides whether route's own entry goes too. With the stack splash, home,
 * search, navigating to X with clearStackupTo(home route, true) leaves splash, X; with false it
 * leaves splash, home, X.
 */
fun NavOptionsBuilder.clearStackupTo(route: String, inclusiveCurrentScreen: Boolean) {
    popUpTo(route) { inclusive = inclusiveCurrentScreen }
}

/**
 * Takes the controller from the caller; the helper extensions above must act on this same
 * controller for their routes to resolve against this graph. Children of the Box are drawn in
 * order, so the popups and the blocked screen declared after the NavHost appear over it. Padding
 * by the safe drawing insets keeps all of them clear of system bars and cutouts.
 */
@Composable
fun SetUpNavigation(
    navController: NavHostController,
    mainActivity: MainActivity
) {
    // Initialize Firebase Analytics
    val firebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity)
    // Add a listener to log screen views when destination changes
    DisposableEffect(navController) {
    // Logs a SCREEN_VIEW with the destination's route as both screen name and class. The route is
    // the registered pattern, so every visit to one screen logs the same text, such as the form
    // containing "{index}", never the values passed.
    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.route)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, destination.route)
        }
          firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
    // When the back stack already has an entry, adding the listener also reports the current
    // destination at once, so the screen showing at that moment is logged too.
    navController.addOnDestinationChangedListener(listener)
    // Keyed on navController: passing a different controller removes the old listener before the
    // new one is added, and leaving composition removes it, so one change is never logged twice.
    onDispose { navController.removeOnDestinationChangedListener(listener) }
    }


    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {

        // Remembered here and handed to both update composables as the same MutableState, so a
        // value one of them writes is seen by the other across recompositions.
        val goToDashboard = remember { mutableStateOf(false) }
        AppUpdate(mainActivity, goToDashboard)
        AppUpdateDesgin(mainActivity,goToDashboard)
        // Route patterns are matched literally, separators included: some use "/", some " /", some
        // ",/". A caller must build its string with the same separators and the same number of
        // segments, or navigate finds no matching destination. Routes without placeholders take no
        // path arguments.
        NavHost(
            navController = navController,
            startDestination = Screen.splash.route
        ) {

            composable(Screen.miracelHome.route) {
                // The (this, it) form passes the composable's AnimatedContentScope and the
                // NavBackStackEntry straight to the destination object.
                MiracleHomeDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.description.route + "/{index}") {
                MiraclePrayerDescriptionRoute(mainActivity,navController)(this, it)
            }

            composable(Screen.menu.route) {
                MenuDestination(navController,  mainActivity)(this, it)
            }

            composable(Screen.onboard.route) {
                // The with form makes the destination object the receiver and calls its invoke
                // with the back stack entry; the AnimatedContentScope stays reachable as an outer
                // receiver.
                with(OnboardingDestination(navController,  mainActivity)) { invoke(it) }
            }

            composable(Screen.bibleListScreen.route) {
                bibleListScreen(mainActivity, navController)
            }

            // Space-slash separators: Screen.videofav.route + " /img /7" gives videoimage "img"
            // and id "7".
            composable(Screen.videofav.route + " /{videoimage} /{id}") {
                with(FavouriteVideosDestination(mainActivity,navController)) { invoke(it) }
            }

            composable(Screen.fav.route + " /{index}") {
                FavouriteQuotesDestination(navController,  mainActivity)(this, it)
            }

            composable(Screen.hambarMenuScreen.route) {
                hamburgerMenuDestination(navController,  mainActivity)(this, it)
            }

            // Four arguments; navigateToHomeScreen and navigateBackToHomeScreen build their
            // strings for exactly this pattern.
            composable(Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}") {
                HomeContent(mainActivity,navController)(this, it)
            }

            // The daily verse opens "Home" with no arguments; Home then gets "null" for each.
            composable("Home") {
                // Same content as the patterned home route above; a route string without the four
                // segments can match only this entry.
                HomeContent(mainActivity,navController)(this, it)
            }

            composable(Screen.search.route) {
                BibleSearchDestination(mainActivity,navController)(this, it)
            }

            // TabIndex follows a plain "/" with no space, unlike the image and video routes near
            // it.
            composable(Screen.mylib.route + "/{TabIndex}") {
                MyLibraryDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.daily_verse.route) {
                with(DailyVerseRoute(mainActivity,navController)) { invoke(it) }
            }

            composable(Screen.quotes.route) {
                with(QuotesRoute(mainActivity,navController)) { invoke(it) }
            }

            // Category id, then category name, each after " /".
            composable(Screen.imageshow.route + " /{imagecategoryid} /{imagecategoryname}") {
                with(ImageShowRoute(mainActivity,navController)) { invoke(it) }
            }

            // Three space-slash segments in this order: imageList, index, value.
            composable(Screen.singleimage.route + " /{imageList} /{index} /{value}") {
                SingleImageRoute(mainActivity,navController)(this, it)
            }

            composable(Screen.subscription.route) {
                SubscriptionRoute(mainActivity)(this, it)
            }

            // Gets this NavGraphBuilder, so any destinations it declares join this same graph.
            wallpaperScreen(this, navController, mainActivity)


            composable(Screen.videocategory.route) {
                VideoCategoryRoute(navController,mainActivity)(this, it)
            }

            // Category id and name as two space-slash segments.
            composable(Screen.videoshow.route + " /{category_id} /{category_name}") {
                VideoShowRoute(navController,mainActivity)(this, it)
            }

            // The popup's video button (appScreen.VideoDemoClass) opens the list without a category.
            composable(Screen.videoshow.route) {
                // Same VideoShowRoute as the patterned route above, so it is composed both with
                // and without category arguments.
                VideoShowRoute(navController,mainActivity)(this, it)
            }

            composable(Screen.videoplay.route + " /{index} /{video_id} /{category_name1}") {
                VideoPlayRoute(mainActivity,navController)(this, it)
            }

            // Plain "/" separator with no space, unlike most routes around it.
            composable(Screen.feedback.route + "/{screenName}") {
                FeedbackRoute(navController,  mainActivity)(this, it)
            }

            composable(Screen.AboutUs.route) {
                AboutUsRoute(navController,  mainActivity)(this, it)
            }

            // One index segment after " /".
            composable(Screen.wallapaperfav.route + " /{index}") {
                WallpaperFavRoute(navController,  mainActivity)(this, it)
            }

            // Start destination of the NavHost, so this is the first screen composed.
            composable(Screen.splash.route) {
                SplashDestination(navController,  mainActivity)(this, it)
            }

            composable(Screen.termsandCondition.route) {
                TermsAndConditionDestination(navController,  mainActivity)(this, it)
            }

            composable(Screen.privacy.route) {
                PrivacyPolicyDestination(navController,  mainActivity)(this, it)
            }


            composable(Screen.CalendarScreen.route) {
                CalendarDestination(mainActivity,navController)(this, it)
            }

            composable(
                Screen.CalendarDetailScreen.route
            ) {

                FestivalDetailsDestination(navController,  mainActivity)(this, it)

            }

            // Three arguments, index, booknum and chapternum, each after " /".
            composable(


                Screen.quotesImagecategory.route + " /{index} /{booknum} /{chapternum}"
            ) {

                QuotesImageCategoryDestination(mainActivity,navController)(this, it)

            }


            // Six space-slash segments, which the caller must give in this order: imagecategoryid,
            // imagecategoryname, index, indextext, booknum, chapternum.
            composable(


                Screen.quotesImage.route + " /{imagecategoryid} /{imagecategoryname} /{index} /{indextext} /{booknum} /{chapternum}"
            ) {

                QuotesImageDestination(mainActivity,navController)(this, it)

            }
            // Same tail as the quotes image route but without the two category segments: index,
            // indextext, booknum, chapternum.
            composable(
                Screen.Imageeditor.route + " /{index} /{indextext} /{booknum} /{chapternum}"
            ) {


                ImageEditorDestination(navController,  mainActivity)(this, it)

            }

            composable(


                Screen.textquoteseditor.route + " /{imagecategoryid} /{imagecategoryname} /{index}"
            ) {

                TextQuotesEditorScreen(mainActivity,navController)(this, it)

            }

            // Reading plan routes take no path arguments, so nothing reaches these screens through
            // the route string.
            composable(Screen.readingplanshome.route) {
                ReadingPlansHomeScreen(mainActivity,navController)(this, it)
            }

            composable(Screen.readingplansdesc.route) {
                ReadingPlanDescScreen(mainActivity,navController)(this, it)
            }

            composable(Screen.overAllreadingPlans.route) {
                OverAllReadingPlansScreen(mainActivity,navController)(this, it)
            }
            composable(Screen.plansbycategory.route) {
                PlansByCategoryScreen(mainActivity,navController)(this, it)
            }

            composable(Screen.readingplansearchScreen.route) {
                ReadingPlanSearchScreen(mainActivity,navController)(this, it)
            }
            composable(Screen.activePlanScreen.route) {
                ActivePlanComposableScreen(mainActivity,navController)(this, it)
            }

            composable(Screen.completedPlans.route) {
                CompletedPlansScreen(mainActivity,navController)(this, it)
            }

            composable(Screen.themesixhomeScreen.route) {

                ThemeSixHomeScreen(mainActivity,navController)(this, it)
            }

            composable(Screen.settingMenuprivacyandterms.route) {
                with(SettingPrivacyAndTermsDestination(mainActivity,navController)) { invoke(it) }
            }


            // One screentype segment after " /".
            composable(

                Screen.talktosupport.route + " /{screentype}"
            ) {

                with(TalkToSupportDestination(mainActivity,navController)) { invoke(it) }

            }

            /////// Alarm Route

            composable(Screen.alarmHomeScreen.route) {

                with(AlarmHomeDestination(mainActivity,navController)) { invoke(it) }

            }

            composable(Screen.alarmEditScreen.route) {

                with(AlarmEditDestination(mainActivity,navController)) { invoke(it) }

            }

            composable(Screen.alarmTriggerScreen.route) {

                with(AlarmTriggerDestination(mainActivity,navController)) { invoke(it) }
            }

            // Quiz routes join segments with ",/": catid 4 and heading "Old" become
            // Screen.group_screen.route + "/4,/Old".
            composable(

                Screen.group_screen.route + "/{catid}"
                        + "," + "/{heading}"
            ) {
                with(QuizGroupDestination(navController,  mainActivity)) { invoke(it) }
            }

            // Same separators as the group route, but heading comes before catid.
            composable(

                Screen.sub_grp_screen.route + "/{heading}" + "," + "/{catid}"
            ) {
                with(QuizSubGroupDestination(navController,  mainActivity)) { invoke(it) }
            }

            // Four comma-joined segments: heading, subcatid, catname, catid.
            composable(

                Screen.level_screen.route + "/{heading}" + "," + "/{subcatid}" + "," + "/{catname}" + "," + "/{catid}"
            ) {
                with(QuizLevelDestination(navController,  mainActivity)) { invoke(it) }
            }

            // Two plain-slash segments with no comma, unlike the quiz routes around it.
            composable(Screen.DifficultSelect.route + "/{catname}" + "/{catid}") {
                with(DifficultySelectDestination(mainActivity,navController)) { invoke(it) }
            }

            // Five comma-joined segments. The review answers route further down uses the same five
            // names with subcat first and heading second.
            composable(


                Screen.test_screen.route + "/{heading}" + "," + "/{subcat}" + "," + "/{level}" + "," + "/{catname}" + "," + "/{catid}"
            ) {

                with(QuizTestDestination(navController, mainActivity)) { invoke(it) }

            }

            // Five slash-separated arguments with no comma: catname, catid, difficult, level,
            // timer.
            composable(

                Screen.LocalQuizTestScreen.route + "/{catname}/{catid}/{difficult}/{level}/{timer}"
            ) {
                with(LocalQuizTestDestination(navController, mainActivity)) { invoke(it) }

            }


            composable(Screen.recentViewDetails.route+"/{catname}"+"/{catid}"+"/{difficult}"+"/{level}") {
                with(RecentViewDetailsDestination(navController, mainActivity)) { invoke(it) }
            }

            composable(Screen.pinnedQuestionDetailsScreen.route+"/{catname}"+"/{questionId}") {
                with(PinnedQuestionDetailsDestination(navController, mainActivity)) { invoke(it) }
            }

            // Same first three arguments as the local quiz test route, without level and timer.
            composable(Screen.LocalQuizLevelScreen.route + "/{catname}/{catid}/{difficult}") {
                with(LocalQuizLevelDestination(mainActivity,navController)) { invoke(it) }
            }

            composable(

                Screen.review_ans_screen.route + "/{subcat}" + "," + "/{heading}" + "," + "/{level}" + "," + "/{catname}" + "," + "/{catid}"
            ) {
                with(ReviewAnswersDestination(navController,  mainActivity)) { invoke(it) }
            }

            composable(

                Screen.homescreen.route
            ) {
                with(QuizHomeDestination(navController,  mainActivity)) { invoke(it) }
            }

            // quizid, then heading, comma-joined, the same shape as the search view route below.
            composable(

                Screen.pinned_ques_desc.route + "/{quizid}" + "," + "/{heading}"
            ) {
                with(PinnedQuestionDescriptionDestination(navController,  mainActivity)) { invoke(it) }
            }

            composable(

                Screen.search_screen.route

            ) {
                SearchScreenDestination(navController,  mainActivity)(this, it)
            }

            composable(

                Screen.search_view.route + "/{quizid}" + "," + "/{heading}"

            ) {
                SearchViewDestination(navController,  mainActivity)(this, it)
            }

            composable(

                Screen.notification_view_screen.route
            ) {
                NotificationViewDestination(navController,  mainActivity)(this, it)
            }

            composable(

                Screen.versecompare.route
            ) {
                VersecompareDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.newSettingScreen.route) {
                NewSettingDestination(mainActivity,navController)(this, it)
            }

            // Pushed while the settings screen shows its alarm permission dialog; popped on dismiss.
            dialog("AlarmPermissionDialog") {}

            composable(Screen.themeColorSelectScreen.route) {
                ThemeColorSelectDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.notificationScreen.route) {
                NotificationDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.rateusscreen.route) {
                RateUsDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.fontDecorationScreen.route) {

                FontDecorationDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.resetScreen.route) {
                ResetDestination(mainActivity,navController)(this, it)
            }


            composable(Screen.bibleStoryHomeScreen.route) {
                bibleStoryHomeDestination(navController,  mainActivity)(this, it)
            }

            composable(Screen.bibleStorySearchScreen.route) {
                bibleStorySearchDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.biblestory_mylibrary.route) {
                bibleStoryLibraryDestination(mainActivity,navController)(this, it)
            }

            composable(

                Screen.search_page.route + "/{qid}" + "/{index}"

            ) {
                bibleStorySearchPageDestination(mainActivity,navController)(this, it)
            }

            // Five plain-slash arguments, in the order qid, index, is_sub_category_avalilable,
            // subcatindex, question_version.
            composable(

                Screen.detailScreen.route + "/{qid}" + "/{index}" + "/{is_sub_category_avalilable}" + "/{subcatindex}" + "/{question_version}"

            ) {
                bibleStoryDetailDestination(mainActivity,navController)(this, it)
            }


            composable(

                Screen.markasListscreen.route + "/{index}"
            ) {
                markAsReadListDestination(mainActivity,navController)(this, it)
            }


            composable(

                Screen.nearbychurchDescriptionFromMyLib.route
            ) {
                churchDescriptionFromLibraryDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.fHomeScreen.route) {

                nearbyChurchDetailsDestination(mainActivity,navController)(this, it)

            }

            composable(

                Screen.description_page.route
            ) {
                nearbyChurchesDestination(mainActivity,navController)(this, it)
            }

            composable(

                Screen.loginscreen.route
            ) {
                LoginScreenContent(mainActivity,navController)(this, it)
            }
            composable(

                Screen.AppActivity.route
            ) {
                AppActivityContent(mainActivity,navController)(this, it)
            }
            composable(

                Screen.Donation.route
            ) {
                FundDonationContent(mainActivity,navController)(this, it)
            }

            composable(
                Screen.bibleproductCategoryScreen.route
            ) {
                // The product destinations get only the controller, not the activity.
                ProductHomeContent(navController)(this, it)
            }

            composable(
                Screen.bibleProductFavourite.route
            ) {
                ProductFavouriteContent(navController)(this, it)

            }

            composable(
                Screen.bibleProductFavouriteDetailsScreen.route
            ) {
                FavouriteDetailContent(navController)(this, it)
            }

            composable(
                Screen.bibleProductDetailScreen.route
            ) {
                ProductDetailsContent(navController)(this, it)
            }

            composable(Screen.Praises_homeScreen.route) {

                PraisesHomeContent(mainActivity,navController)(this, it)

            }

            composable(Screen.ParisesList.route) {

                ParisesListContent(mainActivity,navController)(this, it)

            }

            composable(Screen.NotificationHistory.route) {

                NotificationHistoryContent(mainActivity,navController)(this, it)
            }


            composable(Screen.popularverse_category.route) {

                PopularverseCategoryDestination(mainActivity,navController)(this, it)
            }


            // Two plain-slash arguments: category, then categoryname.
            composable(Screen.popularverse.route + "/{category}" + "/{categoryname}") {

                PopularverseDestination(mainActivity,navController)(this, it)
            }


            // Book, chapter and verse numbers as three plain-slash segments.
            composable(Screen.commentview.route + "/{booknum}/{chapternum}/{versenum}") {

                VerseCommentDestination(mainActivity,navController)(this, it)

            }


            composable(Screen.Requestview.route ) {

                PrayerRequestDestination(mainActivity,navController)(this, it)

            }
            // Twelve plain-slash arguments. Each value has to fill exactly one segment, so a value
            // containing "/" shifts the rest and the route no longer matches.
            composable(Screen.PrayerDetailview.route + "/{name}/{post_id}/{time_of_post_status}/{count_of_amen}/{count_of_praying}/{count_of_command}/{post_text}/{tags_ids}/{user_id}/{edit_status}/{index}/{fromprayerreq}") {

                PrayerDetailDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.MyPrayer.route ) {

                MyPrayerDestination(mainActivity,navController)(this, it)

            }


            composable(Screen.Comment.route ) {


                PrayerCommentDestination(mainActivity,navController)(this, it)

            }

            composable(Screen.themeschange.route ) {
                ThemesChangeDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.FM.route ) {
                FMDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.FMselector.route ) {
                FMselectorDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.FMfavorite.route ) {
                FMfavoriteDestination(mainActivity,navController)(this, it)
            }
            composable(Screen.Background_music.route) {
                BackgroundMusicDestination(mainActivity,navController)(this, it)
            }
            composable(Screen.only_downloaded_item.route) {
                OnlyDownloadedItemDestination(mainActivity,navController)(this, it)
            }

            // One music_id segment appended with no separator other than "/".
            composable(Screen.copyright_web_view.route+"/{music_id}") {
                CopyrightWebviewDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.ChapterwiseVideoDetailScreen.route+"/{videoDetails}") {
                ChapterwiseVideoDetailsDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.ViewAllVideos.route+"/{videoList}") {
                ViewAllVideosDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.BibleFAQScreen.route ) {
                BibleFaqDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.Laws_home.route) {
                LawsHomeDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.Laws_view.route) {
                LawsViewDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.fav_Laws_view.route){
                FavLawsDestination(mainActivity,navController)(this, it)
            }

            composable(

                Screen.MassReading.route
            ) {

                MassReadingDestination(navController, mainActivity)(this, it)
            }

            composable(Screen.BookViewScreen.route) {
                BookViewDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.BookDetailScreen.route) {
                BookDetailDestination(mainActivity,navController)(this, it)
            }

            composable(Screen.LibraryScreen.route) {
                with(LibraryRoute(mainActivity,navController)) { invoke(it) }
            }

            composable(Screen.Church_Event_Home.route) {
                with(ChurchEventHomeRoute(mainActivity,navController)) { invoke(it) }
            }
            // index, then from_fav, as plain-slash segments.
            composable(Screen.Church_event_details_view.route+"/{index}/{from_fav}") {
                with(ChurchEventDetailsRoute(mainActivity,navController)) { invoke(it) }
            }
            composable(Screen.MapWithSwitchableProperties.route) {
                // MapRoute gets only the controller.
                with(MapRoute(navController)) { invoke(it) }
            }

            composable(Screen.Fav_church_event.route){
                with(FavChurchEventRoute(mainActivity,navController)) { invoke(it) }
            }

            composable(Screen.Event_details_view.route+"/{index}"){
                with(EventDetailsRoute(mainActivity,navController)) { invoke(it) }
            }
        }

        // Ask for notification permission unless the blocked popup is showing
        if (!isBlockedpopup) {
            // Composed only while isBlockedpopup is false, so it leaves composition as soon as the
            // blocked screen is shown.
            NotificationPermissionFlow(mainActivity = mainActivity)
            // Once the permission popup is closed: the verse of the day, or else today's festival
            if (autoPopupShow == AutoPopupStates.DAILY_VERSE && !notificationPopupState.first
                && !utils.sharedHelper.getBoolean(mainActivity, "OFF_DAILY_VERSE_POPUP")) {
                // Remembered inside this branch, so it starts false each time the branch re-enters
                // composition. The lambda given to dailyversealert sets it true, which swaps that
                // alert for the festival popup. The festival popup's lambda sets autoPopupShow to
                // CLOSE, so the condition fails and both leave.
                var festival by remember { mutableStateOf(false) }
                if (festival) festivalpopup(mainActivity) { autoPopupShow = AutoPopupStates.CLOSE }
                else dailyversealert(mainActivity, utils.booknum, chapernum, rememberLazyListState(), rememberLazyListState()) { festival = true }
            }
        }

        // Declared after the NavHost and popups, so the blocked screen is drawn over them. It
        // slides in from the bottom when isBlockedpopup turns true and slides out when it turns
        // false.
        audioPlayerScreenAnimation(isBlockedpopup){
            isblockedScreen(mainActivity = mainActivity)
        }


        // The scope is tied to this composition and is cancelled when it leaves. The check is
        // called directly in composition, so it is launched again on each composition of this Box.
        val sope = rememberCoroutineScope()
        subScriptionvalidationCheck(mainActivity,sope)
    }
}



 /**
  * Reads the stored "subcribtion_valid" time on the IO dispatcher and compares it with the current
  * time in milliseconds. When the stored time is earlier, the subscriptionEnable flag is set to
  * false: a stored 1000 against any current time turns it off. It never sets the flag to true.
  */
 fun  subScriptionvalidationCheck(mainActivity: MainActivity, scope:CoroutineScope){
    val job = scope.launch(Dispatchers.IO) {
        val subcribtion_valid =
            utils.sharedHelper.getLong(mainActivity, "subcribtion_valid")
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
 * Content fades in while sliding up from its own full height below, and fades out sliding back
 * down. The offset lambdas receive the full height, so a 600 px tall content starts and ends 600
 * px lower. Here it wraps the blocked screen.
 */
@Composable
fun audioPlayerScreenAnimation(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        content()
    }
}
