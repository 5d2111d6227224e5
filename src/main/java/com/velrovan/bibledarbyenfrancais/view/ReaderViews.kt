/*
 * Builds the Compose pieces of the Bible reader screen. These are the top bar, each verse row, the
 * end-of-chapter navigation row, the auto-scroll button, the theme 8 popup, picker and bottom bar,
 * and the self-opening survey popups. Most of them read shared globals from the home package, such
 * as chapernum, verseIndex, theme, PopUp_state and textClickChecker, and utils values like booknum
 * and APPTHEME. So what they show follows those values, and a chapter change must update them in
 * step. The two theme-specific verse views and mark-as-read views only forward to one common row.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.BottomMenuList
import com.velrovan.bibledarbyenfrancais.view.home.Bottompopupview
import com.velrovan.bibledarbyenfrancais.view.home.MarkAsReadRowContent
import com.velrovan.bibledarbyenfrancais.view.home.NextChapterAction
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import com.velrovan.bibledarbyenfrancais.view.home.TOUCHSTATE
import com.velrovan.bibledarbyenfrancais.view.home.autoScrollController
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.home.intersitial
import com.velrovan.bibledarbyenfrancais.view.home.markbutton
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.stausbarcolorFunction
import com.velrovan.bibledarbyenfrancais.view.home.textClickChecker
import com.velrovan.bibledarbyenfrancais.view.home.theme
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.SurvayViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// The reader's own views: the top bar, the verse rows, the mark-as-read row, auto-scroll, the
// automatic popups and the theme 8 variants.

// Theme 6 shows the book list as a sheet; the top bar's navigation icon toggles it.
var bookshowingSheet = mutableStateOf(false)

/**
 * Section headings of the Bible being read: book and chapter counted from 1, the verse they stand
 * above ("5@@9" stands above verse 5) and the heading text.
 */
var chapterTitlename: List<GroupModel> = emptyList()

// Loads the section headings for the reader. The Bible text kept by the app (book and verse
// tables) carries no headings, so there is nothing to load and the list stays empty.
suspend fun chapterTitlename(activity: MainActivity) {}

/**
 * On a chapter change: when the automatic interstitial is on ("ISENABLE_AUTO_ADSLOAD" is "1" with
 * a duration), the change counts for it (adLoadCallBack); otherwise adEmptyCallBack runs.
 */
fun autoIntertialLoadEnbaleDurationCheck(context: Context, adLoadCallBack: () -> Unit, adEmptyCallBack: () -> Unit) {
    // A missing, empty or "0" duration counts as off even when the switch is "1". For example, "1"
    // with duration "0" runs adEmptyCallBack.
    val duration = utils.sharedHelper.getString(context, "AUTO_ADS_LOAD_DURATION")
    if (utils.sharedHelper.getString(context, "ISENABLE_AUTO_ADSLOAD") == "1" && !duration.isNullOrEmpty() && duration != "0") {
        adLoadCallBack()
    } else {
        adEmptyCallBack()
    }
}

// Without the automatic interstitial, a chapter change shows the usual one, when intertialAdsCondition
// allows it (never to a subscriber).
fun autoIntertialDisableState(mainActivity: MainActivity, loadinDialogAds: MutableState<Boolean>, scope: CoroutineScope) {
    // intersitial is handed over as a callback, so whether and when it runs is decided inside
    // intertialAdsCondition.
    intertialAdsCondition(mainActivity, { intersitial(mainActivity, loadinDialogAds, scope) })
}

/**
 * Auto-scroll button of the reader. While on, the text moves slowly; it waits while a finger is
 * on the text or a popup is open, and stops at the end of the chapter.
 */
