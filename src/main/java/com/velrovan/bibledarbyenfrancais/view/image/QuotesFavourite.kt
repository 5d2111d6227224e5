/*
 * Shows the user's favourite images from favourite_viewModel in a swipeable pager, with delete,
 * download and share buttons under each image. The download button checks the media permission for
 * the SDK level, network access and whether the file already exists. Then downloadFavouriteImage
 * fetches the URL with getBitmapFromURLimage, adds a watermark, and saveFavouriteImageToStorage
 * writes a JPEG under DCIM. The share button runs the same fetch in shareFavouriteImage and passes
 * the bitmap to the CustomShare view through the globals bitmaptest and contenttest. State holders
 * created in favouritequotes, such as circlealert, downloaded and bitmapstae, are passed into
 * these helpers, which flip them to drive the progress dialog, the download icon and the share
 * view.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ALERTCONTENT
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTHEME
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.default_fontSize
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import com.velrovan.bibledarbyenfrancais.view.wallpaper.wallpaper_watch_count_api
import com.velrovan.bibledarbyenfrancais.viewModel.favourite_viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Request code passed with every permission request below: READ_MEDIA_IMAGES on SDK 33 and up,
 * WRITE_EXTERNAL_STORAGE below it.
 */
private const val REQUEST_CODE = 100
/**
 * File-level global that the download button sets to 1 and the share button sets to 0 just before
 * each starts its work; this file only writes it.
 */
