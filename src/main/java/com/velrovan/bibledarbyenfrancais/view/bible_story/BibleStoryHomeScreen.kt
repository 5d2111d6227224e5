/*
 * Drives the Bible story home screen: at composition time it decides whether to fetch categories
 * and questions over the network, stores the results in local tables through activity-scoped view
 * models, and draws the top bar, question cards, loader and empty state. BibleStoryHomeScreen
 * calls categoryApiAndUpdateCategoryApiCall on every recomposition while online, and file-level
 * flags such as insertCatApicall and cat_update_call keep those Retrofit requests from being
 * enqueued again. categoryInsertApiCall writes the fetched categories and then calls
 * subCategoryInsertApiCall for the first stored category, while categoryUpdateApiCall and
 * subCategoryUpdate append rows newer than the last stored id. Results reach the UI only through
 * MutableState<Boolean> flags handed in by the screen and through the top-level categoryId and
 * categoryName. tabScales or mobileScales must run before content is drawn, because the cards read
 * their sizes from the utils fields these functions set.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import kotlin.jvm.internal.Ref
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_category
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_question_list
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import kotlin.collections.first
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.blue1
import com.velrovan.bibledarbyenfrancais.ui.theme.blue3
import androidx.compose.foundation.background
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.LibraryBooks
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory.appid
import retrofit2.Response
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Category.update_category

private var responceQuestiobycatid: questionidbycatid? = null
private var responceUpdateQuestionList: update_question_list? = null
/**
 * Reset to false, together with questionapicall, when the top bar's back icon is tapped.
 */
var subcatapicall = false
/**
 * Must still be 0 for BibleStoryHomeScreen to schedule the first-run scroll animation; that screen
 * only reads it.
 */
var onetimeScrollview = 0
/**
 * Name of the category whose questions are loaded first; set from the first stored category row in
 * categoryApiAndUpdateCategoryApiCall and from the first response item in categoryInsertApiCall.
 */
var categoryName=""
/**
 * Backed by Compose snapshot state, so a composition that reads it, such as the LaunchedEffect key
 * in BibleStoryHomeScreen, recomposes when an API callback assigns a new id; it stays empty until
 * a category is known.
 */
var categoryId by mutableStateOf("")
/**
 * Set true when a question list request answers with HTTP 200 in subCategoryInsertApiCall and
 * reset to false by the back icon, so it records whether questions were fetched during this visit.
 */
var questionapicall=false

// Scrolls so the item at index sits in the middle of the viewport; if it is not visible, scrolls to it instead.
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope, duration: Int = 700) {
    // The item's position is read from the layout when the function is called, before the
    // coroutine starts, so the scroll distance reflects where the item was at that moment.
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {

        itemInfo?.let {
            val itemOffset = it.offset
            val itemSize = it.size
            // viewportEndOffset serves as the viewport height, which equals the visible height
            // when the viewport starts at offset 0.
            val parentHeight = this@animateScrollAndCentralizeItem.layoutInfo.viewportEndOffset
            val parentCenter = parentHeight / 2
            val itemCenter = itemOffset + itemSize / 2
            // Positive offsets scroll forward and negative ones back; for example an item at
            // offset 300 with size 200 in a 1000 px viewport has its center at 400 against a
            // viewport center of 500, so the list scrolls by -100.
            val offset = itemCenter - parentCenter
            animateScrollBy(
                value = offset.toFloat(),
                animationSpec = tween(duration, easing = LinearEasing)
            )
        } ?: run {
            // With no layout info for the index there is no distance to compute, so the list
            // animates the item to the start of the viewport rather than to its center.
            animateScrollToItem(index)
        }
    }
}
/**
 * Wires the story list screen together: it reads the local categories, starts network fetches on
 * recomposition when online, applies the device size profile, and hands every state holder to
 * BibleStoryHomeScreenContent inside a Scaffold whose top bar is CustomeTopBar. The MutableState
 * flags created here are passed by reference to the API helpers, which flip them from Retrofit
 * callbacks to switch between loader, list and empty states.
 */
