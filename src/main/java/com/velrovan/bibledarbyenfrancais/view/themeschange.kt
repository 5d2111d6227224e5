/*
 * Shows a swipeable gallery of app-theme previews and lets the user apply one of them.
 * themeschange reads the saved theme colour and dark flag, builds a Scaffold and hands both values
 * to CubePager. CubePager draws one preview composable per entry of movies in a HorizontalPager
 * and overlays back, forward and apply controls on it. The current page's Movie.rating is compared
 * with utils.APPTHEME, which decides both the opening page and whether a check mark or the apply
 * button shows. Themefive and ThemefiveMenuCard share the global listofmenus, which Themefive
 * fills before any card indexes it.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color as AndroidColor
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.random.Random

/**
 * Each entry is one pager page, in the order CubePager's when maps indices to previews: index 0 is
 * PageOne and index 5 is ThemeEight. rating holds the theme number compared with utils.APPTHEME,
 * so the six pages carry 1, 2, 4, 5, 6 and 8. The last two entries differ only in rating, so they
 * compare against different theme numbers.
 */
val movies: List<Movie> = listOf(
    Movie("", "", 1, "", "#919bff", "#133a94"),
    Movie("The Lobster", "Yorgos Lanthimos \u2022 2015", 2, "", "#ffcaa6", "#f86594"),

    Movie("Her", "Spike Jonze \u2022 2013", 4, "", "#145277", "#83d0cb"),

    Movie("Memento", "Christopher Nolan \u2022 2000", 5, "", "#9bafd9", "#103783"),

    Movie("The Room", "Tommy Wiseau \u2022 2003", 6, "", "#313131", "#6DADDB"),

    Movie("The Room", "Tommy Wiseau \u2022 2003", 8, "", "#313131", "#6DADDB"),
)

/**
 * Top-level theme screen. It reads the saved theme colour and dark flag once per composition and
 * passes them down, so every preview is tinted with the applied theme, not with the page being
 * viewed.
 */
@Composable
fun themeschange(mainActivity:MainActivity,navController: NavHostController){
    // The stored string goes straight into parseColor, which throws IllegalArgumentException for
    // text it cannot read. The saved theme value must therefore be a colour string such as
    // "#RRGGBB".
    val color=utils.sharedHelper.getString(mainActivity,utils.theme)
    val theme= Color(android.graphics.Color.parseColor(color))
    // In dark mode the top bar turns black instead of using the theme colour, and the same flag
    // drives the black/white choices in every preview below.
    val dark= utils.sharedHelper.getBoolean(mainActivity,utils.dark)
   Scaffold(
       topBar = {
           TopAppBar(title = {topbarline() },
               modifier = Modifier
                   .clip(
                       RoundedCornerShape(
                           bottomEnd = 10.dp,
                           bottomStart = 10.dp
                       )
                   ),
               navigationIcon = { ThemeschangeNavIcon(navController) }, backgroundColor = if(dark) Color.Black else theme)
       }
   ) {
       // The Scaffold's inner padding becomes CubePager's outer modifier, so the pager content
       // starts below the rounded top bar instead of under it.
       CubePager(movies,navController,theme,dark,mainActivity,Modifier.padding(it))
   }
    BackHandler(false){
        navController.navigateBack()

    }
}

/**
 * Lays out the preview pager and its overlay controls inside one Box. Later children of the Box
 * draw above the pager, so the arrows, check mark and apply button float over the previews. All of
 * them read the same PagerState.
 */
