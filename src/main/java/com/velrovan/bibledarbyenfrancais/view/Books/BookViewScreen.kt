/*
 * Shows the list of Bible books saved under the "bookIdListSP" key, behind a themed top bar with
 * back and library buttons. BookViewScreen picks one of several states: cached content, an offline
 * screen with a refresh button, a shimmer while loading, the book grid, or a "No Data Found"
 * message. The choice depends on connectivity, the Room-backed AllBookListVM rows, and the
 * file-level apiloadCat flag. BookViewContent turns the stored ids into table rows, filters them
 * by a search prefix, and lays them out in a grid. biblebook_change resets the shared flags and
 * the stored id list so the next visit loads again.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.AllBookListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

/**
 * Shared loading flag for this screen: false shows the shimmer, true shows the grid or the no-data
 * message. It lives at file level, so its value survives leaving and reopening the screen until
 * biblebook_change resets it.
 */
val apiloadCat = mutableStateOf(false)
/**
 * Puts the screen back to its not-loaded state by clearing the load flags and the in-memory id
 * list, then saving an empty list under "bookIdListSP" so BookViewContent finds no ids. Uses
 * utils.activity!!, so it throws if no activity has been stored.
 */
fun biblebook_change() {
    apiloadCat.value = false
    allBookistInitial = false
    getBookListInitial = false
    bookIdArrayList.clear()
    utils.sharedHelper.setLists(
        ArrayList(),
        utils.activity!!,
        "bookIdListSP"
    )
}
/**
 * Root composable for the books screen; it reads preferences, sets the status bar colour and
 * chooses which body to show under the top bar.
 */
