/*
 * Builds the Compose screen for the user's library: a themed header with a back arrow, title and
 * three tabs, the content for the chosen tab below it, and a PDF preview overlay on top.
 * LibraryScreen holds the selected tab index and routes to WishListScreen, Downloads or
 * BookMarkContent. WishListScreen owns the search text, the sort choice and the menu's open flag,
 * and hands the first two as state objects to WishListBook. WishListBook asks the activity-scoped
 * WishListVM for the sorted list, filters it by name prefix and lays it out in a grid.
 * WishlistCard draws one cover and title for a grid cell.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.PreviewPdfViewer
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

@Composable
fun LibraryScreen(mainActivity: MainActivity, navController: NavHostController) {

    // Dark mode and the theme colour are read from shared preferences on each composition. In dark
    // mode the stored theme is not read, and both the header and the status bar use black.
    val isDarkMode = utils.sharedHelper.getBoolean(mainActivity,utils.dark)
    val statusBarColor = if (isDarkMode) "#000000" else utils.sharedHelper.getString(mainActivity,utils.theme)

    // The colour string is parsed with toColorInt, which throws IllegalArgumentException on text
    // it can't parse, so the stored theme must be a colour string such as "#RRGGBB".
    setStatusBarColor((mainActivity as Activity).window,statusBarColor.toColorInt())

    val tabItems = listOf(
        TabItem(title = "Wishlist"),
        TabItem(title = "Downloads"),
        TabItem(title = "Bookmark"),
    )

    // The pager's page count follows the tab list, which gives three pages here. Only its
    // currentPage is read in this function.
    val pagerState = rememberPagerState(
        pageCount = {
            tabItems.size
        }
    )

    val selectedTabIndex = remember {
        mutableIntStateOf(0)
    }

    // Whenever the pager's current page changes, the effect copies it into the selected tab index,
    // so the tab row and the content below follow the pager. Taps on a tab set the same index
    // directly.
    LaunchedEffect(pagerState.currentPage) {
        selectedTabIndex.intValue = pagerState.currentPage
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The page background is dark grey in dark mode and white otherwise.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDarkMode) Color(0xFF454545) else Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The header block has only its bottom corners rounded and is filled with the status
            // bar colour, so the two read as one band.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = utils.size15.dp,
                            bottomStart = utils.size15.dp
                        )
                    )
                    .background(Color(statusBarColor.toColorInt()))
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(statusBarColor.toColorInt())),
                ) {
                    // The back arrow and system back both call navigateBack, so the two ways out
                    // behave the same.
                    Icon(
                        imageVector =Icons.Default.KeyboardArrowLeft,
                        contentDescription ="",
                        tint = Color.White,
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                navController.navigateBack()
                            }
                    )

                    Text(
                        modifier =
                        Modifier
                            .align(Alignment.Center),
                        text = stringResource(R.string.mylibrary),
                        fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The indicator and the titles are built by helpers that read selectedTabIndex, so
                // both redraw when the index changes.
                TabRow(
                    selectedTabIndex = selectedTabIndex.intValue,
                    backgroundColor = Color.Transparent,
                    indicator = { tabPositions ->
                        TabIndicatorLambda(selectedTabIndex)(tabPositions)
                    },
                ) {
                    tabItems.forEachIndexed { index, item ->
                        Tab(
                            selected = index == selectedTabIndex.intValue,
                            onClick = {
                                selectedTabIndex.intValue = index
                            },
                            text = { TabTitleLambda(item,index,selectedTabIndex)() }
                        )
                    }
                }
            }
            // Index 0 shows the wishlist and 1 the downloads. Any other value shows the bookmarks,
            // and the only other value that tab clicks or the three-page pager can produce is 2.
            when(selectedTabIndex.intValue){
                0->{
                    WishListScreen(isDarkMode,navController)
                }
                1->{
                    Downloads(isDarkMode)
                }
                else ->{
                    BookMarkContent(isDarkMode)
                }
            }
        }

        // This is drawn after the column inside the Box, so the PDF preview covers the library
        // when PdfShowVisibility becomes visible. It slides up from the bottom edge in 100 ms and
        // leaves by sliding down while fading out.
        AnimatedVisibility(
            visibleState = PdfShowVisibility,
            enter = slideInVertically(
                animationSpec = tween(100),
                initialOffsetY = { it } // Slide in from the bottom
            ),
            exit = fadeOut() + slideOutVertically(
                animationSpec = tween(100),
                targetOffsetY = { it } // Slide out to the bottom
            )
        ) {
            PreviewPdfViewer()
        }
    }

    // System back pops the navigation stack through navigateBack, the same as the header arrow.
    BackHandler(
        onBack = {
            navController.navigateBack()
        }
    )
}

/**
 * Draws the search bar, sort label and sort menu for the wishlist tab above the grid. The search
 * text and sort index live here in remembered state and are passed down by reference, so
 * WishListBook recomposes when either one changes.
 */