@Composable
fun CubePager(
    movies:List<Movie>,
    navController: NavHostController,
    theme: Color,
    isDark: Boolean,
    mainActivity: MainActivity,
    boxModifier: Modifier,
) {
    // pageCount reads movies.size, so there is one page per entry, and the when below needs a
    // branch for every index. The LaunchedEffect keyed on true runs once and scrolls to the page
    // whose rating equals APPTHEME, taking selectedPage seconds. For example, APPTHEME 5 matches
    // index 3 and animates for 3000 ms. With no match, indexOfFirst gives -1 and the target falls
    // back to page 0.
    val state= rememberPagerState(pageCount = {movies.size})
    // Scroll to the page of the theme currently in use
    LaunchedEffect(key1 = true, block = {
        val selectedPage = movies.indexOfFirst { it.rating  == utils.APPTHEME }
        state.animateScrollToPage(if (selectedPage>-1) selectedPage else 0, animationSpec = tween(selectedPage*1000))
    })

    // currentPageOffsetFraction stays between -0.5 and 0.5, so the vertical scale runs from 1 when
    // a page is settled down to 1 - 0.5 * 0.3 = 0.85 halfway through a swipe. This squashes the
    // pager during drags. derivedStateOf only notifies readers when the computed scale changes.
    val scale =remember {
        derivedStateOf { 1f-abs(state.currentPageOffsetFraction)*.3f
        }
    }

    // This grey-or-white fill is passed only to PageOne, PageFour and ThemeEight as their content
    // background. The other previews pick their own colours.
    val background = if (isDark) Color(AndroidColor.parseColor("#454545"))  else Color.White

    // The outer Box stays white even in dark mode. Centre alignment places the pager, and the
    // overlays then align themselves to the bottom edges.
    Box(modifier = boxModifier.background(Color.White).fillMaxSize(), contentAlignment = Alignment.Center){
        HorizontalPager(state = state, modifier = Modifier
            .fillMaxSize()
            .scale(1f, scale.value)) { index ->
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.LightGray), contentAlignment = Alignment.Center){
                // Page index picks the preview. Index 2 maps to PageThree and 3 to PageFour,
                // matching movies entries with ratings 4 and 5. Any index without a branch renders
                // just the light-grey Box.
                when(index){
                    0->{
                        PageOne(modifier = Modifier.align(Alignment.Center),isDark = isDark,theme = theme, padding = 10, background = background)
                    }
                    1->{
                        PageTwo(modifier = Modifier.align(Alignment.Center),mainActivity = mainActivity,isDark = isDark,theme=theme)
                    }
                    2->{
                        PageThree(modifier = Modifier.align(Alignment.Center), isDark = isDark)

                    }
                    3->{
                        PageFour(modifier= Modifier.align(Alignment.Center), mainActivity = mainActivity,theme=theme,isDark =isDark,background = background) }
                    4->{
                        Themefive(modifier = Modifier.align(Alignment.Center), isDark = isDark)}
                    5->{
                        ThemeEight(modifier = Modifier.align(Alignment.Center), isDark =isDark,theme=theme, padding = 10, background = background)
                    }
                }
            }
        }
        // Starts true and feeds the apply button's enabled flag. It is handed to
        // saveThemeAndOpenSplash together with the pager state, and setClicked can flip it.
        val isClicked = remember { mutableStateOf(value = true) }
        val scope= rememberCoroutineScope()
        val apply="Apply Theme"
        // Despite its name, this is true when the page shown carries the theme already applied,
        // not when it is the final page. For example, with APPTHEME 2 it is true only on page 1.
        // It switches the bottom centre between the check mark and the apply button.
        val isLastPage = derivedStateOf {
            utils.APPTHEME == movies.get(state.currentPage).rating
        }
        // Back arrow, hidden while the target page is 0. Each tap scrolls to targetPage - 1 rather
        // than currentPage - 1, so taps made during an animation step on from where the pager is
        // heading.
        AnimateVisibilityUI(
            visible = state.targetPage != 0,
            modifier = Modifier.align(Alignment.BottomStart)
        ) {
            Box(modifier = Modifier
                .padding(10.dp)
                .border(
                    width = 2.dp,
                    color = if (isDark) Color.White else theme,
                    shape = CircleShape
                )
                .align(Alignment.BottomStart)
                .clip(CircleShape)
                .background(if (isDark) Color.Black else theme)
                .animateContentSize()
                .noRippleClickable { scope.launch { state.animateScrollToPage(state.targetPage - 1) } }
                .size(64.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null, tint = Color.White
                )
            }
        }

        // Forward arrow, hidden once the current page is the last index (5 for six entries). A tap
        // scrolls to targetPage + 1.
        AnimateVisibilityUI(
            visible = state.currentPage != movies.size - 1,
            modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            Box(modifier = Modifier
                .padding(10.dp)
                .border(
                    width = 2.dp,
                    color = if (isDark) Color.White else theme,
                    shape = CircleShape
                )
                .align(Alignment.BottomEnd)
                .clip(CircleShape)
                .background(if (isDark) Color.Black else theme)
                .animateContentSize()
                .noRippleClickable { scope.launch { state.animateScrollToPage(state.targetPage + 1) } }
                .size(64.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null, tint = Color.White
                )
            }
        }

        // Check mark shown instead of the apply button when the visible page is the applied theme.
        // It has no click handler.
        AnimateVisibilityUI(
            visible = isLastPage.value,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            Box(modifier = Modifier
                .padding(
                    vertical = 16.dp,
                    horizontal = 60.dp
                )
                .align(Alignment.BottomCenter)
                .clip(CircleShape)
                .background(if (isDark) Color.Black else theme)
                .animateContentSize()
                .width(64.dp)
                .requiredHeight(64.dp),
                contentAlignment = Alignment.Center
            ) {
                // The inner white circle is the full height minus 2 dp of padding and kept square
                // by aspectRatio. This leaves a 2 dp ring of the outer colour around the tick.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(2.dp)
                        .clip(CircleShape)
                        .aspectRatio(ratio = 1f)
                        .background(Color.White), contentAlignment = Alignment.Center
                )
                {
                    Icon(imageVector = Icons.Rounded.Check, contentDescription = null, modifier = Modifier.size(36.dp), tint = if(isDark)Color.Black else theme)
                }
            }
        }

        // Shown on every page that is not the applied theme, exactly opposite to the check mark
        // above. The swipe callback launches saveThemeAndOpenSplash in this composition's
        // coroutine scope with the movies list, pager state, nav controller and isClicked. The
        // button is enabled only while isClicked is true.
        AnimateVisibilityUI(visible = !isLastPage.value, Modifier
            .padding(bottom = 10.dp)
            .align(Alignment.BottomCenter)){
            swipable_button().ApplyThemeButton(
                text = apply,
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                backgroundColor = if (isDark) Color.Black else theme,
                onSwipe = { scope.launch {
                    saveThemeAndOpenSplash(
                        mainActivity,
                        movies,
                        state,
                        navController,
                        isClicked
                    )
                }},
                mainActivity = mainActivity, borderColor = if (isDark) Color.White else theme ,
                enabled = isClicked.value
            )
        }
    }
}

