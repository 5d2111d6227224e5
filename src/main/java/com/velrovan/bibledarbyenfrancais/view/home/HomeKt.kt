/*
 * Builds the Bible reading home screen with Jetpack Compose. HomeUI reads stored preferences,
 * collects activity-scoped view models and remembered scroll and pager states, and passes them to
 * HomeUIContent inside BibleZTheme. It then layers the book-list sheet, commentary card,
 * chapter-count dialog, audio chooser, close-app dialog and theme dialog on top, each shown
 * according to flags held in homeViewmodel and in shared globals. When it first enters, a
 * LaunchedEffect can start looping background music, shows a pending message and loads reading
 * data on the IO dispatcher. A second effect reloads chapter data whenever the book, chapter or
 * reading-screen key changes, and one BackHandler closes the open overlay in a fixed priority
 * order. The remaining composables draw book rows, the tilting drawer screen, a themed app bar,
 * expandable menu rows, the bottom action bar and the highlight-colour popup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.app.Activity
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.isDigitsOnly
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.ui.theme.BibleZTheme
import com.velrovan.bibledarbyenfrancais.ui.theme.shadow
import com.velrovan.bibledarbyenfrancais.view.AutoShowPopup
import com.velrovan.bibledarbyenfrancais.view.CloseAppPopup
import com.velrovan.bibledarbyenfrancais.view.Close_App_Popup_Ads
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.ModalBottomSheetSingleSwipe
import com.velrovan.bibledarbyenfrancais.view.ThemeEightChapterCount
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.choose_audio_texttospeech
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.rateus_alert
import com.velrovan.bibledarbyenfrancais.view.reportverse_alert
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.commentryBible.Commentrybiblefunction
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleBookEvent
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import com.google.accompanist.pager.PagerState
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.text.font.Font
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.ui.theme.dropdowncolor
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import com.velrovan.bibledarbyenfrancais.view.MenuSetter
import androidx.compose.foundation.layout.offset
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import com.velrovan.bibledarbyenfrancais.view.ReadingScreenButtonAdView
import com.velrovan.bibledarbyenfrancais.view.ThemeEightBottomBarView
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_DailyVerse
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.readingplans.readingplanhomescreenLazyListStatereinitialize
import com.velrovan.bibledarbyenfrancais.view.search.booknum_for_search
import com.velrovan.bibledarbyenfrancais.view.search.searchByTopicCategoryId
import com.velrovan.bibledarbyenfrancais.view.search.tabIndex
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTHEME
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.activity
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.audiobibleisenable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconcircle
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.texttospeechisenable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.texttospeechlanguagecode
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.themeSixPageHalder
import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue


/**
 * Composes the whole reading screen. Settings such as the status bar colour are read in the body,
 * so they are applied again on every recomposition. count, chap, name and verseCount arrive as
 * strings and go unchanged to ReadingScreenDataInit; verseCount also sets the first scroll
 * position. backgroundMusicCallState comes from the caller. Whether the music start-up runs again
 * on a later visit therefore depends on how long the caller keeps that state, not on how long this
 * screen lives.
 */
