/*
 * Shows a swipeable pager of quote images, optionally interleaved with native video ad slots, and
 * lets the user save, share, favourite or report the visible image. singleimageUI builds the page
 * list from the incoming images, chooses the start page and passes its state flags to
 * ImagedownloadSingleImageLambda; Imagedownbitmap and Imagedownbitmapshare take flags of the same
 * shape, raising them before their network work and clearing them afterwards. Both helpers fetch
 * the image over HTTP and stamp a resized app icon on its bottom-right corner through
 * addWaterMark. One then writes a JPEG at the DCIM path given by folderpath, and the other
 * publishes the bitmap to bitmaptest and opens the custom share overlay that singleimage wraps
 * around the screen. The top-level imageid is shared state: the info icon sets it before opening
 * the report bottom sheet, and reportApi later sends whatever id it holds.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.bibledarbyenfrancais.view.ImageQuotesScreenAds
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.native_video_ads.native_video_ads
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.view.video.CustomReport
import com.velrovan.bibledarbyenfrancais.view.video.ReportDatas
import com.velrovan.bibledarbyenfrancais.view.video.Reports
import com.velrovan.bibledarbyenfrancais.view.wallpaper.increment
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.api_festival_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Favouriteviewmodel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val REQUEST_CODE = 100

val bitmap: Bitmap? = null

var imdown = false

var indexsforscreen = 0

var painter: Painter? = null

/**
 * Reassigned from rememberScreenshotStates on every composition of singleimageUI; reading it
 * before that screen has composed once throws UninitializedPropertyAccessException.
 */
lateinit var screenshotState: ScreenshotState

// Native video ads are shown only to non-subscribers with internet and a configured ad id
fun NativeAdsCondition(mainActivity: MainActivity, onSuccess: () -> Unit, onFailure: () -> Unit) {
    // Subscribers and offline devices go straight to onFailure. Exactly one callback runs per
    // call, and it runs before this function returns, so a caller can read state set inside the
    // callback right after the call, as singleimageUI does with its start page.
    if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) && checkForInternet(mainActivity)) {
        // Both conditions must hold: a non-empty stored native ad id and an adsType of exactly
        // "1"; any other adsType, including a missing one, selects onFailure.
        if (!utils.sharedHelper.getString(mainActivity, "NATIVE_VIDEO_AD_ID").isNullOrEmpty()
            && utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
        ) {
            if (!utils.sharedHelper.getString(mainActivity, "NATIVE_VIDEO_AD_ID").isNullOrEmpty()) {
                onSuccess()
            } else {
                onFailure()
            }
        } else {
            onFailure()
        }
    } else {
        onFailure()
    }
}

/**
 * Wraps the image pager in CustomShare, passing the top-level bitmaptest and contenttest;
 * Imagedownbitmapshare fills those and then sets customShare.targetState, which brings the share
 * overlay up over this screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class,
    ExperimentalComposeUiApi::class
)
@Composable
fun singleimage(
    imageList: List<imagecatergoriesData>,
    imageindex: String,
    mainActivity: MainActivity,
    navController: NavHostController,
    valuechecker: String
) {
    CustomShare(bitmap = bitmaptest,
        description = contenttest,
        content = {
            singleimageUI(imageList, imageindex, mainActivity, navController, valuechecker)
        },
        mainActivity = mainActivity
    )
}

/**
 * Compose state holding the id of the image whose info icon was tapped last; reportApi reads it
 * when a report is submitted, and it stays "0" until an info icon has been used.
 */
var imageid by mutableStateOf("0")
var findPrevious_Screen = ""