/**
 * Writes the flag into the shared MutableState. Any composable reading it, such as the apply
 * button's enabled value, recomposes with the new value.
 */
fun setClicked(boolval: MutableState<Boolean>, boolean: Boolean) {
    boolval.value=boolean
}

/**
 * Theme preview with a coloured header bar and ten list rows on the given background. The padding
 * argument is in dp and is applied before the background, so the page shows an unfilled margin
 * around the mock screen.
 */
@Composable
fun PageOne(modifier: Modifier=Modifier, isDark:Boolean=false, theme: Color=Color.White, padding:Int=0, background: Color){
    Column(modifier=modifier
        .padding(padding.dp)
        .fillMaxSize()
        .background(background), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .height(70.dp), shape = RoundedCornerShape(0.dp), backgroundColor = if(isDark) Color.Black else theme) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
              // Clipping to CircleShape before sizing gives the shimmer bar pill-shaped ends.
              // align(Center) is taken from the surrounding BoxScope.
              val modifier=Modifier.clip(CircleShape).align(Alignment.Center)
                ShimmerLines(modifier.size(200.dp,30.dp))
                Image(painter = painterResource(id = R.drawable.ic_night_mode), contentDescription =null , modifier = Modifier.align(Alignment.CenterEnd))
            }
        }
        LazyColumn(modifier = Modifier
            .padding(8.dp)
            .background(background)
        ) {
            // Ten fixed rows. Only isDark reaches them, so row colours do not follow the theme.
            items(10){
                PageOneCardItem()(isDark = isDark)
            }
        }
    }
}

