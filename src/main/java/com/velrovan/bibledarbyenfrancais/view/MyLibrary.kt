/*
 * Builds the My Library screen, which lists saved bookmarks, highlights, notes, favourite quotes,
 * wallpapers, videos, churches and downloaded audio chapters under a row of tabs. myLibrary reads
 * the starting tab and places newMyLibararyScreen inside the share host, above a banner ad and
 * over a loader. newMyLibararyScreen fills the global tab list once and keeps the chosen tab in
 * mainviewmodel.selectTab, which both a tab tap and MyLibraryPointerHandler's swipe change. A
 * delete tap first writes its target into the mylibrary_* globals or libraryImageId and then sets
 * a popup key. The confirm dialog reads that target, deletes through the matching view model and
 * bumps a counter that rebuilds the lists. Verse cards get their book titles and verse text by
 * searching the in-memory readName and versevalues lists.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.image.Textquotes
import com.velrovan.bibledarbyenfrancais.view.image.Video_newDesign
import com.velrovan.bibledarbyenfrancais.view.image.faviourteImageQuotes
import com.velrovan.bibledarbyenfrancais.view.image.wallpaper_newDesign
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.HighLightEvent
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Videoviewable
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.favourite_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.wallpaperfavourite_viewmodel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.velrovan.bibledarbyenfrancais.FileLoadStatus
import androidx.compose.animation.core.MutableTransitionState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.five
import com.velrovan.bibledarbyenfrancais.ui.theme.four
import com.velrovan.bibledarbyenfrancais.ui.theme.one
import com.velrovan.bibledarbyenfrancais.ui.theme.six
import com.velrovan.bibledarbyenfrancais.ui.theme.three
import com.velrovan.bibledarbyenfrancais.ui.theme.two
import kotlin.Pair

var calendar_note_date = -1
var calendar_note_month = ""
var calendar_note_year = -1

/**
 * Compose state, so any composable that reads it recomposes when it is set.
 */
var network_status = mutableStateOf(false)

/**
 * Book, chapter and verse of the entry whose delete popup is open. A list's delete action writes
 * them before it raises the popup, and the confirm button in newMyLibararyScreen reads them, so
 * they must be written first. They hold -1 until the first tap.
 */
var mylibrary_booknum = -1
var mylibrary_chapternum = -1
var mylibrary_versenum = -1
// id of the favourite image, wallpaper, video or church whose popup was opened last
var libraryImageId = ""

var previouspage: Int = 0

/**
 * Tab ids and labels of the library. newMyLibararyScreen fills this once, and because it is a
 * top-level list it outlives the screen, so the isEmpty check there keeps it from being filled
 * twice. Its size bounds both the starting-tab clamp and the swipe.
 */
var TopAppbar_title_list: ArrayList<Pair<Int, String>> = ArrayList()
var SongTotalTime = mutableStateOf(0L)
var Nextpage: Int = 1


var LibararyBackGroundColorList = listOf(one, two, three, four, five, six)

/**
 * Entry composable for the library. The list takes all the height left above the banner.
 * LoadIssueHanlder_mylibrary is handed down to every list as the loading flag, and while it is
 * true the bottomContent draws LoaderComponent.
 */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, MyTabIndex: String) {
    val LoadIssueHanlder_mylibrary = remember { mutableStateOf(false) }

    CustomShare(
        bitmap = bitmaptest,
        description = contenttest,
        mainActivity = mainActivity,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    // The text tab index becomes a number here: "3" gives 3, and "abc" throws and
                    // leaves 0. A number outside the tab range is clamped later, in
                    // newMyLibararyScreen's LaunchedEffect.
                    var tabIndex = 0
                    try {
                        tabIndex = MyTabIndex.toInt()
                    } catch (e: Exception) {
                        // tabIndex stays 0 when MyTabIndex is not a number
                    }

                    newMyLibararyScreen(mainActivity, navController, LoadIssueHanlder_mylibrary, tabIndex)
                }
                Box(
                    modifier = Modifier.fillMaxWidth().background(Color.White)
                ) {
                    // The banner shows only while customShare's target state is false, so it is
                    // not drawn while the share content is showing.
                    if (!customShare.targetState) {

                            ads_Controller().CollapsibleBannerAdView_My_Libarary(
                                mainActivity,
                                BannerAdStaus.MutipleBanner
                            )
                    }
                }
            }
        },
        bottomContent = {
            if (LoadIssueHanlder_mylibrary.value) {
                LoaderComponent()
            }
        }

    )
}