@Composable
fun BibleStoryHomeScreen(navHostController: NavHostController,mainActivity: MainActivity,subCatName: String = "Stories") {
    // Connectivity is sampled once and kept across recompositions by remember; the check guarding
    // the network call below is instead evaluated on every recomposition.
    val internet = remember { mutableStateOf(checkForInternet(mainActivity)) }

    val adialog = remember { mutableStateOf(false) }
    val pageloader = remember { mutableStateOf(false) }
    val bottomloader = remember { mutableStateOf(false) }
    val questionbycatapirun = remember { mutableStateOf(false) }



    // ViewModelProvider keyed on the activity returns the same instance for each class on every
    // recomposition and on every screen that uses the activity as owner, so state held in these
    // view models outlives this composable.
    val viewModels_questiobycatid = ViewModelProvider(mainActivity).get(viewmodel_questiobycatid::class.java)
    val viewModels_update_question_list = ViewModelProvider(mainActivity).get(viewmodel_update_question_list::class.java)
    val dbviewmodels_question_page = ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    val lazyListState = rememberLazyListState()
    val dbviewmodels_Category = ViewModelProvider(mainActivity).get(dbviewmodel_category::class.java)
    // Re-read from the category table on every recomposition, so the branch taken in
    // categoryApiAndUpdateCategoryApiCall follows whatever rows exist at that moment.
    var categorylist = dbviewmodels_Category.display()

    val viewModels_new = ViewModelProvider(mainActivity).get(viewmodel_new::class.java)
    val newflag = remember { mutableStateOf(false) }
    val newapiresponce = remember { mutableStateOf(false) }
    val updateapiresponce = remember { mutableStateOf(false) }
    val viewModels_update_category = ViewModelProvider(mainActivity).get(viewmodel_update_category::class.java)
    val scope = rememberCoroutineScope()
    // The first-run scroll hint is only set up while the stored preference flag is false and
    // onetimeScrollview is still 0.
    if (!utils.sharedHelper.getBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView") && onetimeScrollview == 0) {
        // The key is a single Boolean, so the effect runs on first composition and restarts only
        // when the combined condition flips between true and false; it includes whether questions
        // exist locally for the current categoryId, which ties restarts to category loading.
        LaunchedEffect(key1 = !utils.sharedHelper.getBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView") && !newapiresponce.value&& !adialog.value&& !dbviewmodels_question_page.displayquestionbyid(categoryId).isEmpty()) {
            if(!categorylist.isEmpty() && categorylist.size>=2) {
                // Launching on the remembered scope rather than in the effect's own scope means a
                // key change that cancels the effect does not cancel an animation already running;
                // at least two categories are required before it starts.
                scope.launch {
                    animateFirstStory(lazyListState,mainActivity)
                }
            }
        }
    }
    // Runs on every recomposition while online; the guard flags inside the called function are
    // what stop it from enqueueing the same requests again.
    if (checkForInternet(mainActivity)) {
        categoryApiAndUpdateCategoryApiCall(
            categorylist,
            dbviewmodels_Category,
            internet,
            newapiresponce,
            mainActivity,
            updateapiresponce,
            viewModels_new,
            newflag,
            viewModels_update_category,
            viewModels_questiobycatid,
            dbviewmodels_question_page
        )
    }
    // Must run before the Scaffold content, because the cards and icons read their sizes from the
    // utils fields written here.
    if (utils.isTabDevice(mainActivity)) {
        tabScales()
    } else {
        mobileScales()
    }
    // The dark-mode preference is read from storage on each recomposition and drives both the
    // Scaffold background and the top bar colors.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val backgroundColor = if (isDark) Color.Black else Color.White

    Scaffold(
        topBar = {
            CustomeTopBar(isDark, subCatName, navHostController)
        },
        backgroundColor = backgroundColor,
        content = { padding ->
            BibleStoryHomeScreenContent(internet, mainActivity, isDark,newapiresponce,Ref.ObjectRef<List<category_table>>().apply { element = categorylist },dbviewmodels_Category,lazyListState,
                dbviewmodels_question_page,
                viewModels_update_question_list,
                    adialog, viewModels_questiobycatid,
                bottomloader,questionbycatapirun,pageloader,scope,navHostController,subCatName)(padding)
        },

        )

    // With enabled set to false this handler does not intercept the system back press, so its
    // lambda does not run and back goes to whichever handler comes next.
    BackHandler(enabled = false) {
        navHostController.navigateBack()
    }
}

// Shows the items as a two-column grid in landscape and as a single column otherwise.
@Composable
fun <T> LanscapeSupprotListUI(
    isLandscape: Boolean,
    data: List<T>, itemUI: @Composable (index: Int, vale: T) -> Unit,
    modifier: Modifier
) {

    // Both branches hand the same index to itemUI, so callers can index into data whatever the
    // orientation; the grid always uses exactly two fixed columns.
    if (isLandscape) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier
        ) {
            itemsIndexed(data) { index, item ->
                itemUI(index, item)
            }
        }
    } else {
        LazyColumn(
            modifier = modifier
        ) {
            itemsIndexed(data) { index, item ->
                itemUI(index, item)
            }
        }
    }

}

/**
 * Shows a fixed 450 by 510 dp card dialog while showDialog is true. The dismiss request is
 * ignored, so tapping outside or pressing back does not close it; only onclickDismissButton,
 * handed to MarkUsReadFavouriteContent, lets the caller set showDialog to false.
 */
@Composable
fun MarkUsReadFavourite(
    showDialog: Boolean,
    mainActivity: MainActivity,
    onclickDismissButton: () -> Unit,
    toast: String
) {
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { },
            buttons = {
                Card(
                    modifier = Modifier
                        .height(510.dp)
                        .width(450.dp),
                    shape = RoundedCornerShape(20.dp),

                    ) {
                    MarkUsReadFavouriteContent(mainActivity, toast, onclickDismissButton)

                }
            }
        )
    }
}


/**
 * Chooses which category requests to start from the state of the local category table, and is
 * called from composition, so it must tolerate being called repeatedly. From BibleStoryHomeScreen,
 * progresscheck is newapiresponce, checknodata is updateapiresponce and nullsafetycheck is
 * newflag. An empty table triggers a first full fetch; a filled table triggers one refetch plus an
 * update fetch, guarded by cat_update_call.
 */
