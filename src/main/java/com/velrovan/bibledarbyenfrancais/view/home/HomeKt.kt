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

/**
 * Read by the text-to-speech sheet. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var text: MutableState<AnnotatedString>
lateinit var tts_index: MutableIntState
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
    val selectstate = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    val mainviewmodel: mainviewmodel = hiltViewModel()
    val rememberCoroutineScope = rememberCoroutineScope()
    val BIBLE_VERSION = utils.sharedHelper.getString(mainActivity, "ISENABLE_AUTO_ADSLOAD")
    val interval =
        utils.sharedHelper.getString(mainActivity, "AUTO_ADS_LOAD_DURATION")
    // The auto-interstitial timer is set up only when auto loading is "1", the interval is not "0"
    // and there is no subscription.
    if (BIBLE_VERSION == "1" && interval != "0" && !utils.sharedHelper.getBoolean(
            mainActivity,
            utils.subscriptionEnable
        )
    ) {
        TimerViewmodelInitialzation(mainActivity)
    }
    val statusBarColor = if (selectstate.value) {
        "#000000"
    } else {
        utils.sharedHelper.getString(mainActivity, utils.theme)
    }
    // This runs on every recomposition, so the status bar colour follows selectstate each time
    // HomeUI recomposes.
    WindowCompat.setDecorFitsSystemWindows(mainActivity.window, true)
    val window = (mainActivity as Activity).window
    setStatusBarColor(window!!, android.graphics.Color.parseColor(statusBarColor))
    val readingScreencontent =
        homeViewmodelObj.readingScreencontent.collectAsStateWithLifecycle()
    // The Lazy is not remembered, so a new one is built on each recomposition. Each still resolves
    // to the same activity-scoped ViewModel once .value is read.
    val verseReportViewModel: Lazy<reportverse_viewmodel> = lazy {
        ViewModelProvider(mainActivity)[reportverse_viewmodel::class.java]
    }
    val colorReplaceStatebtn =
        remember { mutableStateOf(if (utils.readingplanScreenHandler == Screen.readingplansdesc.route) Color.Black else Color.Green) }
    // Scoped to the activity, so these instances are shared with other screens using the same
    // activity.
    val viewModel1 = ViewModelProvider(mainActivity as ViewModelStoreOwner)[BibleViewModel::class.java]
    val viewModel2 = ViewModelProvider(mainActivity as ViewModelStoreOwner)[verse_viewModel::class.java]
    val chapterwiseviewmodel = ViewModelProvider(mainActivity as ViewModelStoreOwner)[chapterwise_viewmodelclass::class.java]

    val verseReportApis =
        LoginApis(mainActivity)

    // isDigitsOnly is true for an empty string, so the isNotEmpty check is what keeps "" from
    // reaching toInt. "12" scrolls to item 12, and anything else starts at 0. A digit string
    // longer than Int allows still throws NumberFormatException from toInt.
    val initialScrollIndex = if (verseCount.isDigitsOnly()
        && verseCount.isNotEmpty() && verseCount != "null"
    ) {
        verseCount.trim().toInt()
    } else {
        0
    }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialScrollIndex)
    val indexonPopupCall = remember { mutableIntStateOf(0) }
    val bookName =
        homeViewmodelObj.BibleBookEvent(
            BibleBookEvent.BookNameByBookNumber,
            viewModel1, utils.booknum.value
        ).bookName ?: ""
    DisposableEffect(key1 = Unit) {
        onDispose {
        }
    }
    // LaunchedEffect(true) runs each time HomeUI enters composition, not once per app run. The
    // background-music part is limited by backgroundMusicCallState instead.
    LaunchedEffect(key1 = true) {
        // Background music starts only while backgroundMusicCallState is 0. Because the flag is
        // set to 1 after the try/catch, a failed start is not retried on later entries.
        if (backgroundMusicCallState.value == 0) {
            try {
                if (utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) {
                    val bmMusic =
                        utils.sharedHelper.getString(mainActivity, "bm_music")
                    if (!bmMusic.isNullOrEmpty()) {
                        // Only the last path segment of the saved value is used. For example
                        // "a/b/song.mp3" looks up "song.mp3" in the app's external music
                        // directory, so nothing plays unless that file was stored there.
                        val fileName = bmMusic.substringAfterLast("/")
                        val file = File(
                            mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                            fileName
                        )
                        if (file.exists() && file.isFile()) {
                            // One player is kept in utils.BM_exoPlayer and reused. A second entry
                            // resumes it instead of building another player over the same file.
                            if (utils.BM_exoPlayer == null) {
                                val exoPlayer = ExoPlayer.Builder(mainActivity).build()
                                // Passing true lets ExoPlayer manage audio focus, so other apps'
                                // playback can pause or duck this music.
                                exoPlayer.setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setUsage(C.USAGE_GAME)
                                        .setContentType(C.CONTENT_TYPE_MUSIC).build(),
                                    true
                                )
                                val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
                                exoPlayer.setMediaItem(mediaItem)
                                exoPlayer.prepare()
                                exoPlayer.play()
                                // REPEAT_MODE_ONE loops the single track until something pauses or
                                // releases the player.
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

        // Set to 1 on every entry here. The chapter-count buttons reset it to 0 when pressed.
        objectForNavigationHelper = 1
        // ReadingScreenDataInit runs on Dispatchers.IO, so anything it writes into Compose state
        // is written off the main thread.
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

    // The key is the three values joined into one string, so the queue call reruns whenever the
    // book, chapter or readingScreenState changes.
    LaunchedEffect("${utils.booknum.value}${chapernum.intValue}$readingScreenState") {
        homeViewmodelObj.ReadingScreenDataStoreINQueue(
            viewModel1,
            viewModel2,
            mainActivity,
            checkForInternet(mainActivity),
            chapterwiseviewmodel,
            verseReportViewModel.value
        )
    }

    val Note = ViewModelProvider(mainActivity as ViewModelStoreOwner)[Note_viewModel::class.java]

    val Bookmark_viewModel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[Bookmark_viewModel::class.java]


    val verseColorSaver_viewmodel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[verseColorSaver_viewModel::class.java]

    AfterLoginDataSync(
        verseReportApis,
        mainActivity,
        rememberCoroutineScope,
        Note,
        Bookmark_viewModel,
        verseColorSaver_viewmodel
    ) {
        // After the login sync, the verse-report sheet opens only when a verse popup is active.
        // Background music pauses first and the subscription loader is cleared.
        if (PopUp_state.intValue != 0) {
            BackGroundMusic(BackgroundMusicState.Pause, mainActivity)

            subscriptionLoading.value = false
            homeViewmodelObj.versereport_popup.targetState =
                true
        }
    }
    val statuebarColor = stausbarcolorFunction(mainActivity)
    val font = getfont(mainActivity)
    // Remembered once, so the initial value ignores later theme or dark-mode changes unless
    // ThemeDialogContent updates this state.
    val themestatusbar = remember {
        mutableIntStateOf(
            if (selectstate.value) android.graphics.Color.parseColor("#000000")
            else android.graphics.Color.parseColor(theme.value)
        )
    }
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
    // Plan activities are loaded only on the reading-plan route. Everywhere else the list is
    // empty, which sends the marker lookup below to its placeholder branch.
    val entityActivities = if (utils.readingplanScreenHandler == Screen.readingplansdesc.route) {
        ViewModelProvider(mainActivity)[readingplanactivity_viewmodel::class.java].getplandayactivity_details(
            planId
        )
    } else {
        emptyList<planday_activity>()
    }



    // Remembered once, so the marker colour reflects the plan's read state at first composition
    // only. Later changes come through colorReplaceStatebtn and the composables that receive this
    // state.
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
                // Green marks a verse already read in the plan. White is the default both here and
                // outside the reading-plan route.
                if (isComplited) Color.Green else Color.White

            } else {
                Color.White
            }
        )
    }

    val show =
        remember { mutableStateOf(false) } // shows the verse report loader

    val versereportPopupView1 = @Composable {
        CustomeBottomSheet(homeViewmodelObj.versereport_popup, {
            VerseReportSheetContent(mainActivity, show, homeViewmodelObj)
        })
        if (show.value) {
            reportverse_alert(show)
        }
    }

    val popupimageenttiyViewmodel: Lazy<popupimageEntity_viewmodel> = lazy {
        ViewModelProvider(mainActivity as ViewModelStoreOwner)[popupimageEntity_viewmodel::class.java]
    }

    val oldtestmentbooklazycolumn = rememberLazyListState(0, 0)
    val newtestmentbooklazycolumn = rememberLazyListState(0, 0)
    val countpopupScrollstate = rememberLazyListState(0, 0)
    // Starting at item 1 keeps item 0 hidden until the user scrolls up. The back handler depends
    // on this.
    val BookListState = rememberLazyListState(1)
    val testmentScreenPopupState = rememberPagerState(testmentpopuppagervalue.intValue)
    val OnetimeHandlecoloreclick = remember { mutableIntStateOf(0) }
    val checkstatus = remember { mutableStateOf(false) }

    BibleZTheme(mainActivity, selectstate.value) {
        HomeScreenContent(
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
        )
    }


    // Rate us function
    run {
        rateus_alert(
            homeViewmodelObj.rate_us,
            selectstate.value,
            navController,
            mainActivity,
            "Auto"
        )
    }

    // This is written during composition and again after the book-list sheet. Both writes read the
    // same book, chapter and verse, so both store the same colour.
    homeViewmodelObj.ticksetter.value =
        verseColorSaver_viewmodel.getColor(utils.booknum.value, chapernum.intValue, verseIndex.intValue)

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
            // Closing the module sheet is followed by the auto-interstitial check. That check
            // opens or closes its loader through the two callbacks.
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

    // Only theme 3 resolves the second-language ViewModel. The book lists receive null for every
    // other theme.
    val biLangBookname: Lazy<BibleSecondViewModel?> = lazy {
        if (utils.APPTHEME == 3) {
            ViewModelProvider(mainActivity as ViewModelStoreOwner)[BibleSecondViewModel::class.java]
        } else {
            null
        }
    }


    run {
        CustomeBottomSheet(bookListPopup, {
            // Picking a book does not open its text. It opens the chapter-count popup and stores
            // the chapter count, the pending book number and the title for it.
            val onBookClick: (Int, Int, String) -> Unit = { chapterCount, bookNumber, BookName ->
                homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.OPEN)
                setChaptercount(chapterCount)
                tempbooknumber = bookNumber
                bookTitle = BookName
            }
            // Themes 2 and 4 fill the whole sheet. Theme 8 and the default only fill its height.
            when (utils.APPTHEME) {
                2, 4 -> {
                    Card(
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = if (selectstate.value) Color.Black else Color.White
                    ) {
                        BookListThemeTwoFour(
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
                        )
                    }
                }

                8 -> {
                    Card(
                        modifier = Modifier.fillMaxHeight(),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = if (selectstate.value) Color.Black else Color.White
                    ) {
                        BookListThemeEight(
                            mainActivity,
                            oldtestmentbooklazycolumn,
                            newtestmentbooklazycolumn,
                            rememberCoroutineScope,
                            testmentScreenPopupState,
                            homeViewmodelObj,
                            selectstate,
                            verseMarkerViewModel,
                            biLangBookname,
                            onBookClick
                        )
                    }
                }

                else -> {
                    // The theme string must be parseable by Color.parseColor, or opening this
                    // sheet throws.
                    val color = Color(android.graphics.Color.parseColor(theme.value))
                    Card(
                        modifier = Modifier.fillMaxHeight(),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = if (selectstate.value) Color.Black else Color.White
                    ) {
                        BookListDefault(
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

    // The shadow box covers the whole screen behind the commentary card, and its click handler
    // does nothing.
    if (homeViewmodelObj.commentrypopup) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(shadow)
            .noRippleClickable {
            }) {
            Card(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(14.dp, 0.dp, 14.dp, 0.dp)
                    .height(if (utils.isTabDevice(mainActivity)) 800.dp else 600.dp)
                    .width(if (utils.isTabDevice(mainActivity)) 620.dp else 380.dp)
            ) {
                Commentrybiblefunction(mainActivity,
                    theme,
                    selectstate.value,
                    homeViewmodelObj.BibleBookEvent(
                        BibleBookEvent.BookNameByBookNumber,
                        viewModel1, utils.booknum.value
                    ).bookName ?: "",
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
        val onClickChapterNumber: (Int) -> Unit = { chapter ->
            chapterNumberSelected(
                chapter,
                homeViewmodelObj,
                mainActivity,
                viewModel2,
                rememberCoroutineScope,
                scrollState,
                verseMarkerViewModel,
                checkstatus,
                OnetimeHandlecoloreclick
            )
        }
        when (utils.APPTHEME) {
            4, 2 -> {
                // onDismissRequest is empty, so an outside tap or back does not close this dialog.
                // Only a chapter choice or the bottom button does.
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
                        // The bottom button appears only when the book list is closed, so from
                        // inside the book list the only way out of this dialog is to pick a
                        // chapter.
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
                                        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                                            if (objectForNavigationHelper == 1) {
                                                objectForNavigationHelper = 0
                                            }
                                            try {
                                                // Old Testament books are on the first pager page
                                                val page = if (utils.booknum.value < 39) 0 else 1
                                                // If the book list is already open, only its page
                                                // changes. Otherwise both testament lists also
                                                // return to the top before the sheet opens.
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
                                            try {
                                                // The button toggles the book-list sheet. The
                                                // chapter popup still closes after it, whichever
                                                // state the sheet was in.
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
                                    ChapterCountButtonText(mainActivity)
                                }
                            }
                        }
                    }
                }, shape = RoundedCornerShape(20.dp)
                )
            }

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
                        // Theme 8 repeats the page scroll of the other themes but does not toggle
                        // bookListPopup here.
                        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                            if (objectForNavigationHelper == 1) {
                                objectForNavigationHelper = 0
                            }
                            try {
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
                        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                    },
                    homeViewmodelObj::ChapterCountPopupEvent,
                    selectstate.value
                )
            }

            else -> {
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
                                    ChapterCountButtonText(mainActivity)
                                }
                            }
                        }
                    }
                }, shape = RoundedCornerShape(20.dp)
                )
            }
        }

    }

    // This starts and stays false here. The back handler reads its currentState to avoid stacking
    // the close-app popup over a visible auto-show popup.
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

    // The text-to-speech sheet reads text and tts_index, so both lateinit values must be assigned
    // before this flag turns true.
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

    // commonpopupvariable selects at most one of these popups, and setting it to "" hides both.
    if (homeViewmodelObj.commonpopupvariable == "AppClosePopup") {
        CloseAppPopup(
            mainActivity,
            statuebarColor,
            { homeViewmodelObj.commonpopupvariable = "" })
    }
    if (homeViewmodelObj.commonpopupvariable == "ThemeOpenPopup") {

        // Back and outside taps are disabled by DialogProperties, so the dialog stays open until
        // its content clears commonpopupvariable.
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

    // Back presses are resolved top-down, and only the first matching branch runs. Each press
    // closes one layer, so reordering the branches changes which overlay back dismisses first. The
    // final branch runs only when no popup, audio bar or commentary is showing.
    BackHandler(true) {
        // On theme 4, until "onetimeshowhomescreen" has been stored, back skips every other check.
        // Outside the reading-plan route it opens the close-app popup and clears
        // Close_App_Popup_Ads; inside that route it pops the back stack. The chapter-count buttons
        // store the flag, so this path ends once one of them is pressed.
        if (!utils.sharedHelper.getBoolean(mainActivity, "onetimeshowhomescreen") && utils.APPTHEME == 4) {
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                homeViewmodelObj.commonpopupvariable = "AppClosePopup"
                Close_App_Popup_Ads = null
            } else {
                navigateBack(navController)
            }
        } else if (BookListState.firstVisibleItemIndex == 0) {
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
            homeViewmodelObj.versereport_popup.targetState = false
            BackGroundMusic(BackgroundMusicState.Play, mainActivity)
        } else if (audiovisibale.value) {
            // Back unwinds the audio bar in three steps: it closes the voice sheet, then resets
            // isSelected to -1, then pauses the player, hides the bar and resumes background
            // music.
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
            rememberCoroutineScope.launch {
                homeViewmodelObj.chooseaudiotexttospeechsheet.value = false
            }
        } else if (bookListPopup.currentState) {
            try {
                rememberCoroutineScope.launch {
                    bookListPopup.targetState = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (homeViewmodelObj.modelbottomsheetsingleswipe) {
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

            // Themes 2 and 6 go to their own menu or home route on back instead of offering to
            // close the app. Inside the reading-plan route every theme pops the back stack.
            if (utils.APPTHEME == 2) {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    navController.navigate(Screen.menu.route)

                } else {
                    navigateBack(navController)
                }

            } else if (utils.APPTHEME == 6) {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    navController.navigate(Screen.themesixhomeScreen.route)

                } else {
                    navigateBack(navController)
                }

            } else if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                // The close-app popup is skipped while the auto-show popup is visible, but
                // holdAdsPopupisOpen is called either way.
                if (!autoShowPopupState.currentState) {
                    homeViewmodelObj.commonpopupvariable = "AppClosePopup"
                    Close_App_Popup_Ads = null

                }
                timerViewModel?.holdAdsPopupisOpen()
            } else {
                navigateBack(navController)

            }
        }
    }
}



/**
 * The private lateinit states below are read throughout HomeUI. Since they are private, they can
 * only be assigned in this file, and each read before assignment throws
 * UninitializedPropertyAccessException.
 */
private lateinit var indexvalue: MutableIntState
lateinit var theme: MutableState<String>
private lateinit var chapernum: MutableIntState
private lateinit var PopUp_state: MutableIntState
private lateinit var sharebottomimages: MutableState<Boolean>
private lateinit var audiovisibale: MutableState<Boolean>
private lateinit var verseIndex: MutableIntState
private lateinit var testmentpopuppagervalue: MutableIntState


private lateinit var texttospeechpopup: MutableState<Boolean>

/**
 * True while the book-list bottom sheet is shown. The chapter-count buttons and the back handler
 * toggle it through targetState.
 */
lateinit var bookListPopup: MutableTransitionState<Boolean>
