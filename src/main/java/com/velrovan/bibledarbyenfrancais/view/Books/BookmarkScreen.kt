/*
 * Shows the saved bookmarks as a searchable list and lets the user remove one, or download and
 * open the book it points to. BookMarkContent loads bookmarks from BookMarkVM and filters them by
 * book-name prefix into recyclerViewData. It publishes the visible count through the top-level
 * bookMarkSize, which also sets how many rows the grid has. Removing a bookmark goes through a
 * confirmation dialog that deletes it by bookId and pageNo; closing that dialog re-runs a
 * LaunchedEffect that reloads the list. Download stores the bookmark's bookId in utils.bookId and
 * opens PdfDownloading, which looks up the book by that id, follows progress through
 * percentage_loader and preview_image_count, and on Open builds the PDF path and sets
 * PdfShowVisibility.targetState to true. Both remembered lists are keyed on that flag, so flipping
 * it forces a fresh query.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.showPdf
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.AllBookListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookMarkVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM
import java.io.File

/**
 * A top-level state, so it outlives any one composition of this screen. It holds the number of
 * bookmarks currently listed after filtering, and the grid takes its item count from it, so every
 * index it produces is used to read recyclerViewData. It is written during composition, in the
 * reload effect and in the delete handler.
 */
val bookMarkSize: MutableIntState = mutableIntStateOf(0)

/**
 * Renders the bookmark screen: a search field, then either a grid of bookmark rows or No_data when
 * nothing is listed, followed by the remove-confirmation dialog and the download dialog. isDark
 * picks the dark or light colours throughout.
 */
