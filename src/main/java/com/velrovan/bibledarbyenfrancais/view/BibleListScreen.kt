/*
 * Lists the Bible versions the app can switch to, lets the user search them by name or filter them
 * by language, downloads and unzips a version, and then makes it the active Bible.
 * check_API_INFOwithLoader fetches app settings and the version list from the server and merges
 * that list into shared storage, which the screen reads on each composition. Each row
 * (BibleStoreItem) runs downloadBibleListScreen, which writes the archive under the app's obb
 * folder and refreshes the shown rows from the stored list. Pressing OK runs getNewBible: it saves
 * the reading position of the old version, clears in-memory and Room Bible data, loads the new
 * encrypted database through changeALL, and copies that version's settings with BibleAllIdChange
 * before navigating home. The top-level values path, password, bibleSelect, langugaeScreenOpen,
 * OneTimeApiHit and PermissionRe_DownloadDatas carry state between these steps, so OK is only
 * offered once bibleSelect holds a version.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectOutlinedButton
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.view.splashscreens.updateDevice
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import androidx.compose.ui.graphics.Color as ComposeColor
import com.velrovan.bibledarbyenfrancais.commonUI.CustomTextField
import java.util.ArrayList
import android.graphics.Color as AndroidColor
import androidx.compose.material.Divider
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.versecompare.checkIfTheBibleDownload
import com.velrovan.bibledarbyenfrancais.view.versecompare.unzipPasswordProtectedFile
import com.velrovan.bibledarbyenfrancais.view.versecompare.zip_password
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import android.util.Log
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.clearCommonMenuList
import com.velrovan.bibledarbyenfrancais.commonUI.commonMenuAdd
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.Books.biblebook_change
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.resetBackgroundMusicLanguage
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.prayerbook.massReadingAPIReLoading
import com.velrovan.bibledarbyenfrancais.view.readingplans.apiCallStopOnce_dayPlan
import com.velrovan.bibledarbyenfrancais.view.readingplans.categoryListRefreser
import com.velrovan.bibledarbyenfrancais.view.readingplans.listofplanIdbyday
import com.velrovan.bibledarbyenfrancais.view.search.collectionofverse
import com.velrovan.bibledarbyenfrancais.view.search.listofBookSearch
import com.velrovan.bibledarbyenfrancais.view.search.recendSearchview
import com.velrovan.bibledarbyenfrancais.view.search.templist
import com.velrovan.bibledarbyenfrancais.view.search.temptabIndex
import kotlinx.coroutines.CoroutineScope
import net.sqlcipher.Cursor
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Open or closed state of the language side panel, shared by the scrim, the sliding card and the
 * back handler; code sets targetState to open or close it, while currentState only changes after
 * the animation has run.
 */
var langugaeScreenOpen = MutableTransitionState(false).apply { targetState = false }

/**
 * Stays 0 until the first time bibleListScreen is composed in this process; the effect then sets
 * it to 1, so on later visits the server is asked again only when no version list was ever stored.
 */
var OneTimeApiHit = 0
/**
 * Database file and its password handed to getNewBible by the OK button and by the plan dialog;
 * getNewBible opens the database only when path is not null.
 */
var path : File? = null
var password : String = ""
/**
 * Version chosen for switching. The OK button appears only while it is non-null and nothing is
 * loading; getNewBible stores its category id as the current Bible and then sets it back to null.
 */
val bibleSelect = mutableStateOf<BibleApp_StoreData?>(null)

/**
 * Screen that shows the stored version list with search, a language filter and the OK button, or a
 * retry or loading view when no list has been stored yet. The OK button leads to getNewBible,
 * after the plan confirmation dialog when reading plans exist.
 */
