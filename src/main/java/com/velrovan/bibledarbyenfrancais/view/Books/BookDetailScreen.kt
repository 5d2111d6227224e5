/*
 * Builds a book detail screen in Compose. The mutable states at the top are top-level, so their
 * values outlive any single composition and are shared by the screen and the download helper
 * below. BookDetailScreen gets three view models from the activity and tints the status bar. It
 * lays out one scrolling list holding the detail card, an info sheet and a grid of the user's
 * other saved books, then stacks an info-sheet overlay and a PDF viewer overlay above that list.
 * BookDetailContent uses a connection check and the database to choose between a shimmer
 * placeholder, an offline retry view, cached details and a no-data view. DownloadButton either
 * opens a PDF already stored under the OBB directory or decrypts the book's link and starts a
 * download, while storage_permission_download gates an action on the media or storage permission
 * for the running API level.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.animation.core.MutableTransitionState
import com.velrovan.bibledarbyenfrancais.Utils.Development
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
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
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.PreviewPdfViewer
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.AllBookListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.OutlinedButton
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.core.app.ActivityCompat
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.decrypt
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.showPdf
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * Same value as the literal request code that storage_permission_download passes to
 * requestPermissions.
 */
const val REQUEST_CODE = 100

//State for showing the file in this screen
var filepath_object: File? = null

//State to control the playing button for preview screen
val PreviewOntapVisibility = MutableTransitionState(false).apply { targetState = false }

//State to control the visibility after file download complete
val PdfShowVisibility = MutableTransitionState(false).apply { targetState = false }

//State for percentage loader when at the time of file download
var percentage_loader: MutableIntState = mutableIntStateOf(0)

//State to get no of image generated for certain books
var preview_image_count: MutableIntState = mutableIntStateOf(0)

//state to show the Preview images genereted for book
val previewImage_arraylist: MutableList<String> = ArrayList<String>()

//for the eBook text string arrange in right way
val pagenum_splitArray1: MutableList<String> = ArrayList<String>()

//for the boolean value that the back page is selected or right page is selected(readInitial)
var read_initial: MutableState<Boolean> = mutableStateOf(false)

//for a player animation
val visibility_animation = MutableTransitionState(false).apply { targetState = false }

/**
 * Top-level like the states above, so it keeps its value across navigation instead of being reset
 * when this screen is recomposed or recreated.
 */
val favCheck = mutableStateOf(false)


/**
 * Every composition rebuilds the saved-book list from preferences and the database. The remembered
 * states (selected book, details row, overlay visibility) survive recomposition but are created
 * again when the screen leaves and re-enters composition.
 */
