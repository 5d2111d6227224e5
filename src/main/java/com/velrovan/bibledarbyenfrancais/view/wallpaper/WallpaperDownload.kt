/*
 * Shows a swipeable pager of wallpapers from listofwallpapers, optionally interleaved with ad
 * slots, and lets the user save, share or apply the wallpaper on the current page.
 * wallpaperdownload wraps the screen in CustomShare, which is fed by the globals bitmaptest and
 * contenttest that walldownbitmapshare fills. Each action runs in an AsyncTaskCoroutine subclass
 * that fetches the image over an HttpURLConnection instrumented by Firebase Performance. The image
 * is then watermarked and written as a JPEG under DCIM, watermarked and handed to the share
 * overlay, or passed unchanged to WallpaperManager. The screen and these tasks share Compose
 * MutableState flags, and the save, share and set-wallpaper paths index into nativeadsList, whose
 * positions count ad slots, not into listofwallpapers.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.wallpaperwatchcount.wallpaperwatchcount
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.image.AlertDialog
import com.velrovan.bibledarbyenfrancais.view.image.BottomSheetimage
import com.velrovan.bibledarbyenfrancais.view.image.MainScreenimage
import com.velrovan.bibledarbyenfrancais.view.image.NativeAdsCondition
import com.velrovan.bibledarbyenfrancais.view.image.QuoteImagePager
import com.velrovan.bibledarbyenfrancais.view.image.addWaterMark
import com.velrovan.bibledarbyenfrancais.view.image.bitmap
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.wallpaperfavourite_viewmodel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val REQUEST_CODE = 100

var onetimeHideLaunch = 0

var indexsforscreenn = 0

/**
 * Grows by one for each ad slot inserted into nativeadsList and is not reset in this file, so it
 * keeps counting across every composition of the screen.
 */
var increment = 0
/**
 * Reassigned on every composition of wallpaperdownloadIUI. Reading it before the screen has
 * composed once throws UninitializedPropertyAccessException, because it is lateinit.
 */
lateinit var screenshotStatee: ScreenshotState

/**
 * Entry composable for the screen. It passes the shared bitmaptest and contenttest globals to
 * CustomShare, and walldownbitmapshare sets them just before it raises customShare.targetState.
 */
@Composable
fun wallpaperdownload(imageindex: String, mainActivity: MainActivity, navController: NavHostController, categoryname: String) {
    CustomShare(bitmaptest, null, contenttest, {
        wallpaperdownloadIUI(imageindex, mainActivity, navController, categoryname)
    }, mainActivity)
}