fun categoryApiAndUpdateCategoryApiCall(
    dbList: List<category_table>,
    localdbCatogory: dbviewmodel_category,
    network: MutableState<Boolean>,
    progresscheck: MutableState<Boolean>,
    mainActivity: MainActivity,
    checknodata: MutableState<Boolean>,
    viewmodeObjNew: viewmodel_new,
    nullsafetycheck: MutableState<Boolean>,
    viewmodeObjUpdateCategory: viewmodel_update_category,
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    localdbQuestion: dbviewmodel_question_page
) {
    when (dbList.isEmpty()) {

        true -> {

            // insertCatApicall is set before the request is enqueued, so the recomposition caused
            // by progresscheck turning true does not start a second fetch; the request goes out
            // only when the remembered connectivity flag is true.
            if (network.value && !insertCatApicall) {
                insertCatApicall = true
                progresscheck.value = true
                categoryInsertApiCall(
                    mainActivity, viewmodeObjNew, localdbCatogory,
                    progresscheck, checknodata, dbList.isEmpty(), viewmodeObjQuestionbycatid,
                    localdbQuestion
                )

            }
        }
        false -> {
            if (localdbCatogory.display().isNotEmpty()) {

                if (!cat_update_call) {
                    // dbList is non-empty here, so the value passed as isEmpty is true and the
                    // fetched categories are written again, with ids already stored going through
                    // deletecatgory before insert.
                    categoryInsertApiCall(
                        mainActivity, viewmodeObjNew, localdbCatogory,
                        progresscheck, checknodata, dbList.isNotEmpty(), viewmodeObjQuestionbycatid,
                        localdbQuestion
                    )
                    // categoryId and categoryName are taken from the first stored row
                    // synchronously, before either request answers, so the screen has a category
                    // to show questions for right away.
                    categoryId = localdbCatogory.display().first().categoryId
                    categoryName = localdbCatogory.display().first().categoryName
                    // Set after both requests are enqueued, so later recompositions with a filled
                    // table go straight to hiding the loader.
                    cat_update_call = true
                    categoryUpdateApiCall(
                        localdbCatogory, progresscheck, nullsafetycheck, mainActivity,
                        viewmodeObjUpdateCategory, dbList
                    )

                }
                // Runs on every call that finds stored categories, so with a filled table the
                // loader is hidden and nullsafetycheck is raised without waiting for any response.
                progresscheck.value = false
                nullsafetycheck.value = true

            }
        }
    }
}

// One clickable question card: its image, its title, and the read and favourite markers.
@Composable
fun Lazyitemss(
    mCheckedState: Boolean,
    itemlist: List<questionpage>,
    index: Int,
    localdbQuestion: dbviewmodel_question_page,
    onclick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole card is the click target, and mCheckedState picks dark gray with white text or
        // blue3 with black text.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onclick()
                },
            backgroundColor = if (mCheckedState) Color.DarkGray else blue3,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .clip(RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the image receives the caller's modifier; coil shows the same
                    // placeholder drawable while loading and on error, at a side length from
                    // utils.size70to80, which is 80 dp on tablets and 70 dp on phones.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = itemlist[index].questionImage,
                            placeholder = painterResource(id = R.drawable.placeholder_reading_plan),
                            error = painterResource(id = R.drawable.placeholder_reading_plan)
                        ),
                        contentDescription = "",
                        modifier = modifier
                            .size(utils.size70to80.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // The title column and the trailing icon row split the width left after the image
                // in the ratio 2 to 0.5, so the title gets four fifths of it; the title area is at
                // least 90 dp tall.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .heightIn(90.dp, Dp.Infinity),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = itemlist[index].questionName,
                        modifier = Modifier
                            .padding(5.dp),
                        color = if (mCheckedState) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.card_text_size)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = 10.dp, bottom = 10.dp)
                        .weight(0.5f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both markers are looked up in the question table by questionId each time the
                    // card composes; either, both or neither icon may appear, each sized by
                    // utils.questionpage_markfavicon.
                    if (localdbQuestion.getMarkasReadStatus(itemlist[index].questionId)) {
                        Icon(
                            painter = painterResource(R.drawable.check_story2),
                            contentDescription = "check",
                            modifier = Modifier
                                .size(utils.questionpage_markfavicon.dp),
                            tint = blue1
                        )
                    }
                    if (localdbQuestion.getFavoriteStatus(itemlist[index].questionId)) {
                        Icon(
                            painter = painterResource(R.drawable.ic_rate_us),
                            contentDescription = "star",
                            modifier = Modifier
                                .size(utils.questionpage_markfavicon.dp),
                            tint = Color(0xFFFFC41F)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-screen centered spinner whose background follows the stored dark-mode preference, read
 * through the current context rather than passed in.
 */
@Composable
fun Progressbar2() {
    val context = LocalContext.current
    val nightMode = utils.sharedHelper.getBoolean(context, utils.dark)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (nightMode) Color.Black else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Full-screen empty state with an image and a fixed message; only the text color depends on
 * nightMode, and the background is left to the parent.
 */
@Composable
fun No_datafound_message(nightMode: Boolean){
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.popup_backupimage),
            contentDescription = "nodatafound",
            modifier = Modifier.size(150.dp)
        )

        Text(
            text = "NO DATA FOUND",
            color = if (nightMode) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.rateus_content)
        )
    }
}


