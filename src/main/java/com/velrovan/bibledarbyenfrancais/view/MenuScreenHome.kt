/*
 * Builds the home menu screen: a banner area on top, a card with a scrolling grid of menu items
 * that overlaps the banner's lower part, and overlays for the reading sheet, banner sheet, video,
 * counter, rate-us, festival, close-app and alarm dialogs. Banner data arrives through
 * HomeBannerAPI, which fetches over Retrofit at most once per calendar day, stores rows through
 * the banner view model and then sets the `data` flag, which makes the composable read the stored
 * rows again. The menu list is built once in a LaunchedEffect and published through a remembered
 * StateFlow. Top-level transition states let any caller open or close the two bottom sheets, and
 * the back handler closes them in a fixed order. videoplayer sets up one ExoPlayer and player view
 * kept in utils and reuses them.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.IndicatorshimmerAnimation
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.model.homebanner
import com.velrovan.bibledarbyenfrancais.model.homebannerData
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.TabDevice
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.bibledarbyenfrancais.view.home.loadinDialog
import com.velrovan.bibledarbyenfrancais.view.home.theme
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.home_banner_festival_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Visibility state of the reading bottom sheet. Setting targetState animates CustomeBottomSheet in
 * or out, and BackHandler and the counter dialog read currentState. Because it is a top-level var,
 * it outlives this composable and can be reached from anywhere in the module.
 */
var bookListPopup_MenuScreenHome = MutableTransitionState(false).apply {
    targetState = false
}
/**
 * Visibility state of the banner bottom sheet. It works the same way as the reading sheet state
 * above, and back presses close it only when the reading sheet is not open.
 */
var BannerSheetPopup = MutableTransitionState(false).apply {
    targetState = false
}
/**
 * Body of the last successful banner response, stored by HomeBannerAPI before it checks result.
 */
var homebannerDatas: homebanner? = null
/**
 * In-memory guard against repeat requests. HomeBannerAPI sets it when it sends a request and
 * clears it only when the day-change check passes. A failed request therefore leaves it true until
 * the process restarts.
 */
var oneTimeCall = false
/**
 * Banner ids from the latest response. The list is cleared before each fill and saved under the
 * "bannerArray" preference when the last item is handled, and the banner filter reads that saved
 * list.
 */
var banneridArray: ArrayList<String> = ArrayList()
var bannerfefivaldate = ""
var bannerfestivalName = ""
var bannerimageurl = ""
/**
 * Media address that videoplayer hands to the shared player, so it must be set before videoplayer
 * is called.
 */
var demourl: String = ""
var baseUrl: String = ""

