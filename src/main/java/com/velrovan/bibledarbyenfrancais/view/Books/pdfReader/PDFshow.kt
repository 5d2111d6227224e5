/*
 * Shows a book's PDF as a pager of page images, with a top bar and a bottom strip of page
 * thumbnails that slide in and out over the pages. Pdfstate_viewer reads a reader state from an
 * activity-scoped view model, and Pdf_animation loads its pages, lays them out in a horizontal or
 * vertical pager and closes the renderer when it leaves composition. The top bar saves the last
 * page read, toggles the wishlist and a bookmark for the current page, and switches the pager
 * orientation. File-level mutable states are shared by these composables and keep their values
 * between openings of the screen, because they live outside any composition. Bookmarks store the
 * page bitmap as PNG bytes, scaled down until they fit under 500000 bytes.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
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
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Books.favCheck
import com.velrovan.bibledarbyenfrancais.view.Books.PdfShowVisibility
import com.velrovan.bibledarbyenfrancais.view.Books.visibility_animation
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookMarkVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM
import java.io.ByteArrayOutputStream
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.graphics.Color as AndroidColor

/**
 * Cleared to null when Pdf_animation leaves composition; it is file-level, so it outlives any
 * single composition.
 */
var bitmapImg: Bitmap?=null
/**
 * Picks the pager in Pdf_animation: true gives HorizontalPager, false gives VerticalPager. The two
 * orientation buttons in IconsView set it, and because it is file-level the last choice is kept
 * the next time a PDF opens.
 */
var isHorizontal= mutableStateOf(true)
/**
 * Shows the round check button over the pages. It starts hidden, is set true when an orientation
 * button is tapped and false when the check button itself is tapped.
 */
val selected_orientation= MutableTransitionState(false).apply {
    targetState = false
}
var pdfindex=0
/**
 * While true, the thumbnail LazyRow in PdfLazyrow cannot be scrolled by the user; nothing in this
 * file sets it.
 */
val bookMarkLoad= mutableStateOf(false)

/**
 * Reads the current reader state from BouquetViewModel. While it is null, the view model is asked
 * to open the resource, and Pdf_animation is shown only once stateFlow emits a non-null state and
 * recomposition follows.
 */
@Composable
fun Pdfstate_viewer() {
    // The view model is obtained from the activity, so its state is shared with every other screen
    // that uses the same activity; the !! throws if utils.activity is not set.
    val context = utils.activity!!
    val viewModel: BouquetViewModel = ViewModelProvider(context).get(BouquetViewModel::class.java)
val renderer = viewModel.stateFlow.collectAsState().value
    if (renderer==null)
    {
        viewModel.openResource()
    }
    else{
        Pdf_animation(renderer)
    }
}
/**
 * Calls the bitmap lambda during composition. zoomState is remembered at this call site, so each
 * page composed through here keeps its own zoom while it stays in composition.
 */
@Composable
fun PdfImage(
    bitmap: () -> ImageBitmap,
    visibilityAnimation: MutableTransitionState<Boolean>,
) {
    val zoomState=rememberZoomState()
    Image(bitmap=bitmap(),
        contentDescription = "Zoomable image",
        modifier = Modifier.fillMaxSize().zoomable(zoomState =zoomState , visibility =visibilityAnimation),
        contentScale = ContentScale.Fit)
}
/**
 * The placeholder for a page with no bitmap: a spinner tinted with the theme color string from
 * shared preferences. Color.parseColor throws if that stored string is not a valid color.
 */
@Composable
fun BlackPage()
{
    val context = utils.activity!!
    val new_text_part= utils.sharedHelper.getString(context,utils.darkThemeColor)

    Box(modifier = Modifier.fillMaxSize())
    {
        CircularProgressIndicator(modifier=Modifier.align(Alignment.Center),color = Color(AndroidColor.parseColor(new_text_part)))

    }

}

/**
 * Lays out the reader: it loads pages once at the box's pixel size, shows a spinner until showPdf
 * is true, then shows the pager with its overlays. Back saves the current page and hides the
 * screen.
 */