// The CustomeTopBar composable draws the top app bar
// with the back button, the title and the search and library buttons.
@Composable
fun CustomeTopBar(
    isDark: Boolean,
    title: String,
    navHostController: NavHostController
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 10.dp,
        bottomStart = 10.dp
    )
    // In light mode the bar color comes from a stored theme string given to
    // android.graphics.Color.parseColor, which accepts forms such as #RRGGBB and throws
    // IllegalArgumentException for a string it cannot parse; dark mode uses dark gray.
    TopAppBar(
        modifier = Modifier
            .clip(shape = shape)
            .height(65.dp),
        contentColor = Color.White,
        elevation = 0.dp,
        backgroundColor = if (isDark) Color.DarkGray
        else Color(
            android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        ),
        contentPadding = PaddingValues(
            horizontal = 7.dp,
            vertical = 7.dp
        )

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The inner icon Row carries no weight, so it is measured first at its natural width;
            // the remaining width is split 0.5 to 5 between this back-icon box and the title box,
            // giving the title ten elevenths of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .weight(0.5f),
                contentAlignment = Alignment.CenterStart

            ) {


                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                    contentDescription = "backIcon",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .noRippleClickable {
                            // Both fetch flags are cleared before leaving, so the next visit to
                            // this screen starts with them false.
                            questionapicall = false
                            subcatapicall = false
                            navHostController.navigateBack()
                        },
                    tint = Color.White
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = title,
                    modifier = Modifier
                        .align(
                            alignment = Alignment.Center
                        ),
                    color = Color.White,
                    fontSize = utils.home_heading.getNonScaledSp(),
                    textAlign = TextAlign.Center
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This IconButton also navigates back, using a material3 icon inside the trailing
                // row.
                IconButton(
                    onClick = {

                        navHostController.navigateBack()

                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                            contentDescription = "backIcon",
                            tint = Color.White
                        )
                    }, enabled = true
                )
                // Disabled and tinted transparent, so it takes up the width of an icon button
                // without being visible or responding to taps.
                IconButton(
                    onClick = {

                        navHostController.navigateBack()

                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                            contentDescription = "backIcon",
                            tint = Color.Transparent
                        )
                    }, enabled = false
                )

                // weight(1f) lets this second copy of the title take whatever width the trailing
                // row has left after its unweighted buttons.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = Color.White,
                    fontSize = utils.home_heading.getNonScaledSp(),
                    textAlign = TextAlign.Center
                )
                // The icon is tinted transparent, so the button cannot be seen but still takes
                // taps: it clears store and then opens the story search screen.
                IconButton(
                    onClick = {
                        store.clear()
                        navHostController.navigate(route = Screen.bibleStorySearchScreen.route) {
                            // launchSingleTop keeps a repeated tap from stacking a second copy of
                            // the search destination when it is already on top of the back stack.
                            launchSingleTop = true
                        }


                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = "RightMoreVert Icon",
                            tint = Color.Transparent
                        )
                    }
                )

                // Opens the story library screen, also with launchSingleTop so repeated taps do
                // not stack copies.
                IconButton(
                    onClick = {
                        navHostController.navigate(route = Screen.biblestory_mylibrary.route) {
                            launchSingleTop = true
                        }
                    },
                    content = {
                        androidx.compose.material3.Icon(
                            imageVector = Icons.AutoMirrored.Outlined.LibraryBooks,
                            contentDescription = "RightLibrary Icon",
                            tint = Color.White
                        )
                    }
                )

            }
        }
    }
}

/**
 * Writes the tablet size profile into the shared utils fields; nothing is returned, and every
 * screen that reads these fields sees the values until mobileScales overwrites them. For example
 * card titles use 23 against 18 on phones, and question markers 35 dp against 22.
 */
fun tabScales() {
    utils.iconsize_bottombar = (50)
    utils.home_bottom_padding = (85)
    // Read by CustomeTopBar through getNonScaledSp for both title texts.
    utils.home_heading = (25)
    // Read by Lazyitemss through getNonScaledSp for the question title.
    utils.card_text_size = (23)
    utils.setting_iconsize = (55)
    utils.setting_fontsize = (25)
    utils.setting_iconsize2 = (30)
    utils.setting_arrowicon = (40)
    utils.Rateus_cardsize = (400)
    utils.rateus_content = (20)
    utils.Home_cardimagesize = (250)
    utils.Home_cardcount = (3) //3

    utils.themetick_iconsize = (80)

    // Read by Lazyitemss for the size of the read and favourite icons.
    utils.questionpage_markfavicon = (35)
    utils.bottombar_icontext = (15)
    utils.Fontselect_cardsize = (350)
    utils.Reset_fontsize = (20)
    utils.Reset_fontsize2 = (15)
    utils.Home_bottom_icon = (30)
    utils.Home_fontsize = (18)
    utils.Dropdown_offset = (550)

    utils.Styleselect_font = (17)
    utils.Style3icon = (75)
    utils.Style4icon = (85)
    utils.Style6_cardheight = (130)
    utils.Style6_cardhwidth = 350
    utils.Style6_icon = 160
    utils.Style8_font = 22
    utils.Style9_img = 70
    utils.Style10_icon = 110
    utils.Style11_icon = 155
    utils.Style11_height = 235
    utils.Style11_with = 250
    utils.Style11_padding = 135

    utils.size45to55 = (55)
    utils.size65to90 = (90)
    utils.size70to95 = (95)
    // Read by Lazyitemss as the side length of the question image.
    utils.size70to80 = (80)
    utils.size300to500 =(500)

    utils.themecardcount = (4)
    utils.size15to17 = (17)
    utils.size200to250 = (350)
    utils.size50to65 = (65)
    utils.size15to25 = (25)
    utils.size40to70 = (70)
    utils.size215to315 = (295)
    utils.size220to320 = (320)
    utils.size110to280 = (280)
    utils.size10to100 = (100)
    utils.size240to340 = (340)
    utils.size250to350 = (400)
    utils.size30to50 = (50)
    utils.size150to250 = (250)
    utils.size90to150 = (150)
    utils.size150to180 = (180)
    utils.size125to180 = (180)
    utils.size300to400 = (400)
    utils.size50to60 = (60)
    utils.size160to330 = (330)
    utils.size200to400 = (400)
    utils.size90to110 = (110)
    utils.size20to25 = (25)
    utils.size13to23 = (23)
    utils.size20to40 = (200)
    utils.size10to30 = (30)
}

