/*
 * Shows the saved favourite wallpapers in a swipeable pager, in the reverse of the order the view
 * model returns them, with actions to remove a favourite, save it, share it or open a wallpaper
 * dialog. wallpaperfavourite_UI observes the list from wallpaperfavourite_viewmodel and keeps the
 * screen's flags in remembered MutableStates, which it hands to the plain helper functions. Those
 * helpers change the flags directly to drive the progress dialog and the download icon. Saving
 * runs downloadFavouriteWallpaper, which fetches and watermarks the image, then
 * saveFavouriteWallpaperToStorage, which writes a JPEG, asks for a media scan and picks between an
 * interstitial ad and a toast. Sharing does the same fetch in shareFavouriteWallpaper, then passes
 * the bitmap to the CustomShare overlay through the bitmaptest and contenttest globals. An item
 * counts as downloaded only when its wallpaperFile file exists.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.image.addWaterMark
import com.velrovan.bibledarbyenfrancais.view.image.getBitmapFromURLimage
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.viewModel.wallpaperfavourite_viewmodel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Request code passed to ActivityCompat.requestPermissions for the storage or media permission.
 * The grant result comes back to the activity under this code.
 */
private const val REQUEST_CODE = 100
/**
 * Global flag that the click handlers set before they act: 1 when the download icon is tapped and
 * 0 when share is tapped.
 */
var indexsforscree = 0

/**
 * Global screenshot state. wallpaperfavourite_UI assigns it from rememberScreenshotStates on every
 * composition, so it must not be read before that screen has composed once.
 */
lateinit var screenshotStates: ScreenshotState

/**
 * Entry point for the favourites viewer. indexss is handed unchanged to wallpaperfavourite_UI as
 * the starting page, and the CustomShare wrapper makes the share overlay available over the
 * screen.
 */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, indexss: String) {
    // The screen body is passed as CustomShare's onDismissRequest. The image and text come from
    // the bitmaptest and contenttest globals, which shareFavouriteWallpaper fills before it sets
    // customShare.targetState.
    CustomShare(bitmap = bitmaptest, description = contenttest, content = {
        wallpaperfavourite_UI(navController, mainActivity, indexss)
    }, mainActivity = mainActivity)

}