@OptIn(ExperimentalPagerApi::class)
@Composable
fun menuscreenHome(
    navController: NavHostController,
    mainActivity: MainActivity,
    videoplay: MutableState<String>
) {

    // MainActivity is a Context, so the preference helpers below take it directly.
    val context: Context = mainActivity
    // Created again on every recomposition. Its getMenuName flow supplies the extra MenuSetter
    // flag for modules marked isModuleNew.
    val menuStausController = MenuStatusController(context)
    // Turns true once HomeBannerAPI has stored the last banner of a successful response. It is
    // also the key that makes the banner rows be read again.
    val data = remember {
        mutableStateOf(false)
    }
    // Controls the festival Dialog. The banner pager pages and MenuScreenHomeBannerLambda receive
    // it so they can open or close that dialog.
    val isShowFestivalPopup = remember {
        mutableStateOf(false)
    }

    val m_dialog = remember {
        mutableStateOf(false)
    }
    // Assigned again on every recomposition, so the global loadinDialog always refers to this
    // screen's remembered state.
    loadinDialog = m_dialog

    // Scoping to the activity returns the same view model instance on every recomposition and
    // keeps it across screen changes.
    val home_banner_festival_viewmodel1 =
        ViewModelProvider(mainActivity).get(home_banner_festival_viewmodel::class.java)
    // Keyed on Unit, so it runs once each time this screen enters composition. HomeBannerAPI
    // applies its own once-per-day rule.
    LaunchedEffect(Unit) {
        HomeBannerAPI(mainActivity, data, home_banner_festival_viewmodel1)
    }

    // Dark-mode flag read from preferences when first composed. It is passed to the grid items,
    // ReadingScreen and rate-us dialog, and it drives every colour choice here.
    val preDefFontColor = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark))
    }


    val viewModel = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    val viewModelbookmark = ViewModelProvider(mainActivity).get(mark_viewModel::class.java)

    // Called on every recomposition and handed to ReadingScreen.
    val mark_verse_List = viewModel.readAllbylist()

    val scope = rememberCoroutineScope()
    // Pager state for ReadingScreen, which the grid items also receive.
    val pagerState = rememberPagerState()
    // Separate pager state for the banner carousel, so its page index stays independent of the
    // reading pager.
    val bannnerpagerState = rememberPagerState()
    // Shows the counter dialog while true. ReadingScreen, counterDialogContent and the dialog's
    // own button all receive or change it.
    val counterdate = remember {
        mutableStateOf(false)
    }

    // Fills the shared versevalues list from the verse view model only when it is empty, so the
    // verses are loaded once and later recompositions skip it.
    if (versevalues == null || versevalues.isEmpty()) {
        val v = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
        versevalues.addAll(v.displayAllverseList())
    }


    // Status bar colour. Dark mode gives black. Otherwise the saved theme string is used, or the
    // fixed default when no theme is saved. A saved theme that is not a valid colour string makes
    // parseColor throw.
    val myColor =
        if (preDefFontColor.value) android.graphics.Color.parseColor("#000000") else
            if (utils.sharedHelper.getString(
                    context,
                    utils.theme
                ).isNullOrEmpty()
            ) android.graphics.Color.parseColor("#3e54af") else android.graphics.Color.parseColor(
                utils.sharedHelper.getString(context, utils.theme)
            )

    var isShowAlarmPermission by remember {
        mutableStateOf(false)
    }
    // Runs on every recomposition, so the status bar follows theme and dark-mode changes.
    setStatusBarColor(
        (mainActivity as Activity).window!!, myColor
    )

    // Opens the rate-us dialog. It is passed to each MenuGridItem so a grid item can set it.
    val openDialog = remember { mutableStateOf(false) }

    // The value "AppClosePopup" shows CloseAppPopup. The back handler sets it and the popup's
    // dismiss callback resets it to an empty string.
    val callback = remember {
        mutableStateOf("")
    }

    // Remembered so the list survives recomposition. It stays empty until the LaunchedEffect below
    // emits the assembled menu.
    val _iconsSetting_menu = remember {
        MutableStateFlow<List<MenuSetter>>(emptyList())
    }
    val iconsSetting_menu by _iconsSetting_menu.asStateFlow().collectAsState()
    // Once the list is emitted and no longer empty, this branch leaves composition, so the effect
    // is not started again on later recompositions.
    if (iconsSetting_menu.isNullOrEmpty()) {
        LaunchedEffect(key1 = true) {


            // fixed menu items, shown last
            val staticMenuList = listOf(
                MenuSetter(
                    20,
                    mainActivity.resources.getString(R.string.label_rate_us),
                    R.drawable.ic_rate_us,
                    "",
                    false
                ),
                MenuSetter(
                    21,
                    mainActivity.resources.getString(R.string.feedback),
                    R.drawable.ic_feedback, Screen.feedback.route + "/bottomSheet",
                    true
                ),
                MenuSetter(
                    22,
                    mainActivity.resources.getString(R.string.about_us_title),
                    R.drawable.about_us,
                    Screen.AboutUs.route,
                    true
                ),
                MenuSetter(
                    22,
                    mainActivity.resources.getString(R.string.legal),
                    R.drawable.privacy_policy,
                    Screen.settingMenuprivacyandterms.route,
                    true
                ),
                MenuSetter(
                    23,
                    mainActivity.resources.getString(R.string.talk_to_support),
                    R.drawable.talk_to_support_icon,
                    "${Screen.talktosupport.route} " + "/" + mainActivity.resources.getString(R.string.customer_support_screen_Key),
                    true
                ),
                MenuSetter(
                    24,
                    mainActivity.resources.getString(R.string.label_faqs),
                    R.drawable.faq_icon,
                    "${Screen.talktosupport.route} " + "/" + mainActivity.resources.getString(R.string.label_faqs),
                    true
                ),

                )

            //first continue reading menu
            val otherMenuItems: List<MenuSetter> = listOf(
                MenuSetter(
                    19,
                    mainActivity.resources.getString(R.string.label_continue_reading),
                    R.drawable.n_bible,
                    Screen.home.route + "/null /null /null /null",
                    true
                )
            )

            //middle main menu
            val res1 = CommonUIObjects.commonMenuList
            // Keeps common menus that are enabled and whose except list does not contain 4, then
            // converts each into a MenuSetter.
            val updatedList = res1.filter {
                it.isEnable && !it.except.contains(4)
            }.map { commonMenu ->
                MenuSetter(
                    commonMenu.id,
                    commonMenu.menuName,
                    commonMenu.menuIcon,
                    commonMenu.screen,
                    commonMenu.isScreen,
                    if (commonMenu.isModuleNew) {
                        // first() suspends until the controller's flow gives its first value,
                        // which is why this mapping runs inside the coroutine.
                        menuStausController.getMenuName(commonMenu.id).first()
                    } else {
                        false
                    }
                )
            }
            // Order on screen: continue-reading first, then the filtered common menus, then the
            // fixed items.
            _iconsSetting_menu.emit(otherMenuItems + updatedList + staticMenuList)
        }

    }

    // Mirrors iconsSetting_menu through a one-value flow. It starts as an empty list until
    // collection delivers the current menu list, and the grid and scroll arrow read this value.
    val iconsSetting by flowOf(iconsSetting_menu).collectAsState(initial = emptyList())

    // Drives OnboardingLoader. ReadingScreen and the counter dialog receive it.
    val menuscreen_to_home_loader = remember {
        mutableStateOf(false)
    }

    // Scroll states handed to ReadingScreen, remembered here so positions survive the reading
    // sheet being hidden and shown again.
    val lazyListStateFirst: LazyListState = rememberLazyListState()
    val lazyListStateSecond: LazyListState = rememberLazyListState()
    // Grid scroll state, read below to decide whether the scroll-down arrow is shown.
    val gridState = rememberLazyGridState()


    Box(
        modifier = Modifier, contentAlignment = Alignment.TopStart
    ) {

        // Page background uses the dark grey when the dark flag is set and white otherwise. The
        // inner Box paints over it with its own shade.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(color = if (preDefFontColor.value) Color(android.graphics.Color.parseColor("#454545")) else Color.White),
        ) {



            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(android.graphics.Color.parseColor(if (preDefFontColor.value) "#454545" else "#F9F9F9"))
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // Banner area drawn first. The menu card below is laid out in the same Box with a
                // top offset, so it overlaps the lower part of this banner.
                Card(
                    modifier = Modifier
                        .wrapContentSize(),
                    shape = RoundedCornerShape(0.dp),
                    backgroundColor = Color(android.graphics.Color.parseColor(if (preDefFontColor.value) "#454545" else "#FFFFFF")),
                    elevation = 10.dp
                ) {

                    // Read again once HomeBannerAPI has stored the fetched banners (data)
                    val activehomebaner = remember(data.value) {
                        // Until data becomes true, only rows saved on an earlier run are shown.
                        home_banner_festival_viewmodel1.displayAllBaners("3", "4")
                    }
                    // Rebuilt on every recomposition from the remembered rows, so each pass
                    // filters the rows again.
                    val homearray: MutableList<homebannerData> = mutableListOf()
                    // Only rows whose is_active is "0" are kept. Rows whose
                    // banner_date_is_available is "2" are copied directly. Rows with "1" go
                    // through displaySingleBaner with the current time in milliseconds, and only a
                    // non-null result is added. Example: saved ids [A, B] and active rows A and C
                    // with "2" give [A].
                    for (i in 0 until activehomebaner.size) {
                        // HomeBannerAPI writes the "Banner" preference after the last banner of a
                        // successful response. Once it is set, a row must also have its banner_id
                        // in the saved id list, so rows missing from the latest response are
                        // hidden.
                        if (utils.sharedHelper.getString(mainActivity, "Banner")!!.isNotEmpty()) {
                            if (activehomebaner[i].is_active == "0" && activehomebaner[i].banner_date_is_available == "2"
                                && utils.sharedHelper.getList(mainActivity, "bannerArray")
                                    .contains(activehomebaner[i].banner_id)
                            ) {
                                // Copies every field in constructor order into a new
                                // homebannerData.
                                val banner = activehomebaner[i]
                                homearray += homebannerData(
                                    banner.id,
                                    banner.banner_date_is_available,
                                    banner.banner_end_date,
                                    banner.banner_id,
                                    banner.banner_image_url,
                                    banner.banner_name,
                                    banner.banner_start_date,
                                    banner.banner_type,
                                    banner.banner_type_name,
                                    banner.book_number,
                                    banner.chapter_number,
                                    banner.feature_name,
                                    banner.festivel_date,
                                    banner.festivel_name,
                                    banner.festivel_web_url,
                                    banner.is_active,
                                    banner.promotion_name,
                                    banner.promotion_web_url,
                                    banner.subscription_type,
                                    banner.verse_number,
                                    banner.video_type,
                                    banner.video_url
                                )

                            } else if (activehomebaner[i].is_active == "0" && activehomebaner[i].banner_date_is_available == "1"
                                && utils.sharedHelper.getList(mainActivity, "bannerArray")
                                    .contains(activehomebaner[i].banner_id)
                            ) {
                                // This local data shadows the outer data flag. It holds the row
                                // returned for this banner id and the current time, or null.
                                val data =
                                    home_banner_festival_viewmodel1.displaySingleBaner(
                                        Calendar.getInstance().timeInMillis,
                                        "3",
                                        "4",
                                        activehomebaner[i].banner_id
                                    )

                                if (data != null) {
                                    homearray += data
                                }
                            }
                        } else {
                            // No id list has been saved yet, so the same two cases apply without
                            // the saved-id check.
                            if (activehomebaner[i].is_active == "0" && activehomebaner[i].banner_date_is_available == "2"
                            ) {
                                val banner = activehomebaner[i]
                                homearray += homebannerData(
                                    banner.id,
                                    banner.banner_date_is_available,
                                    banner.banner_end_date,
                                    banner.banner_id,
                                    banner.banner_image_url,
                                    banner.banner_name,
                                    banner.banner_start_date,
                                    banner.banner_type,
                                    banner.banner_type_name,
                                    banner.book_number,
                                    banner.chapter_number,
                                    banner.feature_name,
                                    banner.festivel_date,
                                    banner.festivel_name,
                                    banner.festivel_web_url,
                                    banner.is_active,
                                    banner.promotion_name,
                                    banner.promotion_web_url,
                                    banner.subscription_type,
                                    banner.verse_number,
                                    banner.video_type,
                                    banner.video_url
                                )

                            } else if (activehomebaner[i].is_active == "0" && activehomebaner[i].banner_date_is_available == "1") {
                                homearray += home_banner_festival_viewmodel1.displaySingleBaner(
                                    Calendar.getInstance().timeInMillis,
                                    "3",
                                    "4",
                                    activehomebaner[i].banner_id
                                )
                            }
                        }
                    }

                    // The carousel is used when at least one banner passes the filter. Otherwise
                    // the static background with the verse of the day is shown.
                    if (!homearray.isNullOrEmpty()) {

                        // The pager has one page more than there are banners, so two banners give
                        // three pages. MenuScreenHomeBannerPage gets a copy of the whole list plus
                        // the page index and decides what each page draws.
                        HorizontalPager(
                            count = homearray.size + 1,
                            state = bannnerpagerState
                        ) { page ->
                            MenuScreenHomeBannerPage(
                                ArrayList(homearray),
                                mainActivity,
                                videoplay,
                                scope,
                                isShowFestivalPopup
                            )(this, page)
                        }
                    } else {
                        // Fallback banner of fixed height. Its click handler is empty, so taps do
                        // nothing.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(utils.imagesize320.dp)
                                .clickable {

                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // background image rotates once a day through utils.bannerimagearrary
                            val bannerbgone: Int
                            // A saved timestamp of 0 is treated as the first run. It saves the
                            // current time, shows the first background and stores index 0.
                            if (utils.sharedHelper.getLong(mainActivity, "onetimeapicallbannertimestramp") == 0L) {
                                utils.sharedHelper.putLong(
                                    mainActivity,
                                    "onetimeapicallbannertimestramp",
                                    Calendar.getInstance().timeInMillis
                                )
                                bannerbgone = R.drawable.bannerbgone
                                utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", 0)
                            } else {
                                // Both dates are formatted as dd-MM-yyyy strings, so
                                // getCountOfDays compares calendar days rather than elapsed hours.
                                val currrentdate = utils.CurrentDate()
                                val bannerdate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
                                    utils.sharedHelper.getLong(mainActivity, "onetimeapicallbannertimestramp")
                                )
                                // On a new calendar day the timestamp is renewed and the stored
                                // index advances by one. After the last entry it wraps to
                                // entry 0. Example with 5 images: stored 3 shows entry 4 and
                                // stores 4. Stored 4 gives 5, which equals size, so entry 0 is
                                // shown and 0 is stored.
                                if (utils.getCountOfDays(bannerdate, currrentdate, "dd-MM-yyyy") >= 1) {
                                    utils.sharedHelper.putLong(
                                        mainActivity,
                                        "onetimeapicallbannertimestramp",
                                        Calendar.getInstance().timeInMillis
                                    )
                                    val index = utils.sharedHelper.getInt(mainActivity, "bannerimageonetimeshow") + 1
                                    if (index < utils.bannerimagearrary.size) {
                                        bannerbgone = utils.bannerimagearrary[index]
                                        utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", index)
                                    } else {
                                        bannerbgone = utils.bannerimagearrary[0]
                                        utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", 0)
                                    }
                                } else {
                                    // On the same day this shows the entry at the stored index
                                    // without saving it. An index past the end still resets the
                                    // stored index to 0.
                                    val index = utils.sharedHelper.getInt(mainActivity, "bannerimageonetimeshow")
                                    if (index < utils.bannerimagearrary.size) {
                                        bannerbgone = utils.bannerimagearrary[index]
                                    } else {
                                        bannerbgone = utils.bannerimagearrary[0]
                                        utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", 0)
                                    }
                                }
                            }

                            // FillBounds stretches the image to the banner size and ignores its
                            // aspect ratio.
                            Image(
                                painter = painterResource(id = bannerbgone),
                                contentDescription = "homescreen",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            // Dims the background image with the bottom-sheet scrim colour. It is
                            // drawn between the image and the verse content.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(ModalBottomSheetDefaults.scrimColor)
                            ) {
                            }

                            // The bottom padding equals the banner height minus the menu card's
                            // top offset, the strip the card covers. The verse is centred in the
                            // part of the banner that stays visible.
                            verseoftheday_content(
                                mainActivity,
                                Modifier
                                    .align(alignment = Alignment.Center)
                                    .padding(0.dp, 20.dp, 0.dp, (utils.imagesize320 - utils.cardsize250).dp)
                            )


                        }
                    }


                }

                // Menu card. Its top padding of cardsize250 places it over the banner, and it
                // fills the rest of the screen.
                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(utils.size15.dp, utils.cardsize250.dp, utils.size15.dp, 0.dp),
                    shape = RoundedCornerShape(15.dp),
                    backgroundColor = if (preDefFontColor.value) Color.Black else Color.White,
                    elevation = 10.dp
                ) {


                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

                        // One shimmer animation is created here and its parameters are shared by
                        // every grid item, so all items shimmer in step.
                        val shimmerAnimation = IndicatorshimmerAnimation()
                        val widthOfShadowBrush = shimmerAnimation.widthOfShadowBrush
                        val angleOfAxisY = shimmerAnimation.angleOfAxisY
                        val shimmerColors = shimmerAnimation.shimmerColors
                        val shimmerState = shimmerAnimation.rememberShimmerAnimation()

                        // Six columns when ScreenOreientation returns true. Otherwise four on a
                        // device TabDevice reports as a tablet, and three on other devices.
                        val spanSize = if (ScreenOreientation(mainActivity))
                            6
                        else
                            if (TabDevice(mainActivity))
                                4
                            else
                                3


                        LazyVerticalGrid(
                            columns = GridCells.Fixed(spanSize),
                            state = gridState,
                        ) {

                            // Each MenuSetter is drawn by MenuGridItem, which gets the navigation
                            // controller, reading pager, rate-us flag and dark flag to act on
                            // taps.
                            items(iconsSetting) { item ->
                                MenuGridItem(
                                    item,
                                    angleOfAxisY,
                                    widthOfShadowBrush,
                                    shimmerState,
                                    shimmerColors,
                                    scope,
                                    menuStausController,
                                    navController,
                                    pagerState,
                                    mainActivity,
                                    openDialog,
                                    preDefFontColor
                                )
                            }
                        }
                        if (iconsSetting.isNotEmpty()) {
                            // Remembered without a key because gridState is itself remembered. The
                            // derived value recomputes only when the total item count changes
                            // between zero and non-zero.
                            val isGretedThenZero = remember {
                                derivedStateOf {
                                    gridState.layoutInfo.totalItemsCount > 0
                                }
                            }
                            // arrow hinting that more menu items can be scrolled to
                            if (isGretedThenZero.value && gridState.canScrollForward) {
                                ScrolDownArrow(
                                    Modifier
                                        .align(Alignment.BottomCenter)
                                        .clip(CircleShape)
                                        .background(
                                            if (preDefFontColor.value) ModalBottomSheetDefaults.scrimColor
                                            else Color.White.copy(alpha = 0.5f)
                                        ),
                                    Color(android.graphics.Color.parseColor(theme.value))
                                )
                            }

                        }
                    }


                }

                // The subscription button appears only when the "SUBSCRIPTIONISENABLE" preference
                // equals "1". A tap navigates to the subscription route.
                if (utils.sharedHelper.getString(utils.activity!!, "SUBSCRIPTIONISENABLE") == "1") {
                    NoRippleEffectIconButton(
                        onClick = {
                            navController.navigate(Screen.subscription.route)
                        }, modifier = Modifier
                            .align(alignment = Alignment.TopEnd)
                    ) {

                    }
                }

            }

        }

        // The first callback hides the dialog. The second opens the system screen for exact-alarm
        // permission for this package and then hides it. That settings action exists from Android
        // 12 onward.
        if (isShowAlarmPermission) {
            alarmPermission(
                {
                    isShowAlarmPermission = false
                },
                {
                    mainActivity.startActivity(
                        Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:" + mainActivity.packageName)
                        )
                    )
                    isShowAlarmPermission = false

                },
                Color(
                    android.graphics.Color.parseColor(
                        if (!theme.value.isNullOrEmpty()) theme.value else "#000000"
                    )
                ),
                mainActivity,
                Modifier.align(Alignment.Center)
            )
        }
    }


    // Declared outside the Box, so the reading sheet overlays the whole screen when
    // bookListPopup_MenuScreenHome becomes visible.
    CustomeBottomSheet(
        bookListPopup_MenuScreenHome,
        content = {
            Card(
                modifier = Modifier.fillMaxSize(),
                backgroundColor = (Color(myColor))
            ) {
                ReadingScreen(
                    mainActivity,
                    scope,
                    myColor,
                    pagerState,
                    lazyListStateFirst,
                    mark_verse_List,
                    viewModel,
                    navController,
                    viewModelbookmark,
                    preDefFontColor,
                    counterdate,
                    menuscreen_to_home_loader,
                    lazyListStateSecond
                )
            }
        }
    )


    // The video dialog appears while videoplay equals "videoclick". Its dismiss handler is empty,
    // so it stays until videoplay changes, and VideoCardContent receives videoplay.
    if (videoplay.value == "videoclick") {
        AlertDialog(
            onDismissRequest = {
            },
            buttons = {
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(Color.White),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    VideoCardContent(videoplay)
                }
            },
            modifier = Modifier.background(Color.Transparent),
            shape = RoundedCornerShape(10.dp)
        )
    }


    // The banner sheet reacts to BannerSheetPopup in the same way the reading sheet reacts to its
    // state.
    CustomeBottomSheet(
        BannerSheetPopup,
        content = {

            bannerSheetContent(scope, videoplay)
        }
    )


    // Showing the popup depends only on callback, and its dismiss lambda clears callback to hide
    // it.
    if (callback.value == "AppClosePopup") {
        CloseAppPopup(mainActivity, myColor) {
            callback.value = ""
        }
    }

    // The counter dialog is capped at 470dp high. Its card holds counterDialogContent, and the
    // button row sits over the bottom of the card.
    if (counterdate.value) {

        AlertDialog(
            onDismissRequest = {
            },
            buttons = {
                Box(
                    modifier = Modifier
                        .heightIn(0.dp, 470.dp)
                        .fillMaxWidth()
                ) {
                    Card(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF"))
                    ) {
                        counterDialogContent(
                            counterdate,
                            viewModelbookmark,
                            mainActivity,
                            scope,
                            navController,
                            menuscreen_to_home_loader
                        )
                    }
                    // The button appears only while the reading sheet is closed. Pressing it opens
                    // the sheet and saves "onetimeshowhomescreen" as true, which changes later
                    // back presses to home navigation. It then closes this dialog.
                    if (!bookListPopup_MenuScreenHome.currentState) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.BottomCenter)
                                .background(Color.White)
                        ) {
                            Button(
                                onClick = {
                                    scope.launch {
                                        bookListPopup_MenuScreenHome.targetState = true
                                    }
                                    utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                                    counterdate.value = false
                                },
                                modifier = Modifier.align(Alignment.Center),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(android.graphics.Color.parseColor("#000000"))
                                )
                            ) {
                                counterDialogButtonContent(mainActivity)
                            }
                        }
                    }
                }
            }
        )
    }


    // rateus_alert receives openDialog, so it can close itself by setting the flag back to false.
    if (openDialog.value) {


        rateus_alert(
            openDialog,
            preDefFontColor.value,
            navController,
            mainActivity,
            "Manuvel"
        )

    }





    // Tapping outside the dialog clears the flag. MenuScreenHomeBannerLambda receives the same
    // flag and the Box scope so it can lay out and close the content itself.
    if (isShowFestivalPopup.value) {
        Dialog(onDismissRequest = { isShowFestivalPopup.value = false }) {

            Box(
                modifier = Modifier
                    .height(450.dp)
                    .width(300.dp), contentAlignment = Alignment.TopStart
            ) {

                // Draw a rectangle shape with rounded corners inside the dialog
                Card(
                    modifier = Modifier
                        .wrapContentSize(),
                    shape = RoundedCornerShape(10.dp)
                ) {

                    MenuScreenHomeBannerLambda(mainActivity, this@Box, isShowFestivalPopup)()
                }

            }
        }
    }



    // Declared last among the overlays, so it composes above the dialogs and sheets declared
    // before it whenever menuscreen_to_home_loader is true.
    OnboardingLoader(
        menuscreen_to_home_loader, mainActivity
    )



    // Back press priority: close the reading sheet if it is shown, else close the banner sheet.
    // Otherwise, if "onetimeshowhomescreen" was never saved, show the close-app popup. After that
    // flag is set, back navigates to the home route with the same argument string as the
    // continue-reading item. Each sheet check reads currentState, which changes only after its
    // animation settles.
    BackHandler(enabled = true, onBack = {

        if (bookListPopup_MenuScreenHome.currentState) {

            try {

                scope.launch {
                    bookListPopup_MenuScreenHome.targetState = false
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }


        } else if (BannerSheetPopup.currentState) {
            scope.launch {
                BannerSheetPopup.targetState = false
            }
        } else if (!utils.sharedHelper.getBoolean(mainActivity, "onetimeshowhomescreen")) {


            callback.value = "AppClosePopup"


            // Clears the shared Close_App_Popup_Ads value when the close-app popup is requested.
            Close_App_Popup_Ads = null
        } else {
            navController.navigate(Screen.home.route + "/null /null /null /null")
        }
    })


}