@ExperimentalPagerApi
@Composable
fun HomeUI(
    mainActivity: MainActivity,
    navController: NavHostController,
    count: String,
    chap: String,
    name: String,
    verseCount: String,
    homeViewmodelObj: homeViewmodel,
    backgroundMusicCallState: MutableState<Int>
) {
    // This dark-mode flag is remembered, so the preference is read only on first composition.
    // Later changes reach the UI only through this state object, which goes to the theme dialog,
    // the content and every sheet below.
    val selectstate = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    // hiltViewModel uses the composition's current ViewModelStoreOwner. The other view models in
    // this function are fetched directly from the activity.
    val mainviewmodel: mainviewmodel = hiltViewModel()
    val rememberCoroutineScope = rememberCoroutineScope()
    // Holds the ISENABLE_AUTO_ADSLOAD preference. Only the exact text "1" lets the timer set-up
    // below run.
    val BIBLE_VERSION = utils.sharedHelper.getString(mainActivity, "ISENABLE_AUTO_ADSLOAD")
    val interval =
        utils.sharedHelper.getString(mainActivity, "AUTO_ADS_LOAD_DURATION")
    // The auto-ad timer needs three things: the flag equal to "1", a duration other than exactly
    // "0", and no active subscription. The duration is compared as text, so any value that is not
    // "0" passes and is not checked as a number.
    if (BIBLE_VERSION == "1" && interval != "0" && !utils.sharedHelper.getBoolean(
            mainActivity,
            utils.subscriptionEnable
        )
    ) {
        // This call sits in the composable body, so it is reached again on each recomposition of
        // HomeUI for as long as the three conditions hold.
        TimerViewmodelInitialzation(mainActivity)
    }
    // Dark mode always gives a black status bar. Otherwise the stored theme colour text is used,
    // and parseColor below throws IllegalArgumentException if that text is not a colour form it
    // accepts, such as "#RRGGBB".
    val statusBarColor = if (selectstate.value) {
        "#000000"
    } else {
        utils.sharedHelper.getString(mainActivity, utils.theme)
    }
    // With this set to true, the system lays app content out inside the system bars, so nothing is
    // drawn behind the status bar whose colour is set on the next lines.
    WindowCompat.setDecorFitsSystemWindows(mainActivity.window, true)
    val window = (mainActivity as Activity).window
    setStatusBarColor(window!!, android.graphics.Color.parseColor(statusBarColor))
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The same
    // State goes both to the one-time loader and to HomeUIContent.
    val readingScreencontent =
        homeViewmodelObj.readingScreencontent.collectAsStateWithLifecycle()
    // The report view model is created only when .value is first read, which happens in the
    // chapter-reload effect. A new Lazy wrapper is built on each composition, but
    // ViewModelProvider returns the same activity-scoped instance each time.
    val verseReportViewModel: Lazy<reportverse_viewmodel> = lazy {
        ViewModelProvider(mainActivity)[reportverse_viewmodel::class.java]
    }
    // Starts black on the reading-plan description route and green on any other route. Because it
    // is remembered, the route is checked only on first composition. The state goes to
    // ReadingScreenDataInit and HomeUIContent, which receive it as mutable.
    val colorReplaceStatebtn =
        remember { mutableStateOf(if (utils.readingplanScreenHandler == Screen.readingplansdesc.route) Color.Black else Color.Green) }
    // These view models are keyed to the activity, so every screen that asks the same owner gets
    // the same instances instead of a new one per screen.
    val viewModel1 = ViewModelProvider(mainActivity as ViewModelStoreOwner)[BibleViewModel::class.java]
    val viewModel2 = ViewModelProvider(mainActivity as ViewModelStoreOwner)[verse_viewModel::class.java]
    val chapterwiseviewmodel = ViewModelProvider(mainActivity as ViewModelStoreOwner)[chapterwise_viewmodelclass::class.java]

    // Not remembered, so a new LoginApis is built on each recomposition. The one-time effect below
    // keeps the instance from the first composition, while later recompositions pass fresh ones to
    // AfterLoginDataSync and HomeUIContent.
    val verseReportApis =
        LoginApis(mainActivity)

    // An empty string passes isDigitsOnly, so isNotEmpty is also needed. Traced: "12" opens the
    // list at item 12, while "", "abc" and "null" open it at 0. The trim comes after the digit
    // check, so " 12" already fails isDigitsOnly and also gives 0.
    val initialScrollIndex = if (verseCount.isDigitsOnly()
        && verseCount.isNotEmpty() && verseCount != "null"
    ) {
        verseCount.trim().toInt()
    } else {
        0
    }
    // The initial index is used only when the list state is first created. A later verseCount does
    // not move the list.
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialScrollIndex)
    // Starts at 0. Within this function it goes only to ReadingScreenDataInit.
    val indexonPopupCall = remember { mutableIntStateOf(0) }
    // Looked up again on every composition from the current global book number, with an empty
    // string when the result has no name. The first LaunchedEffect keeps the name from the first
    // composition, while the sheets and content get the latest one.
    val bookName =
        homeViewmodelObj.BibleBookEvent(
            BibleBookEvent.BookNameByBookNumber,
            viewModel1, utils.booknum.value
        ).BookName ?: ""
    DisposableEffect(key1 = Unit) {
        onDispose {
        }
    }
    // Keyed on a constant, so it runs once when HomeUI enters the composition, and again only if
    // it leaves and comes back. The steps run in order: background music, navigation flag, pending
    // message, then the data load.
    LaunchedEffect(key1 = true) {
        // The caller's flag keeps the music start-up from repeating. It is set to 1 after the
        // attempt even when the file is missing or an exception was caught, so a failed start is
        // not tried again while the caller keeps the flag.
        if (backgroundMusicCallState.value == 0) {
            try {
                if (utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) {
                    val bmMusic =
                        utils.sharedHelper.getString(mainActivity, "bm_music")
                    if (!bmMusic.isNullOrEmpty()) {
                        // Only the last path segment of the stored value is kept, and it is looked
                        // up inside the app's own music directory. For a stored "a/b/song.mp3",
                        // the file is song.mp3 in that directory.
                        val fileName = bmMusic.substringAfterLast("/")
                        val file = File(
                            mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                            fileName
                        )
                        // Playback starts only if the file is already on disk and is a regular
                        // file. Nothing is fetched here.
                        if (file.exists() && file.isFile()) {
                            // A single player is kept in utils.BM_exoPlayer. If one already exists
                            // it is only resumed, so this branch never builds a second player.
                            if (utils.BM_exoPlayer == null) {
                                val exoPlayer = ExoPlayer.Builder(mainActivity).build()
                                // The true argument tells ExoPlayer to manage audio focus itself,
                                // so playback reacts when another app takes focus.
                                exoPlayer.setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setUsage(C.USAGE_GAME)
                                        .setContentType(C.CONTENT_TYPE_MUSIC).build(),
                                    true
                                )
                                val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
                                exoPlayer.setMediaItem(mediaItem)
                                // play can be called right after prepare, because ExoPlayer starts
                                // sound once it is ready. REPEAT_MODE_ONE then loops the single
                                // item without end.
                                exoPlayer.prepare()
                                exoPlayer.play()
                                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE)
                                utils.BM_exoPlayer = exoPlayer
                            } else {
                                utils.BM_exoPlayer?.play()
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            backgroundMusicCallState.value = 1
        }

        // Sets the shared navigation flag to 1 on entry. The change-book buttons reset it to 0,
        // and the bottom-bar actions set it to 1 again before they navigate.
        objectForNavigationHelper = 1
        // A push's chapter that the installed Bible lacks: its message, shown once
        if (utils.sharedHelper.getString(mainActivity, utils.toast) == "true") {
            utils.sharedHelper.putString(mainActivity, utils.toast, "")
            utils.ToastMessage(mainActivity, utils.sharedHelper.getString(mainActivity, utils.message).orEmpty())
        }
        // The effect waits until ReadingScreenDataInit returns. The states passed to it can be
        // written from the IO thread through Compose's snapshot system.
        withContext(Dispatchers.IO) {
            ReadingScreenDataInit(
                count,
                chap,
                name,
                verseCount,
                mainActivity,
                bookName,
                indexonPopupCall,
                colorReplaceStatebtn,
                readingScreencontent,
                verseReportApis
            )
        }
    }

    // The key joins the book number, chapter number and the text of readingScreenState into one
    // string. A change in any of them cancels the running load and starts a new one; for book 43
    // and chapter 3 the key begins "433".
    LaunchedEffect("${utils.booknum.value}${chapernum.intValue}$readingScreenState") {
        // checkForInternet is read when the effect starts, so the connection result stays fixed
        // for that run. Reading verseReportViewModel.value here is what creates the lazy report
        // view model.
        homeViewmodelObj.ReadingScreenDataStoreINQueue(
            viewModel1,
            viewModel2,
            mainActivity,
            checkForInternet(mainActivity),
            chapterwiseviewmodel,
            verseReportViewModel.value
        )
    }

    // Note, bookmark and colour view models are also keyed to the activity. AfterLoginDataSync
    // uses them, and so do the content, the popups and the colour lookups below.
    val Note = ViewModelProvider(mainActivity as ViewModelStoreOwner)[Note_viewModel::class.java]

    val Bookmark_viewModel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[Bookmark_viewModel::class.java]


    val verseColorSaver_viewmodel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[verseColorSaver_viewModel::class.java]

    // AfterLoginDataSync gets the sync inputs, and it controls whether and when the trailing
    // lambda runs.
    AfterLoginDataSync(
        verseReportApis,
        mainActivity,
        rememberCoroutineScope,
        Note,
        Bookmark_viewModel,
        verseColorSaver_viewmodel
    ) {
        // When the lambda runs with PopUp_state not 0, it pauses background music, hides the
        // subscription loader and sets the verse-report sheet's target to open. The back handler
        // plays the music again when that sheet is closed.
        if (PopUp_state.intValue != 0) {
            BackGroundMusic(BackgroundMusicState.Pause, mainActivity)

            subscriptionLoading.value = false
            homeViewmodelObj.versereport_popup.targetState =
                true
        }
    }
    // The status bar colour and the font are computed again on every composition and passed down
    // to the content and the popups.
    val statuebarColor = stausbarcolorFunction(mainActivity)
    val font = getfont(mainActivity)
    // A remembered integer colour: black in dark mode, otherwise the parsed global theme colour.
    // It is computed once and goes to the theme dialog as mutable state.
    val themestatusbar = remember {
        mutableIntStateOf(
            if (selectstate.value) android.graphics.Color.parseColor("#000000")
            else android.graphics.Color.parseColor(theme.value)
        )
    }
    // Reading-plan view models stay lazy, so they are created only when something reads .value. On
    // the plan route, the read check below reads readingplansdaysdetailsViewmodel.value during
    // first composition.
    val verseMarkerViewModel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[mark_viewModel::class.java]
    //  ReadingplanActivityViewmodel
    val readingplanactivityviewmodel: Lazy<readingplanactivity_viewmodel> = lazy {
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[readingplanactivity_viewmodel::class.java]
    }
    val readingplansdaysdetailsViewmodel: Lazy<readingplans_daysdetails_and_status_viewmodel> =
        lazy {
            ViewModelProvider(
                mainActivity as ViewModelStoreOwner
            )[readingplans_daysdetails_and_status_viewmodel::class.java]
        }
    // Queried on every composition while on the reading-plan description route, and an empty list
    // on other routes. The entry at indexvalue supplies the day, book, chapter and verse for the
    // read check.
    val entityActivities = if (utils.readingplanScreenHandler == Screen.readingplansdesc.route) {
        ViewModelProvider(mainActivity)[readingplanactivity_viewmodel::class.java].getplandayactivity_details(
            planId
        )
    } else {
        emptyList<planday_activity>()
    }



    // Remembered, so the read check runs only on first composition. Each argument falls back to 0
    // or "0" when the list is empty or indexvalue is past its end. With 3 activities and
    // indexvalue 3, size <= index is true and the zero values are sent. A completed entry gives
    // green, and every other case gives white.
    val verse_marker_color = remember {
        mutableStateOf(
            if (utils.readingplanScreenHandler == Screen.readingplansdesc.route) {
                val isComplited = readingplansdaysdetailsViewmodel.value.checkIftheVerseisRead(
                    planId,
                    if (entityActivities.isEmpty() || entityActivities.size <= indexvalue.intValue) {
                        0
                    } else {
                        entityActivities[indexvalue.intValue].day
                    },
                    if (entityActivities.isEmpty() || entityActivities.size <= indexvalue.intValue) {
                        "0"
                    } else {
                        entityActivities[indexvalue.intValue].booknum
                    },
                    if (entityActivities.isEmpty() || entityActivities.size <= indexvalue.intValue) {
                        "0"
                    } else {
                        entityActivities[indexvalue.intValue].chapternum
                    },
                    if (entityActivities.isEmpty() || entityActivities.size <= indexvalue.intValue) {
                        "0"
                    } else {
                        entityActivities[indexvalue.intValue].versenum
                    })
                if (isComplited) Color.Green else Color.White

            } else {
                Color.White
            }
        )
    }

    val show =
        remember { mutableStateOf(false) } // shows the verse report loader

    // A stored composable lambda passed to HomeUIContent, which decides where it is placed. It
    // draws the verse-report sheet and, while show is true, the loading alert after it.
    val versereportPopupView1 = @Composable {
        CustomeBottomSheet(homeViewmodelObj.versereport_popup, {
            VerseReportContent(mainActivity, show, homeViewmodelObj)
        })
        if (show.value) {
            reportverse_alert(show)
        }
    }

    val popupimageenttiyViewmodel: Lazy<popupimageEntity_viewmodel> = lazy {
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[popupimageEntity_viewmodel::class.java]
    }

    // Both testament lists and the chapter-count list start at item 0 with offset 0. The
    // change-book buttons scroll the testament lists back to 0 when they reopen the sheet.
    val oldtestmentbooklazycolumn = rememberLazyListState(0, 0)
    val newtestmentbooklazycolumn = rememberLazyListState(0, 0)
    val countpopupScrollstate = rememberLazyListState(0, 0)
    // BookListState starts at item 1. The back handler scrolls it back to item 1 whenever item 0
    // becomes the first visible item.
    val BookListState = rememberLazyListState(1)
    // The pager opens on the page held in testmentpopuppagervalue at first composition. Later
    // changes to that global do not move it.
    val testmentScreenPopupState = rememberPagerState(testmentpopuppagervalue.intValue)
    val OnetimeHandlecoloreclick = remember { mutableIntStateOf(0) }
    val checkstatus = remember { mutableStateOf(false) }

    // HomeUIContent returns a composable function, and the trailing () calls it at once, so its
    // content is drawn inside BibleZTheme with the current dark-mode flag.
    BibleZTheme(mainActivity, selectstate.value) {
        HomeUIContent(
            mainActivity,
            navController,
            Note,
            font,
            rememberCoroutineScope,
            OnetimeHandlecoloreclick,
            scrollState,
            verseReportApis,
            homeViewmodelObj,
            bookName,
            testmentScreenPopupState,
            oldtestmentbooklazycolumn,
            newtestmentbooklazycolumn,
            viewModel1,
            countpopupScrollstate,
            verseCount,
            readingScreencontent,
            selectstate,
            entityActivities,
            statuebarColor,
            checkstatus,
            verseColorSaver_viewmodel,
            versereportPopupView1,
            viewModel2,
            Bookmark_viewModel,
            BookListState,
            verseMarkerViewModel,
            verse_marker_color,
            colorReplaceStatebtn,
            readingplanactivityviewmodel,
            readingplansdaysdetailsViewmodel,
            popupimageenttiyViewmodel
        )()
    }


    // Rate us function
    run {
        // run only groups the call. rateus_alert is composed every time with the rate_us state,
        // the dark flag and the "Auto" mode text.
        rateus_alert(
            homeViewmodelObj.rate_us,
            selectstate.value,
            navController,
            mainActivity,
            "Auto"
        )
    }

    // The stored highlight colour for the current verse is read again on every composition.
    // Toppopupview scrolls to it, and HighLightItem compares against it to draw the tick.
    homeViewmodelObj.ticksetter.value =
        verseColorSaver_viewmodel.getColor(utils.booknum.value, chapernum.intValue, verseIndex.intValue)

    // Its close callback closes the sheet and then asks the timer view model whether to show the
    // auto-interstitial loader. The two lambdas open or close that loader. timerViewModel is
    // nullable, so when it is null nothing happens after the sheet closes.
    ModalBottomSheetSingleSwipe(
        navController,
        selectstate.value,
        theme,
        mainActivity,
        rememberCoroutineScope,
        testmentScreenPopupState,
        bookListPopup,
        { homeViewmodelObj.LoadModuleMenuList(mainActivity) },
        homeViewmodelObj.loadModuleMenuList,
        homeViewmodelObj.modelbottomsheetsingleswipe,
        {
            homeViewmodelObj.modelBottomSheetStateChange(
                PopUpOpenCloseEvent.CLOSE
            )
            timerViewModel?.manualCheckConditionForAutoIntertial(
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.OPEN
                    )
                },
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.CLOSE
                    )
                })
        }
    )

    // Only theme 3 gets the second-Bible view model. For every other theme .value gives null, and
    // nothing is created until HomeBookTabs or another reader asks for .value.
    val biLangBookname: Lazy<BibleSecondViewModel?> = lazy {
        if (utils.APPTHEME == 3) {
            ViewModelProvider(mainActivity as ViewModelStoreOwner)[BibleSecondViewModel::class.java]
        } else {
            null
        }
    }


    run {
        // The book-list sheet picks its layout by app theme. Themes 2 and 4 use HomeContent
        // filling the screen; theme 8 and every other theme use HomeBookTabs at full height with
        // the parsed theme colour.
        CustomeBottomSheet(bookListPopup, {
            // A book tap opens the chapter-count popup and then stores the book's chapter count,
            // number and title in the shared variables chaptercount, tempbooknumber and bookTitle.
            val onBookClick: (Int, Int, String) -> Unit = { chapterCount, bookNumber, BookName ->
                homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.OPEN)
                chaptercount = chapterCount
                tempbooknumber = bookNumber
                bookTitle = BookName
            }
            when (utils.APPTHEME) {
                2, 4 -> {
                    Card(
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = if (selectstate.value) Color.Black else Color.White
                    ) {
                        HomeContent(
                            mainActivity,
                            rememberCoroutineScope,
                            statuebarColor,
                            testmentScreenPopupState,
                            homeViewmodelObj,
                            selectstate,
                            oldtestmentbooklazycolumn,
                            bookName,
                            onBookClick,
                            viewModel1,
                            verseMarkerViewModel,
                            newtestmentbooklazycolumn
                        )()
                    }
                }

                8 -> {
                    Card(
                        modifier = Modifier.fillMaxHeight(),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = if (selectstate.value) Color.Black else Color.White
                    ) {
                        HomeBookTabs(
                            mainActivity,
                            homeViewmodelObj,
                            testmentScreenPopupState,
                            rememberCoroutineScope,
                            selectstate,
                            oldtestmentbooklazycolumn,
                            verseMarkerViewModel,
                            biLangBookname,
                            Color(android.graphics.Color.parseColor(theme.value)),
                            onBookClick,
                            newtestmentbooklazycolumn
                        )
                    }
                }

                else -> {
                    val color = Color(android.graphics.Color.parseColor(theme.value))
                    Card(
                        modifier = Modifier.fillMaxHeight(),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = if (selectstate.value) Color.Black else Color.White
                    ) {
                        HomeBookTabs(
                            mainActivity,
                            homeViewmodelObj,
                            testmentScreenPopupState,
                            rememberCoroutineScope,
                            selectstate,
                            oldtestmentbooklazycolumn,
                            verseMarkerViewModel,
                            biLangBookname,
                            color,
                            onBookClick,
                            newtestmentbooklazycolumn
                        )
                    }
                }
            }
        })
    }


    homeViewmodelObj.ticksetter.value =
        verseColorSaver_viewmodel.getColor(utils.booknum.value, chapernum.intValue, verseIndex.intValue)

    // While the commentary flag is set, a shaded full-screen Box with an empty no-ripple click
    // handler takes the taps, so the reading screen underneath does not react to them.
    if (homeViewmodelObj.commentrypopup) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(shadow)
            .noRippleClickable {
            }) {
            // The card is 620 by 800 dp on tablets and 380 by 600 dp otherwise, with 14 dp side
            // padding.
            Card(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(14.dp, 0.dp, 14.dp, 0.dp)
                    .height(if (utils.isTabDevice(mainActivity)) 800.dp else 600.dp)
                    .width(if (utils.isTabDevice(mainActivity)) 620.dp else 380.dp)
            ) {
                // The book name is looked up again here from the current book number. The close
                // callback follows the same pattern as the other sheets: close first, then let the
                // timer decide on the interstitial loader.
                Commentrybiblefunction(mainActivity,
                    theme,
                    selectstate.value,
                    homeViewmodelObj.BibleBookEvent(
                        BibleBookEvent.BookNameByBookNumber,
                        viewModel1, utils.booknum.value
                    ).BookName ?: "",
                    {
                        homeViewmodelObj.CommentryPopupEventHandle(
                            PopUpOpenCloseEvent.CLOSE
                        )
                        timerViewModel?.manualCheckConditionForAutoIntertial(
                            {
                                timerViewModel?.popupState(
                                    AutoIntertialLoaderstate.OPEN
                                )
                            },
                            {
                                timerViewModel?.popupState(
                                    AutoIntertialLoaderstate.CLOSE
                                )
                            })

                    }, homeViewmodelObj.commentryBibleDataLoader
                )

            }
        }
    }
    // Chapter count popup
    if (homeViewmodelObj.chapterCountPopup && utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
        // One chapter handler is shared by all three theme layouts. It passes the reading list's
        // scroll state, the marker view model and the two click-tracking states to onClickChapter.
        val onClickChapterNumber: (Int) -> Unit = { chapter ->
            homeViewmodelObj.onClickChapter(
                chapter,
                mainActivity,
                viewModel2,
                rememberCoroutineScope,
                scrollState,
                verseMarkerViewModel,
                checkstatus,
                OnetimeHandlecoloreclick
            )
        }
        // The whole dialog is skipped on the reading-plan description route, because the enclosing
        // condition already excludes that route.
        when (utils.APPTHEME) {
            4, 2 -> {
                // The empty dismiss handler keeps the dialog open on outside taps and back
                // presses. It closes only through ChapterCountPopupEvent(CLOSE).
                AlertDialog(onDismissRequest = { }, buttons = {
                    Box(
                        modifier = Modifier
                            .heightIn(0.dp, 470.dp)
                            .fillMaxWidth()
                    ) {
                        Card(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF"))
                        ) {
                            ChapterCountDialogContent(
                                mainActivity,
                                font,
                                homeViewmodelObj,
                                countpopupScrollstate,
                                verseMarkerViewModel,
                                onClickChapterNumber
                            )
                        }
                        // The change-book button is shown only while the book-list sheet is
                        // closed, and it sits over the bottom of the card inside a box capped at
                        // 470 dp.
                        if (!bookListPopup.currentState) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.BottomCenter)
                                    .background(Color.White)
                            ) {
                                // launch returns at once, so the popup close and the
                                // onetimeshowhomescreen write at the end of this handler run
                                // before the scroll and sheet coroutines do their work.
                                Button(
                                    onClick = {
                                        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                                            // Clears the navigation flag that the entry effect set
                                            // to 1.
                                            if (objectForNavigationHelper == 1) {
                                                objectForNavigationHelper = 0
                                            }
                                            try {
                                                // Old Testament books are on the first pager page
                                                val page = if (utils.booknum.value < 39) 0 else 1
                                                // When the sheet is currently closed, both testament
                                                // lists are also reset to their first item. When it
                                                // is open, they keep their scroll positions and only
                                                // the pager moves.
                                                if (bookListPopup.currentState) {
                                                    rememberCoroutineScope.launch {
                                                        testmentScreenPopupState.scrollToPage(page)
                                                    }
                                                } else {
                                                    rememberCoroutineScope.launch {
                                                        testmentScreenPopupState.scrollToPage(page)
                                                        oldtestmentbooklazycolumn.scrollToItem(0)
                                                        newtestmentbooklazycolumn.scrollToItem(0)
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            // currentState changes only when the transition
                                            // finishes. A sheet that is still animating is
                                            // therefore judged by where it started, and its target
                                            // is flipped to the opposite value.
                                            try {
                                                if (bookListPopup.currentState) {
                                                    rememberCoroutineScope.launch {
                                                        bookListPopup.targetState = false
                                                    }
                                                } else {
                                                    rememberCoroutineScope.launch {
                                                        bookListPopup.targetState = true
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
                                        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                                    },
                                    modifier = Modifier
                                        .padding(10.dp)
                                        .align(Alignment.Center),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(
                                            android.graphics.Color.parseColor(
                                                if (selectstate.value) "#000000" else theme.value
                                            )
                                        )
                                    )
                                ) {
                                    ChangeBookLabel(mainActivity)
                                }
                            }
                        }
                    }
                }, shape = RoundedCornerShape(20.dp)
                )
            }

            // ThemeEightChapterCount gets the shared chapter handler, a close handler and a
            // reference to ChapterCountPopupEvent. Its close handler moves the pager and lists
            // like the theme 2 and 4 button, but it never toggles the book-list sheet.
            8 -> {
                val color = Color(android.graphics.Color.parseColor(theme.value))
                ThemeEightChapterCount(
                    countpopupScrollstate,
                    mainActivity,
                    font,
                    verseMarkerViewModel,
                    color,
                    { onClickChapterNumber(it) },
                    {
                        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                            if (objectForNavigationHelper == 1) {
                                objectForNavigationHelper = 0
                            }
                            try {
                                // Traced: book number 38 gives page 0, and 39 gives page 1.
                                val page = if (utils.booknum.value < 39) 0 else 1
                                if (bookListPopup.currentState) {
                                    rememberCoroutineScope.launch {
                                        testmentScreenPopupState.scrollToPage(page)
                                    }
                                } else {
                                    rememberCoroutineScope.launch {
                                        testmentScreenPopupState.scrollToPage(page)
                                        oldtestmentbooklazycolumn.scrollToItem(0)
                                        newtestmentbooklazycolumn.scrollToItem(0)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
                        // Once onetimeshowhomescreen is true, the back handler skips its first
                        // branch, the theme 4 close-app check, from then on.
                        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                    },
                    homeViewmodelObj::ChapterCountPopupEvent,
                    selectstate.value
                )
            }

            else -> {
                // Other themes use the same dialog, but their button works differently. It writes
                // the preference and closes the popup first, then only toggles the book sheet. It
                // does not move the pager or lists, and it does not check the reading-plan route.
                AlertDialog(onDismissRequest = { }, buttons = {
                    Box(
                        modifier = Modifier
                            .heightIn(0.dp, 470.dp)
                            .fillMaxWidth()
                    ) {
                        Card(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF"))
                        ) {
                            ChapterCountDialogContent(
                                mainActivity,
                                font,
                                homeViewmodelObj,
                                countpopupScrollstate,
                                verseMarkerViewModel,
                                onClickChapterNumber
                            )
                        }
                        if (!bookListPopup.currentState) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.BottomCenter)
                                    .background(Color.White)
                            ) {
                                Button(
                                    onClick = {
                                        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                                        homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
                                        if (objectForNavigationHelper == 1) {
                                            objectForNavigationHelper = 0
                                        }
                                        try {
                                            if (bookListPopup.currentState) {
                                                rememberCoroutineScope.launch {
                                                    bookListPopup.targetState = false
                                                }
                                            } else {
                                                rememberCoroutineScope.launch {
                                                    bookListPopup.targetState = true
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(10.dp)
                                        .align(Alignment.Center),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(
                                            android.graphics.Color.parseColor(
                                                if (selectstate.value) "#000000" else theme.value
                                            )
                                        )
                                    )
                                ) {
                                    ChangeBookText(mainActivity)
                                }
                            }
                        }
                    }
                }, shape = RoundedCornerShape(20.dp)
                )
            }
        }

    }

    // Starts false with a target of false. AutoShowPopup receives it, and the back handler offers
    // the close-app popup only while its current value is false.
    val autoShowPopupState = remember {
        MutableTransitionState(false).apply {
            targetState = false
        }
    }
    AutoShowPopup(
        mainActivity,
        homeViewmodelObj,
        scrollState,
        BookListState,
        navController,
        rememberCoroutineScope,
        autoShowPopupState,
        selectstate.value
    )

    // The text-to-speech view model is fetched only while the chooser flag is true. The
    // chapter-back and verse-back callbacks pass the reading list and marker states to the
    // helpers, and the last callback lets the chooser set its own visibility flag.
    if (homeViewmodelObj.chooseaudiotexttospeechsheet.value) {
        val mainViewModel_testM =
            ViewModelProvider(mainActivity as ViewModelStoreOwner)[texttospeechMainViewmodel::class.java]

        choose_audio_texttospeech(
            utils.booknum,
            chapernum,
            mainActivity,
            tts_index,
            text,
            audiovisibale,
            mainViewModel_testM,
            {
                textToSpeechChapterBack(
                    mainViewModel_testM,
                    OnetimeHandlecoloreclick,
                    mainActivity,
                    viewModel2,
                    rememberCoroutineScope,
                    verseMarkerViewModel,
                    scrollState
                )
            },
            {
                textToSpeechVerseBack(
                    it,
                    mainViewModel_testM,
                    OnetimeHandlecoloreclick,
                    mainActivity,
                    viewModel2,
                    rememberCoroutineScope,
                    scrollState
                )
            },
            {
                homeViewmodelObj.chooseaudiotexttospeechsheet.value = it
            },
            mainviewmodel
        )
    }

    // commonpopupvariable picks one of two dialogs by its text. Any other value, including the one
    // written on dismiss, shows neither dialog.
    if (homeViewmodelObj.commonpopupvariable == "AppClosePopup") {
        CloseAppPopup(
            mainActivity,
            statuebarColor,
            { homeViewmodelObj.commonpopupvariable = "" })
    }
    if (homeViewmodelObj.commonpopupvariable == "ThemeOpenPopup") {

        // DialogProperties turns off back-press and outside-tap dismissal, so those gestures never
        // reach onDismissRequest. The dialog stays until commonpopupvariable holds something other
        // than "ThemeOpenPopup".
        AlertDialog(onDismissRequest = { homeViewmodelObj.commonpopupvariable = "" }, buttons = {
            Card(modifier = Modifier.width(400.dp)) {
                ThemeDialogContent(
                    mainActivity, selectstate, themestatusbar, homeViewmodelObj
                )
            }
        }, backgroundColor = Color.White, properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        ), shape = RoundedCornerShape(7.dp), // corner radius
        )
    }

    // Always enabled, so it catches every back press on this screen. Only the first matching
    // branch runs, in this order: theme 4 first-run close, book list on item 0, commentary, verse
    // report, audio bar, text-to-speech popup, colour popup, audio chooser, book sheet,
    // single-swipe sheet, share sheet, share images, and finally navigation.
    BackHandler(true) {
        // Until onetimeshowhomescreen has been set true, theme 4 treats back as close-app before
        // any overlay check. On the plan route it simply goes back instead.
        if (!utils.sharedHelper.getBoolean(mainActivity, "onetimeshowhomescreen") && utils.APPTHEME == 4) {
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                homeViewmodelObj.commonpopupvariable = "AppClosePopup"
                Close_App_Popup_Ads = null
            } else {
                navController.navigateBack()
            }
        } else if (BookListState.firstVisibleItemIndex == 0) {
            // BookListState begins at item 1. When back is pressed with item 0 visible, the list
            // animates back to item 1 instead of closing anything.
            rememberCoroutineScope.launch {
                BookListState.animateScrollToItem(1)
            }
        } else if (homeViewmodelObj.commentrypopup) {
            homeViewmodelObj.CommentryPopupEventHandle(PopUpOpenCloseEvent.CLOSE)
            timerViewModel?.manualCheckConditionForAutoIntertial(
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.OPEN
                    )
                },
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.CLOSE
                    )
                })
        } else if (homeViewmodelObj.versereport_popup.currentState) {
            // Closing the verse report plays background music again, matching the pause done when
            // the sync callback opened it.
            homeViewmodelObj.versereport_popup.targetState = false
            BackGroundMusic(BackgroundMusicState.Play, mainActivity)
        } else if (audiovisibale.value) {
            // The audio bar closes in three steps: first the voice sheet, then the selection is
            // reset to -1, and only after that is the player paused, the bar hidden and background
            // music played again.
            if (mainviewmodel.voiceSheet.currentState) {
                mainviewmodel.voiceSheet.targetState = false
            } else if (mainviewmodel.isSelected != -1) {
                mainviewmodel.isSelected = -1
            } else {
                utils.exoPlayer?.pause()
                audiovisibale.value = false
                BackGroundMusic(BackgroundMusicState.Play, mainActivity)
            }
        } else if (texttospeechpopup.value) {
            texttospeechpopup.value = false
            BackGroundMusic(BackgroundMusicState.Play, mainActivity)
        } else if (PopUp_state.intValue == utils.heightforcircleshapeforcolor) {
            // When PopUp_state equals utils.heightforcircleshapeforcolor, a visible custom share
            // sheet is closed first. Otherwise PopUp_state goes back to 0, the value the final
            // navigation branch needs.
            if (customShare.targetState) {
                customShare.targetState = false
            } else {
                PopUp_state.intValue = 0

                timerViewModel?.manualCheckConditionForAutoIntertial(
                    {
                        timerViewModel?.popupState(
                            AutoIntertialLoaderstate.OPEN
                        )
                    },
                    {
                        timerViewModel?.popupState(
                            AutoIntertialLoaderstate.CLOSE
                        )
                    })
            }

        } else if (homeViewmodelObj.chooseaudiotexttospeechsheet.value) {
            // The flag is cleared inside a coroutine, so the chooser closes on a later frame
            // rather than inside the back callback.
            rememberCoroutineScope.launch {
                homeViewmodelObj.chooseaudiotexttospeechsheet.value = false
            }
        } else if (bookListPopup.currentState) {
            // Only the sheet's target is changed here, and currentState becomes false once the
            // close animation finishes.
            try {
                rememberCoroutineScope.launch {
                    bookListPopup.targetState = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (homeViewmodelObj.modelbottomsheetsingleswipe) {
            // The single-swipe sheet closes the same way as its own close callback: the sheet
            // closes first, then the timer decides on the interstitial loader.
            homeViewmodelObj.modelBottomSheetStateChange(
                PopUpOpenCloseEvent.CLOSE
            )
            timerViewModel?.manualCheckConditionForAutoIntertial(
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.OPEN,
                    )
                },
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.CLOSE
                    )
                })
        } else if (customShare.targetState) {
            customShare.targetState = false

            timerViewModel?.manualCheckConditionForAutoIntertial(
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.OPEN
                    )
                },
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.CLOSE
                    )
                })

        } else if (sharebottomimages.value) {
            // This branch pauses background music while closing the image-share sheet. The other
            // overlay branches either play it again or leave it as it is.
            BackGroundMusic(
                BackgroundMusicState.Pause, mainActivity
            )

            sharebottomimages.value = false

            timerViewModel?.manualCheckConditionForAutoIntertial(
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.OPEN
                    )
                },
                {
                    timerViewModel?.popupState(
                        AutoIntertialLoaderstate.CLOSE
                    )
                })
        } else if (PopUp_state.intValue == 0 && !audiovisibale.value && !homeViewmodelObj.commentrypopup) {

            // Reached only when no overlay is open. Theme 2 opens the menu screen and theme 6
            // opens its own home screen. Other themes show the close-app popup unless the
            // auto-show popup is visible. On the reading-plan description route every theme goes
            // back instead.
            if (utils.APPTHEME == 2) {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    navController.navigate(Screen.menu.route)

                } else {
                    navController.navigateBack()
                }

            } else if (utils.APPTHEME == 6) {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    navController.navigate(Screen.themesixhomeScreen.route)

                } else {
                    navController.navigateBack()
                }

            } else if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                if (!autoShowPopupState.currentState) {
                    homeViewmodelObj.commonpopupvariable = "AppClosePopup"
                    Close_App_Popup_Ads = null

                }
                // holdAdsPopupisOpen is called even when the auto-show popup blocked the close-app
                // dialog.
                timerViewModel?.holdAdsPopupisOpen()
            } else {
                navController.navigateBack()

            }
        }
    }
}