/**
 * Builds the favourites screen. It reads the list, derives the theme colour, lays out the top bar,
 * the pager and the action row, and wires each action to its helper. Most flags are created here
 * and passed down by reference, so a helper that sets circleprogress or isdowloaded recomposes
 * this screen. The body is built only when the reversed list is non-empty, so nothing below the
 * toast is shown until the LiveData delivers at least one favourite.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun wallpaperfavourite_UI(navController: NavHostController, mainActivity: MainActivity, indexss: String) {
    // MainActivity is a Context, so this cast always succeeds. It is used wherever only a Context
    // is needed.
    var context = mainActivity as Context
    var isLanscape = ScreenOreientation(context)

    // Reassigned on every recomposition. The remember inside rememberScreenshotStates keeps the
    // same instance for this composition.
    screenshotStates = rememberScreenshotStates()
    var startService = remember {
        mutableStateOf(false)
    }
    // The view model is scoped to the activity's store, so it outlives this screen and is shared
    // with any other screen that asks for the same class.
    val viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(wallpaperfavourite_viewmodel::class.java)

    // indexss must parse as a decimal integer, or Integer.parseInt throws NumberFormatException.
    // It indexes the reversed list, so index 0 opens the last item the view model returns.
    val pagerposition = rememberPagerState(Integer.parseInt(indexss))
    // Starts as an empty list until the LiveData emits. Each emission, such as the one after a
    // delete, recomposes the screen with the new list.
    val getalldata by viewModel.getalldata().observeAsState(initial = emptyList())
    // Reversed on every recomposition. For data [A, B, C], page 0 shows C and page 2 shows A.
    // Every wall_id lookup below goes through this reversed list with the pager's current page.
    val getalldataizereverse = getalldata.reversed()
    val imagedownloading = remember { mutableStateOf(false) }
    val imagedownlodercompleted = remember { mutableStateOf(false) }
    val imagedownloadingshare = remember { mutableStateOf(false) }
    var circleprogress = remember {
        mutableStateOf(false)
    }
    // Connectivity is checked once, when this state is first remembered. Afterwards only the Retry
    // button refreshes it, so losing the connection later does not switch to the offline panel.
    var internetworkor = remember { mutableStateOf(checkForInternet(context)) }
    // A ViewModelProvider with the same owner and class returns the instance it has already
    // stored, so this is the same view model as viewModel.
    val viewModel1 = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(wallpaperfavourite_viewmodel::class.java)

    var bitmapforscreeshort = remember {
        mutableStateOf<Bitmap?>(null)
    }
    var scale = remember {
        mutableStateOf(false)
    }
    var scope = rememberCoroutineScope()
    var deleteall = remember {
        mutableStateOf(false)
    }
    var screenShotProgressqw = remember {
        mutableStateOf(false)
    }
    // While this flag is true, the favourite icon is replaced by a spinner. The effect moves to
    // the IO dispatcher and back, then clears the flag, so the spinner only lasts a moment after a
    // delete tap.
    if (screenShotProgressqw.value) {
        LaunchedEffect(screenShotProgressqw.value, block = {
            withContext(Dispatchers.IO) {
            }
            screenShotProgressqw.value = false
        })

    }
    // The bar colour is picked in order: black in dark mode, then the saved theme string, then a
    // default based on the app type. For example, with dark off, no saved theme, APPTYPE 1 and
    // APPTHEME 5, the colour is #043153. Color.parseColor throws IllegalArgumentException if the
    // saved theme string is not a valid colour.
    val colorSaved = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
        Color.parseColor("#000000")
    } else {
        if (!utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
            Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        } else {
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) Color.parseColor("#043153") else Color.parseColor("#3e54af")
            } else {
                Color.parseColor("#009000")
            }
        }
    }


    var startToast = remember {
        mutableStateOf(false)
    }

    // The toast composable watches startToast, which saveFavouriteWallpaperToStorage sets when no
    // interstitial is shown.
    alerttoast(startAnimation = startToast, mainActivity = mainActivity)
    // The whole body, including the BackHandler, is composed only once the list has at least one
    // favourite.
    if (getalldataizereverse.isNotEmpty()) {

        // The initial value comes from the page at first composition. Later it changes only during
        // swipes and in the fetch callbacks, which keeps the download/check icon in step with the
        // file system.
        var isdowloaded = remember {

            mutableStateOf(
                wallpaperFile(
                    mainActivity.resources.getString(R.string.img_) + getalldataizereverse.get(
                        pagerposition.currentPage
                    ).wall_id, mainActivity
                ).exists()
            )
        }

        // Shown while deleteall is true. The download click sets deleteall when the permission was
        // denied before.
        SimpleAlertDialogimage(mainActivity, deleteall)

        Column(modifier = Modifier
            .fillMaxSize()
            .background(
                if (utils.sharedHelper.getBoolean(context, utils.dark)) ComposeColor(Color.parseColor("#454545"))
                else ComposeColor.White
            )) {


            // The top bar uses the same derived colour as its background, so the Box fill and the
            // bar match.
            TopAppBar(backgroundColor = ComposeColor(colorSaved)) {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(ComposeColor(colorSaved))) {
                    Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = "", modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = utils.interactionSource, indication = null) {
                            // The back arrow leaves the screen directly, even when the share
                            // overlay is open. The system back button is handled differently by
                            // the BackHandler below.
                            navController.navigateBack()
                        }, tint = ComposeColor.White)
                    Text(
                        text = mainActivity.resources.getString(R.string.wallpapers),
                        modifier = Modifier.align(Alignment.Center),
                        color = ComposeColor.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }

            // Offline panel. It replaces the pager and actions until Retry finds a connection. The
            // dialogs at the end of the else branch are not composed while it is shown.
            if (!internetworkor.value) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.nowifi),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = utils.toppaddingforiconsindownloadpage.dp)
                                .size(utils.iconfortopbar.dp)
                                .align(Alignment.TopCenter)
                        )
                        Spacer(modifier = Modifier.padding(10.dp))
                        Text(
                            text = mainActivity.resources.getString(R.string.internetchechk),
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                        // Retry re-runs the connectivity check and stores the result. A true
                        // result recomposes into the pager branch.
                        OutlinedButton(
                            onClick = { internetworkor.value = checkForInternet(mainActivity) },
                            modifier = Modifier.align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer)
                        ) {
                            Row {
                                Icon(
                                    painter = painterResource(R.drawable.refresh),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 4.dp),
                                    tint = fer
                                )
                                Text(
                                    text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                    color = fer,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }
                    }
                }
            } else {
                if (getalldataizereverse.isEmpty()) {
                    Text(
                        text = mainActivity.resources.getString(R.string.no_wallpaper_found),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                } else {
                    // Remembered with bitmapforscreeshort's value at first composition, which is
                    // null. The download and share helpers write the watermarked bitmap into this
                    // state.
                    val bitmapshare = remember { mutableStateOf(bitmapforscreeshort.value) }
                    // Given the loadinDialogAdsaved flag, which saveFavouriteWallpaperToStorage
                    // sets to true just before it asks for the interstitial after a save.
                    GifImage(loadinDialogAdsaved)
                    // The blocking progress dialog defined below, shown while circleprogress is
                    // true. Both fetch helpers set circleprogress on start and clear it when they
                    // finish.
                    AlertDialog(mainActivity, circleprogress)
                    // Pager weight 1.7 against the action row's 0.2 gives the images about 89% of
                    // the height left under the top bar.
                    HorizontalPager(
                        count = getalldataizereverse.size,
                        modifier = Modifier
                            .weight(1.7f)
                            .padding(start = 20.dp, top = 30.dp, end = 20.dp),
                        state = pagerposition
                    ) { page ->
                        Card(
                            modifier = Modifier.fillMaxSize(),
                            elevation = if (isLanscape) 0.dp else 1.dp
                        ) {
                            // Each page loads its image straight from favourite_imageurl.
                            // Landscape fits the whole image with no card elevation, while
                            // portrait stretches it to fill the card.
                            AsyncImage(
                                model = getalldataizereverse[page].favourite_imageurl,
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds
                            )
                        }
                    }
                    // The state is recomputed on each recomposition during a scroll, so the
                    // download/check icon follows the page being swiped to. The test is only
                    // whether the wallpaperFile file exists.
                    if (pagerposition.isScrollInProgress) {
                        isdowloaded.value = wallpaperFile(
                            mainActivity.resources.getString(R.string.img_) + getalldataizereverse.get(
                                pagerposition.currentPage
                            ).wall_id, mainActivity
                        ).exists()
                    }
                    // Action row: remove from favourites, download, share and the wallpaper
                    // dialog, from left to right.
                    Row(
                        modifier = Modifier
                            .weight(0.2f)
                            .padding(start = 14.dp, top = 20.dp, end = 14.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The action row is only composed while scale is false.
                        if (!scale.value) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                if (!screenShotProgressqw.value) {
                                    Image(
                                        painter = painterResource(R.drawable.faved),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .clickable(interactionSource = utils.interactionSource, indication = null) {
                                                // Setting this first swaps the icon for a spinner
                                                // until the LaunchedEffect above clears it.
                                                screenShotProgressqw.value = true
                                                utils.ToastMessage(
                                                    context,
                                                    mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                                )
                                                // When the last favourite is being removed, the
                                                // screen navigates back first, because an empty list
                                                // would leave this composable with no body.
                                                if (getalldataizereverse.size == 1) {
                                                    navController.navigateBack()
                                                }
                                                // The wall_id is read before the delete changes the
                                                // list. The pager then stays on the same index,
                                                // which now shows the next item.
                                                viewModel1.deleteimage(getalldataizereverse.get(pagerposition.currentPage).wall_id)
                                            }
                                            .padding(top = utils.toppaddingforiconsindownloadpage.dp)
                                            .size(utils.iconfortopbar.dp),
                                        colorFilter = ColorFilter.tint(ComposeColor(Color.parseColor("#fb3958")))
                                    )
                                } else {
                                    CircularProgressIndicator(modifier = Modifier.size(utils.iconfortopbar.dp))
                                }
                                Icon(
                                    painter = painterResource(if (!isdowloaded.value) R.drawable.download else R.drawable.check),
                                    contentDescription = "Www",
                                    modifier = Modifier
                                        .clickable(interactionSource = utils.interactionSource, indication = null) {
                                            // Marks the download path for the global flag. The
                                            // share icon sets it to 0.
                                            indexsforscree = 1
                                            // From API 33 (TIRAMISU) the image media permission is
                                            // checked. Older versions check write access to
                                            // external storage, which
                                            // saveFavouriteWallpaperToStorage needs to write into
                                            // DCIM.
                                            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                "android.permission.READ_MEDIA_IMAGES"
                                            } else {
                                                "android.permission.WRITE_EXTERNAL_STORAGE"
                                            }
                                            // Explain the permission when it was denied before, otherwise save or ask for it
                                            if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED &&
                                                ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, permission)
                                            ) {
                                                // deleteall is read by both SimpleAlertDialogimage
                                                // and SetAsWallpaperDialog, so this opens both.
                                                deleteall.value = true
                                            } else if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                                                // Connectivity is checked again here on each tap,
                                                // separately from the screen's internetworkor state.
                                                if (checkForInternet(context)) {
                                                    // A second tap on an item that is already saved only
                                                    // shows the already-downloaded toast. The same
                                                    // existence test guards the write inside
                                                    // saveFavouriteWallpaperToStorage.
                                                    if (!wallpaperFile(
                                                            mainActivity.resources.getString(R.string.img_) + getalldataizereverse.get(
                                                                pagerposition.currentPage
                                                            ).wall_id, mainActivity
                                                        ).exists()
                                                    ) {
                                                        // Called with the wall_id of the page shown, before
                                                        // the fetch starts.
                                                        wallpaper_watch_count_api(
                                                            mainActivity,
                                                            getalldataizereverse.get(pagerposition.currentPage).wall_id
                                                        )
                                                        // Cleared so the null check in onPostExecute shows
                                                        // the result of this fetch only. If the fetch
                                                        // returns null, no stale bitmap from an earlier tap
                                                        // is saved, and the no-internet toast is shown
                                                        // instead.
                                                        bitmapshare.value = null
                                                        // Arguments map by position: isdowloaded becomes
                                                        // Imagedownlodaded, circleprogress becomes
                                                        // circlealert, imagedownloadingshare becomes hider
                                                        // and startService becomes bitmapconver1.
                                                        downloadFavouriteWallpaper(
                                                            mainActivity,
                                                            pagerposition,
                                                            getalldataizereverse,
                                                            isdowloaded,
                                                            imagedownloading,
                                                            circleprogress,
                                                            bitmapshare,
                                                            imagedownloadingshare,
                                                            startService,
                                                            startToast,
                                                            scope,
                                                        )
                                                    } else {
                                                        utils.ToastMessage(
                                                            context,
                                                            mainActivity.resources.getString(R.string.label_image_already_download)
                                                        )
                                                    }
                                                } else {
                                                    utils.ToastMessage(
                                                        context,
                                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                                    )
                                                }
                                            } else {
                                                // Reached when the permission is not granted and no
                                                // rationale is due, as on the first request. Nothing
                                                // is saved on this tap, so the user must tap again
                                                // after granting.
                                                ActivityCompat.requestPermissions(mainActivity, arrayOf(permission), REQUEST_CODE)
                                            }
                                        }
                                        .padding(top = utils.toppaddingforiconsindownloadpage.dp)
                                        .size(utils.iconfortopbar.dp)
                                        .clip(RoundedCornerShape(10.dp)),
                                    tint = if (utils.sharedHelper.getBoolean(context, utils.dark)) ComposeColor.White else ComposeColor.Black
                                )
                                Icon(
                                    imageVector = Icons.Default.Share,
                                    contentDescription = "Wee",
                                    modifier = Modifier
                                        .padding(top = utils.toppaddingforiconsindownloadpage.dp)
                                        .size(utils.iconfortopbar.dp)
                                        .clickable {
                                            indexsforscree = 0
                                            // Sharing does not check storage permission, because
                                            // shareFavouriteWallpaper writes no file.
                                            if (checkForInternet(context)) {
                                                wallpaper_watch_count_api(
                                                    mainActivity,
                                                    getalldataizereverse.get(pagerposition.currentPage).wall_id
                                                )
                                                // Cleared for the same reason as in the download
                                                // path. Here a failed fetch hands a null bitmap to
                                                // the share overlay.
                                                bitmapshare.value = null
                                                shareFavouriteWallpaper(
                                                    mainActivity,
                                                    pagerposition,
                                                    getalldataizereverse,
                                                    isdowloaded,
                                                    circleprogress,
                                                    bitmapshare,
                                                    imagedownloadingshare,
                                                    startService,
                                                )
                                            } else {
                                                utils.ToastMessage(
                                                    context,
                                                    mainActivity.resources.getString(R.string.no_internet_desc)
                                                )
                                            }
                                        },
                                    tint = if (utils.sharedHelper.getBoolean(context, utils.dark)) ComposeColor.White else ComposeColor.Black
                                )
                                Icon(
                                    painter = painterResource(R.drawable.ic_baseline_wallpaper_24),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = utils.toppaddingforiconsindownloadpage.dp)
                                        .size(utils.iconfortopbar.dp)
                                        .clickable(interactionSource = utils.interactionSource, indication = null) {
                                            // Opens WallfavWallpaperSetAlert, which is driven by
                                            // this flag.
                                            imagedownlodercompleted.value = true
                                        },
                                    tint = if (utils.sharedHelper.getBoolean(context, utils.dark)) ComposeColor.White else ComposeColor.Black
                                )
                            }
                        }
                    }
                }
                // Both dialogs sit outside the pager branch but inside the online branch, so they
                // can only open while the pager is reachable.
                WallfavWallpaperSetAlert(mainActivity, imagedownlodercompleted, getalldataizereverse, pagerposition, circleprogress)
                // Shares deleteall with SimpleAlertDialogimage, so it opens and closes together
                // with that dialog.
                SetAsWallpaperDialog(mainActivity, deleteall)
            }
        }

        // The first back press closes the share overlay if it is open. Only when it is closed does
        // back leave the screen.
        BackHandler {
            if (customShare.targetState) {
                customShare.targetState = false
            } else {
                navController.navigateBack()

            }
        }
    }
}

/**
 * Writes the bitmap as a JPEG to the wallpaperFile file for the wall_id at currentPage. It does
 * nothing if that file already exists, so an earlier save is never overwritten.
 */