@Composable
fun WishListScreen(isDark: Boolean, navController: NavController) {
    // This needs utils.activity to be set; the !! throws NullPointerException when it is null.
    val activity = utils.activity!!
    val searchWishList = remember {
        mutableStateOf("")
    }
    val expanded = remember { mutableStateOf(false) }
    // Sort index 0 means name A-Z, 1 means name Z-A, and anything else means most recent. It
    // starts at 2, so the list first opens sorted by recently added.
    val selectedIndex = remember { mutableIntStateOf(2) }

    // The menu labels' positions match the sort index values used by the label text and by
    // WishListBook.
    val filterOptions = listOf(
        "By Name (A-Z)",
        "By Name (Z-A)",
        "Recently Added"
    )

    val textColor = if (isDark) {
        Color.White
    }
    else { Color.Black }

    val fieldBackgroundColor = if (isDark) {
        Color.Black
    }
    else { Color.White }

    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        backgroundColor = fieldBackgroundColor,
        cursorColor = textColor,
        focusedBorderColor = textColor,
    )

    Column (
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = utils.size10.dp, top = utils.size10.dp, end = utils.size10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On tablets the field is taller, indented and takes 80% of the row width. On phones
            // it takes 75%, which leaves the rest of the row for the sort control.
            OutlinedTextField(
                modifier = Modifier
                    .height(if (utils.isTabDevice(activity)) 60.dp else 52.dp)
                    .padding(start = if (utils.isTabDevice(activity)) 10.dp else 0.dp)
                    .fillMaxWidth(if (utils.isTabDevice(activity)) .8f else .75f),
                value = searchWishList.value,
                onValueChange = {
                    searchWishList.value = it
                },
                placeholder = {
                    Text(
                        stringResource(R.string.Search_your_fav),
                        color = textColor,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.size13.getNonScaledSp()
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "search",
                        tint = textColor
                    )
                },
                trailingIcon = {
                    if (searchWishList.value.isNotEmpty()) {
                        // The clear icon appears only while there is text. Tapping it empties the
                        // query, which brings back the full sorted list.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "close",
                            tint = textColor,
                            modifier = Modifier.noRippleClickable {
                                searchWishList.value = ""
                            }
                        )
                    }
                },
                maxLines = 1,
                shape = RoundedCornerShape(10.dp),
                colors =  textFieldColors

            )

            Spacer(modifier = Modifier.width(10.dp))
            // Tapping the label or the filter icon opens or closes the sort menu.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .noRippleClickable {
                        expanded.value = !expanded.value
                    }
            ) {
                Text(
                    text = when(selectedIndex.intValue) {
                        0 -> "A-Z"
                        1 -> "Z-A"
                        else -> "Recent"
                    },
                    color = textColor,
                    fontSize = utils.size14.getNonScaledSp(),
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    painter = painterResource(id = R.drawable.filter_sym),
                    contentDescription = "filter",
                    modifier = Modifier.size(utils.size20to25.dp),
                    tint = textColor
                )
            }
            // The horizontal offset pushes the menu toward the sort control, 550 dp on tablets and
            // 200 dp on phones. Tapping outside the menu closes it through onDismissRequest.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                offset = if (utils.isTabDevice(activity)){
                    DpOffset(550.dp, 10.dp)
                }
                else{ DpOffset(200.dp, 10.dp) },
                content = {
                    DropdownMenuContent(filterOptions,selectedIndex,expanded)(this)
                }
            )
        }
        Spacer(modifier = Modifier.height(utils.size10.dp))
        // The state holders themselves are passed, not their values, so WishListBook reads the
        // current query and sort on each recomposition.
        WishListBook(isDark,navController,searchWishList,selectedIndex)
    }
}