/**
 * Builds the page list, pager state and dialog flags, then lays out the app bar, either the
 * offline view or the wallpaper pager, and the bottom sheet host. Most flags are created here and
 * handed to WallpaperDownloadActions and the dialogs, so their lifetime is tied to this
 * composable.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun wallpaperdownloadIUI(imageindex: String, mainActivity: MainActivity, navController: NavHostController, categoryname: String) {

    val context: Context = mainActivity
    val orientation = ScreenOreientation(context)

    // Reassigns the global screenshotStatee on each recomposition.
    screenshotStatee = rememberScreenshotStates()

    // Not remembered, so the list is rebuilt from listofwallpapers on every recomposition. Values
    // remembered from it, such as startPosition2 and fav32, reflect only the list as it was at
    // first composition.
    val nativeadsList: ArrayList<nativead_model> = ArrayList()

    // Plain local, recomputed each composition. It reaches the pager only through initialPage,
    // which rememberPagerState reads once.
    var refConst = 0

    // With no wallpapers nativeadsList stays empty, refConst stays 0 and the pager has no pages.
    if (listofwallpapers.isNotEmpty()) {
        NativeAdsCondition(mainActivity, {
            // An ad slot is inserted before every "nativerow"-th wallpaper
            val nativerow = mainActivity.getString(R.string.nativerow)
            for (i in listofwallpapers.indices) {
                // Example with nativerow "4": i = 0..3 are added plainly, i = 4 adds an ad slot
                // and then wallpaper 4, and i = 8 does the same. Ten wallpapers give twelve
                // entries. The i > 0 test keeps an ad slot from opening the list, since 0 % n is
                // 0.
                if (i % nativerow.toInt() == 0 && i > 0) {
                    nativeadsList.add(
                        nativead_model(
                            "ad", "ad", "ad", -1
                        )
                    )
                    // The wallpaper at i is still added after its ad slot, so no wallpaper is
                    // dropped; its original index i is kept as the last field.
                    nativeadsList.add(
                        nativead_model(
                            listofwallpapers[i].image_id,
                            listofwallpapers[i].image,
                            listofwallpapers[i].image_name,
                            i
                        )
                    )
                    // The ad-slot id of "ad" with index -1 is what IfImageShow and the page lambda
                    // test to tell an ad from a wallpaper.
                    increment++
                } else {
                    nativeadsList.add(
                        nativead_model(
                            listofwallpapers[i].image_id,
                            listofwallpapers[i].image,
                            listofwallpapers[i].image_name,
                            i
                        )
                    )
                }
            }

            // Converts the wallpaper index from the route into a position in nativeadsList by
            // rebuilding the matching entry and finding it with indexOf, which compares by equals.
            // Example with nativerow 4 and imageindex "5": the list begins w0 w1 w2 w3 ad w4 w5,
            // so refConst becomes 6.
            refConst = if (!listofwallpapers.isNullOrEmpty()) {
                val images = if (listofwallpapers.size > Integer.parseInt(imageindex)) {
                    Integer.parseInt(imageindex)

                } else {
                    0
                }
                nativeadsList.indexOf(
                    nativead_model(
                        listofwallpapers[images].image_id, listofwallpapers[Integer.parseInt(
                            imageindex
                        )].image, listofwallpapers[Integer.parseInt(
                            imageindex
                        )].image_name, Integer.parseInt(imageindex)
                    )
                )
            } else {
                0
            }

        }, {
            //  Not selected Ad

            for (i in listofwallpapers.indices) {
                nativeadsList.add(
                    nativead_model(
                        listofwallpapers[i].image_id,
                        listofwallpapers[i].image,
                        listofwallpapers[i].image_name,
                        i
                    )
                )
            }

            // Without ad slots, list positions equal wallpaper indices, so the route index is used
            // directly.
            refConst = Integer.parseInt(imageindex)

        })

    }


    // The initial page is read only when the state is first created, so a later change to refConst
    // does not move the pager.
    val pagerState = rememberPagerState(initialPage = refConst)
    // Position in nativeadsList, ad slots included. derivedStateOf makes readers recompose only
    // when the page actually changes.
    val startPosition by remember {
        derivedStateOf { pagerState.currentPage }
    }

    // Whether the current wallpaper is already saved on the device
    val startPosition2 = remember {
        // Remembered without keys, so it is computed once from the page shown at first
        // composition. saveWallpaperToStorage sets it to true after a write. After that, the download
        // button only shows the "saved" dialog.
        mutableStateOf(
            nativeadsList.isNotEmpty() && startPosition < nativeadsList.size &&
                    wallpaperFile(mainActivity.resources.getString(R.string.img_) + nativeadsList[if (startPosition < nativeadsList.size) { startPosition } else { 0 }].Image_id, mainActivity).exists()
        )
    }


    val isDarkTheme =
        utils.sharedHelper.getBoolean(context, utils.dark)

    // These flags are only created here. hideadd2, adsDownload, NoInternetDialog, bitmapconver,
    // bitmapconvert, bitmapshare and setupdialog are all handed to WallpaperDownloadActions below.
    val hideadd2 = remember { mutableStateOf(true) }

    val adsDownload = remember { mutableStateOf(false) }

    val NoInternetDialog = remember {
        mutableStateOf(false)
    }

    // Raised by every download or set-wallpaper task before it starts and cleared in its
    // onPostExecute. It drives the AlertDialog from the image package.
    val circlealert = remember { mutableStateOf(false) }
    AlertDialog(mainActivity, circlealert)

    val bitmapconver = remember {
        mutableStateOf(false)
    }

    // Starts from the bitmap global of the image package. walldownbitmap and walldownbitmapshare
    // overwrite it with the watermarked download.
    val bitmapshare = remember {
        mutableStateOf<Bitmap?>(bitmap)
    }

    // Checked once at first composition. After that, only the retry callback of
    // NoInternetOfflineComponent updates it.
    val internetState = remember { mutableStateOf(checkForInternet(context)) }

    val bitmapconvert = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()

    val openDialog =
        remember {
            mutableStateOf(false)
        }

    alerttoast(openDialog, mainActivity)

    val downloaddialog =
        remember {
            mutableStateOf(false)
        }
    val setupdialog = remember {
        mutableStateOf(false)
    }
    SavedInGalleryDialog(mainActivity, downloaddialog)

    // Receives the current page position as a plain value. The dialog recomposes with
    // startPosition and reads nativeadsList at that position when an option is clicked.
    wallpapersetalert(mainActivity, setupdialog, nativeadsList, startPosition, circlealert)

    // skipHalfExpanded makes show() open the sheet fully.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Runs again each time the sheet settles. If the sheet is heading to the half-expanded state
    // it is pushed to show() instead.
    LaunchedEffect(key1 = sheetState.currentValue) {
        if (sheetState.targetValue == ModalBottomSheetValue.HalfExpanded) {
            coroutineScope.launch {
                sheetState.show()

            }
        }
    }

    // Back presses are handled in order: first hide an open sheet, then close the share overlay,
    // and only when neither is open navigate back.
    BackHandler {

        if (sheetState.isVisible) {
            coroutineScope.launch {
                sheetState.hide()
            }
        }  else {

            // customShare.targetState is the flag walldownbitmapshare sets true to open the share
            // overlay, so clearing it closes that overlay without leaving the screen.
            if (customShare.targetState) {
                customShare.targetState = false
            } else {
                if (!sheetState.isVisible) {
                    navController.navigateBack()
                } else {
                    coroutineScope.launch {
                        sheetState.show()
                    }
                }
            }

        }

    }

    // True when the current page is a wallpaper and not an ad slot
    val IfImageShow by remember {
        derivedStateOf {
            nativeadsList.size > startPosition &&
                    nativeadsList[if (nativeadsList.size > startPosition) startPosition else 0].Image_id != "ad"
        }
    }

    val backgroundColor = if (isDarkTheme) Color.Black else Color.White

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // In light theme the bar color is the theme string from shared preferences.
        // android.graphics.Color.parseColor throws IllegalArgumentException if that string is not
        // a color it can parse.
        TopAppBar(
            backgroundColor = Color(android.graphics.Color.parseColor(
                if (isDarkTheme)
                    "#000000"
                else
                    utils.sharedHelper.getString(context, utils.theme)
            ))
        ) {
            IconButton(onClick = { navController.navigateBack() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Text(
                text = categoryname,
                color = Color.White,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            // The overflow button that opens the bottom sheet appears only while the current page
            // is a wallpaper.
            if (IfImageShow && nativeadsList.size > startPosition) {
                IconButton(onClick = {
                    coroutineScope.launch {
                        sheetState.show()
                    }
                }) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null,
                        tint = if (isDarkTheme) Color.White else Color.White
                    )
                }
            }
        }



        // Offline replaces the whole pager. Pressing retry re-checks the connection, and a true
        // result recomposes into the pager branch.
        if (!internetState.value) {

            NoInternetOfflineComponent({
                internetState.value = checkForInternet(mainActivity)
            }, isDarkTheme, backgroundColor)

        } else {

            // Scoped to mainActivity, so every composition and every screen using the same
            // activity gets one shared instance.
            val wallVM1: wallpaperfavourite_viewmodel =
                ViewModelProvider(mainActivity).get(wallpaperfavourite_viewmodel::class.java)
            // Remembered once from refConst clamped into range, so it holds the favourite status
            // of the page first shown. The check uses the Image_id at that position.
            val fav32 = remember {
                mutableStateOf(

                    if (nativeadsList.isEmpty() || (nativeadsList.size < Integer.parseInt(
                            imageindex
                        ))
                    ) {
                        false

                    } else {
                        wallVM1.checkfavimage(
                            nativeadsList[if (refConst < 0 || nativeadsList.size <= refConst) {
                                0
                            } else {
                                refConst
                            }].Image_id

                        )
                    }
                )
            }

            // Shows the loading GIF while loadinDialogAdsaved is true, which
            // saveWallpaperToStorage sets during its interstitial branch.
            GifImage(loadinDialogAdsaved)

            // Animates the top padding between 0 dp on ad pages and 20 dp on wallpaper pages over
            // 700 ms. These lambdas are composable, so they are called inside the modifier chain
            // below.
            val toppadding: @Composable () -> Dp = {
                animateDpAsState(
                    targetValue = if (IfImageShow) 20.dp else 0.dp,
                    tween(700, 0, easing = LinearEasing)
                ).value
            }

            // Same animation as toppadding, used for the start and end padding so all three insets
            // move together.
            val topHeight: @Composable () -> Dp = {
                animateDpAsState(
                    targetValue = if (IfImageShow) 20.dp else 0.dp,
                    tween(700, 0, easing = LinearEasing)
                ).value
            }

            QuoteImagePager(
                { page ->
                    if (nativeadsList[page].Image_id != "ad") {
                        // Only wallpaper entries are drawn by this lambda; for an ad slot it emits
                        // nothing. The page being shown gets 10 dp elevation and the others get
                        // none.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(
                                    if (orientation) {
                                        9f / 14f
                                    } else {
                                        20f / 12f
                                    }
                                ),
                            shape = RoundedCornerShape(10.dp),
                            elevation = if (pagerState.currentPage == page) 10.dp else 0.dp
                        ) {
                            // Coil loads Image_url asynchronously with a crossfade and crops it to
                            // fill the card.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = ImageRequest.Builder(mainActivity)
                                        .data(nativeadsList[page].Image_url)
                                        .crossfade(true)
                                        .build()
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                },
                nativeadsList.size,
                pagerState,
                Modifier
                    .padding(top = toppadding(), start = topHeight(), end = topHeight())
                    .fillMaxWidth(),
                IfImageShow,
                {
                    // Favourite, download, share and set-as-wallpaper for the shown page
                    WallpaperDownloadActions(nativeadsList, mainActivity, startPosition2, wallVM1, fav32, this, rememberUpdatedState(startPosition),
                        rememberUpdatedState(IfImageShow), adsDownload, isDarkTheme, coroutineScope, openDialog, NoInternetDialog, bitmapshare,
                        bitmapconvert, circlealert, hideadd2, bitmapconver, setupdialog)()
                },
                {
                    // Fades a 50 dp spacer in and out with the wallpaper or ad state over 800 ms.
                    AnimatedVisibility(
                        visible = IfImageShow,
                        enter = fadeIn(tween(800)),
                        exit = fadeOut(tween(800))
                    ) {
                        Spacer(modifier = Modifier.height(50.dp))
                    }
                }
            )

        }

    }

    // Given the same sheetState that the overflow button, the back handler and the LaunchedEffect
    // above control.
    MainScreenimage(sheetState, navController, mainActivity)

}


/**
 * Applies a bitmap as the lock screen wallpaper, the home screen wallpaper or both. It is called
 * from wallbitmap's doInBackground, so toasts are posted to the main looper instead of being shown
 * directly. On success it closes the dialog passed as openDialog. If both flags are false no
 * wallpaper is written, but the success toast is still posted.
 */
