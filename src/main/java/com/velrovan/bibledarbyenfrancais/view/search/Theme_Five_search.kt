/*
 * Builds a Compose search screen with an app bar, a rounded search field with clear and search
 * buttons, a button that opens a side menu of books, and a result area drawn by theme_Five_pager.
 * The typed text is held in the hilt-provided mainviewmodel as word, and every edit passes through
 * its searchKeyup method. The screen-level searchBar flag is set by the search button or the
 * keyboard Search action, and it is cleared when the field is pressed. The book menu in clickView
 * is shown while expanded is true. It lists templist, which is built from the file-level cache
 * listofBookSearch, and it closes on a scrim tap, on a book pick or on Back. Many values here are
 * top-level globals, so they outlive the composable and are shared by every screen that reads
 * them.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import android.graphics.Color.parseColor
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

var overAllcontent_size: Int = 0
var selectedTopciDetails: selectTopic? = null
var totalbookcount by mutableIntStateOf(0)
var recendSearchview: ArrayList<String> = ArrayList()
/**
 * Single interaction source shared by the search TextField and the pressed-state check in
 * theme_Five_search. Because it is top-level, a press on any field using it counts as a press
 * here.
 */
val source = MutableInteractionSource()
/**
 * Passed unchanged to theme_Five_pager. This file never reads or writes it.
 */
var Seachpause: MutableState<Boolean> = mutableStateOf(false)
/**
 * Gates both the empty LaunchedEffect and the popuperthemefive popup in theme_Five_search. The
 * popup receives this same state object, so it can clear the flag itself.
 */
val stateAll: MutableState<Boolean> = mutableStateOf(false)
/**
 * Cache of books read once from BibleViewModel.readAllbylist the first time the book menu opens
 * while it is empty. It is never cleared in this file, so later openings reuse it.
 */
var listofBookSearch: ArrayList<Book> = ArrayList()
var temptabIndex = -1
/**
 * Rows shown by the book menu. This is a plain variable rather than Compose state, so the
 * LazyColumn picks up a new list only when a state it reads, such as the loader flag, changes.
 */
var templist: ArrayList<Book> = ArrayList()

/**
 * Search input row with a weighted TextField, a clear button and a round search button. The field
 * is fully controlled: it shows word, and every change, including a clear, is reported through
 * onvalueChange, so the caller must feed the new value back as word for anything to appear. The
 * keyboard shows a Search action that runs onSearchButtonClick. Tapping the round button runs
 * onClickSearchButton instead. The onClickBookShowButton parameter is accepted but not used in the
 * body. When isTransparent is true, both indicator colours become transparent; otherwise they are
 * light grey.
 */
@Composable
fun themeSixnewTextField(
    theme: Color,
    modifier: Modifier,
    onClickSearchButton: () -> Unit,
    onClickBookShowButton: () -> Unit,
    onSearchButtonClick: (KeyboardActionScope.() -> Unit),
    isTransparent: Boolean,
    onvalueChange: (TextFieldValue) -> Unit,
    word: TextFieldValue
) {
    Row(
        modifier = modifier.padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextField(
            value = word,
            onValueChange = onvalueChange,
            modifier = Modifier.weight(1f),
            placeholder = {
                Text(
                    text = "Search",
                    color = Color.Gray
                )
            },
            trailingIcon = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The clear button exists only while there is text. For example, with "amour"
                    // typed it appears, and after one tap the parent receives an empty value and
                    // the button disappears.
                    if (word.text.isNotEmpty()) {
                        // Clearing goes through onvalueChange rather than local state, so the view
                        // model sees the empty text just like a typed edit.
                        IconButton(onClick = {
                            onvalueChange(TextFieldValue(text = ""))
                        }) {
                            Icon(
                                Icons.Rounded.Close,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                    // Clickable comes before size and padding, so the whole 40 dp box including
                    // the 3 dp end padding is tappable. Clip and background come after the
                    // padding, so the theme-coloured shape is drawn only inside it.
                    Box(
                        modifier = Modifier
                            .clickable { onClickSearchButton.invoke() }
                            .size(40.dp)
                            .padding(end = 3.dp)
                            .clip(CircleShape)
                            .background(theme),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Rounded.Search, contentDescription = null,
                            tint = Color.White,
                        )
                    }
                }
            },
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = onSearchButtonClick
            ),
            interactionSource = source,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black,
                backgroundColor = Color(parseColor("#e8e8e8")),
                cursorColor = Color.Black,
                focusedIndicatorColor = if (isTransparent) Color.Transparent else Color(parseColor("#F8F8F8")),
                unfocusedIndicatorColor = if (isTransparent) Color.Transparent else Color(parseColor("#F8F8F8"))
            )
        )
    }
}

