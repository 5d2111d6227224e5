/*
 * Runs the reader's home screen in Jetpack Compose. Many states are declared at top level and live
 * for the whole process, so a write from any helper here (chapernum, text, tts_index, PopUp_state
 * and others) recomposes every composable that reads them. Home chooses between LoginView and
 * HomeUI from homeViewmodel.loginAuth. HomeUI builds chapter callbacks that lead into
 * textToSpeechChapterBack and textToSpeechVerseBack; these move utils.booknum and chapernum, store
 * them through utils.sharedHelper and either restart or stop speech. The ad helpers read adsType
 * and subscriptionEnable from the same preferences, pick AdMob or FacebookAds, and rotate through
 * comma-separated ad ids with a counter kept in preferences, so each call advances the rotation
 * for the next.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdView
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import com.velrovan.bibledarbyenfrancais.view.readingplans.versereaderindex
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.ArrayList
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.texttospeech.pause
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.launch
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.google.accompanist.pager.PagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBabyName
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBiblecommunity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velrovan.bibledarbyenfrancais.commonUI.IndicatorshimmerAnimation
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import com.velrovan.bibledarbyenfrancais.view.bookshowingSheet
import kotlinx.coroutines.delay
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.derivedStateOf
import com.velrovan.bibledarbyenfrancais.view.TopAppBarViewComponet
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.commonUI.stringEncoder
import com.velrovan.bibledarbyenfrancais.view.ScrollConnection
import com.velrovan.bibledarbyenfrancais.view.commentryBible.Commentryviewholder
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import android.util.Log
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.res.stringResource
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectButton
import android.view.ViewGroup
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.Utils.FacebookAds
import com.velrovan.bibledarbyenfrancais.view.IndexOutOfBoundsExceptionHandler
import com.velrovan.bibledarbyenfrancais.view.androidviewwebview
import android.widget.Toast
import androidx.compose.ui.window.Dialog
import com.google.android.gms.ads.AdError
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.navigation.homeViewModel
import com.velrovan.bibledarbyenfrancais.view.rateus_alert
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ALERTCONTENT
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.CurrentDate
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.KEY_ACCOUNT_LOGIN
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.adsType
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.getCountOfDays
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.interstitialAdid
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.intertialAdIndexCounter
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.mutipleInterstitialAdid
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.solve_popup_intercation
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.subscriptionEnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.composed
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.delete_dataFromApi.deleteStoredatas
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.MyFunction
import com.velrovan.bibledarbyenfrancais.view.apiExceptionHandle
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ACCOUNT_TOKEN
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import java.net.SocketException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * The lint suppression is needed because this field lives for the whole process while the AdView
 * it holds keeps a reference to the Activity that created it.
 */
@SuppressLint("StaticFieldLeak")
var samlladViewBottom: AdView? = null


var chaptercount = 0

/**
 * Holds the result of mark_viewModel.finder for the current book and chapter.
 * textToSpeechChapterBack refreshes it each time it moves to another chapter or book.
 */
var markbutton = false

var tempbooknumber = 0

var onetimevariable = 0


/**
 * These top-level Compose states are not owned by any ViewModel or composition, so their values
 * survive screen changes for as long as the process lives. A write from a plain function, such as
 * the chapter helpers below, recomposes every composable that reads the state.
 */
var loadinDialog: MutableState<Boolean> = mutableStateOf(false)
var buttonClick = ""
var startIndex: MutableIntState = mutableIntStateOf(-1)
/**
 * The initial value is copied from versereaderindex once, when this file's top-level properties
 * are first initialised. Later changes to versereaderindex do not reach this state unless some
 * code writes it again.
 */
var indexvalue: MutableIntState = mutableIntStateOf(versereaderindex)
var dayTaskIncreament: MutableIntState = mutableIntStateOf(1)
var plancompleted_all: MutableState<Boolean> = mutableStateOf(false)
var plancompleted_all_home: MutableState<Boolean> = mutableStateOf(false)

// Default header colour depends on the app type and theme
var theme: MutableState<String> = mutableStateOf(
    if (utils.APPTYPE == 1) {
        // These are the same defaults that stausbarcolorFunction falls back to when no theme
        // string is saved, so the header and the status bar agree before the user picks a theme.
        if (utils.APPTHEME == 5) "#043153" else "#3e54af"
    } else "#009000"
)
/**
 * Chapter index within the current book. The helpers pass 0 for a book's first chapter, so the
 * index counts from 0. Moving chapter always updates this state and the utils.chapternum
 * preference together.
 */
var chapernum: MutableIntState = mutableIntStateOf(0)
/**
 * Stays 0 while closed. Colorcard switches it between 0 and utils.heightforcircleshapeforcolor,
 * and the scroll button in DismissibleAppBar treats any other value as an open popup that blocks
 * scrolling.
 */
var PopUp_state: MutableIntState = mutableIntStateOf(0)
var sharebottomimages: MutableState<Boolean> = mutableStateOf(false)
var bookTitle = ""
var audiovisibale: MutableState<Boolean> = mutableStateOf(false)
var textClickChecker: MutableIntState = mutableIntStateOf(-1)
/**
 * Reset to 0 by both chapter helpers so a newly opened chapter starts at its first verse.
 */
var verseIndex: MutableIntState = mutableIntStateOf(0)
/**
 * Banner's onAdLoaded sets it to true. intersitialAfterSave sets it back to false when it only
 * shows the saved message or when there is no connection.
 */
var adchanger: MutableState<Boolean> = mutableStateOf(false)
var notespopupText = ""
var verseContent: MutableState<String> = mutableStateOf("")
/**
 * Sets the page the book-list pager opens on. onChapterPopupClose writes 0 or 1 from the current
 * book, and HomeUI passes it to rememberPagerState as initialPage, so the pager reopens on the
 * testament of the last book read.
 */
var testmentpopuppagervalue: MutableIntState = mutableIntStateOf(0)
var texttospeechpopup: MutableState<Boolean> = mutableStateOf(false)
/**
 * A plain list, not Compose state, so adding or removing entries does not trigger recomposition by
 * itself.
 */
var readName: ArrayList<Book> = ArrayList()
/**
 * Both chapter helpers write 0 to the tts_currentverse preference and then read it back into this
 * state, so after any chapter change it holds 0 and speech restarts from the first verse.
 */
var tts_index: MutableIntState = mutableIntStateOf(0)
/**
 * Holds the text shown for, and handed to, text-to-speech. The chapter helpers replace it with the
 * first text of the chapter they move to, before they stop or restart speech.
 */
var text: MutableState<AnnotatedString> = mutableStateOf(buildAnnotatedString { append("") })
/**
 * Like readName, a plain list that Compose does not observe.
 */
var versevalues: ArrayList<verse> = ArrayList()
var share_pref_valueis: MutableState<String> = mutableStateOf("")
var fontSpacing: MutableFloatState = mutableFloatStateOf(1.0f)
var lineheight: MutableFloatState = mutableFloatStateOf(1.0f)
var sliderPosition: MutableFloatState = mutableFloatStateOf(1.0f)
/**
 * Both currentState and targetState start false, so the book list starts closed with no transition
 * pending. Code that opens or closes it sets targetState and checks currentState for what is
 * visible now.
 */
var bookListPopup: MutableTransitionState<Boolean> = MutableTransitionState(false).apply {
    targetState = false
}
/**
 * Set to 0 when the old-testament tab or the back arrow is used and to 1 for the new-testament
 * tab. onChapterPopupClose turns a 1 back into 0. The delegate lets callers read and write it as a
 * plain Int while Compose still tracks it.
 */
var objectForNavigationHelper by mutableIntStateOf(0)
/**
 * When true, DismissibleAppBar draws a full-width LinearProgressIndicator above the top bar.
 */
var gettingOfflineDataLoader: MutableState<Boolean> = mutableStateOf(false)
// The daily verse may open by itself until the home screen has shown its own popup.
var autoPopupShow by mutableStateOf(AutoPopupStates.DAILY_VERSE)

/**
 * Entry composable for the home route. It gets homeViewmodel from Hilt, stores it in the shared
 * homeViewModel so popups drawn elsewhere can reach it, and shows LoginView while loginAuth is
 * true, otherwise HomeUI with the route arguments. Both outcomes of the login callback set
 * loginAuth back to false, so the screen returns to HomeUI once login ends. A successful login
 * also opens the verse-report popup and pauses background music; any other outcome resumes the
 * music.
 */