fun onWallpaperChanged(bitmap: Bitmap?, onHomeScreen: Boolean, onLockScreen: Boolean, mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    val context: Context = mainActivity
    val wpm = WallpaperManager.getInstance(context)
    try {
        // When Both is true
        if (onLockScreen && onHomeScreen) {
            // Two setBitmap calls with separate flags, lock first and then system. A null crop
            // hint applies the whole image, and true allows backup.
            wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else if (onLockScreen) {
            wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else if (onHomeScreen) {
            wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        }
        // Updating the UI thread
        val mainLooper = Looper.getMainLooper()
        // A Handler on the main looper moves the toast onto the UI thread, because this code runs
        // on a background thread.
        Handler(mainLooper).post {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.wallpaper_set))
        }
        // Only reached when no IOException was thrown, so the chooser dialog stays open after a
        // failure.
        openDialog.value = false
    } catch (e: IOException) {
        // After an IOException the dialog is left open and only an error toast is posted.
        e.printStackTrace()
        //Error toast
        Handler(Looper.getMainLooper()).post {
            utils.ToastMessage(context, mainActivity.resources.getString(R.string.error))
        }
    }
}


/**
 * Writes the downloaded, watermarked bitmap as a JPEG under DCIM, tells the media scanner about
 * it, marks the page as saved and starts the interstitial or no-ad confirmation flow. If the file
 * for that id already exists it does nothing at all, with no toast. Any exception ends in an error
 * toast.
 */