@Composable
fun ScrollConnection(modifier: Modifier, pagerState: LazyListState, color: Color, isPopupOpen: () -> Boolean) {
    // The effect is keyed on the flag, so each toggle cancels the running loop and starts a new
    // one. Once the flag turns false, the new effect's loop exits at once.
    LaunchedEffect(autoScrollController.isScrolling) {
        while (autoScrollController.isScrolling) {
            // Each tick checks the finger and popup state again. A touch or an open popup
            // therefore only pauses the motion, and it carries on as soon as both clear.
            if (autoScrollController.touched == TOUCHSTATE.RELEASED && !isPopupOpen()) {
                // Scrolling 2 pixels every 30 ms gives about 66 pixels a second. When the list
                // cannot move further forward, the controller is replaced by a copy with
                // isScrolling false, which ends the loop and turns the icon back to play.
                if (pagerState.canScrollForward) pagerState.scrollBy(2f)
                else autoScrollController = autoScrollController.copy(isScrolling = false)
            }
            // The delay sets the pace and yields the coroutine, so the loop does not block while
            // paused.
            delay(30)
        }
    }
    Icon(
        if (autoScrollController.isScrolling) painterResource(R.drawable.pause) else painterResource(R.drawable.play),
        contentDescription = null,
        modifier = modifier
            .size(30.dp)
            .clickable {
                // The controller is swapped for a copied value instead of having a field changed
                // in place. This same toggle starts and stops the effect above.
                autoScrollController = autoScrollController.copy(isScrolling = !autoScrollController.isScrolling)
            },
        tint = color
    )
}

/**
 * Top bar of the reader: menu, book name (opens the book list), chapter badge (opens the chapter
 * list), widget and more icons. It slides up with the text (toolbarOffsetHeightPx). Theme 5 adds
 * the row of chapter numbers under it.
 */
@Composable
fun TopAppBarViewComponet(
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
    // Tablets get 22 and other devices 18. The value is wrapped in a Ref so the book label
    // receives a holder rather than a plain number.
    val shrunkFontSize = Ref.ObjectRef<TextUnit>()
    shrunkFontSize.element = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 22 else 18)
    // Night mode forces a black bar. Otherwise theme.value must be a colour string that parseColor
    // accepts, or it throws IllegalArgumentException.
    val barColor = Color(android.graphics.Color.parseColor(if (isNightMode) "#000000" else theme.value))
    // toolbarOffsetHeightPx is a vertical pixel offset. Negative values slide the whole bar,
    // including the theme 5 chapter row, up with the text, and 0 shows it fully.
    Column(Modifier.offset { IntOffset(0, toolbarOffsetHeightPx.value) }) {
        TopAppBar(backgroundColor = barColor) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // In theme 6 the menu icon toggles the book sheet instead of opening the settings
                // menu.
                IconButton(onClick = {
                    if (utils.APPTHEME == 6) bookshowingSheet.value = !bookshowingSheet.value else openSettingMenu()
                }) {
                    Icon(Icons.Default.Menu, contentDescription = null, tint = Color.White)
                }
                // The Box stacks the book label and the chapter badge in the same 40 dp area, and
                // weight(1f) gives that area the width left over by the icons.
                Box(
                    Modifier
                        .weight(1f)
                        .height(40.dp)
                ) {
                    // TopAppBarBookLabel returns a composable function, which the trailing ()
                    // calls right away inside this Box.
                    TopAppBarBookLabel(isNightMode, bookname, shrunkFontSize, bookListPopup, insidescope, pagerState, onClickScroll)()
                    // ChapterBadge is built as an object, and its Content is called with that
                    // object as receiver.
                    with(ChapterBadge(chapterCountListPopupState, bookname, insidescope, onClickScroll)) { Content() }
                }
                TopAppBarWidgetIcon(insidescope, navController)
                IconButton(onClick = { modelBottomSheetState(true) }) {
                    Icon(Icons.Default.MoreVert, contentDescription = null, tint = Color.White)
                }
            }
        }
        // The chapter-number row appears only when APPTHEME is 5, for the book held in
        // utils.booknum. Its trailing lambda opens the chapter list popup.
        if (utils.APPTHEME == 5) {
            TopAppBarChapterCountView(utils.booknum.value, barColor, Modifier, chapterOnClick) {
                chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
            }
        }
    }
}

/**
 * One verse of the chapter: the section heading that stands above it, the verse with its number
 * (in the highlight colour, underlined while selected, with bookmark and note marks) and, after
 * the last verse, the chapter videos. A tap opens the verse popup.
 */