@Composable
fun BookDetailScreen(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    // Scoping to the activity means these view models are the same instances for every screen that
    // asks the activity for them, not per-screen copies.
    val allBookListVM = ViewModelProvider(mainActivity).get(AllBookListVM::class.java)


    val bookDetailsVM = ViewModelProvider(mainActivity).get(BookDetailsVM::class.java)

    val wishListVM = ViewModelProvider(mainActivity).get(WishListVM::class.java)

    // Cleared on every composition of the screen; BookDetailContent starts its network load only
    // while this flag is false and a connection was found.
    bookDetailsInitial = false


    // Read from preferences on each composition, so a theme change is picked up the next time the
    // screen recomposes.
    val darkMode = utils.sharedHelper
        .getBoolean(mainActivity, utils.dark)

    // The constant key runs this once per entry into composition, not on each recomposition.
    LaunchedEffect(true) {

        // Dark mode forces black; otherwise the stored theme string is used, which parseColor must
        // accept as a colour, since it throws IllegalArgumentException on an unparsable string.
        val themeColor = if (darkMode) {
            "#000000"
        } else {
            utils.sharedHelper
                .getString(
                    mainActivity,
                    utils.theme
                )
        }

        // The window is taken straight from the activity; the !! fails at once if the activity has
        // no window.
        val window = (mainActivity as Activity).window!!
        setStatusBarColor(window, android.graphics.Color.parseColor(themeColor))
    }
    // Shared with BookDetailContent: while it is false and the device is online, the card shows
    // the shimmer placeholder.
    val apiLoad = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Not remembered, so it is a fresh list on every composition; when getList returns null it
    // stays empty and the grid below has no cells.
    val savedBookIDList: MutableList<String> = mutableListOf()

    savedBookIDList.clear()

    // Get the stored book IDs from SharedPreferences
    val bookIDListOrNull = utils.sharedHelper.getList(context, "bookIdListSP")
    bookIDListOrNull?.let {
        savedBookIDList.addAll(it)
    }


    // Seeded once from utils.bookId, so later writes to utils.bookId do not reach it; it is handed
    // to BookDetailContent and to each grid item.
    val selectedChapter = remember { mutableStateOf(utils.bookId) }


    val BookCollection = ArrayList<AllBookListTable>()


    // Holds the details row shown by the card; it starts with the database lookup for the selected
    // book, and BookDetailContent may overwrite its value.
    val chapterCollection = remember {
        mutableStateOf(bookDetailsVM.deatilsByBookidSelect(selectedChapter.value))
    }


    // Remembered, so the overlay state survives recomposition.
    val ContentShareVisibility = remember { MutableTransitionState(false).apply { targetState = false } }

    // Both are handed to every grid item, so grid items work with the same list position and
    // coroutine scope as the screen.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The whole screen is passed as content to CustomShare, with no bitmap or text and contenttest
    // as the description.
    CustomShare(
        bitmap = null,
        text = null,
        description = contenttest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (darkMode) {
                            // Fixed grey background in dark mode, white otherwise.
                            Color(0xFF454545)
                        } else {
                            Color.White
                        }
                    )
            ) {



                // An empty bar used only as a coloured strip with rounded bottom corners, coloured
                // by the same dark-or-theme rule as the status bar.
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
                // The book being shown is dropped so it never appears among the others. Example:
                // stored IDs [a, b, c] with b selected give [a, c].
                var modifiedSavedBookIDList = savedBookIDList.filter { it != selectedChapter.value }
                val bookCollectionScope: java.util.ArrayList<AllBookListTable> = ArrayList()
                // Each remaining ID is looked up in the book table; IDs with no row return null
                // and are skipped, so the grid can be shorter than the stored list.
                modifiedSavedBookIDList
                    .forEach { savedNote ->
                        val BookCollectionFromDB =
                            allBookListVM.allBookListBookId(savedNote)

                        BookCollectionFromDB?.let {

                            bookCollectionScope.add(it)
                        }
                    }

                // Reversed so the last stored ID comes first: [a, c], both found in the table,
                // becomes [c, a].
                var BookCollectionNew = bookCollectionScope.reversed()


                // Three parts share one scrolling list: the detail card, the info sheet in a
                // fixed-height box, and the grid of other saved books.
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(
                        vertical = utils.size10.dp
                    )

                ) {

                    item {
                        BookDetailContent(darkMode, context, chapterCollection, apiLoad, ContentShareVisibility, selectedChapter)
                    }
                    // The 650 and 400 dp heights match the Column of the info-sheet overlay below,
                    // so both places give InfobottomSheet the same space.
                    item {

                        // InfobottomSheet is a LazyColumn: it needs the bounded height it has in the popup.
                        Box(Modifier.height((if (utils.isTabDevice(utils.activity!!)) 650 else 400).dp)) { InfobottomSheet(darkMode,
                        ) }

                    }
                    // Three columns on tablets, two on phones; if utils.activity is null the
                    // result is null and the !! below throws.
                    val gridCount = utils.activity?.let { utils.isTabDevice(it) }?.let {
                        if (it) {
                            3
                        } else
                            2
                    }

                    // Receives the number of other saved books and the column count; the lambda
                    // builds one cell per index.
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
                            // BookDetailGridItem returns a function, which is invoked at once with
                            // the grid scope and the cell index. All shared states are passed in,
                            // so the cell sees the same selection, details and loading flag as the
                            // card above.
                            BookDetailGridItem(allBookListVM, BookCollectionNew, darkMode, wishListVM, bookDetailsVM, coroutineScope, listState, apiLoad, selectedChapter, chapterCollection)(this@gridItems, index)


                        }


                    }
                }

            }

        },
        mainActivity
    )




    // Info-sheet overlay driven by ContentShareVisibility: it slides up from the bottom in 100 ms
    // and leaves with a fade plus a slide down.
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
        // Half-transparent black scrim; tapping it hides the overlay.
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
            // The empty click handler takes taps on the sheet itself, so they do not reach the
            // scrim and close the overlay.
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


    // PDF viewer overlay; DownloadButton turns PdfShowVisibility on when the book's file is
    // already on disk.
    AnimatedVisibility(
        visibleState = PdfShowVisibility,
        enter = slideInVertically(animationSpec = tween(100), initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(animationSpec = tween(100), targetOffsetY = { it })
    ) {
        PreviewPdfViewer()
    }

    // Back closes the topmost layer first: an open share sheet, then the info-sheet overlay. Only
    // when neither is showing does it leave the screen.
    BackHandler {

        // currentState is read here, so a share sheet still animating in does not count as open
        // yet.
        val temp_share = customShare.currentState
        if (temp_share) {

            customShare.targetState = false

        } else {
            if (ContentShareVisibility.targetState) {

                ContentShareVisibility.targetState = false

            } else {
                // The shared book ID is cleared before navigating back, so the next detail screen
                // starts from whatever ID is set then, not from this book.
                utils.bookId = ""
                navController.navigateBack()
            }
        }


    }
}

