/*
 * Shows a paged list of verses for one category. popularverseApiCall fetches a page over Retrofit
 * and stores it in the file-level popularverseresponse. The Popularverse screen then turns each
 * entry into a versedetail by looking up the verse text and book name. It skips entries with empty
 * text or already in the list, and emits the merged list with new index bounds into
 * mainviewModel._verselist. PopularverseContentUI and PopularverseListItem draw cards from that
 * state; tapping a card stores its index in choose_device and opens a share dialog. Back presses
 * close the share sheet first, then the dialog, then leave the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist.popularModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Top-level flag shared across compositions. While it is true and the network is up, the next
 * composition of Popularverse clears the response and starts the first page request, then sets it
 * to false so recompositions do not send the request again. The paging block further down is only
 * composed once it is false.
 */
var popularapiinitial = true
/**
 * Body of the latest popular-verse response. popularverseApiCall writes it, and the result
 * callbacks read data and response_data from here rather than from the list they are passed. They
 * therefore merge whatever page arrived last. Because it is snapshot state, writing it can
 * recompose any composable that reads it.
 */
var popularverseresponse by mutableStateOf<popularModelClass?>(null)

/**
 * Screen for one category: category_name is shown in the top bar and category_id is sent with
 * every page request. Depending on the list state it composes a full-screen spinner, the verse
 * list or an empty message, and it overlays the share dialog while isrefresh is true.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
@ExperimentalFoundationApi
fun Popularverse(
    mainActivity: MainActivity,
    navController: NavHostController,
    category_name: String,
    category_id: String
) {

    val mainviewModel: mainviewmodel = hiltViewModel()
    var ReadDataLoader by remember { mutableStateOf(false) }
    val Alerttoast = remember { mutableStateOf(false) }
    // Position in state.value.data of the tapped verse. PopularverseListItem sets it, and the
    // share dialog uses it to pick the verse text, image and highlight colour. It must therefore
    // be a valid index into data while the dialog is open.
    val choose_device = remember { mutableStateOf(0) }

    var font = getfont(mainActivity)
    val context = mainActivity
    // Side length in dp of the square share card: 510 on tablets, 350 otherwise.
    val tabwidthin = if (utils.isTabDevice(context)) 510 else 350
    // Checked once when first composed. In this code only the retry action passed to
    // no_networkstatus checks it again.
    val NetworkStatus = remember { mutableStateOf(checkForInternet(context)) }

    // Read from shared preferences on every composition and used to pick every background and text
    // colour below.
    val darkTheme = utils.sharedHelper.getBoolean(
        context,
        utils.dark
    )


    val listState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = 0,
            initialFirstVisibleItemScrollOffset = 0
        )
    // Passed to popularverseApiCall as its loader flag; that function sets it to true when the
    // HTTP status is not a success.
    val isapiCall = remember { mutableStateOf(false) }

    // Activity-scoped ViewModels, used inside the IO coroutines below to look up verse text by
    // book, chapter and verse number and the book name by book number.
    val bibleViewmodel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
    val versevm = ViewModelProvider(mainActivity)[verse_viewModel::class.java]

    val scope = rememberCoroutineScope()

    // Whether the share dialog of the selected verse is shown
    var isrefresh by remember { mutableStateOf(false) }

    // The callbacks below read state.value when they run, not when the screen was composed. Each
    // one emits a copy of the current state, so a page is appended to the latest list.
    val state = mainviewModel._verselist.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (darkTheme == true) ComposeColor(Color.parseColor("#414141")) else ComposeColor(Color.parseColor("#f6f6f6"))),
        Arrangement.Top,
        Alignment.Start

    ) {
        // Top bar with rounded bottom corners. Its colour is black in dark theme, otherwise the
        // colour string saved under utils.theme, which Color.parseColor must be able to parse.
        TopAppBar(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                ),
            backgroundColor = ComposeColor(
                Color.parseColor(
                    if (darkTheme) "#000000" else utils.sharedHelper.getString(
                        context,
                        utils.theme
                    )
                )
            )
        ) {

            Column(
                verticalArrangement = Arrangement.Center,
            ) {
                Text(category_name)

            }

        }
        // With no network only the retry view is shown and no request starts, so popularapiinitial
        // stays true until a retry reports a connection and this branch recomposes.
        if (NetworkStatus.value == false) {
            no_networkstatus({ NetworkStatus.value = checkForInternet(mainActivity) })

        } else {
            // This runs during composition, not in an effect, so clearing the flag at once is what
            // keeps the request from starting more than once. popularverseresponse is cleared
            // first, so no earlier page is held while the request runs.
            if (popularapiinitial) {

                popularverseresponse = null
                popularapiinitial = false
                // The result code decides the merge. The list argument is ignored and the page is
                // read from popularverseresponse. The work runs on Dispatchers.IO because it
                // performs the verse and book-name lookups.
                popularverseApiCall(mainActivity = mainActivity, loader = isapiCall, category = category_id) { resultcode: String, _ ->
                    // This function is called when the data is received
                    scope.launch(Dispatchers.IO) {
                        when (resultcode) {
                            "1" -> {
                                val newList = mutableListOf<versedetail>()

                                popularverseresponse?.data?.forEach { value ->
                                    val item = versedetail(
                                        img = value.img,
                                        verse = versevm.getverse(value.book_num, value.chapter_num, value.verse_num),
                                        bookname = bibleViewmodel.getBookname(value.book_num),
                                        chapternum = value.chapter_num,
                                        versenum = value.verse_num
                                    )
                                    // An entry is kept only if its verse text is not empty and no
                                    // item equal to it by == is already in the list. This keeps
                                    // data free of repeated items.
                                    if (item.verse.isNotEmpty() && (state.value.data.isNullOrEmpty() || state.value.data.find { find_value -> find_value == item } == null)) {

                                        newList.add(item)


                                    }
                                }

                                // The first page starts at index 0; otherwise the new items start
                                // right after the current endIndex.
                                var currentIndex = 0
                                if (state.value.data.isNullOrEmpty()) {

                                    currentIndex = 0
                                } else {
                                    currentIndex =
                                        state.value.endIndex + 1
                                }
                                // Example: with an empty list and 10 new items, startIndex = 0 and
                                // endIndex = (0 - 1) + 10 = 9, the index of the last item.
                                // totalIndex grows by total_verse from the response. Paging later
                                // compares it with endIndex + 1, the number of items held.
                                mainviewModel._verselist.emit(
                                    state.value.copy(
                                        data = state.value.data + newList,
                                        isLoading = LoadingState.STOP,
                                        endIndex = ((currentIndex - 1) + (newList.size)),
                                        startIndex = currentIndex,
                                        totalIndex = state.value.totalIndex + popularverseresponse?.response_data?.total_verse!!
                                    )
                                )


                            }

                            else -> {
                                // Any result other than "1" empties the list and stops loading, so
                                // the screen falls through to the "No Data Found" message.
                                mainviewModel._verselist.emit(
                                    state.value.copy(
                                        data = emptyList(),
                                        isLoading = LoadingState.STOP
                                    )
                                )

                            }
                        }
                    }


                }
            }

            // Full-screen spinner while the list state is COMMONLOAD.
            if (state.value.isLoading == LoadingState.COMMONLOAD) {

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ComposeColor(if (darkTheme) Color.parseColor("#414141") else Color.parseColor("#ffffff"))),
                    Arrangement.Center,
                    Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else if (state.value.data.isNullOrEmpty() == false) {


                // Paging is only wired up after the first request has been started.
                if (!popularapiinitial) {
                    // Becomes true once the last visible item is within 6 items of the end
                    val endOfListReached by remember {
                        derivedStateOf {
                            // When nothing is visible the index is -9, which keeps the check false
                            // for an empty layout: 0 items gives -9 >= -6, which is false. With 21
                            // items (20 verses plus the footer) and last visible index 15, the
                            // check is 15 >= 15, which is true.
                            val lastVisibleItemIndex = (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                                ?: -9)
                            lastVisibleItemIndex >= (listState.layoutInfo.totalItemsCount - 6)
                        }
                    }

                    // Observer when reached end of list
                    LaunchedEffect(endOfListReached) {
                        // Paging stops once endIndex + 1 has reached totalIndex, which the first
                        // load sets from total_verse.
                        if (state.value.totalIndex > state.value.endIndex + 1) {
                            // The effect restarts only when endOfListReached changes. So one page
                            // is requested each time it turns true, and no repeat request is made
                            // while it stays true.
                            if (endOfListReached) {

                                // Switches to PAGINATIONLOAD so PaginationLoader shows its spinner
                                // at the end of the list.
                                mainviewModel._verselist.emit(
                                    state.value.copy(isLoading = LoadingState.PAGINATIONLOAD)
                                )
                                // Unlike the first load, the result code is not checked here. The
                                // page currently in popularverseresponse is merged whatever the
                                // outcome, totalIndex is left as it is, and isLoading returns to
                                // STOP.
                                popularverseApiCall(mainActivity, isapiCall, category_id) { _, _ ->
                                    scope.launch(Dispatchers.IO) {
                                        val newList = mutableListOf<versedetail>()

                                        popularverseresponse?.data?.forEach { value ->
                                            val item = versedetail(
                                                img = value.img,
                                                verse = versevm.getverse(value.book_num, value.chapter_num, value.verse_num),
                                                bookname = bibleViewmodel.getBookname(value.book_num),
                                                chapternum = value.chapter_num,
                                                versenum = value.verse_num
                                            )
                                            // The same filter as the first load: skip empty verse
                                            // text and items already present.
                                            if (item.verse.isNotEmpty() && state.value.data.find { find_value -> find_value == item } == null) {
                                                newList.add(item)
                                            }
                                        }

                                        // Example: with endIndex 9 and 10 new items, startIndex
                                        // becomes 10 and endIndex 19. If every entry was filtered
                                        // out, endIndex stays 9.
                                        val currentIndex = state.value.endIndex + 1
                                        mainviewModel._verselist.emit(
                                            state.value.copy(
                                                data = state.value.data + newList,
                                                isLoading = LoadingState.STOP,
                                                endIndex = ((currentIndex - 1) + (newList.size)),
                                                startIndex = currentIndex
                                            )
                                        )
                                    }
                                }

                            }
                        }
                    }

                }

                // Draws the list. The popup callback sets isrefresh, which opens the share dialog
                // below.
                PopularverseContentUI(
                    listState,
                    darkTheme,
                    state.value,
                    scope,
                    choose_device,
                    popup = { isAlerttoast ->
                        isrefresh = isAlerttoast
                    },
                    font
                )


            } else {
                // Shown once loading has stopped and the list is null or empty, for example after
                // a failed first request.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (darkTheme) ComposeColor(0xFF454545) else ComposeColor.White
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    Text(
                        "No Data Found ...",
                        color = if (darkTheme) ComposeColor.White else ComposeColor.Black,
                        fontSize = 17.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )


                }


            }
        }

    }

    // Passed to alerttoast inside the dialog; its action makes the share controls visible again.
    val isSuccesshare = remember { mutableStateOf(false) }

    // Share dialog for the tapped verse. dismissOnBackPress takes customShare.currentState as read
    // at composition, so the system back press closes the dialog only while the share sheet is
    // closed.
    if (isrefresh) {
        Dialog(
            onDismissRequest = { isrefresh = false },
            properties = DialogProperties(
                dismissOnBackPress = !customShare.currentState,
                usePlatformDefaultWidth = false
            )
        ) {
            val screenshotState = rememberScreenshotStates()
            GifImage(loadinDialogAdsaved)
            val coroutineScope = rememberCoroutineScope()
            val isSharevisible = remember { mutableStateOf(true) }

            val keycontext = LocalContext.current
            alerttoast(isSuccesshare, mainActivity) { isSharevisible.value = true }
            // Same colour rule as the list card: the palette entry at choose_device modulo the
            // palette size. For example, item 7 with a palette of 5 colours uses entry 2.
            val highlightColor = ComposeColor(
                Color.parseColor(
                    utils.color_popup_highlight[choose_device.value % utils.color_popup_highlight.size]
                )
            )
            // allowHardware(false) makes Coil decode a software bitmap, whose pixels can be read
            // and drawn in software, which hardware bitmaps do not allow.
            val request = ImageRequest
                .Builder(keycontext)
                .data(state.value.data[choose_device.value].img)
                .allowHardware(false)
                .build()
            val bitmap = bitmaptest
            val bitmapViewmodel = contenttest

            // CustomShare gets the card as a composable lambda, built from the tapped item's image
            // with its verse text centred on top, plus the shared bitmap holders. The trailing
            // lambda draws a spinner while ReadDataLoader is true.
            CustomShare(
                bitmap, null,
                bitmapViewmodel,
                {
                    Box(
                        modifier = Modifier
                            .size(tabwidthin.dp)
                            .background(highlightColor),
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = request,
                            contentDescription = "",
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            state.value.data[choose_device.value].verse,
                            color = ComposeColor.White,
                            fontFamily = font,
                            textAlign = TextAlign.Center
                        )
                    }
                },
                mainActivity
            ) {
                if (ReadDataLoader) {
                    CircularProgressIndicator()
                }
            }
            // Inside the dialog, back first closes the share sheet and only closes the dialog when
            // the sheet is already closed.
            BackHandler(true) {
                if (customShare.currentState) {
                    customShare.targetState = false


                } else {
                    isrefresh = false

                }
            }
        }
    }

    SimpleAlertDialog(mainActivity, Alerttoast)
    // Screen-level back order: close the share sheet, else close the dialog, else navigate back.
    BackHandler(true) {
        if (customShare.currentState) {
            customShare.targetState = false
        } else if (isrefresh) {
            isrefresh = false

        } else {
            navController.navigateBack()

        }
    }

}

/**
 * Lazy list of verse cards followed by one footer item for the paging spinner. When
 * ScreenOreientation returns true, 200 dp side padding narrows the column; otherwise the padding
 * is 15 dp.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun PopularverseContentUI(
    state: LazyListState,

    darkTheme: Boolean,
    verselist: verseListState,
    scope: CoroutineScope,
    clickedindex: MutableState<Int>,
    popup: (Boolean) -> Unit,
    font: FontFamily
) {


    val alerttoast = remember {
        mutableStateOf(false)
    }
    val keycontext = LocalContext.current
    val orientaion = ScreenOreientation(keycontext)

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColor(Color.parseColor(if (darkTheme) "#414141" else "#FFFFFF")))
            .padding(horizontal = if (orientaion) 200.dp else 15.dp, vertical = 20.dp),
        state = state
    ) {
        // Each card gets the whole list state so it can find its own position with indexOf, for
        // its colour and for the tap.
        itemsIndexed(verselist.data) { _, item ->

            PopularverseListItem(
                scope = scope,
                clickedindex,
                context = keycontext,
                verselist, item,
                popup, font
            )

        }

        // The footer is always the last item, so totalItemsCount is one more than the number of
        // verses; the end-of-list check in Popularverse counts it.
        item {
            PaginationLoader(isLoading = verselist.isLoading)
        }
    }

}

/**
 * Draws a centred spinner only during PAGINATIONLOAD; in any other state it draws nothing, so the
 * footer item takes no space.
 */
