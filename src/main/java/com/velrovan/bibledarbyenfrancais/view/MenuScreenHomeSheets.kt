/*
 * Builds the Compose pieces of the menu home: the verse-of-the-day block, one grid tile, the books
 * sheet with its testament pages, the banner web sheet and the chapter dialog. They keep no state
 * of their own; each reads or writes what the caller hands in (MutableState flags, pager and list
 * states, view models) or top-level values such as bookListPopup_MenuScreenHome and
 * BannerSheetPopup. A sheet is closed by setting its targetState to false from a coroutine rather
 * than by removing it. The chapter dialog ends the reading path: a picked chapter closes the
 * dialog, opens the chapter, hides the books sheet and then navigates home.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.NewModuleIndicator
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The verse of the day over the home banner: the morning verse of the latest stored day that has
 * begun, and its reference.
 */
@Composable
fun verseoftheday_content(mainActivity: MainActivity, modifier: Modifier = Modifier) {
    // ViewModelProvider on the activity returns the activity-scoped view model, so every caller
    // reads the same dailyverseState list.
    val days = ViewModelProvider(mainActivity)[dailyverse_viewmodel::class.java].dailyverseState
    val now = System.currentTimeMillis()
    // Only days with created_at at or before now count, and the newest of them wins; e.g.
    // created_at 1000, 2000, 3000 with now 2500 picks 2000. An empty list, or one with only later
    // days, returns before anything is drawn.
    val today = days.filter { it.created_at <= now }.maxByOrNull { it.created_at } ?: return
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            today.morningverse, color = Color.White, textAlign = TextAlign.Center,
            fontSize = getNonScaledSp(utils.default_fontSize), fontFamily = FontFamily(Font(R.font.regular))
        )
        Text(today.MorningBookDetails, color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 10.dp))
    }
}

/**
 * One tile of the home menu grid. A new module loses its badge once opened; entries that are not
 * screens (rate us) open the rate-us dialog.
 */