@OptIn(ExperimentalPagerApi::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun Home(
    mainActivity: MainActivity,
    navController: NavHostController,
    count: String,
    chap: String,
    name: String,
    verseCount: String,

    ) {

    // hiltViewModel returns the instance tied to the current ViewModelStoreOwner, so
    // recompositions get the same object and loginAuth keeps its value across them.
    val homeViewmodelObj: homeViewmodel = hiltViewModel()
    // Reached by the popups drawn outside the home screen
    homeViewModel = homeViewmodelObj

    // Remembered here so its value outlives recompositions of Home and is shared with HomeUI.
    val state = remember {
        mutableIntStateOf(0)
    }

    val homeUI = homeViewmodelObj.loginAuth
    when (homeUI) {
        false -> {
            HomeUI(
                mainActivity = mainActivity,
                navController = navController,
                count,
                chap,
                name,
                verseCount, homeViewmodelObj, state
            )

        }

        true -> {
            // The Boolean passed to the callback tells which path to take: true is handled as a
            // completed login, and any other value only returns to the home UI.
            LoginView(mainActivity = mainActivity, navController = navController) {
                if (it) {

                    homeViewmodelObj.loginAuth = false
                    subscriptionLoading.value = false
                    // Setting targetState to true starts the verse-report popup's enter
                    // transition. The popup shows only after HomeUI is composed again, since
                    // loginAuth was cleared just above.
                    homeViewmodelObj.versereport_popup.targetState = true
                    BackGroundMusic(BackgroundMusicState.Pause, mainActivity)
                } else {
                    homeViewmodelObj.loginAuth = false
                    BackGroundMusic(BackgroundMusicState.Play, mainActivity)
                }
            }
        }
    }
}



// Card showing the percentage of a book's chapters that have been read.
@Composable
fun Bookchapterreadcount(
    item: Book, marker: mark_viewModel, mainActivity: MainActivity,
    isDark:Boolean) {
    // getCount is called once for the check and again for the value. A book with no recorded
    // chapters draws nothing at all, not a 0% card.
    if (marker.getCount(item.book_num) != 0) {
        val counter = marker.getCount(item.book_num)
        val totalCount= item.chapter_count
        Card(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = if (utils.APPTHEME == 8) {
                // When APPTHEME is 8 the card has a transparent background and 0 dp elevation, so
                // only the percentage text shows. In all other themes it uses a solid black or
                // white card chosen by isDark.
                Color.Transparent

            } else {
                if (isDark) Color.Black else Color.White
            },
            elevation = (if (utils.APPTHEME == 8) 0 else 8).dp
        ) {

            // Percentage equals round(counter × 100 / chapter_count). For example, 3 of 50
            // chapters gives 300 / 50 = 6.0, shown as "6%", and 1 of 3 gives 33.33…, shown as
            // "33%".
            SharedTextComponent(
                text = "${Math.round((counter*100).toDouble()/totalCount)}%",
                modifier = Modifier.padding(if (utils.APPTYPE == 2) 7.dp else 14.dp),
                textAlign = TextAlign.Center,
                color = Color.Green

            )
        }


    }
}



/**
 * Sets up the objects the home screen needs: list and pager states, activity-scoped ViewModels,
 * and callbacks for choosing a chapter, closing the chapter popup and stepping to the previous or
 * next chapter. The chapter callbacks hand their work to homeViewmodel.onClickChapter and to the
 * two text-to-speech helpers below, passing in the shared scope, list state and ViewModels.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomeUI(
    activity : MainActivity,
    homeViewmodel: homeViewmodel
) {
    // One text-to-speech object is used for both chapter helpers, so stopping speech in one helper
    // affects the same engine the other helper restarts.
    val textTospeechObject = texttospeechMainViewmodel.getInstance()
    val scope = rememberCoroutineScope()

    var isDynamicActionBarVisible by remember { mutableStateOf(false) }

    // ViewModelProvider(activity) returns the activity's existing instance of a given class, so
    // every screen using the same activity shares these ViewModels. The lazy delegate only
    // postpones the lookup until the value is first read.
    val verse_history_viewmodel by lazy {
        ViewModelProvider(activity)[reportverse_viewmodel::class.java]
    }

    val currentPageIndex by remember { mutableIntStateOf(0) }

    // Lazy column state to control scrolling
    val bible_ListState = rememberLazyListState()
    // Book lists of the old and the new testament pages
    val oldTestamentListState = rememberLazyListState()
    val newTestamentListState = rememberLazyListState()
    // The pager starts on the testament saved in testmentpopuppagervalue, not always on the first
    // page.
    val pagerstate = rememberPagerState(initialPage = testmentpopuppagervalue.intValue)

    // These two lookups are eager, unlike the lazy ones around them, because the chapter callbacks
    // below capture them directly.
    val verse_viewmodel: verse_viewModel = ViewModelProvider(activity)[verse_viewModel::class.java]
    val viewModel_marks: mark_viewModel = ViewModelProvider(activity)[mark_viewModel::class.java]

    val planDetailActivity_viewmodel by lazy {
        ViewModelProvider(activity)[readingplanactivity_viewmodel::class.java]
    }

    val bottomsheet_viewmodel by lazy {
        ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    }

    val bible_popupimage_viewmodel by lazy {
        ViewModelProvider(activity)[popupimageEntity_viewmodel::class.java]
    }
    val bibleSecond_viewmodel by lazy {
        ViewModelProvider(activity)[BibleSecondViewModel::class.java]
    }

    // showChapterNumbers_home and chapterCount are passed into onClickChapter, which can update
    // them. Remembering them keeps their values between recompositions.
    val showChapterNumbers_home: MutableState<Boolean> = remember { mutableStateOf(false) }
    val chapterCount = remember { mutableIntStateOf(0) }
    val speakingIndex = remember { mutableIntStateOf(0) }

    // remember with no keys keeps the lambda built during the first composition, so it goes on
    // using the scope, list state and ViewModels captured at that time.
    val onChapterClick: (Int) -> Unit = remember {
        { chapter: Int ->
            homeViewmodel.onClickChapter(
                chapter, activity, verse_viewmodel, scope, bible_ListState,
                viewModel_marks, showChapterNumbers_home, chapterCount
            )
        }
    }

    // Closes the chapter popup and moves the book list to the testament of the current book
    val onChapterPopupClose: () -> Unit = remember {
        {
            // On the reading-plan description screen the pager and list are left alone, and only
            // the ViewModel event and the preference write at the end run.
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                if (objectForNavigationHelper == 1) {
                    objectForNavigationHelper = 0
                }
                try {
                    // Book numbers below 39 select page 0 and scroll the old list to index
                    // booknum; 39 and above select page 1 and scroll the new list to booknum - 39.
                    // For example, book 38 goes to page 0, item 38, and book 40 goes to page 1,
                    // item 1.
                    val page = if (utils.booknum.value < 39) 0 else 1
                    testmentpopuppagervalue.intValue = page
                    // While the book list is visible only the pager page changes. When it is
                    // hidden, the matching list is also scrolled to the book, so the next time it
                    // opens it shows the current book.
                    if (bookListPopup.currentState) {
                        scope.launch {
                            pagerstate.scrollToPage(page)
                        }
                    } else {
                        scope.launch {
                            pagerstate.scrollToPage(page)
                            if (page == 0) {
                                oldTestamentListState.scrollToItem(utils.booknum.value)
                            } else {
                                newTestamentListState.scrollToItem(utils.booknum.value - 39)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // This close request runs in its own coroutine, so it does not wait for the
                    // page and list scrolls launched above to finish.
                    scope.launch {
                        bookListPopup.targetState = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // These two steps run on every close, including on the reading-plan screen. The
            // preference write records that the home screen has been shown once.
            homeViewmodel.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
            utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", true)
        }
    }

    // Moves to the previous chapter (or previous book when APPTYPE is 2) and restarts speech
    val onPreviousChapter: () -> Unit = remember {
        {
            textToSpeechChapterBack(textTospeechObject, speakingIndex, activity, verse_viewmodel, scope, viewModel_marks, bible_ListState)
        }
    }

    // Moves to the next chapter (or next book when APPTYPE is 2); speech restarts only when speak is true
    val onNextChapter: (Boolean) -> Unit = remember {
        { speak: Boolean ->
            textToSpeechVerseBack(speak, textTospeechObject, speakingIndex, activity, verse_viewmodel, scope, bible_ListState)
        }
    }
}

// Moves to the previous chapter (or previous book when APPTYPE is 2) and restarts speech
fun textToSpeechChapterBack(
    textTospeechObject: texttospeechMainViewmodel,
    speakingIndex: MutableIntState,
    activity: MainActivity,
    verse_viewmodel: verse_viewModel,
    scope: CoroutineScope,
    viewModel_marks: mark_viewModel,
    bible_ListState: LazyListState
) {
    // Both resets happen before the book or chapter moves, so no verse index from the old chapter
    // carries into the new one.
    textTospeechObject.syncCompleted = false
    speakingIndex.intValue = 0
    // When APPTYPE is 2 the helper steps back one book and opens its chapter 0; otherwise it steps
    // back one chapter in the same book. Neither branch checks for the first book or chapter, so
    // the caller decides whether stepping back is allowed.
    if (utils.APPTYPE == 2) {
        utils.booknum.value--
        utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
        tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
        // The book number was decremented just above, so this loads the text of the new book's
        // chapter 0.
        text.value = AnnotatedString(verse_viewmodel.getverse(utils.booknum.value, 0, 0))
        scope.launch {
            bible_ListState.scrollToItem(0)
        }
        utils.sharedHelper.putInt(activity, utils.chapternum, 0)
        utils.sharedHelper.putInt(activity, utils.booknum_key, utils.booknum.value)
        verseIndex.intValue = 0
        markbutton = viewModel_marks.finder(utils.booknum.value, 0)
    } else {
        utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
        tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
        // The text is read from chapernum - 1 before the decrement below, so both refer to the
        // same target. For example, chapernum 5 reads chapter 4 and then becomes 4.
        text.value = AnnotatedString(
            verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue - 1, 0)
        )
        scope.launch {
            bible_ListState.scrollToItem(0)
        }
        // The state and the chapternum preference are updated together so the chapter survives a
        // restart.
        chapernum.intValue--
        utils.sharedHelper.putInt(activity, utils.chapternum, chapernum.intValue)
        verseIndex.intValue = 0
        // Refreshes the mark flag for the chapter just opened.
        markbutton = viewModel_marks.finder(utils.booknum.value, chapernum.intValue)
    }
    // Reads the text again using booknum and chapernum as they stand after the branch above.
    val verse = verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue, 0)
    // When pause.value is false, speech is stopped and only the shown text is replaced. When it is
    // true and an engine exists, speech is stopped and the same text is spoken from index 0.
    if (!pause.value) {
        textTospeechObject.textToSpeech?.stop()
        tts_index.intValue = 0
        text.value = AnnotatedString(verse)
    } else if (textTospeechObject.textToSpeech != null) {
        tts_index.intValue = 0
        textTospeechObject.textToSpeech?.stop()
        textTospeechObject.textToSpeech(activity, verse)
    }
}

// Moves to the next chapter (or next book when APPTYPE is 2); speech restarts only when speak is true
fun textToSpeechVerseBack(
    speak: Boolean,
    textTospeechObject: texttospeechMainViewmodel,
    speakingIndex: MutableIntState,
    activity: MainActivity,
    verse_viewmodel: verse_viewModel,
    scope: CoroutineScope,
    bible_ListState: LazyListState
) {
    // syncCompleted is cleared only when speech will be handled at the end; a silent move leaves
    // it as it was.
    if (speak) {
        textTospeechObject.syncCompleted = false
    }
    speakingIndex.intValue = 0
    // When APPTYPE is 2 the helper moves to the next book's chapter 0; otherwise it moves to the
    // next chapter in the same book. No upper limit is checked here.
    if (utils.APPTYPE == 2) {
        utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
        tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
        // This text is read before booknum is incremented, so booknum + 1 gives the book being
        // moved to. When speak is true it is replaced further down.
        text.value = AnnotatedString(verse_viewmodel.getverse(utils.booknum.value + 1, 0, 0))
        scope.launch {
            bible_ListState.scrollToItem(0)
        }
        // Incremented only after the text above was read with booknum + 1, so both refer to the
        // same book.
        utils.booknum.value++
        utils.sharedHelper.putInt(activity, utils.chapternum, 0)
        utils.sharedHelper.putInt(activity, utils.booknum_key, utils.booknum.value)
        // The preference was just set to 0, so reading it back makes chapernum 0 for the new book.
        chapernum.intValue = utils.sharedHelper.getInt(activity, utils.chapternum)
        verseIndex.intValue = 0
    } else {
        utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
        tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
        // Reads chapter chapernum + 1 before the increment below. For example, chapernum 2 loads
        // chapter 3 and then becomes 3.
        val nextVerse = verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue + 1, 0)
        text.value = AnnotatedString(nextVerse.ifEmpty { "" })
        scope.launch {
            bible_ListState.scrollToItem(0)
        }
        chapernum.intValue++
        utils.sharedHelper.putInt(activity, utils.chapternum, chapernum.intValue)
        verseIndex.intValue = 0
    }
    // With speak false the shown text has already been updated above and speech is not touched.
    if (speak) {
        val verse = verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue, 0)
        if (!pause.value) {
            textTospeechObject.textToSpeech?.stop()
            tts_index.intValue = 0
            text.value = AnnotatedString(verse)
        } else if (textTospeechObject.textToSpeech != null) {
            tts_index.intValue = 0
            textTospeechObject.textToSpeech?.stop()
            textTospeechObject.textToSpeech(activity, verse)
        }
    }
}





    /**
     * Draws the book number as a white label on a card rounded on its right side. book_num counts
     * from 0, so book 0 shows "1". backgroundColorObject must be a string
     * android.graphics.Color.parseColor accepts, such as "#RRGGBB"; any other string makes
     * parseColor throw.
     */
    @Composable
    fun BookSerialNumber(backgroundColorObject: String, item: Book) {
        Card(
            modifier = Modifier
                .wrapContentSize()
                .width(55.dp),
            shape = RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp),
            backgroundColor = Color(android.graphics.Color.parseColor(backgroundColorObject)),
        ) {
            SharedTextComponent(
                text = (item.book_num + 1).toString(),
                modifier = Modifier
                    .padding(start = 2.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
                color = Color.White,
                fontSize = getNonScaledSp(20),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

    }



/**
 * Header of the book-list popup. With APPTHEME 8 it draws a 60 dp bar with a toggle button and a
 * "Books" title, followed by TestamentTopics unless APPTYPE is 2. In other themes it draws two tab
 * columns for the old and new testament, only when APPTYPE is not 2. With APPTYPE 2 in any theme
 * other than 8, nothing is drawn.
 */
@ExperimentalAnimationApi
@ExperimentalPermissionsApi
@RequiresApi(Build.VERSION_CODES.R)
@ExperimentalPagerApi
@Composable
fun BookshowpopuptopAppbar(
        mainActivity: MainActivity,
        scope: CoroutineScope,
        pagerStateDerivedValue: Int,
        bookListPopup: MutableTransitionState<Boolean>,
        backgroundColor: (Color) -> Color,

        onClickNewTestament: () -> Unit,
        onClickOldTestament: () -> Unit,
        pagerState: PagerState,
        currentPagerState: State<Int>
) {
    // backgroundColor is a colour mapper supplied by the caller, so the same code gives a
    // different bar colour per theme or mode.
    if (utils.APPTHEME == 8) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(60.dp)
                        .background(backgroundColor(Color.Black)),
                contentAlignment = Alignment.TopStart
            ) {
                // The new target is the opposite of what is visible now (currentState), not of a
                // transition already pending.
                IconButton(
                    onClick = { scope.launch { bookListPopup.targetState = !bookListPopup.currentState } },
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                }


                Text(
                    text = "Books",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 25.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold
                )
            }

            // When APPTYPE is 2 the testament selector is left out and the header has only the
            // title bar.
            if (utils.APPTYPE != 2) {
                TestamentTopics(
                        pagerStateDerivedValue,
                        onClickNewTestament,
                        onClickOldTestament
                )
            }
        }
    } else {

                if (utils.APPTYPE != 2) {
                    Row(
                            modifier =
                                Modifier.fillMaxWidth()
                                    .height(60.dp)
                                    .background(Color.White),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                    ) {
                        // Tapping this column marks the old testament in objectForNavigationHelper
                        // and jumps the pager to page 0. A failed scroll is only printed. The
                        // selected tab is drawn 55 dp tall and the other 60 dp, so the height
                        // shows which tab is active.
                        Column(
                                modifier =
                                    Modifier.clickable(
                                                    onClick = {
                                                        scope.launch {
                                                            objectForNavigationHelper = 0
                                                            try {
                                                                pagerState.scrollToPage((0))
                                                            } catch (e: Exception) {
                                                                e.printStackTrace()
                                                            }
                                                        }
                                                    }
                                            )
                                            .weight(1f)
                                            .height(
                                                    if (currentPagerState.value == 0) 55.dp
                                                    else 60.dp
                                            )
                                            .background(backgroundColor(Color(0xFFB3B1B1))),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                        ) {
                            Box(modifier = Modifier.fillMaxWidth(),  contentAlignment = Alignment.TopStart) {
                            // The arrow click launches two coroutines. The first sets targetState
                            // to the visible state, and the second inverts whatever targetState
                            // holds when it runs, so the popup ends up heading away from its state
                            // at that point.
                            Icon(
                                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                    contentDescription = "arrow Down",
                                    modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 3.dp)
                                        .size(if (utils.isTabDevice(mainActivity)) 45.dp else 30.dp)
                                        .clickable(
                                            onClick = {
                                                try {
                                                    if (bookListPopup.currentState) {
                                                        scope.launch {
                                                                bookListPopup.targetState = true
                                                        }
                                                    } else {
                                                        scope.launch {
                                                                bookListPopup.targetState = false
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                objectForNavigationHelper = 0
                                                scope.launch {
                                                    bookListPopup.targetState = !bookListPopup.targetState
                                                }
                                            }
                                        ),
                                tint = Color.White
                            )
                            Text(
                                        text =
                                            mainActivity.resources.getString(
                                                    R.string.tabrow_oldtestament
                                            ),
                                        color = Color.White,
                                    modifier = Modifier.align(Alignment.Center),
                                        fontSize =
                                            if (utils.isTabDevice(mainActivity)) 23.nonScaledSp
                                            else 15.nonScaledSp,
                                        fontWeight =
                                            if (currentPagerState.value == 0) FontWeight.ExtraBold
                                            else FontWeight.Medium,
                                        textAlign = TextAlign.Center
                                )
                            }
                        }
                        // Same as the old-testament column, but writes 1 to
                        // objectForNavigationHelper and jumps to page 1.
                        Column(
                                modifier =
                                    Modifier.clickable(
                                                    onClick = {
                                                        scope.launch {
                                                            objectForNavigationHelper = 1
                                                            try {
                                                                pagerState.scrollToPage((1))
                                                            } catch (e: Exception) {
                                                                e.printStackTrace()
                                                            }
                                                        }
                                                    }
                                            )
                                            .weight(1f)
                                            .height(
                                                    if (currentPagerState.value == 1) 55.dp
                                                    else 60.dp
                                            )
                                            .background(backgroundColor(Color(0xFFB3B1B1))),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                        ) {

                            Text(
                                        text =
                                            mainActivity.resources.getString(
                                                    R.string.tabrow_newtestament
                                            ),
                                        color = Color.White,
                                        fontSize =
                                            if (utils.isTabDevice(mainActivity)) 23.nonScaledSp
                                            else 15.nonScaledSp,
                                        fontWeight =
                                            if (currentPagerState.value == 1) FontWeight.ExtraBold
                                            else FontWeight.Medium,
                            textAlign = TextAlign.Center)

                        }
                    }
                }


    }
}



// Two-card selector for the Old and New Testament topics,
// plus small helpers that launch popup and pager animations from a coroutine scope.
@Composable
fun TestamentTopics(
    pagerstatederivedvalue: Int,
    onClickNewTestament: () -> Unit,
    onClickOldTestament: () -> Unit
) {

    // pagerstatederivedvalue picks the selected card: 0 highlights "Old Testament" and 1
    // highlights "New Testament". The selected card is white, raised 15 dp and has blue text; the
    // other is flat with grey text.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = when (pagerstatederivedvalue == 0) {
            true -> Color(0XFF196BFD)
            false -> Color(0XFFAEBAC8)
        }

        // noRippleClickable handles the tap without a ripple; the Card's own elevation is the only
        // selection feedback.
        Card(
            Modifier
                .noRippleClickable { onClickOldTestament.invoke() }
                .height(60.dp)
                .weight(1f)
                .padding(10.dp),
            RoundedCornerShape(4.dp),
            backgroundColor = if (pagerstatederivedvalue == 0) Color.White else Color(0XFFF7F8FA),
            elevation = if (pagerstatederivedvalue == 0) 15.dp else 0.dp
        ) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    "Old Testament",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }
        }
        val textColor2 = when (pagerstatederivedvalue == 1) {
            true -> Color(0XFF196BFD)
            false -> Color(0XFFAEBAC8)
        }
        Card(
            Modifier
                .noRippleClickable { onClickNewTestament.invoke() }
                .height(60.dp)
                .weight(1f)
                .padding(10.dp),
            RoundedCornerShape(4.dp),
            backgroundColor = if (pagerstatederivedvalue == 1) Color.White else Color(0XFFF7F8FA),
            elevation = if (pagerstatederivedvalue == 1) 15.dp else 0.dp
        ) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    "New Testament",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = textColor2,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }
        }
    }
}

