/*
 * Shows the user's favourite church laws as a grid of cards, and then one favourite at a time in a
 * detail screen. Both screens get the same activity-scoped church_laws_DB_viewmodel and each loads
 * its own list of favourites from it. A tapped card stores its grid position in the top-level
 * fav_Laws_clcicked_index before navigating, and the detail screen starts on that row. The detail
 * screen renders the law's HTML, steps to the previous or next favourite, toggles the favourite
 * flag, and hands a plain-text excerpt to CustomShare. Tapping a card's heart opens a dialog that
 * unmarks the law in the database and removes it from the grid.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.deletAlertView
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.church_laws_DB_viewmodel
import org.jsoup.Jsoup

/**
 * Row shared between the two screens. A card tap and the detail screen's previous and next buttons
 * write it. fav_Laws_view reads it only once, as the starting value of its remembered row_Number.
 * It starts at 0.
 */
var fav_Laws_clcicked_index = 0

@Composable
fun fav_Laws_home(mainActivity: MainActivity, navController: NavHostController) {
    // Only used to choose the grid's column count below.
    val isLandscape = ScreenOreientation(mainActivity)
    // ViewModelProvider keyed on the activity returns the same instance to every screen of that
    // activity, so the grid and the detail screen work on one view model.
    val db_viewmodel =
        ViewModelProvider(mainActivity)[church_laws_DB_viewmodel::class.java]
    // Survives recomposition but starts empty. Until the effect below fills it, the "no data"
    // branch is what gets drawn.
    val list = remember {
        mutableStateListOf<church_law_entity>()
    }
    // The Unit key runs this load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        list.addAll(db_viewmodel.getFavouriteChurchLaws())
    })
    // Read from shared preferences; it picks every colour pair on the screen (dark grey or white
    // background, white or black text).
    val dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Image edge in dp passed to each card: 150 on a tablet, 120 otherwise.
    val width = if (utils.isTabDevice(mainActivity)) 150 else 120
    val bg = Color(if (dark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor("#ffffff"))

    // Grid position of the card whose heart was tapped. The value -1 means no removal dialog is
    // showing; any other value both opens the dialog and says which item to remove.
    val info_clicked = remember { mutableStateOf(-1) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A non-empty list shows the grid; an empty list shows the message. The empty case covers
        // both "no favourites" and "not loaded yet".
        when {
            list.isNotEmpty() -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                android.graphics.Color.parseColor(
                                    if (dark) "#454545" else "#FFFFFF"
                                )
                            )
                        )
                        .padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(utils.size5.dp))

                    // Three columns in landscape, two in portrait.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (isLandscape) 3 else 2),
                    ) {
                        // The lambda's position argument is passed as the card's index. That index
                        // then addresses this same list both for navigation and for the removal
                        // dialog, so it is only valid for the list order at the time of the tap.
                        items(
                            count = list.size,
                            itemContent = {
                                val item = list[it]
                                fav_Category_card(
                                    dark,
                                    navController,
                                    width,
                                    it,
                                    item.law_name,
                                    item.law_thumb_image,
                                    info_clicked
                                )
                            }
                        )
                        item {
                        }
                    }
                }
            }

            else -> {
                // Fallback shown with centred content when the list holds nothing.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(bg), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.nodatafound),
                        modifier = Modifier.padding(vertical = utils.size10.dp),
                        color = if (dark) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.size17to22),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }

    // Any index other than -1 means a heart was tapped, so the removal dialog is composed.
    if (info_clicked.value != -1) {
        // Dismissing the dialog from outside resets the state to -1, which removes the dialog on
        // the next recomposition.
        AlertDialog(
            onDismissRequest = {
                info_clicked.value = -1
            },
            buttons = {
                deletAlertView(
                    {
                        // The first callback cancels: it only clears the state and leaves the
                        // favourite untouched.
                        info_clicked.value = -1
                    }, {
                        // The second callback confirms. The database is updated first, then the
                        // local list, so the grid loses the card without being reloaded. Anything
                        // thrown inside the try block is caught here, and the dialog still closes
                        // at the line after it.
                        try {
                            // The p_id must be read before removeAt, because removal shifts later
                            // items down. For example, with three items and index 1 tapped, item
                            // 1's p_id is unmarked, then item 1 is removed and the old item 2
                            // becomes item 1.
                            db_viewmodel.update_favourite_ChurchLaws(list[info_clicked.value].p_id, false)
                            list.removeAt(info_clicked.value)
                        } catch (e: Exception) {

                        }

                        // Reset in every path, so the dialog never lingers with an index that now
                        // points at a different item.
                        info_clicked.value = -1
                    })
            })
    }
    // The system back button leaves the favourites grid through the app's navigateBack extension.
    BackHandler {
        navController.navigateBack()
    }

}