@Composable
fun Pdf_animation(renderer: PdfReaderState?) {
    // The pager opens at utils.bookmarkPage; this initial page is used only when the state is
    // first remembered.
    val pagerState = rememberPagerState(utils.bookmarkPage)
    // Swipe counter and ad-dialog flag, both handed to PdfSwipeAds on each page change; GifImage
    // also reads the flag.
    val swipeCount = remember { mutableStateOf(0) }
    val loadinDialogAds = remember { mutableStateOf(false) }
    val context = utils.activity!!
    val bookDetailsDBVmObj = ViewModelProvider(context).get(BookDetailsVM::class.java)
    // The book details row is queried once and kept for the lifetime of this composition, so later
    // changes in the database are not reflected here.
    var bookDetailSelect =
        remember { mutableStateOf(bookDetailsDBVmObj.deatilsByBookidSelect(utils.bookId)) }

val new_text_part= utils.sharedHelper.getString(context,utils.darkThemeColor)
    // A Context from the composition, passed to LoadPDF.
    val internetManager = LocalContext.current

    val scope = rememberCoroutineScope()

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
            .background(Color.White).padding(bottom = 10.dp)
    )
    {

        // Keyed on Unit, so the load runs once when this screen enters composition, using the box
        // constraints at that moment; a later size change does not reload. On dispose, isRelease
        // is set before the renderer is closed, and the shared bitmap is cleared.
        DisposableEffect(Unit) {
            // Loads the PDF pages at the size of this box, in pixels.
            LoadPDF(scope, internetManager, renderer!!, constraints.maxWidth, constraints.maxHeight, true)

            onDispose {
                renderer.isRelease = true
                renderer.pdfRender?.closeRenderer()
                bitmapImg=null
            }
        }


        // showPdf decides between the pager and the "Fetching" spinner below.
        if (showPdf.value) {
            // If pdfRender is null, nothing is drawn, even when showPdf is true.
            renderer!!.pdfRender?.let { library ->
                val lazyState = rememberLazyListState()
                // This scope shadows the outer one; it drives the swipe handler and the thumbnail
                // strip.
                val scope = rememberCoroutineScope()

                // Both pagers share the same pagerState, so switching orientation keeps the
                // current page.
                if (isHorizontal.value) {
                    // Swiping is turned off while the top and bottom bars are shown
                    // (visibility_animation targeting true), so drags go to the overlays instead.
                    HorizontalPager(
                        modifier = Modifier.background(Color.White).fillMaxSize().align(Alignment.Center),
                        count =renderer.pdfPageCount,
                        state = pagerState,
                        verticalAlignment = Alignment.CenterVertically,
                        userScrollEnabled = !visibility_animation.targetState
                    ) { index ->
                        with(PdfAnimationPage(library)) { Page(index) }
                    }
                }
                else{
                    VerticalPager(
                        modifier = Modifier.background(Color.White).fillMaxSize().align(Alignment.Center),
                        count =renderer.pdfPageCount,
                        state = pagerState,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        userScrollEnabled = !visibility_animation.targetState
                    ) { index ->
                        PdfVerticalPagerContent(library)(this, index)

                    }
                    }

                // Ad loading overlay, driven by loadinDialogAds.
                GifImage(loadinDialogAds)

                // Keyed on the current page, so every page change starts a new effect that runs
                // the swipe handler once with the shared counter.
                LaunchedEffect(pagerState.currentPage) {
                    PdfSwipeAds(loadinDialogAds, swipeCount, scope).onSwipe()
                }
                // Thumbnail strip: enters from below, because the positive full-height offset
                // starts it off screen at the bottom, and exits the same way over 1000 ms.
                AnimatedVisibility(
                    visibleState = visibility_animation,
                    enter = slideInVertically(animationSpec = tween(1000)) { it },
                    exit = slideOutVertically(animationSpec = tween(1000)) { it }
                ) {
                   // Builds the strip content from the same pager and list state, so the strip and
                   // the pages stay in step.
                   PdfLazyRowContent(library, renderer, scope, pagerState, lazyState)(this)
                }

                // Top bar: the negative offset slides it in from and out to the top, in step with
                // the bottom strip because both follow visibility_animation.
                AnimatedVisibility(
                    visibleState = visibility_animation,
                    enter = slideInVertically(animationSpec = tween(1000)) { -it },
                    exit = slideOutVertically(animationSpec = tween(1000)) { -it }
                ) {
                    PdfAnimationPageContent(library, pagerState, bookDetailSelect)(this, 0)
                }
                // The check button appears after an orientation change; tapping it sets
                // selected_orientation to false, which slides it back up.
                AnimatedVisibility(
                    visibleState = selected_orientation,
                    enter = slideInVertically(animationSpec = tween(1000)) { -it },
                    exit = slideOutVertically(animationSpec = tween(1000)) { -it }
                ) {

                    // A 100 dp square with aspect ratio 1, so the CircleShape background draws a
                    // full circle.
                    Box(
                        modifier = Modifier
                            .then(100.dp.let { size -> Modifier.size(size) })
                            .aspectRatio(1f / 1f)
                            .background(
                                Color(android.graphics.Color.parseColor("#E6E6E6")),
                                shape = CircleShape
                            )
                            .noRippleClickable(false,
                                onClick = {
                                    selected_orientation.targetState = false
                                }),
                    ) {

                        Icon(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            painter = painterResource(id = R.drawable.check_icon),
                            contentDescription = "",
                            tint = Color(android.graphics.Color.parseColor("#828282"))
                        )
                    }

                }


            }

        } else {
            // Loading progress indicator while the PDF is fetched
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {

                // The spinner and the "Fetching" text are both centered in the same Box, so the
                // text sits inside the 180 dp ring.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(35.dp)
                        .size(180.dp)
                        .align(Alignment.Center),
                    color = Color(AndroidColor.parseColor(new_text_part))
                )
                Text(
                    text = stringResource(R.string.Fetching),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

            }
        }

        // Back does the same as the top bar's arrow, except that the page saved here is read from
        // the pager state at that moment; it then hides both bars and the PDF screen.
        BackHandler {
            bookDetailsDBVmObj.updateLastReadPage(pagerState.currentPage, utils.bookId)
            visibility_animation.targetState = false
            PdfShowVisibility.targetState = false
        }
    }


}