/**
 * Flips targetState relative to the pending target, not the visible state, so two fast calls
 * cancel each other out.
 */
private fun launchBookShowPopupToggle(
    scope: CoroutineScope,
    bookShowPopupState: MutableTransitionState<Boolean>
) {
    scope.launch { bookShowPopupState.targetState = !bookShowPopupState.targetState }
}

/**
 * Starts an animated move to page 0 in its own coroutine and returns at once;
 * launchPagerScrollToPageAlt does the same for page 1.
 */
private fun launchPagerScrollToPage(
    scope: CoroutineScope,
    pagerState1: PagerState
) {
    scope.launch { pagerState1.animateScrollToPage(0) }
}

private fun launchPagerScrollToPageAlt(
    scope: CoroutineScope,
    pagerState1: PagerState
) {
    scope.launch { pagerState1.animateScrollToPage(1) }
}



/**
 * Grey 55 dp square with the book's chapter count. Nothing is drawn when APPTYPE is 2.
 */
@Composable
fun Chaptercountforbookpopup(item: Book) {
    if (utils.APPTYPE != 2) {
        Box(
            modifier = Modifier
                .background(Color.Gray)
                .size(55.dp)
                .padding(start = 9.dp, end = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            SharedTextComponent(
                text = item.chapter_count.toString(),
                modifier = Modifier.align(
                    Alignment.Center
                ),
                textAlign = TextAlign.Center,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}


// Status bar colour: black in dark mode, else the saved theme colour, else the app-type default.
fun stausbarcolorFunction(mainActivity: MainActivity): Int {
    // Dark mode is checked first, so a saved theme colour is ignored while the dark preference is
    // true.
    return if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else if (utils.sharedHelper.getString(mainActivity, utils.theme)
            .isNullOrEmpty()
    ) {
        if (utils.APPTYPE == 1) {
            if (utils.APPTHEME == 5) {
                android.graphics.Color.parseColor("#043153")
            } else {
                android.graphics.Color.parseColor("#3e54af")
            }

        } else {
            android.graphics.Color.parseColor("#009000")
        }
    } else {
        // The saved theme string goes straight to parseColor, so it must be a colour format that
        // parseColor accepts.
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    }
}



// Runs when a theme-five menu entry is tapped: it opens the matching screen
// or performs the action tied to that menu id.
internal fun handleThemeFiveItemClick(
    coroutineScope: CoroutineScope,
    navBarSubList: NavBarSubList,
    navController: NavHostController,
    activity: MainActivity,
    isOtherMenu: MutableState<Boolean>,
    isShowMenu: MutableState<Int>,
    onMenuClickView: (Int) -> Unit,
    onMenuAction: MenuStatusController,
    lazyListState: LazyListState
) {
    // Saving the menu name runs in its own coroutine; the navigation or action below does not wait
    // for it.
    coroutineScope.launch { saveMenuNameForItem(onMenuAction, navBarSubList) }
    when (navBarSubList.isScreen) {
        true -> {
            // launchSingleTop stops a second copy of the screen being pushed when it is already at
            // the top of the back stack.
            navController.navigate(navBarSubList.screen) {
                launchSingleTop = true
            }
        }
        false -> {
            when (navBarSubList.mainMenuId) {
                // Builds the share text from a resource string, Development().shareUrl, the
                // package name and a second resource string. Only the first resource differs by
                // APPTYPE.
                14 -> {
                    var str:String
                    if (utils.APPTYPE == 1)
                        str = activity.resources.getString(R.string.about_us_content) +
                                Development().shareUrl + "com.velrovan.bibledarbyenfrancais" + activity.resources.getString(R.string.about_us_content_two)
                    else
                        str = activity.resources.getString(R.string.about_us_content_quran) +
                                Development().shareUrl + "com.velrovan.bibledarbyenfrancais" + activity.resources.getString(R.string.about_us_content_two)

                    // The drawer list is scrolled back to its first item before the share sheet
                    // opens, both in one coroutine.
                    coroutineScope.launch { scrollToFirstItemAndShare(lazyListState, activity, str) }
                }
                // Only scrolls the drawer list back to its first item.
                19 -> coroutineScope.launch { scrollThemefiveToFirstItem(lazyListState) }
                // Only sets isOtherMenu; the composable that observes it does the rest.
                20 -> isOtherMenu.value = true
                40-> navigateToBiblecommunity(activity)
                37-> navigateToBabyName(activity)
                else-> {
                    // Toggles the sub menu: a second tap on the open entry closes it (-1)
                    val menuid = if (isShowMenu.value == -1) navBarSubList.mainMenuId else if (isShowMenu.value != navBarSubList.mainMenuId) navBarSubList.mainMenuId else -1
                    // For example, with isShowMenu at -1, tapping id 5 gives 5; tapping 5 again
                    // while 5 is open gives -1; tapping 7 while 5 is open gives 7.
                    onMenuClickView(menuid)
                }
            }
        }
    }
}




/**
 * Side drawer for theme five. It asks for the menu once, collects the menu StateFlow, draws a top
 * bar that scrolls the main row back to its start, and fills a LazyColumn with shimmer
 * placeholders until the menu has loaded, then one entry per menu item.
 */
@Composable
fun DrawercontentThemefive(mainActivity: MainActivity,
                           navController: NavHostController,
                           pagerState: PagerState,
                           themefiveLazyRowstate: LazyListState,
                           themefiveLazyColumstate: LazyListState,
                           insidescope : CoroutineScope,
                           bookListPopup: MutableTransitionState<Boolean>,
                           oldtestmentbooklazycolumn: LazyListState,
                           newtestmentbooklazycolumn: LazyListState,
                           loadMenu: () -> Unit,
                           navBarMenuList :  StateFlow<NavBarMenuListState>,
                           rateUs:MutableState<Boolean>,
                           darkModeColorChanger: (Color,Color) -> Color,
                           homeViewmodelobj : homeViewmodel,
                           darkModeChange:()->Unit,
                           ) {
    // With a constant key, loadMenu runs once each time the drawer enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        loadMenu()
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so menu
    // updates stop while the activity is in the background.
    val menuListState = navBarMenuList.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(if (utils.isTabDevice(mainActivity)) 260.dp else 270.dp)
            .clip(
                RoundedCornerShape(
                    topEnd = 15.dp,
                    bottomEnd = 15.dp
                )
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Passed to the top bar; it scrolls themefiveLazyRowstate to its first item in
            // insidescope.
            val onScrollToMainScreen = { scrollThemefiveOnClick(insidescope,themefiveLazyRowstate) }

            ThemeFive_darwerTopAppBar(
                mainActivity = mainActivity,
                onScrollToMainScreen = onScrollToMainScreen,
                darkModeColorChanger = { lightVal, darkVal ->
                    darkModeColorChanger(lightVal, darkVal) })

            // Index of the currently selected row item, -1 when none is selected
            val currentLazyRowIndex = remember { mutableIntStateOf(-1) }

            // The shimmer values are read here once and shared by every placeholder, so all
            // placeholders move in step.
            val shimmerAnimation = IndicatorshimmerAnimation()
            val widthOfShadowBrush = shimmerAnimation.widthOfShadowBrush
            val angleOfAxisY = shimmerAnimation.angleOfAxisY
            val shimmerColors = shimmerAnimation.shimmerColors
            // It is not wrapped in remember, so a new controller is built each time this Column
            // recomposes, and all menu items share it.
            val menuStatusController = MenuStatusController(
                context = mainActivity)
            val shimmerTranslate = shimmerAnimation.rememberShimmerAnimation()

            LazyColumn(
                modifier = Modifier
                    .background((darkModeColorChanger(Color(0xFF454545), Color.White)))
                    .padding(start = 10.dp, end = 5.dp),
                state = themefiveLazyColumstate,
                content = {
                    themefiveLazyColumnContent(
                        mainActivity = mainActivity,
                        menuList = menuListState,
                        angleOfAxisY = angleOfAxisY,
                        widthOfShadowBrush = widthOfShadowBrush,
                        shimmerTranslate = shimmerTranslate,
                        shimmerColors = shimmerColors,
                        navController = navController,
                        themefiveLazyRowstate = themefiveLazyRowstate,
                        currentLazyRowIndex = currentLazyRowIndex,
                        pagerState = pagerState,
                        haveThiswEveryDayVerse = rateUs,
                        bookListPopup = bookListPopup,
                        oldTestamentBookLazyColumn = oldtestmentbooklazycolumn,
                        newTestamentBookLazyColumn = newtestmentbooklazycolumn,
                        menuStatusController = menuStatusController,
                        scope = insidescope,
                        darkModeColorChanger = darkModeColorChanger,
                        homeViewModel = homeViewmodelobj,
                        darkModeChange = darkModeChange
                    )
                }
            )
        }
    }
}

/**
 * Launches the scroll and returns at once, so it can be called from a plain click handler.
 */
private fun scrollThemefiveOnClick(insideScope: CoroutineScope, themefiveLazyRowstate: LazyListState) {
    insideScope.launch{
        scrollToFirstItem(themefiveLazyRowstate)
    }
}



/**
 * Fills the drawer list. While the menu state says loading it adds 20 placeholder cards on tablets
 * and 10 elsewhere. After that it adds one DrawercontentThemefiveContent per menu entry, passing
 * the same shared states to each one.
 */
internal fun LazyListScope.themefiveLazyColumnContent(
    mainActivity: MainActivity,
    menuList: State<NavBarMenuListState>,
    angleOfAxisY: Int,
    widthOfShadowBrush: Float,
    shimmerTranslate: State<Float>,
    shimmerColors: List<Color>,
    navController: NavHostController,
    themefiveLazyRowstate: LazyListState,
    currentLazyRowIndex: MutableIntState,
    pagerState: PagerState,
    haveThiswEveryDayVerse: MutableState<Boolean>,
    bookListPopup: MutableTransitionState<Boolean>,
    oldTestamentBookLazyColumn: LazyListState,
    newTestamentBookLazyColumn: LazyListState,
    menuStatusController: MenuStatusController,
    scope: CoroutineScope,
    darkModeColorChanger: (Color, Color) -> Color,
    homeViewModel: homeViewmodel,
    darkModeChange: () -> Unit
) {
    // The loading flag is read through State.value, so the list is rebuilt when the collected menu
    // state changes.
    if(drawerContentNavBarMenu(menuList).loading ){
        items(
            if (utils.isTabDevice(mainActivity)==true)     20 else 10,
            itemContent = {
                placeHolderCard(angleOfAxisY, widthOfShadowBrush, shimmerTranslate, shimmerColors)
            }
        )
    } else {
        // This local menuList shadows the parameter of the same name, which is the State.
        val menuList = drawerContentNavBarMenu(menuList).menuList

        // Each entry builds a DrawercontentThemefiveContent and calls its Item composable.
        items(menuList) { menuItem ->
            DrawercontentThemefiveContent(
                mainActivity,
                menuItem,
                scope,
                navController,
                themefiveLazyRowstate,
                pagerState,
                bookListPopup,
                oldTestamentBookLazyColumn,
                newTestamentBookLazyColumn,
                currentLazyRowIndex,
                haveThiswEveryDayVerse,
                darkModeColorChanger,
                homeViewModel,
                darkModeChange,
                menuStatusController,
            ).Item()
        }
    }
}

// A shimmering grey bar shown in place of a drawer entry while the menu loads.
@Composable
private fun placeHolderCard(angleOfAxisY: Int, widthOfShadowBrush: Float, shimmerTranslate: State<Float>, shimmerColors: List<Color>) {
    // The gradient runs from x = shimmerTranslate - widthOfShadowBrush at y 0 to x =
    // shimmerTranslate at y angleOfAxisY. For example, translate 500, width 200 and angle 270 give
    // a band from (300, 0) to (500, 270) that moves as shimmerTranslate animates.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp)
            .height(50.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                Brush.linearGradient(
                    colors = shimmerColors,
                    start = Offset(shimmerTranslate.value - widthOfShadowBrush, 0f),
                    end = Offset(shimmerTranslate.value, angleOfAxisY.toFloat())
                )
            )
    )
}

/**
 * Book-list header for theme four: a 46 dp bar with a back arrow, then a 60 dp tab row. The row
 * shows one title when APPTYPE is 2, or two testament tabs that animate the pager. The bar is
 * black when isDayTheme is true and otherwise uses the colour string in theme.value.
 */
@Composable
fun Theme_Four_bookShowPopup_TopAppbar(
    scope: CoroutineScope,
    mainActivity: MainActivity,
    statuebarColor: Int,
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    currentPagerState: State<Int>,
    isDayTheme: Boolean
) {
    val toplayoutHeight=46
    // When APPTHEME is 6 the arrow only toggles bookshowingSheet. Otherwise it calls
    // closeBookListPopup or openBookListPopup after 50 ms, depending on currentState, and calls
    // finishBookListPopup after 200 ms in a separate coroutine. Both delays start at the tap, so
    // the finish call comes about 150 ms after the first.
    val onNavigationIconClick: () -> Unit = {
        if (utils.APPTHEME==6) {
            bookshowingSheet.value=!bookshowingSheet.value }
        else{
            try {
                if (bookListPopup.currentState   == true) {

                    scope.launch {
                        delay(50)
                        closeBookListPopup()
                    }
                } else {
                    scope.launch {
                        delay(50)
                        openBookListPopup(bookListPopup)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            objectForNavigationHelper = 0
            scope.launch {
                delay(200)
                finishBookListPopup(bookListPopup)
            }


        }

    }
    //top header tab view
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(toplayoutHeight.dp),

        shape = RoundedCornerShape(0.dp),

        backgroundColor = Color(android.graphics.Color.parseColor(if (isDayTheme==true) "#000000" else theme.value)),

        ) {


        Column(
            modifier = Modifier
                .fillMaxSize(),

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start

        ) {


            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "arrow Down",
                modifier = Modifier
                    .size(45.dp)
                    .clickable(
                        onClick = onNavigationIconClick,
                    ),

                tint = Color.White
            )


        }
    }
    //tab header view
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceEvenly,

        verticalAlignment = Alignment.Top

    ) {

        // When APPTYPE is 2 there is one title in statuebarColor; otherwise there are two weighted
        // tabs with a thin divider between them.
        if (utils.APPTYPE == 2) {
            // view for quran books
            Box( modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart  ) {
                Text(
                    text = mainActivity.resources.getString(R.string.QuranBooks),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(statuebarColor),
                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity) == true) 25 else 25),
                    fontWeight = FontWeight.ExtraBold

                )
            }
        } else {
            // First section
            // tab for old testament,new testament
            TitleItem(
                scope=scope,
                titleName = mainActivity.resources.getString(R.string.tabrow_oldtestament),
                isSelected = currentPagerState.value == 0,
                mainActivity = mainActivity,
                statuebarColor=statuebarColor,
                onClickTitle = {
                    pagerState.animateScrollToPage(0)
                },
                modifier = Modifier.weight(1f)
            )

            // Divider
            Divider(
                modifier = Modifier
                    .width(2.dp) // Adjust width as needed
                    .height(8.dp)
                    .padding(top = 3.dp, bottom = 3.dp) // Adjust padding as needed
            )

            // Second section
            TitleItem(
                scope=scope,
                titleName = mainActivity.resources.getString(R.string.tabrow_newtestament),
                isSelected = currentPagerState.value == 1,
                mainActivity = mainActivity,
                statuebarColor=statuebarColor,
                onClickTitle = {
                    pagerState.animateScrollToPage(1)
                },
                modifier = Modifier.weight(1f)
            )
        }
    }

}