@Composable
fun BookViewScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Stays empty unless a "BIBLE_BOOK_LAST_ID" preference exists; an empty value here skips the
    // API call further down.
    var lastBookId = ""
    // Boolean read under the utils.dark key. When true, the screen uses black and dark-grey
    // colours instead of the theme colour and white.
    val noHistoryBookView =
        utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // The preference is read twice: once for the null check and once with !!. Any exception is
    // printed and lastBookId stays empty.
    try {
        if (utils.sharedHelper.getString(
                utils.activity!!,
                "BIBLE_BOOK_LAST_ID"
            ) != null
        ) {
            lastBookId =
                utils.sharedHelper.getString(
                    utils.activity!!,
                    "BIBLE_BOOK_LAST_ID"
                )!!
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }






    // Keyed on a constant, so it runs once when the screen enters composition. It paints the
    // status bar black in dark mode or in the saved theme colour; parseColor throws on a string it
    // cannot parse.
    LaunchedEffect(true ) {
        val colorCodeStatusBar =
            if (noHistoryBookView) "#000000" else utils.sharedHelper.getString(
                mainActivity,
                utils.theme
            )
        val window = (mainActivity as Activity).window
        val color = android.graphics.Color.parseColor(colorCodeStatusBar)

        // Set the status bar color
        setStatusBarColor(window, color)
    }


    val isLandscape = ScreenOreientation(utils.activity!!)
    utils.app_name = stringResource(id = R.string.app_name)
    val allBookViewVM = ViewModelProvider(mainActivity)[AllBookListVM::class.java]
    // Saves the colour chosen for this screen under utils.darkThemeColor on every recomposition,
    // so other code reading that key sees the same value.
    utils.sharedHelper.putString(
        utils.activity!!,
        utils.darkThemeColor,
        if (noHistoryBookView) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    )
    val context = LocalContext.current

    // Connectivity as measured at first composition; afterwards only the offline component's
    // refresh button changes it.
    val noIntenret = remember {
        mutableStateOf(checkForInternet(context))
    }
    // Snapshot of all book rows taken once. It is handed to getBookListApiCall together with
    // apiloadCat.
    var allBookViewresponse = remember {
        mutableStateOf(allBookViewVM.allBooklistSelectAll())
    }
    val colorCode = if (noHistoryBookView) "#000000" else utils.sharedHelper.getString(
        mainActivity,
        utils.theme
    )
    // Same colour rule as the status bar, used for the top bar background.
    val color = Color(android.graphics.Color.parseColor(colorCode))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (noHistoryBookView) Color(0xFF454545) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TopAppBar(
            modifier = Modifier.clip(
                shape = RoundedCornerShape(
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            ),
            backgroundColor = color,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color),
                    contentAlignment = Alignment.TopStart
                ) {

                    //back
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                navController.navigateBack()
                            },
                        tint = Color.White
                    )

                    //title
                    Text(
                        stringResource(id = R.string.Bible_books),

                        modifier = Modifier.align(Alignment.Center),

                        color = Color.White,// textColor
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))

                    )
                    //library icon
                    Icon(
                        painter = painterResource(id = R.drawable.library_sym),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = utils.size5.dp)
                            .size(utils.size30.dp)
                            .align(Alignment.CenterEnd)
                            .noRippleClickable {
                                // launchSingleTop stops repeated taps from stacking several copies
                                // of the library screen.
                                navController.navigate(route = Screen.LibraryScreen.route){
                                    launchSingleTop =true

                                }
                            },
                        tint = Color.White
                    )

                }
            }
        )


        // The first branch reads connectivity fresh on each recomposition, while the others use
        // the remembered value. Example: offline with 5 cached rows shows the content. Offline at
        // first composition with 0 rows shows the refresh screen. Online at first composition goes
        // to the loading logic.
        if (!checkForInternet(context) && allBookViewresponse.value.isNotEmpty()) {
            BookViewContent(noHistoryBookView,isLandscape,navController ,allBookViewVM)

        } else if (!noIntenret.value && allBookViewresponse.value.isEmpty()) {
            NoInternetOfflineComponent(
                onClickRefreshButton = { noIntenret.value = checkForInternet(mainActivity) },
                whitetext = noHistoryBookView,
                backGround = if (noHistoryBookView) Color(0xFF454545) else Color.White
            )
        } else if (noIntenret.value) {



            // The API call is tried only when the list is not yet initialised and a last book id
            // is stored. Otherwise the flag is set straight to true, so the grid or no-data view
            // shows at once.
            if (!allBookistInitial) {


                if (lastBookId.length > 0) {
                    // Keyed on true, so the call starts once while this branch stays composed and
                    // is not repeated on recomposition.
                    LaunchedEffect(true) {
                        getBookListApiCall(apiloadCat,allBookViewresponse)
                    }
                    } else{
                        apiloadCat.value=true

                }




            } else {
                apiloadCat.value=true
            }
            // Placeholder card height matches BookViewCard: 450 on a tablet in landscape, 380 on a
            // tablet in portrait, 280 on a phone.
            if (!apiloadCat.value) {
                val height =
                    if (utils.isTabDevice(utils.activity!!) && isLandscape) 450 else if (utils.isTabDevice(
                            utils.activity!!
                        )
                    ) 380 else 280
                Bible_book_Shimmer(height, noHistoryBookView)

            } else if (apiloadCat.value && allBookViewresponse.value.isNotEmpty()) {

                BookViewContent(noHistoryBookView,isLandscape,navController ,allBookViewVM)

            } else {

                No_data(noHistoryBookView)
            }

        }



    }
    // System back uses the same navigateBack as the top bar arrow, so both leave the screen the
    // same way.
    BackHandler(onBack = {
        navController.navigateBack()

    })

}
/**
 * Builds the searchable grid from the book ids stored under "bookIdListSP". It draws nothing at
 * all when the table returns no rows.
 */