@Composable
private fun ReaderVerseRow(
    verse: verse,
    index: Int,
    isLast: Boolean,
    headings: List<GroupModel>,
    theme: String,
    darkmode: Boolean,
    sliderPosition: Float,
    fontSpacing: Float,
    lineheight: Float,
    fonterFamily: FontFamily,
    bookmarkObj: Bookmark_viewModel,
    noter: Note_viewModel,
    vercolorChanger: verseColorSaver_viewModel,
    homeViewmodelObj: homeViewmodel,
    chapterVideo: @Composable () -> Unit
) {
    // This is the colour for unhighlighted text; a highlighted verse uses black further down.
    val textColor = if (darkmode) Color.White else Color.Black
    Column(Modifier.fillMaxWidth()) {
        // verse_num counts from 0 while heading numbers count from 1, hence the +1. A heading
        // whose verse_No is exactly "5" shows above the verse with verse_num 4, and any other text
        // in verse_No never matches.
        headings.filter { it.verse_No == (verse.verse_num + 1).toString() }.forEach {
            Text(
                text = it.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp),
                color = Color(android.graphics.Color.parseColor(theme)),
                fontSize = sliderPosition.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonterFamily,
                textAlign = TextAlign.Center
            )
        }
        // An empty colour string means the verse has no highlight and gets a transparent
        // background.
        val highlight = vercolorChanger.getColor(verse.book_num, verse.chapter_num, verse.verse_num)
        // A star is appended for a bookmarked verse and a pencil for a verse with a note, each
        // preceded by a space, so a verse can carry both.
        val marks = (if (bookmarkObj.BookmarkChecker(verse.book_num, verse.chapter_num, verse.verse_num)) " \u2605" else "") +
                (if (noter.NoteChecker(verse.book_num, verse.chapter_num, verse.verse_num)) " \u270E" else "")
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = Color(android.graphics.Color.parseColor(theme)), fontWeight = FontWeight.Bold)) {
                    // The shown verse number is one more than verse_num and is drawn bold in the
                    // theme colour.
                    append("${verse.verse_num + 1} ")
                }
                append(verse.content)
                append(marks)
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(if (highlight.isNotEmpty()) Color(android.graphics.Color.parseColor(highlight)) else Color.Transparent)
                .pointerInput(verse, index, VerseTapHandler(verse, index, noter, darkmode, homeViewmodelObj, vercolorChanger, bookmarkObj))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = if (highlight.isNotEmpty()) Color.Black else textColor,
            fontSize = sliderPosition.sp,
            letterSpacing = (fontSpacing / 10).sp,
            lineHeight = (sliderPosition + lineheight * 10).sp,
            fontFamily = fonterFamily,
            textDecoration = if (textClickChecker.intValue == index && PopUp_state.intValue != 0) TextDecoration.Underline else null
        )
        // Only the row flagged as last gets the chapter videos, so they appear once, below the
        // final verse.
        if (isLast) chapterVideo()
    }
}

// A verse of the reader in every theme but 8.
@Composable
fun OtherVerseReadingScreen(
    darkmode: Boolean,
    versesvalue: List<Any?>,
    index: Int,
    mainActivity: MainActivity,
    marker: mark_viewModel,
    listofverses: List<Any?>,
    chapterTitleName: List<GroupModel>,
    verseList: List<verse>,
    theme: String,
    colorfortopbar: MutableState<Color>,
    bookmarkObj: Bookmark_viewModel,
    noter: Note_viewModel,
    vercolorChanger: verseColorSaver_viewModel,
    sliderPosition: Float,
    fontSpacing: Float,
    lineheight: Float,
    versesecondvalue: List<Any?>,
    fonterFamily: FontFamily,
    verModel: verse_viewModel,
    verse: verse,
    chapterVideo: @Composable () -> Unit,
    homeViewmodelObj: homeViewmodel
) {
    // The last row is found by comparing the index with the size of verseList.
    ReaderVerseRow(
        verse, index, index == verseList.size - 1, chapterTitleName, theme, darkmode, sliderPosition,
        fontSpacing, lineheight, fonterFamily, bookmarkObj, noter, vercolorChanger, homeViewmodelObj, chapterVideo
    )
}