@Composable
fun BookMarkContent(isDark: Boolean) {
    // utils.activity is force-unwrapped and then cast to ViewModelStoreOwner, so a null activity,
    // or one that is not a ViewModelStoreOwner, throws on the first composition.
    val context : Context = utils.activity!!
    // All three ViewModels come from the activity's ViewModelStore, so each lookup returns the
    // same instance for as long as that activity lives.
    val vm = ViewModelProvider(context as ViewModelStoreOwner).get(BookDetailsVM::class.java)
    val userViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(BookMarkVM::class.java)
    val wishListVM = ViewModelProvider(context as ViewModelStoreOwner).get(WishListVM::class.java)
    // True while the remove-confirmation dialog is shown. It is also the key of the LaunchedEffect
    // below, so opening and closing the dialog both trigger a reload.
    val bMAlert = remember { mutableStateOf(false) }
    // The raw bookmark list is queried once per value of PdfShowVisibility.targetState. When that
    // flag flips (Download sets it false, Open sets it true), the remember block runs again and
    // re-queries BookMarkVM.
    val BookmarkRecyclerViewData = remember(PdfShowVisibility.targetState) {
        mutableStateOf(userViewModel.bookMarkSelectAll())
    }
    val bookMarkList = BookmarkRecyclerViewData.value.distinctBy { it.bookId to it.pageNo }
    // Current search text; changing it re-keys recyclerViewData below.
    val bookMarkSearchValue = remember { mutableStateOf("") }
    // This is the list actually shown: bookmarks whose bookName starts with the trimmed query,
    // ignoring case, or all of them when the query is empty. For example, " ex " becomes "ex" and
    // matches "Exode" and "exode" but not "Index". A query of only spaces is not empty but trims
    // to nothing, and every name starts with that, so all bookmarks stay listed.
    val recyclerViewData = remember(PdfShowVisibility.targetState,bookMarkSearchValue.value) {
        mutableStateOf(
            if (bookMarkSearchValue.value.isNotEmpty()) BookmarkRecyclerViewData.value.filter { it.bookName.startsWith(bookMarkSearchValue.value.trim(), ignoreCase = true) }
            else BookmarkRecyclerViewData.value
        )
    }

    // The theme colour string is read from shared preferences and later passed to
    // android.graphics.Color.parseColor for the Yes button. parseColor throws
    // IllegalArgumentException if the stored text is not a colour it recognises.
    val darkThemeColor = utils.sharedHelper.getString(context, utils.darkThemeColor)

    // Written on every composition of this function so the grid's item count follows the filtered
    // list. For example, 5 bookmarks with 2 matching the query give bookMarkSize 2 and grid
    // indices 0 and 1.
    bookMarkSize.intValue = recyclerViewData.value.size
    // Starts one past the last index, so it points at no row until a Remove click stores that
    // row's index. The dialog that reads it only opens after such a click.
    val currentPosition = remember { mutableIntStateOf(bookMarkSize.intValue + 1) }
    val ispdfDownLoadDialog = remember { mutableIntStateOf(0) }
    // Controls whether PdfDownloading is composed at all. PdfDownloading closes itself by setting
    // this false through its pdfLoader parameter.
    val pdfVisibility = remember { mutableStateOf(false) }
    // Set true by the Download click; inside PdfDownloading it is the cancelDownload state, which
    // that dialog also sets true when a cancel is confirmed.
    var downloadLoadingVisibility = remember { mutableStateOf(false) }
    val deleteDownloadLoading = remember { mutableStateOf(false) }
    // Inside PdfDownloading this switches the dialog between its progress view and its
    // cancel-confirmation view.
    val cancelDownloadLoading = remember { mutableStateOf(false) }
    // PdfDownloading's Open button writes the downloaded PDF's File into this state.
    var pathvalue = remember { mutableStateOf(File("")) }
    // Runs on the first composition and again each time bMAlert changes, so after Yes or No closes
    // the dialog the list is re-read from BookMarkVM. toSet() drops entries that are equal under
    // the entity's equals and keeps the first of each, in order. The search filter and
    // bookMarkSize are then recomputed so the grid matches the stored bookmarks.
    LaunchedEffect(bMAlert.value) {
        BookmarkRecyclerViewData.value = userViewModel.bookMarkSelectAll().toSet().toList()
        recyclerViewData.value =
            if (bookMarkSearchValue.value.isNotEmpty()) BookmarkRecyclerViewData.value.filter { it.bookName.startsWith(bookMarkSearchValue.value.trim(), ignoreCase = true) }
            else BookmarkRecyclerViewData.value
        bookMarkSize.intValue = recyclerViewData.value.size
    }
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = if (isDark) Color(0xFF454545) else Color.White)
            .padding(
                horizontal = utils.size5to10.dp,
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // Typing updates bookMarkSearchValue, which re-keys recyclerViewData. The field holds one
        // line and is 60dp tall on tablets and 52dp otherwise.
        OutlinedTextField(
            value = bookMarkSearchValue.value,
            onValueChange = { bookMarkSearchValue.value = it },
            placeholder = {
                Text(
                    text = stringResource(id = R.string.Search_bookmark),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.size13),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "search",
                    tint = if (isDark) Color.White else Color.Black
                )
            },
            trailingIcon = {
                if (bookMarkSearchValue.value.isNotEmpty()) {
                    // The clear icon appears only while there is text. Tapping it empties the
                    // query, and the remember key then restores the full list.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "close",
                        modifier = Modifier.noRippleClickable {
                            bookMarkSearchValue.value = ""
                        },
                        tint = if (isDark) Color.White else Color.Black
                    )
                }
            },
            maxLines = 1,
            modifier =
            Modifier
                .height(if (utils.isTabDevice(context)) 60.dp else 52.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = utils.size5to10.dp,
                    vertical = 0.dp
                ),
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = if (isDark) Color.White else Color.Black,
                backgroundColor = if (isDark) Color.Black else Color.White,
                textColor = if (isDark)  Color.White else  Color.Black,
                focusedBorderColor = if (isDark)  Color.White else  Color.Black
            )

        )
        Spacer(
            modifier =
            Modifier
                .height(10.dp)
        )
        // When nothing is listed, because there are no bookmarks or none match the query, No_data
        // is shown instead of the grid.
        if (recyclerViewData.value.isNotEmpty()) {
            // Two columns on devices that utils.isTabDevice reports as tablets, one otherwise.
            val gridColumns = if (utils.isTabDevice(context)) 2 else 1
            // The item count comes from bookMarkSize rather than from recyclerViewData itself.
            // Both are set together during composition and in the reload effect, and each index
            // reads recyclerViewData.value[index].
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridColumns),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = utils.size5.dp,
                    vertical = utils.size10.dp
                ),
                content = {
                    items(bookMarkSize.intValue) { index ->
                        Row(
                            modifier =
                            Modifier
                                .fillMaxWidth(  )
                                .background(color = if (isDark) Color(0xFF212529) else Color.White)
                                .wrapContentHeight()
                                .padding(
                                    horizontal = utils.size5to10.dp,
                                    vertical = 0.dp
                                ),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Card(
                                modifier
                                =  Modifier
                                    .size(
                                        utils.size70to75.dp
                                    ),
                                colors = CardDefaults.cardColors(
                                    containerColor = if (isDark) Color(0xFF212529) else Color.White
                                ),
                                elevation = CardDefaults.cardElevation(
                                    defaultElevation = 0.dp
                                )
                            ) {
                                // Coil loads the cover from the bookmark's imageBytes and shows
                                // the popup_backupimage drawable while loading and if loading
                                // fails.
                                if (recyclerViewData.value.isNotEmpty()) {
                                    val context = LocalContext.current
                                    val imageRequest = ImageRequest.Builder(context)
                                        .data(recyclerViewData.value[index].imageBytes)
                                        .placeholder(R.drawable.popup_backupimage)
                                        .error(R.drawable.popup_backupimage)
                                        .build()
                                    Image(
                                        painter = rememberAsyncImagePainter(imageRequest),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(
                                                utils.size65to70.dp
                                            )
                                            .align(Alignment.CenterHorizontally),
                                        contentScale = ContentScale.FillBounds,
                                    )
                                }
                            }
                            Column(
                                modifier =
                                Modifier
                                    .fillMaxWidth(  ),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Each row shows the bookmark's bookId as text, then its bookName
                                // in bold, then a page label.
                                Text(
                                    text = if (recyclerViewData.value.isNotEmpty()) recyclerViewData.value[index].bookId else "",
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = getNonScaledSp(utils.size10to14),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Start ,
                                    modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = utils.size5to10.dp,
                                            vertical = 0.dp
                                        )
                                )
                                Spacer(modifier = Modifier.padding(3.dp))
                                Text(
                                    text = if (recyclerViewData.value.isNotEmpty()) recyclerViewData.value[index].bookName else "",
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = getNonScaledSp(utils.size13to15),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center
                                )
                                // The page label is the BookMarkScreenPage string, a space, the
                                // page number and a trailing space, e.g. "<label> 12 ". With an
                                // empty list, only the label and one space remain.
                                Text(
                                    text = "${stringResource(id = R.string.BookMarkScreenPage)} " + if (recyclerViewData.value.isNotEmpty()) recyclerViewData.value[index].pageNo.toString() + " " else "",
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = getNonScaledSp(utils.size10to14),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center
                                )
                                Spacer(modifier = Modifier.padding(8.dp))
                                Row {
                                    // Download button. The tap area covers the inner content,
                                    // because clickable comes after the padding in the modifier
                                    // chain.
                                    Box(
                                        modifier =
                                        Modifier
                                            .background(
                                                Color(0xFF155F83),
                                                RoundedCornerShape(utils.size5.dp, utils.size5.dp, utils.size5.dp, utils.size5.dp)
                                            )
                                            .padding(
                                                horizontal = utils.size3to5.dp,
                                                vertical = utils.size3to5.dp
                                            )
                                            .clickable {
                                                ispdfDownLoadDialog.intValue = 15
                                                // bookServer receives the bookmarked page number, or
                                                // 0 when the list is empty.
                                                wishListVM.bookServer = if (recyclerViewData.value.isNotEmpty()) recyclerViewData.value[index].pageNo else 0
                                                // If the flag was true, setting it false changes the
                                                // key of both remembered lists, so they are
                                                // re-queried on the next composition.
                                                PdfShowVisibility.targetState = false
                                                // PdfDownloading is composed on the next
                                                // recomposition.
                                                pdfVisibility.value = true
                                                if (recyclerViewData.value.isNotEmpty()) {
                                                    // PdfDownloading looks up the book by utils.bookId
                                                    // when it composes. This whole handler finishes
                                                    // before that recomposition, so the lookup sees this
                                                    // row's id.
                                                    utils.bookId = recyclerViewData.value[index].bookId
                                                    downloadLoadingVisibility.value = true
                                                }
                                            }
                                    ) {
                                        // The label is larger on tablets (utils.size15to20) than
                                        // on phones (utils.size10to12); the Remove label below
                                        // uses the same sizes.
                                        Text(
                                            text = stringResource(id = R.string.PDFPageScreenDownload),
                                            color = Color.White,
                                            fontSize = getNonScaledSp(if (utils.isTabDevice(context)) utils.size15to20 else utils.size10to12),
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .padding(
                                                    horizontal = utils.size5to10.dp,
                                                    vertical = 0.dp
                                                )
                                        )
                                    }
                                    // Remove button; it opens the confirmation dialog rather than
                                    // deleting directly.
                                    Box(
                                        modifier =
                                        Modifier
                                            .noRippleClickable {
                                                // the confirmation dialog deletes the item at this position
                                                currentPosition.intValue = index
                                                // Opening the dialog also changes the LaunchedEffect
                                                // key, so the list is re-read once more as the
                                                // dialog appears.
                                                bMAlert.value = true
                                            }
                                            .background(
                                                Color.Red,
                                                RoundedCornerShape(utils.size5.dp, utils.size5.dp, utils.size5.dp, utils.size5.dp)
                                            )
                                            .padding(
                                                horizontal = utils.size3to5.dp,
                                                vertical = utils.size3to5.dp
                                            )
                                    ) {
                                        Text(
                                            text = stringResource(id = R.string.BookMarkScreenRemove),
                                            color = Color.White,
                                            fontSize = getNonScaledSp(if (utils.isTabDevice(context)) utils.size15to20 else (utils.size10to12)),
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .padding(
                                                    horizontal = utils.size5to10.dp,
                                                    vertical = 0.dp
                                                )
                                        )
                                    }
                                }
                            }
                        }
                        // The condition is constant, so a divider image is drawn after every
                        // bookmark row, inside the same grid item.
                        if (true) {
                            Row(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = utils.size5to10.dp,
                                        vertical = 0.dp
                                    ),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.divider),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(utils.size15to20.dp)
                                        .fillMaxWidth()
                                )
                            }
                        }
                    }
                }
            )
        } else {
            // No_data receives the same isDark flag so its colours match the screen.
            No_data(isDark)
        }
    }
    // The media permission prompt is composed whenever mediaAskPermission is true, whatever the
    // state of the bookmark list.
    if (mediaAskPermission.value) PermissionAskForMedia()


    if (bMAlert.value) {
        // onDismissRequest is empty, so back presses and taps outside do not close the dialog;
        // only No or Yes sets bMAlert to false.
        AlertDialog(
            onDismissRequest = { },
            buttons = {
                Column(
                    modifier = Modifier
                        .width(utils.size300to400.dp)
                        .background(Color.White, RoundedCornerShape(15.dp))
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                    ) {
                        Spacer(modifier = Modifier.padding(20.dp))
                        // The dialog title reuses the BookMarkScreenRemove string from the row's
                        // Remove button.
                        Text(
                            text = stringResource(id = R.string.BookMarkScreenRemove),
                            color = Color.Black,
                            fontSize = getNonScaledSp(utils.size15to20),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = getNonScaledSp(utils.size25),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .fillMaxWidth(0.9f)
                                .align(Alignment.Center)
                        )
                    }
                    Spacer(modifier = Modifier.height(utils.size10to20.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(bottom = utils.size10.dp)
                    )
                    {
                        Box(
                            modifier = Modifier
                                .width(80.dp)
                                .background(Color.LightGray, RoundedCornerShape(10.dp))
                                .padding(utils.size5to10.dp)
                                .noRippleClickable {
                                    // No only closes the dialog. The LaunchedEffect still re-reads
                                    // the list, because bMAlert changed.
                                    bMAlert.value = false
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "No",
                                color = Color.White,
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Spacer(modifier = Modifier.padding(10.dp))
                        // Yes button, coloured by parsing the stored theme colour string.
                        Box(
                            modifier = Modifier
                                .width(80.dp)
                                .background(
                                    Color(android.graphics.Color.parseColor(darkThemeColor)),
                                    RoundedCornerShape(10.dp)
                                )
                                .padding(utils.size5to10.dp)
                                .noRippleClickable {
                                    // Deletes by the bookId and pageNo of the row chosen through
                                    // currentPosition. That index refers to the filtered list, so
                                    // with a query active it selects only among matching
                                    // bookmarks. For example, with query "ex" and rows [Exode p3,
                                    // Exode p9], index 1 deletes Exode page 9.
                                    userViewModel.bookMarkDelete(
                                        recyclerViewData.value[currentPosition.intValue].bookId,
                                        recyclerViewData.value[currentPosition.intValue].pageNo)
                                    // If the flag was true, this changes the key of both
                                    // remembered lists, forcing a re-query.
                                    PdfShowVisibility.targetState = false
                                    // Briefly sets the count to the full, unfiltered number of
                                    // bookmarks. The LaunchedEffect triggered by closing the
                                    // dialog replaces it with the filtered count.
                                    bookMarkSize.intValue = userViewModel.bookMarkSelectAll().size
                                    // recyclerViewData has not been reloaded yet inside this
                                    // handler, so the same index still reads the bookmark just
                                    // deleted, and utils.bookId receives its bookId.
                                    utils.bookId = recyclerViewData.value[currentPosition.intValue].bookId
                                    // Closing the dialog changes the LaunchedEffect key, which
                                    // reloads the bookmarks without the deleted one.
                                    bMAlert.value = false
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "Yes",
                                color = Color.White,
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }
    // The download dialog is only composed while pdfVisibility is true. The Download click in this
    // screen sets it to true.
    if (pdfVisibility.value) {
        // The arguments are positional: cancelDownloadLoading fills the deleteDownloadLoading
        // parameter and downloadLoadingVisibility fills cancelDownload.
        PdfDownloading(pdfVisibility, cancelDownloadLoading, pathvalue , downloadLoadingVisibility)
    }
}
/**
 * Download dialog for the book whose id is in utils.bookId. While pdfLoader is true it shows
 * either a progress view, driven by the shared percentage_loader and preview_image_count, or a
 * cancel prompt when deleteDownloadLoading is true and progress is below 100. Close at 100 hides
 * the dialog, while Close earlier asks whether to cancel. Open, shown at 100, records the PDF
 * location and sets PdfShowVisibility.targetState to true. Confirming a cancel sets cancelDownload
 * true and closes the dialog; this function does nothing else with that state.
 */
@Composable
fun PdfDownloading(
    pdfLoader: MutableState<Boolean>,
    deleteDownloadLoading: MutableState<Boolean>,
    pathvalue: MutableState<File>,
    cancelDownload: MutableState<Boolean>
) {
    // Same requirement as BookMarkContent: utils.activity must be non-null and a
    // ViewModelStoreOwner.
    val context = utils.activity!!
    val viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(AllBookListVM::class.java)
    // Looked up synchronously on each composition from utils.bookId, so the caller must set
    // utils.bookId before composing this dialog. Its bookImage is shown once the download
    // completes.
    val bookDescriptionDetail: AllBookListTable =
        viewModel.allBookListBookId(utils.bookId)
    val darkThemeColor = utils.sharedHelper.getString(context, utils.darkThemeColor)

    // The dialog is 500dp tall on tablets and 350dp otherwise.
    if (pdfLoader.value) {
        // Written during composition: whenever this outer scope runs with the dialog open, the
        // cancel prompt is cleared, so the dialog opens in its progress view.
        deleteDownloadLoading.value = false
        // Dismiss requests are ignored. The dialog closes only through Close at 100 percent, Open,
        // or Yes in the cancel prompt.
        AlertDialog(onDismissRequest = { }, buttons = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The cancel prompt replaces the progress view only while the download is
                // unfinished. Once percentage_loader reaches 100, the progress view returns even
                // if deleteDownloadLoading is still true.
                if (deleteDownloadLoading.value && percentage_loader.intValue != 100) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .background(Color.White, RoundedCornerShape(15.dp)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(20.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        ) {
                            Spacer(modifier = Modifier.padding(20.dp))
                            Text(
                                text = stringResource(id = R.string.CancelDownload),
                                color = Color.Black,
                                fontSize = getNonScaledSp(utils.size15to20),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(utils.size10.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        Row(modifier = Modifier.wrapContentWidth()) {
                            // No returns to the progress view without touching the download.
                            Button(
                                onClick = { deleteDownloadLoading.value = false },
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                                    0xFFD9D9D9
                                )),
                            ) {
                                Text(
                                    text = stringResource(id = R.string.No),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(15),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Spacer(modifier = Modifier.padding(10.dp))
                            // Yes records the cancel through cancelDownload and hides the dialog.
                            // pdfLoader is the caller's pdfVisibility, so BookMarkContent stops
                            // composing this function.
                            Button(
                                onClick = {
                                    cancelDownload.value = true
                                    pdfLoader.value = false
                                },
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                                    android.graphics.Color.parseColor(darkThemeColor)
                                )),
                            ) {
                                Text(
                                    text = stringResource(id = R.string.yes),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(15),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        Spacer(modifier = Modifier.padding(20.dp))
                    }
                } else {
                    // With preview_image_count equal to 1, the panel is transparent. At 0, it is a
                    // white card with a close icon and a status line. Any other value gives a
                    // white card without either of them.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(
                                if (preview_image_count.intValue == 1) Color.Transparent else Color.White,
                                RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp)
                            )
                            .padding(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        if (preview_image_count.intValue == 0) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(utils.size_10_8.dp)
                                        .size(utils.size20to25.dp)
                                        .noRippleClickable {
                                            // At 100 percent, closing just hides the dialog.
                                            // Before that, it switches to the cancel prompt
                                            // instead.
                                            if (percentage_loader.intValue == 100) {
                                                pdfLoader.value = false
                                            } else {
                                                deleteDownloadLoading.value = true
                                            }
                                        },
                                    tint = Color.Gray
                                )
                            }
                        }
                        // Picks the status line. With preview_image_count 0, it reads
                        // Completed_download at 100 percent and downloading below that; otherwise
                        // it is empty, and the Text below is skipped anyway.
                        val downloadingText =
                            if (preview_image_count.intValue == 0) if (percentage_loader.intValue == 100) stringResource(
                                id = R.string.Completed_download
                            )
                            else stringResource(id = R.string.downloading) else ""
                        if (preview_image_count.intValue == 0) {
                            Text(
                                text = downloadingText,
                                color = Color.Black,
                                fontSize = getNonScaledSp(utils.size14),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                            Spacer(modifier = Modifier.padding(8.dp))
                        }
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // At 100 percent, the book's cover from
                            // bookDescriptionDetail.bookImage replaces the spinner. It is 250 by
                            // 280dp on tablets and 150 by 180dp otherwise, with the same fallback
                            // drawable as the bookmark thumbnails.
                            if (percentage_loader.intValue == 100) {

                                val localContext = LocalContext.current
                                val imageRequest = ImageRequest.Builder(localContext)
                                    .data(bookDescriptionDetail.bookImage)
                                    .placeholder(R.drawable.popup_backupimage)
                                    .error(R.drawable.popup_backupimage)
                                    .build()

                                Image(
                                    painter = rememberAsyncImagePainter(imageRequest),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(if (utils.isTabDevice(context)) 280.dp else 180.dp)
                                        .width(if (utils.isTabDevice(context)) 250.dp else 150.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            } else {
                                // The spinner has no progress value, so it does not reflect the
                                // percentage, only that it has not yet reached 100.
                                CircularProgressIndicator()
                            }
                            Spacer(modifier = Modifier.padding(8.dp))
                            // The Open button and its extra spacing appear only at 100 percent, so
                            // the alpha check on the button always evaluates to 1f.
                            if (percentage_loader.intValue == 100) {
                                Spacer(modifier = Modifier.padding(8.dp))
                                // Open is offered only when preview_image_count is not 1; in that
                                // mode the dialog shows the cover alone.
                                if (preview_image_count.intValue != 1) {
                                    // On click, showPdf is set false and the dialog is closed. The
                                    // PDF is then resolved under the app's OBB directory as
                                    // biblebooks/<BIBLECATEGORYID>/<bookId>.pdf; for example,
                                    // category "3" and book "12" give
                                    // <obbDir>/biblebooks/3/12.pdf. The same File goes to
                                    // pathvalue and filepath_object. PdfShowVisibility.targetState
                                    // is set true last, which also re-keys BookMarkContent's
                                    // remembered lists.
                                    Button(
                                        onClick = {
                                            showPdf.value = false
                                            pdfLoader.value = false
                                            val path =
                                                context.obbDir.absolutePath + "/biblebooks/" + utils.sharedHelper.getString(
                                                    context,
                                                    "BIBLECATEGORYID"
                                                )
                                            val folder = File(path)
                                            pathvalue.value = File(folder, "${utils.bookId}.pdf")
                                            filepath_object = File(folder, "${utils.bookId}.pdf")
                                            visibility_animation.targetState = false
                                            PdfShowVisibility.targetState = true
                                        },
                                        modifier = Modifier
                                            .alpha(if (percentage_loader.intValue == 100) 1f else 0f)
                                            .padding(bottom = utils.size_10_8.dp),
                                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                                            0xFF164D22
                                        )),
                                    ) {
                                        Text(
                                            text = stringResource(id = R.string.open),
                                            color = Color.White,
                                            fontSize = getNonScaledSp(13),
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
            modifier = Modifier.height(if (utils.isTabDevice(context)) 500.dp else 350.dp),
            shape = RoundedCornerShape(10.dp))
    }
}