@Composable
fun MenuGridItem(
    item: MenuSetter,
    angleOfAxisY: Int,
    widthOfShadowBrush: Float,
    shimmerState: State<Float>,
    shimmerColors: List<Color>,
    scope: CoroutineScope,
    menuStausController: MenuStatusController,
    navController: NavHostController,
    pagerState: PagerState,
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>,
    darkmode: MutableState<Boolean>
) {
    // isTab switches three sizes at once: tile height 140 vs 110 dp, icon 80 vs 55 dp, font
    // utils.default_fontSize vs 14.
    val isTab = utils.isTabDevice(mainActivity)
    Box(
        modifier = Modifier
            .padding(5.dp)
            .height(if (isTab) 140.dp else 110.dp)
            .clickable {
                // saveMenuName(id, false) is launched in scope and not awaited, so navigation on
                // the next line goes ahead before the badge flag is stored; only new modules make
                // this call.
                if (item.isNewMenu) scope.launch { menuStausController.saveMenuName(item.id, false) }
                // When isScreen is false, item.screen is ignored and only openDialog is set; which
                // dialog that flag shows is up to the caller.
                if (item.isScreen) navController.navigate(item.screen) else openDialog.value = true
            },
        contentAlignment = Alignment.Center
    ) {
        // The shimmer values and item.isNewMenu are only passed through to NewModuleIndicator,
        // which wraps the icon and label.
        NewModuleIndicator(item.isNewMenu, widthOfShadowBrush, angleOfAxisY, shimmerState, shimmerColors) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceEvenly) {
                Image(
                    painter = painterResource(item.menuIcon), contentDescription = null,
                    modifier = Modifier.size(if (isTab) 80.dp else 55.dp), contentScale = ContentScale.Fit
                )
                // The label color follows darkmode on each recomposition: white when true, black
                // otherwise.
                Text(
                    item.menuName, textAlign = TextAlign.Center, fontWeight = FontWeight.ExtraBold,
                    color = if (darkmode.value) Color.White else Color.Black,
                    fontSize = getNonScaledSp(if (isTab) utils.default_fontSize else 14),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}

/**
 * The books sheet of the menu home: a close bar, the two testaments as pages, one row per book.
 * With APPTYPE 1 a book opens the chapter dialog (counterdate).
 */
@Composable
fun ReadingScreen(
    mainActivity: MainActivity,
    scope: CoroutineScope,
    myColor: Int,
    pagerState: PagerState,
    lazyListStateFirst: LazyListState,
    mark_verse_List: List<Book>,
    viewModel: BibleViewModel,
    navController: NavHostController,
    viewModelbookmark: mark_viewModel,
    preDefFontColor: MutableState<Boolean>,
    counterdate: MutableState<Boolean>,
    menuscreen_to_home_loader: MutableState<Boolean>,
    lazyListStateSecond: LazyListState
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The close bar and the tab row below share the myColor background, an ARGB int wrapped by
        // Color(Int).
        Row(modifier = Modifier.fillMaxWidth().height(46.dp).background(Color(myColor)), verticalAlignment = Alignment.CenterVertically) {
            MenuScreenCloseIcon(scope, bookListPopup_MenuScreenHome)
        }
        Row(modifier = Modifier.fillMaxWidth().background(Color(myColor))) {
            // The tab's index is its pager page, 0 for the old testament and 1 for the new; the
            // current page's tab is drawn ExtraBold, and a tap animates the pager to that page.
            listOf(R.string.tabrow_oldtestament, R.string.tabrow_newtestament).forEachIndexed { page, title ->
                Text(
                    mainActivity.getString(title), color = Color.White, textAlign = TextAlign.Center,
                    fontWeight = if (pagerState.currentPage == page) FontWeight.ExtraBold else FontWeight.Light,
                    modifier = Modifier.weight(1f).clickable { scope.launch { pagerState.animateScrollToPage(page) } }.padding(12.dp)
                )
            }
        }
        // With APPTYPE 2 there is one page holding every book; any other value splits the list
        // over two pages.
        HorizontalPager(count = if (utils.APPTYPE == 2) 1 else 2, state = pagerState) { page ->
            val first = if (page == 0 || utils.APPTYPE == 2) 0 else 39
            // Worked: with 66 books and APPTYPE not 2, page 0 shows indices 0 to 38 (39 rows) and
            // page 1 starts at 39 with 27 rows. minOf keeps page 0 inside a list shorter than 39.
            val count = if (page == 0 && utils.APPTYPE != 2) minOf(39, mark_verse_List.size) else mark_verse_List.size - first
            // Each page keeps its own scroll position: page 0 uses lazyListStateFirst, every other
            // page lazyListStateSecond.
            LazyColumn(
                state = if (page == 0) lazyListStateFirst else lazyListStateSecond,
                modifier = Modifier.fillMaxSize().background(Color.LightGray)
            ) {
                // With fewer than 39 books, page 1's count (size minus 39) would be negative, so
                // it is raised to zero and that page stays empty.
                items(count.coerceAtLeast(0)) { i ->
                    Card(modifier = Modifier.padding(7.dp), shape = RoundedCornerShape(10.dp)) {
                        // first + i is the book's index into mark_verse_List, not its row on this
                        // page, so page 1's first row is book 39.
                        MenuBookRow(first + i, mark_verse_List, mainActivity, scope, navController, counterdate,
                            menuscreen_to_home_loader, myColor, viewModelbookmark, viewModel, preDefFontColor)
                    }
                }
            }
        }
    }
}

/** The sheet a promotion banner opens: its web page (baseUrl) under a close bar. */
@Composable
fun bannerSheetContent(scope: CoroutineScope, videoplay: MutableState<String>) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Closing clears videoplay first, then sets BannerSheetPopup.targetState to false from a
        // coroutine.
        IconButton(onClick = {
            videoplay.value = ""
            scope.launch { BannerSheetPopup.targetState = false }
        }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // A plain WebViewClient keeps links that are followed inside this WebView
                    // instead of handing them to another app.
                    webViewClient = WebViewClient()
                    // factory runs only when the view is created, so baseUrl is read once; a later
                    // change to baseUrl does not reload the page.
                    loadUrl(baseUrl)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/** The chapter dialog of the menu home: the book's title, a close mark and its chapters. */
@Composable
fun counterDialogContent(
    counterdate: MutableState<Boolean>,
    viewModelbookmark: mark_viewModel,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
    menuscreen_to_home_loader: MutableState<Boolean>
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth().height(46.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title take all the width left beside the close button, and
            // TextAlign.Center centers it there.
            Text(booktitle_toalerttop, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
            IconButton(onClick = { counterdate.value = false }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        }
        // The lambda receives the picked chapter. The dialog flag is cleared and the chapter
        // opened right away; the sheet target and navigation follow in a coroutine.
        ChapterCountGrid(viewModelbookmark) { chapter ->
            counterdate.value = false
            openChapterFromMenu(mainActivity, chapter, menuscreen_to_home_loader)
            scope.launch {
                // Inside the same coroutine the books sheet's target is set to false before
                // navigateHomeDelayed is called, so the sheet is already told to close when
                // navigation starts.
                bookListPopup_MenuScreenHome.targetState = false
                navigateHomeDelayed(navController)
            }
        }
    }
}

/** Label of the chapter dialog's button that goes back to the books sheet. */
@Composable
fun counterDialogButtonContent(mainActivity: MainActivity) = menuScreenButtonContent(mainActivity)
