/*
 * Shows a book's preview as a horizontal pager of single-page PDF files, and adds a tap-toggled
 * overlay with a page counter and a strip of thumbnails. Each page file is rendered to a bitmap
 * and displayed through Coil with zoom. PreviewPdfViewer picks between this pager and
 * Pdfstate_viewer from a shared count. Its back handler first hides the overlay, then clears the
 * shared preview state and closes the viewer. downloadPreview writes page files to disk and hands
 * each one, on the main thread, to previewProgressUpdate, which appends it to PreviewFilesList and
 * bumps AddingPreviewListSize so waiting placeholders recompose. All page renders and renderer
 * closes share one Mutex and one coroutine scope.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider

import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.memory.MemoryCache
import coil.request.ImageRequest

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Books.*
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.PreviewVM

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import kotlin.math.sqrt

@Composable
fun PreviewPdfViewer() {
    // Download progress shared with the image viewer; the closing back press resets it to 0.
    val previewPercentage = remember { mutableIntStateOf(0) }

    BoxWithConstraints(Modifier
        .fillMaxSize()
        .background(Color.White), content = {

        val size = with(LocalDensity.current) { maxWidth.toPx().toInt() }

        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only a count of exactly 1 selects the paged image viewer; any other value, 0
            // included, falls back to Pdfstate_viewer.
            if (preview_image_count.intValue == 1) {
                PreviewImage_viewer(
                    size,
                    previewPercentage,
                    PreviewOntapVisibility
                )
            } else {
                Pdfstate_viewer()
            }
        }
        BackHandler {
            // Back is handled in two steps: while the overlay is showing, a press only hides it;
            // the next press clears the preview images and progress and hides the viewer.
            if (PreviewOntapVisibility.targetState) {
                PreviewOntapVisibility.targetState = false
            } else {
                previewImage_arraylist.clear()
                previewPercentage.intValue = 0
                PdfShowVisibility.targetState = false
            }
        }
    })
}

/**
 * Page files downloaded so far, appended in download order by previewProgressUpdate and sorted by
 * page number inside the pager; it is a plain list, so changing it alone triggers no
 * recomposition.
 */
var PreviewFilesList: ArrayList<File> = ArrayList<File>()
/**
 * Compose-observable copy of PreviewFilesList.size, updated right after each append so the pager
 * rereads the list and replaces placeholders with pages.
 */
val AddingPreviewListSize = mutableIntStateOf(0)