/**
 * Search screen entry point. It reads the dark flag and the saved theme from utils.sharedHelper,
 * takes mainviewmodel from Hilt, and lays out the app bar, search row, result pager and book menu
 * inside CustomShare. A BackHandler closes open overlays before leaving the screen.
 */
@Composable
fun theme_Five_search(mainActivity: MainActivity, navController: NavHostController) {
    // True while the book menu in clickView is shown. It is set by either book button and cleared
    // by the scrim, a book pick or Back.
    val expanded = remember { mutableStateOf(false) }
    // Read once per composition and used for the field indicators and the APPTHEME 8 book button.
    // Other colour choices below query the same preference again inline.
    val isDark: Boolean = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val coroutineScope = rememberCoroutineScope()
    // Survives configuration changes through rememberSaveable. While it is true, the keyboard is
    // hidden on every recomposition and theme_Five_pager receives the flag.
    val searchBar = rememberSaveable { mutableStateOf(false) }

    val viewModel = hiltViewModel<mainviewmodel>()
    val font = FontFamily(Font(R.font.regular))
    val softKeyboardController = LocalSoftwareKeyboardController.current

    CustomShare(
        null,
        null,
        contenttest,
        {
            Box {
                Column(
                    modifier = Modifier.background(
                        Color(
                            if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) parseColor("#454545")
                            else parseColor("#f6f6f6")
                        )
                    )
                ) {
                    Box {
                        // In dark mode the bar is black. Otherwise it uses savedThemeColor, which
                        // falls back to a default when no theme string is saved.
                        TopAppBar(
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxWidth(),
                            backgroundColor = Color(
                                parseColor(
                                    if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#000000"
                                    else savedThemeColor(mainActivity)
                                )
                            )
                        ) {
                            IconButton(onClick = { navController.navigateBack() }) {
                                Icon(
                                    Icons.Rounded.ArrowBack,
                                    contentDescription = null,
                                    tint = Color.White
                                )
                            }
                            // The title size is 26 on tablets and 20 on phones, passed through
                            // getNonScaledSp.
                            Text(
                                text = "Search",
                                color = Color.White,
                                fontFamily = font,
                                fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 26 else 20)
                            )
                        }
                    }

                    if (stateAll.value) {
                        LaunchedEffect(stateAll.value) {
                        }
                    }

                    if (stateAll.value) {
                        // Shown only while stateAll is true. It receives the current search text
                        // from the view model.
                        popuperthemefive(
                            stateAll,
                            font,
                            mainActivity,
                            viewModel.word
                        )
                    }
                    // Dark mode uses black, otherwise the saved theme colour or the app type default
                    val theme = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                        parseColor("#000000")
                    } else if (
                        utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        ).isNullOrEmpty()
                    ) {
                        // The same fallback table as savedThemeColor, so without a saved theme the
                        // search button matches the app bar colour.
                        parseColor(
                            if (utils.APPTYPE == 1)
                                if (utils.APPTHEME == 5)
                                    "#043153"
                                else
                                    "#3e54af"
                            else
                                "#009000"
                        )
                    } else {
                        // A saved non-empty theme string is parsed as-is, so it must be a colour
                        // string that parseColor accepts.
                        parseColor(
                            utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Side padding is 10 dp on tablets and 5 dp on phones.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                                    end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                                ),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, top = 15.dp, bottom = 10.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A searchByTopicCategoryId value of -1 means the plain search
                                // field is fully visible. Any other value fades it to 0 over 700
                                // ms, while alphaTopic fades in the read-only text overlay below.
                                val alphaAll by animateFloatAsState(
                                    targetValue = if (searchByTopicCategoryId.value == -1) 1f else 0f,
                                    animationSpec = tween(700)
                                )
                                val alphaTopic by animateFloatAsState(
                                    targetValue = if (searchByTopicCategoryId.value != -1) 1f else 0f,
                                    animationSpec = tween(700)
                                )
                                // APPTHEME 8 draws the field flat, square and transparent. Other
                                // themes use a white card with 10 dp corners and 10 dp elevation.
                                Card(
                                    shape = if (utils.APPTHEME == 8) RoundedCornerShape(0.dp) else RoundedCornerShape(
                                        10.dp
                                    ),
                                    backgroundColor = if (utils.APPTHEME == 8) Color.Transparent else Color.White,
                                    elevation = if (utils.APPTHEME == 8) 0.dp else 10.dp,
                                    modifier = Modifier.weight(1f)
                                ) {
                                    Box {
                                        // Both the search button and the keyboard Search action
                                        // hide the keyboard and set searchBar. Edits go straight
                                        // to viewModel.searchKeyup, and the field shows
                                        // viewModel.word.
                                        themeSixnewTextField(
                                            theme = Color(theme),
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .alpha(alphaAll),
                                            onClickSearchButton = {
                                                coroutineScope.launch {
                                                    softKeyboardController?.hide()
                                                    searchBar.value = true
                                                }
                                            },
                                            onClickBookShowButton = {
                                                softKeyboardController?.hide()
                                                expanded.value = true
                                            },
                                            onSearchButtonClick = {
                                                softKeyboardController?.hide()
                                                searchBar.value = true
                                            },
                                            isTransparent = isDark,
                                            onvalueChange = {
                                                viewModel.searchKeyup(it)
                                            },
                                            word = viewModel.word
                                        )
                                        // The overlay is composed only while its alpha is above 0,
                                        // so once the fade back to the field ends it leaves the
                                        // tree. It shows the same word text in the theme colour.
                                        if (alphaTopic > 0f) {
                                            Text(
                                                text = viewModel.word.text,
                                                fontFamily = font,
                                                color = Color(theme),
                                                modifier = Modifier
                                                    .align(Alignment.CenterStart)
                                                    .padding(start = 12.dp)
                                                    .alpha(alphaTopic)
                                            )
                                        }
                                    }
                                }

                                // The book-menu button has two styles. APPTHEME 8 gets a 40 dp
                                // bordered box tinted white in dark mode or the saved theme colour
                                // otherwise. Other themes get a narrow card with a fixed blue
                                // border and tint. Both hide the keyboard and open the menu.
                                if (utils.APPTHEME == 8) {
                                    // This branch parses the saved theme string directly, without
                                    // the default fallback used by savedThemeColor.
                                    val themeColor = Color(
                                        parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                                    )
                                    Spacer(modifier = Modifier.padding(5.dp))
                                    Box(
                                        modifier = Modifier
                                            .clickable {
                                                softKeyboardController?.hide()
                                                expanded.value = true
                                            }
                                            .border(
                                                1.dp,
                                                if (isDark) Color.White else themeColor,
                                                RoundedCornerShape(8.dp)
                                            )
                                            .size(40.dp)
                                            .clip(RoundedCornerShape(8.dp)),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.read),
                                            contentDescription = null,
                                            modifier = Modifier.size(25.dp),
                                            tint = if (isDark) Color.White else themeColor
                                        )
                                    }
                                } else {
                                    // The card is 35 dp wide, 70 dp tall on tablets and 60 dp on
                                    // phones. The icon padding is 8 dp on tablets and 6 dp on
                                    // phones.
                                    Card(
                                        modifier = Modifier
                                            .height(if (utils.isTabDevice(mainActivity)) 70.dp else 60.dp)
                                            .padding(start = 6.dp, end = 4.dp)
                                            .width(35.dp)
                                            .clickable {
                                                softKeyboardController?.hide()
                                                expanded.value = true
                                            },
                                        border = BorderStroke(1.dp, Color(parseColor("#2362A9")))
                                    ) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.read),
                                            contentDescription = null,
                                            modifier = Modifier.padding(
                                                if (utils.isTabDevice(mainActivity)) 8.dp else 6.dp
                                            ),
                                            tint = Color(parseColor("#2362A9"))
                                        )
                                    }
                                }
                            }

                            // Touching the search field ends the search mode
                            if (source.collectIsPressedAsState().value) {
                                searchBar.value = false
                            }
                            // Re-runs on every recomposition while searchBar is true, so the
                            // keyboard stays hidden until a press on the field clears the flag.
                            if (searchBar.value) {
                                softKeyboardController?.hide()
                            }

                            Box(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // Receives the screen state it needs: the searchBar and
                                    // Seachpause flags, the keyboard controller, the current word,
                                    // and searchKeyup as a function reference. The view model is
                                    // also passed whole.
                                    theme_Five_pager(
                                        mainActivity,
                                        navController,
                                        searchBar,
                                        Seachpause,
                                        font,
                                        softKeyboardController,
                                        viewModel.word,
                                        viewModel::searchKeyup,
                                        viewModel
                                    )
                                }
                            }
                        }
                        // Placed after the content Column in the same full-size Box, so when the
                        // menu is open its scrim and card are drawn on top of the search screen.
                        clickView(
                            mainActivity,
                            expanded,
                            viewModel.word,
                            viewModel
                        )
                    }
                }
            }
        },
        mainActivity
    )
    // Back presses are handled in a fixed order. If the book menu is open, only the menu closes.
    // Otherwise, if customShare.targetState is true, only that flag is cleared. Only when neither
    // is true does the screen navigate back. For example, with both open, the first Back closes
    // the menu, the second clears the share flag and the third leaves.
    BackHandler(
        onBack = {
            when {
                expanded.value -> expanded.value = false

                customShare.targetState -> customShare.targetState = false

                else -> navController.navigateBack()
            }
        }
    )
}

