/*
 * Builds the search results pane for one app theme in Jetpack Compose, plus a verse card, a
 * lifecycle hook, a sliding popup, a wrapping row layout and a shimmer modifier. theme_Five_pager
 * decides what to show from the query, the topic category and the view model: recent searches, a
 * short-query prompt, a spinner, a result list or a no-data message. Whenever
 * mainviewmodel.searchDataLoader becomes true, for example after tapping a different tab with a
 * query set, a LaunchedEffect enters composition and runs searchAll on the IO dispatcher, and the
 * spinner shows for as long as that flag stays true. Public top-level state such as tabIndex and
 * searchByTopicCategoryId is read during composition, so writes to it from anywhere recompose this
 * pane.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A plain list, not snapshot state, so changing its contents never triggers recomposition.
 */
var collectionofverse = ArrayList<verse>()
/**
 * Book filter used by the search, where each tab tap writes back -1. It is a plain var, so writes
 * to it do not recompose anything.
 */
var booknum_for_search = -1
/**
 * Handed to alerttoast on every composition of theme_Five_pager.
 */
val toastSearch = mutableStateOf(false)
/**
 * Topic category for a search by topic, where -1 means none. Any other value is treated like a
 * non-empty query: recent searches are hidden, the short-query prompt is skipped and tab taps
 * start a search.
 */
val searchByTopicCategoryId: MutableState<Int> = mutableStateOf(-1)
/**
 * Selected tab, 0, 1 or 2, for the three tabs drawn when APPTYPE is 1. It is top-level snapshot
 * state delegated with by, so every composable that reads it recomposes on change. It also keeps
 * its value after theme_Five_pager leaves composition.
 */
var tabIndex by mutableStateOf(0)


/**
 * Draws the search pane for the query in word. sea must be true for results to be drawn, pause is
 * set to true on ON_PAUSE, and mainviewmodel supplies searchDataLoader, allBooksContent and
 * searchAll. Preferences are read again on every recomposition, not remembered.
 */
