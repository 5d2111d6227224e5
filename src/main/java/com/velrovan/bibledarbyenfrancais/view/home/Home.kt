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

/**
 * Top-level holders outlive any screen that shows the ad, so the lint check for a retained view is
 * silenced here and on the next holder.
 */
@SuppressLint("StaticFieldLeak")
private var adViewBottom: AdView? = null
@SuppressLint("StaticFieldLeak")
private var SamlladViewBottom: AdView? = null


var chaptercount = 0

var markbutton = false

var tempbooknumber = 0

var onetimevariable = 0
private var markusReadRefreshStop = 0

private var openAdsShoworNot = false

var loadinDialog: MutableState<Boolean> = mutableStateOf(false)
var buttonClick = ""
var startIndex: MutableIntState = mutableIntStateOf(-1)
/**
 * Read once, when this file's globals are first initialised; later changes to versereaderindex do
 * not reach it.
 */
var indexvalue: MutableIntState = mutableIntStateOf(versereaderindex)
var dayTaskIncreament: MutableIntState = mutableIntStateOf(1)
var plancompleted_all: MutableState<Boolean> = mutableStateOf(false)
var plancompleted_all_home: MutableState<Boolean> = mutableStateOf(false)

// Default header colour depends on the app type and theme
var theme: MutableState<String> = mutableStateOf(
    if (utils.APPTYPE == 1) {
        if (utils.APPTHEME == 5) "#043153" else "#3e54af"
    } else "#009000"
)
var chapernum: MutableIntState = mutableIntStateOf(0)
var PopUp_state: MutableIntState = mutableIntStateOf(0)
var sharebottomimages: MutableState<Boolean> = mutableStateOf(false)
var BookTitle = ""
var audiovisibale: MutableState<Boolean> = mutableStateOf(false)
var textClickChecker: MutableIntState = mutableIntStateOf(-1)
var verseIndex: MutableIntState = mutableIntStateOf(0)
var adchanger: MutableState<Boolean> = mutableStateOf(false)
var notespopupText = ""
var verseContent: MutableState<String> = mutableStateOf("")
var testmentpopuppagervalue: MutableIntState = mutableIntStateOf(0)
var texttospeechpopup: MutableState<Boolean> = mutableStateOf(false)
var readName: ArrayList<Book> = ArrayList()
var tts_index: MutableIntState = mutableIntStateOf(0)
var text: MutableState<AnnotatedString> = mutableStateOf(buildAnnotatedString { append("") })
var versevalues: ArrayList<verse> = ArrayList()
var share_pref_valueis: MutableState<String> = mutableStateOf("")
var fontSpacing: MutableFloatState = mutableFloatStateOf(1.0f)
var lineheight: MutableFloatState = mutableFloatStateOf(1.0f)
var sliderPosition: MutableFloatState = mutableFloatStateOf(1.0f)
/**
 * Initial and target state are both false, so the popup starts hidden and no enter animation runs
 * until targetState is set to true.
 */
var bookListPopup: MutableTransitionState<Boolean> = MutableTransitionState(false).apply {
    targetState = false
}
/**
 * Delegated to snapshot state, so plain reads and writes still trigger recomposition wherever it
 * is read.
 */
var objectForNavigationHelper by mutableIntStateOf(0)
var gettingOfflineDataLoader: MutableState<Boolean> = mutableStateOf(false)
private var colorforNoteUpdateIcon by mutableStateOf(Color.Black)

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

    // hiltViewModel is scoped to the current navigation back stack entry, so the same instance
    // survives recomposition of this screen.
    val homeViewmodelObj: homeViewmodel = hiltViewModel()

    // Kept across recompositions and handed to HomeUI, which shares it with this composable.
    val state = remember {
        mutableIntStateOf(0)
    }

    val homeUI = homeViewmodelObj.loginAuth
    // While loginAuth is true, the login view replaces the home UI.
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
            LoginView(mainActivity = mainActivity, navController = navController) {
                // Both outcomes clear loginAuth to return to HomeUI; only success also clears
                // subscriptionLoading, opens the verse report popup and pauses the music.
                if (it) {

                    homeViewmodelObj.loginAuth = false
                    subscriptionLoading.value = false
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