/**
 * Fetches the wishlist in the chosen order, keeps the names that start with the query and shows
 * them in a grid. When nothing is left, it shows the No_data view instead.
 */
@Composable
fun WishListBook(isDarkMode: Boolean, navController: NavController,
                 searchWishList: MutableState<String>,
                 filterOption: MutableState<Int>) {
    // Like the other composables here, this throws through !! when utils.activity is null.
    val activity = utils.activity!!
    // The view model is scoped to the activity, so every call here gets the same instance and its
    // data outlives this composable.
    val wishListVM = ViewModelProvider(activity).get(WishListVM::class.java)
    val isPortrait = ScreenOreientation(activity)
    // Sort index 0 picks ascending order, 1 descending, and any other value the recent order. The
    // list is fetched again each time this composable recomposes.
    val searchList = when (filterOption.value){
        0 -> wishListVM.wishListSelectAsc()
        1 -> wishListVM.wishListSelectDsc()
        else -> wishListVM.wishListSelectRecent()
    }
    // Matching is a case-insensitive prefix test on the trimmed query. For the query " gen", the
    // trimmed "gen" matches "Genesis" but not "Exodus". A query of only spaces passes the
    // isNotEmpty check and trims to empty, and because every name starts with "", the whole list
    // is kept.
    val filtered = if (searchWishList.value.isNotEmpty()){
        searchList.filter { it.bookName.startsWith(searchWishList.value.trim(),true) }
    }
    else{ searchList }
    // This holder is created fresh on each composition and is not remembered. Its only job is to
    // carry the filtered list to the per-item helper.
    val wishLists = mutableStateOf(filtered)

    // The set's size, which is the number of distinct entries by equals, decides whether the grid
    // or No_data is shown and how many cells the grid gets.
    val bookset = wishLists.value.toMutableSet()
    if (bookset.size != 0){
        // The grid has three columns on tablets and two on phones.
        val columns = if (utils.isTabDevice(activity)) GridCells.Fixed(3) else GridCells.Fixed(2)
        LazyVerticalGrid(
            columns = columns,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 5.dp, vertical = utils.size10.dp)
        ) {
            // Each cell is drawn by the item helper from the index i, with the view model and the
            // nav controller passed in for its actions.
            items(bookset.size) { i ->
                WishListItemLambda(isDarkMode,isPortrait,wishLists,wishListVM,navController)(this, i)
            }
        }
    }
    else{
        No_data(isDarkMode)
    }
}

/**
 * Draws one grid card. A cover image, loaded by Coil from img, fills 80% of the card height, and
 * the name sits centred in the remaining 20%. A tap anywhere on the card runs onclick.
 */
@Composable
fun WishlistCard(
    isDark:Boolean,
    isLandscape: Boolean,
    img: String,
    name: String,
    onclick:()->Unit,
) {
    val activity = utils.activity!!
    // The height depends on device and orientation: 450 dp for a tablet in landscape, 380 dp for a
    // tablet otherwise, and 280 dp on phones whatever isLandscape says.
    val cardHeight = if (utils.isTabDevice(activity) && isLandscape){ 450.dp }
    else if (utils.isTabDevice(activity)){ 380.dp }
    else { 280.dp }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight)
            .padding(utils.size5to10.dp)
            .noRippleClickable {
                onclick()
            },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        elevation = 5.dp,
    ) {
        Column (
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(img)
                        .apply {
                            // The same drawable is used while the image loads and when the load
                            // fails, so a failed load leaves the placeholder in place.
                            placeholder(R.drawable.popup_backupimage)
                            error(R.drawable.popup_backupimage)
                        }
                        .build(),

                ),
                contentScale = ContentScale.FillBounds,
                contentDescription = "image",
                modifier = Modifier
                    .weight(0.8f)
                    .fillMaxSize()
            )
            Row (
                modifier = Modifier
                    .weight(0.2f)
                    .fillMaxSize()
                    .padding(horizontal = 5.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Long names are cut to two lines with an ellipsis, so the title keeps to its
                // fixed share of the card.
                Text(
                    text = name,
                    fontSize = utils.size14.getNonScaledSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                    color = if (isDark) Color.White else Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 23.getNonScaledSp()
                )
            }
        }
    }
}