@Composable
fun bibleListScreen(activity: MainActivity,controller : NavController){

    // While the language panel is closed, the window is set to resize for the keyboard on each
    // recomposition, so the search field stays above it.
    if (!langugaeScreenOpen.currentState){
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    // Despite its name this is the scroll state of the version list; the search effect scrolls it
    // back to the first row after each filter change.
    val bibleViewModel = rememberLazyListState()

    // True while the server call runs; it hides the OK button and shows the spinner in the
    // empty-list branch, and check_API_INFOwithLoader sets it back to false on every outcome.
    val isLoading = remember { mutableStateOf(false) }

    // There are three cases: the first visit in this process always calls the server; a later
    // visit with a stored list raises and drops the loader without a network call; a later visit
    // with no stored list calls the server again.
    if(OneTimeApiHit == 0){
        isLoading.value = true
        // Keyed on a constant, so the effect runs once while this screen stays in the composition,
        // not on every recomposition; OneTimeApiHit is set before the call, so it flips even when
        // the request then fails.
        LaunchedEffect(key1 = true){
            OneTimeApiHit = 1
            check_API_INFOwithLoader(activity,isLoading)
        }
    }else{
        if (utils.sharedHelper.getBoolean(activity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")){
            // The list is already in shared storage, so this path only toggles the loader and does
            // no network call.
            LaunchedEffect(key1 = true){
                isLoading.value = true
                withContext(Dispatchers.Default) {
                    isLoading.value = false
                }
            }
        }else{
            // isLoading is raised during composition, before the effect runs, so the spinner shows
            // at once instead of the "No Data Found" text.
            isLoading.value = true
            LaunchedEffect(key1 = true){
                check_API_INFOwithLoader(activity,isLoading)
            }
        }
    }

    val coroutine = rememberCoroutineScope()
    // Each view model is taken from the activity's store, so this screen shares the same instances
    // with any other screen that asks the same activity for them.
    val bibleLiveData = ViewModelProvider(activity!!).get(BibleViewModel::class.java)
    val recentlySearch = ViewModelProvider(activity!!).get(readingBiblerecentlySearch_viewmodel::class.java)

    val uiState = ViewModelProvider(activity!!).get(readplan_planDetails_viewmodel::class.java)

    val readPlanViewModel = ViewModelProvider(activity!!).get(readingplans_daysdetails_and_status_viewmodel::class.java)
    // Completed and active reading plans; if either list has entries, OK opens the confirmation
    // dialog instead of switching straight away.
    val active = readPlanViewModel.completedPlanDetails
    val activePlanDetails = readPlanViewModel.activiePlanDetails

    val dailyVerseViewModel = ViewModelProvider(activity!!).get(dailyverse_viewmodel::class.java)

    // Rebuilds the stored daily verses for the newly selected bible
    val refreshDailyVerse = { books: ArrayList<verse> ->
        if (!dailyversedatas.isNullOrEmpty()) {
            // Only when the in-memory daily verse list had entries before it is cleared.
            LoaderContent = Pair(DailyverseState.ADD_LOCALLIST, true)
        }
        dailyversedatas.clear()
        val dailyVerses = dailyVerseViewModel.dailyverseState.map {
            Data(
                it.aft_verse_enable, it.book_number_aft, it.book_number_eve, it.book_number_mrg,
                it.chapter_number_aft, it.chapter_number_eve, it.chapter_number_mrg, it.created_at, it.date_at,
                it.end_verse_number_aft, it.end_verse_number_eve, it.end_verse_number_mrg, it.eve_verse_enable,
                it.s_id, it.mrg_verse_enable, it.start_verse_number_aft, it.start_verse_number_eve,
                it.start_verse_number_mrg, it.update_version
            )
        } as ArrayList<Data>
        dailyVerseViewModel.clearAll()
        val roomList = convertToRoomList(dailyVerses, bibleLiveData, books)
        if (roomList != null) {
            dailyVerseViewModel.insertDailyverseData(roomList)
        }
    }

    val verseViewModel = ViewModelProvider(activity!!).get(verse_viewModel::class.java)

    val readSpecificVerse = remember {mutableStateOf(false)}

    // Theme colour parsed from the hex string stored under utils.theme; Android's parseColor
    // throws IllegalArgumentException when the stored text is not a valid colour.
    val mutableThemeState = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(activity!!, utils.theme)
        )
    )

    val darkTheme = utils.sharedHelper.getBoolean(activity, utils.dark)

    // changeBible shows the plan confirmation dialog; showLoader is handed to getNewBible as
    // dbCopy and shows the full-screen spinner while the switch runs; isOnline is checked once on
    // first composition and again on Retry.
    val changeBible = remember { mutableStateOf(false) }
    val showLoader = remember { mutableStateOf(false) }
    val isOnline = remember { mutableStateOf(checkForInternet(context = activity)) }


    // The outer Box lets the switching overlay at the end sit on top of the whole Scaffold, top
    // bar and bottom bar included.
    Box(modifier =  Modifier,
        contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                TopAppBar(
                    modifier = Modifier
                        .background(color = if (darkTheme) Color(0xFF262626) else Color.White)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 15.dp,
                                bottomStart = 15.dp
                            )
                        ),
                    backgroundColor = if (darkTheme) Color.Black else mutableThemeState,
                ) {
                    // The back arrow leaves the screen even when no version has been chosen yet,
                    // unlike the system back handling at the end of this function.
                    IconButton(onClick = {
                        readSpecificVerse.value = true
                        controller.popBackStack()
                    }) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "", tint = Color.White)
                    }
                    Text(text = "Search Bible")
                }
            },
            bottomBar = {
                if (!isLoading.value && bibleSelect.value != null) {
                    Button(
                        onClick = {
                            // Existing reading plans have to be confirmed before the bible changes
                            if (activePlanDetails.isNotEmpty() || active.isNotEmpty()) {
                                changeBible.value = true
                            } else {
                                // No reading plans exist, so the switch starts directly with the
                                // top-level path and password.
                                getNewBible(controller, activity, path, password, bibleLiveData, verseViewModel,
                                    bibleSelect, showLoader, recentlySearch, { refreshDailyVerse(it) }, coroutine, uiState)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = if (darkTheme) Color.Black else mutableThemeState)
                    ) {
                        Text(text = "OK", color = Color.White)
                    }
                }
            },
            content = {paddingValues ->
                val permissionDialog = remember { mutableStateOf(false) }
                val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                else "android.permission.WRITE_EXTERNAL_STORAGE"
                if (utils.sharedHelper.getBoolean(activity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
                    // "-" means every language; the language panel, the language chip and
                    // groupedListTopItem all use this value.
                    val selectedLanguage = remember { mutableStateOf("-") }
                    val bibleAllList = utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")
                    if (!bibleAllList.isNullOrEmpty()) {
                        // Version whose category id matches the stored BIBLECATEGORYVALUE,
                        // compared as text; with nothing chosen the stored value is 0, and only an
                        // entry whose id is "0" would match.
                        val currentBible = bibleAllList.find {
                            it.bibleCategoryId == utils.sharedHelper.getInt(activity, "BIBLECATEGORYVALUE").toString()
                        }
                        // With no language filter this is the same list object as bibleAllList, so
                        // the reordering below also moves the current version to the front of
                        // bibleAllList.
                        val bibleList = (if (selectedLanguage.value == "-") bibleAllList
                        else bibleAllList.filter { it.language_name == selectedLanguage.value }) as ArrayList<BibleApp_StoreData>
                        // The current bible is shown first in the full list
                        if (currentBible != null && selectedLanguage.value == "-") {
                            // Worked case: stored list [A, B, C] with C current gives index 2;
                            // removeAt leaves [A, B] and add(0) gives [C, A, B]. With search text,
                            // filtering keeps this order, so the current version leads the
                            // matches; without text the shown rows are sorted by name.
                            val index = bibleAllList.indexOf(currentBible)
                            if (index != -1) {
                                bibleList.removeAt(index)
                            }
                            if (bibleList.isNotEmpty()) {
                                bibleList.add(0, currentBible)
                            }
                        }
                        // Read again from storage, so it keeps the stored order; it is used only
                        // to decide whether search text matches anything.
                        val languageBibleList = if (selectedLanguage.value == "-") {
                            utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")
                        } else {
                            utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")
                                .filter { it.language_name == selectedLanguage.value } as ArrayList<BibleApp_StoreData>
                        }
                        // Seeded once with the stored category id as text and passed to every row
                        // as isSelected; the row with this id is drawn as selected and counted as
                        // fully downloaded.
                        val selectedCategory = remember {
                            mutableStateOf(utils.sharedHelper.getInt(activity, "BIBLECATEGORYVALUE").toString())
                        }
                        val keyboardController = LocalSoftwareKeyboardController.current
                        // Screen width in dp, used so the search row leaves 80 dp for the menu
                        // button (360 dp gives a 280 dp field).
                        val screenWidth = LocalConfiguration.current.screenWidthDp

                        Box(modifier = Modifier) {
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .background(color = if (darkTheme) Color(android.graphics.Color.parseColor("#262626")) else Color.White)) {
                                val searchText = remember { mutableStateOf("") }
                                // Each change of the search text yields a new flag that drives the search loader
                                val isSearching = remember {
                                    derivedStateOf { mutableStateOf(!searchText.value.isNullOrEmpty()) }
                                }
                                LaunchedEffect(isSearching.value) { }
                                Spacer(modifier = Modifier.padding(6.dp))
                                Row(modifier = Modifier
                                    .background(color = if (darkTheme) Color(android.graphics.Color.parseColor("#262626")) else Color.White),
                                    verticalAlignment = Alignment.CenterVertically) {
                                    // Each keystroke writes searchText, which restarts the
                                    // filtering effect below.
                                    CustomTextField_bibleListScreen(
                                        modifier = Modifier
                                            .background(
                                                color = if (darkTheme) Color.Black else MaterialTheme.colors.surface,
                                                shape = RoundedCornerShape(50)
                                            )
                                            .height(35.dp),
                                        leadingIcon = {
                                            Icon(imageVector = Icons.Default.Search, contentDescription = "", tint = Color.Gray)
                                        },
                                        trailingIcon = {
                                            if (searchText.value.isNotEmpty()) {
                                                Icon(
                                                    imageVector = Icons.Default.Close,
                                                    contentDescription = "",
                                                    tint = if (darkTheme) Color.White else Color.Gray,
                                                    modifier = Modifier.noRippleClickable { searchText.value = "" }
                                                )
                                            }
                                        },
                                        placeholderText = " Search Bible",
                                        fontSize = 15.sp,
                                        text = searchText.value,
                                        cursorcolor = Color(android.graphics.Color.parseColor("#213293")),
                                        placeholderTextcolor = if (darkTheme) Color.White else Color.Gray,
                                        fontcolor = if (darkTheme) Color.White else Color.Black,
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                                        cornerRadius = 10.dp,
                                        stroke = BorderStroke(2.dp, if (darkTheme) Color.White else Color.Gray),
                                        rowWith = screenWidth - 80,
                                        onValueChange = { searchText.value = it }
                                    )
                                    // Hides the keyboard before the language panel slides in.
                                    NoRippleEffectIconButton(
                                        onClick = {
                                            keyboardController?.hide()
                                            langugaeScreenOpen.targetState = true
                                        },
                                        modifier = Modifier.shadow(0.dp)
                                    ) {
                                        Icon(
                                            imageVector = Icons.Default.Menu,
                                            contentDescription = "",
                                            tint = if (darkTheme) Color.White else Color.Black
                                        )
                                    }
                                }
                                // The language chip shows only while a language filter is active;
                                // tapping it sets the filter back to "-".
                                if (selectedLanguage.value != "-") {
                                    Row(modifier = Modifier
                                        .padding(8.dp)
                                        .background(color = if (darkTheme) Color(android.graphics.Color.parseColor("#262626")) else Color.White),
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Text(text = "Language: ", color = if (darkTheme) Color.White else Color.Gray)
                                        Card(
                                            modifier = Modifier
                                                .height(30.dp)
                                                .noRippleClickable { selectedLanguage.value = "-" },
                                            shape = CircleShape,
                                            backgroundColor = if (utils.APPTHEME == 8)
                                                mutableThemeState.copy(alpha = 0.1f).compositeOver(Color.White)
                                            else Color(android.graphics.Color.parseColor("#b4edb4")),
                                            elevation = 0.dp
                                        ) {
                                            Row(modifier = Modifier.padding(horizontal = 10.dp),
                                                verticalAlignment = Alignment.CenterVertically) {
                                                Text(text = selectedLanguage.value, color = mutableThemeState)
                                                Icon(
                                                    imageVector = Icons.Default.Close,
                                                    contentDescription = "",
                                                    tint = mutableThemeState,
                                                    modifier = Modifier.size(15.dp)
                                                )
                                            }
                                        }
                                    }
                                }
                                // Checked on every recomposition and passed to each row together
                                // with the permission name.
                                val hasPermission = ActivityCompat.checkSelfPermission(activity, permission) ==
                                        PackageManager.PERMISSION_GRANTED
                                // Remembered without keys, so this only fills the first frame;
                                // from then on only the effect below replaces the value.
                                val displayedBibles = remember {
                                    mutableStateOf(
                                        if (!searchText.value.isNullOrEmpty()) {
                                            // Case-insensitive substring match on the name: the
                                            // query "kj" matches a name "NKJV" because both sides
                                            // are lowercased. With text, rows without an Android
                                            // content URL can also match.
                                            bibleList.filter {
                                                it.biblename.lowercase(Locale.ROOT)
                                                    .contains(searchText.value.lowercase(Locale.getDefault()))
                                            }
                                        } else {
                                            // Without search text, only versions that have an
                                            // Android content URL are listed, sorted by name.
                                            bibleList.filter { !it.bibleContentURL_android.isNullOrEmpty() }
                                                .sortedBy { it.biblename }
                                        }
                                    )
                                }
                                LaunchedEffect(selectedLanguage.value) { }
                                // Runs again whenever the search text or the language changes,
                                // using the bibleList built in that same composition, and then
                                // jumps back to the first row.
                                LaunchedEffect(searchText.value, selectedLanguage.value) {
                                    displayedBibles.value = if (!searchText.value.isNullOrEmpty()) {
                                        bibleList.filter {
                                            it.biblename.lowercase(Locale.ROOT)
                                                .contains(searchText.value.lowercase(Locale.getDefault()))
                                        }
                                    } else {
                                        bibleList.filter { !it.bibleContentURL_android.isNullOrEmpty() }
                                            .sortedBy { it.biblename }
                                    }
                                    bibleViewModel.scrollToItem(0)
                                }
                                // With search text, the check uses the stored, language-filtered
                                // list; without text it only checks that bibleList has entries, so
                                // a language whose versions all lack an Android URL gives an empty
                                // list, not the "No Data Found" text.
                                val hasResults = if (!searchText.value.isNullOrEmpty()) {
                                    languageBibleList.filter {
                                        it.biblename.lowercase(Locale.ROOT)
                                            .contains(searchText.value.lowercase(Locale.ROOT))
                                    }.isNotEmpty()
                                } else {
                                    bibleList.isNotEmpty()
                                }
                                if (hasResults) {
                                    // Runs each time a new flag object appears and turns that flag
                                    // off at once, so while typing the spinner starts fully
                                    // visible and fades out over 700 ms as the list fades back in.
                                    LaunchedEffect(isSearching.value) {
                                        isSearching.value.value = false
                                    }
                                    val loaderAlpha = animateFloatAsState(
                                        if (isSearching.value.value) 1f else 0f,
                                        animationSpec = tween(700)
                                    )
                                    // The spinner is left out of the layout once its fade has
                                    // reached zero.
                                    if (loaderAlpha.value > 0f) {
                                        Box(modifier = Modifier
                                            .fillMaxSize()
                                            .alpha(loaderAlpha.value)) {
                                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                        }
                                    }
                                    val listAlpha = animateFloatAsState(
                                        if (!isSearching.value.value) 1f else 0f,
                                        animationSpec = tween(700)
                                    )
                                    // Scaffold padding is applied after the background, so the
                                    // coloured area reaches behind the top and bottom bars.
                                    LazyColumn(
                                        modifier = Modifier
                                            .noRippleClickable { }
                                            .fillMaxSize()
                                            .padding(start = 5.dp, end = 5.dp)
                                            .background(color = if (darkTheme) Color(android.graphics.Color.parseColor("#262626")) else Color.White)
                                            .padding(paddingValues),
                                        state = bibleViewModel,
                                        content = {
                                            items(displayedBibles.value) { bible ->
                                                // Each row downloads its version, then selects it (path and
                                                // password) for OK
                                                BibleStoreItem(bible, mutableThemeState, activity, permissionDialog, darkTheme,
                                                    selectedCategory, bibleAllList, displayedBibles,
                                                    Modifier.fillMaxWidth().alpha(listAlpha.value), permission, hasPermission, searchText.value)
                                            }
                                            item {
                                                // Extra 80 dp after the last row so it can scroll
                                                // clear of the OK button.
                                                Spacer(modifier = Modifier.height(80.dp))
                                            }
                                        }
                                    )
                                } else {
                                    Column(modifier = Modifier.fillMaxSize(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally) {
                                        Text(
                                            text = "No Data Found",
                                            color = if (darkTheme) Color.White else Color.Black,
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )
                                    }
                                }
                            }
                            // The scrim follows targetState rather than the animation, so it
                            // appears and disappears at once; tapping it closes the panel and the
                            // keyboard.
                            if (langugaeScreenOpen.targetState) {
                                Box(modifier = Modifier
                                    .fillMaxSize()
                                    .noRippleClickable {
                                        langugaeScreenOpen.targetState = false
                                        keyboardController?.hide()
                                    }
                                    .background(ModalBottomSheetDefaults.scrimColor)) { }
                            }
                            // Uses the shared transition state, so opening and closing from any of
                            // its users animates the same card; the offset lambda returns the full
                            // width, so the card slides in from the right edge.
                            AnimatedVisibility(
                                visibleState = langugaeScreenOpen,
                                enter = fadeIn() + slideInHorizontally { it },
                                exit = fadeOut() + slideOutHorizontally { it }
                            ) {
                                Card(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .fillMaxHeight()
                                        .fillMaxWidth(0.7f),
                                    backgroundColor = if (darkTheme) Color.Black else Color.White
                                ) {
                                    LazyColumn {
                                        // Each language appears once, in the order of
                                        // bibleAllList; choosing one sets the filter and closes
                                        // the panel, which restarts the list filtering effect.
                                        items(bibleAllList.map { it.language_name }.distinct()) { language ->
                                            Text(
                                                text = language,
                                                color = if (selectedLanguage.value == language) mutableThemeState
                                                else if (darkTheme) Color.White else Color.Black,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .noRippleClickable {
                                                        selectedLanguage.value = language
                                                        langugaeScreenOpen.targetState = false
                                                    }
                                                    .padding(15.dp)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Column(modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // Offline view: Retry re-checks the connection and calls the server only
                        // when it is back.
                        if (!isOnline.value) {
                            Column(modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally) {
                                Image(
                                    painter = painterResource(id = R.drawable.nowifi),
                                    contentDescription = "",
                                    modifier = Modifier.size(40.dp)
                                )
                                Spacer(modifier = Modifier.padding(6.dp))
                                Text(
                                    text = activity.resources.getString(R.string.internetchechk),
                                    modifier = Modifier
                                        .padding(start = 10.dp, end = 10.dp)
                                        .fillMaxWidth(),
                                    textAlign = TextAlign.Center
                                )
                                Spacer(modifier = Modifier.padding(6.dp))
                                NoRippleEffectOutlinedButton(
                                    content = { Text(text = "Retry", color = Color.White) },
                                    modifier = Modifier,
                                    onClick = {
                                        isOnline.value = checkForInternet(context = activity)
                                        if (!isOnline.value) {
                                            utils.ToastMessage(activity, "Please check Internet Connectiom")
                                        } else {
                                            // The call is queued first and the loader raised right
                                            // after; the callback that clears it cannot run before
                                            // this handler returns.
                                            check_API_INFOwithLoader(activity, isLoading)
                                            isLoading.value = true
                                        }
                                    },
                                    shape = RoundedCornerShape(20.dp),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = mutableThemeState)
                                )
                            }
                        } else {
                            if (isLoading.value) {
                                CircularProgressIndicator()
                            } else {
                                Text(
                                    text = "No Data Found",
                                    color = if (darkTheme) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                                Spacer(modifier = Modifier.padding(10.dp))
                                // Online but no stored list and nothing loading: Retry raises the
                                // loader and calls the server again.
                                NoRippleEffectOutlinedButton(
                                    content = { Text(text = "Retry", color = Color.White) },
                                    modifier = Modifier,
                                    onClick = {
                                        coroutine.launch {
                                            isLoading.value = true
                                            check_API_INFOwithLoader(activity, isLoading)
                                        }
                                    },
                                    shape = RoundedCornerShape(20.dp),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = mutableThemeState)
                                )
                            }
                        }
                    }
                }
                SimpleAlertDialog(activity, permissionDialog)
            }

        )

        // Shown while getNewBible switches versions, covering the whole screen with a scrim and a
        // white spinner.
        if(showLoader.value){
            Box(modifier =  Modifier
                .fillMaxSize()
                .noRippleClickable { }
                .background(ModalBottomSheetDefaults.scrimColor),
                contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.White)
            }
        }

    }

    // The dialog's Change button deletes completed and active plans, then starts the switch;
    // Cancel and dismissing only close the dialog.
    if (changeBible.value){
        changeBibleWhenAvilable_ActiveAndCompletedPlans(
            { changeBible.value = false },
            activity,
            {
                readPlanViewModel.deleteCompletedPlans()
                readPlanViewModel.deleteActivePlans()
                getNewBible(controller, activity, path, password, bibleLiveData, verseViewModel,
                    bibleSelect, showLoader, recentlySearch, { refreshDailyVerse(it) }, coroutine, uiState)
                changeBible.value = false
            },
            { changeBible.value = false },
            mutableThemeState,
            "Changing the Bible will delete all of your reading plan progress.",
            "Are you sure want to make a change?"
        )
    }

    // With a version already chosen (stored id not 0), back closes the language panel if it is
    // open and otherwise leaves the screen; with no version chosen, back can only close the panel,
    // so the user stays here until one is picked.
    BackHandler {
        val languageId =
            utils.sharedHelper.getInt(activity, "BIBLECATEGORYVALUE")

        if (languageId != 0){
            if (langugaeScreenOpen.targetState){
                langugaeScreenOpen.targetState = false
            }else{
                readSpecificVerse.value = true
                controller.popBackStack()
            }
        }else{
            if (langugaeScreenOpen.targetState){
                langugaeScreenOpen.targetState = false
            }
        }

    }

}

/**
 * Icon above its title, both in white; the title is also the icon's content description for
 * accessibility services.
 */
@Composable
fun BottomNavItem(title: String, icon: ImageVector, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = title, tint = Color.White)
        Spacer(modifier = Modifier.height(8.dp).weight(1f))
        Text(text = title, fontSize = 12.sp, color = Color.White)
    }
}

/**
 * Asks the server for app settings and the version list, sending the stored timestamp and category
 * ids, stores the settings in shared storage and merges the list into BIBLEALL_DBLIST_. It then
 * re-applies the current version's settings with BibleAllIdChange; the loader is set to false on
 * every outcome, and updateDevice runs after any successful HTTP reply.
 */
fun check_API_INFOwithLoader(
    mainActivity:MainActivity,
    loader: MutableState<Boolean>,
) {

    // Empty until a list has been stored; then it is the timestamp of the first stored entry, and
    // every entry built from one reply carries that reply's lastupdatedtimestamp.
    var last_fetched_timestamp = ""
    if( utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"))
        if (utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")?.isNotEmpty() == true)
            last_fetched_timestamp =  utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")!!.first().last_fetched_timestamp.toString()

    var app_id = ""
    if( utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"))
        if (utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")?.isNotEmpty() == true)
        {
            var bibleAppListIDIS = utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")!!

            // Comma-separated category ids of every stored version: ids "3", "7" and "12" give
            // "3,7,12"; empty when nothing is stored.
            app_id = bibleAppListIDIS.map {data ->
                data.bibleCategoryId
            }.joinToString(",")
        }

    val viewmodel = ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
    println("Comming Return Up")

    viewmodel.audiobible_viewmodel("", "", "com.velrovan.bibledarbyenfrancais", last_fetched_timestamp,app_id, "1").enqueue(object : Callback<audiobible> {
        override fun onResponse(call: Call<audiobible>, response: Response<audiobible>) {
            // A non-2xx reply only clears the loader; it returns before updateDevice and stores
            // nothing.
            if (!response.isSuccessful) {
                println("Comming Return ${response}")
                loader.value = false
                return
            }

            if (response.body()!!.result == "1") {

                // App-level ids and switches from the reply. Several of these keys (imagecatid,
                // textcatid, videocatid, wallcatid, verseditid, readingplanisenable, LanguageCode,
                // GLOBAL_APP_VERSION_ID) are written again by BibleAllIdChange below when a
                // version is chosen, so that version's values are the ones kept.
                utils.sharedHelper.putString(mainActivity, "imagecatid", response.body()!!.data.image_app_id)
                utils.sharedHelper.putString(mainActivity, "textcatid", response.body()!!.data.quote_app_id)
                utils.sharedHelper.putString(mainActivity, "videocatid", response.body()!!.data.video_app_id)
                utils.sharedHelper.putString(mainActivity, "wallcatid", response.body()!!.data.wallpaper_cat_id)
                utils.sharedHelper.putString(mainActivity, "verseditid", response.body()!!.data.verse_editor_app_id)
                utils.sharedHelper.putInt(mainActivity, "readingplanisenable", response.body()!!.data.is_reading_plan_enabled)
                utils.sharedHelper.putInt(mainActivity, "commentrybibleAPPId", response.body()!!.data.commentry_appid)
                utils.sharedHelper.putInt(mainActivity, "commentrybibleisenable", response.body()!!.data.is_commentry_enabled)
                utils.sharedHelper.putString(mainActivity, "LanguageCode", response.body()!!.data.language_code)
                utils.sharedHelper.putLong(mainActivity, "GLOBAL_APP_VERSION_ID", response.body()!!.data.global_app_version_id)

                // The audio and text-to-speech keys are likewise overwritten by BibleAllIdChange
                // when a version is chosen.
                val mpinfo = response.body()!!.data.bible_audio_info
                val playinfo = response.body()!!.data
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl, mpinfo.audio_basepath)
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type, mpinfo.audio_basepath_type)
                utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable, mpinfo.is_show_mp3_audio)
                utils.sharedHelper.putString(mainActivity, utils.PUSH_APP_ID, playinfo.push_appid)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable, mpinfo.is_text_to_speech_available_android)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode, mpinfo.text_to_speech_language_code_android)
                utils.sharedHelper.putString(mainActivity, utils.nativeadrow, playinfo.show_native_ads_row)
                val appData = playinfo.alternative_app_data
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APPLINK", appData.app_link)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APP_LOGO", appData.app_logo)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APPNAME", appData.app_name)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON", appData.cancel_button)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_SHORT_DESCRIPTION", appData.short_description)
                utils.sharedHelper.putString(mainActivity, "ISBLOCKED", playinfo.is_blocked)
                utils.sharedHelper.putString(mainActivity, "POPUP_IMAGE_APPID", playinfo.popup_image_app_id)
                utils.sharedHelper.putString(mainActivity, "SOUND_APPID", playinfo.sound_app_id)
                utils.sharedHelper.putString(mainActivity, "MUSIC_APP_ID", playinfo.music_app_id)
                utils.sharedHelper.putInt(mainActivity, "MUSIC_IS_ENABLE", playinfo.is_music_enabled)
                utils.sharedHelper.putString(mainActivity, "SUBSCRIPTIONISENABLE", response.body()!!.data.is_subscription_enabled )
                utils.sharedHelper.putString(mainActivity, "BIBLECATEGORYID", response.body()!!.data.bibleCategoryId )
                utils.sharedHelper.putInt(mainActivity, "PRODUCT_APP_ID", response.body()!!.data.product_app_id )
                utils.sharedHelper.putInt(mainActivity, "PRODUCT_IS_ENABLE", response.body()!!.data.is_product_app_enabled )
                utils.sharedHelper.putInt(mainActivity, "SURVEY_IS_ENABLE", response.body()!!.data.is_survey_enabled )

                // The reply's list may be null, which leaves bibleApp_StoreDataList null as well.
                val bibleAppListLambda = response.body()!!.bibleAppList
                var lastupdatedtimestamp = response.body()!!.data.lastupdatedtimestamp

                // Each server entry becomes a stored entry: null names, ids and format types
                // become "", null numeric switches become 0, and a null multiple audio list
                // becomes empty. is_already_added records whether a list had been stored before
                // this reply.
                val bibleApp_StoreDataList: ArrayList<BibleApp_StoreData>? = bibleAppListLambda?.mapTo(ArrayList()) {

                    BibleApp_StoreData(

                        app_Audio_Basepath = it.app_Audio_Basepath,
                        app_Audio_Basepath_Type = it.app_Audio_Basepath_Type,
                        bibleCategoryId = it.bibleCategoryId ?: "",
                        bibleContentURL = it.bibleContentURL,
                        bibleContentURL_android = it.bibleContentURL_android,
                        bibleImage = it.bibleImage,
                        bibleShortDescription = it.bibleShortDescription,
                        bibleVersion = it.bibleVersion,
                        bible_audio_info = BibleAudioInfo(
                            audio_basepath = it.bible_audio_info.audio_basepath,
                            audio_basepath_type = it.bible_audio_info.audio_basepath_type,
                            is_show_mp3_audio = it.bible_audio_info.is_show_mp3_audio,
                            is_text_to_speech_available_android = it.bible_audio_info.is_text_to_speech_available_android,
                            is_text_to_speech_available_ios = it.bible_audio_info.is_text_to_speech_available_ios,
                            text_to_speech_identifier_ios = it.bible_audio_info.text_to_speech_identifier_ios,
                            text_to_speech_language_code_android = it.bible_audio_info.text_to_speech_language_code_android,
                            text_to_speech_language_code_ios = it.bible_audio_info.text_to_speech_language_code_ios
                        ),

                        biblename = it.biblename ?: "",
                        copyright_info = CopyrightInfo(
                            copyright_name = it.copyright_info.copyright_name,
                            copyright_url = it.copyright_info.copyright_url
                        ),
                        copyrights = it.copyrights,
                        country_code = it.country_code,
                        country_name = it.country_name,
                        global_app_version_id = it.global_app_version_id,
                        image_app_id = it.image_app_id,
                        ios_bible_active_status = it.ios_bible_active_status,
                        isPasswordProtected = it.isPasswordProtected,
                        isPasswordProtected_android = it.isPasswordProtected_android,
                        is_left_to_right = it.is_left_to_right,
                        is_music_enabled = it.is_music_enabled,
                        is_reading_plan_enabled = it.is_reading_plan_enabled,
                        is_show_MP3_Audio = it.is_show_MP3_Audio,
                        bible_praises_app_id = it.bible_praises_app_id,
                        popular_verse_app_id = it.popular_verse_app_id,
                        language_code = it.language_code,
                        language_name = it.language_name ?: "",
                        is_miraculous_story_enabled = it.is_miraculous_story_enabled,
                        music_app_id = it.music_app_id,
                        popup_image_app_id = it.popup_image_app_id,
                        questionbank_story_id = it.questionbank_story_id,
                        quiz_cat_id = it.quiz_cat_id ?: "",
                        quiz_story_id = it.quiz_story_id,
                        quote_app_id = it.quote_app_id,
                        short_lang_code = it.short_lang_code,
                        sound_app_id = it.sound_app_id,
                        verse_editor_app_id = it.verse_editor_app_id,
                        video_app_id = it.video_app_id,
                        wallpaper_cat_id = it.wallpaper_cat_id,
                        db_password_android = it.db_password_android,
                        nooftimesupdated = it.nooftimesupdated,
                        is_already_added = utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"),
                        last_fetched_timestamp = lastupdatedtimestamp,
                        miracle_prayer_app_id = it.miracle_prayer_app_id,
                        app_version_id = it.app_version_id,
                        multiple_bible_audio_info = it.multiple_bible_audio_info ?: emptyList(),
                        book_category_id = it.book_category_id ?: "",
                        is_mass_reading_enabled = it.is_mass_reading_enabled?.toInt() ?: 0,
                        is_baby_name_enabled = it.is_baby_name_enabled?.toInt() ?: 0,
                        is_bible_event_enabled = it.is_bible_event_enabled?.toInt() ?: 0,
                        is_community_enabled = it.is_community_enabled?.toInt() ?: 0,
                        is_chapterwise_video_enabled = it.is_chapterwise_video_enabled?.toInt() ?: 0,
                        add_format_type = it.add_format_type ?: ""
                    )
                }

                // First stored reply: the whole mapped list is saved and the flag set, and from
                // then on the screen shows the list view.
                if (!utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
                    utils.sharedHelper.setList_bibleAllList(bibleApp_StoreDataList!!, mainActivity, "BIBLEALL_DBLIST_")
                    utils.sharedHelper.putBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_", true)
                }else{
                    // Replace stored entries that have a newer version in this response
                    val mini_app_store_data  = utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")!!
                    // Worked case: stored [1, 2, 3] and reply [2, 4] leaves [1, 3] after removal,
                    // and the save gives [1, 3, 2, 4], so updated entries move to the end. With an
                    // empty or null reply list nothing is written back.
                    val updatenewversion = bibleApp_StoreDataList?.map { it.bibleCategoryId }
                    updatenewversion?.let { ids ->
                        ids.forEach { id ->
                            mini_app_store_data.removeIf { it.bibleCategoryId == id }
                        }
                    }
                    if(bibleApp_StoreDataList?.isNotEmpty() == true){
                        val totalData = mini_app_store_data + bibleApp_StoreDataList!!
                        utils.sharedHelper.setList_bibleAllList(totalData as ArrayList<BibleApp_StoreData>, mainActivity, "BIBLEALL_DBLIST_")

                    }

                }

                // When a version has been chosen, its settings are copied again from the merged
                // list, so any values the reply just changed for it take effect; if its id is no
                // longer in the list, nothing is copied.
                if (utils.sharedHelper.getInt(mainActivity,
                        "BIBLECATEGORYVALUE"
                    ) != 0
                ) {
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                        )
                    ) {
                        val bibleApp_StoreData =
                            utils.sharedHelper.getList_bibleAllList(mainActivity,
                                "BIBLEALL_DBLIST_")!!.find {
                                it.bibleCategoryId == utils.sharedHelper.getInt(mainActivity,
                                    "BIBLECATEGORYVALUE").toString()
                            }
                        bibleApp_StoreData?.let {
                            BibleAllIdChange(mainActivity,
                                bibleApp_StoreData)
                        }
                    }
                }

                loader.value = false

            } else {
                loader.value = false
            }
            // Runs for every 2xx reply, whether result is "1" or not.
            updateDevice(mainActivity)

        }

        // A network failure only clears the loader; the stored list and settings stay as they
        // were.
        override fun onFailure(call: Call<audiobible>, t: Throwable) {
            loader.value = false
        }
    })

}