@Composable
fun BookViewContent(noHistoryBookView:Boolean ,isLandscape:Boolean,navController :NavController ,allBookViewVM: AllBookListVM){
    val context = LocalContext.current
    // Its own snapshot of all rows; it is only used to decide whether the search field and grid
    // appear.
    val allBookViewresponse = remember {
        mutableStateOf(
            allBookViewVM.allBooklistSelectAll()
        )
    }

    val wishListVM: WishListVM = ViewModelProvider(utils.activity!!)[WishListVM::class.java]
    val searchText = remember { mutableStateOf("") }
    var bookViewArraylistFinal: MutableList<AllBookListTable>

    bookViewArraylistFinal = ArrayList()
    // Stored book ids; a null list from the helper becomes empty, which later hides the grid and
    // leaves only the search field.
    val reaqdablendData = utils.sharedHelper.getList(
        context,
        "bookIdListSP"
    ) ?: ArrayList()

    if (allBookViewresponse.value.isNotEmpty()) {

        bookViewArraylistFinal = mutableListOf<AllBookListTable>()



        // The list was just created on the line above, so this check is always true and the loop
        // runs on every recomposition.
        if (bookViewArraylistFinal.isEmpty()) {
            for (index in 0 until reaqdablendData.size) {
                // Keeps the stored order, one row per id. A null element makes !! throw, and
                // whatever allBookViewBookId returns for an unknown id is added as is.
                bookViewArraylistFinal.add(allBookViewVM.allBookViewBookId(reaqdablendData.get(index)!!));

            }
        }
        val searchedtextcome1: String = searchText.value

        // Each keystroke updates searchText, which recomposes this function and refilters the
        // list.
        OutlinedTextField(
            value = searchedtextcome1,
            onValueChange = { searchText.value = it },
            modifier = Modifier
                .padding(utils.size10.dp)
                .height(if (utils.isTabDevice(utils.activity!!)) 60.dp else 52.dp)
                .fillMaxWidth(),
            placeholder = {

                Text(
                    stringResource(id = R.string.Search_your_fav),
                    color = if (noHistoryBookView) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.size13),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                )
            },


            leadingIcon = {
                Icon(

                    imageVector = Icons.Default.Search,
                    contentDescription = "search",
                    tint = if (noHistoryBookView) Color.White else Color.Black
                )
            },
            trailingIcon = {
                if (searchText.value.length > 0) {
                    // The clear icon appears only while text is entered; tapping it empties the
                    // query and shows every stored book again.
                    Icon(

                        imageVector = Icons.Default.Close,
                        contentDescription = "close",
                        tint = if (noHistoryBookView) Color.White else Color.Black,
                        modifier = Modifier.noRippleClickable {
                            searchText.value = ""
                        },


                        )
                }
            },
            singleLine = false,
            maxLines = 1,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = if (noHistoryBookView) Color.White else Color.Black,
                backgroundColor = if (noHistoryBookView) Color.Black else Color.White,
                cursorColor = if (noHistoryBookView) Color.White else Color.Black,
                focusedBorderColor = if (noHistoryBookView) Color.White else Color.Black,


                )
        )
        if (reaqdablendData.isNotEmpty()) {
            // Prefix match on the book name, ignoring case, with surrounding spaces trimmed.
            // Example: a query of " ex" keeps names starting with "Ex" or "ex". An empty query
            // keeps every row.
            val filterdDataforBookList = bookViewArraylistFinal.filter {
                if (searchText.value.length > 0) {
                    it.bookName.startsWith(
                        searchText.value.trim().toString(),
                        ignoreCase = true
                    )
                } else {
                    true
                }


            }

            // Reversed so the last id in the stored list appears first in the grid.
            val reversedList : List<AllBookListTable> = filterdDataforBookList.reversed()
            if(reversedList.isNotEmpty()){



                // Tablets get three columns and phones two, matching the shimmer grid.
                if (utils.isTabDevice(utils.activity!!)) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            horizontal = 5.dp,
                            vertical = utils.size10.dp
                        )

                    ) {
                        // Each cell gets the whole list plus its index, so BookViewContentItem can
                        // read its own row from that list.
                        itemsIndexed(reversedList) { index, _ ->
                            BookViewContentItem(
                                reversedList,
                                index,
                                noHistoryBookView,
                                isLandscape,
                                wishListVM,
                                navController
                            )

                        }


                    }
                } else {


                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            horizontal = 5.dp,
                            vertical = utils.size10.dp
                        )

                    ) {

                        itemsIndexed(reversedList) { index, _ ->
                            BookViewContentItem(
                                reversedList,
                                index,
                                noHistoryBookView,
                                isLandscape,
                                wishListVM,
                                navController
                            )
                        }
                    }
                }
            }else{
                // Reached when the search prefix matches no stored book.
                No_data(noHistoryBookView)
            }
        }
    }
}