var indexsforscree: Int = 0
@OptIn(
    ExperimentalPagerApi::class,
    ExperimentalMaterialApi::class
)
/**
 * indexs must parse as an Int or toInt throws NumberFormatException; it is the page the pager
 * opens on, counted in the reversed list built below.
 */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, indexs: String) {
    // Holds a timestamp string that the delete button replaces with a new one; it is read as an
    // effect key, so a new value recomposes this function, which calls getallimages_List again.
    var refreshvariable = remember {
        mutableStateOf("")
    }

    val context: Context = mainActivity
    // Picks the pager's content scale: Fit in landscape keeps the whole image inside the page,
    // while FillBounds in portrait stretches it to the page on both axes.
    val isLanscape = ScreenOreientation(context)

    LaunchedEffect(refreshvariable.value) {

    }
    val scope = rememberCoroutineScope()
    // Passed to both fetch helpers in their bitmapconver1 slot, which they set to true in
    // onPreExecute.
    val bitmapconver = remember {
        mutableStateOf(false)
    }
    // Opens on the page given by indexs; an indexs of "2" opens the third image of the reversed
    // list.
    val pagerState = rememberPagerState(indexs.toInt())
    var model = ViewModelProvider(mainActivity).get(favourite_viewModel::class.java)
    // Reversed, so pager page i is element size - 1 - i of the view model's list: with favourites
    // a, b, c, page 0 shows c. Every index below, for delete, download and share, refers to this
    // reversed list, and the list is rebuilt on each recomposition.
    var list = model.getallimages_List().reversed()

    // Passed into downloadFavouriteImage in the parameter slot named bitmapconver.
    var imageid = remember {
        mutableStateOf(false)
    }
    // Set to true by both fetch helpers in onPreExecute.
    var hider = remember {
        mutableStateOf(false)
    }
    // True while a fetch runs: both helpers set it in onPreExecute and clear it in onPostExecute,
    // and the AlertDialog below is given this flag.
    var circlealert = remember { mutableStateOf(false) }
    // Checked once, when first composed. After that only the retry button updates it, while the
    // download and share buttons call checkForInternet again at click time.
    val networkStatus =
        remember { mutableStateOf(checkForInternet(context)) }

    // The composition's context must be an Activity or this cast throws ClassCastException; it is
    // used for the delete toast.
    var context_ = LocalContext.current as Activity
    // Same owner and same class as model, so ViewModelProvider returns the same
    // favourite_viewModel instance; this reference is the one used for deletion.
    var model1 = ViewModelProvider(mainActivity).get(favourite_viewModel::class.java)

    // Seeds bitmapstae below, so that state starts out null.
    var bitmapshare = remember {
        mutableStateOf<Bitmap?>(null)
    }
    // The delete, download and share row below is only shown while this is false.
    val bool = remember { mutableStateOf(false) }
    // Raised by the save path to show the saved-in-gallery message through alerttoast, which is
    // composed just below.
    val toast: MutableState<Boolean> = remember { mutableStateOf(false) }
    var alert = remember {
        mutableStateOf(false)
    }
    // While true, the delete button is replaced by a progress spinner the size of the top bar
    // icons.
    var loadclicker = remember {
        mutableStateOf(false)
    }
    // toast is a non-null MutableState, so the let block always runs and alerttoast is always
    // composed.
    toast?.let { alerttoast(it, mainActivity = mainActivity) }
    if (loadclicker.value) {
        LaunchedEffect(true) {
            withContext(Dispatchers.IO) {
            }
            withContext(Dispatchers.Main) {
                loadclicker.value = false
            }
        }
    }

    // Status bar colour, chosen in order: dark mode wins; then a missing theme string falls back
    // to a built-in colour picked by APPTYPE and APPTHEME; otherwise the stored theme string is
    // parsed. With dark off, no theme, APPTYPE 1 and APPTHEME 5 the result is #043153, and any
    // APPTYPE other than 1 gives #009000.
    var statuebarColor: Int = 0

    // In the last branch the stored theme must be a colour string that toColorInt accepts, such as
    // #RRGGBB, or it throws IllegalArgumentException while this screen composes.
    when {
        sharedHelper.getBoolean(context, dark) ->
            statuebarColor = (Color("#000000".toColorInt())).toArgb()
        // isNullOrEmpty treats a theme that was never stored and an empty one the same way.
        sharedHelper.getString(context, theme).isNullOrEmpty() -> {
            if (utils.APPTYPE == 1) {
                statuebarColor =
                    if (APPTHEME == 5)
                        (Color("#043153".toColorInt())).toArgb()
                    else
                        (Color("#3e54af".toColorInt())).toArgb()
            } else {
                statuebarColor = (Color("#009000".toColorInt())).toArgb()
            }
        }
        else ->
            statuebarColor = (Color(sharedHelper.getString(context, theme).toString().toColorInt())).toArgb()
    }
    // Given loadinDialogAdsaved, the flag that the save path raises just before it calls
    // intersitialAfterSave.
    GifImage(loadinDialogAdsaved)
    // CustomShare shows bitmaptest and contenttest, the globals that shareFavouriteImage fills
    // in before it opens the share view.
    CustomShare(bitmaptest, description = contenttest, content = {

        if (list.isNotEmpty()) {
            // Remembered once with whether the current page's file already exists. After that it
            // changes only in the scroll check below, or when a save sets it to true.
            var downloaded = remember { mutableStateOf(folderpath(list.get(pagerState.currentPage).image_id.toString(), mainActivity).exists()) }
            // Shown while alert is true; the download button sets alert when the system says a
            // permission rationale is due.
            SimpleAlertDialogimage(mainActivity, alert)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (sharedHelper.getBoolean(mainActivity, dark))
                            Color(Color("#454545".toColorInt()).toArgb())
                        else Color.White
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // Uses the status bar colour picked above, so the bar follows dark mode and the
                // stored theme.
                TopAppBar(backgroundColor = Color(statuebarColor)) {
                    IconButton(onClick = { navController.navigateBack() }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                }
                // Without network the whole body under the top bar is replaced by an offline
                // picture, a message and a retry button.
                if (!networkStatus.value) {
                    Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp), contentAlignment = Alignment.TopStart) {
                        Image(
                            painter = painterResource(id = R.drawable.nowifi),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = utils.toppaddingforiconsindownloadpage.dp)
                                .size(utils.iconfortopbar.dp)
                                .align(Alignment.TopCenter),
                        )
                        Spacer(modifier = Modifier.padding(10.dp))
                        Text(
                            text = stringResource(id = R.string.no_internet_desc),
                            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                            fontSize = getNonScaledSp(default_fontSize),
                            textAlign = TextAlign.Center
                        )
                        // Rechecks connectivity; once it succeeds, the pager and buttons take the
                        // place of this view on the next recomposition.
                        OutlinedButton(
                            onClick = {
                                networkStatus.value = checkForInternet(context)
                            },
                            modifier = Modifier.align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer)
                        ) {
                                Text(text = mainActivity.resources.getString(R.string.retry))
                        }
                    }}
                } else {
                    if (list.isEmpty()) {
                        Text(
                            text = stringResource(R.string.label_no_image_found),
                            fontSize = getNonScaledSp(default_fontSize)
                        )
                    } else {
                        // Receives the watermarked bitmap from both fetch helpers; each button
                        // clears it before starting a fetch.
                        var bitmapstae = remember { mutableStateOf(bitmapshare.value) }
                        // Given circlealert, which is true from a fetch's onPreExecute until its
                        // onPostExecute.
                        AlertDialog(mainActivity, circlealert)
                        // Takes weight 1.7 against the button row's 0.5, so it gets 1.7 / 2.2,
                        // about 77 percent, of the height left under the top bar.
                        HorizontalPager(count = list.size,
                            modifier = Modifier
                                .weight(1.7f)
                                .padding(start = 20.dp, top = 30.dp, end = 20.dp),
                            state = pagerState
                        )
                        { page ->
                            AsyncImage(
                                model = list[page].favourite_imageurl,
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds
                            )
                        }

                        // Runs on each recomposition during a swipe, so the icon follows the file
                        // for whatever page currentPage points at. Once the pager settles, the
                        // last value stays until the next swipe or save.
                        if (pagerState.isScrollInProgress) {
                            downloaded.value = folderpath(
                                list.get(pagerState.currentPage).image_id.toString(),
                                mainActivity
                            ).exists()
                        }
                        Row(
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(start = 14.dp, top = 0.dp, end = 14.dp), horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Row of delete, download and share buttons, weighted 0.9, 1 and 0.8
                            // across the width.
                            if (!bool.value) {
                                Row(
                                    modifier = Modifier,
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // Download icon while the current page's file is missing,
                                    // check icon once it exists.
                                    var resource = if (!downloaded.value)
                                        R.drawable.download
                                    else
                                        R.drawable.check

                                    // Delete button unless loadclicker is true, in which case a
                                    // spinner takes its place.
                                    if (!loadclicker.value)
                                    {
                                        OutlinedButton(
                                            onClick = {
                                                utils.ToastMessage(
                                                    context_,
                                                    context_.resources.getString(R.string.label_remove_from_favourites)
                                                )
                                                // A new value makes the screen reload the favourites list
                                                refreshvariable.value = Calendar.getInstance().timeInMillis.toString()
                                                if (list.size == 1) {
                                                    // With one item left the list is about to become
                                                    // empty, so the screen navigates back first; the
                                                    // delete below still removes the item under the
                                                    // pager at click time.
                                                    navController.navigateBack()
                                                }
                                                model1.deleteimage(list.get(pagerState.currentPage).image_id)
                                            },
                                            modifier = Modifier.weight(.9f),
                                            colors = ButtonDefaults.buttonColors(
                                                backgroundColor = Color(
                                                    "#F0F0F0".toColorInt()
                                                )
                                            )
                                        ) {
                                            Icon(imageVector = Icons.Default.Delete, contentDescription = "")
                                        }
                                    }else{
                                        CircularProgressIndicator(modifier = Modifier.size(utils.iconfortopbar.dp))
                                    }
                                    Spacer(modifier = Modifier.padding(1.dp))
                                    // Download flow: choose the permission by SDK level. If it is
                                    // denied, show the rationale dialog when one is due, otherwise
                                    // request it. If it is granted, check the network, skip with a
                                    // toast when the file exists, and otherwise log a watch and
                                    // start downloadFavouriteImage.
                                    OutlinedButton(
                                        onClick = {
                                            indexsforscree = 1
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                if (ActivityCompat.checkSelfPermission(
                                                        context,
                                                        Manifest.permission.READ_MEDIA_IMAGES
                                                    ) == PackageManager.PERMISSION_DENIED
                                                ) {
                                                    // True after the user has refused once without
                                                    // choosing never to be asked again; then the
                                                    // explanation dialog is shown instead of a new
                                                    // request.
                                                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                                            mainActivity as Activity,
                                                            Manifest.permission.READ_MEDIA_IMAGES
                                                        )
                                                    )
                                                        alert.value = true
                                                    else {
                                                        if (ActivityCompat.checkSelfPermission(
                                                                context,
                                                                Manifest.permission.READ_MEDIA_IMAGES
                                                            ) == PackageManager.PERMISSION_GRANTED
                                                        ) {
                                                            if (checkForInternet(context)) {
                                                                // An existing file means this image was already
                                                                // saved, so no fetch starts and a toast says so.
                                                                if (!folderpath(
                                                                        list.get(pagerState.currentPage).image_id.toString(),
                                                                        mainActivity
                                                                    ).exists()
                                                                ) {
                                                                    // Called with the current page's image_id on every
                                                                    // path that starts a fetch, before the fetch begins.
                                                                    wallpaper_watch_count_api(
                                                                        mainActivity = mainActivity,
                                                                        image_id = list.get(pagerState.currentPage).image_id
                                                                    )
                                                                    // Cleared so that, if decoding fails, onPostExecute
                                                                    // sees null and shows the no-internet toast instead
                                                                    // of saving a bitmap left over from an earlier
                                                                    // fetch.
                                                                    bitmapstae.value = null
                                                                    // Positional arguments map onto the signature:
                                                                    // downloaded fills Imagedownlodaded, imageid fills
                                                                    // bitmapconver, and bitmapconver fills
                                                                    // bitmapconver1.
                                                                    downloadFavouriteImage(
                                                                        mainActivity,
                                                                        getindex = pagerState,
                                                                        urlwithad = list,
                                                                        downloaded, imageid,
                                                                        circlealert,
                                                                        bitmapstae,
                                                                        hider,
                                                                        bitmapconver,
                                                                        toast,
                                                                        scope
                                                                    )
                                                                } else utils.ToastMessage(
                                                                    context,
                                                                    mainActivity.resources.getString(
                                                                        R.string.label_image_already_download
                                                                    )
                                                                )
                                                            } else utils.ToastMessage(
                                                                context,
                                                                mainActivity.resources.getString(R.string.no_internet_desc)
                                                            )
                                                        } else ActivityCompat.requestPermissions(
                                                            mainActivity,
                                                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                                            REQUEST_CODE
                                                        )
                                                    }
                                                } else if (ActivityCompat.checkSelfPermission(
                                                        context,
                                                        Manifest.permission.READ_MEDIA_IMAGES
                                                    ) == PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    // Path taken when READ_MEDIA_IMAGES was already
                                                    // granted at click time; it checks the network, then
                                                    // the file, then starts the fetch, as in the branch
                                                    // above.
                                                    if (checkForInternet(context)) {
                                                        if (checkForInternet(context)) {
                                                            if (!folderpath(
                                                                    list.get(pagerState.currentPage).image_id.toString(),
                                                                    mainActivity
                                                                ).exists()
                                                            ) {
                                                                wallpaper_watch_count_api(
                                                                    mainActivity = mainActivity,
                                                                    image_id = list.get(pagerState.currentPage).image_id
                                                                )
                                                                bitmapstae.value = null

                                                                downloadFavouriteImage(
                                                                    mainActivity,
                                                                    getindex = pagerState,
                                                                    urlwithad = list,
                                                                    downloaded, imageid,
                                                                    circlealert,
                                                                    bitmapstae,
                                                                    hider,
                                                                    bitmapconver,
                                                                    toast,
                                                                    scope
                                                                )
                                                            } else utils.ToastMessage(
                                                                context,
                                                                mainActivity.resources.getString(
                                                                    R.string.label_image_already_download
                                                                )
                                                            )
                                                        } else utils.ToastMessage(
                                                            context,
                                                            mainActivity.resources.getString(R.string.no_internet_desc)
                                                        )
                                                    } else utils.ToastMessage(
                                                        context,
                                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                                    )
                                                } else ActivityCompat.requestPermissions(
                                                    mainActivity,
                                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                                    REQUEST_CODE
                                                )
                                            } else {
                                                // Below SDK 33 the same flow runs against
                                                // WRITE_EXTERNAL_STORAGE instead of
                                                // READ_MEDIA_IMAGES.
                                                if (ActivityCompat.checkSelfPermission(
                                                        context,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    ) == PackageManager.PERMISSION_DENIED
                                                ) {
                                                    // Rationale case for the older permission: show the
                                                    // explanation dialog rather than requesting again.
                                                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                                            mainActivity,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                        )
                                                    )
                                                        alert.value = true
                                                    else {
                                                        if (ActivityCompat.checkSelfPermission(
                                                                context,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                            ) == PackageManager.PERMISSION_GRANTED
                                                        ) {
                                                            if (checkForInternet(context)) {
                                                                if (!folderpath(
                                                                        list.get(pagerState.currentPage).image_id.toString(),
                                                                        mainActivity
                                                                    ).exists()
                                                                ) {
                                                                    wallpaper_watch_count_api(
                                                                        mainActivity = mainActivity,
                                                                        image_id = list.get(pagerState.currentPage).image_id
                                                                    )
                                                                    bitmapstae.value = null

                                                                    downloadFavouriteImage(
                                                                        mainActivity,
                                                                        getindex = pagerState,
                                                                        urlwithad = list,
                                                                        downloaded, imageid,
                                                                        circlealert,
                                                                        bitmapstae,
                                                                        hider,
                                                                        bitmapconver,
                                                                        toast,
                                                                        scope
                                                                    )
                                                                } else utils.ToastMessage(
                                                                    context,
                                                                    mainActivity.resources.getString(
                                                                        R.string.label_image_already_download
                                                                    )
                                                                )
                                                            } else utils.ToastMessage(
                                                                context,
                                                                mainActivity.resources.getString(R.string.no_internet_desc)
                                                            )
                                                        } else ActivityCompat.requestPermissions(
                                                            mainActivity,
                                                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                                            REQUEST_CODE
                                                        )
                                                    }
                                                } else if (ActivityCompat.checkSelfPermission(
                                                        context,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    ) == PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    // Path taken when WRITE_EXTERNAL_STORAGE is already
                                                    // held: network check, existing-file check, watch
                                                    // log, clear the bitmap, then fetch.
                                                    if (checkForInternet(context)) {
                                                        if (!folderpath(
                                                                list.get(pagerState.currentPage).image_id.toString(),
                                                                mainActivity
                                                            ).exists()
                                                        ) {
                                                            wallpaper_watch_count_api(
                                                                mainActivity = mainActivity,
                                                                image_id = list.get(pagerState.currentPage).image_id
                                                            )
                                                            bitmapstae.value = null

                                                            downloadFavouriteImage(
                                                                mainActivity,
                                                                getindex = pagerState,
                                                                urlwithad = list,
                                                                downloaded, imageid,
                                                                circlealert,
                                                                bitmapstae,
                                                                hider,
                                                                bitmapconver,
                                                                toast,
                                                                scope
                                                            )
                                                        } else utils.ToastMessage(
                                                            context,
                                                            mainActivity.resources.getString(
                                                                R.string.label_image_already_download
                                                            )
                                                        )
                                                    } else utils.ToastMessage(
                                                        context,
                                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                                    )
                                                } else ActivityCompat.requestPermissions(
                                                    mainActivity,
                                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                                    REQUEST_CODE
                                                )
                                            }

                                        },
                                        modifier = Modifier.weight(1f),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color(
                                                "#F0F0F0".toColorInt()
                                            )
                                        )
                                    ) {
                                        // Shows the download or check icon chosen above for the
                                        // current page.
                                        Image(
                                            painter = painterResource(id = resource),
                                            contentDescription = "",
                                            modifier = Modifier.size(utils.iconfortopbar.dp)
                                        )
                                    }
                                    Spacer(modifier = Modifier.padding(1.dp))
                                    // Share skips the permission check and the already-saved
                                    // check. It only needs network; then it logs a watch, clears
                                    // the old bitmap and starts shareFavouriteImage.
                                    OutlinedButton(
                                        onClick = {
                                            indexsforscree = 0
                                            if (checkForInternet(mainActivity)) {
                                                wallpaper_watch_count_api(
                                                    mainActivity = mainActivity,
                                                    image_id = list.get(pagerState.currentPage).image_id
                                                )
                                                // Cleared so the share view only gets this run's bitmap.
                                                bitmapstae.value = null

                                                // circlealert, bitmapstae, hider and bitmapconver
                                                // fill the same roles as in the download call, so
                                                // both flows drive the same dialog and bitmap state.
                                                shareFavouriteImage(
                                                    mainActivity,
                                                    getindex = pagerState,
                                                    urlwithad = list,
                                                    downloaded, circlealert,
                                                    bitmapstae,
                                                    hider, bitmapconver
                                                )
                                            } else utils.ToastMessage(
                                                mainActivity,
                                                mainActivity.resources.getString(R.string.no_internet_desc)
                                            )
                                        },
                                        modifier = Modifier.weight(.8f),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color(
                                                "#F0F0F0".toColorInt()
                                            )
                                        )
                                    ) {
                                        Icon(imageVector = Icons.Default.Share, contentDescription = "")
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }, mainActivity = mainActivity)

    BackHandler(enabled = false, onBack = {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    })

}