/**
 * Emits a 70 dp bar with a back arrow and the centered book title, then a divider, then the icon
 * row, all into the caller's layout scope, which decides how they stack.
 */
@Composable
fun PdfTopBarView(currentPageIndex:Int,bookDetailSelect: MutableState<BookDetailsTable>,pageContents:PageContentInt.PageContent) {
    val context = utils.activity!!
    val vm = ViewModelProvider(context).get(BookDetailsVM::class.java)



    Box(modifier = Modifier
        .noRippleClickable(onClick = {})
        .fillMaxWidth()
        .background(Color.White)
        .height(70.dp)
        .padding(top = (utils.size25to30).dp)) {
        // The arrow saves currentPageIndex as given by the caller, not the pager's live page, then
        // hides the bars and the PDF screen.
        Icon(imageVector = Icons.Default.ArrowBack,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(25.dp)
                .align(Alignment.CenterStart)
                .noRippleClickable(onClick = {


                    vm.updateLastReadPage(

                        pagerIndex = currentPageIndex,
                        bookId = utils.bookId
                    )
                    visibility_animation.targetState = false
                    PdfShowVisibility.targetState = false


                }))

        Spacer(modifier = Modifier.width(8.dp))
        // The title takes 80% of the width and at most two lines, ellipsized beyond that.
        Text(
            text = bookDetailSelect.value.bookName,
            modifier = Modifier
                .fillMaxWidth(0.8F)
                .padding(start = 8.dp)
                .align(Alignment.Center),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size_18_16),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2

        )
    }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color.Black
        )


    IconsView(currentPageIndex,bookDetailSelect,pageContents)
    }
/**
 * A row of four equal-weight cells (wishlist star, bookmark, vertical mode, horizontal mode) for
 * the book in utils.bookId and the page currentPageIndex.
 */