/**
 * The gradient has fixed colours and no animation, so the "shimmer" is a static grey pill. Its
 * size and shape come entirely from the caller's modifier.
 */
@Composable
private fun ShimmerLines(modifier:Modifier){
    val brush= Brush.linearGradient(listOf(Color(0xFFB9B5B5), Color(0xFF837F7F), Color(0xFFC2C1C1)))
    Box(modifier = modifier.background(brush)){

    }
}

/**
 * Same layout as PageOne, but each of the ten rows is a themeEightItem tinted with the theme
 * colour. The night-mode icon here gets 10 dp of extra padding.
 */
@Composable
fun ThemeEight(modifier: Modifier=Modifier, isDark:Boolean=false, theme: Color=Color.White,padding:Int=0,background: Color){
    Column(modifier=modifier
        .padding(padding.dp)
        .fillMaxSize()
        .background(background), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Card(modifier = Modifier.fillMaxWidth().height(70.dp), shape = RoundedCornerShape(0.dp), backgroundColor = if(isDark) Color.Black else theme) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
              val  modifier=Modifier.clip(CircleShape).align(Alignment.Center)
                ShimmerLines(modifier.size(200.dp,30.dp))
                val icon=R.drawable.ic_night_mode
                Image(painter = painterResource(id = icon), contentDescription =null , modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(10.dp))
            }
        }
        LazyColumn(modifier = Modifier
            .padding(8.dp)
            .background(background)
        ) {
            items(10){
                themeEightItem(theme)
            }
        }
    }
}

/**
 * Theme preview made of a white strip of three circles and a three-column grid card. The grid
 * card's top padding of utils.cardsize250 leaves the area above it empty. Only the grid background
 * follows isDark.
 */