/**
 * Saves the watermarked bitmap as a JPEG under DCIM and sets state to true on success. The ad or
 * toast callbacks are set up only after the file is written.
 */
private fun saveFavouriteImageToStorage(
    bitmap: Bitmap,
    mainActivity: MainActivity,
    index: Int,
    state: MutableState<Boolean>,
    getalldata: List<favourite>,
    toast: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // Everything through the media scan runs in one try block, so failing to create the folder,
    // open the file or write it lands in the catch.
    try {
        // Spaces are removed from the app name, so an app name of "My App" gives the folder
        // DCIM/MyApp/Image, the folder that folderpath writes into.
        val appName = mainActivity.getString(R.string.app_name)
        // If a file for this image_id already exists, nothing is written and state keeps its
        // value.
        if (!folderpath(
                getalldata[index].image_id.toString(),
                mainActivity
            )
                .exists()
        ) {
            // Built from the public DCIM directory, the app name with its spaces removed and an
            // Image subfolder.
            var DCIMpath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + mainActivity.resources.getString(
                    R.string.app_name
                ).replace(" ", "") +
                    File.separator + "Image"

            val dir = File(DCIMpath)
            // mkdirs also creates missing parent folders; if the folder still cannot be made,
            // opening the stream below throws and the catch runs.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The target comes from folderpath with the same image_id used in the existence check
            // above, so a later check for that page finds this file.
            val file = folderpath(
                getalldata[index].image_id.toString(),
                mainActivity
            )

            val fOut = FileOutputStream(file)

            // 100 is the top of the 0 to 100 JPEG quality scale; the stream is flushed and closed
            // before the scan is requested.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()

            // Asks the media scanner to index the new file by its file URI so that gallery apps
            // list it.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.parse("file://$file")
            mainActivity.sendBroadcast(intent)
            // Two callbacks go to intertialAdsCondition. One raises loadinDialogAdsaved and starts
            // intersitialAfterSave with the toast flag and scope. The other sets the
            // saved-in-gallery text in ALERTCONTENT, raises toast and clears the popup banner.
            intertialAdsCondition(mainActivity, {
                loadinDialogAdsaved.value = true
                intersitialAfterSave(mainActivity, loadinDialogAdsaved, toast, scope)
            }, {
                ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                toast.value = true
                adView_BannerAds_popup = null
                adchanger.value = false
            })
            adchanger.value = false
            // state is the screen's downloaded flag, so setting it to true here switches its icon
            // to the check.
            state.value = true

        }
    } catch (e: Exception) {
        // Any exception ends with the banner reset but no saved toast, as nothing was saved.
        // The stack trace is only printed.
        adView_BannerAds_popup = null
        adchanger.value = false
        e.printStackTrace()
    }

}