/**
 * Loads demourl into the shared player and starts it when ready. The player and StyledPlayerView
 * are created once and kept in utils, then reused on later calls. The data source follows
 * redirects between http and https. The factories are rebuilt on each call but used only when the
 * player is first created. Attaching utils.playerView to a layout is left to the caller.
 */
fun videoplayer(mainActivity: MainActivity) {

    val httpSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    val dataSourceFactory: DataSource.Factory =
        DefaultDataSource.Factory(mainActivity, httpSourceFactory)
    // A null player means first use. The view is created together with it and bound to it, so the
    // two always belong together.
    if (utils.exoPlayer == null) {
        utils.exoPlayer = ExoPlayer.Builder(mainActivity)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        utils.playerView = StyledPlayerView(mainActivity)
        utils.playerView!!.player = utils.exoPlayer
    }
    // setMediaItem replaces whatever media the shared player held before.
    utils.exoPlayer!!.setMediaItem(MediaItem.fromUri(Uri.parse(demourl)))
    utils.exoPlayer!!.playWhenReady = true
    // These view settings are applied again on each call, so every video uses the same controls,
    // buffering indicator and fill resize mode.
    utils.playerView!!.setShowNextButton(false)
    utils.playerView!!.setShowPreviousButton(false)
    utils.playerView!!.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
    utils.playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)


}