@Composable
fun PageThree(modifier: Modifier, isDark: Boolean){
    Column(modifier = modifier
        .fillMaxSize()
        .background(Color.White), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    android.graphics.Color.parseColor("#F9F9F9")
                )
            ), contentAlignment = Alignment.TopStart){
            Card(modifier =Modifier.wrapContentSize(), shape = RoundedCornerShape(0.dp), backgroundColor =Color(
                android.graphics.Color.parseColor("#FFFFFF")), elevation = 10.dp) {
                LazyRow(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = utils.size15.dp)
                ){
                    // AdvBox receives selected false, start 0 and size 50, so all three circles
                    // are the same light-grey 50 dp dots.
                    items(3){
                        AdvBox(i = it, false, 0, 50)
                    }
                }
            }
            Card(
                modifier =Modifier
                    .fillMaxSize()
                    .padding(
                        start = utils.size15.dp,
                        top = utils.cardsize250.dp,
                        end = utils.size15.dp
                    ), shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                elevation = 10.dp) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .background(if (isDark) Color.Black else Color.White),
                ) {
                    // Thirteen cells in three columns. The last row holds one cell.
                    items(13){index->
                        pageThreeItem(index) {
                            // Not remembered, so a new number in 1..13 is drawn each time this
                            // cell recomposes.
                            val randomNumber = Random.nextInt(1, 14)
                            ImageFrame(imageRes = R.drawable.ic_card,
                                Modifier
                                    .clip(
                                        CircleShape
                                    )
                                    .background(Color.Red)
                                    .size(utils.size50.dp)
                                    .align(Alignment.TopEnd)
                                    .noRippleClickable {
                                        // A tap sets SHOWINFO true only when the last drawn number
                                        // equals this cell's index, and false otherwise. For
                                        // example, cell 4 matches only if 4 was drawn, and cell 0
                                        // can never match because the range starts at 1.
                                        SHOWINFO = randomNumber == index
                                    })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Theme preview built from a 200 dp white column holding PageFourContent, with a second card
 * beside it. The second card is sized to the whole screen and turned about its vertical axis, so
 * it reads as a page seen at an angle.
 */
@Composable
fun PageFour(modifier: Modifier, mainActivity: MainActivity, theme: Color, isDark: Boolean,background: Color){
    val con= LocalConfiguration.current
    val dpWidth=con.screenWidthDp.dp
    val dpheight =con.screenHeightDp.dp
    Card(modifier = modifier.padding(5.dp), backgroundColor = Color(android.graphics.Color.parseColor("#cccccc"))) {

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(
                Modifier
                    .fillMaxHeight()
                    .width(
                        200.dp
                    ), backgroundColor = Color.White) {
                PageFourContent(isDark,theme,background)
            }

            Card(Modifier
                .height(
                    dpheight
                )
                .width(
                    dpWidth
                )

                .graphicsLayer {
                    // The angle depends on device type: -5 degrees on a tablet and -30 degrees
                    // otherwise, so the larger screen gets a shallower turn.
                    rotationY = if(utils.isTabDevice(mainActivity)) -5f else -30f
                }){
                PageFourBody()(isDark,theme,background)
            }
        }

    }
}

/**
 * Theme preview with a rounded app bar over a three-column grid. curve sets both the outer padding
 * and the bar's bottom corner radius, so they stay equal.
 */
@Composable
fun PageTwo(modifier: Modifier,mainActivity: MainActivity,isDark:Boolean,theme: Color){
    val curve=10
    Column(modifier = modifier
        .padding(curve.dp)
        .fillMaxSize()
        .background(if (isDark) Color.DarkGray else Color.White),verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        TopAppBar(modifier = Modifier.clip(
            RoundedCornerShape(
                bottomStart = curve.dp,
                bottomEnd = curve.dp
            )
        ), backgroundColor = if (isDark) Color.Black else theme, content ={
           Box(modifier = Modifier.fillMaxSize().background(if (isDark) Color(AndroidColor.parseColor("#000000")) else theme), contentAlignment = Alignment.TopStart){

               val modifier=Modifier.align(Alignment.Center).clip(CircleShape)
               ShimmerLines(modifier.size(150.dp,30.dp))
               Image(painter = painterResource(id = R.drawable.ic_night_mode), contentDescription =null , modifier = Modifier.align(Alignment.CenterEnd))
           }
        })

        LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
            // Tablets get 18 cells (six rows of three) and other devices get 15 (five rows).
            items(if(utils.isTabDevice(mainActivity)) 18 else 15){
                PageTwoCardItem()(isDark, it)
            }
        }
    }

}




/**
 * Theme preview shaped as a scrolling home page. A banner, two placeholder cards and the module
 * cards from listofmenus come first, followed by a bottom spacer.
 */
@Composable
fun Themefive(modifier: Modifier, isDark: Boolean) {
    // listofmenus is global and outlives this composition, so it is filled only while empty.
    // Repeated compositions therefore do not add duplicate entries. The ids follow insertion order
    // 1, 2, 3, 6, 4, 5, which is the order the cards appear in.
    if (listofmenus.isEmpty()){
       listofmenus.add(menus(1,"Bible videos",R.drawable.themesixvideos,"It's a cover-to-cover audio and visual representation of the Bible.","#9BCCCA","#88B6B4"))
       listofmenus.add(menus(2,"Bible Images",R.drawable.themesiximagemobile,"It's a cover-to-cover visual representation of the Bible.","#F0EBD4","#EEE6C5"))
       listofmenus.add(menus(3,"Bible Quotes",R.drawable.themesixquotes_mobile,"When times are tough, turn to Bible quotes for encouragement and inspiration.","#7AA0DB","#7AA0DB"))
       listofmenus.add(menus(6,"Reading Plan",R.drawable.themesixreadingplan_mobile,"It guides you through reading the Bible so that you can see God`s plan for this world and why it matters.","#CB97E7","#C196D8"))
       listofmenus.add(menus(4,"Daily verse",R.drawable.themesixdailyverse_mobile,"Read an inspirational daily Bible verse every day. Let your day begin with hope and prayers.","#FFCBDF","#D3B2BD"))
       listofmenus.add(menus(5,"My Library",R.drawable.themesixmylibrary,"collection of all your bookmarks, highlights, notes, image quotes, text quotes, wallpapers, and videos.","#FF8C96","#FF8C96"))
   }
    val con = LocalConfiguration.current
    // The banner widths are derived from the screen width in dp. On a 360 dp screen they come to
    // 350, 250 and 270.
    val wihth1 = con.screenWidthDp - 10
    val width2 = con.screenWidthDp - 110
    val groupwidth = con.screenWidthDp - 90
    Box(modifier = modifier.fillMaxSize(), Alignment.TopStart) {
        val modifier4 = Modifier.background(if (isDark) Color.Black else Color.White)
        LazyColumn(modifier = modifier4) {
            item {
                ThemefiveBannerPlaceholder(
                    wihth1,
                    width2,
                    groupwidth
                )
            }
            item {
                ThemefiveLargeCardPlaceholder(isDark)
            }
            item {
                ThemefiveSmallCardPlaceholder(isDark)
            }
            // Asks gridItems for listofmenus.size cells at two per row, and each cell reads its
            // menu by index. Six menus give three rows.
            gridItems(listofmenus.size, 2) { index ->
                ThemefiveMenuCard(index)
            }
            item {
                footerspacemedium()
            }


        }
    }

}
/**
 * Wraps content so it fades in while sliding up from one full height below, and leaves by fading
 * out and sliding back down by its own height. Every overlay control in CubePager uses this same
 * motion.
 */
@Composable
private fun AnimateVisibilityUI(visible: Boolean, modifier: Modifier,content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it }
    ) {
        content()
    }
}

