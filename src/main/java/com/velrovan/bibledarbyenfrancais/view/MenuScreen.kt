/*
 * Builds the main menu screen in Compose: a top bar with a night-mode toggle and an optional
 * subscription button, a three-column grid of menu entries, and a bottom sheet of Bible books that
 * leads to a chapter-picking dialog. menuscreen builds the entry list once in a LaunchedEffect and
 * publishes it through a StateFlow. Tapping the Bible entry toggles the sheet's
 * MutableTransitionState, while other entries navigate or open the rate dialog. A single string
 * state, dialogType, decides which dialog is shown. The pager content sets it to the
 * chapter-dialog key, and picking a chapter stores the book and chapter, shows the loader, closes
 * the sheet and navigates through navigateHomeDelayed.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.IndicatorshimmerAnimation
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.bibledarbyenfrancais.view.home.loadinDialog
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.stausbarcolorFunction
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTYPE
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.activity
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isTabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book

/**
 * Book used by the chapter dialog: ChapterCountGrid reads it for the read marks, and
 * openChapterFromMenu stores it as the book to read.
 */
var booknumber = 0
var booktitle_toalerttop = ""
/**
 * Number of cells ChapterCountGrid draws; at 0 the chapter dialog shows no cells.
 */
var no_of_chapter = 0
@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    val context = mainActivity as Context
    // Both states start false, so the books sheet begins hidden. targetState is what callers set
    // to open or close it, and currentState only follows once the transition finishes.
    val booksState = remember { MutableTransitionState(false).apply { targetState = false } }
    // Built on every recomposition; only used inside the menu LaunchedEffect to read each module's
    // "new" flag.
    val localcontroller = MenuStatusController(context)
    // Seeded once from the stored dark flag; the toggle below writes the preference and then
    // reloads this state from it.
    val isDarkTheme = remember { mutableStateOf(sharedHelper.getBoolean(context, dark)) }

    // The menu starts empty and fills when the LaunchedEffect emits, so the grid renders no cells
    // on the first frame.
    val menuFlow = remember { MutableStateFlow<List<MenuSetter>>(emptyList()) }
    val menulist = menuFlow.asStateFlow().collectAsState()

    // Keyed on Unit, so the list is built once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Fixed app entries with ids 20 to 25. Only id 20 (rate us) has isScreen false, which is
        // what routes its tap to the rate dialog instead of navigation.
        val commonMenuList = mutableListOf(
            MenuSetter(
                id = 20,
                menuName = mainActivity.getResources().getString(R.string.label_rate_us),
                menuIcon = R.drawable.ic_rate_us,
                screen = "",
                isScreen = false
            ),
            MenuSetter(
                id = 21,
                menuName = mainActivity.getResources().getString(R.string.feedback),
                menuIcon = R.drawable.ic_feedback,
                screen =  Screen.feedback.route + "/bottomSheet",
                isScreen = true
            ),
            MenuSetter(
                id = 22,
                menuName = mainActivity.getResources().getString(R.string.about_us_title),
                menuIcon = R.drawable.about_us,
                screen = Screen.AboutUs.route,
                isScreen = true
            ),
            MenuSetter(
                id = 23,
                menuName = mainActivity.getResources().getString(R.string.legal),
                menuIcon = R.drawable.privacy_policy,
                screen = Screen.settingMenuprivacyandterms.route,
                isScreen = true
            ),
            MenuSetter(
                id = 24,
                menuName = mainActivity.getResources().getString(R.string.talk_to_support),
                menuIcon = R.drawable.talk_to_support_icon,
                screen = Screen.talktosupport.route +
                        " /" + mainActivity.getResources().getString(R.string.customer_support_screen_Key),
                isScreen = true
            ),
            MenuSetter(
                id = 25,
                menuName = mainActivity.getResources().getString(R.string.label_faqs),
                menuIcon = R.drawable.faq_icon,
                screen = Screen.talktosupport.route +
                        " /" + mainActivity.getResources().getString(R.string.label_faqs),
                isScreen = true
            )
        )

        // Holds the Bible entry, id 19; its tap is matched by id, so its route is never navigated
        // from the grid.
        val defaultMenuList = mutableListOf(
            MenuSetter(
                id = 19,
                menuName = "Bible",
                menuIcon = R.drawable.n_bible,
                screen = Screen.home.route  +
                        "/null " +
                        "/null " +
                        "/null " +
                        "/null",
                isScreen = true
            )
        )

        // Shared menu modules kept only if enabled and not excluded for screen 2; for example, an
        // entry with except = [2] is dropped here even when enabled.
        val updatemMenumList = CommonUIObjects.commonMenuList
            .filter { it.isEnable && !it.except.contains(2) }
            .map {
                // isModuleNew suspends on the first value of the controller's flow for that id,
                // and only for modules flagged as new; the others stay false without a read.
                MenuSetter(
                    id = it.id,
                    menuName = it.menuName,
                    menuIcon = it.menuIcon,
                    screen = it.screen,
                    isScreen = it.isScreen,
                    isModuleNew = if (it.isModuleNew) localcontroller.getMenuName(it.id).first() else false
                )
            }

        // Bible entry first, then the enabled common menus, then the fixed app menus
        commonMenuList.addAll(0,updatemMenumList)
        // Final order, for example with two enabled modules: Bible, module A, module B, then ids
        // 20 to 25.
        defaultMenuList.addAll(commonMenuList)
        menuFlow.emit(defaultMenuList)
    }

    val show_rate_us = remember { mutableStateOf(false) }
    val dialogType = remember { mutableStateOf("") }
    val isTabDevice = isTabDevice(context)
    // readName and versevalues are shared lists filled only while empty, so they are loaded from
    // their view models once and kept across recompositions and screens.
    if(readName.isEmpty()) {
        val bindViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
        readName.addAll(bindViewModel.readAllbylist())
    }
    if (versevalues.isEmpty()) {
        val bindVerse = ViewModelProvider(mainActivity)[verse_viewModel::class.java]
        versevalues.addAll(bindVerse.displayAllverseList())
    }
    val removeLoader = remember { mutableStateOf(false) }
    // Publishes this screen's loader flag through the shared loadinDialog so code outside this
    // screen can flip it.
    loadinDialog = removeLoader

    val bindViewModel = ViewModelProvider(mainActivity)[mark_viewModel::class.java]
    val coroutineScope = rememberCoroutineScope()
    val titles = listOf(
        mainActivity.resources.getString(R.string.tabrow_oldtestament),
        mainActivity.resources.getString(R.string.tabrow_newtestament)
    )
    // With APPTYPE 2 the pager has one page holding every book; otherwise it has two, Old and New
    // Testament.
    val state = rememberPagerState(initialPage = 0, pageCount = { if (APPTYPE == 2) 1 else titles.size })
    val statusColor = stausbarcolorFunction(mainActivity)
    // Runs once per entry into composition, applying the status bar color computed for this
    // activity.
    LaunchedEffect(Unit) {
        setStatusBarColor(mainActivity.window,statusColor)
    }
    val show_onboarding_loader = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isDarkTheme.value) Color(android.graphics.Color.parseColor("#454545"))
                else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        TopAppBar(
            modifier = Modifier.clip(
            RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
            backgroundColor = Color(statusColor)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = if (isTabDevice) 20.dp else 10.dp , end = if (isTabDevice) 20.dp else 10.dp)
                    .background(
                        Color(if (isDarkTheme.value) android.graphics.Color.parseColor("#000000") else statusColor)

                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_night_mode),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable {
                            // Stores the inverted flag first and then reads it back, so the UI
                            // always shows what is persisted.
                            sharedHelper.putBoolean(
                                mainActivity,
                                dark, !isDarkTheme.value
                            )
                            isDarkTheme.value = sharedHelper.getBoolean(mainActivity, dark)
                        },
                    contentDescription = null
                )

                Text(
                    text = mainActivity.getString(R.string.app_name),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = getNonScaledSp(fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )

                // The subscription button appears only when the stored string equals "1";
                // utils.activity must be non-null here or the !! throws.
                if (sharedHelper.getString(activity!!, "SUBSCRIPTIONISENABLE") == "1") {
                    NoRippleEffectIconButton(
                        onClick = { navController.navigate(Screen.subscription.route) },
                        modifier = Modifier.align(Alignment.CenterEnd),
                    ) { MenuScreenIconContent(this@Box, isTabDevice) }
                }
            }

        }
        val shimmerAnimation = IndicatorshimmerAnimation()
        val widthOfShadowBrush = shimmerAnimation.widthOfShadowBrush
        val angleOfAxisY = shimmerAnimation.angleOfAxisY
        val shimmerColors = shimmerAnimation.shimmerColors
        val translateAnimation = shimmerAnimation.rememberShimmerAnimation()
        // Three fixed columns, so for example eight entries fill two full rows and two cells of a
        // third.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize()
        ) {
            itemsIndexed(menulist.value) { index, item ->
                val id = item.id

                Box(
                    modifier = Modifier
                        .padding(horizontal = if (isTabDevice) 2.dp else 1.dp)
                        .fillMaxWidth()
                        .height(if (isTabDevice) 46.dp else 39.dp)
                        .background(
                            if (isDarkTheme.value)
                                Color(android.graphics.Color.parseColor("#454545"))
                            else Color.White
                        )
                        .clickable {
                            // Tap routing: the Bible id opens the books sheet on its first page,
                            // or closes it if it is currently shown. Entries with a route navigate
                            // to it, and anything else (rate us) raises the rate dialog.
                            if (id == 19) {
                                coroutineScope.launch {
                                    // Resets the pager to page 0 before flipping the sheet, so it
                                    // always opens on the first tab.
                                    state.scrollToPage(0)
                                    booksState.targetState =
                                        !booksState.currentState
                                }
                            } else if (item.isScreen) {
                                navController.navigate(item.screen)
                            } else {
                                show_rate_us.value = true
                            }
                        },
                    contentAlignment = Alignment.Center,
                    content = { MenuScreenNewModuleContent(item, angleOfAxisY.toFloat(), widthOfShadowBrush.toInt(), translateAnimation, shimmerColors, index, isTabDevice, menulist, isDarkTheme) }

                )
            }
        }
    }

    // The books sheet is driven by booksState. MenuScreenContent returns a composable lambda,
    // which the trailing () invokes in place.
    CustomeBottomSheet(
        bottomSheetCustom = booksState,
        content = {

            Card(
                modifier = Modifier.fillMaxHeight(),
                backgroundColor = Color(statusColor),
                content = { MenuScreenContent(statusColor, state, coroutineScope, booksState, mainActivity, isTabDevice, navController, bindViewModel, isDarkTheme, dialogType, show_onboarding_loader)() }
            )

        }

    )

    // dialogType holds at most one dialog key at a time: "" shows none, "AppClosePopup" shows the
    // close popup, and the chapter-count key shows the chapter dialog.
    if (dialogType.value == "AppClosePopup") {
        CloseAppPopup(
            mainActivity = mainActivity,
            statuebarColor = statusColor,
            ClosePopup = { dialogType.value = "" })
    }

    if (dialogType.value == utils.theme_two_numberofchapterCount_popup) {

        // onDismissRequest does nothing, so a tap outside cannot close this dialog. It closes only
        // when a chapter is picked or the change-book button clears dialogType.
        AlertDialog(
            shape = RoundedCornerShape(20.dp),
            buttons = {

                Box(
                    modifier = Modifier
                        .height(470.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Card(
                        modifier = Modifier.fillMaxSize(),
                        backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")),
                        content =  menuScreenDialogCard(dialogType, bindViewModel, mainActivity, coroutineScope, booksState, navController, show_onboarding_loader)

                    )


                    // The change-book button appears only while the books sheet is fully closed,
                    // since it reads currentState rather than targetState.
                    if (!booksState.currentState) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.BottomCenter)
                                .background(Color.White),
                            contentAlignment = Alignment.TopStart
                        ) {

                            // Starts reopening the sheet and clears dialogType in the same tap, so
                            // the dialog drops on the next recomposition while the sheet animates
                            // in.
                            Button(
                                onClick = {
                                    coroutineScope.launch {
                                        menuScreenDialogLaunch(booksState)
                                    }
                                    dialogType.value = ""
                                }, modifier = Modifier.align(Alignment.Center),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor("#000000"))),

                                ) {

                                menuScreenButtonContent(mainActivity)
                            }
                        }
                    }

                }

            },
            onDismissRequest = { })

    }


    if (show_rate_us.value)
        rateus_alert(
            show_rate_us,
            isDarkTheme.value,
            navController,
            mainActivity,
            screen = "Manuvel"
        )


    // Driven by show_onboarding_loader, which openChapterFromMenu sets to true when a chapter is
    // picked.
    OnboardingLoader(show_onboarding_loader, mainActivity)


    // Always enabled, so this screen consumes every back press.
    BackHandler( true) {
        // With the sheet shown, back only starts closing it. currentState stays true until the
        // transition ends, so the check below does not also open the close popup on that press.
        if (booksState.currentState) {
            try {
                coroutineScope.launch {
                    menuScreenBooksLaunch(booksState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With the sheet closed, back asks to leave the app through the close popup, after
        // clearing Close_App_Popup_Ads.
        if (!booksState.currentState) {
            dialogType.value = "AppClosePopup"
            Close_App_Popup_Ads = null
        }

    }
}

/**
 * The books of one pager page of the books sheet: the Old Testament on page 0, the New Testament
 * on page 1 (every book when APPTYPE is 2). With APPTYPE 1 a book opens the chapter dialog.
 */
@Composable
fun MenuScreenPagerContent(
    page: Int,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    menuScreenBooks: MutableTransitionState<Boolean>,
    navController: NavHostController,
    isTab: Boolean,
    statuebarColor: Int,
    marker: mark_viewModel,
    darkmodeState: MutableState<Boolean>,
    commonpopupvariable: MutableState<String>,
    menuscreenToHomeLoader: MutableState<Boolean>
) {
    // Keyed on the activity, so the same view model instance is reused across recompositions.
    val vm = remember(mainActivity) { ViewModelProvider(mainActivity)[BibleViewModel::class.java] }
    val counter = remember { mutableStateOf(false) }
    // When counter turns true, this effect opens the chapter dialog by writing its key into the
    // shared dialog state. It then resets counter, so a later true value triggers the effect
    // again.
    LaunchedEffect(counter.value) {
        if (counter.value) {
            commonpopupvariable.value = utils.theme_two_numberofchapterCount_popup
            counter.value = false
        }
    }
    // Page 1 starts at book index 39 unless APPTYPE is 2. With 66 books, page 0 shows indices 0 to
    // 38 and page 1 shows 39 to 65; with APPTYPE 2, the single page shows all 66.
    val first = if (page == 0 || APPTYPE == 2) 0 else 39
    // Page 0 is capped at 39 even when more books are loaded. If fewer than 39 are loaded, page
    // 1's count is negative, and the coerceAtLeast below turns it into zero rows.
    val count = if (page == 0 && APPTYPE != 2) minOf(39, readName.size) else readName.size - first
    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.LightGray)) {
        items(count.coerceAtLeast(0)) { i ->
            Card(modifier = Modifier.padding(7.dp), shape = RoundedCornerShape(10.dp)) {
                // first + i converts the row position into an index into the whole readName list.
                MenuBookRow(first + i, readName, mainActivity, scope, navController, counter, menuscreenToHomeLoader,
                    statuebarColor, marker, vm, darkmodeState)
            }
        }
    }
}

/** Stores the book chosen in the books sheet as the one being read. */
internal suspend fun loadBookA() {
    // When utils.activity is null nothing is read, and utils.booknum keeps its previous value.
    utils.activity?.let { utils.booknum.value = sharedHelper.getInt(it, utils.booknum_key) }
}

/** Opens the reader on the stored book after the sheet has had time to close. */
internal suspend fun loadBookB(navController: NavHostController) = navigateHomeDelayed(navController)

/** The cover of a book in the books sheet: the start of its title. */
@Composable
fun MenuBookCover(vm: BibleViewModel, mainActivity: MainActivity, readName: List<Book>, index: Int) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Shows the first three characters of the title, or the whole title when it is shorter.
        Text(readName[index].title.take(3), fontWeight = FontWeight.Bold, color = Color.DarkGray)
    }
}