/**
 * Builds the page list, picks the start page and lays out the top bar, the pager and the overlays.
 * urlwithad is a plain local list, so it is rebuilt from Imageshown on each recomposition; only
 * values kept in remember or in the pager state survive between compositions. imageindex must
 * parse as an Int and index into Imageshown, or toInt and the list lookup throw.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class,
    ExperimentalPagerApi::class, ExperimentalMaterialApi::class, ExperimentalFoundationApi::class
)
@Composable
fun singleimageUI(
    Imageshown: List<imagecatergoriesData>,
    imageindex: String,
    mainActivity: MainActivity,
    navController: NavHostController,
    valuechecker: String
) {
    val context: Context = mainActivity
    // Only switches the image card elevation between 0 dp and 1 dp below.
    val orientation = ScreenOreientation(context)
    screenshotState = rememberScreenshotStates()
    // Only used as the first value of bitmapshare, so the share bitmap starts as null.
    val imgpath = remember {
        mutableStateOf<Bitmap?>(null)
    }
    // Raised by saveImageToStorage when no interstitial is shown, and read by alerttoast at the
    // end of this function.
    val toast = remember {
        mutableStateOf(false)
    }
    // Becomes true inside either callback of NativeAdsCondition once the page list is filled. With
    // an empty Imageshown it is never set, so the screen shows only the progress indicator.
    val pagerloaderalert = remember {
        mutableStateOf(false)
    }
    val hider = remember {
        mutableStateOf(false)
    }
    // Passed to the page actions as circlealert; while it is true, the empty blocking dialog drawn
    // next to the pager is shown.
    val showalert = remember {
        mutableStateOf(false)
    }
    // Passed on as bitmapconvert, the flag Imagedownbitmap raises when a download starts.
    val termsofuse = remember {
        mutableStateOf(false)
    }
    // Top bar colour by precedence: dark mode forces black, then a saved theme string, then a
    // fixed colour chosen by APPTYPE and APPTHEME. A saved theme that Color.parseColor cannot read
    // throws IllegalArgumentException during composition.
    val defaultcolor = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
        Color.parseColor("#000000")
    } else if (!utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
        Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
    } else if (utils.APPTYPE == 1) {
        if (utils.APPTHEME == 5) {
            Color.parseColor("#043153")
        } else {
            Color.parseColor("#3e54af")
        }
    } else {
        Color.parseColor("#009000")
    }
    val urlwithad = ArrayList<nativead_model>()

    // Start page for the pager, set synchronously inside the NativeAdsCondition callbacks below.
    var indexs = 0

    if (Imageshown.isNotEmpty()) {
        NativeAdsCondition(mainActivity, onSuccess = {
            // An ad slot is inserted before every nativerow-th image
            val nativerow = mainActivity.getString(R.string.nativerow).toInt()
            for (i in Imageshown.indices) {
                // i > 0 keeps the list from starting with an ad. With nativerow 3 and images 0 to
                // 6 the list is img0, img1, img2, ad, img3, img4, img5, ad, img6, so image 4 sits
                // at position 5 and the pager must start there instead of at 4. nativerow must be
                // a positive integer string; 0 makes the modulo throw ArithmeticException.
                if (i % nativerow == 0 && i > 0) {
                    urlwithad.add(
                        nativead_model(
                            "ad",
                            "ad",
                            "ad",
                            -1
                        )
                    )
                    // Real images keep their position in Imageshown as the last field while ad
                    // entries carry -1; the start page is then looked up with indexOf using a
                    // nativead_model built from the same four values for imageindex.
                    urlwithad.add(
                        nativead_model(
                            Imageshown[i].image_id,
                            Imageshown[i].image,
                            Imageshown[i].image_name,
                            i
                        )
                    )
                    // Adds one to the shared increment counter for each ad slot inserted.
                    increment++
                } else {
                    urlwithad.add(
                        nativead_model(
                            Imageshown[i].image_id,
                            Imageshown[i].image,
                            Imageshown[i].image_name,
                            i
                        )
                    )
                }
            }
            indexs = urlwithad.indexOf(
                nativead_model(
                    Imageshown[imageindex.toInt()].image_id,
                    Imageshown[imageindex.toInt()].image,
                    Imageshown[imageindex.toInt()].image_name,
                    imageindex.toInt()
                )
            )
            pagerloaderalert.value = true
        }, onFailure = {
            for (i in Imageshown.indices) {
                // Without ads the list mirrors Imageshown one to one, so imageindex itself is the
                // start page.
                urlwithad.add(
                    nativead_model(
                        Imageshown[i].image_id,
                        Imageshown[i].image,
                        Imageshown[i].image_name,
                        i
                    )
                )
            }
            indexs = imageindex.toInt()
            pagerloaderalert.value = true
        })
    }
    // rememberPagerState uses indexs only on the first composition; later recompositions leave the
    // current page alone even though indexs is recomputed.
    val pagerStates = rememberPagerState(indexs)
    // Read through pagindex.value by the top bar, the save checks and the info icon, so each of
    // them follows the visible page.
    val pagindex = remember { derivedStateOf { pagerStates.currentPage } }
    // Whether the visible image already has a saved file, checked through folderpath; a page index
    // past the end of the list falls back to entry 0.
    val checkisshare = remember {
        mutableStateOf(
            if (urlwithad.isNotEmpty()) {
                folderpath(
                    urlwithad[if (urlwithad.isNotEmpty() && urlwithad.size > pagindex.value) pagindex.value else 0].image_id.toString(),
                    mainActivity
                ).exists()
            } else false
        )
    }

    // Checked once when first composed; only the retry button of the offline view checks again.
    val isConnected = remember {
        mutableStateOf(checkForInternet(context))
    }
    // LocalContext must be an Activity here, or the cast throws ClassCastException; it is handed
    // to the native ad view and the page actions.
    val activiti = LocalContext.current as Activity

    // Scoped to the activity, so the favourite state it reports is shared with other screens under
    // the same MainActivity.
    val favouriteviewmodel = ViewModelProvider(mainActivity).get(Favouriteviewmodel::class.java)

    //bottomsheet
    val showBottomSheet = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    val reportdialog = remember {
        mutableStateOf(false)
    }

    // With skipHalfExpanded the sheet moves only between hidden and fully expanded.
    val sheetstate = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Keyed on currentValue, so each settled sheet change reruns this; if the sheet is heading to
    // half-expanded it is pushed to full with show().
    LaunchedEffect(sheetstate.currentValue) {
        if (sheetstate.targetValue == ModalBottomSheetValue.HalfExpanded) {
            coroutineScope.launch {
                sheetstate.show()
            }
        }
    }

    val darkmode: Boolean = utils.sharedHelper.getBoolean(context, utils.dark)
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = if (darkmode) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            TopAppBar(
                modifier = Modifier
                    .height(70.dp),
                backgroundColor = ComposeColor(defaultcolor),
                elevation = 0.dp,
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = ComposeColor(defaultcolor)), contentAlignment = Alignment.TopStart
                    ) {
                        Icon(imageVector = Icons.Filled.KeyboardArrowLeft,
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .clickable(interactionSource = utils.interactionSource, indication = null) {
                                    navController.navigateBack()
                                },
                            tint = ComposeColor.White)
                        Text(text = valuechecker,
                            modifier = Modifier.align(Alignment.Center),
                            color = ComposeColor.White,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)))

                        // The info icon appears only on real image pages; ad slots and
                        // out-of-range pages get none, so imageid is never set to "ad" from here.
                        if (urlwithad.isNotEmpty() && pagindex.value < urlwithad.size && urlwithad[pagindex.value].image_id != "ad") {
                            Icon(painter = painterResource(R.drawable.ic_baseline_info_24),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(utils.iconfortopbar.dp)
                                    .padding(end = 5.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickable(interactionSource = utils.interactionSource, indication = null) {
                                        if (urlwithad.isNotEmpty()) {
                                            coroutineScope.launch {
                                                try {
                                                    // imageid is written before show() so that a report
                                                    // submitted from the sheet carries this page's id;
                                                    // the try block also absorbs an index that is out of
                                                    // range when the list has changed.
                                                    imageid = urlwithad[pagindex.value].image_id
                                                    sheetstate.show()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    },
                                tint = ComposeColor.White)
                        }
                    }
                })
            // Branch order matters: being offline wins over loading, and the pager is only built
            // once pagerloaderalert says the list has been filled.
            when {
                !isConnected.value -> {
                    //Structure the screen when internet is off
                    NoInternetOfflineComponent(onClickRefreshButton = {
                        //Retry
                        isConnected.value = checkForInternet(mainActivity)
                    }, whitetext = darkmode, backGround = if (darkmode) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White)
                }
                !pagerloaderalert.value -> {
                    Column(modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center) {
                        CircularProgressIndicator()
                    }
                }
                else -> {
                    // Calls the local two-argument AlertDialog, an empty dialog shown while
                    // showalert is true; showalert is passed on as circlealert, the flag that
                    // Imagedownbitmap and Imagedownbitmapshare raise before fetching and clear
                    // afterwards.
                    AlertDialog(mainActivity, showalert)
                    // Initial favourite state from the view model; it is overwritten for the
                    // visible page a few lines below on each composition.
                    val fevouritecheck =
                        remember {
                            mutableStateOf(
                                favouriteviewmodel.checkfavimage(
                                    id= urlwithad[if (urlwithad.isNotEmpty() && urlwithad.size
                                            < imageindex.toInt()
                                    ) 0 else imageindex.toInt()].image_id
                                )
                            )
                        }
                    val bitmapshare = remember {
                        mutableStateOf(imgpath.value)
                    }
                    // Driven by loadinDialogAdsaved, which saveImageToStorage sets true when it
                    // routes to an interstitial after saving.
                    GifImage(loadinDialogAdsaved)
                    // Recomputed on every composition, so after a swipe the saved and favourite
                    // flags describe the newly visible image rather than the start page.
                    if (urlwithad.isNotEmpty()) {
                        checkisshare.value = folderpath(
                            urlwithad[if (urlwithad.size > pagindex.value) pagindex.value else 0].image_id.toString(),
                            mainActivity
                        ).exists()
                        fevouritecheck.value = favouriteviewmodel.checkfavimage(
                            id= urlwithad[if (urlwithad.size > pagindex.value) pagindex.value else 0].image_id
                        )
                    }
                    // True only for a real image page; it drives the padding animations and the
                    // banner below.
                    val selectedItem =
                        remember {
                            derivedStateOf {
                                if (urlwithad.isNotEmpty() && urlwithad.size > pagindex.value && urlwithad[pagindex.value].image_id != "ad") true else false
                            }
                        }
                    // Image pages are inset 30 dp at the top and 20 dp at the sides; ad pages
                    // animate to 0 dp over 700 ms so the ad fills the width.
                    val pagepadding = animateDpAsState(
                        targetValue = if (selectedItem.value) 30.dp else 0.dp,
                        tween(700, easing = LinearEasing)
                    )
                    val paddingleft = animateDpAsState(
                        targetValue = if (selectedItem.value) 20.dp else 0.dp,
                        tween(700, easing = LinearEasing)
                    )
                    // Each page index gets a Card with the image slot for a real image, or a
                    // centred native video ad for an entry whose id is "ad".
                    QuoteImagePager({
                        if (urlwithad[it].image_id != "ad") {
                            Card(modifier = Modifier
                                .padding(5.dp)
                                .fillMaxSize(),
                                shape = RoundedCornerShape(10.dp),
                                elevation = if (orientation) 0.dp else 1.dp) {
                                SingleimageUiImageSlot(urlwithad, it, orientation).invoke()
                            }
                        } else {
                            Box(modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center) {
                                // The lambda reports whether the pager's current page, not the
                                // page being composed, is an ad slot.
                                native_video_ads(mainActivity, activiti) {
                                    val currentPage by derivedStateOf { pagerStates.currentPage }
                                    urlwithad[currentPage].image_id.equals("ad")
                                }
                            }
                        }
                    },
                        urlwithad.size,
                        pagerStates,
                        Modifier
                            .padding(
                                start = paddingleft.value,
                                top = pagepadding.value,
                                end = paddingleft.value
                            )
                            .fillMaxWidth(),
                        selectedItem.value, {
                            // Receives the screen's flags under other names, termsofuse as
                            // bitmapconvert and showalert as circlealert, so changes made through
                            // them show up in the dialog and loaders of this screen.
                            ImagedownloadSingleImageLambda(this, urlwithad,
                                showBottomSheet,
                                pagindex,
                                checkisshare,
                                fevouritecheck,
                                favouriteviewmodel,
                                activiti,
                                mainActivity,
                                coroutineScope,
                                toast,
                                alert = reportdialog,
                                bitmapshare = bitmapshare,
                                hider = hider,
                                circlealert = showalert,
                                bitmapconvert = termsofuse,
                                isDark = darkmode
                            ).invoke()

                        }
                    ) {
                        // The banner fades in and out over 800 ms and is shown only while an image
                        // page is selected.
                        AnimatedVisibility(visible = selectedItem.value,
                            enter = fadeIn(tween(800)),
                            exit = fadeOut(tween(800))) {
                            ImageQuotesScreenAds(mainActivity, Modifier)
                        }
                    }
                }
            }
        }
    }

    // Back closes the innermost layer first: the custom share overlay, then the report sheet, and
    // only then leaves the screen.
    BackHandler {
        when {
            customShare.targetState -> {
                customShare.targetState = false
            }
            sheetstate.isVisible -> {
                coroutineScope.launch { sheetstate.hide() }
            }
            else -> {
                navController.navigateBack()
            }
        }
    }

    // Drawn after the main Box so these dialogs, the bottom sheet and the toast sit on top of the
    // pager.
    SimpleAlertDialog(mainActivity, reportdialog)
    // Hosts the bottom sheet driven by sheetstate, which the info icon opens.
    MainScreenimage(sheetstate, navController, mainActivity)
    alerttoast(toast, mainActivity)
}

/**
 * Writes the bitmap as a JPEG at folderpath for the entry at index, unless that file already
 * exists, in which case nothing happens and no toast is shown. Any exception is printed and
 * swallowed, leaving Imagedownlodaded unchanged, so callers learn of success only through that
 * flag.
 */