/**
 * Draws a drawable resource with no content description. All sizing, clipping and click handling
 * come from the caller's modifier.
 */
@Composable
fun ImageFrame(imageRes: Int, modifier: Modifier) {

    Image(painter = painterResource(id =imageRes), contentDescription =null , modifier)
}

// A theme of the preview pager: rating is the theme number stored as APPTHEME, color1 and color2
// the gradient of its page.
data class Movie(
    val title: String,
    val director: String,
    val rating: Int,
    val image: String,
    val color1: String,
    val color2: String
)

// A module card of the theme-five preview.
data class menus(
    val id: Int,
    val title: String,
    val image: Int,
    val description: String,
    val color1: String,
    val color2: String
)

/**
 * Shared, process-wide list. Themefive fills it once and ThemefiveMenuCard reads it by index, so a
 * card can only be composed after the list is filled.
 */
val listofmenus = ArrayList<menus>()

// Whether the tapped card of the theme-three preview was the one picked at random.
var SHOWINFO by mutableStateOf(false)

/**
 * Title shown in the screen's top bar, always in white bold text.
 */
@Composable
fun topbarline() {
    Text(text = "Themes", color = Color.White, fontWeight = FontWeight.Bold)
}

@Composable
fun ThemeschangeNavIcon(navController: NavHostController) {
    // Navigates back through navigateBack, the same call the screen's BackHandler would make.
    IconButton(onClick = { navController.navigateBack() }) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = Color.White)
    }
}