/**
 * Card for one saved verse: the verse body, its reference right-aligned below it, and a row of
 * copy, read, share and delete buttons that only call the given lambdas. In light mode the
 * background is theme at 20% alpha composited over white. For example, blue 0xFF0000FF becomes
 * about 0xFFCCCCFF. Dark mode uses black, with a dark grey inner panel.
 */
@Composable
fun themeEightMyLibraryContentView(
    theme: Color,
    text: String = "",
    booknameAndDetails: String,
    annotatedText: AnnotatedString? = null,
    mainActivity: MainActivity,
    onClickCopyButton: () -> Unit,
    onClickReadButton: () -> Unit,
    onClickShareButton: () -> Unit,
    onClickDeleteButton: () -> Unit,
    isRtl: Boolean,
    textColor: Color = Color.Black,
    isTab: Boolean = false,
    isDark: Boolean = false
) {
    val rightImageModifier =
        Modifier.padding(7.dp).clip(RoundedCornerShape(12.dp)).shadow(0.dp).fillMaxWidth()


    Box(
        modifier = rightImageModifier
            .background(
                if (isDark) Color.Black
                else theme.copy(alpha = 0.2f).compositeOver(Color.White)
            )
    ) {

        Column(
            modifier = Modifier.shadow(0.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            Spacer(modifier = Modifier.padding(5.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isDark) Color(0xFF414141) else Color.White)
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // When annotatedText is given it replaces text. Its direction comes from the
                    // isarabic string resource instead of isRtl, and its colour follows isDark
                    // instead of textColor.
                    if (annotatedText != null) {
                        Text(
                            text = annotatedText,
                            modifier = Modifier.padding(20.dp),
                            color = if(isDark) Color.White else Color.Black,
                            fontSize = utils.textcontent.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(
                                textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr,

                                )

                        )
                    } else {

                        Text(
                            text = text,
                            modifier = Modifier.padding(20.dp),
                            color = textColor,
                            fontSize = utils.textcontent.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(
                                textDirection = if (isRtl) TextDirection.Rtl else TextDirection.Ltr,

                                )
                        )
                    }

                    // The reference line fills the width and aligns to the end, so it sits under
                    // the right edge of the verse.
                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier.fillMaxWidth(),
                        color = textColor,
                        fontSize = utils.textcontent.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onClick = onClickCopyButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icons are 19 dp on tablets and 16 dp on phones. The tint is white in
                        // dark mode and otherwise the theme, which in highlight cards is the
                        // verse's highlight colour.
                        Icon(
                            painter = painterResource(id = R.drawable.copy),
                            contentDescription = null,
                            modifier = Modifier.size(
                                if (isTab) 19.dp else 16.dp
                            ),
                            tint = if (isDark) Color.White else theme // Set the tint color dynamically
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        // Phones use a fixed 15 sp that ignores the system font scale. Tablets use
                        // utils.fontsizefortoppar minus 5, so a value of 25 gives 20.
                        Text(
                            text = "Copy",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!isTab) 15.getNonScaledSp() else (utils.fontsizefortoppar - 5).getNonScaledSp(),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }

                IconButton(onClick = onClickReadButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.read),
                            contentDescription = null,
                            modifier = Modifier.size(if (isTab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme // Set the tint color dynamically
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Read",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!isTab) 15.getNonScaledSp() else (utils.fontsizefortoppar - 5).getNonScaledSp(),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }

                IconButton(onClick = onClickShareButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = null,
                            modifier = Modifier.size(if (isTab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme // Set the tint color dynamically
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Share",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!isTab) 15.getNonScaledSp() else (utils.fontsizefortoppar - 5).getNonScaledSp(),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }

                // Unlike the other three buttons, delete shows only an icon, with no label.
                IconButton(onClick = onClickDeleteButton) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        modifier = Modifier.size(if (isTab) 19.dp else 16.dp),
                        tint = if (isDark) Color.White else theme// Set the tint color dynamically
                    )
                }
            }
        }
    }
}


/**
 * Card for one note. A tap anywhere on the card opens the verse, and the icon raises the delete
 * popup. Because clickable comes before padding, taps on the 10 dp margin around the card also
 * count. The reference is in the theme colour, or white in dark mode, and sits over a divider of
 * theme at 40% alpha over white.
 */
@Composable
fun themeEightNoteView(isDark: Boolean, verse: String, themeColor: Color, booknameAndDetails: String,  onClickNoteContentClick: () -> Unit, onClickNoteDeleteButtonClick: () -> Unit, isTab: Boolean) {

    val unTintTextColor = if (isDark) Color.White else Color.Black
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClickNoteContentClick)
            .padding(10.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = if (isDark) Color(0xFF363841) else themeColor.copy(alpha = 0.1f).compositeOver(Color.White),
        elevation = 2.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clip(RoundedCornerShape(9.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The weight of 1 lets the reference take all the space the delete icon does not,
                // which pushes the icon to the row's end.
                Text(modifier = Modifier.weight(1f), text = booknameAndDetails, style = TextStyle(
                    color = if(isDark) Color.White else themeColor,
                    fontSize = utils.textcontent.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                ))


                IconButton(onClick = onClickNoteDeleteButtonClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        tint = if (isDark) Color.White else themeColor
                    )
                }

            }
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = themeColor.copy(alpha = 0.4f).compositeOver(Color.White)
                )


            Spacer(modifier = Modifier.padding(5.dp))


            if (verse != null) {
                Text(
                    text = verse, style = TextStyle(
                        color = unTintTextColor,
                        fontSize = if (isTab) (utils.textcontent - 5).getNonScaledSp() else (utils.textcontent.getNonScaledSp()),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                )
            }

            Spacer(modifier = Modifier.padding(9.dp))
        }
    }
}

// Open while a downloaded chapter's player is shown over the library; the swipe is off then.
val audioplayerLibraryList = MutableTransitionState(false)

// The verse and its reference last sent to the share sheet from a library list.
var customeShareVerse = ""
var customeShareBookDetails = ""

/**
 * My Library: a back bar, a row of tabs (their ids pick the list in MyLibraryBoxContent) and the
 * chosen list, which a horizontal swipe changes. Delete and remove-favourite taps raise the
 * shared popup, answered here.
 */
@Composable
fun newMyLibararyScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    tabIndex: Int
) {
    val mainViewmodelobj = hiltViewModel<mainviewmodel>()
    // One provider on the activity, remembered per activity. Every list here and the dialog below
    // therefore get the same view model instance for each class.
    val provider = remember(mainActivity) { ViewModelProvider(mainActivity) }
    val scope = rememberCoroutineScope()
    val tabState = rememberLazyListState()
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val themeString = utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" }
    // parseColor returns ARGB as a signed Int, so an opaque colour is negative. toLong()
    // sign-extends it, and the mask keeps only the low 32 bits. For the default "#3e54af" this
    // gives 0xFF3E54AF as a positive Long, which every Color(themeColor) below uses.
    val themeColor = android.graphics.Color.parseColor(themeString).toLong() and 0xFFFFFFFFL
    // Key of the open delete popup. Empty means no dialog, and each list's popupshow sets it to
    // the key that fits its entry.
    val popup = remember { mutableStateOf("") }
    // The same popup state, wrapped in an ObjectRef for MyLibraryBoxContent.
    val popupRef = remember { Ref.ObjectRef<MutableState<String>>().apply { element = popup } }
    val alerter = remember { mutableStateOf(false) }
    // Bumped after each confirmed delete. The key block below then throws away and recomposes the
    // tab content, so lists remembered without a key read their data again.
    val refresh = remember { mutableStateOf(0) }
    // Filled once per process, giving 11 entries with ids 0 to 10.
    if (TopAppbar_title_list.isEmpty()) {
        TopAppbar_title_list.addAll(libraryTabs(mainActivity))
    }
    // The requested tab is clamped into the list, so 15 opens tab 10 and -3 opens tab 0. Because
    // it is keyed on tabIndex, this runs again only when a different index arrives, not when the
    // user changes tabs.
    LaunchedEffect(tabIndex) {
        mainViewmodelobj.selectTab.value = tabIndex.coerceIn(0, TopAppbar_title_list.size - 1)
    }
    val bookmarks = provider[Bookmark_viewModel::class.java]
    val highlights = provider[verseColorSaver_viewModel::class.java]
    val notes = provider[Note_viewModel::class.java]
    val favImages = provider[favourite_viewModel::class.java]
    val favWallpapers = provider[wallpaperfavourite_viewmodel::class.java]
    val favVideos = provider[Videoviewable::class.java]
    Column(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White)) {
        TopAppBar(backgroundColor = if (isDark) Color.Black else Color(themeColor)) {
            IconButton(onClick = { navController.navigateBack() }) {
                Icon(Icons.Rounded.ChevronLeft, contentDescription = "Back", tint = Color.White)
            }
            Text(
                mainActivity.getString(R.string.mylibrary), color = Color.White,
                fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f), textAlign = TextAlign.Center
            )
            // An empty 48 dp box the size of the back button, so the weighted title stays centred.
            Spacer(Modifier.size(48.dp))
        }
        // The chosen tab is filled with the theme colour and has white text. A tap only sets
        // selectTab, and the swipe handler also changes it.
        LazyRow(state = tabState, modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)) {
            items(TopAppbar_title_list.size) { index ->
                val chosen = mainViewmodelobj.selectTab.value == index
                Text(
                    TopAppbar_title_list[index].second,
                    color = if (chosen) Color.White else if (isDark) Color.White else Color(themeColor),
                    modifier = Modifier
                        .padding(5.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(if (chosen) Color(themeColor) else Color.Transparent)
                        .clickable { mainViewmodelobj.selectTab.value = index }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
        }
        // A new refresh value discards all remembered state inside, including each list's
        // remembered query, and builds it again.
        key(refresh.value) {
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // MyLibraryBoxContent is given every view model, settings value and the popup ref,
                // and is then called with this BoxWithConstraints scope.
                MyLibraryBoxContent(
                    tabState, scope, mainViewmodelobj, LoadIssueHanlder_mylibrary, popupRef,
                    provider[verses_viewModel::class.java], alerter, favVideos, mainViewmodelobj, favWallpapers,
                    provider[BibleSecondViewModel::class.java], mainActivity, themeColor, utils.textcontent.toLong(),
                    ScreenOreientation(mainActivity), isDark, utils.isTabDevice(mainActivity), bookmarks,
                    provider[calendar_note_viewModel::class.java], navController, favImages, notes, highlights,
                    provider[textFavouriteviewmodel::class.java]
                ).invoke(this)
            }
        }
    }
    // The dialog is drawn whenever the popup key is not empty. Confirming deletes, clears the key
    // and bumps refresh, while cancelling or dismissing only clears the key.
    if (popup.value.isNotEmpty()) {
        // Id of the currently selected tab, or null if the index is outside the list. In that case
        // only the two key checks below can match.
        val tab = TopAppbar_title_list.getOrNull(mainViewmodelobj.selectTab.value)?.first
        AlertDialog(
            onDismissRequest = { popup.value = "" },
            text = { Text(mainActivity.getString(R.string.are_you_sure_want_to_delete)) },
            confirmButton = {
                TextButton(onClick = {
                    when {
                        // The bookmark and note keys are checked first, whatever the tab. Every
                        // other popup is routed by the selected tab id. A highlight's
                        // highLighAlert key matches nothing here and falls through to tab 1. Tabs
                        // 0, 2, 4, 7, 9 and 10 have no branch, so for them the dialog only closes
                        // and refreshes.
                        popup.value == utils.bookmarkDeleteAlert ->
                            bookmarks.deleteBookmark(mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum)
                        popup.value == utils.noteAlertPopup ->
                            notes.deleteNote(mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum)
                        tab == 1 -> highlights.onEvent(
                            HighLightEvent.DeleteHighLightColor(mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum)
                        )
                        tab == 3 -> favImages.deleteimage(libraryImageId)
                        tab == 5 -> favWallpapers.deleteimage(libraryImageId)
                        tab == 6 -> favVideos.deletevideo(libraryImageId)
                        // The church view model is read from utils and may be null, in which case
                        // nothing is deleted.
                        tab == 8 -> utils.chrchFav_viewmodel?.deleteFavChurch(libraryImageId)
                    }
                    popup.value = ""
                    refresh.value++
                }) { Text(mainActivity.getString(R.string.label_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { popup.value = "" }) {
                    Text(mainActivity.getString(R.string.choose_audio_texttospeech_cancel))
                }
            }
        )
    }
}

/**
 * Eleven id and label pairs whose ids equal their positions. That lets selectTab, which is a
 * position, line up with the ids the dialog checks. Some labels are fixed French text and the rest
 * come from string resources.
 */
private fun libraryTabs(mainActivity: MainActivity) = listOf(
    0 to "Signets", 1 to "Surlignages", 2 to mainActivity.getString(R.string.label_Notes),
    3 to mainActivity.getString(R.string.label_image_quotes), 4 to mainActivity.getString(R.string.label_text_quotes),
    5 to mainActivity.getString(R.string.wallpapers), 6 to mainActivity.getString(R.string.videos),
    7 to mainActivity.getString(R.string.church_laws), 8 to "Églises", 9 to mainActivity.getString(R.string.church_tab_events),
    10 to "Bible audio"
)

/** "Genèse 3 : 5" for a zero-based book, chapter and verse; the chapter is left out when APPTYPE is 2. */
private fun libraryReference(booknum: Int, chapternum: Int, versenum: Int): String =
    "${readName.find { it.book_num == booknum }?.title.orEmpty()} ${if (utils.APPTYPE == 2) "" else chapternum + 1} : ${versenum + 1}"

/**
 * Text of one verse, found by a linear search of versevalues that matches all three zero-based
 * numbers. It is null when that verse is not loaded, and the card then shows empty text.
 */
private fun libraryVerse(booknum: Int, chapternum: Int, versenum: Int): String? =
    versevalues.find { it.book_num == booknum && it.chapter_num == chapternum && it.verse_num == versenum }?.content

/** One saved verse of a library list, with copy, read, share and delete. */
@Composable
private fun LibraryVerseCard(
    mainActivity: MainActivity, navController: NavHostController, loading: MutableState<Boolean>,
    scope: CoroutineScope, bookmark: Bookmarks, themeColor: Long, istab: Boolean, isDark: Boolean,
    highlight: Color?, onDelete: () -> Unit
) {
    // When set to true, the effect below shows utils.ALERTCONTENT once and sets the flag back to
    // false. The next true then starts the effect again.
    val toast = remember { mutableStateOf(false) }
    // This may be null if readName has no entry for the book, and it is passed on as is to the
    // copy, read and share actions.
    val bookname = readName.find { it.book_num == bookmark.booknum }?.title
    val verse = libraryVerse(bookmark.booknum, bookmark.chapternum, bookmark.versenum)
    LaunchedEffect(toast.value) {
        if (toast.value) {
            utils.ToastMessage(mainActivity, utils.ALERTCONTENT)
            toast.value = false
        }
    }
    // A highlight colour, when one is given, tints the card in place of the app theme.
    themeEightMyLibraryContentView(
        theme = highlight ?: Color(themeColor),
        text = verse.orEmpty(),
        booknameAndDetails = libraryReference(bookmark.booknum, bookmark.chapternum, bookmark.versenum),
        mainActivity = mainActivity,
        onClickCopyButton = BookmarkCopyAction(bookname, bookmark, verse, mainActivity, toast),
        onClickReadButton = BookmarkOpenAction(loading, scope, mainActivity, bookmark, navController, bookname),
        onClickShareButton = BookmarkShareAction(bookname, bookmark, verse),
        onClickDeleteButton = onDelete,
        isRtl = mainActivity.getString(R.string.isarabic) == "true",
        textColor = if (isDark) Color.White else Color.Black,
        isTab = istab,
        isDark = isDark
    )
}

/**
 * Bookmarks, newest timestamp first. The list is remembered against the popup key, so it is
 * queried again each time that key changes, for example when the dialog clears it after a delete.
 * Deletion is left to BookmarkDeleteAction, which is given popupshow and the bookmark.
 */
@Composable
fun bookMarkListInLibararyScreen(
    mainActivity: MainActivity, navController: NavHostController, versecondModel: verses_viewModel,
    BibleSecondViewModels: BibleSecondViewModel, BookmarkObj: Bookmark_viewModel,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>, scope: CoroutineScope, fontSize: Long, themeColor: Long,
    istab: Boolean, isDark: Boolean, commonpopupvariable: MutableState<String>, popupshow: (String) -> Unit
) {
    val list = remember(commonpopupvariable.value) { BookmarkObj.getAllBookList().sortedByDescending { it.timestamp } }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(list.size) { index ->
            val item = list[index]
            LibraryVerseCard(mainActivity, navController, LoadIssueHanlder_mylibrary, scope, item, themeColor, istab,
                isDark, null, BookmarkDeleteAction(popupshow, item))
        }
    }
}

@Composable
fun highLightedTextList(
    mainActivity: MainActivity, navController: NavHostController, versecondModel: verses_viewModel,
    BibleSecondViewModels: BibleSecondViewModel, vercolorChanger: verseColorSaver_viewModel,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>, scope: CoroutineScope, fontSize: Long, istab: Boolean,
    isDark: Boolean, themeColor: Long, popupshow: (String) -> Unit
) {
    // Remembered with no key, so this list is read again only when the refresh key in
    // newMyLibararyScreen rebuilds it.
    val list = remember { vercolorChanger.allHighterList.sortedByDescending { it.timestamp } }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(list.size) { index ->
            val item = list[index]
            // Each highlight is recast as a Bookmarks with id 0, so it can use the same card and
            // the same copy, read and share actions as a bookmark.
            val asBookmark = Bookmarks(0, item.booknum, item.chapternum, item.versenum, item.timestamp, item.isOnline)
            // A verseColor that parseColor rejects gives null, and the card then uses the theme
            // colour.
            val colour = runCatching { Color(android.graphics.Color.parseColor(item.verseColor)) }.getOrNull()
            LibraryVerseCard(mainActivity, navController, LoadIssueHanlder_mylibrary, scope, asBookmark, themeColor,
                istab, isDark, colour) {
                // The target is stored before the popup opens, because the dialog's tab 1 branch
                // reads these globals.
                mylibrary_booknum = item.booknum
                mylibrary_chapternum = item.chapternum
                mylibrary_versenum = item.versenum
                popupshow(utils.highLighAlert)
            }
        }
    }
}