val savedStateHandle = SavedStateHandle().apply {
    set("book_category_id", "1") // Set test value for "book_category_id"
    set("book_image", "test_image_url")
}
// Alert dialog whose width and text size depend on whether the device is a tablet.
@Composable
fun changeBibleWhenAvilable_ActiveAndCompletedPlans(
    onDismiss: () -> Unit,
    mainActivity: MainActivity,
    confirmButtonOnClick: () -> Unit,
    cancelButtonOnClick: () -> Unit,
    theme: Color,
    title: String,
    content: String
) {
    val context: Context = mainActivity
    val width = if (utils.isTabDevice(context)) 400 else 300
    val size12to17 = if (utils.isTabDevice(context)) 17 else 12

    // In bibleListScreen both onDismiss and the cancel callback only close the dialog;
    // confirmButtonOnClick is the one that deletes the plans and switches.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = title,
                fontSize = getNonScaledSp(size12to17),
                fontWeight = FontWeight.Bold
            )

        },
        text = {
            Text(
                text = content,
                fontSize = getNonScaledSp(size12to17)
            )
        },
        // The cancel button sits in the confirm slot and the confirm button in the dismiss slot.
        confirmButton = {
            TextButton(
                onClick = cancelButtonOnClick
            ) {
                Text(text = "Cancel", color = theme, fontSize = getNonScaledSp(size12to17))
            }

        },
        dismissButton = {
            TextButton(
                onClick = confirmButtonOnClick
            ) {
                Text(text = "Change", color = theme, fontSize = getNonScaledSp(size12to17))
            }
        },
        shape = RoundedCornerShape(10.dp),
        modifier = Modifier.width(width.dp)
    )
}