/**
 * Book cover card: 350 dp tall on tablets and 280 dp on phones, with the cover taking 80 percent
 * of the height and the name the other 20 percent. A tap anywhere on the card calls onclick.
 */
@Composable
fun Bookdetails_card(isDark :Boolean,bookView: AllBookListTable,onclick: ()-> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(if(utils.isTabDevice(utils.activity!!)) 350.dp else 280.dp)
            .padding( utils.size5to10.dp)
            .noRippleClickable{
                onclick()
            },
        shape = RoundedCornerShape(10.dp),
        elevation = 5.dp,
        backgroundColor = if (isDark) Color.Black else Color.White
    ){

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The cover is loaded by Coil from bookView.bookImage and stretched with
                // FillBounds to fill its area, ignoring its aspect ratio.
                SubcomposeAsyncImage(
                    model = bookView.bookImage,
                    contentDescription = "",
                    modifier = Modifier
                        .weight(.8f)
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                ) {
                    // Spinner while the cover is loading
                    if (painter.state is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator()
                    } else {
                        SubcomposeAsyncImageContent()
                    }
                }
                Row(
                    modifier = Modifier
                        .weight(.2f)
                        .fillMaxSize()
                        .padding(horizontal = 5.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name is centred and cut to two lines with an ellipsis, so long titles
                    // stay inside the 20 percent band.
                    Text(
                        text = bookView.bookName,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                        lineHeight = 23.nonScaledSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }



    }
}

// BookDetailContent loads book details and shows a card with a shimmer, an offline
// message with a retry button, the cached details, or a no-data view.
val pathvalue: MutableState<File> = mutableStateOf(File(""))

/**
 * Card for the selected book's details; the remembered connection flag, the shared apiLoad flag
 * and the database decide which of four bodies is drawn.
 */
@Composable
fun BookDetailContent(isDark: Boolean,
                      context: Context,
                      bookDetailSelect: MutableState<BookDetailsTable>,
                      apiLoad: MutableState<Boolean>,
                      infoBottomSheet: MutableTransitionState<Boolean>,
                      refresh_bookID: MutableState<String>)
{
    val bookDetailsDBVmObj = ViewModelProvider(utils.activity!! as ViewModelStoreOwner).get(BookDetailsVM::class.java)
    // Created here only to be handed to bookDetailsApiCall.
    var bookDetailLoading = remember { mutableStateOf(false) }
    // Checked once when first composed; it changes only when the retry button below calls
    // checkForInternet again.
    var isConnected = remember {  mutableStateOf(checkForInternet(context)) }
    val darkThemeColor=utils.sharedHelper.getString(utils.activity!! as Context, utils.darkThemeColor)
    // When online and not yet loaded, the load starts once through LaunchedEffect. Otherwise the
    // row for utils.bookId is read from the database on each composition and written into the
    // shared details state.
    if (isConnected.value && !bookDetailsInitial) {
        LaunchedEffect(true){
            bookDetailsApiCall(apiLoad, bookDetailLoading, bookDetailSelect)
        }
    } else {
        bookDetailSelect.value=bookDetailsDBVmObj.deatilsByBookidSelect(utils.bookId)
    }
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .height(if (utils.isTabDevice(utils.activity!!)) 500.dp else 300.dp), shape = RoundedCornerShape(10.dp), backgroundColor = if (isDark) ComposeColor.Black else ComposeColor.White, elevation = 5.dp) {
        // The branch order decides the view. Online with apiLoad false shows the shimmer, and
        // offline with no row for refresh_bookID shows the retry message. A stored row shows the
        // details, whether it arrived by an earlier load or is read offline, and anything else
        // shows No_data.
        if(isConnected.value && !apiLoad.value) {
            BookDetailcardContent_shimmer(isDark)
        } else if (!isConnected.value && !bookDetailsDBVmObj.bookDetailsCheckIdPresent(refresh_bookID.value)) {
            Column(
                Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center){
                Spacer(modifier = Modifier.padding(utils.size5to10.dp))
                Text(text = stringResource(id = R.string.checknoInternet), color = if (isDark) ComposeColor.White else ComposeColor.Black, fontSize =getNonScaledSp(utils.size16to21), fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.padding(utils.size5to10.dp))
                // Retry only checks the connection again; if it now succeeds, the next
                // recomposition enters the online branch above and can start the load.
                OutlinedButton( onClick = {
                    isConnected.value= checkForInternet(utils.activity!!)
                }, modifier = Modifier , shape = RoundedCornerShape(20.dp),border = BorderStroke(1.dp, ComposeColor(android.graphics.Color.parseColor(darkThemeColor)))) {
                    bookDetailContentButtonContent(context)
                }
            }
            } else if (bookDetailsDBVmObj.bookDetailsCheckIdPresent(refresh_bookID.value) && bookDetailSelect!= null) {
                BookDetailcardContent(isDark, infoBottomSheet, bookDetailSelect, context)
            } else {
                No_data(isDark)
            }
        }
}