fun saveImageToStorage(
    bitmap: Bitmap,
    mainActivity: MainActivity,
    index: Int,
    Imagedownlodaded: MutableState<Boolean>,
    urlwithad: ArrayList<nativead_model>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    try {
        if (!folderpath(urlwithad[index].image_id, mainActivity).exists()) {
            // Must name the same directory that folderpath builds, because folderpath decides both
            // where the file goes and whether it counts as saved. Spaces are removed from the app
            // name, so a name like "A B" gives DCIM/AB/Image.
            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + mainActivity.getResources()
                    .getString(R.string.app_name)
                    .replace(" ", "") + File.separator + "Image"

            val file = File(path)
            // mkdirs creates any missing parents; without it the FileOutputStream below fails with
            // FileNotFoundException on a first save.
            if (!file.exists()) {
                file.mkdirs()
            }
            // The same File checked above, so once written, later calls for this id skip the
            // write.
            val files_path = folderpath(urlwithad[index].image_id.toString(), mainActivity)
            var fos: OutputStream? = null
            fos = FileOutputStream(files_path)
            // Quality 100 is the highest JPEG setting; the stream is flushed and closed before the
            // scan so the scanner sees the whole file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Asks the media scanner to index the new file so it appears in the gallery.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.setData(Uri.parse("file://" + files_path))
            mainActivity.sendBroadcast(intent)
            // The ad or toast is chosen only after the file is written, so a failed write shows
            // neither.
            intertialAdsCondition(mainActivity, onSuccess = {
                loadinDialogAdsaved.value = true
                intersitialAfterSave(mainActivity, loadinDialogAdsaved, toast, coroutineScope)
            }, onFailure = {
                loadinDialogAdsaved.value = false
                utils.ALERTCONTENT =
                    mainActivity.getResources().getString(R.string.label_saved_in_Gallery)
                toast.value = true
                adView_BannerAds_popup = null
                adchanger.value = false
            })
            utils.ALERTCONTENT =
                mainActivity.getResources().getString(R.string.label_saved_in_Gallery)
            adchanger.value = false
            // Reached only when the write and the broadcast did not throw.
            Imagedownlodaded.value = true
        }
    } catch (ee: Exception) {
        ee.printStackTrace()
    }
}