/**
 * Tab cell filled with statuebarColor. A tap launches the suspending onClickTitle in scope, and
 * isSelected switches the font weight between ExtraBold and Light.
 */
@Composable

private fun RowScope.TitleItem(
    scope: CoroutineScope,
    titleName: String,
    isSelected: Boolean,
    mainActivity: MainActivity,
    statuebarColor: Int,
    onClickTitle: suspend CoroutineScope.() -> Unit,
    modifier: Modifier
) {

    Column(
        modifier = modifier
            .clickable {
                // onClickTitle suspends, so it runs in the given scope
                scope.launch { onClickTitle() }

            }
            .weight(1f)
            .height(60.dp)
            .background(Color(statuebarColor)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = titleName,
            color = Color.White,
            fontSize = getNonScaledSp(
                if (utils.isTabDevice(mainActivity) == true) 23
                else
                    19
            ),
            fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Light,
            textAlign = TextAlign.Center
        )
    }
}



// Bottom popup list and the bottom bar card of the home screen.
@Composable
fun Bottompopupview(mainActivity : MainActivity,
                    modifier : Modifier,
                    darkmode : Boolean,
                    bottompopupviewLogic : (MainActivity) -> Unit,
                    listofbottompopup : StateFlow<BottomMenuList>,
                    onClickBottomMenu : (Int) -> Unit,
                    bookmarkButton: Boolean
)
{
    // Collected with lifecycle awareness, so the loading or loaded menu drives what the row shows.
    val listofbottompopupMenuList by listofbottompopup.collectAsStateWithLifecycle()
    // Called directly in the body, so it runs on every recomposition of this composable, not only
    // once.
    bottompopupviewLogic(mainActivity)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp),
        backgroundColor = if (darkmode)
            Color.Black
        else
            Color.White) {

        // Eight grey placeholders fill the row until the menu list has arrived.
        if (listofbottompopupMenuList.loading) {
            // Placeholder items while the menu is loading
            LazyRow {
                items(8){
                    bottompopupPlaceholder(mainActivity)
                }
            }
        } else {

            val list = listofbottompopupMenuList.menuList
            LazyRow(
                contentPadding = PaddingValues(horizontal = 6.dp)
            )
            {
                // Items are keyed by position. Each one builds a BottompopupItemContent over the
                // whole list and draws the entry at its index.
                items(list.size) { index ->
                    with(BottompopupItemContent(list, mainActivity, darkmode, onClickBottomMenu, bookmarkButton)) {
                        Item(index)
                    }
                }
                // One extra item after the actions, so the last action is not flush with the card
                // edge.
                item {
                    bottompopupTrailingItem()
                }
            }
        }

    }
    // A zero-size Spacer with 15 dp padding on every side takes 30 dp of height, leaving a gap
    // under the card.
    Spacer(modifier = Modifier.padding(15.dp))
}

// A grey cell of the verse bar's size, shown while the actions load.
@Composable
private fun bottompopupPlaceholder(mainActivity: MainActivity) {
    // The heights match BottomBarCard (115 dp on tablets, 90 dp otherwise), so the row keeps its
    // height when loading ends.
    Card(
        modifier = Modifier
            .padding(6.dp)
            .height(if (utils.isTabDevice(mainActivity)) 115.dp else 90.dp)
            .width(70.dp),
        backgroundColor = Color.LightGray
    ) {}
}

// Room after the last action of the verse bar.
@Composable
private fun bottompopupTrailingItem() {
    Spacer(modifier = Modifier.padding(6.dp))
}

/**
 * One action of the verse bar: an icon over a title inside a clickable column that calls
 * buttonClick. Height and text size follow the tablet check, and the colours follow darkmode.
 */