/**
 * One tappable book tile: cover image above, name below. The caller decides what a tap does
 * through onclick.
 */
@Composable
fun BookViewCard(
    noHistoryBookView: Boolean,
    isLandscape: Boolean,
    onclick: () -> Unit,
    bookView: AllBookListTable,
) {


    // Tile height follows the same tablet/landscape rule as the shimmer: 450, 380 or 280 dp. The
    // padding sits inside that height.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                if (utils.isTabDevice(utils.activity!!) && isLandscape) 450.dp
                else if (utils.isTabDevice(
                        utils.activity!!
                    )
                ) 380.dp else 280.dp
            )
            .padding(utils.size5to10.dp)
            .noRippleClickable {
                onclick()

            },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (noHistoryBookView) Color.Black else Color.White,
        elevation = 5.dp
    ) {


        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Takes 80% of the tile height and is stretched to fill it with FillBounds, so the
            // cover may be distorted. The name row takes the remaining 20%.
            SubcomposeAsyncImage(

                model = bookView.bookImage,
                contentDescription = "",
                modifier = Modifier
                    .weight(0.8f)
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds,


                ) {
                SubcomposeAsyncImageContent()
            }
            Row(
                modifier = Modifier
                    .weight(0.2f)
                    .fillMaxSize()
                    .padding(horizontal = 5.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,

                ) {
                //title


                Text(

                    text = bookView.bookName,

                    color = if (noHistoryBookView) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.size14),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = getNonScaledSp(23),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

            }


        }


    }


}

/**
 * Centred fallback message. The text is a fixed English string, not a string resource.
 */
@Composable
fun No_data(noHistoryBookView: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "No Data Found...",
            color = if (noHistoryBookView) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.size17to22),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
        )
    }

}
/**
 * Loading placeholder laid out like the real grid, with a moving light-grey gradient.
 */
@Composable
fun Bible_book_Shimmer(displayHeight:Int,noHistoryBookView: Boolean ){
    // Alpha goes 0.6, 0.2, 0.6, so a faint band sits between two stronger edges.
    val gradient = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = .2f),
        Color.LightGray.copy(alpha = 0.6f)
    )

    // animating the gradient colors by adding some translation
    val animationSpc = rememberInfiniteTransition (label = "")
    // Moves the gradient end point from (0,0) to (1000,1000) over 1000 ms, then jumps back and
    // repeats for as long as the shimmer is shown.
    val translateAnim = animationSpc.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000,)
        ), label = ""
    )

    // Built again on each animation frame because it reads translateAnim.value, so the band moves
    // diagonally across every placeholder.
    val brush: Brush

    // animates the gradient colors using start and end offsets
    brush = Brush.linearGradient(
        colors = gradient,
        start = Offset.Zero,
        end = Offset(x = translateAnim.value, y = translateAnim.value))

    // Column count follows the same tablet rule as BookViewContent, so the layout keeps its shape
    // when the real tiles replace the placeholders.
    LazyVerticalGrid(columns = GridCells.Fixed(if (utils.isTabDevice(utils.activity!!)) 3 else 2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 5.dp,
            vertical = utils.size10.dp
        )

    ){
        // Always shows ten placeholder tiles, however many books will later load.
        items(10){
            BibleBookShimmerItem(brush,displayHeight,noHistoryBookView)
        }
       
    }



}