// Side panel of the Bible list with a language search field, a close button
// and the grouped list filtered by the typed text.
@Composable
fun BibleListSearch(
    listofVerses: ArrayList<BibleApp_StoreData>,
    modifier: Modifier,
    theme: ComposeColor,
    selectedLanuage: MutableState<String>,
    isDark: Boolean,
    mainActivity: MainActivity,
    langugaeScreenOpen: MutableTransitionState<Boolean>
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Local to the panel, so the typed text is lost whenever the panel leaves the composition.
    val search = remember { mutableStateOf("") }
    Box(Modifier.fillMaxSize()) {
        Card(
            modifier
                .fillMaxHeight()
                .align(Alignment.TopEnd)
                .noRippleClickable { }
                .width(300.dp),
            RoundedCornerShape(0.dp, 7.dp, 7.dp, 0.dp),
            if (isDark) ComposeColor(android.graphics.Color.parseColor("#454545")) else ComposeColor.White,
            elevation = 0.dp
        ) {
            Column(
                Modifier
                    .background(if (isDark) ComposeColor(android.graphics.Color.parseColor("#454545")) else ComposeColor.White),
                Arrangement.Top,
                Alignment.Start
            ) {
                Spacer(Modifier.height(10.dp))
                Row(
                    Modifier.background(if (isDark) ComposeColor(android.graphics.Color.parseColor("#454545")) else ComposeColor.White),
                    Arrangement.Start,
                    Alignment.CenterVertically
                ) {

                    CustomTextField(
                        Modifier
                            .background(if (isDark) ComposeColor.Black else MaterialTheme.colors.surface, RoundedCornerShape(50))
                            .height(35.dp),
                        {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_search_icon),
                                contentDescription = "Select Caterogy"
                            )
                        },
                        {
                            // Clear button, shown only while there is search text
                            if (!search.value.isNullOrEmpty()) {
                                NoRippleEffectIconButton(
                                    {
                                        search.value = ""
                                    },
                                    Modifier
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_baseline_clear),
                                        contentDescription = null,
                                        tint = if (isDark) ComposeColor.White else ComposeColor.Gray
                                    )
                                }
                            }
                        },
                        "  Search Language",
                        15.sp,
                        search,
                        ComposeColor(android.graphics.Color.parseColor("#213293")),
                        if (isDark) ComposeColor.White else ComposeColor.Gray,
                        if (isDark) ComposeColor.White else ComposeColor.Black,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        cornerRadius = 10.dp,
                        stroke = BorderStroke(2.dp, if (isDark) ComposeColor.White else ComposeColor.Gray)
                    )
                    // Closes the panel through the transition state the caller passes in and hides
                    // the keyboard.
                    NoRippleEffectIconButton(
                        {
                            langugaeScreenOpen.targetState = false
                            keyboardController?.hide()
                        },
                        Modifier
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "Close Chapter",
                            tint = if (isDark) ComposeColor.White else ComposeColor.Gray
                        )
                    }
                }
                // The language list is filtered by the text typed here, and choosing a row writes
                // into selectedLanuage.
                GroupedList(theme, listofVerses, selectedLanuage, search.value, isDark, mainActivity)
            }

        }
    }

}