@Composable
fun BottomBarCard(
    item : Bottompopup,
    mainActivity : MainActivity,
    darkmode : Boolean,
    buttonClick: () -> Unit,
    bookmarkButton: Boolean

){

    // MainActivity is a Context, so this cast always succeeds; it only changes the declared type
    // for utils.isTabDevice.
    val context = mainActivity as Context



    Column(modifier = Modifier.padding(2.dp)
        .
        height(if(utils.isTabDevice(context)) 115.dp else 90.dp)
        .clickable {
            buttonClick()
        },

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = "",
            modifier = Modifier
                .padding(15.dp)
                .size((utils.iconfortopbar).dp),
            tint = if (item.icon == R.drawable.n_bookmark){

                // The bookmark icon turns green when bookmarkButton is true. The notes icon always
                // uses colorforNoteUpdateIcon. Every other icon is white in dark mode and black
                // otherwise.
                if(bookmarkButton){

                    Color.Green
                }else if (darkmode) Color.White else Color.Black

            }else{

                if (item.icon == R.drawable.n_notes){
                    colorforNoteUpdateIcon

                }else{

                    if (darkmode) Color.White else Color.Black

                }

            }


        )
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp),
            color = if (darkmode) Color.White else Color.Black,
            fontSize = if(utils.isTabDevice(context)) (utils.fontsizefortoppar).nonScaledSp else 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
    }

}



/**
 * Passes its parameters unchanged, in the same order, to TopAppBarViewComponet, so the two
 * signatures have to stay in step.
 */
@Composable
fun Topappbarhide(
    navController: NavHostController,
    toolbarOffsetHeightPx: MutableState<Int>,
    pagerState: PagerState,
    countpopupScrollstate: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>,
    chapterOnClick: (Int) -> Unit,
    bookname: String,
    openSettingMenu: () -> Unit,
    modelBottomSheetState: (Boolean) -> Unit,
    mainActivity: MainActivity,
    themefiveLazyRowstate: LazyListState,
    insidescope: CoroutineScope,
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    isNightMode: Boolean,
) {
    TopAppBarViewComponet(
        navController,
        toolbarOffsetHeightPx,
        pagerState,
        countpopupScrollstate,
        bookListPopup,
        chapterOnClick,
        bookname,
        openSettingMenu,
        modelBottomSheetState,
        mainActivity,
        themefiveLazyRowstate,
        insidescope,
        onClickScroll,
        chapterCountListPopupState,
        isNightMode
    )
}

// Compares the current scroll position with the last seen one to tell whether the list moves up.
@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Keyed on this list state, so the stored position starts again when another LazyListState is
    // used.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this){ mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // When the first visible item has changed, a smaller index means moving up. When it is
            // the same, an offset that shrank or stayed the same counts as up. For example, index
            // 3 going from offset 40 to 10 gives true, and index 3 going to 4 gives false.
            val isScrollingUp = if (previousIndex != this.firstVisibleItemIndex) {
                previousIndex > this.firstVisibleItemIndex
            } else {
                previousScrollOffset >= this.firstVisibleItemScrollOffset
            }
            // The stored position is updated inside derivedStateOf, so the next read compares
            // against this one.
            previousIndex = this.firstVisibleItemIndex
            previousScrollOffset = this.firstVisibleItemScrollOffset
            isScrollingUp
        }
    }.value
}



    /**
     * Home verse screen with a top bar that hides as you scroll. It draws the theme-seven screen
     * or the verse list, with the top bar, an optional progress line, the scroll button and the
     * commentary holder over it, and the bottom bar at the bottom. A nested-scroll connection
     * feeds the vertical scroll into toolbarOffsetHeightPx, which the bars read.
     */
    @Composable
    fun DismissibleAppBar(
        mainActivity: MainActivity,
        booknum: MutableState<Int>,
        chapernum:MutableState<Int>,
        navController: NavHostController,
        fonterFamily:FontFamily,
        selectedOption:Float,
        maxSliderValue:Float,
        minSliderValue:Float,
        darkmode: Boolean,
        theme: String,
        index: MutableState<Int>,
        pagerStateforlazycolumn: LazyListState,
        markasreadcolor: MutableState<Color>,
        verModel: verse_viewModel,
        insidescope: CoroutineScope,
        pagerState: PagerState,
        themefiveLazyRowstate: LazyListState,
        oldtestmentbooklazycolumn: LazyListState,
        newtestmentbooklazycolumn: LazyListState,
        countpopupScrollstate: LazyListState,
        bookListPopup: MutableTransitionState<Boolean>,
        toolbarOffsetHeightPx: MutableState<Int>,
        versevalue: VerseScreenUiUpdate,
        chapterOnClick:(Int)->Unit,
        bookname:String,
        openSettingMenu:()->Unit,
        openCommentry: () -> Unit,
        modelBottomSheetState:(Boolean)->Unit,
        textBlinker: MutableState<Color>,
        homeViewmodelObj:homeViewmodel,
        themeSevenHomeScreen:@Composable ()->Unit
    ) {

        // Local states owned by this composable and passed into LazyScrollView.
        val state= remember{ mutableStateOf(Color.Yellow) }
        val state1= remember{ mutableStateOf(false) }

        // Shifts the toolbar offset with the vertical scroll, kept between -70 and 0.
        val connection = remember {
            // onPreScroll returns Offset.Zero, so it consumes nothing and the list still scrolls
            // by the full delta. For example, offset 0 with delta -30 gives -30; a further -50
            // reaches -80 and is clamped to -70; then +100 gives 30, which is clamped to 0.
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    val delta = available.y
                    val newOffset = toolbarOffsetHeightPx.value + delta
                    toolbarOffsetHeightPx.value =
                        newOffset.coerceIn(-70f, 0f).toInt()
                    return Offset.Zero
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(connection)
            ,contentAlignment = Alignment.TopStart
        ) {
            // When APPTHEME is 7 its own screen replaces the verse list, but the top and bottom
            // overlays below are still drawn.
            if (utils.APPTHEME==7) {
                themeSevenHomeScreen()
            }
            else{
                // onNavigate passes each video field through stringEncoder, turns the Data object
                // into JSON with Gson and appends it to the route after "/", so the detail screen
                // gets the whole object in one route argument.
                LazyScrollView(
                    mainActivity,
                    state,
                    fonterFamily,
                    selectedOption,
                    maxSliderValue,
                    minSliderValue,
                    darkmode,
                    state1,
                    theme,
                    index,
                    pagerStateforlazycolumn,
                    markasreadcolor,
                    verModel,
                    toolbarOffsetHeightPx,
                    versevalue,
                    textBlinker,
                    onNavigate = {
                        val videodetal = Data(
                            book_num = it.book_num.stringEncoder(),
                            chapter_id = it.chapter_id.stringEncoder(),
                           id = it.id.stringEncoder(),
                            version_id = it.version_id.stringEncoder(),
                            videoDuration = it.videoDuration.stringEncoder(),
                            video_name = it.video_name.stringEncoder(),
                            video_thumbimage = it.video_thumbimage.stringEncoder(),
                            video_url = it.video_url.stringEncoder(),
                            videouploadtype = it.videouploadtype.stringEncoder()
                        )
                        val json: String = Gson().toJson(videodetal)
                        navController.navigate(Screen.ChapterwiseVideoDetailScreen.route +"/"+ json)
                    },
                        homeViewmodelObj

                    )
                }

            // The empty no-ripple click handler makes this overlay column take taps, so they do
            // not reach the list underneath.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .noRippleClickable(
                        onClick = {
                        })
                ,verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The progress line uses black in dark mode; otherwise it parses the theme string,
                // which must be a valid colour.
                if(gettingOfflineDataLoader.value){
                   val color = if(darkmode) Color.Black else Color(
                        android.graphics.Color.parseColor(
                            theme
                        )
                    )
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(),
                      color = color, backgroundColor = Color.White)
                }
                // Tells the top bar which list to scroll: the old-testament list, the
                // new-testament list, or the verse list for a chapter. The when covers every
                // OnScrollEvent case named here.
                val scrollEvent: suspend CoroutineScope.(OnScrollEvent, Int) -> Unit =
                    { dummyEvents: OnScrollEvent, lazyColumnsPosition: Int ->
                    when (dummyEvents) {
                        OnScrollEvent.OldTestament -> {
                            oldtestmentbooklazycolumn.animateScrollToItem(lazyColumnsPosition)
                        }
                        OnScrollEvent.NewTestament -> {
                            newtestmentbooklazycolumn.animateScrollToItem(lazyColumnsPosition)
                        }
                        OnScrollEvent.ChapterCount -> {
                            pagerStateforlazycolumn.animateScrollToItem(lazyColumnsPosition)
                        }
                    }
                }
                // ChapterCountPopupEvent is passed as a function reference, so the top bar opens
                // and closes the chapter popup through the ViewModel.
                Topappbarhide(
                    navController,
                    toolbarOffsetHeightPx,
                    pagerState,
                    countpopupScrollstate,
                    bookListPopup,
                    chapterOnClick,
                    bookname,
                    openSettingMenu,
                    modelBottomSheetState,
                    mainActivity,
                    themefiveLazyRowstate = themefiveLazyRowstate,
                    insidescope = insidescope,
                    onClickScroll = scrollEvent,
                    chapterCountListPopupState = homeViewmodelObj::ChapterCountPopupEvent,
                    isNightMode = darkmode
                )
                        Box(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ){
                                // The manual scroll button appears only while the AUTOSCROLLENABLE
                                // preference is false.
                                if (!utils.sharedHelper.getBoolean(
                                        mainActivity as Context,
                                        "AUTOSCROLLENABLE"
                                    )
                                ) {
                                    ScrollConnection(
                                        modifier = Modifier
                                            .padding(horizontal = 6.dp, vertical = 6.dp),
                                        pagerState = pagerStateforlazycolumn,
                                        color = Color(android.graphics.Color.parseColor(theme))
                                    ) {
                                        // True while any popup or sheet is open.
                                        bookListPopup.currentState
                                                || homeViewmodelObj.commentrypopup
                                                || homeViewmodelObj.chapterCountPopup
                                                || homeViewmodelObj.modelbottomsheetsingleswipe
                                                || homeViewmodelObj.chooseaudiotexttospeechsheet.value
                                                || PopUp_state.intValue != 0
                                    }
                                }

                            // The commentary holder needs both preference integers to be non-zero
                            // and the current screen not to be the reading-plan description. Its
                            // loader callback writes homeViewmodelObj.commentryBibleDataLoader.
                            val commentrybibleAPPId=
                                utils.sharedHelper.getInt(mainActivity, "commentrybibleAPPId")
                            val commentrybibleisenable=utils.sharedHelper.getInt(mainActivity,"commentrybibleisenable")

                            if(commentrybibleAPPId!= 0 && commentrybibleisenable!=0  && utils.readingplanScreenHandler!= Screen.readingplansdesc.route) {
                                Commentryviewholder(
                                    mainActivity, booknum, chapernum,
                                    toolbarOffsetHeightPx,openCommentry,
                                    {homeViewmodelObj.commentryBibleDataLoader = it})
                            }
                        }
                    }
            }
            // On the reading-plan description screen the bottom bar is left out completely.
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                Card(modifier = Modifier.align(Alignment.BottomCenter),
                    backgroundColor = Color.Transparent, elevation = 0.dp){
                    Bottombarhide(
                        mainActivity,
                        navController,
                        toolbarOffsetHeightPx,
                        pagerStateforlazycolumn,
                        modelBottomSheetState,
                        Modifier,
                        isDark = darkmode,
                        chooseaudiotexttospeechsheet = homeViewmodelObj.chooseaudiotexttospeechsheet
                    )
                }
            }
        }
    }




/**
 * Banner's onAdLoaded sets it to 1.
 */
var markusReadRefreshStop = 0

/**
 * Card whose height animates to popUpState.value dp over 300 ms and holds the verse colour popup
 * (Toppopupview). It also closes the shared popup state when the verse list starts scrolling.
 */