@Composable
fun PaginationLoader(isLoading: LoadingState) {
    if (isLoading == LoadingState.PAGINATIONLOAD) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

/**
 * One tappable card: the verse image, a dark overlay, the verse text in bold white, and a
 * reference line aligned to the end.
 */
@ExperimentalMaterialApi
@Composable
fun PopularverseListItem(
    scope: CoroutineScope,
    clickedindex: MutableState<Int>,
    context: Context,
    verselist: verseListState,
    it: versedetail,
    popup: (Boolean) -> Unit,
    font: FontFamily,

) {

    Column(modifier = Modifier.padding(5.dp)) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(utils.size10.dp))
            .noRippleClickable {
                // Opens the dialog and stores this item's position. indexOf returns the first
                // equal item, and that is this item because equal items are filtered out when
                // pages are merged.
                scope.launch {
                    popup(true)
                    clickedindex.value = verselist.data.indexOf(it)
                }
            }
        ) {
            // The background colour is chosen by list position through utils.color_popup_highlight
            // and shows behind the image while it loads.
            AsyncImage(
                model = ImageRequest
                    .Builder(context)
                    .data(it.img)
                    .allowHardware(false)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize()
                    .background(
                        ComposeColor(
                            Color.parseColor(
                                utils.color_popup_highlight[verselist.data.indexOf(
                                    it
                                ) % utils.color_popup_highlight.size]
                            )
                        )
                    ),
                contentScale = ContentScale.FillBounds,
                alpha = 10f
            )

            // Dark overlay so the white text stays readable over the image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .matchParentSize()
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {
            }

            // Vertical padding is 80 dp on tablets and 40 dp otherwise, and it sets the card's
            // height around the text.
            Column(
                Modifier.padding(
                    horizontal = utils.size20.dp,
                    vertical = if (utils.isTabDevice(context)) 80.dp else 40.dp
                ),
                horizontalAlignment = Alignment.End
            ) {

                //verse
                Text(
                    it.verse,
                    modifier = Modifier,
                    color = ComposeColor.White,
                    fontSize = if (utils.isTabDevice(context)
                            .not()
                    ) TextUnit.Unspecified else utils.size18.nonScaledSp,
                    fontFamily = font,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.nonScaledSp
                )

                // One is added to chapternum and versenum for display, so stored values 2 and 15
                // appear as "3:16".
                Text(
                    "-" + it.bookname + " " + (it.chapternum + 1) + ":" + (it.versenum + 1),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.End),
                    color = ComposeColor.White,
                    fontSize = utils.size18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = font
                )
            }


        }
        // Gap between cards, on top of the 5 dp padding around each one.
        Spacer(androidx.compose.ui.Modifier.padding(5.dp))

    }
}