// Draws a book row in one of two layouts chosen by the app theme.
@Composable
fun BookListCard(
    item: Book,
    mainActivity: MainActivity,
    marker: mark_viewModel,
    backgroundColorObject: String,
    modeColor: Color,
    bookfontsize: TextUnit,
    biLangSecondBible: BibleSecondViewModel?,
    cardColor: Color,
    darkmode: Boolean,
    onClickBookName: (Int, Int, String) -> Unit,
) {
    // Theme 8 draws a flat 50 dp row: title, read count, then the chapter count behind a thin
    // divider. Every other theme draws a rounded card with a serial number, the title, the read
    // count and the chapter count. A tap in either layout reports the chapter count, book number
    // and title.
    if (utils.APPTHEME == 8) {
        Card(
            modifier = Modifier
                .padding(10.dp)

                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 800,
                        delayMillis = 0,
                        easing = LinearEasing
                    )
                )
                .clickable(onClick = {
                    onClickBookName(item.chapter_count, item.book_num, item.title)
                })
                .fillMaxWidth()
                .height(50.dp),

            shape = RoundedCornerShape(4.dp),
            backgroundColor = cardColor,
            elevation = 0.dp,
        )
        {
            // Inside the theme 8 card, a 10 dp side padding and vertical centring keep the title
            // and counts on one line.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 10.dp)
                    .shadow(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width left after the read count and the
                // chapter box.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(top = 2.dp, bottom = 2.dp),

                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The book being read and dark mode both get white text. Otherwise fixed dark
                    // blue shades are used for the title and the count.
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(start = 6.dp),
                        style = TextStyle(
                            color = if (utils.booknum.value == item.book_num || darkmode) {
                                Color.White
                            } else {
                                Color(0xFF2C3567)
                            },
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        ),

                        )

                }
                // The read count and the chapter box are spaced 8 dp apart and centred on the
                // row's height.
                Row(
                    verticalAlignment = Alignment.CenterVertically, // Center align items vertically
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Bookchapterreadcount(item, marker, mainActivity, darkmode)
                    // The chapter count sits in a fixed 58 dp box, with a 2 dp white line along
                    // its left edge as the separator.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(58.dp), // Adjust width based on your layout needs
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Draw the vertical separator line
                        Divider(
                            modifier = Modifier
                                .width(2.dp)
                                .align(Alignment.CenterStart)
                                .fillMaxHeight()
                            , // Line height equals the height of the Box
                            color = Color.White
                        )
                        // Text with padding
                        Text(
                            text = item.chapter_count.toString(),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, end = 6.dp),
                            style = TextStyle(
                                color = if (utils.booknum.value == item.book_num || darkmode) {
                                    Color.White
                                } else {
                                    Color(0xFF00339B)
                                },
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            ),

                            )
                    }
                }
            }
        }
    } else {

        // The when branches are checked in order, so the current book gets a green card even in
        // dark mode.
        Card(
            modifier = Modifier
                .padding(7.dp),
            shape = RoundedCornerShape(10.dp),
            // Conditional background color based on darkmode
            backgroundColor = when {
                utils.booknum.value == item.book_num -> Color.Green
                darkmode -> Color.Black
                else -> Color.White // Default case
            },

            ) {


            // padding comes before clickable, so the 5 dp margin inside the card does not react to
            // taps. Only the inner row area calls onClickBookName.
            Row(
                modifier = Modifier
                    .padding(5.dp)
                    .clickable(onClick = {
                        onClickBookName(item.chapter_count, item.book_num, item.title)
                    }),
                verticalAlignment = Alignment.CenterVertically

            ) {
                //bookNumbers
                BookSerialNumber(
                    backgroundColorObject = backgroundColorObject,
                    item = item,
                )
                //bookNames

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 2.dp, bottom = 2.dp),

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title uses the caller's mode colour and font size, and weight(1f) lets
                    // it take the width between the serial number and the counts.
                    SharedTextComponent(
                        text = item.title,
                        modifier = Modifier.padding(start = 9.dp),
                        color = modeColor,
                        fontSize = bookfontsize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )


                }
                // The read count and the chapter count follow the title in this layout, the same
                // order as the theme 8 row.
                Bookchapterreadcount(item, marker, mainActivity, darkmode)

                Chaptercountforbookpopup(item)

            }
        }
    }
}