/**
 * The sheet holds one lazy item with the stored details for utils.bookId, read again on every
 * composition, and shows nothing when no row exists yet.
 */
@SuppressLint("SuspiciousIndentation", "SuspiciousIndentation")
@Composable
fun InfobottomSheet( darktheme : Boolean
) {
    var bookdetailViewModel :  BookDetailsVM =  ViewModelProvider(utils.activity!!).get(BookDetailsVM::class.java)
    // No row yet on a first visit: the details are still on their way from the server
    var bookdetails: BookDetailsTable? =  bookdetailViewModel.deatilsByBookidSelect(utils.bookId)
    // The 25 dp side padding and the SpaceBetween arrangement apply around that single item.
    LazyColumn(   Modifier.fillMaxSize().background(if (darktheme) Color.Black else Color.White).padding(start = 25.dp , end = 25.dp), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start){
        item {
            if (bookdetails != null) infobottomSheetItem( darktheme,  bookdetails)
        }

    }
}


// Asks for the media/storage permission needed to save a book; runs onclick once it is granted.
fun storage_permission_download(alert : MutableState<Boolean> ,ImageLoaderBitmap : MutableState<Boolean> , onclick :  () -> Unit){
    // API 33 and above ask for READ_MEDIA_IMAGES, older versions for WRITE_EXTERNAL_STORAGE. When
    // the system says a rationale should be shown, only alert is set so the caller can explain
    // first. When the permission is already held, ImageLoaderBitmap is set and onclick runs.
    // Otherwise a request with code 100 is sent, and this call does not run onclick.
    if (Build.VERSION.SDK_INT >= 33) {

        if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES)) {
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    ImageLoaderBitmap.value = true
                    onclick()

                } else {
                ActivityCompat.requestPermissions(
                    utils.activity!!,
                    arrayOf<String>(android.Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )

            }}} else {
            if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                ImageLoaderBitmap.value = true
                onclick()

            } else {
                ActivityCompat.requestPermissions(
                    utils.activity!!,
                    arrayOf<String>(android.Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )

            }
        }

    }