// Language list grouped by first letter with sticky headers; while searching it shows a flat,
// filtered list instead.
@Composable
fun GroupedList(
    tint: Color, bibleList: ArrayList<BibleApp_StoreData>,
    selectedLanuage: MutableState<String>,
    searchTextvalue: String , isDark: Boolean, mainActivity: MainActivity
) {
    // Each version counts as one for its language; grouping by name and adding the counts gives
    // the number of versions per language, so languages [French, English, French] become English 1
    // and French 2 after sorting by name.
    val compains = bibleList.map { compain(it.language_name, 1) }

    val filteredData = if (searchTextvalue.isEmpty()) {
        compains
            .groupBy { it.name }
            .mapValues { (_, value) ->
                value.reduce { a, b -> compain(a.name, a.count + b.count) }
            }
            .values.sortedBy { it.name }
    } else {
        // The same grouping, then only languages whose name contains the search text, both sides
        // lowercased.
        compains
            .groupBy { it.name }
            .mapValues { (_, value) ->
                value.reduce { a, b -> compain(a.name, a.count + b.count) }
            }
            .values.sortedBy { it.name }
            .filter { it.name.lowercase().contains(searchTextvalue.lowercase()) }
    }

    // One entry per distinct first letter, used as the sticky header titles
    val groupNames = filteredData.filter { !it.name.isNullOrEmpty() }
        .distinctBy { it.name.lowercase().first() }
        .map { it.name }

    if(filteredData.isNotEmpty()) {
        // The start padding is 13 dp on tablets and 8 dp elsewhere.
        LazyColumn(modifier = Modifier.padding(start =  if(utils.isTabDevice(mainActivity)) 13.dp else 8.dp , end = 8.dp , top = 0.dp, bottom = 5.dp)){
            item {
                groupedListTopItem(selectedLanuage,tint)
            }
            // While searching, the matches show as a flat list without headers or dividers.
            if (searchTextvalue.isNotEmpty()) {

                items(filteredData) { item ->
                    groupedListItem(item, selectedLanuage, isDark)
                }

            } else {
                // Each initial gets a sticky header and the languages whose lowercased name starts
                // with that letter.
                groupNames.forEach { initial ->

                    stickyHeader {
                        groupedListStickyHeader(isDark, initial)
                    }
                    val filterListData = filteredData.filter {
                        it.name.lowercase().startsWith(initial.first().toString().lowercase())
                    }
                    // Never empty, because the language that produced the initial also starts with
                    // it, so last() has an element to return.
                    val lastCompain = filterListData.last()

                    items(filterListData) { item ->
                        groupedListSubItem(item, selectedLanuage, lastCompain, isDark)
                    }

                }
            }
        }
    } else {
        // Shown when no language name contains the search text.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
            Text(text = "No Language Found...", color = if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold)
        }
    }
}

// Rows of the language list: "-" (the first row) stands for every language.
@Composable
fun groupedListTopItem(selectedLanuage: MutableState<String>, tint: Color) {
    // "All" is drawn in the tint while no language filter is set, gray otherwise.
    Text(
        text = "All",
        modifier = Modifier.fillMaxWidth().noRippleClickable { selectedLanuage.value = "-" }.padding(12.dp),
        color = if (selectedLanuage.value == "-") tint else Color.Gray,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Tapping a row selects its language name; the selected name is bold and the number of versions
 * for it is shown on the right.
 */
@Composable
fun groupedListItem(item: compain, selectedLanuage: MutableState<String>, isDark: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().noRippleClickable { selectedLanuage.value = item.name }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = if (isDark) Color.White else Color.Black,
            fontWeight = if (selectedLanuage.value == item.name) FontWeight.Bold else FontWeight.Normal
        )
        Text(text = item.count.toString(), color = Color.Gray)
    }
}

/**
 * The header shows the first character of the group's first name, uppercased.
 */
@Composable
fun groupedListStickyHeader(isDark: Boolean, initial: String) {
    Text(
        text = initial.first().uppercase(),
        modifier = Modifier.fillMaxWidth().background(if (isDark) Color.Black else Color(0xFFEEEEEE)).padding(horizontal = 12.dp, vertical = 4.dp),
        color = if (isDark) Color.White else Color.Black,
        fontWeight = FontWeight.Bold
    )
}

// A language of a letter group; a divider follows every row but the group's last.
@Composable
fun groupedListSubItem(item: compain, selectedLanuage: MutableState<String>, lastCompain: compain, isDark: Boolean) {
    groupedListItem(item, selectedLanuage, isDark)
    if (item != lastCompain) {
        Divider(color = if (isDark) Color.DarkGray else Color(0xFFDDDDDD))
    }
}

/**
 * The version whose download waits on storage permission; onStoragePermissionResult downloads it
 * only while this is set.
 */
var PermissionRe_DownloadDatas : BibleApp_StoreData? = null