/**
 * Draws one grid card. Tapping the card body records its index and opens the detail screen.
 * Tapping the heart in the top-end corner writes the index into alert_state, which the caller uses
 * to show the removal dialog. size120 is used as both the width and the height of the thumbnail in
 * dp.
 */
@Composable
fun fav_Category_card(
    isDark: Boolean,
    navController: NavHostController,
    size120: Int,
    index: Int,
    title: String,
    thumb_img: String,
    alert_state: MutableState<Int>
) {
    Card(
        Modifier
            .padding(utils.size5.dp)
            .noRippleClickable {
                // Set before navigate because fav_Laws_view takes this value as its first row when
                // it composes.
                fav_Laws_clcicked_index = index
                navController.navigate(
                    Screen.fav_Laws_view.route
                ) {
                    // With launchSingleTop, a second tap while the detail destination is already
                    // on top reuses it instead of stacking another copy.
                    launchSingleTop = true
                }
            }, elevation = 5.dp,
        backgroundColor = if (isDark) Color(0xFF000000) else Color(0xFFffffff)
    ) {
        // The Box lets the heart icon be laid over the card's top-end corner, on top of the
        // centred column.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center){
            Column(
                modifier = Modifier
                    .padding(utils.size10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {


                // Coil loads the thumbnail from the given string. The same backup drawable is
                // shown while loading and if loading fails, and FillBounds stretches the image to
                // the square size.
                AsyncImage(
                    model = thumb_img,
                    contentDescription = "The delasign logo",
                    modifier = Modifier
                        .padding(utils.size5.dp)
                        .width(size120.dp)
                        .height(size120.dp),
                    placeholder = painterResource(R.drawable.popup_backupimage),
                    error = painterResource(R.drawable.popup_backupimage),
                    contentScale = ContentScale.FillBounds
                )

                // A minimum height of 86dp on tablets and 70dp otherwise keeps cards with one-line
                // and two-line titles at similar heights in the grid.
                Column(
                    modifier = Modifier.heightIn(min = if (utils.isTabDevice(utils.activity!!)) 86.dp else 70.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Titles are capped at two lines and end with an ellipsis when longer.
                    Text(
                        modifier = Modifier.padding(
                            vertical = utils.size10.dp
                        ),
                        text = title,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.size17to22),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)), overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center, maxLines = 2
                    )
                }

            }

            // Has its own click handler, so a tap on the heart opens the removal dialog rather
            // than navigating.
            Icon(
                Icons.Default.Favorite,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = utils.size10.dp, top = utils.size10.dp)
                    .noRippleClickable {
                        // Only records which card was tapped; the removal itself waits for the
                        // dialog's confirm callback in fav_Laws_home.
                        alert_state.value = index
                    }
                    .size(utils.size25.dp),
                tint = Color.Red
            )
        }
    }
}

/**
 * Detail screen for one favourite. It loads the favourites list again and starts at the shared row
 * index. An effect keyed on the row then fills in the title, the HTML body, the share excerpt and
 * the favourite flag. The previous and next buttons move the row within the list bounds and keep
 * the shared index in step.
 */