// A verse of the reader in theme 8.
@Composable
fun NewDesignReadingScreenView(
    bookmarkObj: Bookmark_viewModel,
    mainActivity: MainActivity,
    verse: verse,
    noter: Note_viewModel,
    index: Int,
    chapterTitleList: List<Any?>,
    theme: String,
    vercolorChanger: verseColorSaver_viewModel,
    darkmode: Boolean,
    sliderPosition: Float,
    fontSpacing: Float,
    lineheight: Float,
    fonterFamily: FontFamily,
    versesecondvalue: List<Any?>,
    versesvalue: List<Any?>,
    listofverses: List<Any?>,
    chapterVideo: @Composable () -> Unit,
    homeViewmodelObj: homeViewmodel
) {
    // Items that are not GroupModel are dropped from the heading list. The last row here is found
    // from the size of listofverses instead of verseList.
    ReaderVerseRow(
        verse, index, index == listofverses.size - 1, chapterTitleList.filterIsInstance<GroupModel>(), theme,
        darkmode, sliderPosition, fontSpacing, lineheight, fonterFamily, bookmarkObj, noter, vercolorChanger,
        homeViewmodelObj, chapterVideo
    )
}

// Opens the chapter before the current one at its top.
private suspend fun previousChapter(
    mainActivity: MainActivity,
    pagerStateforlazycolumn: LazyListState,
    toolbarOffsetHeightPx: MutableState<Int>,
    homeViewmodelObj: homeViewmodel
) {
    // The new chapter is written to shared preferences first and then read back, so the global
    // chapernum holds what was stored. The caller only enables this when the chapter is above 0,
    // so the stored value never goes below 0.
    utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapernum.intValue - 1)
    chapernum.intValue = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
    // The new chapter opens at its first verse with the list scrolled to the top. A toolbar offset
    // of 0 brings the bar fully back into view.
    verseIndex.intValue = 0
    pagerStateforlazycolumn.scrollToItem(0, 0)
    toolbarOffsetHeightPx.value = 0
    // Clearing the popup variable stops a popup from the old chapter, such as the mark-as-read
    // prompt, from carrying over.
    homeViewmodelObj.commonpopupvariable = ""
}

/**
 * End of the chapter: previous chapter, mark as read (marking it asks whether to go on to the next
 * chapter) and next chapter.
 */
@Composable
fun CommonMarkAsReadView(
    darkmode: Boolean,
    toolbarOffsetHeightPx: MutableState<Int>,
    mainActivity: MainActivity,
    indexs: MutableState<Int>,
    verModel: verse_viewModel,
    showtop: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pagerStateforlazycolumn: LazyListState,
    marker: mark_viewModel,
    fonterFamily: FontFamily,
    loadinDialogAds: MutableState<Boolean>,
    homeViewmodelObj: homeViewmodel
) {
    // Book and chapter both count from 0 and are read from the globals at each recomposition.
    val book = utils.booknum.value
    val chapter = chapernum.intValue
    // A book missing from readName gives a count of 0. Then chapter < chapterCount - 1 is false,
    // so the next arrow stays disabled.
    val chapterCount = readName.find { it.book_num == book }?.chapter_count ?: 0
    // Keying remember on book and chapter resets the button colour whenever the chapter changes.
    // The initial colour comes from whether the chapter is already stored as read.
    val markColor = remember(book, chapter) { mutableStateOf(if (marker.finder(book, chapter)) Color.Green else Color.White) }
    val themeColor = Color(android.graphics.Color.parseColor(theme.value))
    Row(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The previous arrow works only above chapter 0 and is drawn gray when disabled.
        IconButton(onClick = {
            coroutineScope.launch { previousChapter(mainActivity, pagerStateforlazycolumn, toolbarOffsetHeightPx, homeViewmodelObj) }
        }, enabled = chapter > 0) {
            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null, tint = if (chapter > 0) themeColor else Color.Gray)
        }
        Button(
            onClick = {
                if (marker.finder(book, chapter)) {
                    marker.deleter(book, chapter)
                    markColor.value = Color.White
                } else {
                    marker.insertintomark(MarkAsReadEntity(booknumber = book, chapternumber = chapter))
                    markColor.value = Color.Green
                    // Only a new mark sets the "MarkUsRead" popup variable; removing a mark does
                    // not.
                    homeViewmodelObj.commonpopupvariable = "MarkUsRead"
                }
                markbutton = markColor.value == Color.Green
            },
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(if (markColor.value == Color.Green) Color.Green else themeColor)
        ) {
            // MarkAsReadRowContent returns a function of the button's RowScope, which is called
            // here with that scope.
            MarkAsReadRowContent(markColor, mainActivity)(this)
        }
        IconButton(onClick = {
            coroutineScope.launch {
                // The forward step runs inside NextChapterAction, started from the same scope as
                // the backward step.
                NextChapterAction(mainActivity, pagerStateforlazycolumn, toolbarOffsetHeightPx, homeViewmodelObj).run()
            }
        }, enabled = chapter < chapterCount - 1) {
            // For a book with 50 chapters (0 to 49), the next arrow is enabled up to chapter 48
            // and gray on chapter 49.
            Icon(Icons.Default.KeyboardArrowRight, contentDescription = null, tint = if (chapter < chapterCount - 1) themeColor else Color.Gray)
        }
    }
}