@Composable
fun Colorcard(
    modifier: Modifier,
    vercolorChanger1: verseColorSaver_viewModel,
    popUpState: MutableState<Int>,
    size: Int,
    mainActivity: MainActivity,
    booknum: Int,
    chapternum: Int,
    versenum: Int,
    pagerStateforlazycolumn: LazyListState,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    homeViewmodelObj: homeViewmodel,
    isDark: Boolean,
) {

    val animatedHeight by animateDpAsState(
        targetValue = popUpState.value.dp,
        animationSpec = tween(durationMillis = 300)
    )

    // The block runs only while PopUp_state equals utils.heightforcircleshapeforcolor and the list
    // is scrolling, so the toggle inside sets it to 0 and the popup collapses once scrolling
    // starts.
    if (PopUp_state.intValue == utils.heightforcircleshapeforcolor && pagerStateforlazycolumn.isScrollInProgress) { // to solve it level the circle height
        LaunchedEffect(pagerStateforlazycolumn.isScrollInProgress) {
            if (PopUp_state.intValue == 0)
                PopUp_state.intValue = utils.heightforcircleshapeforcolor
            else
                PopUp_state.intValue = 0
        }
    }
    androidx.compose.material.Card(
        modifier = modifier
            .fillMaxWidth()
            .height(animatedHeight),
    ) {
        Toppopupview(
            vercolorChanger1,
            size,
            mainActivity,
            booknum,
            chapternum,
            versenum,
            scope,
            loginApisObj,
            showSnacBarShow,
            homeViewmodelObj,
            isDark
        )
    }
}





/**
 * Card whose height animates to targetHeight dp and holds Bottompopupview in a full-size Box. The
 * caller's modifier is reused, with centre alignment, for the inner view.
 */
@Composable
fun Bottompopupviewanimation(
    mainActivity: MainActivity,
    modifier: Modifier = Modifier,
    targetHeight: Int,
    darkmode: Boolean,
    bottompopupviewLogic: (MainActivity) -> Unit,
    listofbottompopup: StateFlow<BottomMenuList>,
    onClickBottomMenu:(Int) -> Unit,
    bookmarkButton:Boolean
) {
    // For example, changing targetHeight from 0 to 120 grows the card to 120 dp over 300 ms
    // instead of jumping.
    val animatedHeight by animateDpAsState(
        targetValue = targetHeight.dp,
        animationSpec = tween(durationMillis = 300)
    )
    androidx.compose.material.Card(
        modifier = modifier
            .fillMaxWidth()
            .height(animatedHeight),

        ) {
        Box(modifier = Modifier
            .fillMaxSize()) {
            val modifier1 = modifier.align(Alignment.Center)
            Bottompopupview(mainActivity, modifier1, darkmode, bottompopupviewLogic, listofbottompopup, onClickBottomMenu,bookmarkButton)
        }
    }

}



/**
 * Button with no ripple and white ExtraBold text. The default label is resolved with
 * stringResource, which can be used in a default argument because the function is composable.
 */
@Composable
fun CommonPopupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.dismiss),
    backgroundColor: Color
) {
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )
    NoRippleEffectButton(
        content = {
            Text(
                text = text,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = Color.White,
                fontSize = getNonScaledSp(14),
                fontWeight = FontWeight.ExtraBold
            )
        },
        modifier = modifier,
        onClick = onClick,
        colors = buttonColors
    )
}

/**
 * Multiple-banner popup inside a card set 70 dp from the top.
 */
@Composable
fun MarkusReadNextRefreshStop(mainActivity: MainActivity) {
    Card(
        modifier = Modifier.padding(
            start = 5.dp, top = 70.dp, end = 5.dp
        )
    ) {
        ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.MutipleBanner)

    }
}

/**
 * True when the last laid-out item is the list's final index. For example, 20 items with index 19
 * visible gives true. An empty list gives null != -1, so false.
 */
fun LazyListState.isLastItemVisible() =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

/**
 * Shows the bottom banner only when the last visible item of the verse list has index size + 1,
 * and adds space below it.
 */
@Composable
fun BottomBannerAds(mainActivity: MainActivity, pagerStateforlazycolumn: LazyListState, size: Int) {

    // True once the last visible item has a measured size above zero, so nothing is drawn before
    // the first layout.
    val isScrolling = remember { derivedStateOf { pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.isNotEmpty() && pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.last().size > 0 }}
    if (isScrolling.value){
        // derivedStateOf recomputes the index only when the layout info it reads changes, not on
        // every recomposition.
        var index = remember {
            derivedStateOf {
                if (pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.isNotEmpty() && pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.last().size > 0) {
                    (pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.last().index ?: 0)
                } else {
                    0 // no item visible
                }
            }
        }
        // For example, with size 30 the banner shows only when index 31 is the last visible item.
        // At any other index adViewBottom is cleared, so OpenBannerAds builds a new AdView the
        // next time.
        if (index.value == size + 1) {
            OpenBannerAdView(mainActivity, BannerAdStaus.SingleBanner)
        } else {
            adViewBottom = null
        }
        // Padding of 35 dp on each side of a zero-size Spacer leaves 70 dp of space.
        Spacer(modifier = Modifier.padding(35.dp))
    }
}

/**
 * Fetches popup images only with a connection and a non-empty POPUP_IMAGE_APPID.
 */
fun workWithImageDownload(mainActivity: MainActivity) {
    if (checkForInternet(mainActivity)) {
        var popup_image_appid = utils.sharedHelper.getString(mainActivity, "POPUP_IMAGE_APPID")
        if (!popup_image_appid.isNullOrEmpty()) {
            popupImagesget(mainActivity)
        }
    }
}

/**
 * Picks the banner id from preferences and composes Banner. With adsType "2" it needs a non-empty
 * id and ignores the subscription. With adsType "1" it shows only when not subscribed. Any other
 * adsType shows nothing.
 */
@Composable
fun BannerAdView(mainActivity: MainActivity, status: BannerAdStaus) {
    if (checkForInternet(mainActivity)) {
        // MutipleBanner reads mutipleBannerId; every other status reads bannerAdid.
        if (status == BannerAdStaus.MutipleBanner) {
            // For example, subscribed with adsType "1" makes this true and the inner check false,
            // so nothing is shown. Not subscribed with adsType "1" goes to the else branch and
            // shows a banner.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    var adid  = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                    if (!adid.isNullOrEmpty()){
                        adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                        Banner(mainActivity, adid!!, status)
                    }
                }
            } else {
                val adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                Banner(mainActivity, adid!!, status)

            }
        } else {
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    var adid  = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                    if (!adid.isNullOrEmpty()){
                        adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                        Banner(mainActivity, adid!!, status)
                    }
                }
            } else {
                val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                Banner(mainActivity, adid!!, status)

            }
        }
    }
}


/**
 * Same decision as BannerAdView, but composes OpenBannerAds, which reuses the single adViewBottom
 * instead of building a new AdView each time.
 */
@Composable
fun OpenBannerAdView(mainActivity: MainActivity, status: BannerAdStaus) {
    if (checkForInternet(mainActivity)) {
        if (status == BannerAdStaus.MutipleBanner) {
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    var adid  = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                    if (!adid.isNullOrEmpty()){
                        adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                        OpenBannerAds(mainActivity, adid!!, status)
                    }
                }
            } else {
                val adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                OpenBannerAds(mainActivity, adid!!, status)

            }
        } else {
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                    if (!adid.isNullOrEmpty()) {
                        Log.d("Banner Ad", "Banner Ads Bottom")
                        val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                        OpenBannerAds(mainActivity, adid!!, status)
                    }
                }
            } else {
                Log.d("Banner Ad", "Banner Ads Bottom")
                val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                OpenBannerAds(mainActivity, adid!!, status)
            }

        }
    }
}



var openAdsShoworNot = false

/**
 * Single AdView shared by OpenBannerAds across calls. BottomBannerAds sets it to null when the
 * banner row is not visible.
 */
var adViewBottom: AdView? = null


/**
 * Shows a medium-rectangle FacebookAds banner when adsType is "2"; otherwise it shows the shared
 * AdMob view through androidviewwebview. For the multiple-banner status it first moves the adsSize
 * rotation index on, and resets it to 0 when the handler reports an error.
 */
@Composable
fun OpenBannerAds(
    mainActivity: MainActivity,
    adsid: String,
    status: BannerAdStaus
) {
    // //MARK: Facebook Banner Ads
    if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
        // Remembered per activity, id string and status, so the same block object is handed to the
        // handler while those stay the same.
        val blockFB = remember(mainActivity, adsid, status) {
            {
                if (status == BannerAdStaus.MutipleBanner) {
                    val index = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
                    val ids = adsid.split(",")
                    // The stored index moves forward until it reaches the last id, then goes back
                    // to 0. For example, with "a,b,c": 0 → 1, 1 → 2, 2 → 0.
                    if (ids.size - 1 >= index + 1) {
                        utils.sharedHelper.putInt(mainActivity, utils.adsSize, index + 1)
                    } else {
                        utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
                    }
                }
            }
        }
        val catchFB = remember(mainActivity) {
            { utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0) }
        }
        IndexOutOfBoundsExceptionHandler(blockFB, catchFB)
        // The whole adsid string, not one rotated id, is passed to FacebookBanner.
        FacebookAds.FacebookBanner(mainActivity, false, "MEDIUM_RECTANGLE", status, adsid)
    } else {
        // //MARK: Admob Banner Ads

        if (adViewBottom == null || adViewBottom?.context != mainActivity) {
            adViewBottom?.destroy()
            adViewBottom = AdView(mainActivity)
            adViewBottom?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {}
                override fun onAdImpression() {}
                override fun onAdLoaded() {

                }

                override fun onAdOpened() {}
            }

        }

        // The shared AdView is passed with status and ids to androidviewwebview, which places it
        // on screen.
        adViewBottom?.let { androidviewwebview(it, status, mainActivity, adsid) }
    }
}

/**
 * After the verse editor saves an image, loads and shows one interstitial right away. AdMob is
 * used when not subscribed, adsType is "1" and interstitialAdid is set. Otherwise FacebookAds is
 * used when not subscribed, adsType is "2" and the id is set. In every other case nothing runs and
 * loadinDialogAds keeps its current value.
 */
fun intersitialForVerseEditorSaveImage(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>
) {
    // Local to this call; the load callbacks capture it, so it does not live beyond this load.
    var mInterstitialAd: InterstitialAd? = null

    if (checkForInternet(mainActivity)) {
        // //////////   MARK :- 1 mean ADMOB
        val adIdAdmob =
            if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) && utils.sharedHelper.getString(
                    mainActivity,
                    utils.adsType
                ) == "1"
            )
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
            else null
        // The id read above is checked, but the load call reads interstitialAdid from preferences
        // again.
        if (adIdAdmob != null && adIdAdmob.isNotEmpty()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                mainActivity,
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)!!,
                adRequest,
                @SuppressLint("StaticFieldLeak")
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        loadinDialogAds.value = false
                    }

                    // The ad is shown as soon as it loads, after the loading dialog flag is
                    // cleared.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {

                        mInterstitialAd = interstitialAd
                        loadinDialogAds.value = false
                        mInterstitialAd?.let { mInterstitialAd ->
                            mInterstitialAd.show(mainActivity)
                        }
                    }
                })

            // ////////////  MARK :- 2 mean FB
        } else {
            // Facebook needs not subscribed, adsType "2" and a non-empty interstitialAdid.
            val isEnable =
                utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)
            val type = utils.sharedHelper.getString(mainActivity, utils.adsType)
            val adIdFb =
                if (isEnable || type != "2") {
                    null
                } else {
                    utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
                }
            if (adIdFb != null && adIdFb.isNotEmpty()) {

                FacebookAds.FacebookIntertial(mainActivity, loadinDialogAds)
            }

        }

    }


}

/**
 * Loads and shows an interstitial, rotating through the multiple ids and then the single id with a
 * counter stored in preferences. AdMob is tried first, then FacebookAds. onFinishOrError runs
 * after a failed load, after the ad is dismissed, when no ad is set up, or when there is no
 * connection.
 */