@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    val db_viewmodel =
        ViewModelProvider(mainActivity)[church_laws_DB_viewmodel::class.java]

    // In dark mode the status bar is black. Otherwise it uses the theme colour string stored in
    // preferences, which android.graphics.Color.parseColor must be able to parse.
    val dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val systemBarColor = if (dark) "#000000" else
        utils.sharedHelper.getString(mainActivity, utils.theme)
    setStatusBarColor(mainActivity.window, android.graphics.Color.parseColor(systemBarColor))
    // Only chooses the body text's line height, 28sp on tablets and 25sp otherwise.
    val isTablet = utils.isTabDevice(mainActivity)
    val bg = Color(
        if (dark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor(
            "#FFFFFF"
        )
    )


    //************** SCREEN RESOURCES ***************************************************
    val db_viewmodel_ =
        ViewModelProvider(mainActivity)[church_laws_DB_viewmodel::class.java]
    // A separate list from the grid's, filled from the database by the effect below when this
    // screen enters composition.
    val list = remember {
        mutableStateListOf<church_law_entity>()
    }
    // Runs once per entry into composition and appends every favourite in the view model's order.
    LaunchedEffect(key1 = Unit) {
        list.addAll(db_viewmodel_.getFavouriteChurchLaws().toMutableList())
    }

    // remember keeps the first value it reads, so later writes to fav_Laws_clcicked_index only
    // affect the next time this screen is composed.
    val row_Number = remember { mutableStateOf(fav_Laws_clcicked_index) }
    // Holds the current law's description HTML. It starts empty, so the body Text shows nothing
    // until the row effect runs.
    val italianFont = remember { mutableStateOf("") }
    // Plain-text excerpt handed to CustomShare as its description.
    val share_text = remember { mutableStateOf("") }
    // Whether the current law is a favourite; it decides the heart's tint and what the next toggle
    // writes.
    val fav_status = remember { mutableStateOf(false) }
    // Placeholder shown before the row effect runs: p_id -1 and empty strings, so the top bar
    // title starts blank.
    val clicked_chapter = remember {
        mutableStateOf(
            church_law_entity(
                -1, "", "","",
                "","", false
            )
        )
    }
    // Keyed on the row, so it runs once on entry and again after every previous or next tap. Each
    // list access here needs the list already filled and the row inside its bounds.
    LaunchedEffect(key1 = row_Number.value) {

        // Drives the top bar title.
        clicked_chapter.value = list[row_Number.value]
        // The law's HTML, shown by the Text below in the theme's colours
        italianFont.value = list[row_Number.value].law_description

        // Both branches turn the HTML into Jsoup body text. Only the first cuts it down, and the
        // test is on the HTML length.
        val filteredText: String
        if (list[row_Number.value].law_description.length > 200) {

            // For example, 250 characters of HTML whose text is 180 characters keep all 180, while
            // text of 300 characters is cut to its first 200.
            val document_book = Jsoup.parse(list[row_Number.value].law_description)
            val bookText = document_book.body().text()
            // the plain text can be shorter than the HTML it came from
            filteredText = bookText.take(200)
        } else {
            // Short HTML keeps its whole plain text.
            val document_book = Jsoup.parse(list[row_Number.value].law_description)
            val bookText = document_book.body().text()
            filteredText = bookText
        }
        // The excerpt is framed by two line breaks and a space before it and seven dots after it,
        // which marks it as cut.
        share_text.value = "\n\n $filteredText......."
        // Asked from the view model by p_id on every row change rather than taken from the loaded
        // entity, so the heart follows the database.
        fav_status.value = db_viewmodel.get_favourite_ChurchLaws(list[row_Number.value].p_id)

    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wraps the whole screen. CustomShare receives the current excerpt and is opened by
        // setting customShare.targetState.
        CustomShare(
            description = share_text.value,
            content = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The list fills the Box and the top and bottom bars are overlaid on it. The
                    // spacer items below keep the text from starting or ending hidden under those
                    // bars.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Color(
                                    android.graphics.Color.parseColor(
                                        if (dark) "#454545" else "#FFFFFF"
                                    )
                                )
                            )
                            .padding(horizontal = 10.dp), horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                            item {
                                // padding on a Spacer pads every side, so the gap is twice the
                                // value: 160dp on a tablet and 120dp otherwise.
                                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(utils.activity!!)) 80.dp else 60.dp))
                            }
                            item {

                                // fromHtml turns the stored HTML into styled text. linkStyles
                                // gives links the same colour, font and size as the body, so they
                                // do not stand out.
                                Text(
                                    text = AnnotatedString.fromHtml(
                                        htmlString=  italianFont.value, linkStyles = TextLinkStyles(
                                            style = SpanStyle(
                                                color = if (dark) Color.White else Color.Black,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                fontSize = getNonScaledSp(utils.size14to20)
                                            )
                                        )),
                                    lineHeight = if(isTablet) 28.sp else 25.sp,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(10.dp),
                                    color = if (dark) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular)), fontSize = getNonScaledSp(utils.size14to20), fontStyle = MaterialTheme.typography.body1.fontStyle

                                )
                            }

                            item {
                                // Bottom gap is twice the padding: 80dp on a tablet and 100dp
                                // otherwise, which clears the navigation bar overlaid at the
                                // bottom.
                                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(utils.activity!!)) 40.dp else 50.dp))
                            }
                    }

                    // Aligned to the top of the Box and rounded at the bottom corners. Its colour
                    // follows the same rule as the status bar above.
                    TopAppBar(
                        modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                            .align(Alignment.TopCenter),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (dark) "#000000" else utils.sharedHelper.getString(
                                    mainActivity,
                                    utils.theme
                                )
                            )
                        ),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The on-screen back arrow only navigates back; it does not
                                    // check the share overlay the way the system back handler
                                    // does.
                                    Icon(
                                        Icons.Filled.KeyboardArrowLeft,
                                        "",
                                        tint = if (dark) Color.White else Color.Black,
                                        modifier = Modifier
                                            .size(utils.size40.dp)
                                            .noRippleClickable { navController.navigateBack() }
                                    )

                                    Box(modifier = Modifier.padding(start =10.dp)){
                                        // Shows the current law's name. It is blank until the row
                                        // effect replaces the placeholder entity.
                                        androidx.compose.material.Text(
                                            text = clicked_chapter.value.law_name,
                                            color = if (dark) Color.White else Color.Black,
                                            fontSize = getNonScaledSp(utils.size16to22),
                                            fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis,
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )
                                    }

                                }


                            }
                        }
                    }

                    // Aligned to the bottom of the Box, so the previous, favourite, share and next
                    // controls float over the scrolling text.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A 10dp strip with a shadow that separates the bar from the text
                        // scrolling under it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.Transparent)
                                .height(10.dp)
                                .shadow(elevation = 4.dp)
                        ) {
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(if (dark) 0xFF454545 else 0xFFFFFFFF)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {

                            // The previous button. At row 0 it turns light grey and does nothing,
                            // since the click handler and both colours test the same condition.
                            Box(
                                modifier = Modifier
                                    .padding(utils.size8.dp)
                                    .noRippleClickable {
                                        // Moving the row retriggers the keyed effect. The shared
                                        // index is updated too, so the screen reopens on the same
                                        // law.
                                        if (row_Number.value != 0) {
                                            row_Number.value -= 1
                                            fav_Laws_clcicked_index = row_Number.value
                                        }
                                    }
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(
                                        if (row_Number.value != 0)
                                            Color(
                                                android.graphics.Color.parseColor(
                                                    utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            )
                                        else Color(0xFFF5F5F5)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    Icons.Default.KeyboardArrowLeft, "",
                                    modifier = Modifier
                                        .size(utils.size50to60.dp)
                                        .padding(10.dp),
                                    tint = if (row_Number.value != 0) Color.White else Color(
                                        0xFFD6D6D6
                                    )
                                )
                            }

                            // Writes the negation of the current flag and then flips the local
                            // state. For example, a red heart sets the law to false in the
                            // database and turns white or black. This screen's list is not
                            // changed, so an unmarked law can still be reached with previous and
                            // next.
                            IconButton(
                                onClick = {
                                    db_viewmodel.update_favourite_ChurchLaws(
                                        clicked_chapter.value.p_id,
                                        !fav_status.value
                                    )
                                    fav_status.value = !fav_status.value
                                },
                            ) {
                                Icon(
                                    Icons.Default.Favorite,
                                    "",
                                    tint = if (fav_status.value) Color.Red else if (dark) Color.White else Color.Black
                                )
                            }

                            // Only raises customShare's target state; CustomShare is what shows
                            // the share overlay with share_text.
                            IconButton(
                                onClick = {
                                    customShare.targetState = true
                                },
                            ) {
                                Icon(
                                    Icons.Default.Share,
                                    "", tint = if (dark) Color.White else Color.Black
                                )
                            }

                            // The next button is active while the row is below the last index. For
                            // example, with 4 items row 3 fails 3 > 3, so the button greys out and
                            // ignores taps.
                            Box(
                                modifier = Modifier
                                    .padding(5.dp)
                                    .noRippleClickable {
                                        // Same bounds test as the colours below, so a tap only
                                        // moves the row when the button looks active.
                                        if ((list.size - 1) > row_Number.value) {
                                            row_Number.value += 1
                                            fav_Laws_clcicked_index = row_Number.value
                                        }
                                    }
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(
                                        if ((list.size - 1) > row_Number.value)
                                            Color(
                                                android.graphics.Color.parseColor(
                                                    utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            )
                                        else Color(0xFFF5F5F5)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    Icons.Default.KeyboardArrowRight, "",
                                    modifier = Modifier
                                        .size(utils.size50to60.dp)
                                        .padding(10.dp),
                                    tint = if ((list.size - 1) > row_Number.value) Color.White else Color(
                                        0xFFD6D6D6
                                    )
                                )
                            }

                        }
                    }
                }
            },
            mainActivity = mainActivity)
        // System back closes the share overlay first if it is showing, and leaves the screen only
        // when it is not.
        BackHandler {
            if (customShare.currentState) {
                customShare.targetState = false
            } else {
                navController.navigateBack()
            }
        }
    }

}