private fun saveWallpaperToStorage(
    bitmap: Bitmap?,
    mainActivity: MainActivity,
    index: Int,
    state: MutableState<Boolean>,
    urlwithad: ArrayList<nativead_model>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    try {
        // index is a position in urlwithad, meaning nativeadsList with ad slots counted, not a
        // wallpaper index.
        if (!wallpaperFile(mainActivity.resources.getString(R.string.img_)+urlwithad[index].Image_id, mainActivity).exists()) {



            // Creates DCIM/<app_name without spaces>/<wallpapers>, the same directory wallpaperFile
            // points into. The result of mkdirs is ignored, and a failed open is caught below.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + File.separator + mainActivity.resources.getString(R.string.app_name).replace(" ", "") + File.separator + mainActivity.resources.getString(R.string.wallpapers)
            )
            if (!file.exists()) {

                file.mkdirs()
            }
            // Uses the same path helper as the exists check above, so a later check for this id
            // finds the file just written.
            val fileurl = wallpaperFile(mainActivity.resources.getString(R.string.img_)+urlwithad[index].Image_id, mainActivity)
            val outputStream = FileOutputStream(fileurl)

            // Quality 100 is the highest JPEG quality. compress writes straight into the open
            // stream, which is flushed and closed next.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)


            outputStream.flush()
            outputStream.close()


            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.parse("file://$fileurl")
            mainActivity.sendBroadcast(intent)



            // ALERTCONTENT holds the message text; each branch below sets it before raising the
            // toast flag.
            utils.ALERTCONTENT =
                utils.activity!!.resources.getString(R.string.label_saved_in_Gallery)
            adchanger.value = false
            // Flips the caller's saved flag, so the download button switches to showing the saved
            // dialog.
            state.value = true

            // The ad flow starts after the file is written. In its branch without an ad, the
            // "saved" message and toast are set right away.
            intertialAdsCondition(mainActivity,

                {
                    // Shows the loading GIF in wallpaperdownloadIUI and hands the toast flag and
                    // scope to intersitialAfterSave.
                    loadinDialogAdsaved.value = true
                    intersitialAfterSave(mainActivity, loadinDialogAdsaved, toast, coroutineScope)
                }

                ,{

                    // Clears the loading flag and the popup banner reference, then shows the saved
                    // message at once.
                    loadinDialogAdsaved.value = false
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value = true
                    adView_BannerAds_popup=null
                    adchanger.value = false
                })

        }

    } catch (e: Exception) {
        e.printStackTrace()
        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.error))
    }

}