// End of the chapter in theme 8: the same row as the other themes.
@Composable
fun NewDesignForAllinOneBibleMarkAsReadView(
    darkmode: Boolean,
    toolbarOffsetHeightPx: MutableState<Int>,
    mainActivity: MainActivity,
    indexs: MutableState<Int>,
    verModel: verse_viewModel,
    showtop: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pagerStateforlazycolumn: LazyListState,
    marker: mark_viewModel,
    fonterFamily: FontFamily,
    theme: String?,
    loadinDialogAds: MutableState<Boolean>,
    homeViewmodelObj: homeViewmodel
) {
    // Only the parameters the common row accepts are passed on, so theme 8 looks and behaves the
    // same as the other themes here.
    CommonMarkAsReadView(
        darkmode, toolbarOffsetHeightPx, mainActivity, indexs, verModel, showtop, coroutineScope,
        pagerStateforlazycolumn, marker, fonterFamily, loadinDialogAds, homeViewmodelObj
    )
}

/**
 * Theme 8 verse popup: the selected verse with its reference, the verse actions and the report
 * view. It shows while the verse popup is open.
 */
@Composable
fun VerseDecorationView(
    booknum: Int,
    chapernum: Int,
    verseIndex: Int,
    mainActivity: MainActivity,
    vercolorChanger1: verseColorSaver_viewModel,
    verse: String,
    bookname: String,
    onClickDecorationMenu: (Int) -> Unit,
    popUpState: MutableIntState,
    theme: String,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    loadBottomMenu: (MainActivity) -> Unit,
    listofbottompopup: StateFlow<BottomMenuList>,
    bookmarkObj: Bookmark_viewModel,
    homeViewmodelObj: homeViewmodel,
    verseReportContent: @Composable () -> Unit
) {
    // Dark mode is read from shared preferences each time this recomposes, not passed in by the
    // caller.
    val darkmode = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // A popup state of 0 means closed, and then nothing but the report view is drawn.
    if (popUpState.intValue != 0) {
        Card(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            shape = RoundedCornerShape(10.dp)
        ) {
            Column(Modifier.padding(10.dp)) {
                // Chapter and verse are shown counting from 1. For example, chapernum 2 with
                // verseIndex 9 gives "bookname 3:10".
                Text(
                    text = bookname + " " + (chapernum + 1) + ":" + (verseIndex + 1),
                    color = Color(android.graphics.Color.parseColor(theme)),
                    fontWeight = FontWeight.Bold
                )
                Text(text = verse, modifier = Modifier.padding(vertical = 5.dp))
                // The action row gets the live bookmark button state from the view model, so it
                // reflects whether this verse is bookmarked.
                Bottompopupview(
                    mainActivity, Modifier, darkmode, loadBottomMenu, listofbottompopup, onClickDecorationMenu,
                    homeViewmodelObj.bookmark_button
                )
            }
        }
    }
    // The report view is composed whether or not the popup is open.
    verseReportContent()
}

/**
 * Popups that open by themselves on the reader. For now the survey: when one is due it asks, and
 * the form opens in autoShowPopupState.
 */