private fun saveFavouriteWallpaperToStorage(
    bitmap: Bitmap,
    mainActivity: MainActivity,
    currentPage: Int,
    fullAds: MutableState<Boolean>,
    getalldataizereverse: List<wallpaper_favourite>,
    startToast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
) {
    // Any exception from the directory creation, the stream or the compression is caught below and
    // only printed. The caller then re-reads the file's existence to set the icon.
    try {
        // The existence test uses the same name and page as the write below, so a file that is
        // already saved is never rewritten.
        if (!wallpaperFile(
                mainActivity.resources.getString(R.string.img_) + getalldataizereverse.get(
                    currentPage
                ).wall_id, mainActivity
            ).exists()
        ) {
            // Save the file to external storage
            val imagePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
            // Folder path is DCIM / app name with spaces removed / the wallpapers string. An app
            // name such as "A B" gives the folder "AB".
            val fetchal = imagePath.toString() + File.separator + mainActivity.resources.getString(
                R.string.app_name
            ).replace(" ", "") + File.separator + mainActivity.resources.getString(R.string.wallpapers)
            val myDirectory = File(fetchal)
            if (!myDirectory.exists()) {
                // mkdirs creates any missing parent folders. Its boolean result is not checked, so
                // a failure only shows up when the stream is opened.
                myDirectory.mkdirs()
            }

            val pathsadf =
                wallpaperFile(
                    mainActivity.resources.getString(R.string.img_) + getalldataizereverse.get(
                        currentPage
                    ).wall_id, mainActivity
                )
            // The target path comes from wallpaperFile, not from myDirectory, so the two must agree
            // for the file to land in the created folder.
            val fos =
                FileOutputStream(pathsadf)
            try {
                // JPEG at quality 100. The bitmap has already been watermarked by the caller.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            } finally {
                // Closing in finally releases the stream even when compress or flush throws. The
                // exception then reaches the outer catch.
                fos.close()
            }
            // The interstitial-or-toast choice is made once the file is written. Both branches
            // reset adchanger.
            intertialAdsCondition(mainActivity, onSuccess = {
                loadinDialogAdsaved.value = true
                intersitialAfterSave(mainActivity, loadinDialogAdsaved, startToast, coroutineScope)
            }, onFailure = {
                mainActivity.resources.getString(R.string.label_saved_in_Gallery).also {
                    // The toast text is stored in a global that the alert toast reads when
                    // startToast turns true.
                    utils.ALERTCONTENT = it
                }
                startToast.value = true
                adView_BannerAds_popup = null
                adchanger.value = false
            })

            // The media scanner broadcast with a file URI asks the system to index the new JPEG so
            // it shows up in gallery apps.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data =
                Uri.parse("file://$pathsadf")
            mainActivity.sendBroadcast(intent)

            // Sets the saved-in-gallery text again after the ad choice, so ALERTCONTENT holds it
            // whichever branch ran.
            mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                .also { utils.ALERTCONTENT = it }
            adchanger.value = false
            // fullAds is the caller's isdowloaded state, so the icon switches to the check mark at
            // once. onPostExecute then confirms it from the file.
            fullAds.value = true
        }
    } catch (e: Exception) {
        // Failures are only logged. No error toast is shown here, so a failed write is visible
        // only through the icon staying on download.
        e.printStackTrace()
    }
}