/**
 * Maps an image id to its fixed save location, for example id 42 to DCIM, then the app name
 * without spaces, then Image/IMG_42.jpg. It only builds the File and creates nothing, so exists()
 * on the result is how the screen tells whether an image was saved.
 */
fun folderpath(image_id: String, mainActivity: MainActivity): File {
    val path =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + mainActivity.getResources()
            .getString(R.string.app_name)
            .replace(" ", "") + File.separator + "Image"

    val dir = File(path)
    return File(dir, "IMG_" + image_id + ".jpg")
}

/**
 * Shows the report dialog while openDialog is true; a dismiss request clears the flag, which
 * removes the dialog on the next composition.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(onDismissRequest = {
            openDialog.value = false
        }, confirmButton = {
            Card(modifier = Modifier
                .width(300.dp)
                .height(150.dp)) {
                SimpleAlertDialogContent(openDialog, mainActivity)

            }
        })
    }
}

/**
 * Same name as the Material dialog but a different parameter list; the inner call resolves to the
 * Material version through its named arguments. It shows an empty dialog with no buttons while
 * openDialog is true, and dismissing it clears the flag.
 */
@Composable
fun AlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(onDismissRequest = { openDialog.value = false },
            confirmButton = { })
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class,
    ExperimentalComposeUiApi::class
)
/**
 * Holds the report sheet with empty main content, a transparent sheet background and no elevation,
 * so only ReportScreen's own cards are visible when the sheet opens.
 */