fun intersitial(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>,
    scope: CoroutineScope,
    onFinishOrError: (() -> Unit)? = null
) {

    // Cleared at the start so no earlier value is left while this load is in progress.
    openAdsShoworNot = false
    var mInterstitialAd: InterstitialAd? = null

    if (checkForInternet(mainActivity)) {

        // First check Admob
        var adIdAdmob: String? = null
        // The single id is used for AdMob only when not subscribed and adsType is "1".
        if (!utils.sharedHelper.getBoolean(
                mainActivity,
                utils.subscriptionEnable
            ) && utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
        ) {
            adIdAdmob =
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
        } else {
            adIdAdmob = null
        }

        // The AdMob path runs when the single id qualified above, or whenever
        // mutipleInterstitialAdid is non-empty, whatever the subscription or adsType.
        if ((adIdAdmob != null && adIdAdmob.isNotEmpty()) || !utils.sharedHelper.getString(
                mainActivity,
                utils.mutipleInterstitialAdid
            ).isNullOrEmpty()
        ) {
            // //////////   MARK :- 1 mean ADMOB

            // Rotation list: the multiple ids followed by the single interstitial id
            val adId = utils.sharedHelper.getString(
                mainActivity,
                utils.mutipleInterstitialAdid
            ) ?: ""

            // A comma is added only when both lists have values. For example, multiple "a,b" and
            // single "c" give "a,b" + ",c" = "a,b,c"; multiple "" and single "c" give "c";
            // multiple "a,b" and no single id give "a,b".
            val multiadid = (if (adId.isNotEmpty() && !utils.sharedHelper.getString(
                    mainActivity,
                    utils.interstitialAdid
                ).isNullOrEmpty()
            ) "," else "") + (utils.sharedHelper.getString(
                mainActivity,
                utils.interstitialAdid
            ) ?: "")

            // With no multiple ids the list holds at most the single id, so the counter is set
            // back to 0.
            if (adId.isEmpty()) {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    0
                )
            }
            val adValue = utils.sharedHelper.getInt(
                mainActivity,
                utils.intertialAdIndexCounter
            )
            val adId_mutiple = adId + multiadid
            val adid = adId_mutiple.split(",").toTypedArray()
            // A counter past the last index, such as 5 with three ids, is set back to 0 before an
            // id is picked.
            if (adid.count() - 1 < adValue) {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    0
                )

            }
            val adValue1 = utils.sharedHelper.getInt(
                mainActivity,
                utils.intertialAdIndexCounter
            )
            // The counter is read again after the reset, so this index is always in range.
            val interstitial_ad_Id = adid[adValue1]
            // With three ids the stored counter goes 0 → 1 → 2 → 0 over successive calls, so each
            // call uses the next id.
            if (adid.count() - 1 >= adValue1 + 1) {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    adValue1 + 1
                )
            } else {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    0
                )
            }

            // Load Admob Interstitial
            val adRequest = AdRequest.Builder().build()
            // The rotated id, not interstitialAdid alone, is the id loaded here.
            InterstitialAd.load(
                mainActivity,
                interstitial_ad_Id,
                adRequest,
                @SuppressLint("StaticFieldLeak")
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        loadinDialogAds.value = false
                        openAdsShoworNot = false

                        onFinishOrError?.invoke()
                    }

                    // The ad is shown first and its full-screen callback is set right after, on
                    // the same thread.
                    override fun onAdLoaded(interstitialAdz: InterstitialAd) {

                        mInterstitialAd = interstitialAdz
                        loadinDialogAds.value = false
                        mInterstitialAd?.let { loadedAd ->
                            openAdsShoworNot = false
                            loadedAd.show(mainActivity)

                            // The callback changes the status bar while the ad is on screen and
                            // restores it afterwards.
                            loadedAd.setFullScreenContentCallback(object :
                                FullScreenContentCallback() {
                                    // On dismissal the status bar goes back to black in dark mode
                                    // or white otherwise, then onFinishOrError runs.
                                    override fun onAdDismissedFullScreenContent() {

                                                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                                    setStatusBarColor(
                                                        mainActivity.window,
                                                        android.graphics.Color.BLACK
                                                    )
                                                } else {
                                                    setStatusBarColor(
                                                        mainActivity.window,
                                                        android.graphics.Color.WHITE
                                                    )
                                                }
                                                onFinishOrError?.invoke()
                                                openAdsShoworNot = false
                                                mInterstitialAd = null
                                        }
                                    // The status bar is made transparent while the ad covers the
                                    // screen.
                                    override fun onAdShowedFullScreenContent() {
                                        setStatusBarColor(
                                            mainActivity.window,
                                            android.graphics.Color.TRANSPARENT
                                        )

                                    }
                                })
                        }
                    }
                })


            // ////////////  MARK :- 2 mean FB
        } else {

            // Then check Facebook
            var adIdFb: String? = null
            if (!utils.sharedHelper.getBoolean(
                    mainActivity,
                    utils.subscriptionEnable
                ) && utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
            ) {
                adIdFb = utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
            } else {
                adIdFb = null
            }

            // Reaching this branch means mutipleInterstitialAdid was empty when checked above, so
            // in practice adIdFb alone decides.
            if ((adIdFb != null && adIdFb.isNotEmpty()) || !utils.sharedHelper.getString(
                    mainActivity,
                    utils.mutipleInterstitialAdid
                ).isNullOrEmpty()
            ) {

                FacebookAds.FacebookIntertial(mainActivity, loadinDialogAds, onFinishOrError)
            } else {
                // No ads found
                loadinDialogAds.value = false
                openAdsShoworNot = false
                onFinishOrError?.invoke()
            }
        }

    } else {
        // Without a connection the dialog is closed and onFinishOrError still runs, so callers can
        // always continue.
        loadinDialogAds.value = false
        onFinishOrError?.invoke()
    }
}

/**
 * Shows a FacebookAds medium-rectangle banner when adsType is "2". Otherwise it shows an AdMob
 * AdView in an AndroidView, picking its ad unit id from the rotation when the status is
 * MutipleBanner, or using adsid as it is.
 */
@Composable
fun Banner(
    mainActivity: MainActivity,
    adsid: String,
    status: BannerAdStaus
) {
    // //MARK: Facebook Banner Ads
    if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
        FacebookAds.FacebookBanner(mainActivity, true, "MEDIUM_RECTANGLE", status, adsid)
    } else {
        // The AdView and its listener are created in the body on every composition; AndroidView
        // calls factory only when its node is first created, so only the view from that first
        // composition is attached.
        val adview: AdView = AdView(mainActivity)
        adview.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {}
            override fun onAdImpression() {


            }

            // A loaded banner sets markusReadRefreshStop to 1 and adchanger to true, and other
            // code reads these shared values.
            override fun onAdLoaded() {
                markusReadRefreshStop = 1
                adchanger.value = true
            }

            override fun onAdOpened() {}
        }

        // Ad unit id picked for this banner; stays empty if the rotation fails
        var selectedAdId = ""
        // For MutipleBanner it picks ids[index], then moves the stored index on. For example,
        // "x,y" with a stored 1 picks "y" and stores 0. Any other status uses adsid unchanged.
        val blockFB = {
            if (status == BannerAdStaus.MutipleBanner) {
                val index = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
                val ids = adsid.split(",")

                selectedAdId = ids[index]
                if (ids.size - 1 >= index + 1) {
                    utils.sharedHelper.putInt(mainActivity, utils.adsSize, index + 1)
                } else {
                    utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
                }
            } else {
                selectedAdId = adsid
            }
        }


        // The fallback sets the adsSize rotation back to 0; it is passed with blockFB to
        // IndexOutOfBoundsExceptionHandler.
        val catchFB = remember(mainActivity) {
            { utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0) }
        }
        IndexOutOfBoundsExceptionHandler(blockFB, catchFB)

        // The factory gives the AdView an inline adaptive size for the current orientation, 320 dp
        // wide, then loads an ad. If the view already has a parent, it is detached before being
        // returned, because an Android View can have only one parent.
        AndroidView(
            factory = { _ ->

                val adWidth = 320
                val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mainActivity,adWidth)
                adview.adSize = adSize




                if ((adview.adUnitId != null) && ((adview.adUnitId?.length ?: 0) == 0)) {
                    // The Mobile Ads SDK lets an AdView's ad unit id be set only once, so it is
                    // assigned only while it is still empty.
                    adview.adUnitId = selectedAdId.takeIf { it.isNotEmpty() } ?: ""
                }
                val adRequest = AdRequest.Builder().build()
                adview.loadAd(adRequest)
                if (adview.parent != null) {
                    (adview.parent as ViewGroup).removeView(adview)
                }
                adview
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}




/**
 * Runs after an image is saved. When AdMob is configured it pauses the timer, picks the next
 * rotated interstitial id and shows the ad through onload. Otherwise it uses the FacebookAds toast
 * interstitial, or only shows the "saved in gallery" message. onLoaded, onFailed and
 * onClickDismiss let the caller respond to each outcome.
 */
fun intersitialAfterSave(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onLoaded: () -> Unit = {},
    onFailed: () -> Unit = {},
    onClickDismiss: () -> Unit = {},
) {
    openAdsShoworNot = false
    var mInterstitialAd: InterstitialAd? = null

    if (checkForInternet(mainActivity)) {

        // The AdMob path needs not subscribed and adsType "1".
        if (!sharedHelper!!.getBoolean(mainActivity, subscriptionEnable) &&
            sharedHelper!!.getString(mainActivity, adsType) == "1"
        ) {
            // Returns before the timer is paused, after showing the saved message.
            if (sharedHelper!!.getString(mainActivity, interstitialAdid)
                    .isNullOrEmpty() && sharedHelper!!.getString(mainActivity, mutipleInterstitialAdid)
                    .isNullOrEmpty()
            ) {
                loadinDialogAds.value = false
                ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                toast.value = true
                return
            }

            // The timer is paused only once an ad is going to be tried; onload later calls
            // resetTime when the ad is dismissed.
            timerViewModel?.pauseTimer()
            val arr1 = sharedHelper!!.getString(mainActivity, mutipleInterstitialAdid)?:""
            // The ids are joined the same way as in intersitial: a comma is added only when both
            // the multiple and single ids have values.
            val addorSeprate = if (arr1.isNotEmpty() &&
                !sharedHelper!!.getString(mainActivity, interstitialAdid).isNullOrEmpty()
            ) "," else ""
            // With no multiple ids the rotation counter goes back to 0.
            if (arr1.isEmpty()) {
                sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
            }

            val arr2 =
                addorSeprate + (sharedHelper!!.getString(mainActivity, interstitialAdid)?:"")
            var index = sharedHelper!!.getInt(mainActivity, intertialAdIndexCounter)
            val arr = ("$arr1$arr2").split(",").toTypedArray()

            // An out-of-range counter is set back to 0 and then read again, so the pick below uses
            // a valid index.
            if (arr.size - 1 < index) {
                sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
            }
            index = sharedHelper!!.getInt(mainActivity, intertialAdIndexCounter)
            var addkey: String = ""
            // For example, with "a,b,c" and a stored 2 it picks "c", index becomes 3, and 2 >= 3
            // is false, so 0 is stored.
            try {
                addkey = arr[index]
                index++
                if (arr.size - 1 >= index) {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, index)
                } else {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
                }
            } catch (ex: Exception) {
                if (arr.size - 1 >= index) {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, index)
                } else {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
                }
                ex.printStackTrace()
            }

            // Load an ad.
            var adRequest = AdRequest.Builder().build()
            // addkey stays "" if the pick above threw.
            InterstitialAd.load(
                mainActivity,
                addkey,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // On a failed load the user still sees the saved message, and onFailed runs
                    // after the toast flag is set.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        loadinDialogAds.value = false
                        ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                        toast.value = true
                        onFailed()
                    }

                    // onLoaded runs at once; the dialog flag and the show happen in a coroutine on
                    // coroutineScope.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        onLoaded()
                        coroutineScope.launch {
                            loadinDialogAds.value = false
                            mInterstitialAd?.let {
                                onload(mainActivity, it, onClickDismiss)
                            }
                        }
                    }
                }
            )
        } else {
            // Only the message is shown when mutipleInterstitialAdid is empty and any of these
            // holds: subscribed, adsType is not "2", or interstitialAdid is empty. For example,
            // adsType "2", not subscribed and interstitialAdid set goes to the FacebookAds path.
            if ((sharedHelper!!.getBoolean(mainActivity, subscriptionEnable) ||
                sharedHelper!!.getString(mainActivity, adsType) != "2" || sharedHelper!!.getString(mainActivity,
                    interstitialAdid).isNullOrEmpty()) &&
                sharedHelper!!.getString(mainActivity, mutipleInterstitialAdid)
                    .isNullOrEmpty()
            ) {
                ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                toast.value = true
                adView_BannerAds_popup = null
                adchanger.value = false
                return
            } else {
                // The timer is paused before FacebookAds takes over the toast and loading flags.
                timerViewModel?.pauseTimer()
                FacebookAds.FacebookIntertialToast(
                    mainActivity,
                    false,
                    toast,
                    loadinDialogAds
                )
            }
        }

    } else {
        // Without a connection only the saved message is shown, and the popup banner and adchanger
        // are cleared.
        ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        toast.value = true
        adView_BannerAds_popup = null
        adchanger.value = false
        openAdsShoworNot = false
    }
}

 /**
  * Sets the full-screen callback and then shows the ad. Setting the callback first means its
  * events are caught from the start. A failed show and a dismissal both call dismissAd; only a
  * dismissal also calls timerViewModel.resetTime.
  */
 fun onload(mainActivity: MainActivity, mInterstitialAd: InterstitialAd, dismissAd: ()-> Unit){
    mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            dismissAd()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()

        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            dismissAd()
            timerViewModel?.resetTime()

        }
    }
    // Called after the callback is set, so a failure to show still reaches dismissAd.
    mInterstitialAd.show(mainActivity)
}

