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

/**
 * Top-level state, so whether the language panel is open survives leaving and re-entering this
 * screen. currentState drives the soft-input mode and targetState drives the scrim and back
 * handling.
 */
var langugaeScreenOpen = MutableTransitionState(false).apply { targetState = false }

/**
 * 0 means the bible list fetch has not been started in this process. It is set to 1 inside the
 * effect, so later visits take the cached or refetch branch instead.
 */
var OneTimeApiHit = 0
private var PermissionRe_DownloadDatas : BibleApp_StoreData? = null
var path : File? = null
var password : String = ""
/**
 * Shared selection that outlives this screen. The OK button appears only while it is non-null and
 * loading has finished.
 */
val bibleSelect = mutableStateOf<BibleApp_StoreData?>(null)

@Composable
fun bibleListScreen(activity: MainActivity,controller : NavController){

    // The window is switched to resize for the keyboard only while the language panel is not
    // showing.
    if (!langugaeScreenOpen.currentState){
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    // This is the scroll state of the bible list; it is scrolled back to item 0 whenever the
    // search text or language changes.
    val bibleViewModel = rememberLazyListState()

    val isLoading = remember { mutableStateOf(false) }

    // On the first visit the loader is raised in the same pass that launches the fetch, so the
    // spinner shows from the first frame.
    if(OneTimeApiHit == 0){
        isLoading.value = true
        LaunchedEffect(key1 = true){
            OneTimeApiHit = 1
            check_API_INFOwithLoader(activity,isLoading)
        }
    }else{
        // The stored flag means the list was already saved, so loading is only cleared and no
        // fetch runs.
        if (utils.sharedHelper.getBoolean(activity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")){
            LaunchedEffect(key1 = true){
                isLoading.value = true
                withContext(Dispatchers.Default) {
                    isLoading.value = false
                }
            }
        }else{
            // On a later visit with nothing stored, the loader is raised again and the fetch is
            // repeated.
            isLoading.value = true
            LaunchedEffect(key1 = true){
                check_API_INFOwithLoader(activity,isLoading)
            }
        }
    }

    val coroutine = rememberCoroutineScope()
    // Activity-scoped view models, so the same instances are shared with every screen of this
    // activity.
    val bibleLiveData = ViewModelProvider(activity!!).get(BibleViewModel::class.java)
    val recentlySearch = ViewModelProvider(activity!!).get(readingBiblerecentlySearch_viewmodel::class.java)

    val uiState = ViewModelProvider(activity!!).get(readplan_planDetails_viewmodel::class.java)

    val readPlanViewModel = ViewModelProvider(activity!!).get(readingplans_daysdetails_and_status_viewmodel::class.java)
    // Completed and active reading plans; if either is non-empty, the OK button asks for
    // confirmation before changing bible.
    val active = readPlanViewModel.completedPlanDetails
    val activePlanDetails = readPlanViewModel.activiePlanDetails

    val dailyVerseViewModel = ViewModelProvider(activity!!).get(dailyverse_viewmodel::class.java)

    // Rebuilds the stored daily verses for the newly selected bible
    val refreshDailyVerse = { books: ArrayList<Any> ->
        if (!dailyversedatas.isNullOrEmpty()) {
            // A previously filled in-memory list raises loaderContent with ADD_LOCALLIST before
            // the list is cleared.
            loaderContent = Pair(DailyverseState.ADD_LOCALLIST, true)
        }
        dailyversedatas.clear()
        val dailyVerses = dailyVerseViewModel.dailyverseState.map {
            // The stored rows are copied into Data objects before clearAll runs below, so the copy
            // still exists after the store is emptied. Arguments are positional and must follow
            // the Data constructor order.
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
            // Nothing is inserted when the conversion returns null, which leaves the daily verse
            // store empty after clearAll.
            dailyVerseViewModel.insertDailyverseData(roomList)
        }
    }

    val verseViewModel = ViewModelProvider(activity!!).get(verse_viewModel::class.java)

    val readSpecificVerse = remember {mutableStateOf(false)}

    // The stored theme string goes through android.graphics.Color.parseColor, which throws
    // IllegalArgumentException for an unparseable value.
    val mutableThemeState = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(activity!!, utils.theme)
        )
    )

    val darkTheme = utils.sharedHelper.getBoolean(activity, utils.dark)

    val changeBible = remember { mutableStateOf(false) }
    val showLoader = remember { mutableStateOf(false) }
    // Connectivity is read once when this state is first remembered and is only refreshed by the
    // Retry button.
    val isOnline = remember { mutableStateOf(checkForInternet(context = activity)) }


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
                                // With no reading plans, the bible is changed at once without the
                                // confirmation dialog.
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
                    // "-" means no language filter: the full list is shown and the language chip
                    // is hidden.
                    val selectedLanguage = remember { mutableStateOf("-") }
                    val bibleAllList = utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")
                    if (!bibleAllList.isNullOrEmpty()) {
                        val currentBible = bibleAllList.find {
                            // The stored category is an Int and is compared as a string against
                            // bibleCategoryId.
                            it.bibleCategoryId == utils.sharedHelper.getInt(activity, "BIBLECATEGORYVALUE").toString()
                        }
                        // With no filter, bibleList is the same object as bibleAllList, so the
                        // reordering below changes bibleAllList too.
                        val bibleList = (if (selectedLanguage.value == "-") bibleAllList
                        else bibleAllList.filter { it.language_name == selectedLanguage.value }) as ArrayList<BibleApp_StoreData>
                        // The current bible is shown first in the full list
                        if (currentBible != null && selectedLanguage.value == "-") {
                            // The current bible is removed from its place and put back at index 0.
                            // It is re-added only if other entries remain, so a list holding just
                            // that bible ends up empty.
                            val index = bibleAllList.indexOf(currentBible)
                            if (index != -1) {
                                bibleList.removeAt(index)
                            }
                            if (bibleList.isNotEmpty()) {
                                bibleList.add(0, currentBible)
                            }
                        }
                        // Read again from storage, so this list keeps the stored order. Only the
                        // search branch of hasResults uses it.
                        val languageBibleList = if (selectedLanguage.value == "-") {
                            utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")
                        } else {
                            utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")
                                .filter { it.language_name == selectedLanguage.value } as ArrayList<BibleApp_StoreData>
                        }
                        // Set from the stored category once and then changed by taps. It decides
                        // which card is highlighted.
                        val selectedCategory = remember {
                            mutableStateOf(utils.sharedHelper.getInt(activity, "BIBLECATEGORYVALUE").toString())
                        }
                        val keyboardController = LocalSoftwareKeyboardController.current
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
                                    // The field gets the screen width minus 80, leaving room for
                                    // the language button. For example, a 360 dp wide screen gives
                                    // 280.
                                    CustomTextField_bibleListScreen_ut_T_j0(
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
                                        cursorColor = Color(android.graphics.Color.parseColor("#213293")),
                                        placeholderColor = if (darkTheme) Color.White else Color.Gray,
                                        textColor = if (darkTheme) Color.White else Color.Black,
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                                        roundedCorner = 10.dp,
                                        border = BorderStroke(2.dp, if (darkTheme) Color.White else Color.Gray),
                                        width = screenWidth - 80,
                                        onValueChange = { searchText.value = it }
                                    )
                                    // The keyboard is hidden before the language panel slides in.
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
                                // While a language is chosen, a chip shows it; tapping the chip
                                // resets the filter to "-".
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
                                // The permission is READ_MEDIA_IMAGES on API 33 and above and
                                // WRITE_EXTERNAL_STORAGE below. It is re-checked on each
                                // composition, and a bible can be selected only while it is
                                // granted.
                                val hasPermission = ActivityCompat.checkSelfPermission(activity, permission) ==
                                        PackageManager.PERMISSION_GRANTED
                                // The initial value is computed once. The effect below recomputes
                                // it when the search text or language changes.
                                val displayedBibles = remember {
                                    mutableStateOf(
                                        if (!searchText.value.isNullOrEmpty()) {
                                            // Search matches names case-insensitively and includes
                                            // entries with no Android content URL.
                                            bibleList.filter {
                                                it.biblename.lowercase(Locale.ROOT)
                                                    .contains(searchText.value.lowercase(Locale.getDefault()))
                                            }
                                        } else {
                                            // Without a search, only entries with an Android
                                            // content URL are listed, sorted by name.
                                            bibleList.filter { !it.bibleContentURL_android.isNullOrEmpty() }
                                                .sortedBy { it.biblename }
                                        }
                                    )
                                }
                                LaunchedEffect(selectedLanguage.value) { }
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
                                    // Each new result set scrolls back to the first item.
                                    bibleViewModel.scrollToItem(0)
                                }
                                // With a search, results are tested against the freshly read
                                // language list. Without one, the test is whether bibleList is
                                // non-empty.
                                val hasResults = if (!searchText.value.isNullOrEmpty()) {
                                    languageBibleList.filter {
                                        it.biblename.lowercase(Locale.ROOT)
                                            .contains(searchText.value.lowercase(Locale.ROOT))
                                    }.isNotEmpty()
                                } else {
                                    bibleList.isNotEmpty()
                                }
                                if (hasResults) {
                                    // Once results exist, the searching flag is cleared, so the
                                    // loader fades out and the list fades in over 700 ms.
                                    LaunchedEffect(isSearching.value) {
                                        isSearching.value.value = false
                                    }
                                    val loaderAlpha = animateFloatAsState(
                                        if (isSearching.value.value) 1f else 0f,
                                        animationSpec = tween(700)
                                    )
                                    // The spinner is composed only while its fade is above 0, so
                                    // it leaves the layout once fully hidden.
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
                                                Card(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(5.dp)
                                                        .alpha(listAlpha.value)
                                                        .noRippleClickable {
                                                            // Without the permission, a tap opens the permission
                                                            // dialog and the selection stays unchanged.
                                                            if (hasPermission) {
                                                                selectedCategory.value = bible.bibleCategoryId
                                                                bibleSelect.value = bible
                                                            } else {
                                                                permissionDialog.value = true
                                                            }
                                                        },
                                                    backgroundColor = if (selectedCategory.value == bible.bibleCategoryId)
                                                        mutableThemeState.copy(alpha = 0.2f)
                                                    else if (darkTheme) Color.Black else Color.White,
                                                    elevation = 2.dp
                                                ) {
                                                    Text(
                                                        text = bible.biblename,
                                                        color = if (darkTheme) Color.White else Color.Black,
                                                        modifier = Modifier.padding(15.dp)
                                                    )
                                                }
                                            }
                                            item {
                                                // Leaves 80 dp of scroll room after the last card.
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
                            // The scrim follows targetState, so it disappears as soon as closing
                            // starts while the panel is still animating out. Tapping it closes the
                            // panel and hides the keyboard.
                            if (langugaeScreenOpen.targetState) {
                                Box(modifier = Modifier
                                    .fillMaxSize()
                                    .noRippleClickable {
                                        langugaeScreenOpen.targetState = false
                                        keyboardController?.hide()
                                    }
                                    .background(ModalBottomSheetDefaults.scrimColor)) { }
                            }
                            // The offset passed is the panel's full width, so it slides in from
                            // and out to the right edge.
                            AnimatedVisibility(
                                visibleState = langugaeScreenOpen,
                                enter = fadeIn() + slideInHorizontally { it },
                                exit = fadeOut() + slideOutHorizontally { it }
                            ) {
                                // The panel covers 70% of the width, aligned to the right.
                                Card(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .fillMaxHeight()
                                        .fillMaxWidth(0.7f),
                                    backgroundColor = if (darkTheme) Color.Black else Color.White
                                ) {
                                    LazyColumn {
                                        // Each language appears once, in the order it is first
                                        // found in the stored list.
                                        items(bibleAllList.map { it.language_name }.distinct()) { language ->
                                            Text(
                                                text = language,
                                                color = if (selectedLanguage.value == language) mutableThemeState
                                                else if (darkTheme) Color.White else Color.Black,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .noRippleClickable {
                                                        // Picking a language filters the list and closes the
                                                        // panel.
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
                    // The list is not stored yet. Offline shows a retry prompt; online shows the
                    // spinner while loading, or "No Data Found" with a retry.
                    Column(modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally) {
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
                                            // Retry fetches again only after connectivity is
                                            // confirmed; otherwise it shows a toast.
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
                                NoRippleEffectOutlinedButton(
                                    content = { Text(text = "Retry", color = Color.White) },
                                    modifier = Modifier,
                                    onClick = {
                                        coroutine.launch {
                                            // The loader is raised before the fetch starts, so the
                                            // spinner replaces the retry button at once.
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

        // Full-screen scrim that takes every tap while the new bible is being set up.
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

    // Confirmation for changing bible while reading plans exist. Confirming deletes completed and
    // active plans before the new bible is loaded; dismissing or cancelling just closes the
    // dialog.
    if (changeBible.value){
        changeBibleWhenAvilable_ActiveAndCompletedPlans_FHprtrg(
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

    // With category 0, back only closes the language panel and otherwise does nothing, so the
    // screen cannot be left. With any other category, back closes the panel if open, or else pops
    // the screen.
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