/**
 * Writes the phone size profile; it assigns the same set of utils fields as tabScales, so
 * switching between the two profiles leaves no value from the other behind.
 */
fun mobileScales() {
    utils.iconsize_bottombar = (40)
    utils.home_bottom_padding = (70)
    utils.home_heading = (20)
  utils.card_text_size = (18)
    utils.setting_iconsize = (35)
    utils.setting_fontsize = (20)
    utils.setting_iconsize2 = (20)
    utils.setting_arrowicon = (30)
    utils.Rateus_cardsize = (280)
    utils.rateus_content = (15)
    utils.Home_cardimagesize = (195)
    utils.Home_cardcount = (2) //2

    utils.themetick_iconsize = (65)

    // Phone size for the read and favourite icons drawn by Lazyitemss.
    utils.questionpage_markfavicon = (22)
    utils.bottombar_icontext = (10)

    utils.Fontselect_cardsize = (250)
    utils.Reset_fontsize = (15)
    utils.Reset_fontsize2 = (13)
    utils.Home_bottom_icon = (25)
    utils.Home_fontsize = (16)
    utils.Dropdown_offset = (250)

    utils.Styleselect_font = (12)
    utils.Style3icon = (45)
    utils.Style4icon = (60)
    utils.Style6_cardheight = (85)
    utils.Style6_cardhwidth = 235
    utils.Style6_icon = 89
    utils.Style8_font = 17
    utils.Style9_img = 55
    utils.Style10_icon = 100
    utils.Style11_icon = 110
    utils.Style11_height = 130
    utils.Style11_with = 210
    utils.Style11_padding = 80

    utils.size45to55 = (45)
    utils.size65to90 = (65)
    utils.size70to95 = (70)
    // Phone side length for the question image in Lazyitemss.
    utils.size70to80 = (70)
    utils.size300to500 =(300)

    utils.themecardcount = (2)
    utils.size15to17 = (15)
    utils.size200to250 = (200)
    utils.size50to65 = (50)
    utils.size15to25 = (15)
    utils.size40to70 = (40)
    utils.size215to315 = (222)
    utils.size220to320 = (220)
    utils.size110to280 = (110)
    utils.size10to100 = (100)

    utils.size240to340 = (200)
    utils.size250to350 = (250)
    utils.size30to50 = (30)
    utils.size150to250 = (170)
    utils.size90to150 = (90)
    utils.size150to180 = (150)
    utils.size125to180 = (125)
    utils.size300to400 = (300)
    utils.size50to60 = (50)
    utils.size160to330 = (160)
    utils.size200to400 = (200)
    utils.size90to110 = (90)
    utils.size20to25 = (20)
    utils.size13to23 = (15)
    utils.size20to40 = (20)
    utils.size10to30 = (10)
}



/**
 * Returns the last question-list body stored by subCategoryInsertApiCall, or null before any 200
 * response or when that response had no body.
 */
fun getResponce_questiobycatid(): questionidbycatid?{
    return responce_questiobycatid
}

fun setResponce_questiobycatid(responce_questiobycatid: questionidbycatid? ){
    // The parameter has the same name as the file-level property, so the assignment uses the fully
    // qualified property name; a bare name would refer to the read-only parameter.
    com.velrovan.bibledarbyenfrancais.view.bible_story.responce_questiobycatid=responce_questiobycatid
}


/**
 * Fetches the question list for one category id and stores it locally, but only while the question
 * table holds nothing for that id. Outcomes are reported through the flags: check and
 * progresscheck on success, nodatafound on an empty or unsuccessful result, somethingWentWron on a
 * transport failure. Callers may pass one state for several flags, as categoryInsertApiCall does.
 */