// Draws one Bible row in the list, with its download state, selection colours and a divider.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun BibleStoreItem(
    item: BibleApp_StoreData,
    theme: Color,
    mainActivity: MainActivity,
    openStoragePermission: MutableState<Boolean>,
    isDark: Boolean,
    isSelected: MutableState<String>,
    listofVerses: ArrayList<BibleApp_StoreData>,
    dataListvalue: MutableState<List<BibleApp_StoreData>>,
    modiifer: Modifier,
    permission: String,
    storagePermissiongranted: Boolean,
    searchTextvalue: String
) {
    // 100 when the Bible is selected or already downloaded, otherwise 0
    val progressPercentage = rememberSaveable {
        // Saveable, so the value survives configuration changes. The stored file name drops
        // spaces, adds ".zip" and lowercases it: "New Version" becomes "newversion.zip".
        mutableStateOf(
            if (isSelected.value == item.bibleCategoryId) 100 else if (checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip")
                        .lowercase(Locale.ROOT)
                )
            ) 100 else 0
        )
    }
    // True while this row's download runs; passed to onStoragePermissionResult and then to
    // downloadBibleListScreen as percentage1.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // The permission result goes to onStoragePermissionResult, which gets the same progress, list and
    // search text this row uses.
    val storagePermissionState = rememberPermissionState(
        permission = permission,
        onPermissionResult = { granted ->
            onStoragePermissionResult(
                isLoading,
                mainActivity,
                Ref.ObjectRef<MutableState<Int>>().apply { element = progressPercentage },
                dataListvalue,
                searchTextvalue,
                granted
            )
        })
    // Border colour of the status box: blue by default, green when this version is the selected
    // one, gray once downloaded; with APPTHEME 8 it is the theme colour, at 30% alpha when
    // downloaded.
    var otherColor = if (utils.APPTHEME == 8) theme else Color.Blue
    if (isSelected.value == item.bibleCategoryId) {
        otherColor = if (utils.APPTHEME == 8) theme else Color(android.graphics.Color.parseColor("#18A558"))
    } else if (progressPercentage.value == 100) {
        otherColor = if (utils.APPTHEME == 8) theme.copy(alpha = 0.3f) else Color.Gray
    }

    // Rows are not keyed, so saved state stays with a list position; when filtering puts a
    // different version at this position, the category id changes and the progress is checked
    // again for the new version.
    LaunchedEffect(item.bibleCategoryId) {
        progressPercentage.value =
            if (isSelected.value == item.bibleCategoryId) 100 else if (checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip")
                        .lowercase(Locale.ROOT)
                )
            ) 100 else 0
    }
    // Card colour by dark mode and theme: dark gray or translucent black when dark, white or the
    // theme colour at 30% alpha when light.
    val colorCardBackGround: Color
    if (isDark) {
        if (utils.APPTHEME == 8) {
            colorCardBackGround = Color(AndroidColor.parseColor("#262626"))
        } else {
            colorCardBackGround = Color.Black.copy(alpha = 0.3f)
        }
    } else {
        if (utils.APPTHEME == 8) {
            colorCardBackGround = Color.White
        } else {
            colorCardBackGround = theme.copy(alpha = 0.3f)
        }
    }
    Card(
        modifier = modiifer.padding(5.dp),
        backgroundColor = colorCardBackGround,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.biblename,
                modifier = Modifier.weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 17.nonScaledSp,
                fontWeight = FontWeight.Medium
            )
            Card(
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, otherColor),
                elevation = 0.dp
            ) {
                // The call returns a composable lambda, which is invoked at once inside the card.
                BibleStoreItemContent(
                    theme,
                    isSelected,
                    item,
                    Ref.ObjectRef<MutableState<Int>>().apply { element = progressPercentage },
                    mainActivity,
                    otherColor,
                    isLoading,
                    storagePermissionState,
                    openStoragePermission,
                    dataListvalue,
                    searchTextvalue,
                    listofVerses
                )()
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
    // Rows are separated by a divider only in theme 8.
    if (utils.APPTHEME == 8) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = if (isDark) {
                Color.LightGray
            } else
                Color(0xFFCCCCCC),
            thickness = 1.dp,
            startIndent = 0.dp,
        )
    }
}


// Called with the permission result; starts the pending bible download once access is granted.
private fun onStoragePermissionResult
(multiplePermissionRequestLauncher: MutableState<Boolean>, LocalActivity: MainActivity, progressPercentage: Ref.ObjectRef<MutableState<Int>>, dataList: MutableState<List<BibleApp_StoreData>>, searchText: String, isGranted: Boolean
): Unit {
    // A denial, or a grant with no pending version, does nothing.
    if (isGranted && PermissionRe_DownloadDatas != null) {
        multiplePermissionRequestLauncher.value = true

        // The file name follows the same rule as in BibleStoreItem, so a finished download is
        // later found by checkIfTheBibleDownload.
        downloadBibleListScreen(
            LocalActivity, multiplePermissionRequestLauncher,
            PermissionRe_DownloadDatas?.bibleContentURL_android ?: "",
            PermissionRe_DownloadDatas?.biblename ?: "",
            (PermissionRe_DownloadDatas?.biblename?.replace(" ", "") + ".zip").lowercase(),
            progressPercentage.element,
            PermissionRe_DownloadDatas?.bibleCategoryId ?: "",
            PermissionRe_DownloadDatas?.isUpdateavilable ?: 0, dataList, searchText
        )

        // The toast shows right after the download starts, while it continues in the task.
        utils.Companion.ToastMessage(
            LocalActivity,
            LocalActivity.resources.getString(R.string.Loading)
        )
    }
}

/**
 * Downloads a version's archive into obbDir/bibleList/<foldername>/<name>, unzips it there with
 * the shared zip password plus the category id, and after a successful unzip updates the stored
 * entry and the rows on screen. percentage1 is true from onPreExecute until onPostExecute,
 * whatever the outcome.
 */
fun downloadBibleListScreen(
    mainActivity: MainActivity,
    percentage1: MutableState<Boolean>,
    url: String,
    foldername: String,
    name: String,
    progressPercentage: MutableState<Int> = mutableStateOf(0),
    bibleCategoryId: String,
    updateavilable: Int,
    dataListvalue: MutableState<List<BibleApp_StoreData>>,
    searchTextvalue: String
) {
    try {
        class AsyncTaskCoroutine() :
            utils.Companion.AsyncTaskCoroutine<Int, Boolean>() {
            override fun onPreExecute() {
                percentage1.value = true
            }

            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    val randompath = foldername
                    // One folder per version name, created with any missing parent folders.
                    val folderWithUUID = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + randompath
                    )
                    if (!folderWithUUID.exists()) {
                        folderWithUUID.mkdirs()
                    }
                    val url = URL(url)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    connection.doOutput = false
                    connection.connect()
                    // contentLength is -1 when the server sends no length; then the progress is
                    // never updated during the download.
                    val fileLength = connection.contentLength
                    val output = FileOutputStream(
                        File(
                            folderWithUUID.absolutePath, name
                        )
                    )
                    val input = connection.inputStream
                    val data = ByteArray(1024)
                    var total: Long = 0
                    var count: Int
                    // read() returns up to 1024 bytes, and only that many are written. Progress
                    // uses Long arithmetic: 512,000 of 2,048,000 bytes gives 51,200,000 /
                    // 2,048,000 = 25.
                    while (input.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        if (fileLength > 0) {
                            val progress = (total * 100 / fileLength).toInt()
                            progressPercentage.value = progress
                        }
                        output.write(data, 0, count)
                    }
                    output.close()
                    input.close()
                    connection.disconnect()

                    // The same file that was just written, used as the unzip source.
                    val fileToDownload = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + randompath + "/$name"
                    )
                    val downloadpath = fileToDownload.absolutePath
                    val unzipLocation = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + randompath
                    ).absolutePath

                    // The archive password is the shared zip password followed by the category id.
                    // The result is true only when the archive was unzipped.
                    return unzipPasswordProtectedFile(
                        downloadpath,
                        unzipLocation,
                        zip_password + bibleCategoryId
                    )
                } catch (e: Exception) {
                    // Any failure in download or unzip makes the result false, so the stored list
                    // and rows are left alone.
                    e.printStackTrace()
                }
                return false
            }

            override fun onPostExecute(result: Boolean?) {
                // The saved list is only changed once it has been stored under this flag, and only
                // after a download that was unzipped.
                if (result == true && utils.Companion.sharedHelper.getBoolean(
                        mainActivity,
                        "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                    )
                ) {
                    var arrayList: java.util.ArrayList<BibleApp_StoreData>? = null
                    arrayList = utils.Companion.sharedHelper.getList_bibleAllList(
                        mainActivity,
                        "BIBLEALL_DBLIST_"
                    )

                    // Despite its name this holds the stored entry itself; its position is read
                    // before removal so the rebuilt entry can go back to the same place.
                    val itemIndex = arrayList.find { it.bibleCategoryId == bibleCategoryId }
                    if (itemIndex != null) {
                        val index = arrayList.indexOf(itemIndex)

                        arrayList.removeIf { it.bibleCategoryId == bibleCategoryId }

                        val bibleAudioInfo = BibleAudioInfo(
                            itemIndex!!.bible_audio_info.audio_basepath,
                            itemIndex!!.bible_audio_info.audio_basepath_type,
                            itemIndex!!.bible_audio_info.is_show_mp3_audio,
                            itemIndex!!.bible_audio_info.is_text_to_speech_available_android,
                            itemIndex!!.bible_audio_info.is_text_to_speech_available_ios,
                            itemIndex!!.bible_audio_info.text_to_speech_identifier_ios,
                            itemIndex!!.bible_audio_info.text_to_speech_language_code_android,
                            itemIndex!!.bible_audio_info.text_to_speech_language_code_ios,
                        )
                        val copyrightInfo = CopyrightInfo(
                            itemIndex!!.copyright_info.copyright_name,
                            itemIndex!!.copyright_info.copyright_url
                        )

                        // A copy of the stored entry with every field kept except the slot between
                        // nooftimesupdated and last_fetched_timestamp, which is set to 2.
                        val dataList = BibleApp_StoreData(
                            itemIndex.app_Audio_Basepath,
                            itemIndex.app_Audio_Basepath_Type,
                            itemIndex.bibleCategoryId,
                            itemIndex.bibleContentURL,
                            itemIndex.bibleContentURL_android,
                            itemIndex.bibleImage,
                            itemIndex.bibleShortDescription,
                            itemIndex.bibleVersion,
                            bibleAudioInfo,
                            itemIndex.biblename,
                            copyrightInfo,
                            itemIndex.copyrights,
                            itemIndex.country_code,
                            itemIndex.country_name,
                            itemIndex.global_app_version_id,
                            itemIndex.image_app_id,
                            itemIndex.ios_bible_active_status,
                            itemIndex.isPasswordProtected,
                            itemIndex.isPasswordProtected_android,
                            itemIndex.is_left_to_right,
                            itemIndex.is_music_enabled,
                            itemIndex.is_reading_plan_enabled,
                            itemIndex.is_show_MP3_Audio,
                            itemIndex.bible_praises_app_id,
                            itemIndex.popular_verse_app_id,
                            itemIndex.language_code,
                            itemIndex.language_name,
                            itemIndex.is_miraculous_story_enabled,
                            itemIndex.music_app_id,
                            itemIndex.popup_image_app_id,
                            itemIndex.questionbank_story_id,
                            itemIndex.quiz_cat_id,
                            itemIndex.quiz_story_id,
                            itemIndex.quote_app_id,
                            itemIndex.short_lang_code,
                            itemIndex.sound_app_id,
                            itemIndex.verse_editor_app_id,
                            itemIndex.video_app_id,
                            itemIndex.wallpaper_cat_id,
                            itemIndex.db_password_android,
                            itemIndex.nooftimesupdated,
                            2,
                            itemIndex.last_fetched_timestamp,
                            itemIndex.miracle_prayer_app_id,
                            itemIndex.app_version_id,
                            itemIndex.multiple_bible_audio_info ?: emptyList(),
                            itemIndex.book_category_id ?: "",
                            itemIndex.is_mass_reading_enabled,
                            itemIndex.is_baby_name_enabled,
                            itemIndex.is_bible_event_enabled,
                            itemIndex.is_community_enabled,
                            itemIndex.is_chapterwise_video_enabled,
                            itemIndex.add_format_type ?: ""
                        )

                        if (index != -1) {

                            // Re-inserting at the saved index keeps the order: [A, B, C] with B
                            // downloaded gives index 1, [A, C] after removal, then [A, B', C].
                            arrayList.add(index, dataList)

                            utils.Companion.sharedHelper.setList_bibleAllList(
                                arrayList,
                                mainActivity,
                                "BIBLEALL_DBLIST_"
                            )

                        }
                    }

                    // Rows not found in the stored list keep the value they were shown with.
                    val bibleAllList2 = utils.Companion.sharedHelper.getList_bibleAllList(
                        mainActivity,
                        "BIBLEALL_DBLIST_"
                    )

                    // Each shown row takes its saved entry, so the list keeps the search, the
                    // language filter and the order it is shown with.
                    val filteredList = dataListvalue.value.map { shown ->
                        bibleAllList2.find { it.bibleCategoryId == shown.bibleCategoryId } ?: shown
                    }

                    dataListvalue.value = filteredList

                }
                // Cleared after every outcome, including a failed download or unzip.
                percentage1.value = false
            }

        }
        // The surrounding try only covers building and starting the task; download errors are
        // handled inside doInBackground.
        AsyncTaskCoroutine().execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Copies the settings from the app's startup data into shared storage.