/**
 * Requests one page for the category through prayerVM. The callback gets "1" with the page data
 * when the HTTP status is a success, the body is not null and its result is "1". Every other
 * outcome on the paths below reports "0" with an empty list. The body is stored in
 * popularverseresponse before the callback runs, and callers read the page from there.
 */
fun popularverseApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    category: String,
    onApiCallFinish: (String, List<popularModelClassData>) -> Unit
) {

    val viewModel = ViewModelProvider(mainActivity)[prayerVM::class.java]
    try {

        // If popular_verse returns null, !! throws; the catch blocks at the end of this function
        // report that as "0".
        val api: Call<popularModelClass> = viewModel.popular_verse(category)!!
        // enqueue runs the request in the background. On Android, Retrofit calls onResponse and
        // onFailure on the main thread, where popularverseresponse is then written.
        api.enqueue(object : Callback<popularModelClass> {

            override fun onResponse(
                call: Call<popularModelClass>,
                response: Response<popularModelClass>
            ) {
                try {
                    // On a non-success HTTP status the loader flag is set and the request is
                    // reported as "0".
                    if (!response.isSuccessful) {
                        loader.value = true
                        onApiCallFinish("0", emptyList())
                        return
                    }
                    // The body is stored before its result is checked, so a response with a result
                    // other than "1" still replaces the page held in popularverseresponse.
                    popularverseresponse = response.body()


                    if (popularverseresponse != null) {
                        // Only result "1" is a success. Any other value, or a null body, goes to
                        // the "0" branches.
                        when (popularverseresponse!!.result) {
                            "1" -> {


                                if (popularverseresponse != null) {

                                    // Call the function with the result of the API call (String) and the list
                                    onApiCallFinish("1", popularverseresponse!!.data)

                                } else {
                                    onApiCallFinish("0", popularverseresponse!!.data)

                                }


                            }


                            else -> {


                                onApiCallFinish("0", emptyList())
                            }


                        }
                    } else {

                        onApiCallFinish("0", emptyList())

                    }

                } catch (e: SocketTimeoutException) {
                    onApiCallFinish("0", emptyList())

                    e.printStackTrace()
                } catch (e: SocketException) {
                    onApiCallFinish("0", emptyList())

                    e.printStackTrace()
                } catch (e: Exception) {
                    onApiCallFinish("0", emptyList())

                    e.printStackTrace()
                }
            }


            // Transport failures, such as no connection or a timeout, arrive here and are reported
            // as "0".
            override fun onFailure(call: Call<popularModelClass>, t: Throwable) {

                try {


                    onApiCallFinish("0", emptyList())


                } catch (e: SocketTimeoutException) {

                    e.printStackTrace()
                } catch (e: SocketException) {

                    e.printStackTrace()
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        })
    } catch (e: SocketException) {
        onApiCallFinish("0", emptyList())

        e.printStackTrace()
    } catch (e: Exception) {
        onApiCallFinish("0", emptyList())

        e.printStackTrace()
    }
}