@Composable
fun NotesList(
    mainActivity: MainActivity, navController: NavHostController, versecondModel: verses_viewModel,
    BibleSecondViewModels: BibleSecondViewModel, themeColor: Long, Noter: Note_viewModel,
    calendar_note: calendar_note_viewModel, LoadIssueHanlder_mylibrary: MutableState<Boolean>, scope: CoroutineScope,
    fontSize: Long, isDark: Boolean, popupshow: (String) -> Unit
) {
    // Newest first, and remembered with no key, so it reloads only when refresh rebuilds the
    // content.
    val list = remember { Noter.allData.sortedByDescending { it.timestamp } }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(list.size) { index ->
            val item = list[index]
            // A tap wraps the note's verse in a Bookmarks and runs BookmarkOpenAction at once,
            // just as a verse card's Read button would. Delete stores the verse in the globals and
            // raises noteAlertPopup, which the dialog matches by key before it looks at the tab.
            themeEightNoteView(
                isDark = isDark,
                verse = item.note,
                themeColor = Color(themeColor),
                booknameAndDetails = libraryReference(item.booknum, item.chapternum, item.versenum),
                onClickNoteContentClick = {
                    val bookmark = Bookmarks(0, item.booknum, item.chapternum, item.versenum, item.timestamp, item.isOnline)
                    BookmarkOpenAction(LoadIssueHanlder_mylibrary, scope, mainActivity, bookmark, navController,
                        readName.find { it.book_num == item.booknum }?.title).invoke()
                },
                onClickNoteDeleteButtonClick = {
                    mylibrary_booknum = item.booknum
                    mylibrary_chapternum = item.chapternum
                    mylibrary_versenum = item.versenum
                    popupshow(utils.noteAlertPopup)
                },
                isTab = utils.isTabDevice(mainActivity)
            )
        }
    }
}