fun BibleAllIdChange(mainActivity: MainActivity, appinforesponse: BibleApp_StoreData) {
    // The voice list is stored only when the entry has one; if it is null the previously stored
    // voices stay. When add_format_type is "1" it is replaced by a single "Audio" entry built from
    // bible_audio_info.
    var multipleAudioInfoList: List<multiple_bible_audio_info>? =
        appinforesponse.multiple_bible_audio_info
    if (multipleAudioInfoList != null) {
        if (appinforesponse.add_format_type == "1") {
            multipleAudioInfoList = listOf(
                multiple_bible_audio_info(
                    bible_text_format_name = "Audio",
                    bible_text_format_id = "1",
                    audio_basepath = appinforesponse.bible_audio_info!!.audio_basepath,
                    audio_basepath_type = appinforesponse.bible_audio_info!!.audio_basepath_type,
                    is_show = "1",
                   autoDownloadAllChapter = "1"
                )
            )
        }

        utils.sharedHelper.setAudioBibleVoice(
            multipleAudioInfoList,
            mainActivity,
            key = "AUDIO_BIBLE_VOICE_LIST"
        )
    }

    if (appinforesponse.copyright_info != null) {
        utils.sharedHelper.putString(
            mainActivity,
            "COPY_RIGHT_NAME",
            appinforesponse.copyright_info?.copyright_name ?: ""
        )

        utils.sharedHelper.putString(
            mainActivity,
            "COPY_RIGHT_URL",
            appinforesponse.copyright_info?.copyright_url ?: ""
        )

    }
    // These per-version ids and switches overwrite the app-level values stored by
    // check_API_INFOwithLoader under the same keys.
    utils.sharedHelper.putString(
        mainActivity,
        "BIBLE_BOOK_LAST_ID",
        appinforesponse.book_category_id ?: ""
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "MASS_READING_ENABLE",
        appinforesponse.is_mass_reading_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "BABYNAMES_ENABLE",
        appinforesponse.is_baby_name_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "EVENTS_ENABLE",
        appinforesponse.is_bible_event_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "CHAPTERWISE_VIDEO_ENABLE",
        appinforesponse.is_chapterwise_video_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "COMMUNITY_ENABLE",
        appinforesponse.is_community_enabled
    )

    utils.sharedHelper.putString(
        mainActivity,
        "imagecatid",
        appinforesponse.image_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "textcatid",
        appinforesponse.quote_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "videocatid",
        appinforesponse.video_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "wallcatid",
        appinforesponse.wallpaper_cat_id ?: ""
    )

    utils.sharedHelper.putString(
        mainActivity,
        "verseditid",
        appinforesponse.verse_editor_app_id ?: ""
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "MIRACLE_PRAYER_APPID",
        appinforesponse.miracle_prayer_app_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "APP_VERSION_ID",
        appinforesponse.app_version_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "POPULARVERSEAPPID",
        appinforesponse.popular_verse_app_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "THOUSANR_PARISES_APP_ID",
        appinforesponse.bible_praises_app_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "readingplanisenable",
        appinforesponse.is_reading_plan_enabled
    )
    utils.sharedHelper.putString(
        mainActivity,
        "BibleStoryAppId",
        appinforesponse.questionbank_story_id?:""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "LanguageCode",
        appinforesponse.language_code?:""
    )
    utils.sharedHelper.putLong(mainActivity, "GLOBAL_APP_VERSION_ID",appinforesponse.global_app_version_id.toLong())
    utils.sharedHelper.putString(context = mainActivity, utils.QUIZAPPID,appinforesponse.quiz_cat_id)

    // Audio and text-to-speech settings change only when the entry has audio info; otherwise the
    // previous values remain.
    if (appinforesponse.bible_audio_info!=null){
        utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl,
            appinforesponse.bible_audio_info?.audio_basepath?:"")
        utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type,
            appinforesponse.bible_audio_info?.audio_basepath_type?:"")
        utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable,
            appinforesponse.bible_audio_info?.is_show_mp3_audio?:"")
        utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable,
            appinforesponse.bible_audio_info?.is_text_to_speech_available_android?:"")
        utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode,
            appinforesponse.bible_audio_info?.text_to_speech_language_code_android?:"")
    }
    utils.sharedHelper.putString(
        mainActivity,
        "POPUP_IMAGE_APPID",
        appinforesponse.popup_image_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "SOUND_APPID",
        appinforesponse.sound_app_id ?: ""
    )

    utils.sharedHelper.putString(
        mainActivity,
        "MUSIC_APP_ID",
        appinforesponse.music_app_id ?: ""
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "MUSIC_IS_ENABLE",
        appinforesponse.is_music_enabled
    )
    utils.sharedHelper.putString(
        mainActivity,
        key = "isLeftToRight",
        value = appinforesponse.is_left_to_right?: "",
    )
}


/**
 * Switches the active version in three steps: onPreExecute saves the old version's reading
 * position, clears plans, searches, menus and the in-memory and Room Bible data and raises dbCopy;
 * doInBackground loads the new database through changeALL; onPostExecute restores the position
 * saved for the new version, stores its category id and goes home.
 */