/**
 * Fetches src over HTTP and decodes the body into a Bitmap. It returns null for a bad URL or a
 * network failure, since MalformedURLException is also an IOException, and BitmapFactory returns
 * null when the data is not an image. The connection is closed in finally whether decoding
 * succeeds or throws.
 */
fun getBitmapFromURLimage(src: String): Bitmap? {
    return try {
        val url = URL(src)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            // use closes the input stream even if decodeStream throws.
            input.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
/**
 * Shows the permission explanation text with an OK button while openDialog is true; both OK and a
 * dismiss request, such as a tap outside, set it back to false.
 */
@Composable
fun SimpleAlertDialogimage(mainActivity: MainActivity,openDialog : MutableState<Boolean>) {

    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },

            buttons = {
                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .height(150.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(10.dp),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = mainActivity.resources.getString(R.string.label_permission_desc))
                        TextButton(
                            onClick = { openDialog.value = false },
                            modifier = Modifier.align(Alignment.End)
                        ) {
                            Text(text = mainActivity.resources.getString(android.R.string.ok))
                        }
                    }

                }
            },

            )
    }


}

/**
 * Fetches the current page's image, adds a watermark with addWaterMark and saves it with
 * saveFavouriteImageToStorage, using the hooks of an AsyncTaskCoroutine. onPreExecute raises the
 * progress flags, doInBackground fetches, and onPostExecute saves and hides the dialog. Whether a
 * bitmap arrived is signalled only through bitmapshare, so callers set it to null before calling.
 */