/** Chapters read of a book, out of its chapters. */
@Composable
fun MenuBookBadge(count: Int, chapterCount: Int) {
    // For example, 5 chapters read of a 50-chapter book reads "5/50".
    Text("$count/$chapterCount", modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = Color.Gray)
}

/** The number of chapters of a book, at the end of its row. */
@Composable
fun MenuBookPlaceholder(vm: BibleViewModel, mainActivity: MainActivity, readName: List<Book>, index: Int) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("${readName[index].chapter_count}", color = Color.DarkGray)
    }
}

/**
 * The chapter dialog of the book chosen in the books sheet (booknumber, no_of_chapter): a title
 * bar and one cell per chapter, chapters marked as read on a grey ground. A cell opens the reader
 * on that chapter.
 */
fun menuScreenDialogCard(
    commonpopupvariable: MutableState<String>,
    marker: mark_viewModel,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    menuScreenBooks: MutableTransitionState<Boolean>,
    navController: NavHostController,
    menuscreenToHomeLoader: MutableState<Boolean>
): @Composable () -> Unit = {
    Column {
        // The title bar gets the shared dialog state, which is what lets it clear the key and
        // close the dialog.
        Card(Modifier.fillMaxWidth().height(46.dp), backgroundColor = Color.White, content = MenuScreenPopupTitle(commonpopupvariable))
        // On a pick, the dialog is closed by clearing its key, and the book and chapter are stored
        // while the loader shows. Only then is the sheet told to close and the reader opened from
        // the coroutine.
        ChapterCountGrid(marker) { chapter ->
            commonpopupvariable.value = ""
            openChapterFromMenu(mainActivity, chapter, menuscreenToHomeLoader)
            scope.launch {
                menuScreenBooks.targetState = false
                navigateHomeDelayed(navController)
            }
        }
    }
}