fun getNewBible(
    navController: NavController,
    mainActivity: MainActivity,
    path: File?,
    password: String,
    BibleViewModel_obj:BibleViewModel,
    verModel_obj:verse_viewModel,
    bibleSelect:MutableState<BibleApp_StoreData?>,
    dbCopy: MutableState<Boolean>,
    readingPlanrecentlySearch_viewModel_obj:readingBiblerecentlySearch_viewmodel,
    ResetDailyverse:(ArrayList<verse>) -> Unit,
    scope:CoroutineScope,
    readingPlandetailsViewModelObj:readplan_planDetails_viewmodel
){

    try {
        object : utils.Companion.AsyncTaskCoroutine<Int, Boolean>(){
            override fun onPreExecute() {
                //save preious bible data in sharedpreference
                val previousBibleCategoryValue=utils.sharedHelper.getInt(mainActivity,"BIBLECATEGORYVALUE")
                val previousversenum=utils.sharedHelper.getInt(mainActivity,utils.tts_currentverse)
                val oreviousversenum=utils.sharedHelper.getInt(mainActivity,utils.chapternum)
                val oreviousversenum1=utils.sharedHelper.getInt(mainActivity,utils.booknum_key)
                //created object of _StoreAllInOneBibleBook_Chapter_Verse_Number class.
                val list=ArrayList<_StoreAllInOneBibleBook_Chapter_Verse_Number>()
                // The saved tuple is category id, book, chapter and verse, read from the keys
                // above.
                val obj=_StoreAllInOneBibleBook_Chapter_Verse_Number(previousBibleCategoryValue,oreviousversenum1,oreviousversenum,previousversenum)
                //if list is enable
                if( utils.sharedHelper.getBoolean(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE")) {
                    //fetch stored items from sharedpreference
                    for(itm in utils.sharedHelper.getList_StoreAllInOneBibleBook_Chapter_Verse_Number(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")) {
                        list.add(itm)
                    }
                    //fetch all previous added bible using bibleCategoryId
                    var isisalraedyStored = list.find { it.bible_categoryId == previousBibleCategoryValue }
                    if (isisalraedyStored!=null){
                        //already etxist then test first remove exisst one and then replace with new one
                        val gett=list.firstOrNull{it.bible_categoryId==previousBibleCategoryValue}
                        list.removeAt(list.indexOf(gett))
                        //then add new one to update with new chapetr and verse_Number
                        list.add(obj)
                    }else{
                        //not exist then add new one
                        list.add(obj)

                    }
                    //adding again previous bible books, chapter, verseNumber;
                    utils.sharedHelper.setList_StoreAllInOneBibleBook_Chapter_Verse_Number(list,mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")
                }else{
                   // when all bible data disable
                    list.add(obj)
                    utils.sharedHelper.setList_StoreAllInOneBibleBook_Chapter_Verse_Number(list,mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")
                    utils.sharedHelper.putBoolean(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE",true)
                }
                //reset reading plan search
                readingPlanrecentlySearch_viewModel_obj.deleteAllPlanWhenChangeBible()
                //resest readingplan
                readingPlandetailsViewModelObj.clearReadingplans()
                listofplanIdbyday.clear()
                apiCallStopOnce_dayPlan=0
                categoryListRefreser=-1
                //enabel showing the loadingbar
                dbCopy.value=true
                //empty readName, commonMenuList, versevalues,
                readName.clear()
                resetBackgroundMusicLanguage()
                clearCommonMenuList()
                versevalues.clear()
                collectionofverse.clear()
                templist.clear()
                listofBookSearch.clear()
                //booknum=0, chapernum=0 in biblehome screen
                utils.booknum.value=0
                chapernum.intValue=0
                //remove all old items from table
                BibleViewModel_obj.clearOldBooks()
                verModel_obj.clearOldverse()
            }

            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    // With no database path nothing is loaded and the result is false, so
                    // onPostExecute only drops the loader.
                    if(path!=null) {
                        return changeALL(
                            mainActivity,
                            path,
                            password,
                            BibleViewModel_obj,
                            verModel_obj,
                            bibleSelect,
                            ResetDailyverse,
                            scope
                        )
                    }
                }catch (e:Exception){
                    Log.d("error", e.toString())
                }
                return false
            }

            override fun onPostExecute(result: Boolean?) {
                // A version whose database could not be read is not switched to: the list stays
                // open and only the loader is taken down.
                if (result != true) {
                    dbCopy.value=false
                    return
                }
                if(utils.sharedHelper.getBoolean(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE")) {
                    val versenumfrom = utils.sharedHelper.getList_StoreAllInOneBibleBook_Chapter_Verse_Number(mainActivity, "ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")
                    // Looks up the new version's saved position, using 0 when its id is empty;
                    // returning to version 5 restores the book, chapter and verse saved when it
                    // was left.
                    val gett = versenumfrom.firstOrNull { it.bible_categoryId == if (bibleSelect.value?.bibleCategoryId.isNullOrEmpty()) 0 else bibleSelect.value?.bibleCategoryId!!.toInt() }
                    gett?.let {
                        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, it.versenum)
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, it.chapternum)
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, it.booknum)
                    }
                    // A version with no saved position starts at book, chapter and verse 0.
                    if(gett==null){
                        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, 0)
                    }
                }
                val list = ArrayList<String>()
                //reset recendSearchview
                recendSearchview.clear()
                biblebook_change()
                massReadingAPIReLoading()
                // Saving an empty list clears the stored recent searches.
                utils.sharedHelper.setLists(list, mainActivity, utils.recentsearchListKey)
                // The new category id is stored only after a successful load, so a failed switch
                // keeps the old value.
                utils.sharedHelper.putInt(mainActivity, "BIBLECATEGORYVALUE", bibleSelect.value?.bibleCategoryId?.toInt() ?: 0)
                navController.navigate(Screen.home.route + "/null /null /null /null")
                // Clearing the selection hides the OK button; dbCopy then removes the switching
                // overlay.
                bibleSelect.value=null
                dbCopy.value=false
            }

        }.execute()
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * Opens the encrypted database at path with password, copies every verse and book into the Room
 * tables and the shared in-memory lists, rebuilds the daily verses from the new verses, applies
 * the chosen version's settings and rebuilds the common menu. Any exception along the way makes it
 * return false.
 */
fun changeALL(activity: MainActivity,path: File,password: String, BibleViewModel_obj: BibleViewModel,verModel_obj:verse_viewModel,
              bibleSelect:MutableState<BibleApp_StoreData?>, ResetDailyverse:(ArrayList<verse>) -> Unit, scope:CoroutineScope
): Boolean {

    try {

        SQLiteDatabase.loadLibs(activity)
        val hook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun preKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }

            override fun postKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }
        }
        val dbPassword = password
        val database =
            SQLiteDatabase.openDatabase(path.absolutePath, dbPassword, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, hook)

        // Books are read with book number, title, short title and chapter count.
        val cursor: Cursor? = database?.query( "book", arrayOf("book_num", "title", "short_title", "chapter_count"),null,null,null,null,null)

        // One string naming all five columns; the query builder joins column entries with commas,
        // so this single entry still selects all five.
        val SQL_QUERY_VERSES_ = "id,book_num,chapter_num,verse_num,content"
        val cur: Cursor? = database?.query( "verse", arrayOf(SQL_QUERY_VERSES_),null,null,null,null,null)

        // generateSequence calls the lambda until it returns null, turning each row into verse(id,
        // book, chapter, verse, content) until the cursor runs out.
        val list= generateSequence { if (cur!!.moveToNext()) verse(cur.getInt(cur.getColumnIndex("id")),cur.getInt(cur.getColumnIndex("book_num")),cur.getInt(cur.getColumnIndex("chapter_num")),cur.getInt(cur.getColumnIndex("verse_num")),cur.getString(cur.getColumnIndex("content"))) else null
        }.toList()
        verModel_obj.insertNewVersees(list)
        // versevalues was cleared in getNewBible's onPreExecute, so after this it holds only the
        // new version's verses.
        versevalues.addAll(list)
        temptabIndex=-1
        collectionofverse.addAll(list)
        cur?.close()
        val listt= generateSequence {
            if (cursor!!.moveToNext()) com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book(cursor.getInt(cursor.getColumnIndex(
                "book_num" )),cursor.getString(cursor.getColumnIndex("title")),
                cursor.getInt(cursor.getColumnIndex("short_title")),  cursor.getInt(cursor.getColumnIndex("chapter_count"))) else null
        }.toList()
        cursor?.close()
        readName.addAll(listt)
        listofBookSearch.addAll(listt)
        // Each book is also inserted into the Room table through the view model.
        listt.forEach {
            BibleViewModel_obj.customInsert(it.book_num,it.title,it.short_title,it.chapter_count)
        }

        //calling DailyVerse function for seting dailyBible items
        ResetDailyverse(versevalues)

        // The version's settings are applied only when a selection is set.
        bibleSelect.value?.let { BibleAllIdChange(activity, it) }
        // The menu list is emptied and rebuilt for the new version with the caller's scope.
        CommonUIObjects.commonMenuList.clear()
        commonMenuAdd(activity, scope)

        cur?.close()
    }catch (e:Exception){
        e.printStackTrace()
        return false
    }
    return true
}
/**
 * Returns true only when loading the library, opening the database with the password or querying
 * its book table throws; a readable database gives false.
 */
fun checkIsDownloadCompleted(activity: MainActivity,path: File,password: String):Boolean{
    try {
        SQLiteDatabase.loadLibs(activity)
        val hook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun preKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }

            override fun postKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }
        }
        val dbPassword = password
        val database = SQLiteDatabase.openDatabase(path.absolutePath, dbPassword, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, hook)
        val cursor: Cursor? = database?.query( "book", arrayOf("book_num", "title", "short_title", "chapter_count"),null,null,null,null,null)
        cursor?.close()
    }catch (e:Exception){
        return true
    }
    return false
}
//bible changing function finish

@Composable
fun CustomTextField_bibleListScreen(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)?= null,
    placeholderText: String = "Placeholder",
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    text: String,
    cursorcolor: Color = MaterialTheme.colors.primary,
    placeholderTextcolor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
    fontcolor: Color = MaterialTheme.colors.onSurface,
    topPadding: Int = 10,
    bottomPadding: Int = 10,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cornerRadius: Dp = 0.dp,
    stroke: BorderStroke? = null,
    rowWith: Int = 300,
    onValueChange: (String) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp

    val shape = RoundedCornerShape(cornerRadius)
    // topPadding is used as the start padding and bottomPadding as the end padding, 10 dp each by
    // default.
    Card(
        modifier = Modifier.padding(start = topPadding.dp, end = bottomPadding.dp),
        shape = shape,
        backgroundColor = Color.Transparent,
        border = stroke,
        elevation = 0.dp
    ) {
        // The current text style with the given colour and size, always in the sans-serif family.
        val mergedStyle = LocalTextStyle.current.copy(color = fontcolor, fontSize = fontSize, fontFamily = FontFamily.SansSerif)

        // The modifier goes to the text field itself, not the bordered card around it; input is
        // kept to one line.
        BasicTextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            readOnly = false,
            textStyle = mergedStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(cursorcolor),
            decorationBox = { innerTextField ->
                // Icons around the input, with the placeholder shown while the text is empty
                Row(
                    modifier = Modifier.width(rowWith.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (leadingIcon != null) leadingIcon()
                    Box(modifier = Modifier.weight(1f)) {
                        if (text.isEmpty()) {
                            Text(
                                text = placeholderText,
                                style = LocalTextStyle.current.copy(color = placeholderTextcolor, fontSize = fontSize)
                            )
                        }
                        innerTextField()
                    }
                    if (trailingIcon != null) trailingIcon()
                }
            }
        )
    }
}