@Composable
fun AutoShowPopup(
    mainActivity: MainActivity,
    homeViewmodelObj: homeViewmodel,
    scrollState: LazyListState,
    bookListState: LazyListState,
    navController: NavHostController,
    scope: CoroutineScope,
    autoShowPopupState: MutableTransitionState<Boolean>,
    isDark: Boolean
) {
    // The view model is fetched from the activity's provider, so every screen of that activity
    // that asks for SurvayViewModel gets the same instance.
    val survayViewModelObj = remember { ViewModelProvider(mainActivity)[SurvayViewModel::class.java] }
    // This flag lives only while the composable stays in composition. Once it is cleared, the
    // survey check is not composed again until AutoShowPopup is recreated.
    var survayAvailable by remember { mutableStateOf(true) }
    val confirmationPopup = remember { mutableStateOf(false) }
    if (survayAvailable) {
        // Survay gets two callbacks: one clears the flag, and the other opens the form by setting
        // the transition's target to visible.
        Survay({ survayAvailable = false }, survayViewModelObj, { autoShowPopupState.targetState = true }, mainActivity)
    }
    // Driving the form through MutableTransitionState lets open and close calls set only a target
    // while AnimatedVisibility animates the change.
    AnimatedVisibility(visibleState = autoShowPopupState) {
        SurvayFormView(
            stausbarcolorFunction(mainActivity),
            { autoShowPopupState.targetState = false },
            mainActivity,
            { scope.launch { showSubmittedPopup(autoShowPopupState, confirmationPopup, mainActivity) } },
            survayViewModelObj,
            isDark
        )
    }
    // The confirmation stays on screen until its dismiss callback sets the flag back to false.
    if (confirmationPopup.value) {
        survayCompleted { confirmationPopup.value = false }
    }
}

// Theme 8 chapter picker: the chapters of the chosen book and a button to choose another book.
@Composable
fun ThemeEightChapterCount(
    countpopupScrollstate: LazyListState,
    mainActivity: MainActivity,
    fonterFamily: FontFamily,
    marker: mark_viewModel,
    color: Color,
    chapterNumberOnClick: (Int) -> Unit,
    onChangeBook: () -> Unit,
    chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    isDark: Boolean
) {
    Card(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        shape = RoundedCornerShape(10.dp)
    ) {
        Column {
            // weight(1f, fill = false) lets the chapter list take only the height it needs, capped
            // by the space left. That keeps the change-book button below it visible when the list
            // is long.
            Box(Modifier.weight(1f, fill = false)) {
                // The colour is passed as its ARGB value widened to Long.
                ThemeEightChapterCountColumn(
                    mainActivity, fonterFamily, chapterCountListPopupState, countpopupScrollstate, marker,
                    color.toArgb().toLong(), chapterNumberOnClick
                )
            }
            Button(
                onClick = onChangeBook,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                colors = ButtonDefaults.buttonColors(color)
            ) {
                // The button's text comes from a separate composable that is given the activity.
                ThemeEightChapterCountButtonText(mainActivity)
            }
        }
    }
}

// Theme 8 bottom bar: search, library, daily verse and (when offered) audio, with the ad below.
@Composable
fun ThemeEightBottomBarView(
    onSearch: () -> Unit,
    onMyLibrary: () -> Unit,
    onDailyVerse: () -> Unit,
    color: Color,
    isDark: Boolean,
    onAudio: () -> Unit,
    audioEnabled: Boolean,
    isOnline: Boolean,
    pagerStateforlazycolumn: LazyListState,
    modifier: Modifier,
    adView: @Composable () -> Unit
) {
    // The caller's modifier is applied to the outer column, so it positions the bar and the ad
    // together.
    Column(modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(if (isDark) Color.Black else Color.White)
                .height(60.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onSearch) { Icon(Icons.Default.Search, contentDescription = null, tint = color) }
            IconButton(onClick = onMyLibrary) { Icon(Icons.Default.Favorite, contentDescription = null, tint = color) }
            IconButton(onClick = onDailyVerse) { Icon(Icons.Default.DateRange, contentDescription = null, tint = color) }
            // The audio icon appears only when audio is offered, leaving three evenly spaced icons
            // otherwise.
            if (audioEnabled) {
                IconButton(onClick = onAudio) {
                    Icon(painterResource(R.drawable.audiolisten), contentDescription = null, tint = color)
                }
            }
        }
        // The ad below the bar is composed only while online.
        if (isOnline) adView()
    }
}