fun downloadFavouriteImage(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<favourite>,
    Imagedownlodaded: MutableState<Boolean>,
    bitmapconver: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    scope: CoroutineScope
) {

    // Assigned only when a decode succeeds, and read immediately afterwards on that same path.
    lateinit var bitmap1: Bitmap
    var download_Image_task: AsyncTaskCoroutine<Int, Boolean> =
        object : AsyncTaskCoroutine<Int, Boolean>() {

            override fun onPreExecute() {

                super.onPreExecute()
                hider.value = true
                bitmapconver1.value = true
                circlealert.value = true

            }

            // The Boolean returned is always true; whether a bitmap arrived shows only in
            // bitmapshare, which stays null when the fetch or decode fails.
            override fun doInBackground(vararg params: Int?): Boolean {
                val decoded = getBitmapFromURLimage(urlwithad[getindex.currentPage].favourite_imageurl)
                if (decoded != null) {
                    bitmap1 = decoded
                    bitmapshare.value = addWaterMark(bitmap1, mainActivity)
                }
                return true
            }

            // currentPage is read again here, so the saved file's name comes from the page shown
            // when the save runs. With a bitmap it saves first and then hides the dialog; with
            // none it shows the no-internet toast.
            override fun onPostExecute(result: Boolean?) {
                super.onPostExecute(result)
                bitmapshare.value?.let {
                    saveFavouriteImageToStorage(
                        it,
                        mainActivity,
                        getindex.currentPage,
                        Imagedownlodaded,urlwithad,  toast, scope
                    )
                }
                circlealert.value = false
                if (bitmapshare.value == null) {
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                }

            }
        }
    download_Image_task.execute()
}