/**
 * Only builds a path; File construction neither creates nor checks anything on disk. The directory
 * matches the one saveWallpaperToStorage creates.
 */
fun wallpaperFile(wall_id: String, mainActivity: MainActivity): File {
    val file = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + File.separator + mainActivity.resources.getString(R.string.app_name).replace(" ", "") + File.separator + mainActivity.resources.getString(
            R.string.wallpapers
        )
    )
    // Callers already put the img_ string before the id, so the file name holds it twice: img_ +
    // img_ + id + ".jpg". The saved checks and the write in saveWallpaperToStorage all build the path
    // through this function. That keeps them agreeing on the file name.
    return File(
        file, mainActivity.resources.getString(R.string.img_)+wall_id+".jpg"
    )
}

/**
 * Downloads an image and decodes it, returning null if an IOException occurs. It must run off the
 * main thread, since Android throws NetworkOnMainThreadException there, and that exception is not
 * an IOException, so it is not caught here.
 */
fun getBitmapFromURL(src: String): Bitmap? {
    return try {
        val url = URL(src)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input = connection.inputStream
        try {
            // decodeStream returns null when the bytes are not a decodable image. The finally
            // block closes the stream and disconnects whether or not decoding worked.
            BitmapFactory.decodeStream(input)
        } finally {
            input.close()
            connection.disconnect()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Shows a fixed 300 by 150 dp card with the saved-in-gallery message while openDialog is true.
 * Both tapping outside and pressing OK clear the flag.
 */
@Composable
fun SavedInGalleryDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(onDismissRequest = {
            openDialog.value = false
        }, buttons = {

            Card(modifier = Modifier
                .width(300.dp)
                .height(150.dp)) {

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = mainActivity.resources.getString(R.string.label_saved_in_Gallery),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(horizontal = 15.dp)
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    TextButton(onClick = {
                        openDialog.value = false
                    }) {
                        Text(text = "OK")
                    }
                }
            }
        })

    }
}