//preview Image
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PreviewImage_viewer(
    width: Int,
    previewPercentage: MutableState<Int>,
    PreviewOntapVisibility: MutableTransitionState<Boolean>
) {

    // Scoped to the activity held in utils, so the same PreviewVM instance is shared with other
    // screens of that activity; the !! throws if no activity is set.
    val previewDBVmObj = ViewModelProvider(utils.activity!!)[PreviewVM::class.java]
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val mutex = remember { Mutex() }
    // Bitmap height follows the 1:√2 paper ratio; a 1080 px wide screen gives 1527 px.
    val height = ((width.toFloat() * sqrt(2f)).toInt())
    val loaderScope = rememberCoroutineScope()
    // App-wide Coil loader; Pdf_reader_lazyScroll uses its memory cache to look up and store
    // rendered pages.
    val imageLoader = Coil.imageLoader(LocalContext.current)

    val pagerState = rememberPagerState()
    val lazyListState = rememberLazyListState()
    // Tracks the pager's page so the file path below follows the page being shown.
    val currentPageIndex by derivedStateOf {
        pagerState.currentPage
    }

    val darkThemeColor = utils.sharedHelper.getString(utils.activity!!, utils.darkThemeColor)

    // Page numbers arrive as one comma-separated string, e.g. "3,7,12"; null or empty leads to the
    // "Preview not found..." branch.
    val booknumberList = previewDBVmObj.preview_bookid(utils.bookId)?.book_pagenumber
    if (!booknumberList.isNullOrEmpty()) {
        val list = booknumberList.split(",").toTypedArray()
        val externalStorageDirectory =
            File(utils.activity!!.obbDir.absolutePath + "/preview" + "/" + utils.bookId)

        // With bookId 12 on pager index 1 of "3,7,12", this points to obbDir/preview/12/12-7.pdf;
        // the pager index must stay within list.
        val file = File(
            externalStorageDirectory,
            utils.bookId + "-" + list[currentPageIndex].toString() + ".pdf"
        )


        Box(
            Modifier.fillMaxSize(),
            Alignment.TopStart
        )
        {
            Column(
                Modifier.fillMaxSize(),
                Arrangement.Center,
                Alignment.CenterHorizontally,
            )
            {

                // Keyed on Unit, so previewImageViewerLaunch starts once when this screen enters
                // composition and sees the page index as it was then, not later changes.
                LaunchedEffect(key1 = Unit) {

                    coroutineScope {
                        previewImageViewerLaunch(file, mutableIntStateOf(currentPageIndex), previewDBVmObj, previewPercentage)
                    }
                }

                // Page count comes from previewImage_arraylist, not PreviewFilesList, so a page
                // can exist before its file arrives and shows the placeholder meanwhile. Swiping
                // is off while the overlay is open.
                HorizontalPager(
                    count = previewImage_arraylist.size,
                    state = pagerState,
                    userScrollEnabled = !PreviewOntapVisibility.targetState,
                ) { index ->

                    if (AddingPreviewListSize.intValue > index && file.exists() && PreviewFilesList.size > index) {

                        // This branch is reached only when AddingPreviewListSize and
                        // PreviewFilesList both cover this index and the current page file exists.
                        // Otherwise the placeholder below is shown. Sorting by page number keeps
                        // each index mapped to the same file.
                        PreviewFilesList.sortBy {
                            // Names with no number after the last '-' sort last; 12-7.pdf sorts by
                            // 7 and so comes before 12-12.pdf.
                            it.nameWithoutExtension.substringAfterLast('-').toIntOrNull() ?: Int.MAX_VALUE
                        }
                        // Local file URI that Pdf_reader_lazyScroll opens with PdfRenderer.
                        val uri = Uri.fromFile(PreviewFilesList[index])
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Pdf_reader_lazyScroll(
                                index,
                                height,
                                width,
                                context,
                                imageLoader,
                                loaderScope,
                                mutex,
                                Modifier,
                                uri,
                                PreviewOntapVisibility
                            )

                        }

                        // Runs each time this page enters composition. The index is wrapped in a
                        // fresh state holder, so later page changes don't reach it.
                        LaunchedEffect(key1 = Unit) {

                            previewImageViewerScope(file, mutableIntStateOf(currentPageIndex), previewDBVmObj, previewPercentage)
                        }

                    } else {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .background(Color.White),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        )
                        {
                            // A progress value of 1001 swaps the loading dots for the
                            // not-available message.
                            if (previewPercentage.value == 1001) {
                                Column(
                                    Modifier
                                        .fillMaxSize()
                                        .noRippleClickable {
                                            // Tapping the message toggles the page-counter and
                                            // thumbnail overlay.
                                            PreviewOntapVisibility.targetState =
                                                !PreviewOntapVisibility.targetState
                                        }, Arrangement.Center, Alignment.CenterHorizontally
                                )
                                {
                                    Image(
                                        painter = painterResource(id = R.drawable.popup_backupimage),
                                        "",
                                        Modifier.size(if (utils.isTabDevice(utils.activity!!)) 300.dp else 250.dp)
                                    )

                                    Spacer(Modifier.padding(utils.size13.dp))

                                    Text(
                                        "Preview is not Available",
                                        color = Color.Black,
                                        fontSize = getNonScaledSp(utils.size14),
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }

                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.popup_backupimage),
                                    "",
                                    modifier = Modifier.size(if (utils.isTabDevice(utils.activity!!)) 300.dp else 250.dp)
                                )

                                Spacer(modifier = Modifier.padding(utils.size13.dp))
                                // Both colours are the same theme colour, so the indicator skips
                                // blending; parseColor throws if the stored string is not a valid
                                // colour.
                                BouncingDotProgressIndicator(
                                    modifier = Modifier.size(70.dp, 50.dp),
                                    firstColor = Color(android.graphics.Color.parseColor(darkThemeColor)),
                                    secondColor = Color(android.graphics.Color.parseColor(darkThemeColor)),
                                )
                            }
                        }
                    }
                }
            }

            // Bottom overlay slides up from below its own height over one second when
            // PreviewOntapVisibility turns true, and slides back down when it turns false.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.BottomEnd),
                visibleState = PreviewOntapVisibility,
                enter = slideInVertically(animationSpec = tween(1000)) { it },
                exit = slideOutVertically(animationSpec = tween(1000)) { it }
            )
            {
                Column(
                    Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomEnd)
                        .background(Color(android.graphics.Color.parseColor("#F8F8F8"))),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        Arrangement.End,
                        Alignment.Top
                    ) {
                        // One-based counter: page index 2 of 10 shows "3/10".
                        Text(
                            text = "${pagerState.currentPage + 1}/${pagerState.pageCount}",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .padding(start = 8.dp),
                            color = Color.Gray,
                            fontSize = getNonScaledSp(15),
                            fontFamily = FontFamily(Font(R.font.regular))

                        )
                    }

                    // Restarted on every page change so the thumbnail strip follows the pager.
                    LaunchedEffect(pagerState.currentPage) {
                        launchPreviewScroll(scope, lazyListState, pagerState)
                    }

                    LazyRow(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                        state = lazyListState,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // One thumbnail per pager page; each gets the same loader, scope and mutex
                        // as the main pages, plus the page-number list.
                        items(pagerState.pageCount) { index ->
                            PreviewPageItem(
                                index,
                                pagerState,
                                darkThemeColor,
                                list,
                                height,
                                width,
                                context,
                                imageLoader,
                                loaderScope,
                                mutex,
                                scope,
                                PreviewOntapVisibility,

                                )
                        }
                    }
                }
            }


            AnimatedVisibility(
                visibleState = PreviewOntapVisibility,
                enter = slideInVertically(animationSpec = tween(1000)) { -it },
                exit = slideOutVertically(animationSpec = tween(1000)) { -it },
                content = {

                }
            )
        }
    } else {
        // Shown when the view model has no page numbers for utils.bookId.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            Text(
                text = "Preview not found...",
                color = Color.Black,
                fontSize = getNonScaledSp(utils.size14),
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}