@Composable
fun IconsView(currentPageIndex:Int,bookDetailSelect: MutableState<BookDetailsTable>,pageContents:PageContentInt.PageContent) {
    val context1 = utils.activity!!
    val vm = ViewModelProvider(context1).get(WishListVM::class.java)
    val vm1 = ViewModelProvider(context1).get(BookMarkVM::class.java)
    val context = LocalContext.current
    // Read once, when first composed; the star's click uses this stored value, while the bookmark
    // re-checks the connection on every tap.
    var checkState = remember { mutableStateOf(checkForInternet(context)) }
    val scope = rememberCoroutineScope()
    // remember has no key, so whether the page is bookmarked is queried only when this composable
    // first enters composition, not when currentPageIndex changes later.
    val bookMarkdata = remember { mutableStateOf(vm1.bookMarkCheckIdPresent(utils.bookId,currentPageIndex)) }
    // Runs on every recomposition, so the shared star state follows the database each time this
    // row is redrawn.
    favCheck.value = vm.wishlistCheckIdPresent(utils.bookId)



    Row(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.White)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    )
    {
        Column(
            modifier = Modifier
                .weight(0.25F)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {


            // The star crossfades between filled and outline as favCheck changes.
            Crossfade(
                targetState = if (favCheck.value) R.drawable.starfilled else R.drawable.star_outline,
                modifier = Modifier
                    .size(25.dp)

                    .noRippleClickable(onClick = {
                        if (!checkState.value) {
                            Toast.makeText(
                                utils.activity,
                                "Please Check Your Internet",
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {
                            // Reads the database again before toggling, so the choice between
                            // delete and insert matches the stored row, not a stale flag.
                            favCheck.value = vm.wishlistCheckIdPresent(utils.bookId)

                            if (favCheck.value) {
                                vm.wishlistDelete(bookId = utils.bookId)

                            } else {
                                // Adds the book with the current time in milliseconds, taking its
                                // id, image and name from the selected details row.
                                vm.wishListInsert(
                                    WishListTable(
                                        primaryId = 0,
                                        bookId = bookDetailSelect.value.bookId,
                                        bookImage = bookDetailSelect.value.bookImage,
                                        bookName = bookDetailSelect.value.bookName,
                                        time = Calendar
                                            .getInstance()
                                            .timeInMillis,

                                        )
                                )
                            }
                            // Reads back after the write, so the icon shows what was actually
                            // stored.
                            favCheck.value = vm.wishlistCheckIdPresent(utils.bookId)
                        }


                    }),
                label = "",
            ) {
                if (it == R.drawable.starfilled)
                    Image(
                        painter = painterResource(id = R.drawable.starfilled),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize()
                    )
                else
                    Image(
                        painter = painterResource(id = R.drawable.star_outline),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize()
                    )
            }
        }

        Column(
            modifier = Modifier
                .weight(0.25F)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Crossfade(
                targetState = if (bookMarkdata.value) R.drawable.bookmark_filled else R.drawable.bookmark_outline,
                modifier = Modifier
                    .size(25.dp)
                    .noRippleClickable(onClick = {
                    ClickHelper.getInstance().clickOnce {
                        if (!checkForInternet(context)) {
                            Toast.makeText(
                                utils.activity,
                                "Please Check Your Internet",
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {
                            bookMarkdata.value = !bookMarkdata.value
                            scope.launch {
                                if (bookMarkdata.value) {
                                    // Saves the page number with the page bitmap as PNG bytes,
                                    // shrunk under 500000 bytes by convertBitmapToByteArray.
                                    vm1.bookMarkInsert(
                                        BookMarkTable(
                                            bookId = bookDetailSelect.value.bookId,
                                            bookName = bookDetailSelect.value.bookName,
                                            pageNo = currentPageIndex,
                                            time = System.currentTimeMillis(),
                                            imageBytes = convertBitmapToByteArray(
                                                pageContents.bitmap,
                                                true
                                            )
                                        )
                                    )

                                } else {
                                    // Deletes only this page's bookmark for the current book.
                                    vm1.bookmarkPageDelete(currentPageIndex, utils.bookId)
                                }
                                // Re-queries after the insert or delete, so a write that did not
                                // land puts the icon back.
                                bookMarkdata.value =
                                    vm1.bookMarkCheckIdPresent(utils.bookId, currentPageIndex)
                            }


                        }

                    }
                }),
                label = "",
            ) {
                if (it == R.drawable.bookmark_filled)
                    Image(
                        painter = painterResource(id = R.drawable.bookmark_filled),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize()
                    )
                else
                    Image(
                        painter = painterResource(id = R.drawable.bookmark_outline),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize()
                    )
            }
        }
        // For IsVerticalOrientation Mode
        Column(
            modifier = Modifier
                .weight(0.25F)
                .noRippleClickable(
                    onClick =
                    {

                        isHorizontal.value = false
                        visibility_animation.targetState = false
                        selected_orientation.targetState = true
                    }),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
                // Vertical mode: a tap sets isHorizontal to false, hides the bars and shows the
                // check button; the tick marks this cell as active while the vertical pager is in
                // use.
                Box(modifier = Modifier.weight(1F))
                {
                    if (!isHorizontal.value) {
                        Image(
                            painter = painterResource(id = R.drawable.tick_mark),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(start = 20.dp, top = 5.dp)
                                .size(15.dp),
                            colorFilter = ColorFilter.tint(Color(0xFF58FA13))
                        )
                    }
                    Image(
                        painter = painterResource(id = R.drawable.swipe_vertical),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )


                }
        }
        // For IsHorizontalOrientationMode Mode
        Column(
            modifier = Modifier
                .weight(0.25F)
                .noRippleClickable(
                    onClick =
                    {

                        isHorizontal.value = true
                        visibility_animation.targetState = false
                        selected_orientation.targetState = true
                    }),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
                // Horizontal mode, the mirror of the cell above: it sets isHorizontal to true and
                // ticks while the horizontal pager is in use.
                Box(modifier = Modifier.weight(1F))
                {
                    if (isHorizontal.value) {
                        Image(
                            painter = painterResource(id = R.drawable.tick_mark),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(start = 20.dp, top = 5.dp)
                                .size(15.dp),
                            colorFilter = ColorFilter.tint(Color(0xFF58FA13))
                        )

                    }
                    Image(
                        painter = painterResource(id = R.drawable.swipe_horizontal),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                }
        }
    }
}

/**
 * Encodes the whole bitmap as PNG. PNG is lossless, so the quality of 100 is ignored, and the size
 * depends only on the pixels.
 */
fun getBytes(bitmap: Bitmap): ByteArray {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    return stream.toByteArray()
}
/**
 * Leaves input of at most 500000 bytes as it is. Otherwise each pass decodes the bytes, scales
 * both sides to 80% (rounded down) and re-encodes as PNG; for example, 1000x1500 becomes 800x1200,
 * then 640x960, each pass keeping about 64% of the pixels, until the bytes fit.
 */
fun compressimage(imageToCompress: ByteArray): ByteArray {
    var imageToCompress1=imageToCompress
    // Scale down by 80% until the PNG is at most 500000 bytes
    while (imageToCompress1.size > 500000) {
        val bitmap=BitmapFactory.decodeByteArray(imageToCompress1, 0, imageToCompress1.size)
        val scaledBitmap =Bitmap.createScaledBitmap(bitmap, (bitmap.width * 0.8).toInt(), (bitmap.height * 0.8).toInt(), true)
        imageToCompress1=getBytes(scaledBitmap)
    }
    return imageToCompress1
}
/**
 * Picks what a page shows from its content type: a bitmap becomes a zoomable image, and a blank
 * page shows the spinner.
 */
@Composable
fun PdfImageView(pageContent: PageContentInt, visibilityAnimation: MutableTransitionState<Boolean>)
{
    when (pageContent)
    {
        is PageContentInt.PageContent ->
        {
            PdfImage({ pageContent.bitmap.asImageBitmap() }, visibilityAnimation)
        }

        is PageContentInt.BlankPage ->
        {
            BlackPage()
        }
    }

}
/**
 * The bottom strip: a "current/total" page counter above a row of page thumbnails that follows the
 * pager.
 */
@Composable
fun PdfLazyrow(pdf: LibraryPDFRender, state: PdfReaderState, scope: CoroutineScope, pagerState: PagerState, lazyState: LazyListState, visibilityAnimation: MutableTransitionState<Boolean>)
{
    val new_text_part= utils.sharedHelper.getString(utils.activity!!,utils.darkThemeColor)
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomEnd)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
            ) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding((8.dp)),
                ) {
                    // The pager index is zero-based, so index 4 of a 20-page PDF shows "5/20".
                    Text(
                        "${pagerState.currentPage + 1}" + "/${state.pdfPageCount}",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .padding(start = 8.dp), color = Color.Gray,
                        fontSize = getNonScaledSp(15),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                }
                // After a page change, waits 1100 ms, longer than the strip's 1000 ms slide, then
                // scrolls the thumbnails to match. A new page within that wait cancels the effect,
                // so only the last page reached triggers the scroll.
                LaunchedEffect(pagerState.currentPage) {
                    delay(1100)
                    scope.launch {
                        previewPagerScroll(lazyState,pagerState)
                    }
                }


                // Scrolling is off while bookMarkLoad is true.
                LazyRow(
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                    state = lazyState,

                    horizontalArrangement = Arrangement.Center,
                    userScrollEnabled = !bookMarkLoad.value

                ) {

                    // One thumbnail for each page of the PDF, each built with the same pager,
                    // scope and theme color.
                    items(state.pdfPageCount) { index ->
                        with(PdfLazyrowPageItem(pdf, scope, pagerState, new_text_part,visibilityAnimation)) { Item(index) }
                    }
                }
            }

        }
    }

}

// The page image as PNG bytes, shrunk under 500000 bytes when compress is true
fun convertBitmapToByteArray(bitmap: Bitmap, compress: Boolean): ByteArray =
    if (compress) compressimage(getBytes(bitmap)) else getBytes(bitmap)