/**
 * Dialog shown while openDialog is true, with a single bold message from the downloadormydownload
 * string. Tapping outside it sets the flag back to false.
 */
@Composable
fun SimpleAlertDialogimage(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>
) {
    if (openDialog.value) {

        AlertDialog(
            onDismissRequest = { openDialog.value = false },

            buttons = {
                Card(
                    Modifier
                        .width(300.dp)
                        .height(150.dp)
                ) {
                    Row {

                        Text(
                            modifier = Modifier
                                .padding(20.dp)
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth(),
                            text = mainActivity.resources.getString(R.string.downloadormydownload),
                            color = ComposeColor.Black,
                            textAlign = TextAlign.Center,
                            fontSize = utils.dialogefontsize.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )


                    }
                }


            },
        )

    }
}

/**
 * Fetches the current favourite's image over HTTP in the background and watermarks it with
 * addWaterMark. It then hands the result to saveFavouriteWallpaperToStorage on completion. The page is taken
 * when the fetch starts, so a swipe during the fetch does not change which wall_id is used.
 */
@OptIn(ExperimentalPagerApi::class)
fun downloadFavouriteWallpaper(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<wallpaper_favourite>,
    Imagedownlodaded: MutableState<Boolean>,
    bitmapconver: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
) {

    // lateinit works here because bitmap1 is only read right after it is assigned from a non-null
    // result.
    lateinit var bitmap1: Bitmap
    // Captured once, so the fetch, the save and its wall_id all use the page that was shown when
    // the tap happened.
    val page = getindex.currentPage

    // The callbacks run in order: onPreExecute, then doInBackground, then onPostExecute with its
    // result. execute() at the end starts the chain.
    object : AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Raises the three flags passed in, including the progress dialog, before any network
            // work starts.
            hider.value = true
            bitmapconver1.value = true
            circlealert.value = true
        }
        override fun doInBackground(vararg params: Int?): Boolean {

            // A null result leaves bitmapshare as the caller left it, which is null, and leads to
            // the toast in onPostExecute.
            val decoded = getBitmapFromURLimage(urlwithad.get(page).favourite_imageurl)
            if (decoded != null) {
                bitmap1 = decoded
                bitmapshare.value =
                    addWaterMark(bitmap1, mainActivity)
            }
            // Returns true whatever happened. Success or failure is judged in onPostExecute from
            // bitmapshare, not from this value.
            return true
        }

        override fun onPostExecute(s: Boolean?) {
            super.onPostExecute(s)

            // A bitmap means the fetch worked, so it is saved. A null bitmap shows the no-internet
            // toast and skips the save.
            bitmapshare.value?.let {
                saveFavouriteWallpaperToStorage(
                    it,
                    mainActivity,
                    page,
                    Imagedownlodaded,
                    urlwithad,
                    toast, coroutineScope
                )
            } ?: utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
            // Uses the pager's page at completion, not the captured one, so the icon matches the
            // item on screen even if the user swiped during the fetch.
            Imagedownlodaded.value = wallpaperFile(
                mainActivity.resources.getString(R.string.img_) + urlwithad.get(
                    getindex.currentPage
                ).wall_id, mainActivity
            ).exists()


            // Closes the progress dialog last, after the save and the icon update.
            circlealert.value = false
        }
    }.execute()
}