@Composable
fun theme_Five_pager (mainActivity: MainActivity, navController: NavHostController, sea: MutableState<Boolean>,pause: MutableState<Boolean>, fonterFamily: FontFamily,
             keyboardController: SoftwareKeyboardController?, word: TextFieldValue, onValueChange: (TextFieldValue) -> Unit,mainviewmodel: mainviewmodel
){

    val applicationContext = mainActivity
    val sharedHelper = utils.sharedHelper
    val isDarkTheme =
        sharedHelper.getBoolean(applicationContext, com.velrovan.bibledarbyenfrancais.view.utils.dark)
    // Read from the subscriptionEnable preference and passed unchanged to each result item as
    // istab.
    val istab =
        utils.sharedHelper.getBoolean(applicationContext, com.velrovan.bibledarbyenfrancais.view.utils.subscriptionEnable)
    // The stored theme string must be one that parseColor accepts, such as "#RRGGBB", or this line
    // throws on composition. The tab cards below parse the same preference again.
    val selecttheme = Color(color = android.graphics.Color.parseColor(utils.sharedHelper.getString(applicationContext, com.velrovan.bibledarbyenfrancais.view.utils.theme)))
    val coroutineScope = rememberCoroutineScope()
    // Because the key true never changes, the load runs once each time this composable enters
    // composition, off the main thread. It is cancelled if the composable leaves composition
    // first.
    LaunchedEffect(true){
        withContext(Dispatchers.IO) {
            loadReadNameAndVerses(mainActivity)
        }
    }
    // Six theme colors handed unchanged to every result item. Despite its name, this is a
    // List<Color> and not a Brush.
    val backgroundBrush = listOf(
        com.velrovan.bibledarbyenfrancais.ui.theme.one,
        com.velrovan.bibledarbyenfrancais.ui.theme.two,
        com.velrovan.bibledarbyenfrancais.ui.theme.three,
        com.velrovan.bibledarbyenfrancais.ui.theme.four,
        com.velrovan.bibledarbyenfrancais.ui.theme.five,
        com.velrovan.bibledarbyenfrancais.ui.theme.six
    )
    // Computed once per composition and passed to each result item.
    val isPortrait = ScreenOreientation(applicationContext)
    alerttoast(toastSearch, mainActivity)
    Column(
        Modifier
            .wrapContentSize()
            .background(
                if (isDarkTheme) Color(android.graphics.Color.parseColor("#454545")) else Color(android.graphics.Color.parseColor("#f6f6f6"))
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
            // The tab row exists only when APPTYPE is 1. Otherwise nothing here changes tabIndex,
            // so it keeps the last value written to it.
            if (utils.APPTYPE == 1) {
               Row(modifier = Modifier
                       .fillMaxWidth()
                       .height(60.dp)
                       .background(
                           if (isDarkTheme) Color(android.graphics.Color.parseColor("#454545")) else Color(
                               android.graphics.Color.parseColor("#f6f6f6")
                           )
                       ),
                   horizontalArrangement = Arrangement.SpaceEvenly,
                   verticalAlignment = Alignment.Top
               ) {
                   // The first tab, index 0. Each of the three tabs ignores taps while
                   // stateAll.value is true.
                   Column(
                       Modifier
                           .weight(1f)
                           .padding(8.dp)
                           .clickable(
                               enabled = !stateAll.value,
                           ) {
                               // A search starts only if there is something to search and the tab
                               // actually changes. For example, with tabIndex 0 and the query
                               // "grace", tapping tab 1 sets the loader, which composes the search
                               // effect at the bottom. Tapping tab 0 again, or any tab with an
                               // empty query and no category, only updates the selection.
                               if (word.text.isNotEmpty() || searchByTopicCategoryId.value != -1){
                                   if (tabIndex != 0){
                                       mainviewmodel.searchDataLoader.value=true
                                   }
                               }
                               tabIndex = 0
                               // Each tab tap clears the book filter, so the new tab's search is
                               // not limited to the previously chosen book.
                               booknum_for_search = -1
                           },
                       horizontalAlignment = Alignment.CenterHorizontally,
                       verticalArrangement = Arrangement.Center
                   )
                   {
                           // The selected tab is filled with the theme color and shows white text,
                           // while the other tabs are white with black text.
                           Card(
                               modifier = Modifier
                                   .fillMaxSize()
                                   .align(Alignment.CenterHorizontally),
                               backgroundColor = if (tabIndex==0) Color(android.graphics.Color.parseColor(
                                   sharedHelper.getString(
                                       applicationContext,
                                       com.velrovan.bibledarbyenfrancais.view.utils.theme
                                   )
                               )) else Color.White,
                               border = BorderStroke(1.dp ,Color.Black)
                           ) {
                               Box(modifier = Modifier.fillMaxSize()){
                                   // APPTHEME 8 uses the all_bible label for this tab, and every
                                   // other theme uses searchbible.
                                   val tabname = if(utils.APPTHEME==8) mainActivity.resources.getString(R.string.all_bible) else mainActivity.resources.getString(
                                       R.string.searchbible)
                                   Text(
                                       text = tabname,
                                       modifier = Modifier

                                           .align(Alignment.Center),
                                       color = if (tabIndex==0) Color.White else Color.Black,
                                      fontSize = getNonScaledSp(utils.fontsizefortoppar-6) ,
                                       textAlign = TextAlign.Center)
                               }
                           }


                   }
                   // The second tab, index 1, with the same loader rule as the first.
                   Column(
                       Modifier
                           .weight(1f)
                           .padding(8.dp)
                           .clickable(
                               enabled = !stateAll.value
                           ) {
                               if (word.text.isNotEmpty() || searchByTopicCategoryId.value != -1){
                                   if (tabIndex != 1){
                                       mainviewmodel.searchDataLoader.value=true
                                   }
                               }
                               tabIndex = 1
                               booknum_for_search = -1
                           },
                       horizontalAlignment = Alignment.CenterHorizontally,
                       verticalArrangement = Arrangement.Center
                   )
                   {

                           Card (
                               modifier = Modifier
                                   .fillMaxSize(),
                               backgroundColor =if (tabIndex==1) Color(android.graphics.Color.parseColor(
                                   sharedHelper.getString(
                                       applicationContext,
                                       com.velrovan.bibledarbyenfrancais.view.utils.theme
                                   )
                               )) else Color.White,
                               border = BorderStroke(1.dp ,Color.Black)
                           ) {
                               Box(modifier = Modifier.fillMaxSize()){
                                   val tabname = mainActivity.resources.getString(R.string.tabrow_oldtestament)
                                   Text(
                                       text = tabname,
                                       modifier = Modifier
                                           .padding(start = 7.dp,end=7.dp)
                                           .align(Alignment.Center),
                                       color = if (tabIndex==1) Color.White else Color.Black,
                                       fontSize =  getNonScaledSp(utils.fontsizefortoppar-6) ,
                                       textAlign = TextAlign.Center)
                               }
                           }


                   }
                   // The third tab, index 2, with the same loader rule as the first.
                   Column(
                       Modifier
                           .weight(1f)
                           .padding(8.dp)
                           .clickable(
                               enabled = !stateAll.value
                           ) {
                               if (word.text.isNotEmpty() || searchByTopicCategoryId.value != -1){
                                   if (tabIndex != 2){
                                       mainviewmodel.searchDataLoader.value=true
                                   }
                               }
                               tabIndex = 2
                               booknum_for_search = -1
                           },
                       horizontalAlignment = Alignment.CenterHorizontally,
                       verticalArrangement = Arrangement.Center
                   )
                   {
                           Card (
                               modifier = Modifier
                                   .fillMaxSize(),
                               backgroundColor =  if (tabIndex==2) Color(android.graphics.Color.parseColor(
                                   sharedHelper.getString(
                                       applicationContext,
                                       com.velrovan.bibledarbyenfrancais.view.utils.theme
                                   )
                               )) else Color.White,
                               border = BorderStroke(1.dp ,Color.Black)
                           ) {
                               Box(modifier = Modifier.fillMaxSize()){
                                   val tabname = mainActivity.resources.getString(R.string.tabrow_newtestament)
                                   Text(
                                       text = tabname,
                                       modifier = Modifier
                                           .padding(start = 7.dp,end=7.dp)
                                           .align(Alignment.Center),
                                       color = if (tabIndex==2) Color.White else Color.Black,
                                       fontSize = getNonScaledSp(utils.fontsizefortoppar-6) ,
                                       textAlign = TextAlign.Center)
                               }
                           }


                   }
               }
           }
            // Recent searches replace the results only when all three hold: the query is empty,
            // the recent list has entries and no topic category is set.
            if(word.text.isEmpty() && !recendSearchview.isNullOrEmpty() && searchByTopicCategoryId.value == -1
           ){

                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(start = 5.dp, end = 5.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){

                    if (!recendSearchview.isNullOrEmpty()){
                         Text(
                          text= mainActivity.getString(R.string.Recend_Search),
                    modifier= Modifier
                    .padding(start = 5.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                    color = if (isDarkTheme) Color.White else Color(android.graphics.Color.parseColor("#000000")),
                    fontSize = getNonScaledSp(if(com.velrovan.bibledarbyenfrancais.view.utils.isTabDevice(applicationContext))24  else 18  ),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                         textDecoration = if(utils.APPTHEME ==8) TextDecoration.None else TextDecoration.Underline
                    )
                        // Recent-search items are laid out left to right and wrap onto new rows
                        // when the width runs out. See flowLayoutMeasurePolicy.
                        FlowLayout {
                // The list is reversed before display, so its last entry comes first. Each item
                // gets onValueChange, sea and pause, and can act on the query and the flags
                // through them.
                ThemeFivePagerRecentItems (recendSearchview.reversed()
                    ,mainviewmodel,coroutineScope,mainActivity,onValueChange,sea,pause
                )
                     }
                    }
                }
            }
            else{
                // With no topic category set, the prompt shows when the query is empty or has
                // fewer than three characters. For example,
                // "ab" shows the prompt and "abc" shows results. An empty query without a category
                // reaches here only when there are no recent searches.
                if(searchByTopicCategoryId.value == -1 && (word.text.isEmpty() || word.text.count()<3)){
                    // Shown for an empty or too-short query when no category is set. The comment
                    // above explains the three-character rule.
                    Box(
                        Modifier
                            .fillMaxSize(), contentAlignment = Alignment.Center
                    ) {
                        Text(text = mainActivity.resources.getString(R.string.label_Search_to_get_result), color = if (isDarkTheme) Color(android.graphics.Color.parseColor("#f6f6f6")) else Color(android.graphics.Color.parseColor("#454545")),

                            fontSize = getNonScaledSp(utils.fontsizefortoppar), fontWeight = FontWeight.Bold, fontFamily = fonterFamily
                        )}

                }else {
                    Box(
                        Modifier
                            .fillMaxSize()
                    ) {
                        // The spinner covers everything else while searchDataLoader is true. The
                        // result list and the no-data text are drawn only once the flag is false
                        // again.
                        if (mainviewmodel.searchDataLoader.value) {
                            Column(
                                Modifier
                                    .fillMaxSize()
                                    .background(
                                        if (isDarkTheme) Color(android.graphics.Color.parseColor("#454545")) else Color(
                                            android.graphics.Color.parseColor("#f6f6f6")
                                        )
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator()
                            }
                        } else {
                            Column(
                                Modifier
                                    .fillMaxSize()
                                    .background(
                                        if (isDarkTheme) Color(android.graphics.Color.parseColor("#454545")) else Color(
                                            android.graphics.Color.parseColor("#f6f6f6")
                                        )
                                    ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // While sea.value is false, this column is left empty and shows
                                // only its background.
                                if (sea.value) {
                                    // A zero totalbookcount shows the no-data message even if
                                    // allBooksContent still holds entries.
                                    if (totalbookcount != 0) {
                                        val listState = rememberLazyListState()
                                        LazyColumn(state = listState) {
                                            // Guards against building the list when
                                            // allBooksContent is empty, which leaves an empty
                                            // LazyColumn.
                                            if(mainviewmodel.allBooksContent.size>0){
                                                // Each index is handed to ThemeFivePagerItem, which
                                                // reads allBooksContent[index] directly.
                                                items(mainviewmodel.allBooksContent.size) {index ->
                                                    ThemeFivePagerItem(
                                                        mainActivity,
                                                        istab,
                                                        isDarkTheme,
                                                        mainviewmodel,
                                                        selecttheme,
                                                        coroutineScope,
                                                        navController,
                                                        keyboardController,
                                                        backgroundBrush,
                                                        word,
                                                        isPortrait,
                                                        fonterFamily
                                                    )(this, index)
                                                }
                                            }
                                        }
                                    }  else {
                                        // Message shown when totalbookcount is 0.
                                        Column(
                                            Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally,
                                            verticalArrangement = Arrangement.Center
                                        ) {
                                            Text(
                                                text = mainActivity.resources.getString(R.string.label_No_data_found), color = if (isDarkTheme) Color(android.graphics.Color.parseColor("#f6f6f6")) else Color(android.graphics.Color.parseColor("#454545")),

                                                fontSize = getNonScaledSp(utils.fontsizefortoppar), fontWeight = FontWeight.Bold, fontFamily = fonterFamily
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
    }
    // The effect exists only while the flag is true. Its key is therefore always true inside the
    // if, and changing word alone does not restart it. A new search runs each time the flag goes
    // from false back to true, because the effect leaves and re-enters composition. If the flag
    // turns false mid-search, the effect leaves composition and its coroutine is cancelled.
    if (mainviewmodel.searchDataLoader.value){
        LaunchedEffect(mainviewmodel.searchDataLoader.value){
            withContext(Dispatchers.IO) {
                // searchAll gets the word value captured when the effect started.
                mainviewmodel.searchAll(word)
            }
        }
    }
    // Only ON_PAUSE is handled: it sets pause to true. Nothing in this function sets it back to
    // false.
    ComposableLifecycle() { _, event -> if (event == Lifecycle.Event.ON_PAUSE) {
        pause.value = true
    } }
}

/**
 * A tinted card showing one verse, its book line and Copy, Read and Share buttons. A non-empty b
 * takes precedence over the annotated string, and if both are absent only booknameAndDetails is
 * shown. istab reduces the verse font size and enlarges the icons.
 */
@Composable
fun themeEightSearchContentView(
    theme: Color,
    b:String?="",
    booknameAndDetails: String,
    string: AnnotatedString? = null,
    mainActivity: MainActivity,
    onClickCopyButton: () -> Unit,
    onClickReadButton: () -> Unit,
    onClickShareButton: () -> Unit,
    istab: Boolean
) {
    // Clipping before the background rounds the tinted fill to 12 dp corners.
    Box(modifier = Modifier
        .padding(15.dp)
        .clip(RoundedCornerShape(12.dp))
        .shadow(0.dp)
        .fillMaxWidth()
        .background(theme.copy(0.1f).compositeOver(Color.White))
    ){
        Column(
            modifier = Modifier

                .shadow(0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.padding(5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){

                // Inner white panel that holds the verse and the book line, with 15 dp between
                // them.
                Column(modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start)
                {
                    // An empty or null b falls through to the annotated string.
                    if (!b.isNullOrEmpty()) {
                        Text(
                            text=b,modifier= Modifier
                                .padding(20.dp),
                            color = Color.Black,
                            fontSize = getNonScaledSp( if (istab) utils.textcontent - 5  else utils.textcontent ),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,

                            style = TextStyle(
                                textDirection = if ( mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                            )

                        )
                    } else {
                        if (string != null) {
                            Text(
                                text=string,modifier= Modifier
                                    .padding(20.dp),
                                color = Color.Black,
                                fontSize = getNonScaledSp( if (istab) utils.textcontent - 5  else utils.textcontent ),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Justify,

                                style = TextStyle(
                                    textDirection = if ( mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                                )

                            )
                        }
                    }
                    // The book line always uses the full textcontent size and is aligned to the
                    // end edge.
                    Text(
                        text = booknameAndDetails,
                        modifier=Modifier
                            .fillMaxWidth(),
                        color = Color.Black,
                        fontSize = getNonScaledSp(utils.textcontent),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.End
                    )

                }

            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Each button forwards its click straight to the caller's lambda. Its icon is
                // tinted with theme and is 19 dp on a tablet or 16 dp otherwise.
                IconButton(onClick = onClickCopyButton){
                   Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                       Icon(painter = painterResource(id = (R.drawable.copy)), contentDescription = null, Modifier.size(if (istab) 19.dp else 16.dp),tint= theme)
                       Spacer(Modifier.padding(4.dp))
                       Text(
                           text = "Copy",
                           fontWeight = FontWeight.Bold,
                           fontFamily = FontFamily(Font(R.font.regular))
                       )
                   }
                }

                // Same layout as Copy, wired to onClickReadButton.
                IconButton(onClick = onClickReadButton){
                     Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                         Icon(painter = painterResource(id = (R.drawable.read)), contentDescription = null, Modifier.size(if (istab) 19.dp else 16.dp),tint= theme)
                         Spacer(Modifier.padding(4.dp))
                         Text(
                             text = "Read",
                             fontWeight = FontWeight.Bold,
                             fontFamily = FontFamily(Font(R.font.regular))
                         )
                     }
                }

                // Same layout as Copy, wired to onClickShareButton.
                IconButton(onClick = onClickShareButton){
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Icon(painter = painterResource(id = (R.drawable.share)), contentDescription = null, Modifier.size(if (istab) 19.dp else 16.dp),tint= theme)
                        Spacer(Modifier.padding(4.dp))
                        Text(
                            text = "Share",

                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

            }

        }
    }
}



/**
 * Calls onEvent for each lifecycle event of lifecycleOwner, which defaults to the current
 * LocalLifecycleOwner, while this composable is in composition.
 */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on the owner: if a different owner is passed, the old observer is removed and a new
    // one is registered. Because the key is only the owner, the observer keeps calling the onEvent
    // captured when the effect started.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }

        // When an observer is added, LifecycleRegistry replays the events up to the owner's
        // current state, so onEvent can receive events that happened before this composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the composable leaves composition stops callbacks into a
        // composable that is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}



/**
 * A popup anchored at the top start that slides its content in and out as state.value changes.
 */
@Composable
fun popuperthemefive(state: MutableState<Boolean>, fonterFamily: FontFamily, mainActivity: MainActivity, word: TextFieldValue) {
    Popup(alignment = Alignment.TopStart

    ) {
        val animationduration = 1000

        // Enter starts one full content height above the final position and exit moves back up by
        // the same amount. Each slide takes 1000 ms.
        AnimatedVisibility(visible = state.value,
            enter = slideInVertically(animationSpec = tween(animationduration), initialOffsetY = { -it }),
            exit = slideOutVertically(animationSpec = tween(animationduration), targetOffsetY = { -it })
        ) {
            // Content() is called on a Theme_Five_pagerPopupContent built from the query, the
            // activity and the font.
            with(Theme_Five_pagerPopupContent(word, mainActivity, fonterFamily)) { Content() }
        }
    }
}

/**
 * Wraps its children left to right and starts a new row when the next child would exceed the
 * maximum width.
 */
@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = flowLayoutMeasurePolicy()
    )
}

/**
 * Measure policy behind FlowLayout. It packs children greedily into rows, makes each row as tall
 * as its tallest child and stacks the rows from the top.
 */
fun flowLayoutMeasurePolicy(): MeasurePolicy = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Clearing minWidth lets each child take its own width instead of being stretched to the
        // parent's minimum, while maxWidth still caps it.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
        var currentRow = mutableListOf<Placeable>()
        var currentRowWidth = 0

        val rows = mutableListOf<List<Placeable>>()

        // A child joins the current row if the row still fits. With maxWidth 300 and widths 120,
        // 150 and 80: 120 and 150 share a row (270), and 270 + 80 = 350 exceeds 300, so the
        // 80-wide child starts a second row.
        placeables.forEach { placeable ->
            if (currentRowWidth + placeable.width <= constraints.maxWidth) {
                currentRow.add(placeable)
                currentRowWidth += placeable.width
            } else {
                // The finished row is saved and the child that did not fit opens the next one, so
                // a row is never left with no children after the first child is placed.
                rows.add(currentRow)
                currentRow = mutableListOf(placeable)
                currentRowWidth = placeable.width
            }
        }
        // The last row is never closed inside the loop, so it is added here. With no children,
        // this adds one empty row with height 0.
        rows.add(currentRow)

        // The total height is the sum of the row heights. Continuing the example with heights 40,
        // 50 and 30, the rows are 50 and 30 tall, so the total is 80.
        val totalHeight = rows.sumOf { row -> row.maxOfOrNull { it.height } ?: 0 }
        // The layout always takes the full maxWidth, however narrow the rows are.
        return layout(constraints.maxWidth, totalHeight) {
            var yOffset = 0
            rows.forEach { row ->
                var xOffset = 0
                row.forEach { placeable ->
                    placeable.place(xOffset, yOffset)
                    xOffset += placeable.width
                }
                // The next row starts below the tallest child of this row. Shorter children in a
                // row stay aligned to its top.
                yOffset += row.maxOfOrNull { it.height } ?: 0
            }
        }
    }
}


 /**
  * Paints a gradient band that sweeps across the element again and again. The band is as wide as
  * the element, and it restarts from the left every 1000 ms by default.
  */
 fun Modifier.shimmerEffect(
    color: List<Color> = listOf(
        Color(0xFFB9B5B5),
        Color(0xFF837F7F),
        Color(0xFFC2C1C1),
    ),
    animationSpec: DurationBasedAnimationSpec<Float> = tween(1000),
): Modifier {
    // composed gives each element that uses this modifier its own size state and its own infinite
    // transition.
    return composed {
        // Zero until the first layout pass. Until then the gradient has zero length and the
        // animation runs between 0 and 0.
        var size by remember {
            mutableStateOf(IntSize.Zero)
        }

        // The band start runs from -2 to 2 times the width. With a width of 200, it runs from -400
        // to 400, so the 200-wide band starts fully off the left edge and ends past the right
        // edge.
        val startOffsetX by rememberInfiniteTransition().animateFloat(
            initialValue = -2 * size.width.toFloat(),
            targetValue = 2 * size.width.toFloat(),
            animationSpec = infiniteRepeatable(
                animation =  animationSpec
            )
        )

        // The gradient runs diagonally from (x, 0) to (x + width, height). Outside the band, the
        // default clamp tile mode extends the first color to the left and the last color to the
        // right.
        background(
            brush = Brush.linearGradient(
                colors = color,
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            )
        )
            .onGloballyPositioned {
                // Writing the measured size to state recomposes the modifier, which restarts the
                // animation range with the real width.
                size = it.size
            }
    }
}