@Composable
fun MainScreenimage(
    sheetState: ModalBottomSheetState,
    navController: NavController,
    mainActivity: MainActivity
) {
    ModalBottomSheetLayout(sheetContent = {
        BottomSheetimage(navController, sheetState, mainActivity)

    },
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = ComposeColor.Transparent,
        content = {

        })
}

/**
 * Draws the report form only while utils.activity is set. Submitting hides the keyboard and the
 * sheet in a coroutine and starts reportApi straight away, without waiting for the sheet to finish
 * hiding; cancelling only hides.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun BottomSheetimage(
    navController: NavController,
    sheetState: ModalBottomSheetState,
    mainActivity: MainActivity
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    if (utils.activity != null) {
        ReportScreen(boxClickable = {}, reportOnClick = {
            coroutineScope.launch {
                softwareKeyboardController?.hide()
                sheetState.hide()
            }
            reportApi(mainActivity, it)

        }, CancelButtonOnClick = {
            coroutineScope.launch {
                softwareKeyboardController?.hide()
                sheetState.hide()
            }
        },
            mainActivity = mainActivity)
    }
}

/**
 * Report form with a single choice among the fixed Reports entries plus free text for OTHERS;
 * reportOnClick receives only a non-empty choice.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ReportScreen(
    boxClickable: () -> Unit,
    mainActivity: MainActivity,
    reportOnClick: (String) -> Unit,
    CancelButtonOnClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {

            }, contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            val reportContent = remember { mutableStateOf("") }
            // "-" stands for no choice; Submit rejects it the same as empty text.
            val selectedContent = remember { mutableStateOf("-") }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Column(
                    modifier = Modifier
                        .animateContentSize(animationSpec = tween(800)),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A stored theme must be a valid color string; without one the default theme
                    // colour is used.
                    val color =
                        ComposeColor(utils.sharedHelper.getString(mainActivity, utils.theme).let {
                            if (it.isNullOrEmpty()) Color.parseColor(if (utils.APPTYPE == 1 && utils.APPTHEME == 5) "#043153" else if (utils.APPTYPE == 1) "#3e54af" else "#009000") else Color.parseColor(it)
                        })
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp)
                    ) {
                        // Each row is checked when its content equals selectedContent, and tapping
                        // it stores that content, so at most one row is checked at a time.
                        ReportDatas(Reports.REPORT1.content,
                            selectedContent.value == Reports.REPORT1.content,
                            onValueChange = {
                                selectedContent.value = Reports.REPORT1.content
                            },
                            themecolor = color)
                        ReportDatas(Reports.REPORT2.content,
                            selectedContent.value == Reports.REPORT2.content,
                            onValueChange = {
                                selectedContent.value = Reports.REPORT2.content
                            },
                            themecolor = color)
                        ReportDatas(Reports.REPORT3.content,
                            selectedContent.value == Reports.REPORT3.content,
                            onValueChange = {
                                selectedContent.value = Reports.REPORT3.content
                            },
                            themecolor = color)
                        ReportDatas(Reports.REPORT4.content,
                            selectedContent.value == Reports.REPORT4.content,
                            onValueChange = {
                                selectedContent.value = Reports.REPORT4.content
                            },
                            themecolor = color)
                        ReportDatas(Reports.REPORT5.content,
                            selectedContent.value == Reports.REPORT5.content,
                            onValueChange = {
                                selectedContent.value = Reports.REPORT5.content
                            },
                            themecolor = color)
                        ReportDatas(Reports.OTHERS.content,
                            selectedContent.value == Reports.OTHERS.content,
                            onValueChange = {
                                selectedContent.value = Reports.OTHERS.content
                            },
                            themecolor = color)
                        // CustomReport is told whether OTHERS is chosen; typed text is kept in
                        // reportContent even when another row is picked and then OTHERS again.
                        CustomReport(selectedContent.value == Reports.OTHERS.content,
                            onEntertext = {
                                reportContent.value = it
                            },
                            reportContent.value)
                    }
                    Divider()
                    Spacer(Modifier.padding(0.dp))
                    // With OTHERS chosen the typed text is sent, otherwise the chosen row's
                    // content. For example OTHERS with no text, or no row picked at all, gives an
                    // empty string or "-" and shows a toast instead of calling reportOnClick.
                    TextButton(
                        onClick = {
                            val checkcontent =
                                if (selectedContent.value == Reports.OTHERS.content) reportContent.value else selectedContent.value
                            if (!checkcontent.isNullOrEmpty() && checkcontent != "-") {
                                reportOnClick(checkcontent)
                            } else {
                                Toast.makeText(
                                    mainActivity,
                                    "Please Enter Something",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                    ) {
                        Text("Submit")
                    }
                    Divider()
                    Spacer(Modifier.padding(5.dp))
                    Card(shape = RoundedCornerShape(10.dp)) {
                        // Delegates straight to the caller, which for the bottom sheet only hides
                        // it.
                        TextButton(onClick = CancelButtonOnClick) {
                            Text("Cancel")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Downloads the image at getindex, watermarks it and saves it through saveImageToStorage.
 * onPreExecute raises hider, bitmapconvert and circlealert; onPostExecute saves only when
 * bitmapshare holds a bitmap, then clears circlealert so the blocking dialog goes away whether or
 * not a file was written.
 */