/**
 * Returns the saved theme colour string, or a default when none is saved. APPTYPE 1 with APPTHEME
 * 5 gives "#043153", any other APPTHEME under APPTYPE 1 gives "#3e54af", and any other APPTYPE
 * gives "#009000".
 */
private fun savedThemeColor(mainActivity: MainActivity): String {
    val saved = utils.sharedHelper.getString(mainActivity, utils.theme)
    if (!saved.isNullOrEmpty()) return saved
    return if (utils.APPTYPE == 1) if (utils.APPTHEME == 5) "#043153" else "#3e54af" else "#009000"
}

/**
 * Book selection menu drawn over a scrim while expanded is true. It lists an "all books" entry
 * followed by the cached books. Tapping a row runs SearchItemClick for that book with the current
 * word, and tapping the scrim closes the menu. The title depends on the global tabIndex.
 */
@Composable
fun clickView(
    mainActivity: MainActivity,
    expanded: MutableState<Boolean>,
    word: TextFieldValue,
    mainviewmodel: mainviewmodel,
) {
    // Parsed on each composition from the saved or default theme string, and used as the row text
    // colour outside dark mode.
    val mainColor =
        Color(
            parseColor(savedThemeColor(mainActivity))
        )
    // While true, the list shows grey placeholder bars instead of book rows. It is remembered per
    // composition of clickView.
    var bookValueGettingLoader by remember {
        mutableStateOf(false)
    }
    if (expanded.value) {
        // A synthetic first row with -1 as its first field and the allbook string resource as its
        // name. It is built fresh each time the menu is composed open.
        val allbookvalue = Book(
            -1, mainActivity.resources.getString(R.string.allbook), 0, 1
        )
        // The cache is filled only when empty, from a BibleViewModel scoped to the activity. If
        // readAllbylist returns nothing, the read is tried again on the next opening.
        if (listofBookSearch.isEmpty()) {
            val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
            listofBookSearch.addAll(bibleViewModel.readAllbylist())
        }

        // Keyed on expanded.value and composed only while it is true, so the effect runs again
        // each time the menu opens. It rebuilds templist with the synthetic entry first, so a
        // cache of 3 books gives 4 rows.
        LaunchedEffect(expanded.value) {
            withContext(Dispatchers.IO) {
                bookValueGettingLoader = true
                val books = ArrayList<Book>()
                books.add(allbookvalue)
                books.addAll(listofBookSearch)
                // templist is replaced with a new list rather than changed in place, and the
                // loader flag is reset afterwards. That change of state makes the LazyColumn
                // recompose and read the new list.
                templist = books
                bookValueGettingLoader = false
            }
        }
        // The full-size scrim closes the menu on any tap, and the card sits on its end edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    expanded.value = false
                }
                .background(
                    color = ModalBottomSheetDefaults.scrimColor
                )
        ) {
            // The card width depends on APPTYPE, device and APPTHEME. APPTYPE 2 gives 280 dp on
            // tablets and 200 dp on phones. Other types give 260 or 230 dp on tablets and 230 or
            // 200 dp on phones, the larger value when APPTHEME is 8.
            Card(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(
                        if (utils.APPTYPE == 2) {
                            if (utils.isTabDevice(mainActivity)) 280.dp
                            else 200.dp
                        } else {
                            if (utils.isTabDevice(mainActivity)) {
                                if (utils.APPTHEME == 8) 260.dp else 230.dp
                            } else {
                                if (utils.APPTHEME == 8) 230.dp else 200.dp
                            }
                        }
                    ),
                backgroundColor = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) Color.Gray else if (utils.APPTHEME == 8) Color.White else Color(parseColor("#D5E9F4")),
            ) {
                Column(
                    modifier = Modifier,
                ) {

                    Box(
                        modifier = Modifier
                            .width(330.dp)
                            .height(70.dp)
                    ) {
                        Spacer(modifier = Modifier.padding(3.dp))

                        // A tabIndex of 0 shows "Bible" and 1 shows "Old Testament". Any other
                        // value, including a negative one, shows "New Testament".
                        Text(
                            text = when (tabIndex) {
                                0 -> "Bible"
                                1 -> "Old Testament"
                                else -> "New Testament"
                            },
                            modifier = Modifier.align(Alignment.Center),
                            color = if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) Color.White else Color.Black,
                            fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 24 else 20),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                    }

                    // While loading, the list shows a 10 dp spacer and 20 fixed grey bars.
                    // Otherwise it shows one row per entry in templist.
                    LazyColumn(content = {
                        if (!bookValueGettingLoader) {
                            items(templist) { book ->
                                val (_, bookName) = book
                                // Text is white in dark mode and mainColor otherwise. Each row has
                                // 10 dp padding inside its full-width click area.
                                Text(
                                    text = bookName.toString(),
                                    color = if (utils.sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    ) Color.White else mainColor,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Narrows the search to this book, searches the
                                            // current word again and closes the menu.
                                            SearchItemClick(expanded, word, mainviewmodel, book).invoke()
                                        }
                                        .padding(10.dp)
                                )
                            }
                        } else {
                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                            }
                            items(20) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 15.dp, vertical = 5.dp)
                                        .height(30.dp)
                                        .background(Color.LightGray)
                                )
                            }
                        }
                    })
                }
            }
        }
    }
}