else {
            // Same three outcomes as the branch above, with WRITE_EXTERNAL_STORAGE in place of
            // READ_MEDIA_IMAGES.
            if (ActivityCompat.checkSelfPermission(utils.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(utils.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alert.value = true
                } else {
                    if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        ImageLoaderBitmap.value = true
                        onclick()

                    } else {
                        utils.activity!!.let {
                            ActivityCompat.requestPermissions(
                                it,
                                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        }
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(utils.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    ImageLoaderBitmap.value = true
                    onclick()

                } else {
                    utils.activity!!.let {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    }
                }
            }
    }
}

/**
 * PermissionAskForMedia clears this flag when its dialog is dismissed.
 */
var mediaAskPermission : MutableState<Boolean> = mutableStateOf(false)
/**
 * Not composable, so it can run straight from a click handler. An empty bookOrgFile only shows a
 * toast. Otherwise the PDF is looked for at obbDir/biblebooks/<stored
 * BIBLECATEGORYID>/<bookId>.pdf and either downloaded or opened. The pathvalue parameter shadows
 * the top-level state of the same name, so only the state passed in is set.
 */
fun DownloadButton( pdf_loader :  MutableState<Boolean> , pdf_percentage :  MutableState<Boolean> , pathvalue :  MutableState<File> , cancel_Doownload :MutableState<Boolean> ,bookDetailSelect :  MutableState<BookDetailsTable>   ){
    // Turned off before any branch, so a PDF shown earlier is hidden whatever the outcome.
    showPdf.value = false
    if (bookDetailSelect.value.bookOrgFile.isNotEmpty()){
        // The progress and preview counters start again at zero for every new attempt.
        percentage_loader.intValue = 0
        preview_image_count.intValue = 0

        // Example: bookId "12" resolves to <obbDir>/biblebooks/<category ID>/12.pdf; whether that
        // file exists alone decides between downloading and opening.
        var filepath = File("${utils.activity!!.obbDir.absolutePath}/biblebooks/${utils.sharedHelper.getString(utils.activity!!,"BIBLECATEGORYID")}")
        var files =File(filepath,"${bookDetailSelect.value.bookId}.pdf")
        if (!files.exists()) {

            // Offline with no stored copy: only a toast is shown, and no loader appears.
            if (! checkForInternet(utils.activity!!))    {    Toast.makeText(utils.activity!!, "Please check your internet", Toast.LENGTH_SHORT).show()
            } else {
                // The stored link is decrypted with the key and IV from Development before use.
                // pdf_loader is raised before downloadFromUrl is called, and pdf_percentage is set
                // false once that call returns.
                val book_url = decrypt ( Development().getBookKey(), Development().getBookIv() ,  bookDetailSelect.value.bookOrgFile).toString()
                pdf_loader.value = true
                downloadFromUrl(bookDetailSelect.value.bookId,book_url,pdf_percentage,cancel_Doownload , files)
                pdf_percentage.value = false
            }
        }else{
            val filepath_success = File("${utils.activity!!.obbDir.absolutePath}/biblebooks/${utils.sharedHelper.getString(utils.activity!!,"BIBLECATEGORYID")}")
            // Existing file: both the passed state and filepath_object point at it, utils.bookId
            // is set to this book, and the viewer overlay and the player animation are shown.
            pathvalue.value = File(filepath_success,"${bookDetailSelect.value.bookId}.pdf")
            filepath_object = File(filepath_success,"${bookDetailSelect.value.bookId}.pdf")
            utils.bookId = bookDetailSelect.value.bookId
            PdfShowVisibility.targetState = true
         visibility_animation.targetState = true

        }


    }else{
        // There is no file link for this book, so nothing is downloaded or opened.
        Toast.makeText(utils.activity!!, "The Book is Not Available", Toast.LENGTH_SHORT).show()
    }

}


@Composable
fun PermissionAskForMedia() {
    // Dialog sized with utils.size300to400; dismissing it by tapping outside or pressing back
    // clears mediaAskPermission.
    AlertDialog(
        onDismissRequest = {
            mediaAskPermission.value = false
             },
        confirmButton = {
             ConfirmButtonForMedia()
        },

        modifier = Modifier.width(utils.size300to400.dp),
        dismissButton = {
             DismissButtonForMedia()
        },
        title = {  Title()  },
        text = {  Description()  },
        shape = RoundedCornerShape(10.dp)
    )
}

/**
 * Loading placeholder with the same height as BookDetailContent's card (500 dp on tablets, 300 dp
 * otherwise), so swapping it for the real content does not shift the layout.
 */
@Composable
fun BookDetailcardContent_shimmer(
    isDarkModeEnabled: Boolean
) {
    // Two stronger ends around a fainter middle give a light band that moves across the
    // placeholders.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f)
    )

    val transition = rememberInfiniteTransition(label = "")
    // Runs from 0 to 1000 in one second with FastOutSlowIn easing, then starts over, for as long
    // as the placeholder is shown.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
        ), label = ""
    )
    // The gradient ends at (v, v) for the animated value v, so the band sweeps diagonally. One
    // brush paints the border and every placeholder, which keeps them moving in step.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnim.value, y = translateAnim.value)
    )

    Card(
        shape = RoundedCornerShape(10.dp),
        modifier = Modifier
            .height(if (utils.isTabDevice(utils.activity!!)) 500.dp else 300.dp)
            .fillMaxWidth(),
        backgroundColor = if (isDarkModeEnabled) Color.Black else Color.White,
        border = BorderStroke(2.dp, brush),
    ) {
        // Weights 0.7, 0.2 and 0.1 split the card between the cover-and-title row, the button row
        // and the chapter row.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier
                .fillMaxSize()
                .padding(utils.size5to10.dp)
        ) {
            // Placeholder row for the "Book image" and "Book title" of the book detail screen.
            Row(
                modifier = Modifier.fillMaxWidth().weight(0.7f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The cover placeholder takes 30 percent of the row and the text lines the other
                // 70.
                Spacer(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                        .weight(0.3f)
                        .fillMaxSize()
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.7f)
                        .padding(
                            start = if (utils.isTabDevice(utils.activity!!)) 35.dp else 25.dp, top = if (utils.isTabDevice(utils.activity!!)) 25.dp else 10.dp,
                            end = 0.dp, bottom = 0.dp
                        ),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    repeat(4) {
                        // Four title lines that narrow from 90 to 30 percent of the column width,
                        // like a ragged paragraph.
                        val widthFraction = when (it) {
                            0 -> 0.9f
                            1 -> 0.7f
                            2 -> 0.5f
                            else -> 0.3f
                        }
                        Spacer(
                            Modifier
                                .height(utils.size15.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .fillMaxWidth(widthFraction)
                                .background(brush)
                        )

                    }

                }

            }
            // Row 2: Buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.2f)
                    .padding(vertical = utils.size5to10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Three button placeholders, 200 dp wide on tablets and 100 dp on phones.
                repeat(3) { index ->
                    var spacerWidth = 100
                    if (utils.isTabDevice(utils.activity!!)) {
                        spacerWidth = 200
                    }
                    Spacer(
                        Modifier
                            .width(spacerWidth.dp)
                            .height(utils.size30.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .fillMaxWidth(0.9f)
                            .background(brush)
                    )
                }
            }

            // Row 3: Chapter Number Row
            // Placeholder for the chapter information
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single centred chapter placeholder, 200 dp wide on tablets and 100 dp on
                // phones.
                Spacer(
                    Modifier
                        .width(
                            (if (utils.isTabDevice(utils.activity!!)) 200 else 100).dp
                        )
                        .height(utils.size20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth(0.9f)
                        .background(brush)
                )
            }
        }
    }
}