fun Imagedownbitmap(
    mainActivity: MainActivity,
    getindex: Int,
    urlwithad: ArrayList<nativead_model>,
    Imagedownlodaded: MutableState<Boolean>,
    bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    lateinit var bitmap1: Bitmap
    object : AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconvert.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            try {
                // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                // Performance Monitoring records the request; the wrapper is cast back to
                // HttpURLConnection.
                val url = URL(urlwithad[getindex].image_url)
                val connection: HttpURLConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                try {
                    // decodeStream returns null for data it cannot read; turning that into
                    // IOException sends it to the catch below, and the finally block still closes
                    // the stream and disconnects.
                    bitmap1 = BitmapFactory.decodeStream(input) ?: throw IOException("Image could not be decoded")
                } finally {
                    input.close()
                    connection.disconnect()
                }
                // addWaterMark returns null when the source bitmap has no config, which sets
                // bitmapshare to null and makes onPostExecute skip the save.
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            bitmapshare.value?.let {
                saveImageToStorage(
                    it,
                    mainActivity,
                    getindex,
                    Imagedownlodaded,
                    urlwithad,
                    toast,
                    coroutineScope
                )
            }
            circlealert.value = false
        }
    }.execute()

}

/**
 * Same download and watermark as Imagedownbitmap but for sharing: on success the bitmap is
 * published to bitmaptest and customShare.targetState is set, which brings up the share overlay
 * that singleimage wraps around the screen.
 */