/**
 * One cell per chapter of the book chosen in a books sheet (booknumber, no_of_chapter), chapters
 * marked as read on a grey ground.
 */
@Composable
fun ChapterCountGrid(marker: mark_viewModel, onChapter: (Int) -> Unit) {
    // Five columns. The 60 dp bottom padding keeps room under the cells, where menuscreen aligns
    // the change-book button in the same box.
    LazyVerticalGrid(GridCells.Fixed(5), modifier = Modifier.padding(bottom = 60.dp)) {
        // Chapters are zero-based here: the read mark and the click use the zero-based index,
        // while the label adds one, so index 0 reads "1".
        items(no_of_chapter) { chapter ->
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .height(45.dp)
                    .background(if (marker.finder(booknumber, chapter)) Color.LightGray else Color.White)
                    .clickable { onChapter(chapter) },
                contentAlignment = Alignment.Center
            ) { Text("${chapter + 1}", color = Color.Black) }
        }
    }
}

/** Stores the chosen book and chapter as the place to read, and shows the loader until the reader opens. */
fun openChapterFromMenu(mainActivity: MainActivity, chapter: Int, loader: MutableState<Boolean>) {
    // The chapter is stored as the zero-based index it was given, alongside the book from the
    // shared booknumber.
    sharedHelper.putInt(mainActivity, utils.booknum_key, booknumber)
    sharedHelper.putInt(mainActivity, utils.chapternum, chapter)
    // Updates the in-memory book state as well as the preference, so observers of utils.booknum
    // see the new book without rereading storage.
    utils.booknum.value = booknumber
    loader.value = true
}

/** Label of the dialog's button that goes back to the books sheet. */
@Composable
fun menuScreenButtonContent(mainActivity: MainActivity) {
    Text(text = mainActivity.resources.getString(R.string.changebook), color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
}

/** Opens the books sheet again from the chapter dialog. */
suspend fun menuScreenDialogLaunch(menuScreenBooks: MutableTransitionState<Boolean>) {
    // Only sets the target; the sheet's currentState turns true once its transition completes.
    // Nothing here suspends.
    menuScreenBooks.targetState = true
}

/** Closes the books sheet (back press). */
suspend fun menuScreenBooksLaunch(menuScreenBooks: MutableTransitionState<Boolean>) {
    // Only sets the target to hidden, and currentState turns false after the closing transition
    // ends. This is why the back handler still sees the sheet as shown on the press that closes
    // it.
    menuScreenBooks.targetState = false
}