/**
 * Passes the whole favourite image list, the popup callback and the orientation flag straight to
 * faviourteImageQuotes.
 */
@Composable
fun imageQuotesList(
    mainActivity: MainActivity, navController: NavHostController, favmodel: favourite_viewModel,
    popupshow: (String) -> Unit, isLanscape: Boolean
) = faviourteImageQuotes(navController, favmodel.getallimages_List(), popupshow, isLanscape)

@Composable
fun textQuotesList(mainActivity: MainActivity, favouriteviewmodel: textFavouriteviewmodel, alerter: MutableState<Boolean>) {
    // A toast flag local to this tab, handed to Textquotes together with the text list and the
    // shared alerter.
    val toast = remember { mutableStateOf(false) }
    Textquotes(mainActivity, toast, favouriteviewmodel, favouriteviewmodel.AlltextAfterDelete(), alerter)
}

@Composable
fun wallpaperList(
    mainActivity: MainActivity, navController: NavHostController, favwall: wallpaperfavourite_viewmodel,
    popupshow: (String) -> Unit, isLanscape: Boolean
) {
    // The LiveData is observed as state, so the grid shows an empty list until the first value
    // arrives and redraws on each change.
    val list = favwall.getalldata().observeAsState(emptyList()).value
    wallpaper_newDesign(navController, mainActivity, list, popupshow, isLanscape)
}