fun Imagedownbitmapshare(
    mainActivity: MainActivity,
    getindex: Int,
    urlwithad: ArrayList<nativead_model>,
    wallpaperdownload: MutableState<Boolean>,
    bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>
) {
    lateinit var bitmap1: Bitmap
    object : AsyncTaskCoroutine<Int, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            try {
                val url = URL(urlwithad[getindex].image_url)
                val connection: HttpURLConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                try {
                    bitmap1 = BitmapFactory.decodeStream(input) ?: throw IOException("Image could not be decoded")
                } finally {
                    input.close()
                    connection.disconnect()
                }
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)
            } catch (e: IOException) {
                e.printStackTrace()
                // Returning false keeps onPostExecute from opening the share overlay; circlealert
                // is cleared either way.
                return false
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            circlealert.value = false
            if (result == true) {
                // contenttest, passed to CustomShare as the description, is emptied, and the
                // collapsible banner for the share view is set to null before the overlay opens.
                contenttest = ""
                bitmaptest = bitmapshare.value
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare = null
            }
        }
    }.execute()
}

/**
 * Returns a new bitmap with the size and config of src and the app icon drawn partly transparent
 * in its bottom-right corner; src itself is not drawn on. The icon is scaled so its longer side is
 * 102 px, so on a 1080 by 1920 image a square icon is drawn at 978, 1818. If src has no config,
 * result and canvas stay null, the drawing calls are skipped and null is returned.
 */
