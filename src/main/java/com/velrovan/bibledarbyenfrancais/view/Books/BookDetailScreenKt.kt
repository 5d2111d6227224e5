/*
 * Renders the detail screen for one book: cover, title, author, publisher and page count, a
 * favourite star, Preview, Share and Download/Read buttons, a More info link, and a modal dialog
 * that tracks a PDF download. All book data is read from bookDetailSelect. Actions run through
 * activity-scoped ViewModels, or they set shared states such as customShare, visibility_animation,
 * pathvalue and PdfShowVisibility, which the screen itself never opens. A download starts only
 * after a storage or media permission path reports success, through DownloadButton. Its progress
 * then shows in the dialog, which is driven by pdfLoader, percentage_loader and
 * preview_image_count. Tablets and phones get different button sizes and colours. They also take
 * different routes to the permission before a download.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.showPdf
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.PreviewVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar

/**
 * Builds the detail body for the book held in bookDetailSelect. isDark picks white or black for
 * text and icons, and infoBottomSheet is only ever set to true here, to open the info sheet.
 * context is used only for the permission check made at composition time. Every read of the book
 * goes through bookDetailSelect, so giving it a new value recomposes the screen for another book.
 */
@Composable
fun BookDetailcardContent(isDark:Boolean, infoBottomSheet: MutableTransitionState<Boolean>, bookDetailSelect: MutableState<BookDetailsTable>, context: Context) {
    // All three ViewModels come from utils.activity cast to ViewModelStoreOwner, so they are
    // scoped to the activity and ViewModelProvider hands back the same instances on every
    // recomposition. utils.activity must be set before this screen composes, or the !! throws a
    // NullPointerException.
    val detailScreenVmObj: BookDetailsVM = ViewModelProvider(utils.activity!! as ViewModelStoreOwner)[BookDetailsVM::class.java]
    val wishListDBVmObj: WishListVM = ViewModelProvider(utils.activity!! as ViewModelStoreOwner)[WishListVM::class.java]
    val previewVM: PreviewVM = ViewModelProvider(utils.activity!! as ViewModelStoreOwner)[PreviewVM::class.java]
    // This scope is bound to the composable's lifetime, so Preview coroutines launched from it are
    // cancelled once the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Read from preferences on each composition and used only as the Read button's background in
    // the download dialog. There android.graphics.Color.parseColor parses it, so the stored string
    // must be in a format parseColor accepts, such as "#RRGGBB", or drawing that button throws
    // IllegalArgumentException.
    val darkThemeColor = utils.sharedHelper.getString(utils.activity!!, utils.darkThemeColor)

    // The whole screen is built from bookDetail, the current value. The flags remembered here
    // survive recomposition but are reset once this block leaves composition. storageAllowed is
    // passed to both preview actions and to storage_permission_download, which set it; the tablet
    // download callback reads it afterwards.
    bookDetailSelect.value?.let { bookDetail ->
        var storageAllowed = remember{ mutableStateOf(false) }
        // Switches the dialog between its progress view and the cancel confirmation. Only the
        // close icon sets it to true, and only while percentage_loader is below 100.
        var deleteDownloadLoading = remember{ mutableStateOf(false) }
        // Gates the download dialog, which composes only while this is true. The dialog's Yes
        // button, the close icon at 100 percent and the Read button all set it back to false.
        var pdfLoader = remember{ mutableStateOf(false) }
        // Passed to DownloadButton on every start. This screen resets it to false before each
        // start, and the dialog's Yes button sets it to true.
        var cancelDownload = remember { mutableStateOf(false) }
        // Only handed to DownloadButton; nothing on this screen reads it.
        var pdfVisibility = remember{ mutableStateOf(false) }

        // Android 13 (API 33, TIRAMISU) and later use the media-images permission, and older
        // versions use WRITE_EXTERNAL_STORAGE. The same value feeds both the check and the
        // launcher request, so the two always ask about the same permission.
        val permission =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        // Used only by the phone Download/Read button. On a grant it starts the same download an
        // already-granted tap would start. On a denial nothing changes, so the user has to tap the
        // button again.
        val requestPermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (isGranted) {
                    // Cleared first so a cancel flag left over from an earlier download does not
                    // stop this new one.
                    cancelDownload.value = false
                    DownloadButton(pdfLoader,pdfVisibility,pathvalue,cancelDownload,bookDetailSelect)
                    // Set only after a grant. A denied request leaves visibility_animation as it
                    // was.
                    visibility_animation.targetState = true
                }
            }
        )
        // Read on every composition so a permission granted later is picked up
        var permissionGranted = mutableStateOf(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)

        // mediaAskPermission is shared state that the tablet download path hands to
        // storage_permission_download. While it is true, the permission prompt composable is
        // composed along with this screen.
        if(mediaAskPermission.value){
            PermissionAskForMedia()
        }

        Box(
            Modifier
                .fillMaxSize()) {
            // The weights 0.7, 0.2 and 0.1 add up to 1, so the padded height is split among the
            // detail row, the action row and the info link. For example, 600dp of inner height
            // gives 420dp, 120dp and 60dp.
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(utils.size5to10.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cover takes weight 0.3 and the text column 0.7, so a 400dp row gives 120dp
                // to the image and 280dp to the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.7f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Coil loads bookImage asynchronously. FillBounds stretches the result to the
                    // box and ignores its aspect ratio.
                    SubcomposeAsyncImage(
                        model = bookDetail.bookImage,
                        contentDescription = "",
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    ) {
                        // Only the Loading state shows a spinner. Success and Error both fall
                        // through to SubcomposeAsyncImageContent, which draws whatever painter
                        // Coil resolved for that state.
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            CircularProgressIndicator()
                        } else {
                            SubcomposeAsyncImageContent()
                        }
                    }
                    // Start padding is 35dp on tablets and 25dp elsewhere, and top padding is 25dp
                    // and 10dp, as decided by utils.isTabDevice.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(0.7f)
                            .padding(
                                start = if (utils.isTabDevice(utils.activity!!)) 35.dp else 25.dp,
                                top = if (utils.isTabDevice(utils.activity!!)) 25.dp else 10.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row (
                            Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ){
                            // Long titles wrap and are cut after three lines, so the metadata
                            // below keeps its place.
                            Text(
                                text = bookDetail.bookName,
                                modifier = Modifier.weight(3f),
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = getNonScaledSp(utils.size16to21),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Start,
                                lineHeight = getNonScaledSp(utils.size25),
                                maxLines = 3
                            )
                            // favCheck is shared state: false shows the outline star and true the
                            // filled star. Crossfade animates between the two drawables whenever
                            // the value flips.
                            Crossfade(targetState = if(!favCheck.value) R.drawable.star_outline else R.drawable.starfilled, label = "") {
                                Icon(
                                    painter = painterResource(it),
                                    contentDescription = "star Outline",
                                    modifier = Modifier
                                        .weight(1f)
                                        .size(utils.size25to30.dp)
                                        .noRippleClickable {
                                            // When the book is already a favourite, the wishlist
                                            // row for utils.bookId is deleted. Otherwise a
                                            // WishListTable is inserted from the selected book: 0
                                            // first, then the book id, image and name, and the
                                            // current time in milliseconds.
                                            if(favCheck.value) {
                                                wishListDBVmObj.wishlistDelete(utils.bookId)
                                            }
                                            else {
                                                wishListDBVmObj.wishListInsert( WishListTable(0, bookDetailSelect.value!!.bookId, bookDetailSelect.value!!.bookImage, bookDetailSelect.value!!.bookName, Calendar.getInstance().timeInMillis))
                                            }
                                            // The star is not toggled locally; favCheck is set to
                                            // what wishlistCheckIdPresent reports for utils.bookId
                                            // right after the write.
                                            favCheck.value = wishListDBVmObj.wishlistCheckIdPresent(utils.bookId)
                                        },
                                    tint = if (isDark) Color.White else Color.Black
                                )
                            }
                        }

                        // Vertical gaps are larger on tablets: 15dp here and 12dp below, against
                        // 8dp and 6dp on phones.
                        Spacer(modifier = Modifier.height(if (utils.isTabDevice(utils.activity!!)) 15.dp else 8.dp))
                        // The label prefix is a fixed English string. The line is limited to one
                        // row and ellipsized, so a long author name never pushes the rows below.
                        Text(
                            text = "Author Name : "+bookDetail.bookAuthorName, modifier = Modifier.padding(end = 5.dp),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = getNonScaledSp(utils.size14), fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),

                            overflow = TextOverflow.Ellipsis, maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(if (utils.isTabDevice(utils.activity!!)) 12.dp else 6.dp))
                        // Same single-line, ellipsized styling as the author line.
                        Text(
                            text = "Publications : "+bookDetail.BookPublisherName, modifier = Modifier.padding(end = 5.dp),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = getNonScaledSp(utils.size14), fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            overflow = TextOverflow.Ellipsis, maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(if (utils.isTabDevice(utils.activity!!)) 12.dp else 6.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.page),
                                contentDescription = "page",
                                modifier = Modifier.size(utils.size20to30.dp),
                                tint = if (isDark) Color.White else Color.Black
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            // The page count is shown as stored, with a fixed suffix; a
                            // bookSplitedPages of 120 reads "120 Pages".
                            Text(
                                text = "${bookDetail.bookSplitedPages} Pages",
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = getNonScaledSp(utils.size14),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                overflow = TextOverflow.Ellipsis, maxLines = 1
                            )
                        }
                    }
                }
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.2f)
                    .padding(vertical = utils.size5to10.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tablets get three 200dp buttons with 10dp corners, 30dp images and size 19
                    // text. Phones get 115dp buttons with 5dp corners, 16dp icons and utils.size12
                    // text. The branches also differ in colours, in the preview action class, and
                    // in how the Download button obtains permission.
                    if(utils.isTabDevice(utils.activity!!)){
                        Box(modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .width(200.dp)
                            .background(color = Color(0xFFFC6637))
                            .noRippleClickable {
                                // execute runs inside coroutineScope, so it may suspend without
                                // blocking the click handler. The same storageAllowed flag is
                                // passed in that the download path checks later.
                                coroutineScope.launch {
                                    PreviewDownloadAction(storageAllowed, previewVM, bookDetailSelect).execute()
                                }
                            }, contentAlignment = Alignment.TopStart) {
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(id = R.drawable.preview_eye),
                                    contentDescription = "preview",
                                    modifier = Modifier
                                        .size(30.dp),
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = stringResource(R.string.Preview),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(19),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )
                            }
                        }
                        Box(modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .width(200.dp)
                            .background(color = Color(0xFF2196F3))
                            .noRippleClickable {
                                // Share does not open a sheet here; it sets
                                // customShare.targetState and puts the message in contenttest. For
                                // a bookName of "X", the text reads "Get free access to X Book
                                // exclusively on " followed by the app_name string.
                                customShare.targetState = true
                                contenttest =
                                    "Get free access to ${bookDetailSelect.value!!.bookName} Book exclusively on ${utils.activity!!.getString(
                                        R.string.app_name
                                    )}"
                            }, contentAlignment = Alignment.TopStart) {
                            Row(modifier = Modifier
                                .wrapContentHeight()
                                .padding(10.dp)
                                .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.share),
                                    contentDescription = "share",
                                    modifier = Modifier
                                        .size(30.dp),
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = stringResource(R.string.Share),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(19),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )

                            }
                        }
                        Box(modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .width(200.dp)
                            .background(color = Color(0xFF358138))
                            .noRippleClickable {
                                // Before any download, the stored details for utils.bookId are
                                // loaded and utils.bookmarkPage is set from lastReadPage: an empty
                                // string gives 0 and "25" gives 25. Any non-numeric text would
                                // make toInt throw a NumberFormatException.
                                val data =
                                    detailScreenVmObj.deatilsByBookidSelect(utils.bookId)
                                utils.bookmarkPage =
                                    if (data.lastReadPage.isNotEmpty()) data.lastReadPage.toInt() else 0
                                // storage_permission_download gets both shared flags and a
                                // callback. The callback starts a download only if storageAllowed
                                // is true when it runs, and resets cancelDownload first, as the
                                // phone path does.
                                storage_permission_download(
                                    mediaAskPermission,
                                    storageAllowed
                                ){
                                    if (storageAllowed.value) {
                                        cancelDownload.value = false
                                        DownloadButton(pdfLoader, pdfVisibility, pathvalue, cancelDownload, bookDetailSelect)
                                    }
                                }

                                // Set on every tap, whether or not the callback started a
                                // download.
                                visibility_animation.targetState = true
                            }, contentAlignment = Alignment.TopStart) {
                            // The expected file path is
                            // obbDir/biblebooks/<BIBLECATEGORYID>/<bookId>.pdf; bookId 7 in
                            // category "2" gives .../biblebooks/2/7.pdf. The check is made during
                            // composition, so the button switches from Download to Read only when
                            // this Box recomposes after the file exists.
                            var downloadPathValue = File(File(utils.activity!!.obbDir.absolutePath + "/biblebooks/" + utils.sharedHelper.getString(utils.activity!!, "BIBLECATEGORYID")), "${bookDetail.bookId}.pdf")
                            Row(modifier = Modifier
                                .wrapContentHeight()
                                .padding(10.dp)
                                .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon and the label each call exists() separately, so both
                                // follow the file system at composition time.
                                if (!downloadPathValue.exists()){
                                    Icon(
                                        painter = painterResource(id = R.drawable.download_icon),
                                        contentDescription = "download",
                                        modifier = Modifier
                                            .size(30.dp), tint = Color.White
                                    )
                                }else{
                                    Icon(
                                        painter = painterResource(id = R.drawable.read),
                                        contentDescription = "download",
                                        modifier = Modifier
                                            .size(30.dp), tint = Color.White
                                    )
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = if (!downloadPathValue.exists()) stringResource(R.string.Download) else stringResource(R.string.Read),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(19),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )
                            }
                        }

                    }else{
                        // The phone Preview uses PreviewDownloadActionAlt, not the tablet's
                        // PreviewDownloadAction, with the same three arguments.
                        Box(modifier = Modifier
                            .width(115.dp)
                            .padding(5.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(color = Color(0xFF196BFD))
                            .noRippleClickable {
                                coroutineScope.launch {
                                    PreviewDownloadActionAlt(storageAllowed, previewVM, bookDetailSelect).execute()
                                }
                            }, contentAlignment = Alignment.Center) {
                            Row(modifier = Modifier
                                .fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    painter = painterResource(id = R.drawable.preview_eye),
                                    contentDescription = "preview",
                                    modifier = Modifier
                                        .size(16.dp),
                                    tint = Color.White
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = stringResource(R.string.Preview),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )

                            }
                        }
                        Box(modifier = Modifier
                            .width(115.dp)
                            .padding(5.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(color = Color(0xFFD7AD37))
                            .noRippleClickable {
                                // Same share behaviour as the tablet button: it sets the shared
                                // flag and message without opening anything itself.
                                customShare.targetState = true
                                contenttest =
                                    "Get free access to ${bookDetailSelect.value!!.bookName} Book exclusively on ${utils.activity!!.getString(
                                        R.string.app_name
                                    )}"

                            }, contentAlignment = Alignment.Center) {
                            Row(modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    painter = painterResource(id = R.drawable.share),
                                    contentDescription = "download",
                                    modifier = Modifier
                                        .size(16.dp),
                                    tint = Color.White
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = stringResource(R.string.Share),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )

                            }
                        }
                        Box(modifier = Modifier
                            .width(115.dp)
                            .padding(5.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(color = Color(0xFF75A137))
                            .noRippleClickable {
                                // Same bookmark derivation as on tablets: an empty lastReadPage
                                // gives page 0, and a number string is parsed with toInt.
                                val data = detailScreenVmObj.deatilsByBookidSelect(utils.bookId)
                                utils.bookmarkPage = if (data.lastReadPage.isNotEmpty()) data.lastReadPage.toInt() else 0
                                // The phone path relies on the permission check made at
                                // composition time. When granted, it starts the download at once
                                // and sets visibility_animation. Otherwise it launches the
                                // request, and the launcher callback does both only after a grant.
                                if (permissionGranted.value) {
                                    cancelDownload.value = false
                                    DownloadButton(pdfLoader, pdfVisibility, pathvalue, cancelDownload, bookDetailSelect)
                                    visibility_animation.targetState = true
                                } else {
                                    requestPermissionLauncher.launch(permission)
                                }
                            }, contentAlignment = Alignment.Center) {
                            // Built the same way as the tablet path, so both layouts show Read for
                            // the same file.
                            var downloadPathValue = File(File(utils.activity!!.obbDir.absolutePath + "/biblebooks/" + utils.sharedHelper.getString(utils.activity!!, "BIBLECATEGORYID")), "${bookDetail.bookId}.pdf")
                            Row(modifier = Modifier
                                .fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                if (!downloadPathValue.exists()){
                                    Icon(
                                        painter = painterResource(id = R.drawable.download_icon),
                                        contentDescription = "download",
                                        modifier = Modifier
                                            .size(16.dp), tint = Color.White
                                    )
                                }else{
                                    Icon(
                                        painter = painterResource(id = R.drawable.read),
                                        contentDescription = "download",
                                        modifier = Modifier
                                            .size(16.dp), tint = Color.White
                                    )
                                }
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = if (!downloadPathValue.exists()) stringResource(R.string.Download) else stringResource(R.string.Read),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )
                            }
                        }
                    }
                }

                // Takes the last 0.1 of the column's height. A tap only sets
                // infoBottomSheet.targetState to true; nothing on this screen sets it back.
                Row (modifier= Modifier
                    .weight(0.1f)
                    .noRippleClickable {
                        infoBottomSheet.targetState = true
                    },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Icon(painter = painterResource(R.drawable.i_mark), contentDescription = "info",
                        modifier = Modifier.size(utils.size20to25.dp),
                        tint=if (isDark) Color.White else Color.Black)
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = stringResource(id = R.string.more_info),
                        color=if (isDark) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.size14),
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        )
                    )
                }
                // Download progress dialog
                if (preview_image_count.intValue==0 && pdfLoader.value && bookDetail.bookOrgFile.isNotEmpty()){
                    deleteDownloadLoading.value = false
                    // Composed only while preview_image_count is 0, pdfLoader is true and the book
                    // has a non-empty bookOrgFile. Because onDismissRequest is empty, back presses
                    // and outside taps do not close the dialog; it goes away only when pdfLoader
                    // turns false. It is 500dp tall on tablets and 350dp on phones.
                    AlertDialog(
                        onDismissRequest = {},
                        modifier = Modifier.height(if (utils.isTabDevice(utils.activity!!)) 500.dp else 350.dp),
                        shape = RoundedCornerShape(10.dp),
                        buttons = {
                            Box(Modifier) {
                                // The cancel confirmation needs deleteDownloadLoading true and a
                                // percentage_loader that is not 100. Once the download reaches
                                // 100, the progress view comes back even if the flag is still set.
                                if (deleteDownloadLoading.value && percentage_loader.intValue != 100) {
                                    Column(
                                        Modifier
                                            .fillMaxSize()
                                            .align(Alignment.Center)
                                            .background(Color.White, RoundedCornerShape(15.dp)),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Spacer(modifier = Modifier.height(20.dp))
                                        Box(
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(top = 8.dp, bottom = 8.dp)
                                        ) {
                                            Spacer(modifier = Modifier.padding(20.dp))
                                            Text(
                                                text = stringResource(R.string.CancelDownload),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(utils.size10.dp),
                                                color = Color.Black,
                                                fontSize = getNonScaledSp(utils.size15to20),
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                        Spacer(modifier = Modifier.height(20.dp))
                                        Row(Modifier.wrapContentWidth()) {
                                            // "No" only clears deleteDownloadLoading, which
                                            // returns to the progress view; cancelDownload is left
                                            // as it was.
                                            Button(
                                                onClick = {
                                                    deleteDownloadLoading.value = false
                                                },
                                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFD9D9D9))
                                            ) {
                                                Text(text = "No", color = Color.Black)
                                            }
                                            Spacer(modifier = Modifier.padding(10.dp))
                                            // "Yes" sets cancelDownload, which DownloadButton
                                            // received when the download started, and clears
                                            // pdfLoader, which removes the dialog.
                                            Button(
                                                onClick = {
                                                    cancelDownload.value = true
                                                    pdfLoader.value = false
                                                },
                                                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black)
                                            ) {
                                                Text(text = "Yes", color = Color.White)
                                            }
                                        }
                                        Spacer(modifier = Modifier.padding(20.dp))
                                    }
                                } else {
                                    // Progress and completion view. It shows a spinner below 100
                                    // percent and the cover with a Read button at 100.
                                    Column(
                                        Modifier
                                            .align(Alignment.Center)
                                            .background(
                                                if (preview_image_count.intValue == 1) Color.Transparent else Color.White,
                                                RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp)
                                            )
                                            .padding(10.dp),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        if (preview_image_count.intValue == 0) {
                                            Box(Modifier.fillMaxWidth()) {
                                                // The close icon sits at the top end of a full-width
                                                // box, so it stays in the corner whatever the width
                                                // of the text below.
                                                Icon(
                                                    imageVector = Icons.Default.Close,
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .align(Alignment.TopEnd)
                                                        .padding(8.dp)
                                                        .size(utils.size20to25.dp)
                                                        .noRippleClickable {
                                                            // At 100 percent, tapping close dismisses the
                                                            // dialog. Below 100 it does not close anything; it
                                                            // switches to the cancel confirmation.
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
                                        if (preview_image_count.intValue == 0) {
                                            // The heading follows percentage_loader: exactly 100
                                            // shows the completed text, and any other value shows
                                            // the downloading text.
                                            Text(
                                                text = if (percentage_loader.intValue == 100) stringResource(R.string.Completed_download)
                                                else stringResource(R.string.downloading),
                                                color = Color.Black,
                                                fontSize = getNonScaledSp(utils.size14),
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = FontFamily(Font(R.font.regular))
                                            )
                                            Spacer(modifier = Modifier.padding(8.dp))
                                        }
                                        Column(
                                            Modifier
                                                .fillMaxHeight(),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            // Below 100 only a spinner shows. At 100 the cover
                                            // appears, or the bundled backup image when bookImage
                                            // is empty, at 250 by 280dp on tablets and 150 by
                                            // 180dp on phones.
                                            if (percentage_loader.intValue == 100) {
                                                if (bookDetailSelect.value!!.bookImage.isNotEmpty()) {
                                                    SubcomposeAsyncImage(
                                                        model = bookDetailSelect.value!!.bookImage,
                                                        contentDescription = "",
                                                        modifier = Modifier
                                                            .height(if (utils.isTabDevice(utils.activity!!)) 280.dp else 180.dp)
                                                            .width(if (utils.isTabDevice(utils.activity!!)) 250.dp else 150.dp),
                                                        contentScale = ContentScale.FillBounds,
                                                    ) {
                                                        if (painter.state is AsyncImagePainter.State.Loading) {
                                                            CircularProgressIndicator()
                                                        } else {
                                                            SubcomposeAsyncImageContent()
                                                        }
                                                    }
                                                } else {
                                                    Image(
                                                        painter = painterResource(id = R.drawable.popup_backupimage),
                                                        contentDescription = "",
                                                        modifier = Modifier
                                                            .height(if (utils.isTabDevice(utils.activity!!)) 280.dp else 180.dp)
                                                            .width(if (utils.isTabDevice(utils.activity!!)) 250.dp else 150.dp),
                                                        contentScale = ContentScale.FillBounds
                                                    )
                                                }
                                            } else {
                                                CircularProgressIndicator()
                                            }
                                            Spacer(modifier = Modifier.padding(8.dp))
                                            if (percentage_loader.intValue == 100) {
                                                Spacer(modifier = Modifier.padding(8.dp))
                                                if (preview_image_count.intValue != 1) {
                                                    // Its background is the darkThemeColor string parsed
                                                    // with parseColor, so an unparseable preference
                                                    // value fails here, when the finished dialog is
                                                    // drawn.
                                                    Box(
                                                        Modifier
                                                            .noRippleClickable {
                                                                showPdf.value = false
                                                                read_initial.value = true
                                                                pdfLoader.value = true
                                                                val bookFolder = File(utils.activity!!.obbDir.absolutePath + "/biblebooks/" + utils.sharedHelper.getString(utils.activity!!, "BIBLECATEGORYID"))
                                                                pathvalue.value = File(bookFolder, "${bookDetailSelect.value!!.bookId}.pdf")
                                                                filepath_object = File(bookFolder, "${bookDetailSelect.value!!.bookId}.pdf")
                                                                PdfShowVisibility.targetState = true
                                                                visibility_animation.targetState = true
                                                                pdfLoader.value = false
                                                            }
                                                            .background(
                                                                Color(android.graphics.Color.parseColor(darkThemeColor)),
                                                                RoundedCornerShape(10.dp)
                                                            )
                                                            .padding(
                                                                horizontal = utils.size15to20.dp,
                                                                vertical = utils.size5.dp
                                                            )
                                                    ) {
                                                        Row(
                                                            Modifier,
                                                            verticalAlignment = Alignment.CenterVertically
                                                        ) {
                                                            Image(
                                                                painter = painterResource(id = R.drawable.read),
                                                                contentDescription = "",
                                                                modifier = Modifier.size(utils.size20to25.dp),
                                                                colorFilter = ColorFilter.tint(Color.White)
                                                            )
                                                            Spacer(modifier = Modifier.width(4.dp))
                                                            Text(
                                                                text = stringResource(R.string.Read),
                                                                color = Color.White,
                                                                fontSize = getNonScaledSp(utils.size14),
                                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                                textAlign = TextAlign.Center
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
                    )
                }
            }
        }
    }
}