/**
 * Fetches home banners and stores them. Two guards stop repeat requests: the persisted
 * "onetimeapicallbanner" flag, set after a response with result "1", and the in-memory
 * oneTimeCall. Both are cleared when the saved request time is one or more calendar days old.
 * Example: fetched yesterday at 23:00 and opened today, the day count is 1, so a new request is
 * sent. Opened again today, both guards hold and nothing is sent.
 */
fun HomeBannerAPI(
    activity: MainActivity,
    data: MutableState<Boolean>,
    homebanner: home_banner_festival_viewmodel
) {
    // The day check runs only after a successful fetch. Before that, the persisted flag is false
    // and only oneTimeCall blocks a second request.
    if (utils.sharedHelper.getBoolean(activity, "onetimeapicallbanner")) {
        //One Time API call time check conditiion
        val currrentdate = utils.CurrentDate()
        val bannerdate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
            utils.sharedHelper.getLong(activity, "onetimeapicallbannertimestrampapi")
        )
        val diff = utils.getCountOfDays(bannerdate, currrentdate, "dd-MM-yyyy")

        if (diff >= 1) {
            oneTimeCall = false
            utils.sharedHelper.putBoolean(activity, "onetimeapicallbanner", false)
        }
    }

    if (!oneTimeCall) {
        if (!utils.sharedHelper.getBoolean(activity, "onetimeapicallbanner")) {


            // Saves the time the request was sent, not the time it succeeded, and the next day
            // check measures from that.
            utils.sharedHelper.putLong(
                activity, "onetimeapicallbannertimestrampapi", Calendar.getInstance().timeInMillis
            )
            oneTimeCall = true


            // The package name and utils.BANNERAPPLANG are the request arguments. enqueue runs the
            // call asynchronously and invokes the callbacks below.
            homebanner.gethomebannerApi(
                "com.velrovan.bibledarbyenfrancais", utils.BANNERAPPLANG
            ).enqueue(object : Callback<homebanner?> {
                override fun onResponse(
                    call: Call<homebanner?>, response: Response<homebanner?>
                ) {
                    // A non-success HTTP status returns before anything is cleared or stored.
                    if (!response.isSuccessful) return

                    // The id list is cleared and the body kept even when result is not "1". In
                    // that case the database, the flags and the saved id list are left as they
                    // were.
                    banneridArray.clear()
                    homebannerDatas = response.body()
                    if (response.body()!!.result == "1") {

                        utils.sharedHelper.putBoolean(activity, "onetimeapicallbanner", true)

                        // Upserts by banner_id. A row that already exists is updated with the new
                        // fields but keeps its local id. A new row is inserted with id 0. Every id
                        // in the response is appended to banneridArray.
                        for (x in 0 until homebannerDatas!!.data.size) {
                            banneridArray.add(homebannerDatas!!.data[x].banner_id)
                            val banner = homebannerDatas!!.data[x]
                            if (homebanner.checkBannerId(banner.banner_id)) {
                                val checkBannerId = homebanner.getSingleBannerId(banner.banner_id)
                                val updatesonbanner = homebannerData(
                                    checkBannerId.id,
                                    banner.banner_date_is_available,
                                    banner.banner_end_date,
                                    banner.banner_id,
                                    banner.banner_image_url,
                                    banner.banner_name,
                                    banner.banner_start_date,
                                    banner.banner_type,
                                    banner.banner_type_name,
                                    banner.book_number,
                                    banner.chapter_number,
                                    banner.feature_name,
                                    banner.festivel_date,
                                    banner.festivel_name,
                                    banner.festivel_web_url,
                                    banner.is_active,
                                    banner.promotion_name,
                                    banner.promotion_web_url,
                                    banner.subscription_type,
                                    banner.verse_number,
                                    banner.video_type,
                                    banner.video_url
                                )
                                homebanner.updatebanner(updatesonbanner)
                                // After the last item, the code sets data, marks "Banner" and
                                // saves the id list. An empty data list skips the loop, so none of
                                // these happen even though the persisted fetch flag is already
                                // set.
                                if (x == homebannerDatas!!.data.size - 1) {

                                    data.value = true
                                    utils.sharedHelper.putString(activity, "Banner", "Values")
                                    utils.sharedHelper.setLists(banneridArray, activity, "bannerArray")
                                }

                            } else {
                                homebanner.insertbanner(
                                    homebannerData(
                                        0,
                                        banner.banner_date_is_available,
                                        banner.banner_end_date,
                                        banner.banner_id,
                                        banner.banner_image_url,
                                        banner.banner_name,
                                        banner.banner_start_date,
                                        banner.banner_type,
                                        banner.banner_type_name,
                                        banner.book_number,
                                        banner.chapter_number,
                                        banner.feature_name,
                                        banner.festivel_date,
                                        banner.festivel_name,
                                        banner.festivel_web_url,
                                        banner.is_active,
                                        banner.promotion_name,
                                        banner.promotion_web_url,
                                        banner.subscription_type,
                                        banner.verse_number,
                                        banner.video_type,
                                        banner.video_url
                                    )
                                )
                                // Same finishing steps as in the update branch, because the last
                                // item may be either new or existing.
                                if (x == homebannerDatas!!.data.size - 1) {

                                    data.value = true
                                    utils.sharedHelper.putString(activity, "Banner", "Values")
                                    utils.sharedHelper.setLists(banneridArray, activity, "bannerArray")
                                }
                            }

                        }
                    }

                }

                override fun onFailure(call: Call<homebanner?>, t: Throwable) {
                }
            })


        }
    }
}


/**
 * Shows content with AnimatedVisibility driven by a MutableTransitionState. Setting targetState
 * starts the animation, and currentState changes only after it finishes. By default the content
 * fades and slides in from one full content height below and leaves the same way. Callers can pass
 * other transitions.
 */
@Composable
fun CustomeBottomSheet(
    bottomSheetCustom: MutableTransitionState<Boolean>,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + slideInVertically(initialOffsetY = { it }),
    exit: ExitTransition = fadeOut() + slideOutVertically(targetOffsetY = { it })
) {

    AnimatedVisibility(
        visibleState = bottomSheetCustom, modifier = modifier, enter = enter, exit = exit
    ) {
        content()
    }
}