/**
 * Fetches and watermarks the current favourite the same way as downloadFavouriteWallpaper, but opens the
 * share overlay instead of saving. Nothing is written to storage and isdowloaded is left alone.
 */
@OptIn(ExperimentalPagerApi::class)
fun shareFavouriteWallpaper(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<wallpaper_favourite>,
    wallpaperdownload: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>,
) {
    // Assigned only from a non-null fetch result, as in downloadFavouriteWallpaper.
    lateinit var bitmap1: Bitmap

    object : AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconver1.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {

            // The page is read here when the fetch starts, not captured at the tap, so a swipe
            // between the tap and this call changes which image is shared.
            val decoded = getBitmapFromURLimage(urlwithad.get(getindex.currentPage).favourite_imageurl)
            if (decoded != null) {
                bitmap1 = decoded
                bitmapshare.value =
                    addWaterMark(bitmap1, mainActivity)
            }
            return true
        }

        override fun onPostExecute(s: Boolean?) {
            super.onPostExecute(s)
            // Closes the progress dialog before the share overlay opens.
            circlealert.value = false
            // contenttest and bitmaptest are the globals wallpaperfavourite passes to CustomShare.
            // They must be set before targetState turns true, so the overlay shows this image with
            // an empty description.
            contenttest=""
            bitmaptest=bitmapshare.value
            customShare.targetState = true
            // Cleared each time the overlay opens.
            adView_CollapsibleBannerAds_CustomShare = null

        }
    }.execute()
}