fun subCategoryInsertApiCall( viewmodeObjQuestionbycatid: viewmodel_questiobycatid, subcat:String, localdbQuestion: dbviewmodel_question_page, progresscheck:
MutableState<Boolean>, check: MutableState<Boolean>, nodatafound: MutableState<Boolean>, somethingWentWron: MutableState<Boolean>){

   // The view model returns a Retrofit call that may be null; with null, nothing is enqueued and
   // no flag changes.
   var responcequestion= viewmodeObjQuestionbycatid.fectchquestionbycatid(subcat)


    // enqueue runs the request off the main thread, and Retrofit on Android delivers these
    // callbacks on the main thread, which is where the Compose state flags are written.
    responcequestion?.enqueue(object : Callback<questionidbycatid> {
        override fun onResponse(
            call: Call<questionidbycatid?>,
            response: retrofit2.Response<questionidbycatid?>
        )
        {

            // Only status 200 is handled; any other status, including other 2xx codes, leaves
            // every flag as it was.
            if (response.code() == 200)
            {
                questionapicall = true
                setResponce_questiobycatid(response.body())
                  // Questions for a category that already has stored rows are not inserted again;
                  // the else branch only hides the loader.
                  if(!localdbQuestion.categoryIdIsHere(subcat)) {
                          if (getResponce_questiobycatid() != null) {
                              // Success is the string "1"; any other value takes the no-data path.
                              if (getResponce_questiobycatid()!!.result == "1") {
                                  if (!getResponce_questiobycatid()!!.data.isEmpty()) {
                                      // The range 0..size-1 covers every item; with three items i
                                      // runs 0, 1, 2 and the completion flags are set at i = 2.
                                      for (i in 0..getResponce_questiobycatid()!!.data.size-1) {
                                          var question_id =
                                              getResponce_questiobycatid()!!.data[i].question_id
                                          var question_name =
                                              getResponce_questiobycatid()!!.data[i].question_name

                                          var question_image =
                                              getResponce_questiobycatid()!!.data[i].question_image

                                          var question_description =
                                              getResponce_questiobycatid()!!.data[i].question_description

                                          var question_short_description =
                                              getResponce_questiobycatid()!!.data[i].question_short_description

                                          // Local status fields start as false and the timestamps
                                          // as the current time; only question text, image and
                                          // version come from the response, and the category id
                                          // comes from subcat.
                                          var isfavorite = false
                                          var isMCQ = false
                                          var createdAt = System.currentTimeMillis()
                                          var updatedAt = System.currentTimeMillis()
                                          var MCQTime = System.currentTimeMillis()
                                          var MCQSubmited = false
                                          var quizSubmit = false
                                          var quizTime = System.currentTimeMillis()
                                          var category_id = subcat
                                          var question_version =
                                              getResponce_questiobycatid()!!.data[i].question_version

                                          // The arguments are positional, so their order must
                                          // follow the questionpage constructor; the leading 0 is
                                          // passed as its first argument.
                                          val localData = questionpage(
                                              0,
                                              question_id,
                                              question_name,
                                              question_image,
                                              question_description,
                                              question_short_description,
                                              isfavorite,
                                              isMCQ,
                                              createdAt,
                                              updatedAt,
                                              MCQTime,
                                              MCQSubmited,
                                              quizSubmit,
                                              quizTime,
                                              category_id,
                                              question_version
                                          )
                                          localdbQuestion.insert(localData)
                                          // Flags are set after the last insert, so success
                                          // appears only once every item is written; when check
                                          // and progresscheck are the same state, the second write
                                          // leaves it false.
                                          if (i == getResponce_questiobycatid()!!.data.size - 1) {
                                              check.value = true
                                              progresscheck.value = false
                                          }
                                      }
                                  }
                                  else {
                                      // A result of "1" with an empty data list hides the loader
                                      // and reports no data.
                                      progresscheck.value = false
                                      nodatafound.value = true
                                  }
                              } else {
                                  progresscheck.value = false
                                  nodatafound.value = true
                              }
                          } else {
                              // A 200 response with no body hides the loader but sets neither the
                              // no-data nor the success flag.
                              progresscheck.value = false
                          }
                    }
                  else {
                      progresscheck.value = false

                  }
            }
        }
        // A transport failure only raises somethingWentWron; progresscheck keeps its current
        // value.
        override fun onFailure(call: Call<questionidbycatid?>, t: Throwable) {
            try {
                somethingWentWron.value =true
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    )
}

/**
 * Returns the last update-list body; subCategoryUpdate writes the backing property directly rather
 * than through the setter below.
 */
fun getResponce_update_question_list(): update_question_list?{
    return responce_update_question_list
}

fun setResponce_update_question_list(responce_update_question_list: update_question_list? ){
    // As with the question-list setter, the fully qualified name is needed because the parameter
    // shadows the property.
    com.velrovan.bibledarbyenfrancais.view.bible_story.responce_update_question_list=responce_update_question_list
}


/**
 * File-private holders for the latest update-list and question-list bodies, replaced by each
 * successful response; code outside this file reaches them only through the getters and setters
 * above.
 */
private  var responce_update_question_list: update_question_list?= null

private  var responce_questiobycatid: questionidbycatid?= null

//region api call and insertion logic



// Fetches the category list and, when the local table is empty, stores it and loads the first category's questions.
fun categoryInsertApiCall(
    mainActivity: MainActivity,
    viewmodeObj: viewmodel_new,
    localdbCatogory: dbviewmodel_category,
    progresscheck: MutableState<Boolean>,
    checknodata: MutableState<Boolean>,
    isEmpty: Boolean,
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    localdbQuestion: dbviewmodel_question_page
) {
    // Nothing is requested unless the stored app id is present, not empty and not the string "0";
    // the id is read from preferences again for each check and for the request.
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0") {
        if (!utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
                .isNullOrEmpty()
        ) {
            try {
                if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != null) {
                    val call = viewmodeObj.fetchCategory(
                        utils.sharedHelper.getString(
                            mainActivity,
                            "BibleStoryAppId"
                        )!!
                    )
                    // The callback runs later, after this function has returned, so its writes to
                    // the flags reach the UI through recomposition.
                    call?.enqueue(object : Callback<appid?> {
                        override fun onResponse(call: Call<appid?>, response: Response<appid?>) {
                            try {
                                // A non-2xx status ends loading in the no-data state and returns.
                                if (!response.isSuccessful) {
                                    progresscheck.value = false
                                    checknodata.value = true
                                    return
                                }
                                // The body is kept in the shared utils.resonce field; a null body
                                // makes the !! below throw, which the generic catch prints,
                                // leaving progresscheck unchanged.
                                utils.resonce = response.body()
                                // When isEmpty is false the stored response is not used here, and
                                // neither the table nor the flags change.
                                if (isEmpty) {
                                    if (utils.resonce!!.result == "1" && utils.resonce!!.data.isNotEmpty()) {
                                        for (i in 0 until utils.resonce!!.data.size) {
                                            val insertdbCategory = category_table(
                                                categoryId = utils.resonce!!.data[i].category_id,
                                                categoryName = utils.resonce!!.data[i].category_name,
                                                categoryDescription = utils.resonce!!.data[i].category_description,
                                                categoryImage = utils.resonce!!.data[i].category_image,
                                                is_sub_category_avalilable = utils.resonce!!.data[i]
                                                    .is_sub_category_avalilable
                                            )
                                            // An id already in the table goes through
                                            // deletecatgory before the insert, so a refetch
                                            // replaces that row rather than adding a second one
                                            // for the same id.
                                            if (!localdbCatogory.check_catIdisenable(
                                                    utils.resonce!!.data[i].category_id
                                                )
                                            ) {
                                                localdbCatogory.insert(insertdbCategory)
                                            } else {
                                                localdbCatogory.deletecatgory(
                                                    utils.resonce!!.data[i].category_id
                                                )
                                                localdbCatogory.insert(insertdbCategory)
                                            }
                                            // Follow-up work starts only on the last iteration,
                                            // after every category has been written.
                                            if (i == utils.resonce!!.data.size - 1) {
                                                // The globals take the first item of the response,
                                                // while the question fetch below uses the first row
                                                // of the local table; these agree when the table
                                                // holds only the fetched rows.
                                                categoryId = utils.resonce!!.data.first().category_id
                                                categoryName = utils.resonce!!.data.first().category_name
                                                // progresscheck is passed as both the loader and
                                                // success flags and checknodata as both the no-data
                                                // and error flags, so each outcome of the question
                                                // fetch ends in one of these two states.
                                                subCategoryInsertApiCall(
                                                    viewmodeObjQuestionbycatid,
                                                    localdbCatogory.display().first().categoryId,
                                                    localdbQuestion,
                                                    progresscheck,
                                                    progresscheck,
                                                    checknodata,
                                                    checknodata
                                                )
                                                // The loader is hidden right after the question
                                                // request is enqueued, before its response arrives.
                                                progresscheck.value = false
                                            }
                                        }
                                    } else {
                                        // A result other than "1" or an empty list ends loading in
                                        // the no-data state.
                                        progresscheck.value = false
                                        checknodata.value = true

                                    }
                                }
                            } catch (e: SocketTimeoutException) {
                                // The SocketTimeoutException clause must stay ahead of the generic
                                // Exception clause, since the first matching catch wins.
                                e.printStackTrace()
                            } catch (e: SocketException) {
                                e.printStackTrace()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A failed request ends loading in the no-data state.
                        override fun onFailure(call: Call<appid?>, t: Throwable) {
                            try {
                                progresscheck.value = false
                                checknodata.value = true
                            } catch (e: SocketTimeoutException) {
                                e.printStackTrace()
                            } catch (e: SocketException) {
                                e.printStackTrace()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}

// Fetches questions newer than the last stored one and stores those belonging to the given (sub)category.
fun subCategoryUpdate(
    viewmodelObjUpdateQuestionList: viewmodel_update_question_list,
    mainActivity: MainActivity,
    subcat: String,
    localdbQuestion: dbviewmodel_question_page
) {
    // Uses the same app-id guard as the other requests.
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0") {
        if (!utils.sharedHelper.getString(mainActivity, "BibleStoryAppId").isNullOrEmpty()) {
            // The last stored question's id is sent as the starting point, so the table must
            // already hold at least one question for subcat; this index lookup runs before the try
            // block and is not caught there.
            val dbquistionList = localdbQuestion.displayquestionbyid(subcat)
            val call = utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")?.let {
                viewmodelObjUpdateQuestionList.fetch_update_question_list(
                    it,
                    dbquistionList[dbquistionList.size - 1].questionId
                )
            }
            try {
                // The null-safe call skips the request when no call object was built, for instance
                // when the app id read back as null.
                call?.enqueue(object : Callback<update_question_list?> {
                    override fun onResponse(
                        call: Call<update_question_list?>,
                        response: Response<update_question_list?>
                    ) {
                        try {
                            // An unsuccessful response is ignored without touching the table.
                            if (!response.isSuccessful) {
                                return
                            }
                            // Writes the file-private property directly; a null body makes the !!
                            // on the next line throw, and the generic catch prints it.
                            responce_update_question_list = response.body()
                            // Only a result of "1" with a non-empty list stores anything; no flag
                            // is changed on any path.
                            if (responce_update_question_list!!.result == "1" && responce_update_question_list!!.data.isNotEmpty()) {
                                for (i in 0 until responce_update_question_list!!.data.size) {
                                    // Rows flagged "1" are matched on sub_category_id and the rest
                                    // on category_id, and both paths store subcat as subcatid. For
                                    // subcat "12", a flag "1" row with sub_category_id "12" is
                                    // stored, a flag "0" row with category_id "12" is stored, and
                                    // a flag "1" row with category_id "12" but sub_category_id
                                    // "30" is skipped.
                                    if (responce_update_question_list!!.data[i]
                                            .is_sub_category_avalilable == "1"
                                    ) {
                                        if (responce_update_question_list!!.data[i].sub_category_id == subcat) {
                                            // Named arguments leave the row id to the constructor
                                            // default; status flags start false and every
                                            // timestamp takes the current time.
                                            localdbQuestion.insert(
                                                questionpage(
                                                    questionId = responce_update_question_list!!.data[
                                                        i
                                                    ].question_id,
                                                    questionName = responce_update_question_list!!.data[
                                                        i
                                                    ].question_name,
                                                    questionImage = responce_update_question_list!!.data[
                                                        i
                                                    ].question_image,
                                                    questionDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_description,
                                                    questionShotDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_short_description,
                                                    favorite = false,
                                                    markasread = false,
                                                    favoriteCreatedat = System.currentTimeMillis(),
                                                    markasreadCreatedat = System.currentTimeMillis(),
                                                    questionCreatedat = System.currentTimeMillis(),
                                                    notificationFilled = false,
                                                    history = false,
                                                    historyCreatedat = System.currentTimeMillis(),
                                                    subcatid = subcat,
                                                    questionVersion = responce_update_question_list!!.data[
                                                        i
                                                    ].question_version
                                                )
                                            )
                                        }
                                    } else {
                                        if (responce_update_question_list!!.data[i].category_id == subcat) {
                                            localdbQuestion.insert(
                                                questionpage(
                                                    questionId = responce_update_question_list!!.data[
                                                        i
                                                    ].question_id,
                                                    questionName = responce_update_question_list!!.data[
                                                        i
                                                    ].question_name,
                                                    questionImage = responce_update_question_list!!.data[
                                                        i
                                                    ].question_image,
                                                    questionDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_description,
                                                    questionShotDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_short_description,
                                                    favorite = false,
                                                    markasread = false,
                                                    favoriteCreatedat = System.currentTimeMillis(),
                                                    markasreadCreatedat = System.currentTimeMillis(),
                                                    questionCreatedat = System.currentTimeMillis(),
                                                    notificationFilled = false,
                                                    history = false,
                                                    historyCreatedat = System.currentTimeMillis(),
                                                    subcatid = subcat,
                                                    questionVersion = responce_update_question_list!!.data[
                                                        i
                                                    ].question_version
                                                )
                                            )
                                        }
                                    }

                                }
                            }
                        } catch (
                            e: SocketTimeoutException
                        ) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed update request leaves the table and all state untouched.
                    override fun onFailure(call: Call<update_question_list?>, t: Throwable) {

                    }
                })
            } catch (e: SocketException) {
                e.printStackTrace()

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
//endregion

// Fetches the categories added after the last locally stored one and inserts them into the
// local database; when there are none, the progress is hidden and the empty state is flagged.
fun categoryUpdateApiCall(
    localdbCatogory: dbviewmodel_category, progresscheck: MutableState<Boolean>,
    nullsafetycheck: MutableState<Boolean>, mainActivity: MainActivity,
    viewmodeObjUpdateCategory: viewmodel_update_category, dbList: List<category_table>
){

    // Skips the request when the stored app id is missing, empty or the string "0".
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0" && utils.sharedHelper.getString(
            mainActivity,
            "BibleStoryAppId"
        )?.isNotEmpty() == true
    ) {
        try {
            // The id of the last row in dbList is sent as the marker for newer categories, so
            // dbList must be non-empty; the caller reaches this only with a filled table.
            val call: Call<update_category>? = utils.sharedHelper.getString(
                mainActivity,
                "BibleStoryAppId"
            )
                ?.let {
                    viewmodeObjUpdateCategory.fetch_update_category(
                        appid = it,
                        categories_id = dbList[dbList.size - 1].categoryId
                    )

                }
            call?.enqueue(object : Callback<update_category> {
                override fun onResponse(
                    call: Call<update_category>,
                    response: Response<update_category>
                ) {
                    try {
                        // An unsuccessful response returns without touching the table or the
                        // flags.
                        if (!response.isSuccessful) {
                            return
                        }
                        // The body is kept in the shared utils.update_responce_cat field; a null
                        // body throws at the next !! and is printed by the generic catch.
                        utils.update_responce_cat = response.body()
                        if (utils.update_responce_cat!!.result == "1") {
                            if (!utils.update_responce_cat!!.data.isNullOrEmpty()) {
                                // Each returned category is inserted with id 0 and without a
                                // check_catIdisenable lookup, unlike the delete-then-insert path
                                // in categoryInsertApiCall.
                                for (i in 0..utils.update_responce_cat!!.data.size - 1) {
                                    val category_id : String =   utils
                                        .update_responce_cat!!.data.get(i).category_id
                                    val category_name : String =   utils
                                        .update_responce_cat!!.data.get(i).category_name
                                    val category_description : String =   utils
                                        .update_responce_cat!!.data.get(i).category_description
                                    val category_image : String =   utils
                                        .update_responce_cat!!.data.get(i).category_image
                                    val is_sub_category_avalilable : String =   utils
                                        .update_responce_cat!!.data.get(i).is_sub_category_avalilable
                                    val categoryTable = category_table(
                                        id = 0, categoryId = category_id,
                                        categoryName = category_name,
                                        categoryDescription = category_description,
                                        categoryImage = category_image,
                                        is_sub_category_avalilable = is_sub_category_avalilable

                                    )
                                    localdbCatogory.insert(categoryTable)
                                }

                            } else {
                                // With no newer categories the loader is hidden and
                                // nullsafetycheck is raised, the same values the caller sets after
                                // starting this request.
                                progresscheck.value = false
                                nullsafetycheck.value = true
                            }
                        } else {
                            // A result other than "1" ends the same way as an empty list.
                            progresscheck.value = false
                            nullsafetycheck.value = true
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure is ignored, so the flags keep their current values.
                override fun onFailure(call: Call<update_category>, t: Throwable) {}
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
