package com.velrovan.bibledarbyenfrancais.view.Books

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.AllBookListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

/**
 * Declared at file level, so this state outlives the composable: it is shared by every
 * BookDetailScreen and keeps its value across recompositions and later visits.
 */
private val PdfShowVisibility = MutableTransitionState(false)

@Composable
fun BookDetailScreen(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    // The view models are scoped to the activity, so this screen shares their instances with any
    // other screen that uses the same activity as owner.
    val allBookListVM = ViewModelProvider(mainActivity).get(AllBookListVM::class.java)


    val bookDetailsVM = ViewModelProvider(mainActivity).get(BookDetailsVM::class.java)

    val wishListVM = ViewModelProvider(mainActivity).get(WishListVM::class.java)

    bookDetailsInitial = false


    val darkMode = utils.sharedHelper
        .getBoolean(mainActivity, utils.dark)

    // The key is constant, so this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {

        val themeColor = if (darkMode) {
            "#000000"
        } else {
            utils.sharedHelper
                .getString(
                    mainActivity,
                    utils.theme
                )
        }

        val window = (mainActivity as Activity).window!!
        // parseColor throws if the stored theme string is not a valid color.
        setStatusBarColor(window, android.graphics.Color.parseColor(themeColor))
    }
    val apiLoad = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Rebuilt from shared preferences on every recomposition, so it always reflects the currently
    // stored IDs.
    val savedBookIDList: MutableList<String> = mutableListOf()

    savedBookIDList.clear()

    // Get the stored book IDs from SharedPreferences
    val bookIDListOrNull = utils.sharedHelper.getList(context, "bookIdListSP")
    bookIDListOrNull?.let {
        savedBookIDList.addAll(it)
    }


    // Remembered, so later changes to utils.bookId do not update this value while the screen stays
    // composed.
    val selectedChapter = remember { mutableStateOf(utils.bookId) }


    val BookCollection = ArrayList<AllBookListTable>()


    // The details are looked up once, for the book ID held on first composition.
    val chapterCollection = remember {
        mutableStateOf(bookDetailsVM.deatilsByBookidSelect(selectedChapter.value))
    }


    // Not remembered, so a new hidden state replaces it on every recomposition.
    val ContentShareVisibility = MutableTransitionState(false)
    ContentShareVisibility.targetState = false

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    CustomShare(
        name = null,
        currentPDF = null,
        whereFrom = contenttest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (darkMode) {
                            Color(0xFF454545)
                        } else {
                            Color.White
                        }
                    )
            ) {



                TopAppBar(
                    modifier = Modifier
                        .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
                    backgroundColor =
                    (
                            Color(
                                android.graphics.Color.parseColor(
                                    if (darkMode) {
                                        "#000000"
                                    } else utils.sharedHelper
                                        .getString(mainActivity, utils.theme)
                                )
                            )
                            ),

                    content = {

                    }
                )
                BookCollection.clear()
                // Removes the book being viewed so it is not listed again among the saved books.
                var modifiedSavedBookIDList = savedBookIDList.filter { it != selectedChapter.value }
                val bookCollectionScope: java.util.ArrayList<AllBookListTable> = ArrayList()
                modifiedSavedBookIDList
                    .forEach { savedNote ->
                        val BookCollectionFromDB =
                            allBookListVM.allBookListBookId(savedNote)

                        // Saved IDs with no matching database row are skipped.
                        BookCollectionFromDB?.let {

                            bookCollectionScope.add(it)
                        }
                    }

                // Reversed, so the last ID in the stored list appears first.
                var BookCollectionNew = bookCollectionScope.reversed()


                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(
                        vertical = utils.size10.dp
                    )

                ) {

                    item {

                        InfobottomSheet(darkMode,
                        )

                    }
                    // Three columns on tablets and two otherwise. If utils.activity is null,
                    // gridCount is null and the !! below throws.
                    val gridCount = utils.activity?.let { utils.isTabDevice(it) }?.let {
                        if (it) {
                            3
                        } else
                            2
                    }

                    gridItems(
                        BookCollectionNew.size, gridCount!!
                    ) { index ->
                        Column(
                            modifier = Modifier
                                .noRippleClickable {

                                }
                                .fillMaxWidth()
                                .padding(utils.sizeHome.dp)
                        ) {



                        }


                    }
                }

            }

        },
        mainActivity
    )




    AnimatedVisibility(visibleState = ContentShareVisibility,

        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 100
            ),
            initialOffsetY = { it }
        ),
        exit = fadeOut() + slideOutVertically(
            animationSpec = tween(
                durationMillis = 100
            ),
            targetOffsetY = { it }
        )
    )
    {
        // Tapping the dimmed backdrop hides the overlay.
        Box(

            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.Black.copy(alpha = 0.5f)
                )
                .noRippleClickable {
                    if (ContentShareVisibility.targetState) {
                        ContentShareVisibility.targetState = false
                    }
                },

            ) {
            // 650 dp tall on tablets and 400 dp otherwise. The empty click handler takes taps on
            // the sheet so they do not reach the backdrop and close it.
            Column(
                modifier = Modifier
                    .height((if (utils.isTabDevice(utils.activity!!)) 650 else 400).dp)
                    .noRippleClickable {

                    }
                    .clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
                    .background(color = Color.White)
                    .align(Alignment.BottomEnd),
                verticalArrangement = Arrangement.Bottom
            ) {
                InfobottomSheet(darkMode
                )
            }

        }
    }


    Crossfade(targetState = PdfShowVisibility) {
    }

    // Back closes the topmost layer first: the share view, then the content overlay. Only when
    // neither is showing does it leave the screen.
    BackHandler {

        // Uses currentState, so back closes the share view only once it is actually showing, not
        // while it is still animating in.
        val temp_share = customShare.currentState
        if (temp_share) {

            customShare.targetState = false

        } else {
            if (ContentShareVisibility.targetState) {

                ContentShareVisibility.targetState = false

            } else {
                // Cleared before leaving so the next visit does not start with this book selected.
                utils.bookId = ""
                navigateBack(navController)
            }
        }


    }
}