/**
 * Dialog asking where to apply the wallpaper, with three choices. Each choice raises circlealert
 * and starts wallbitmap with the Image_url at getindex. The dialog itself stays open until
 * onWallpaperChanged clears openDialog after a successful set.
 */
@Composable
fun wallpapersetalert(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>,
    urlwithad: ArrayList<nativead_model>,
    getindex: Int,
    circlealert: MutableState<Boolean>
) {
    if (openDialog.value) {
        AlertDialog(onDismissRequest = {
            openDialog.value = false
        }, buttons = {
            Card(
                modifier = Modifier
                    .width(300.dp)
                    .wrapContentHeight()
            ) {

                Column(
                    modifier = Modifier.padding(15.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    Text(
                        mainActivity.resources.getString(R.string.select_wallpaper),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Lock screen only: wallbitmap receives homeornot false and lockornot
                        // true, and passes them to onWallpaperChanged as onHomeScreen and
                        // onLockScreen.
                        Text(
                            mainActivity.resources.getString(R.string.lockscreen),
                            modifier = Modifier
                                .weight(1f)
                                .clickable {

                                    circlealert.value = true

                                    wallbitmap(
                                        mainActivity,
                                        urlwithad[getindex].Image_url,
                                        circlealert,
                                        false,
                                        true,
                                        openDialog
                                    )

                                }
                                .padding(6.dp),
                            textAlign = TextAlign.Center

                        )
                        // Both screens: homeornot and lockornot are both true, so
                        // onWallpaperChanged sets the lock screen and then the home screen.
                        Text(
                            text = mainActivity.resources.getString(R.string.both),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .weight(1f)
                                .clickable {

                                    circlealert.value = true

                                    wallbitmap(
                                        mainActivity,
                                        urlwithad[getindex].Image_url,
                                        circlealert,
                                        true,
                                        true,
                                        openDialog
                                    )

                                }
                                .padding(6.dp)
                        )
                        // Home screen only: homeornot true and lockornot false.
                        Text(
                            text = mainActivity.resources.getString(R.string.homescreen),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .weight(1f)
                                .clickable {

                                    circlealert.value = true

                                    wallbitmap(
                                        mainActivity,
                                        urlwithad[getindex].Image_url,
                                        circlealert,
                                        true,
                                        false,
                                        openDialog
                                    )

                                }
                                .padding(6.dp)
                        )
                    }

                }
            }
        })

    }
}

/**
 * Hosts a ModalBottomSheetLayout with empty main content, so only the BottomSheetimage sheet is
 * visible, drawn over a transparent sheet background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreen(sheetState: ModalBottomSheetState, navController: NavController, mainActivity: MainActivity) {

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetimage(
                navController,
                sheetState,
                mainActivity
            )

        },
        sheetBackgroundColor = Color.Transparent,
        sheetState = sheetState,
    ) {}
}




/**
 * Downloads the image at getindex, watermarks it into bitmapshare and then saves it with
 * saveWallpaperToStorage. The download runs in doInBackground. onPostExecute reads the bitmapshare
 * value that doInBackground set, so it relies on doInBackground having finished first.
 */
fun walldownbitmap(
    mainActivity: MainActivity,
    getindex: Int,
    urlwithad: ArrayList<nativead_model>,
    wallpaperdownload: MutableState<Boolean>,
    bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    bitmapconver: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
){
    // lateinit is allowed here because it is only read after decodeStream assigns it in
    // doInBackground.
    lateinit var bitmap1: Bitmap

    @Suppress("DEPRECATION")
    class MyAsync : AsyncTaskCoroutine<Int, Boolean>() {
        /**
         * Raises hider, bitmapconver and circlealert before the download. Only circlealert is
         * cleared again, in onPostExecute.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconver.value = true
            circlealert.value = true

        }

        override fun doInBackground(vararg params: Int?): Boolean {

            try {
                // getindex indexes nativeadsList, ad slots included, so it must point at a
                // wallpaper entry; an ad slot's URL field holds "ad", which URL rejects with
                // MalformedURLException, an IOException.
                val urll = URL(urlwithad[(getindex)].Image_url)
                val http: HttpURLConnection =
                    FirebasePerfUrlConnection.instrument(urll.openConnection()) as HttpURLConnection
                http.setDoInput(true)
                http.connect()
                val inputStream: InputStream = http.getInputStream()
                // use closes the input stream even if decoding throws.
                bitmap1 = inputStream.use { BitmapFactory.decodeStream(it) }
                http.disconnect()
                // The watermarked copy is what gets saved, not the raw download.
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)

            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }

            // Returns false after a caught IOException, so onPostExecute skips the save step.
            return true
        }



        override fun onPostExecute(result: Boolean?) {

            super.onPostExecute(result)

            // On success the state passed in as wallpaperdownload becomes the saved flag that
            // saveWallpaperToStorage sets; on failure only an error toast is shown.
            if (result == true) saveWallpaperToStorage(

                bitmapshare.value,
                mainActivity,
                getindex,

                wallpaperdownload,
                urlwithad,
                toast,
               coroutineScope,


                ) else utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.error))


            // Cleared on both paths, after the save or the error toast.
            circlealert.value = false


        }


    }
    val myAsync: MyAsync = MyAsync()
    myAsync.execute()

}

/**
 * Downloads the image at getindex, watermarks it into bitmapshare and opens the share overlay.
 * Nothing is written to storage. It raises the same pre-execute flags as walldownbitmap.
 */
fun walldownbitmapshare(
    mainActivity: MainActivity,
    getindex: Int,
    urlwithad: ArrayList<nativead_model>,
    wallpaperdownload: MutableState<Boolean>,
    bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    bitmapconver: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
){
    lateinit var bitmap1: Bitmap

    @Suppress("DEPRECATION")
    class MyAsync : AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconver.value = true
            circlealert.value = true

        }

        override fun doInBackground(vararg params: Int?): Boolean {

            try {
                val urll = URL(urlwithad[(getindex)].Image_url)
                val http: HttpURLConnection =
                    FirebasePerfUrlConnection.instrument(urll.openConnection()) as HttpURLConnection
                http.setDoInput(true)
                http.connect()
                val inputStream: InputStream = http.getInputStream()
                bitmap1 = inputStream.use { BitmapFactory.decodeStream(it) }
                http.disconnect()
                // The watermarked bitmap is shared, so the shared copy matches what walldownbitmap
                // would save.
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)

            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }

            // Returns false after a caught IOException, so onPostExecute opens the share overlay
            // only after a successful download.
            return true
        }



        override fun onPostExecute(result: Boolean?) {

            super.onPostExecute(result)
            // Sets the overlay flag and the bitmaptest global that wallpaperdownload passes to
            // CustomShare, and drops the collapsible banner reference so it is not reused.
            if (result == true) {
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare=null


                // bitmaptest is read by wallpaperdownload on its next recomposition.
                bitmaptest =
                    bitmapshare.value

                contenttest =""
            } else {
                utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.error))
            }


            circlealert.value = false


        }


    }
    val myAsync: MyAsync = MyAsync()
    myAsync.execute()


}