/**
 * Favourite videos in the order getVideosbyidDecending returns them, passed straight to
 * Video_newDesign.
 */
@Composable
fun videoList(
    mainActivity: MainActivity, navController: NavHostController, viewmodelv: Videoviewable,
    popupshow: (String) -> Unit, isLanscape: Boolean
) = Video_newDesign(navController, mainActivity, viewmodelv.getVideosbyidDecending(), popupshow, isLanscape)

/** The chapters of the audio Bible downloaded to the device, newest first; a tap plays one. */
@Composable
fun downLoadedAudioList(
    mainActivity: MainActivity, themeColor: Long, isDark: Boolean, mainviewmodelObj: mainviewmodel, scope: CoroutineScope
) {
    // Keyed on Unit, so the downloaded-file list is asked for once, when this list first enters
    // composition.
    LaunchedEffect(Unit) { emitDownloadedAudioList(mainviewmodelObj) }
    val status = mainviewmodelObj.downloadFileCollcetion.collectAsState().value
    // Any status other than Files, such as a loading state, shows as an empty list.
    val files = (status as? FileLoadStatus.Files)?.data.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(files.size) { index ->
            val file = files[index]
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    // The tapped file is recorded on the view model before playback starts.
                    mainviewmodelObj.offlineFileSelect = file
                    // One player is shared app-wide through utils.exoPlayer. It is built here only
                    // if none exists yet, and is then stored for later taps.
                    val player = utils.exoPlayer ?: ExoPlayer.Builder(mainActivity).build().also { utils.exoPlayer = it }
                    // setMediaItem replaces whatever the shared player held, so a tap switches the
                    // sound to this chapter. prepare must come before play.
                    player.setMediaItem(MediaItem.fromUri(android.net.Uri.fromFile(file.filePath)))
                    player.prepare()
                    player.play()
                }.padding(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(R.drawable.audioequalizer), null, Modifier.size(30.dp), tint = Color(themeColor))
                // Book numbers on files start at 1 while readName starts at 0, so booknumber 1
                // looks up book_num 0. The chapter number is shown as stored.
                Text(
                    "${readName.find { it.book_num == file.booknumber - 1 }?.title.orEmpty()} ${file.chapternum} · ${file.audioappname}",
                    color = if (isDark) Color.White else Color.Black, modifier = Modifier.padding(start = 15.dp)
                )
            }
        }
    }
}