@Composable
fun Pdf_reader_lazyScroll(
    index: Int,
    height: Int,
    width: Int,
    context: Context,
    imageLoader: ImageLoader,
    loaderScope: CoroutineScope,
    mutex: Mutex,
    modifier: Modifier,
    uri: Uri,
    PreviewOntapVisibility: MutableTransitionState<Boolean>,
) {
    // Zoom state for this page, passed to zoomablePreview along with the overlay flag.
    val zoomState = rememberZoomState()


    Column(
        Modifier.fillMaxSize().zoomablePreview(
            zoomState = zoomState,
            PreviewOntapVisibility = PreviewOntapVisibility
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // One renderer per file, created the first time this uri is composed and reused across
        // recompositions.
        val renderer =
            remember(uri) { PdfRenderer(ParcelFileDescriptor.open(uri.toFile(), 0x10000000)) }
        DisposableEffect(renderer) {
            onDispose {
                // The close runs on IO under the shared mutex, so it waits for any render in
                // progress; NonCancellable keeps it from being dropped if loaderScope's work is
                // cancelled.
                loaderScope.launch(Dispatchers.IO + NonCancellable) { mutex.withLock { renderer.close() } }
            }
        }
        // Set once the background render finishes; read by key() below to rebuild the image.
        val painted = remember(uri, index) { mutableStateOf(false) }
        // The same key serves the lookup here and memoryCacheKey in the request, e.g. "<uri>-1"
        // for index 1, so a page rendered once is found in Coil's cache the next time.
        val memoryKey = MemoryCache.Key("$uri-$index")
        val bitmap = remember(uri, index) {
            // The !! assumes the loader has a memory cache.
            val cachedBitmap = imageLoader.memoryCache!![memoryKey]
            if (cachedBitmap == null) {
                // On a cache miss, a blank width × height bitmap is returned at once and filled on
                // IO, so the page starts blank until painted flips.
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                loaderScope.launch(Dispatchers.IO) {
                    // The shared mutex keeps renders on different pages, and renderer closes, from
                    // overlapping.
                    mutex.lock()
                    try {
                        // Only page 0 is rendered, since each file is treated as a single page.
                        renderer.openPage(0).use { page ->
                            page.render(
                                bmp,
                                null,
                                null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                        }
                        painted.value = true
                    } catch (e: Exception) {
                        // A failed render leaves the bitmap blank and painted false; the error is
                        // only printed.
                        e.printStackTrace()
                    } finally {
                        mutex.unlock()
                    }
                }
                bmp
            } else {
                cachedBitmap
            }
        }
        // Coil takes the Bitmap itself as data, and memoryCacheKey makes it store the result under
        // memoryKey.
        val request = ImageRequest.Builder(context)
            .memoryCacheKey(memoryKey)
            .data(bitmap)
            .build()
        // When painted goes from false to true, the image gets a new identity, so Coil reloads the
        // now-filled bitmap instead of keeping the blank one.
        key(painted.value) {
            SubcomposeAsyncImage(
                model = request,
                contentDescription = "",
                modifier = modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit
            ) {
                // Content is drawn only once loading ends, so no loading state flashes on screen.
                if (painter.state !is AsyncImagePainter.State.Loading) {
                    SubcomposeAsyncImageContent()
                }
            }
        }
    }
}

@Composable
fun BouncingDotProgressIndicator(
    modifier: Modifier = Modifier,
    firstColor: Color,
    secondColor: Color
) {
    // Three dot heights, each running from 0 at rest to 1 at the top of its bounce; remembered so
    // the animations survive recomposition.
    val dots = remember { List(3) { Animatable(0f) } }

    dots.forEachIndexed { index, dot ->
        LaunchedEffect(dot) {
            // Each dot loops a one-second cycle: it rises to 1 by 300 ms, falls back by 700 ms and
            // rests until 1000 ms. Start offsets of 0, 150 and 300 ms stagger the three into a
            // wave.
            dot.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = 1000
                        0f at 0 using LinearOutSlowInEasing
                        1f at 300 using LinearOutSlowInEasing
                        0f at 700 using LinearOutSlowInEasing
                        0f at 1000
                    },
                    repeatMode = RepeatMode.Restart,
                    initialStartOffset = StartOffset(index * 150)
                )
            )
        }
    }

    Canvas(
        modifier = modifier
            .progressSemantics()
            .size(40.dp, 20.dp)
            .padding(8.dp)
    ) {
        val spacing = size.width * 0.1f
        // For a 100 px wide canvas: spacing is 10, dotSize is (100 − 20) / 3 ≈ 26.7 and radius ≈
        // 13.3. Centres fall at about 13.3, 50 and 86.7 px, and the last dot's edge meets the
        // right side.
        val dotSize = (size.width - 2 * spacing) / 3
        val radius = dotSize / 2
        // When both colours match, blending is skipped and the first colour is used as is.
        val color = firstColor == secondColor

        dots.forEachIndexed { index, dot ->
            val x = radius + index * (dotSize + spacing)
            val scale = dot.value
            val dotColor =
                if (color) {
                    firstColor
                } else {
                    // Otherwise colour follows height: the first colour at rest, the second at the
                    // top.
                    lerp(firstColor, secondColor, scale)
                }
            // At full bounce a dot is lifted 1.6 radii above the vertical centre; at rest it sits
            // on it.
            val y = center.y - scale * radius * 1.6f
            drawCircle(dotColor, radius, Offset(x, y))
        }
    }
}