/**
 * Rating prompt. On first run it only stores the launch date as "dd-MM-yyyy". On later runs it
 * shows rateus_alert once at least 5 days have passed since that date, and otherwise sets
 * autoPopupShow to CLOSE.
 */
@Composable
fun Rateview(
    controller: NavHostController,
    activity: MainActivity,
    onDismiss: () -> Unit,
    onClickRate: () -> Unit
) {
    // The initial value is the dark-mode preference, read once when this composable first runs.
    var showRatePopup = remember {
        mutableStateOf(
            sharedHelper!!.getBoolean(
                activity,
                dark
            )
        )
    }
    var animateOn_Off = remember {
        mutableStateOf(false)
    }
    var currentDate = CurrentDate()
    // The stored launch date and CurrentDate() must both use the "dd-MM-yyyy" pattern passed to
    // getCountOfDays.
    if (!sharedHelper!!.getString(activity, "First_time_launch_date").isNullOrEmpty()) {
        var difrence = getCountOfDays(
            sharedHelper!!.getString(activity, "First_time_launch_date"), currentDate, "dd-MM-yyyy"
        )
        // For example, a difference of 4 days sets autoPopupShow to CLOSE and shows nothing, while
        // 5 or more shows the alert.
        if (difrence.toInt() >= 5) {
            solve_popup_intercation = false
            sharedHelper!!.putBoolean(activity, "OnReatingPopup", true)
            // animateOn_Off becomes true only after the effect starts, so the alert first composes
            // with false and can then animate in.
            LaunchedEffect(true) {
                withContext(Dispatchers.IO) {
                }
                animateOn_Off.value = true
            }
            rateus_alert(
                animateOn_Off,
                showRatePopup.value,
                controller,
                activity,
                "Auto",
                onDismiss,
                onClickRate
            )
        } else {
            // Closing the auto-popup state here lets the other automatic popups take their turn.
            autoPopupShow = AutoPopupStates.CLOSE
        }
    } else {
        // The first launch date is stored only when none is saved, so later runs count days from
        // the first run.
        sharedHelper!!.putString(
            activity,
            "First_time_launch_date",
            CurrentDate()
        )
    }

}
/**
 * A Dialog with the loader card is shown while loadinDialogAds is true.
 */
@Composable
fun GifImage( loadinDialogAds:MutableState<Boolean>) {
    if (loadinDialogAds.value) {
        // onDismissRequest does nothing, so back presses and outside taps cannot close it; only
        // clearing loadinDialogAds does.
        Dialog(onDismissRequest = { }){
            GifLoaderUI()
        }
    }
}

@Composable
fun GifLoaderUI() {
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(15.dp)
    ) {

    }
}

/**
 * Clears the stored login, subscription and profile keys and shows msg in a long Toast. Unlike
 * logouScreenChanges, it does not start the timer, does not reset CHECKACCOUNTISALREADYLOGGEDIN
 * and does not call MyFunction.
 */
fun autoLogout(mainActivity: MainActivity, msg: String) {
    sharedHelper!!.putString(mainActivity, KEY_ACCOUNT_LOGIN, "")
    sharedHelper!!.putLong(mainActivity, "subcribtion_purchage_time", 0)
    sharedHelper!!.putInt(mainActivity, "subcribtion_rewared_ads_enable", 0)
    sharedHelper!!.putLong(mainActivity, "subcribtion_valid", 0)
    sharedHelper!!.putBoolean(mainActivity, subscriptionEnable, false)
    sharedHelper!!.putString(mainActivity, "subcribtion_date", "")
    sharedHelper!!.putString(mainActivity, "profile_email", "")
    sharedHelper!!.putString(mainActivity, "user_id", "")
    sharedHelper!!.putString(mainActivity, "profile_image", "")
    sharedHelper!!.putString(mainActivity, "user_token", "")
    sharedHelper!!.putString(mainActivity, "user_name", "")
    Toast.makeText(mainActivity, msg, Toast.LENGTH_LONG).show()
}



private fun drawerContentNavBarMenu(state: State<NavBarMenuListState>): NavBarMenuListState {
    return state.value
}

private fun bottomPopupMenuList(state: State<BottomMenuList>): BottomMenuList {
    return state.value
}

/**
 * Logout from the account screen. It starts the timer, shows the logout message, then clears the
 * same login, subscription and profile keys that autoLogout clears.
 */
fun logouScreenChanges(mainActivity: MainActivity) {
    timerViewModel?.startTimer()
    sharedHelper.putString(mainActivity, KEY_ACCOUNT_LOGIN, "")
    ToastMessage(mainActivity, mainActivity.resources.getString(R.string.logout_successfully))
    sharedHelper.putLong(mainActivity, "subcribtion_purchage_time", 0L)
    sharedHelper.putInt(mainActivity, "subcribtion_rewared_ads_enable", 0)
    sharedHelper.putLong(mainActivity, "subcribtion_valid", 0L)
    sharedHelper.putBoolean(mainActivity, subscriptionEnable, false)
    sharedHelper.putString(mainActivity, "subcribtion_date", "")
    sharedHelper.putString(mainActivity, "profile_email", "")
    sharedHelper.putString(mainActivity, "user_id", "")
    sharedHelper.putString(mainActivity, "profile_image", "")
    sharedHelper.putString(mainActivity, "user_token", "")
    sharedHelper.putString(mainActivity, "user_name", "")
    // This key is cleared only here, not in autoLogout.
    sharedHelper.putLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN", 0L)
    MyFunction()
}

/**
 * Clickable modifier without the ripple indication. composed gives each element its own remember,
 * so every element keeps its own interaction source.
 */
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick, so a new click lambda replaces the remembered wrapper and the current
    // handler is the one called.
    val onClickUpdated = remember(onClick) { { onClick() } }
    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClickUpdated,
        )
    )
}

/**
 * Sends a request, only when there is a connection, to delete stored data for one verse and
 * content type, using ACCOUNT_TOKEN or "" when none is saved. Retrofit's enqueue runs the call in
 * the background.
 */
fun deleteDatasApi(
    mainActivity: MainActivity,
    typeid: String,
    versionId: String,
    booknum: String,
    chapternum: String,
    verseNum: String,
    userId: String,
    showSnacBarShow: () -> Unit
) {
    if (checkForInternet(mainActivity)) {
        val social_viewModel =
            ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
        social_viewModel.DeleteDatas(
            typeid,
            versionId,
            booknum,
            chapternum,
            verseNum,
            userId,
            sharedHelper.getString(mainActivity, ACCOUNT_TOKEN) ?: ""
        ).enqueue(object :
            Callback<deleteStoredatas?> {
            override fun onResponse(
                call: Call<deleteStoredatas?>,
                response: Response<deleteStoredatas?>
            ) {
                // Unsuccessful HTTP responses are ignored without any message to the user.
                if (!response.isSuccessful) return
                apiExceptionHandle(
                    tryState = {
                        if (response.body() != null) {

                            // Only a result of "2" shows the snackbar; any other result is
                            // ignored.
                            if (response.body()?.result == "2") {
                                showSnacBarShow()
                            }
                        }
                    },
                    onException = {
                        it.printStackTrace()
                    }
                )
            }

            // Network failures are only printed.
            override fun onFailure(call: Call<deleteStoredatas?>, t: Throwable) {
                apiExceptionHandle(
                    tryState = {
                        t.printStackTrace()
                    },
                    onException = {
                        it.printStackTrace()
                    }
                )
            }

        })
    }
}

/**
 * Syncs the local popup image table with the server list for POPUP_IMAGE_APPID. It runs when no
 * sync time is saved or at least 4 whole days have passed, as counted by getDuration<Int>. Local
 * images missing from the server list are deleted, new ones are inserted, and the time is saved
 * only after a result of "1".
 */
fun popupImagesget(mainActivity: MainActivity) {
    val newViewModel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
    val IMAGE_POPUP_VIEWMODEL_O =
        ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    val currentTimestamp = Calendar.getInstance().timeInMillis
    // getDuration<Int> returns whole days, so 3 days and 23 hours still counts as 3 and skips the
    // sync.
    if (sharedHelper.getLong(
            mainActivity,
            "RandomPopupImageList_timeStamp"
        ) == 0L || getDuration<Int>(
            currentTimestamp,
            sharedHelper.getLong(mainActivity, "RandomPopupImageList_timeStamp")
        ) >= 4
    ) {
        try {
            try {
                newViewModel.Imageshow(sharedHelper.getString(mainActivity, "POPUP_IMAGE_APPID")!!)
                    .enqueue(object :
                        Callback<imagecatergories?> {
                        override fun onResponse(
                            call: Call<imagecatergories?>,
                            response: Response<imagecatergories?>
                        ) {
                            apiExceptionHandle(
                                tryState = {
                                    if (response.body() != null) {
                                        if (response.body()?.result == "1") {
                                            val data: List<imagecatergoriesData> =
                                                response.body()!!.data
                                            // Deleting is skipped when the local table is empty,
                                            // since there is nothing to remove.
                                            if (!IMAGE_POPUP_VIEWMODEL_O.allImages.isEmpty()) {
                                                val ds = data.map { it.image_id }
                                                IMAGE_POPUP_VIEWMODEL_O.deleteDifferent(ds)
                                            }

                                            // The time is saved before inserting, so a failure
                                            // during insertion still waits 4 days before the next
                                            // sync.
                                            sharedHelper.putLong(
                                                mainActivity,
                                                "RandomPopupImageList_timeStamp",
                                                currentTimestamp
                                            )

                                            val event_list =
                                                data.map {
                                                    popupimageentity(
                                                        0,
                                                        it.copyright,
                                                        it.image,
                                                        it.image_id,
                                                        it.image_name,
                                                        false
                                                    )
                                                }

                                            // Inserts only image_ids not already stored, so a
                                            // repeated sync does not add duplicates.
                                            event_list.forEach {
                                                if (!IMAGE_POPUP_VIEWMODEL_O.ifTheImageIsThere(
                                                        it.image_id
                                                    )
                                                ) {
                                                    IMAGE_POPUP_VIEWMODEL_O.Single_insertImages(it)
                                                }
                                            }
                                        }
                                    }
                                },
                                onException = {
                                    it.printStackTrace()
                                }
                            )

                        }

                        override fun onFailure(call: Call<imagecatergories?>, t: Throwable) {
                            apiExceptionHandle(
                                tryState = {

                                },
                                onException = {
                                    it.printStackTrace()
                                }
                            )

                        }
                    })
            } catch (e: SocketException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private fun updateScrollingUpFirst(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}

private fun updateScrollingUpSecond(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}

internal fun homeUiScreenUpdate(state: State<VerseScreenUiUpdate>): VerseScreenUiUpdate {
    return state.value
}

internal fun updateHomeUiIntState(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}

/**
 * Splits a millisecond difference into whole days, then the leftover hours, then the leftover
 * minutes. Asking for Int returns days; any other type returns the leftover minutes as a Long, not
 * the total minutes. For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute, so Int returns 1
 * and Long returns 1.
 */
inline fun <reified T> getDuration(currentTimestamp: Long, previousTimestamp: Long): T {
    val diff = currentTimestamp - previousTimestamp
    val day = (diff / (24 * 60 * 60 * 1000)).toInt()
    val hour = ((diff - (day * (24 * 60 * 60 * 1000L))) / (60 * 60 * 1000)).toInt()
    val min = ((diff - (day * (24 * 60 * 60 * 1000L) + (hour * (60 * 60 * 1000)))) / (60 * 1000)).toInt()

    // reified T lets T::class be checked at runtime, which is why the function is inline.
    return when (T::class) {
        Int::class -> day as T
        else -> min.toLong() as T
    }
}



/**
 * The comparison is strict, so exactly three hours apart gives false and 10,800,001 ms gives true.
 */
fun isMoreThanThreeHours(current: Long, old: Long): Boolean {
    return current - old > 10800000 // 3 * 60 * 60 * 1000 --> 3 hours
}