// Lays out the drawer screen content with its app bar; the whole screen tilts while the
// theme-five row is scrolled near its start.
@Composable
fun MaincontentofDrawerScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    markasreadcolor: MutableState<Color>,
    verModel: verse_viewModel,
    fonterFamily: FontFamily,
    modifier: Modifier,
    pagerState: PagerState,
    pagerStateforlazycolumn: LazyListState,
    themefiveLazyRowstate: LazyListState,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    countpopupScrollstate: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>,
    toolbarOffsetHeightPx: MutableState<Int>,
    versevalue: VerseScreenUiUpdate,
    chapterOnClick: (Int) -> Unit,
    bookname: String,
    openSettingMenu: () -> Unit,
    openCommentry: () -> Unit,
    modelBottomSheetState: (Boolean) -> Unit,
    textBlinker: MutableState<Color>,
    homeViewmodelObj: homeViewmodel,
    themeSevenHomeScreen: @Composable () -> Unit,
    darkMode: Boolean,
) {

    // black is the background for both modes: Color.Black in dark mode and Color.White otherwise.
    val black = if (darkMode) Color.Black else Color.White

    // The same scope is passed to DismissibleAppBar and used by the overlay tap that scrolls the
    // row.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .graphicsLayer {
                // The screen turns about the Y axis only while the row is not on item 1 and its
                // first item is scrolled at most 143 px. The angle is offset/15 - 10 degrees: 0 px
                // gives -10°, 75 px gives -5°, and 143 px gives about -0.47°; in every other case
                // it is 0. Because the offsets are read inside graphicsLayer, the angle updates at
                // draw time without recomposition.
                rotationY = if (themefiveLazyRowstate.firstVisibleItemIndex != 1 &&
                    themefiveLazyRowstate.firstVisibleItemScrollOffset <= 143
                ) {
                    themefiveLazyRowstate.firstVisibleItemScrollOffset.toFloat() / 15 - 10
                } else
                    0f
            }
            .fillMaxSize()
    ) {

        // The caller's modifier sizes the content column, and the overlay Card below uses the same
        // modifier, so both cover the same bounds.
        Column(
            modifier = modifier.background(black)
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black)
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(black)
                ) {

                    // Many inputs to the app bar are global states (chapernum, sliderPosition,
                    // fontSpacing, lineheight, theme, tts_index). Reading them here makes this
                    // call recompose when any of them changes.
                    DismissibleAppBar(
                        mainActivity, utils.booknum, chapernum, navController,
                        fonterFamily, sliderPosition.floatValue, fontSpacing.floatValue, lineheight.floatValue,
                        darkMode, theme.value, tts_index, pagerStateforlazycolumn, markasreadcolor, verModel,
                        scope, pagerState, themefiveLazyRowstate, oldtestmentbooklazycolumn,
                        newtestmentbooklazycolumn, countpopupScrollstate, bookListPopup,
                        toolbarOffsetHeightPx, versevalue, chapterOnClick, bookname,
                        openSettingMenu, openCommentry, modelBottomSheetState, textBlinker,
                        homeViewmodelObj, themeSevenHomeScreen
                    )
                }
            }
        }

        // derivedStateOf recomposes this part only when the first visible index changes, not on
        // every pixel of scrolling.
        val firstVisibleIndex = remember {
            derivedStateOf {
                themefiveLazyRowstate.firstVisibleItemIndex
            }
        }

        // Transparent overlay shown while the row sits at its first item
        if (firstVisibleIndex.value == 0) {
            // While the row is on item 0, this transparent card sits over the content and takes
            // its taps. A tap scrolls the row to item 0 with offset 0, which by the formula above
            // is the full -10° tilt.
            Card(
                modifier = modifier
                    .noRippleClickable {
                        scope.launch {
                            themefiveLazyRowstate.scrollToItem(0)
                        }
                    },
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            ) {

            }
        }
    }
}