/**
 * Downloads each URL, one at a time on IO, to the file at the same index; outputFileList must be
 * at least as long as urlList. Any exception is printed and ends the whole loop, so later files
 * are not fetched, while earlier ones stay saved and listed.
 */
suspend fun downloadPreview(
    urlList: List<String>,
    outputFileList: List<File>,
    onProgress: (Int) -> Unit
) {
    withContext(Dispatchers.IO) {
        try {
            for (i in urlList.indices) {
                val url = urlList[i]
                val outputFile = outputFileList[i]
                val urlConnection =
                    FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                try {
                    urlConnection.requestMethod = "GET"
                    urlConnection.connect()

                    val inputStream: InputStream = urlConnection.inputStream
                    // Copied in 1 KB chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    inputStream.use {
                        FileOutputStream(outputFile).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }

                            outputStream.flush()
                        }
                    }
                } finally {
                    // Disconnect runs even when the copy throws; the exception then reaches the
                    // outer catch.
                    urlConnection.disconnect()
                }

                // Reported on the main thread because previewProgressUpdate changes the shared
                // list and the Compose state that the pager reads; a file is listed only after it
                // is fully written.
                withContext(Dispatchers.Main) {
                    previewProgressUpdate(outputFile, onProgress, i, urlList)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Centres the item at index when it is visible; otherwise it animates the item to the start of the
 * row without centring. Item info is read before launching, so it reflects the layout at call
 * time.
 */
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            // Viewport end 1000 with item offset 700 and size 100 gives a centre of 500 and a
            // child centre of 750, so the row scrolls by 250 over 500 ms after a 100 ms delay.
            val center = layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            animateScrollBy(
                (childCenter - center).toFloat(),
                animationSpec = FloatTweenSpec(500, 100, LinearEasing)
            )
        } else {
            animateScrollToItem(index)
        }
    }
}

// Adds a downloaded preview page to the pages shown and reports the share of pages done
fun previewProgressUpdate(outputFile: File, onProgress: (Int) -> Unit, index: Int, urlList: List<String>) {
    // The file is appended before the size state changes, so the recomposition that change
    // triggers sees the new file.
    PreviewFilesList.add(outputFile)
    AddingPreviewListSize.intValue = PreviewFilesList.size
    // Integer percentage of files done: the second of four URLs gives (2 × 100) / 4 = 50, the
    // first of three gives 33, and the last file always gives 100.
    onProgress(((index + 1) * 100) / urlList.size)
}