/**
 * Downloads the image at urls without a watermark and applies it through onWallpaperChanged. All
 * of this happens inside doInBackground, which is why onWallpaperChanged posts its toasts to the
 * main looper.
 */
fun wallbitmap(
    mainActivity: MainActivity,
    urls: String,
    circlealert: MutableState<Boolean>,
    homeornot: Boolean,
    lockornot: Boolean,
    openDialog: MutableState<Boolean>,

    ) {
    lateinit var bitmap1: Bitmap

    @Suppress("DEPRECATION")
    class MyAsync : AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()

            circlealert.value = true


        }

        override fun doInBackground(vararg params: Int?): Boolean {

            try {
                val urll = URL(urls)
                val http: HttpURLConnection =
                    FirebasePerfUrlConnection.instrument(urll.openConnection()) as HttpURLConnection
                http.setDoInput(true)
                http.connect()
                val inputStream: InputStream = http.getInputStream()
                bitmap1 = inputStream.use { BitmapFactory.decodeStream(it) }
                http.disconnect()
                // Only reached when the connection and decode succeeded. homeornot and lockornot
                // map to onHomeScreen and onLockScreen.
                onWallpaperChanged(bitmap1, homeornot, lockornot, mainActivity, openDialog)

            } catch (e: IOException) {
                e.printStackTrace()

            }

            // Returns true even after a caught IOException, and onPostExecute ignores the result.
            // A failed download is therefore only logged, with no toast and the dialog left open.
            return true
        }


        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)

            // Cleared whether or not the wallpaper was applied.
            circlealert.value = false


        }


    }
    val myAsync: MyAsync = MyAsync()
    myAsync.execute()

}

/**
 * Reports a view of image_id to the backend through wallpapercategoryApiviewmodel when the device
 * is online. Offline, nothing is sent and nothing is queued.
 */
fun wallpaper_watch_count_api(mainActivity: MainActivity, image_id: String) {
    val wallpapercategoriesViewmodel : wallpapercategoryApiviewmodel =
        ViewModelProvider(mainActivity).get(wallpapercategoryApiviewmodel::class.java)
    // checkForInternet is tested first, so no call is made while offline.
    if (checkForInternet(mainActivity)){
        try {
            // enqueue runs the request asynchronously, and Retrofit delivers the callbacks on the
            // main thread on Android. An exception thrown while building or enqueuing the call is
            // logged.
            wallpapercategoriesViewmodel.wallpaper_watch_count(image_id)
                .enqueue(object : Callback<wallpaperwatchcount?> {
                    override fun onResponse(
                        call: Call<wallpaperwatchcount?>,
                        response: Response<wallpaperwatchcount?>
                    ) {

                        // The result of isSuccessful is discarded, and onFailure is empty, so
                        // neither the outcome nor the response body is used.
                        response.isSuccessful()
                    }

                    override fun onFailure(call: Call<wallpaperwatchcount?>, t: Throwable) {
                    }
                })
         }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