fun addWaterMark(src: Bitmap, mainActivity: MainActivity): Bitmap? {
    val w = src.width
    val h = src.height
    val result: Bitmap? = src.config?.let { Bitmap.createBitmap(w, h, it) }
    val canvas = result?.let { Canvas(it) }
    canvas?.drawBitmap(src, 0f, 0f, null)
    var watermark: Bitmap = BitmapFactory.decodeResource(
        mainActivity.resources,
        R.drawable.playstoreicon
    )
    if (watermark != null) {
        watermark = getResizedBitmap(watermark, 102)
    }
    var sidemargin = 0
    var bottomeshare = 0
    if (watermark != null) {
        sidemargin = src.width - watermark.width - sidemargin
        bottomeshare = src.height - watermark.height - bottomeshare
    }
    val paint = Paint()
    // Alpha 100 on the 0 to 255 scale blends the icon with the image underneath.
    paint.alpha = 100
    canvas?.drawBitmap(watermark as Bitmap, sidemargin.toFloat(), bottomeshare.toFloat(), paint)
    return result
}

/**
 * Scales so the longer side becomes maxSize while keeping the ratio: a 300 by 200 image has ratio
 * 1.5 and becomes 102 by 68, and a 200 by 300 image becomes 68 by 102. A square image takes the
 * else branch and becomes maxSize on both sides. Smaller images are scaled up, and fractional
 * sizes are truncated by toInt.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
    var width = image.width
    var height = image.height
    val bitmapRatio = width.toFloat() / height.toFloat()
    if (bitmapRatio > 1) {
        width = maxSize
        height = (width / bitmapRatio).toInt()
    } else {
        height = maxSize
        width = (height * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(image, width, height, true)

}

/**
 * Report api
 */
fun reportApi(mainActivity: MainActivity, report: String = "copyright claim") {
    // Sends the report for the top-level imageid, so it reports whichever image last had its info
    // icon tapped. The call is queued and returns at once; any toast appears later from the
    // callback.
    val deviceid = utils.GetDevice_UDID(mainActivity)
    // Scoped to the activity, so every call from this activity uses the same view model instance.
    val apiViewModel = ViewModelProvider(mainActivity).get(api_festival_viewmodel::class.java)
    apiViewModel.reportApi(imageid, deviceid, report, "").enqueue(object :
        Callback<report_Api> {
        override fun onResponse(call: Call<report_Api>, response: Response<report_Api>) {
            // An empty body, as with an error response, ends the callback without any message.
            val body = response.body() ?: return
            // A result of "0" means the image was already reported; any other value is shown as
            // success.
            Toast.makeText(
                mainActivity,
                if (body.result == "0") "Already Reported" else "successfully reported",
                Toast.LENGTH_SHORT
            ).show()
        }

        // A network or conversion failure ends here, so the user sees no message.
        override fun onFailure(call: Call<report_Api>, t: Throwable) {

        }
    })
}