/**
 * Horizontal swipe over the library list: a drag past a quarter of the width moves to the next
 * or previous tab, and the tab row scrolls to it.
 */
class MyLibraryPointerHandler(
    private val mainViewmodelobj: mainviewmodel,
    private val scope: CoroutineScope,
    private val offsetState: MutableState<Float>,
    private val widthState: MutableState<Int>,
    private val stateIsGood: LazyListState
) : PointerInputEventHandler {
    /**
     * Each drag starts from an offset of 0 and adds every horizontal move to it, and only the
     * drag's end decides. When the tab changes, selectTab is set and the tab row scrolls to that
     * tab in the given scope.
     */
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { offsetState.value = 0f },
            onDragEnd = {
                val tab = mainViewmodelobj.selectTab.value
                val next = when {
                    // A leftward drag gives a negative offset and moves forward. With widthState
                    // 270, an offset of -300 goes from tab 4 to tab 5, while -200 stays on tab 4.
                    // The last tab and tab 0 are the limits, so a drag past them changes nothing.
                    offsetState.value < -widthState.value -> (tab + 1).coerceAtMost(TopAppbar_title_list.size - 1)
                    offsetState.value > widthState.value -> (tab - 1).coerceAtLeast(0)
                    else -> tab
                }
                offsetState.value = 0f
                if (next != tab) {
                    mainViewmodelobj.selectTab.value = next
                    scope.launch { stateIsGood.animateScrollToItem(next) }
                }
            }
        ) { _, dragAmount -> offsetState.value += dragAmount }
    }
}