/**
 * Progress dialog with no buttons. Its only content is the default dialog surface, and it closes
 * when the flag is cleared or the user taps outside it.
 */
@Composable
fun AlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        // The named onDismissRequest and buttons arguments select the Material AlertDialog
        // overload, not this function, so this call does not recurse.
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
            },
        )
    }
}

/**
 * Dialog shown while openDialog is true. It holds a 300 dp card whose height wraps its content,
 * and tapping outside sets the flag back to false.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WallfavWallpaperSetAlert(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>,
    getallWall: List<wallpaper_favourite>,
    pager: PagerState,
    circlealert: MutableState<Boolean>
) {


    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },

            buttons = {
                Card(
                    Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                ) {
                }


            },
        )
    }
}

/**
 * Same layout as SimpleAlertDialogimage but with the set_as_wallpaper text. It shares the
 * deleteall flag with that dialog when called from the screen.
 */
@Composable
fun SetAsWallpaperDialog(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>
) {
    if (openDialog.value) {

        AlertDialog(
            onDismissRequest = { openDialog.value = false },

            buttons = {
                Card(
                    Modifier
                        .width(300.dp)
                        .height(150.dp)
                ) {
                    Row {

                        Text(
                            modifier = Modifier
                                .padding(20.dp)
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth(),
                            text = mainActivity.resources.getString(R.string.set_as_wallpaper),
                            color = ComposeColor.Black,
                            textAlign = TextAlign.Center,
                            fontSize = utils.dialogefontsize.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )


                    }
                }


            },
        )

    }
}