/**
 * Same fetch and watermark as downloadFavouriteImage. Instead of saving, it hands the bitmap to the
 * custom share view. wallpaperdownload is passed in but not read here.
 */
fun shareFavouriteImage(mainActivity: MainActivity, getindex: PagerState, urlwithad: List<favourite>,
                          wallpaperdownload : MutableState<Boolean>, circlealert: MutableState<Boolean>, bitmapshare: MutableState<Bitmap?>, hider : MutableState<Boolean>,bitmapconver1: MutableState<Boolean>) {

    // Assigned only after a successful decode and read straight away to make the watermarked copy.
    lateinit var bitmap1: Bitmap
    var download_Image_task: AsyncTaskCoroutine<Int, Boolean> =
        object : AsyncTaskCoroutine<Int, Boolean>() {

            override fun onPreExecute() {

                super.onPreExecute()
                hider.value = true
                bitmapconver1.value = true
                circlealert.value = true

            }

            override fun doInBackground(vararg params: Int?): Boolean {
                val decoded = getBitmapFromURLimage(urlwithad[getindex.currentPage].favourite_imageurl)
                if (decoded != null) {
                    bitmap1 = decoded
                    bitmapshare.value = addWaterMark(bitmap1, mainActivity)
                }
                return true
            }

            // Hides the dialog first; then, if the fetch failed, it shows the no-internet toast
            // and returns before touching the share globals.
            override fun onPostExecute(result: Boolean?) {
                super.onPostExecute(result)
                circlealert.value = false
                if (bitmapshare.value == null) {
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                    return
                }
                // Images are shared with an empty description.
                contenttest = ""
                // Set to the bitmap produced by this fetch.
                bitmaptest = bitmapshare.value
                // Setting this flag opens the share view; the back lambda in favouritequotes reads
                // the same flag to decide between closing the share view and navigating back.
                customShare.targetState = true
                // The share view's collapsible banner is reset to null each time the view is
                // opened.
                adView_CollapsibleBannerAds_CustomShare = null
            }
        }
    download_Image_task.execute()

}