// Placeholder rows and cells drawn in the theme previews.
@Composable
fun themeEightItem(theme: Color) {
    // A row tinted with the theme colour at 20% opacity, so the ThemeEight preview shows a faint
    // version of that theme.
    Card(modifier = Modifier.fillMaxWidth().padding(5.dp).height(60.dp), backgroundColor = theme.copy(alpha = 0.2f)) {}
}

/**
 * A circular placeholder dot. start sets the left padding and size the diameter, both in dp.
 * selected picks grey instead of light grey.
 */
@Composable
fun AdvBox(i: Int, selected: Boolean, start: Int, size: Int) {
    Box(
        modifier = Modifier.padding(start = start.dp, end = 10.dp).size(size.dp).clip(CircleShape)
            .background(if (selected) Color.Gray else Color.LightGray)
    )
}

@Composable
fun pageThreeItem(index: Int, content: @Composable BoxScope.() -> Unit) {
    // The content lambda runs in BoxScope, which lets callers such as PageThree align children
    // within the 100 dp cell.
    Box(modifier = Modifier.padding(8.dp).height(100.dp).fillMaxWidth().background(Color(0xFFF2F2F2)), content = content)
}

/**
 * A 12 dp light-grey bar with 5 dp of space above and below, standing in for a line of text.
 */
@Composable
fun VerseDummyItem() {
    Box(modifier = Modifier.padding(vertical = 5.dp).fillMaxWidth().height(12.dp).background(Color.LightGray))
}

/**
 * Three stacked placeholder blocks whose widths are passed in as dp values. Callers compute these
 * from the screen width.
 */
@Composable
fun ThemefiveBannerPlaceholder(wihth1: Int, width2: Int, groupwidth: Int) {
    Column(modifier = Modifier.padding(5.dp)) {
        Box(modifier = Modifier.width(wihth1.dp).height(120.dp).background(Color(0xFFDDE6F5)))
        Box(modifier = Modifier.padding(top = 5.dp).width(width2.dp).height(20.dp).background(Color.LightGray))
        Box(modifier = Modifier.padding(top = 5.dp).width(groupwidth.dp).height(20.dp).background(Color.LightGray))
    }
}

@Composable
fun ThemefiveLargeCardPlaceholder(isDark: Boolean) {
    // Fixed-height empty card that switches to dark grey in dark mode. Its 50 dp sibling below
    // differs only in height.
    Card(modifier = Modifier.fillMaxWidth().padding(5.dp).height(80.dp), backgroundColor = if (isDark) Color.DarkGray else Color(0xFFF7F7F7)) {}
}

@Composable
fun ThemefiveSmallCardPlaceholder(isDark: Boolean) {
    Card(modifier = Modifier.fillMaxWidth().padding(5.dp).height(50.dp), backgroundColor = if (isDark) Color.DarkGray else Color(0xFFF7F7F7)) {}
}

/**
 * Builds one module card from listofmenus[index]. The index must be below the list size, or the
 * lookup throws IndexOutOfBoundsException. color1 and color2 are parsed into a top-to-bottom
 * gradient, so both must be valid colour strings.
 */
@Composable
fun ThemefiveMenuCard(index: Int) {
    val menu = listofmenus[index]
    Column(
        modifier = Modifier.padding(5.dp).clip(RoundedCornerShape(10.dp)).background(
            Brush.verticalGradient(listOf(Color(AndroidColor.parseColor(menu.color1)), Color(AndroidColor.parseColor(menu.color2))))
        ).padding(8.dp)
    ) {
        Image(painter = painterResource(id = menu.image), contentDescription = null, modifier = Modifier.size(40.dp))
        Text(text = menu.title, color = Color.Black, fontWeight = FontWeight.Bold)
        // The description is cut to two lines so cards in the same row stay close in height.
        Text(text = menu.description, color = Color.Black, maxLines = 2)
    }
}

@Composable
fun footerspacemedium() {
    // Fixed 50 dp of empty space so the last grid row can scroll clear of the bottom edge.
    Spacer(modifier = Modifier.height(50.dp))
}