// Scrolls the drawer list from a coroutine started in the given scope.
private fun scrollDrawerList(scope: CoroutineScope, state: LazyListState) {
    // Launches in the given scope and returns at once. Any exception thrown by the scroll is
    // printed, not rethrown.
    scope.launch {
        try {
            // Skips the request while the list is already scrolling, so a drag or fling in
            // progress is not interrupted. Otherwise it animates to item 0.
            if (!state.isScrollInProgress) {
                state.animateScrollToItem(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Passes both colours to onColor and returns what it picks. It does not read the dark-mode
 * setting, so the caller's lambda decides which colour is used.
 */
fun darkModeColorChanger(isDarkModeColor: Color, lightModeColor: Color, onColor: (Color, Color) -> Color): Color {
    return onColor(isDarkModeColor, lightModeColor)
}

/**
 * Draws a 60 dp app bar with a home icon, the localised home title and an end-aligned icon button
 * that calls onScrollToMainScreen.
 */
@Composable
fun ThemeFive_darwerTopAppBar(
    mainActivity: MainActivity,
    onScrollToMainScreen: () -> Unit,
    darkModeColorChanger: (Color, Color) -> Color,
) {

    // The changer chooses between black and the parsed theme colour. Whatever it returns colours
    // both the app bar and the inner Box, so the two always match.
    val backgroundColor = darkModeColorChanger(Color(0xFF000000), Color(android.graphics.Color.parseColor(theme.value)))

    TopAppBar(
        modifier = Modifier.height(60.dp),
        backgroundColor = backgroundColor,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .background(color = backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {

            Icon(
                imageVector = Icons.Filled.Home,
                modifier = Modifier.size(40.dp).align(alignment = Alignment.CenterStart),
                tint = Color.White,
                contentDescription = null
            )

            // The title size is utils.default_fontSize + 5 before getNonScaledSp converts it; a
            // default of 14 gives 19. The font is the app's regular font resource.
            Text(
                mainActivity.getString(R.string.home),
                modifier = Modifier.align(alignment = Alignment.Center),
                color = Color.White, fontSize = getNonScaledSp(utils.default_fontSize + 5),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            // Any exception thrown by the callback is printed and dropped, so a failing scroll
            // does not end the click with a crash.
            IconButton(
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                onClick = {
                    try {
                        onScrollToMainScreen.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }) {
            }
        }
    }


}




// Draws one expandable main-menu row, with its icon and optional dropdown of sub-menu entries.
@Composable
fun ThemefiveLazyColumnContent(
    mainActivity: MainActivity,
    item: NavBarSubList,
    insidescope: CoroutineScope,
    navController: NavHostController,
    themefiveLazyRowstate: LazyListState,
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    expand: MutableState<Int>,
    onJonStateHandle: (Int) -> Unit,
    rateUs: MutableState<Boolean>,
    darkModeColorChanger: (light: Color, dark: Color) -> Color,
    homeViewmodelobj: homeViewmodel,
    darkModeChange: () -> Unit,
    menuStausController: MenuStatusController,

) {
    // The changer gets white first and black second. The one it returns colours the menu name and
    // the arrow.
    val foregroundcolor = darkModeColorChanger(Color.White, Color.Black)
    // animateContentSize animates the height change when the sub-menu card below appears or
    // disappears.
    Column(
        modifier = Modifier
            .animateContentSize { _, _ -> }, // Animate size change
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // Debounced click on the main menu row
                .clickable {
                    // handleThemeFiveItemClick receives expand and onJonStateHandle, so a tap on a
                    // row can change which row is open as well as navigate.
                    ClickHelper.getInstance().clickOnce {
                        handleThemeFiveItemClick(
                            insidescope,
                            item,
                            navController,
                            mainActivity,
                            rateUs,
                            expand,
                            onJonStateHandle,
                            menuStausController,
                            themefiveLazyRowstate
                        )
                    }
                }
                .height(70.dp)

                ,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                ,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The menu image is drawn at 40 dp inside a transparent card with no elevation,
                // using ContentScale.Fit so it is never cropped.
                Card( modifier = Modifier
                    .size(40.dp),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp

                ) {
                    Image(
                        painter = painterResource(item.mainMenuImage),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text  =  item.mainMenuName,
                    color = (foregroundcolor),
                    fontSize =  (getNonScaledSp(utils.default_fontSize)),
                    fontWeight =  (FontWeight.Bold),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

            // The arrow appears only on rows that have a sub-list, and it points up while expand
            // holds this row's id. expand holds one id at a time, so at most one row is open.
            if (item.isHaveSubList()) {
                Icon(
                    imageVector = if (expand.value == item.mainMenuId) Icons.Default.KeyboardArrowUp
                    else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.CenterEnd),
                    tint = foregroundcolor
                )
            }
        }

        // The sub-menu card is indented 40 dp from the start. ThemefiveMenuColumnContent returns a
        // composable function, which the trailing () calls at once.
        if(expand.value == item.mainMenuId){
            val subMenu: List<MenuSetter> = item.subList
            Card(
                modifier = Modifier
                    .padding(start = 40.dp, top = 13.dp, end = 8.dp, bottom = 13.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = dropdowncolor
            ){
                ThemefiveMenuColumnContent(
                    commonlist = subMenu,
                    navController = navController,
                    bookListPopup = bookListPopup,
                    insidescope = insidescope,
                    pagerState = pagerState,
                    oldtestmentbooklazycolumn = oldtestmentbooklazycolumn,
                    newtestmentbooklazycolumn = newtestmentbooklazycolumn,
                    darkModeChange = darkModeChange, // Pass as a lambda
                    themefiveLazyRowstate=themefiveLazyRowstate,
                    homeViewmodelobj=homeViewmodelobj

                )()

            }
        }
    }
}



/**
 * Theme 8 uses ThemeEightBottomBarView with search, library, daily-verse and audio actions plus an
 * ad slot. Every other theme draws a row of floating buttons over a fading gradient, raised by
 * toolbarOffsetHeightPx.
 */
@Composable
fun Bottombarhide(mainActivity: MainActivity, navController: NavHostController,
                  toolbarOffsetHeightPx: MutableState<Int>,
                  pagerStateforlazycolumn: LazyListState, modelBottomSheetState: (Boolean) -> Unit,
                  modifier: Modifier, isDark: Boolean,
                  chooseaudiotexttospeechsheet: MutableState<Boolean>
) {
    //show Custom Bottom app bar
    Box(modifier = Modifier) {  if (utils.APPTHEME==8){
        // Each callback is remembered with its keys (navController, or the activity and chooser
        // state for audio), so it keeps the same identity across recompositions while those keys
        // stay the same. Search first resets the topic filter to -1, the tab to 0 and the book
        // filter to -1.
        ThemeEightBottomBarView(onSearch = remember(navController){{
            searchByTopicCategoryId.value=-1
            objectForNavigationHelper = 1
            tabIndex= 0
            booknum_for_search=-1
            navController.navigate(Screen.search.route)
        }},
                onMyLibrary = remember(navController){{
                    objectForNavigationHelper = 1
                    adView_CollapsibleBannerAds_My_Libarary=null
                    // The library route takes 0 as its path argument, so the navigated route is
                    // Screen.mylib.route followed by "/0".
                    navController.navigate(Screen.mylib.route+"/"+0)
                    themeSixPageHalder=""
                }},
                onDailyVerse = remember(navController){{
                    adView_CollapsibleBannerAds_DailyVerse=null
                    objectForNavigationHelper = 1
                    navController.navigate(Screen.daily_verse.route)
                }},
                Color(android.graphics.Color.parseColor(theme.value)), isDark,
                onAudio =remember(mainActivity, chooseaudiotexttospeechsheet) {
                    {
                        // Traced: if the audio Bible setting is not "0" and text-to-speech is
                        // empty or "0", the audio bar opens. If text-to-speech is on but its
                        // language is empty, or both are set, the chooser opens. If the audio
                        // Bible is "0", the chooser always opens.
                        if(sharedHelper.getString(mainActivity,audiobibleisenable)!="0"){
                            if (
                                sharedHelper.getString(activity!!, texttospeechisenable)
                                    .isNullOrEmpty() ||
                                sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                    .isNullOrEmpty() ||
                                sharedHelper.getString(activity!!, texttospeechisenable)=="0"
                            ) {
                                if (sharedHelper.getString(activity!!, texttospeechisenable).isNullOrEmpty() ||
                                    sharedHelper.getString(activity!!, texttospeechisenable)=="0"){
                                    audiovisibale.value=true
                                }else{
                                    chooseaudiotexttospeechsheet.value = true
                                }
                            }else{
                                chooseaudiotexttospeechsheet.value = true
                            }
                        }else{
                            chooseaudiotexttospeechsheet.value = true
                        }
                        // Called after every audio tap on theme 8, whichever branch was taken.
                        timerViewModel?.holdAdsPopupisOpen()
                    }
                },
                             if (
                                 sharedHelper.getString(activity!!, texttospeechisenable)
                                     .isNullOrEmpty() ||
                                 sharedHelper.getString(activity!!, texttospeechlanguagecode).isNullOrEmpty()
                                 ||sharedHelper.getString(activity!!, texttospeechisenable)=="0"
                             ){
                                 // This flag is worked out from preferences on every composition.
                                 // It is true when text-to-speech is fully set up; otherwise it is
                                 // true only when the audio Bible setting is not "0".
                                 sharedHelper.getString(mainActivity,audiobibleisenable)!="0"
                             } else{
                                 true
                             }, checkForInternet(mainActivity),pagerStateforlazycolumn,modifier,
            {
                // The ad-slot lambda aligns ReadingScreenButtonAdView to the bottom centre of the
                // outer Box and gives it the reading list's state and the dark flag.
                Modifier.align(Alignment.BottomCenter).let {
                    ReadingScreenButtonAdView(mainActivity, it,pagerStateforlazycolumn,isDark)
                }
            })
    } else{
        // The row is raised by toolbarOffsetHeightPx.value in dp; a value of 30 lifts it 30 dp.
        // The gradient runs from transparent at the top to the page colour at the bottom, under
        // the buttons.
        Row(
            modifier = Modifier
                .offset(0.dp, -toolbarOffsetHeightPx.value.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, if(isDark) Color.Black else Color.White)
                    )
                )
                .height(70.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom){
            // Theme 5 shows only the audio button.
            if(APPTHEME==5){
                // Because && binds tighter than ||, the button needs a connection and either fully
                // set-up text-to-speech or an audio Bible setting that is non-empty and not "0".
                if (checkForInternet(activity!!)&&
                    ((!sharedHelper.getString(activity!!, texttospeechisenable)
                        .isNullOrEmpty()
                            &&
                            !sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                .isNullOrEmpty()
                            && sharedHelper.getString(activity!!, texttospeechisenable)!="0")
                    || (!sharedHelper.getString(activity!!,audiobibleisenable).isNullOrEmpty())
                    && sharedHelper.getString(activity!!,audiobibleisenable)!="0")) {
                    // Same decision as the theme 8 audio action, except that the audio Bible
                    // setting must also be non-empty to open the audio bar, and no ad-timer hold
                    // is made afterwards.
                    FloatingActionButton(
                        onClick = remember(
                            chooseaudiotexttospeechsheet)
                        {
                            {
                                if(!sharedHelper.getString(activity!!,audiobibleisenable).isNullOrEmpty()&&
                                    sharedHelper.getString(activity!!,audiobibleisenable)!="0"){
                                    if (
                                        sharedHelper.getString(activity!!, texttospeechisenable)
                                            .isNullOrEmpty()||
                                        sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                            .isNullOrEmpty()||
                                        sharedHelper.getString(activity!!, texttospeechisenable)=="0"
                                    ) {
                                        if (sharedHelper.getString(activity!!, texttospeechisenable).isNullOrEmpty()||
                                            sharedHelper.getString(activity!!, texttospeechisenable)=="0"){
                                            audiovisibale.value=true
                                        }else{
                                            chooseaudiotexttospeechsheet.value = true
                                        }
                                    }else{
                                        chooseaudiotexttospeechsheet.value = true
                                    }
                                }else{
                                    chooseaudiotexttospeechsheet.value = true
                                }
                            }
                        },
                        Modifier.size(iconcircle.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (isDark) {
                                    "#5C5C5C"
                                } else {
                                    theme.value
                                }
                            )
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.audiolisten),
                            contentDescription = "Menu",
                            tint = Color.White
                        )
                    }
                }

            }
            else{
                 // The reading-plan and search buttons are hidden on theme 4. The reading-plan
                 // button also needs the readingplanisenable preference to equal 1.
                 if(APPTHEME!=4) {
                     if (sharedHelper.getInt(mainActivity, "readingplanisenable") == 1) {
                    FloatingActionButton(
                        onClick =
                            remember(navController) {

                                {
                                    // Before opening the reading-plan home, this sets
                                    // readingplanhomescreenLazyListStatereinitialize to 0 and the
                                    // navigation flag to 1.
                                    readingplanhomescreenLazyListStatereinitialize = 0
                                    objectForNavigationHelper = 1
                                    navController.navigate(Screen.readingplanshome.route)

                                }


                            },
                        Modifier
                            .offset {
                                // IntOffset is in pixels, so each button is shifted 20 px up
                                // whatever the screen density, while the row's own offset above is
                                // in dp.
                                IntOffset(x = 0, y = +(-20))
                            }
                            .size(iconcircle.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (isDark == true) {
                                    "#5C5C5C"
                                } else {
                                    theme.value
                                }
                            )
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_recently_used),
                            contentDescription = "Reading_paln",
                            tint = Color.White
                        )
                    }
                }
                }
                 // Search from this row resets only the tab, to 0. It leaves the topic and book
                 // filters that the theme 8 search action clears.
                 if(APPTHEME!=4) {
                     FloatingActionButton(
                         onClick =

                             remember(navController) {

                                 {
                                     tabIndex = 0
                                     objectForNavigationHelper = 1
                                     navController.navigate(Screen.search.route)

                                 }
                             },
                         Modifier
                             .offset {
                                 IntOffset(x = 0, y = +(-20))
                             }
                             .size(iconcircle.dp),

                         backgroundColor = Color(
                             android.graphics.Color.parseColor(
                                 if (isDark == true) {
                                     "#5C5C5C"
                                 } else {
                                     theme.value
                                 }
                             )
                         )
                     ) {
                         Icon(
                             Icons.Filled.Search,
                             contentDescription = "Search",
                             tint = Color.White
                         )
                     }
                 }
                // The audio button uses the same visibility rule as on theme 5, and it is shown on
                // every theme except 8, theme 4 included.
                if (checkForInternet(activity!!)&&
                    ((!sharedHelper.getString(activity!!, texttospeechisenable)
                        .isNullOrEmpty()
                            &&
                            !sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                .isNullOrEmpty()
                            &&
                            sharedHelper.getString(activity!!, texttospeechisenable)!="0"
                            )
                    ||(!sharedHelper.getString(activity!!,
                        audiobibleisenable).isNullOrEmpty()
                            && sharedHelper.getString(activity!!, audiobibleisenable)!="0"
                            ))
                ) {
                    // The click follows the same decision tree as the theme 5 audio button: audio
                    // bar when text-to-speech is off or unset, chooser in every other case.
                    FloatingActionButton(
                        onClick = remember(chooseaudiotexttospeechsheet)
                        { {
                        if(!sharedHelper.getString(activity!!,audiobibleisenable).isNullOrEmpty()&&
                            sharedHelper.getString(activity!!,audiobibleisenable)!="0"){
                            if (
                                sharedHelper.getString(activity!!, texttospeechisenable)
                                    .isNullOrEmpty()||
                                sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                    .isNullOrEmpty()||
                                sharedHelper.getString(activity!!, texttospeechisenable)=="0"
                            ) {
                                if (sharedHelper.getString(activity!!, texttospeechisenable).isNullOrEmpty()||
                                    sharedHelper.getString(activity!!, texttospeechisenable)=="0"){
                                    audiovisibale.value=true
                                }else{
                                    chooseaudiotexttospeechsheet.value = true
                                }
                            }else{
                                chooseaudiotexttospeechsheet.value = true
                            }
                        }else{
                            chooseaudiotexttospeechsheet.value = true
                        }}

                        },
                        Modifier
                            .offset {
                                IntOffset(x = 0, y = +(-20))
                            }
                            .size(iconcircle.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (isDark == true) {
                                    "#5C5C5C"
                                } else {
                                    theme.value
                                }
                            )
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.audiolisten),
                            contentDescription = "Menu",
                            tint = Color.White
                        )
                    }
                }
                  // Hidden on theme 4. It calls modelBottomSheetState with true, and it is
                  // remembered on that callback, so a new callback from the caller replaces the
                  // click handler.
                  if(APPTHEME!=4) {
                      FloatingActionButton(
                          onClick = remember(modelBottomSheetState) {
                              {
                                  modelBottomSheetState(true)
                              }
                          },
                          Modifier
                              .offset {
                                  IntOffset(x = 0, y = +(-20))

                              }
                              .size(iconcircle.dp),
                          backgroundColor = Color(
                              android.graphics.Color.parseColor(
                                  if (isDark == true) {
                                      "#5C5C5C"
                                  } else {
                                      theme.value
                                  }
                              )
                          )
                      ) {
                          Icon(
                              Icons.Filled.Menu,
                              contentDescription = "Menu",
                              tint = Color.White
                          )
                      }
                  }
            }
        } } }
}




//<editor-fold desc="Popup Bottom-Main">
var colorforNoteUpdateIcon by mutableStateOf(Color.Unspecified)

/**
 * Popup card that lists the highlight colours in a row; each item is drawn by ToppopupviewItem.
 * Scrolls to the currently selected colour whenever PopUp_state changes.
 * @param vercolorChanger1 verseColorSaver_viewModel , size Int ,mainActivity: MainActivity,booknum Int ,chapernum Int,verseIndex Int,scope: CoroutineScope
 */
 @OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnrememberedMutableState", "CoroutineCreationDuringComposition")
@Composable
fun Toppopupview(
    vercolorChanger1: verseColorSaver_viewModel,
    size: Int,
    mainActivity: MainActivity,
    booknum: Int,
    chapernum: Int,
    verseIndex: Int,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    homeViewmodelObj: homeViewmodel,
    istherenote: Boolean
) {
    // The row state is remembered here, so the popup's scroll position is kept across
    // recompositions until the effect below moves it.
    val state = rememberLazyListState()
    LaunchedEffect(key1 = PopUp_state.intValue) {
       // indexOf returns -1 when the stored colour is not in the palette, and that case falls back
       // to the first item. A selected colour at palette index 5 scrolls the row to item 5.
       val position = utils.color_popup_highlight.indexOf(homeViewmodelObj.ticksetter.value)
           state.scrollToItem(if (position == -1) 0 else position)
    }
    // The card height is utils.heightforcircleshapeforcolor, the same value the back handler
    // compares PopUp_state against. istherenote picks a black card, otherwise white.
    Card(
        modifier = Modifier
            .height(utils.heightforcircleshapeforcolor.dp)
            .fillMaxWidth(),
        backgroundColor = if (istherenote) Color.Black else Color.White
    ) {

        LazyRow(
            modifier = Modifier.padding(top = 20.dp),
            state=state
        ) {
            // Every index from 0 to size - 1 goes to ToppopupviewItem, which builds the item's
            // content, and the returned function is called with this item scope and the index.
            items(size) { index ->

                ToppopupviewItem(
                    homeViewmodelObj,
                    scope,
                    vercolorChanger1,
                    booknum,
                    chapernum,
                    verseIndex,
                    mainActivity,
                    showSnacBarShow,
                    loginApisObj
                )(this, index)
            }
        }

    }


}


/**
 * One colour circle of the highlight popup; shows a tick when it is the selected colour.
 */
@Composable
fun HighLightItem(
    index: Int,
    false4nightMode: Boolean = true,
    onClick: () -> Unit,
    ticksetter: String
) {
    // parseColor throws IllegalArgumentException for a palette entry it cannot read, and index
    // must lie within color_popup_highlight.
    val highlightColor = Color(android.graphics.Color.parseColor(utils.color_popup_highlight[index]))
    // RoundedCornerShape(50) means 50 percent, which turns the square card into a circle.
    // false4nightMode only turns the click on or off.
    Card(
        modifier = Modifier
            .size(utils.circleshapeforcolor.dp)
            .padding(10.dp)
            .clickable(
                enabled = false4nightMode,
                onClick = onClick
            ),
        shape = RoundedCornerShape(50),
        backgroundColor = highlightColor
    ) {
        // Tick the colour that is currently selected
        if (ticksetter == utils.color_popup_highlight[index]) {
            // The tick compares the raw palette text with ticksetter, so the stored value must
            // match the palette entry exactly, letter case included.
            Icon(Icons.Rounded.Check, "", Modifier.padding(6.dp), tint = Color.White)
        }
    }

}

//endregion
