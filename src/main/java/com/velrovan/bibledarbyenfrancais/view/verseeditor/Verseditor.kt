/*
 * Builds the verse editor picker. It loads a list of background images from the network, shows
 * them in a grid and hands the chosen picture to the image editor route. verseimage requests the
 * list only while apicallonetime is 0. It calls APICall directly, or first calls check_verse when
 * no category id is stored, and switches between a spinner and the grid on the shared apiloader
 * flag. The top-level verseeditorvalue list, the apicallonetime flag and the remembered index
 * state link the grid, ShareBottomSheetv and the download step. A picture reaches the editor
 * either from the gallery launcher or from downloadImageAndOpenEditor. In both cases it travels in
 * imageEditerbitmap, while the route carries only the index and verse arguments.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.OnboardingLoader
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTHEME
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTYPE
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.TabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.heightforimage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.imageEditerbitmap
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.position
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Written by verseimage on every composition: 100 by 250 on a tablet and 100 by 150 otherwise.
 */
var selectedwidth: Int = 0
var selectedheight: Int = 0

// Set to 1 once the verse editor images have been requested. It goes back to 0 when the screen
// is left with no images, so the next visit requests them again.
var apicallonetime = 0

/**
 * Shared image list for the screen and the sheet. APICall clears it and then appends the response
 * data. The grid shows size + 1 cells and the sheet reads entry index - 1. It is a plain
 * ArrayList, not Compose state, so the screen redraws with new contents only because apiloader
 * changes in the same callback.
 */
var verseeditorvalue: ArrayList<imagecatergoriesData> = ArrayList()

/**
 * Checks the media permission for the running API level and calls exactly one of three outcomes.
 * customeAlert runs when a rationale should be shown, permissionAllowed runs when the permission
 * is already granted, and otherwise a system request with code 100 is made. A request returns at
 * once without calling either callback, so the grant arrives through the activity's permission
 * result, not here.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun storagePermissionAsk(
    mainActivity: MainActivity,
    customeAlert: () -> Unit,
    permissionAllowed: () -> Unit

) {
    // API 33 and above check READ_MEDIA_IMAGES. Older versions check WRITE_EXTERNAL_STORAGE, using
    // the same branch shape below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.READ_MEDIA_IMAGES
            )
                == PackageManager.PERMISSION_DENIED
        ) {
            // With a rationale due, only customeAlert runs and no request is made, so whatever
            // that callback shows is the only response to this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                customeAlert()
            } else if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                permissionAllowed()

            } else {
                // Reached when the permission is denied and no rationale is due. This covers the
                // first ask and also the state where the user chose not to be asked again; in that
                // state the system returns a denial without showing a dialog.
                ActivityCompat.requestPermissions(
                    mainActivity as Activity,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )
            }
        } else if (ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            == PackageManager.PERMISSION_GRANTED
        ) {

            permissionAllowed()
        } else {
            ActivityCompat.requestPermissions(
                mainActivity,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                100
            )
        }
    } else {
        if (ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                == PackageManager.PERMISSION_DENIED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                customeAlert()
            } else if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                permissionAllowed()

            } else {
                ActivityCompat.requestPermissions(
                    mainActivity as Activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
            }
        } else if (ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            permissionAllowed()
        } else {
            ActivityCompat.requestPermissions(
                mainActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }
    }
}

/**
 * Verse editor screen. indexText, bookNum and chapterNum are not displayed; they are only appended
 * to the image editor route. Offline it shows a top bar and a retry panel. Online it loads the
 * image list, shows a spinner or a grid, and keeps the share sheet composed on top.
 */
@OptIn(ExperimentalMaterialApi::class)
@RequiresApi(Build.VERSION_CODES.M)
@Composable
fun verseimage(
    mainActivity: MainActivity,
    navController: NavHostController,
    indexText: String?,
    bookNum: String?,
    chapterNum: String?
) {

    val isLandscape = ScreenOreientation(mainActivity)
    val context: Context = mainActivity

    // Color for the top bar and the sheet button. Dark mode wins. Otherwise a stored theme string
    // is parsed with Color.parseColor, which throws IllegalArgumentException on a string it cannot
    // parse. With no stored theme, the color depends on APPTYPE and APPTHEME.
    val statusBarColor: Int = if (sharedHelper.getBoolean(context, utils.dark)) {
        Color.parseColor("#000000")
    } else {
        if (!sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
            Color.parseColor(
                sharedHelper.getString(
                    context,
                    utils.theme
                )
            )
        } else {
            if (APPTYPE == 1) {
                if (APPTHEME == 5) {
                    Color.parseColor("#043153")
                } else {
                    Color.parseColor("#3e54af")
                }
            } else {

                Color.parseColor("#009000")
            }
        }
    }


    // skipHalfExpanded makes show() open the sheet fully. The same state object goes to the grid
    // cells, ShareBottomSheetv and BackHandler, so any of them can open or close the sheet.
    var sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Passed to the grid cells and to SimpleAlertDialog. The dialog is composed after both
    // branches, so it can appear online or offline.
    val showAlert = remember { mutableStateOf(false) }
    // Selected cell number, shared by the grid cells, the sheet and both navigation routes. The
    // sheet maps it to list entry index - 1, so index 1 is the first image.
    var index = remember { mutableStateOf(0) }
    // Written by the gallery callback before decoding; the decode reads it back rather than uri.
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    val scope = rememberCoroutineScope()
    val isdark = sharedHelper.getBoolean(context, dark)

    // True while a request is in flight. It is set before APICall or check_verse is called and
    // cleared in every response and failure path, which is what swaps the spinner for the grid.
    val apiloader = remember { mutableStateOf(false) }
    // Checked once when the screen first composes. Later it changes only through the retry
    // callback below, not on its own when the network returns.
    var isOnline by remember { mutableStateOf(checkForInternet(context)) }

    if (TabDevice(mainActivity)) {
        selectedwidth = 100
        selectedheight = 250
    } else {
        selectedwidth = 100
        selectedheight = 150
    }

    // The offline back icon goes to the home screen, while system back in BackHandler calls
    // navigateBack.
    if (!isOnline) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "",
                            modifier = Modifier
                                .size(iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .clickable {
                                    navController.navigateBackToHomeScreen()
                                },
                            tint = ComposeColor.White

                        )
                        Text(
                            text = stringResource(R.string.label_verse_editor),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = ComposeColor.White,
                            fontSize = fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }
                },
                modifier = Modifier
                    .height(70.dp),
                backgroundColor = ComposeColor(statusBarColor),
                elevation = 0.dp
            )
            // Retry re-reads connectivity. When it reports online, the screen recomposes into the
            // other branch, which makes the first request if apicallonetime is still 0.
            NoInternetOfflineComponent({
                isOnline =
                    checkForInternet(context)
            }, isdark, if (isdark) ComposeColor(0xFF454545) else ComposeColor.White)


        }

    } else {
        // apicallonetime is top-level, so it outlives this screen. When the screen is opened
        // again after images were loaded, no request is made, apiloader starts false and the grid
        // shows the list already held in verseeditorvalue.
        if (apicallonetime == 0) {
            // A stored verse editor id lets the list be fetched directly. With no id, check_verse
            // fetches the app settings first, stores the id and then calls APICall itself, so both
            // paths end in the same request.
            if (!sharedHelper.getString(context, "verseditid").isNullOrEmpty()) {
                apiloader.value = true
                APICall(
                    mainActivity,
                    sharedHelper.getString(context, "verseditid")!!,
                    apiloadervalue = apiloader
                )
            } else {
                apiloader.value = true
                check_verse(mainActivity, apiloader = apiloader)
            }
            // Set right after the call is queued and before any response, so the recompositions
            // that apiloader causes do not queue another request.
            apicallonetime = 1
        }


        // Gallery picker built on GetContent and handed to verseImageItem. Its callback decodes
        // the picked item and opens the editor. The launcher exists only in the online branch.
        val launcher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
                imageUri = uri
                if (uri == null) return@rememberLauncherForActivityResult

                try {
                    // When the picker returns null, nothing is decoded and no navigation runs.
                    // A decode exception skips the navigation,
                    // because the catch covers both steps.
                    imageUri?.let {
                        // Below API 32 the MediaStore helper decodes the picked URI; from 32 on,
                        // ImageDecoder does. Both read through the content resolver.
                        val bitmap = if (Build.VERSION.SDK_INT < 32) {
                            MediaStore.Images.Media.getBitmap(context.contentResolver, it)
                        } else {
                            val source =
                                ImageDecoder.createSource(context.contentResolver, it)
                            ImageDecoder.decodeBitmap(source)
                        }
                        // imageEditerbitmap is the handoff to the editor, since the route below
                        // carries no image.
                        imageEditerbitmap = bitmap
                    }

                    // Route segments are joined with " /", space then slash. With index 2, text
                    // "5", book "43" and chapter "3" the suffix is " /2 /5 /43 /3". A null
                    // argument becomes the segment "null". downloadImageAndOpenEditor builds the same
                    // shape.
                    navController.navigate(Screen.Imageeditor.route + " /" + index.value + " /" + indexText + " /" + bookNum + " /" + chapterNum)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = if (isdark) ComposeColor(0xFF454545) else ComposeColor.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "",
                            modifier = Modifier
                                .size(iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .clickable {
                                    // The online back icon returns to the previous screen, unlike
                                    // the offline bar, which goes home.
                                    navController.navigateBack()
                                },
                            tint = ComposeColor.White

                        )
                        Text(
                            text = stringResource(R.string.label_verse_editor),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = ComposeColor.White,
                            fontSize = fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }
                },
                modifier = Modifier
                    .height(70.dp),
                backgroundColor = ComposeColor(statusBarColor),
                elevation = 0.dp
            )

            // The spinner replaces the whole grid, so a list already held is hidden while any new
            // request runs.
            if (apiloader.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }

            } else {
                // The column count depends on orientation. With 12 images there are 13 cells: 5
                // rows in portrait with 3 columns, or 4 rows in landscape with 4 columns.
                LazyVerticalGrid(
                    modifier = Modifier.padding(5.dp),
                    columns = GridCells.Fixed(if (isLandscape) 4 else 3)
                ) {
                    // One cell more than the list holds, so an empty list still shows a single
                    // cell. Each cell gets its number together with the launcher, scope, sheet
                    // state, alert flag and index state.
                    items(verseeditorvalue.size + 1) { item ->


                        verseImageItem(
                            item,
                            mainActivity,
                            launcher,
                            scope,
                            sheetState,
                            showAlert,
                            index,
                        )

                    }
                }
            }
        }
        // Composed after the column so the sheet overlays it. It is not composed at all while
        // offline.
        ShareBottomSheetv(
            sheetState,
            mainActivity,
            index,
            navController,
            indexText,
            bookNum,
            chapterNum,
            statusBarColor
        )
    }
    SimpleAlertDialog(mainActivity, showAlert)

    // onDispose runs when verseimage leaves composition, and the emptiness check happens at that
    // moment. Leaving while a request is still in flight, after APICall has cleared the list,
    // therefore also resets the flag.
    DisposableEffect(Unit) {
        onDispose {
            if (verseeditorvalue.isEmpty()) {
                apicallonetime = 0
            }
        }
    }

    // With the sheet open, back only hides it, and a second back leaves the screen. Offline the
    // sheet is not composed, so back calls navigateBack.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch {
                sheetState.hide()
            }
        } else {
            navController.navigateBack()
        }

    }


}

/**
 * Fetches app settings for this package. On result "1" it stores the ids and the audio, speech and
 * ad settings in sharedHelper, then chains into APICall for the verse editor list. An unsuccessful
 * HTTP code, any other result value or a failure only clears apiloader, leaving the list as it
 * was.
 */
fun check_verse(
    mainActivity: MainActivity,
    apiloader: MutableState<Boolean>
) {
    var apicall: Call<audiobible>
    // ViewModelProvider(mainActivity) returns the activity-scoped instance, so repeated calls
    // reuse one view model.
    var viewModel: audiobible_viewmodel =
        ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
    // Only the package name argument is filled; the other five are passed empty.
    apicall = viewModel.audiobible_viewmodel(
        "",
        "",
        "com.velrovan.bibledarbyenfrancais",
        "",
        "",
        "",
    )
    // Retrofit runs these callbacks on the Android main thread, so writing apiloader here happens
    // on the UI thread.
    apicall.enqueue(object : Callback<audiobible> {
        override fun onResponse(
            call: Call<audiobible>,
            response: Response<audiobible>
        ) {
            if (!response.isSuccessful) {
                apiloader.value = false
                return
            }
            // Only result "1" counts as success. Any other value stores nothing and clears the
            // flag.
            if (response.body()!!.result == "1") {
                var data = response.body()!!
                sharedHelper.putString(mainActivity, "imagecatid", data.data.image_app_id)
                sharedHelper.putString(mainActivity, "textcatid", data.data.quote_app_id)
                sharedHelper.putString(mainActivity, "videocatid", data.data.video_app_id)
                sharedHelper.putString(
                    mainActivity,
                    "wallcatid",
                    data.data.wallpaper_cat_id
                )
                // verseimage checks this id on later visits, so once it is saved the settings call
                // is skipped.
                sharedHelper.putString(mainActivity, "verseditid", data.data.verse_editor_app_id)

                var bibleAudioInfo = data.data.bible_audio_info
                var data1 = data.data
                sharedHelper.putString(
                    mainActivity,
                    utils.audio_bible_baseurl,
                    bibleAudioInfo.audio_basepath
                )
                sharedHelper.putString(
                    mainActivity,
                    utils.audio_bible_basepath_type,
                    bibleAudioInfo.audio_basepath_type
                )
                sharedHelper.putString(
                    mainActivity,
                    utils.audiobibleisenable,
                    bibleAudioInfo.is_show_mp3_audio
                )

                sharedHelper.putString(
                    mainActivity,
                    utils.PUSH_APP_ID,
                    data1.push_appid
                )
                sharedHelper.putString(
                    mainActivity,
                    utils.texttospeechisenable,
                    bibleAudioInfo.is_text_to_speech_available_android
                )
                sharedHelper.putString(
                    mainActivity,
                    utils.texttospeechlanguagecode,
                    bibleAudioInfo.text_to_speech_language_code_android
                )
                sharedHelper.putString(
                    mainActivity,
                    utils.nativeadrow,
                    data1.show_native_ads_row
                )
                // The chained call reuses the same apiloader, and this path does not clear it. The
                // spinner stays up until the list request also finishes.
                APICall(
                    mainActivity,
                    sharedHelper.getString(mainActivity, "verseditid")!!,
                    apiloader
                )
            } else {
                apiloader.value = false
            }
        }

        override fun onFailure(
            call: Call<audiobible>,
            t: Throwable
        ) {
            apiloader.value = false
        }

    })
}


/**
 * Loads the image list for categoryId into verseeditorvalue. The list is cleared synchronously
 * before the request is queued, so the old contents disappear at once. Every response and failure
 * path ends with apiloadervalue false, which triggers the redraw.
 */
fun APICall(
    mainActivity: MainActivity,
    categoryId: String,
    apiloadervalue:
    MutableState<Boolean>,
) {
    verseeditorvalue.clear()

    var call_verseeditor: Call<imagecatergories>
    // Same activity-scoped lookup as in check_verse, so repeated calls reuse one view model.
    var viewModel: wallpapercategoryApiviewmodel =
        ViewModelProvider(mainActivity).get(wallpapercategoryApiviewmodel::class.java)
    call_verseeditor =
        viewModel.verseeditorApicall(
            categoryId
        )
    call_verseeditor.enqueue(object : Callback<imagecatergories> {
        override fun onResponse(
            call: Call<imagecatergories>, response: Response<imagecatergories>
        ) {
            try {
                if (!response.isSuccessful) {
                    apiloadervalue.value = false
                    return
                }

                // A null body or null data adds nothing, leaving the list empty.
                response?.body()?.let {
                    it.data?.let { it1 ->
                        verseeditorvalue.addAll(it1)
                    }
                }


            } catch (exception: SocketTimeoutException) {
                exception.printStackTrace()
            } catch (exception: SocketException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // Runs after the try even when an exception was caught above, so the spinner never
            // stays up after a response.
            apiloadervalue.value = false

        }

        // The flag is cleared before logging, so the grid appears with whatever the list holds,
        // which after the clear above is nothing.
        override fun onFailure(call: Call<imagecatergories>, t: Throwable) {
            apiloadervalue.value = false
            try {
                t?.printStackTrace()
            } catch (exception: SocketTimeoutException) {
                exception.printStackTrace()
            } catch (exception: SocketException) {
                exception.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    })
}

/**
 * Bottom sheet for a chosen grid image. Its content shows the selection through
 * ShareBottomSheetContent and a button that downloads list entry index - 1 and opens the editor.
 * coroutineScope belongs to this composable and is handed to the download so the sheet can be
 * hidden when it ends.
 */
@OptIn(ExperimentalFoundationApi::class)
@ExperimentalMaterialApi
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
@Composable
fun ShareBottomSheetv(
    ShareBottomSheet: ModalBottomSheetState,
    mainActivity: MainActivity,
    index: MutableState<Int>,
    navController: NavHostController,
    indextext: String?,
    booknum: String?,
    chapternum: String?,
    statuebarColor: Int
) {

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    var bitmap1 = remember { mutableStateOf<Bitmap?>(null) }
    var imageUri by remember { mutableStateOf<Uri?>(null) }

    // Runs each time the sheet settles on a new value. If it is heading for HalfExpanded, show()
    // is called, and with skipHalfExpanded set that opens it fully.
    LaunchedEffect(ShareBottomSheet.currentValue) {
        if (ShareBottomSheet.targetValue == ModalBottomSheetValue.HalfExpanded) {
            coroutineScope.launch {
                ShareBottomSheet.show()
            }
        }
    }

    // Composes the sheet only while index is within the grid's cell numbers 0 to size. With 12
    // images, index 0 to 12 pass.
    if (index.value < verseeditorvalue.size + 1) {
        ModalBottomSheetLayout(
            sheetContent = {

                Card(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth()
                        .height(heightforimage.dp)
                ) {
                    // imageUri is passed as a lambda so the content reads the current value each
                    // time it runs.
                    ShareBottomSheetContent(
                        index = index,
                        imageUri = { imageUri },
                        bitmap1,
                        context,
                        navController,
                        indextext,
                        booknum,
                        chapternum
                    )

                }

                val showAlert1 = remember { mutableStateOf(false) }
                OnboardingLoader(showAlert1, mainActivity)
                Button(
                    onClick = {
                        if (checkForInternet(mainActivity) && verseeditorvalue.isNotEmpty() && verseeditorvalue.size >index.value-1 && index.value-1>=0) {
                            // position is reset to 0 before the download starts. The guard above
                            // needs a connection and index - 1 inside the list. With 12 images,
                            // index 3 downloads entry 2, while index 0 gives -1 and shows the same
                            // no-internet toast as an offline device.
                            position = 0
                            // showAlert1 drives OnboardingLoader while the download runs.
                            // downloadImageAndOpenEditor clears it in onPostExecute.
                            showAlert1.value = true
                            // Downloads the image URL of the selected entry. The route built
                            // afterwards has the same shape as the gallery path's route.
                            downloadImageAndOpenEditor(
                                verseeditorvalue[index.value-1].image,
                                navController,
                                index,
                                indextext,
                                booknum,
                                chapternum,
                                coroutineScope,
                                ShareBottomSheet,
                                showAlert1
                            )
                        } else {
                            ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    },
                    modifier = Modifier
                        .align(
                            alignment = Alignment.CenterHorizontally
                        )
                        .padding(bottom = 10.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor =
                        ComposeColor(statuebarColor)
                    ),
                    content = {

                    }
                )
            },
            sheetState = ShareBottomSheet,
            content = {

            }


        )
    }
}


/**
 * Downloads the image at urls into imageEditerbitmap through AsyncTaskCoroutine. It then hides the
 * loader and the sheet, and navigates to the editor if the download succeeded. The call returns
 * right after execute(), and all results arrive through onPostExecute.
 */
@ExperimentalMaterialApi
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun downloadImageAndOpenEditor(
    urls: String,
    navController: NavHostController,
    index: MutableState<Int>,
    indextext: String?,
    booknum: String?,
    chapternum: String?,
    coroutineScope: CoroutineScope,
    ShareBottomSheet: ModalBottomSheetState,
    circlealert: MutableState<Boolean>
) {
    // Assigned only inside doInBackground.
    lateinit var bitmap1: Bitmap
    object : AsyncTaskCoroutine<Int?, Boolean?>() {
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            try {
                // A malformed urls string throws MalformedURLException, which is an IOException,
                // so it returns false like a network error.
                val url1 = URL(urls)
                var inStream: InputStream
                // Firebase Performance wraps the connection so the request is recorded. It is then
                // cast to HttpURLConnection, which holds for http and https URLs.
                val connection =
                    FirebasePerfUrlConnection.instrument(url1.openConnection()) as HttpURLConnection
                connection.setDoInput(true)
                try {
                    connection.connect()
                    inStream = connection.getInputStream()
                    // use closes the stream even when decoding throws.
                    bitmap1 = inStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // disconnect runs whether the read succeeded or threw, and before
                    // imageEditerbitmap is set.
                    connection.disconnect()
                }

                // Same handoff as in the gallery path: the editor route carries no image.
                imageEditerbitmap = bitmap1
            } catch (i: IOException) {
                i.printStackTrace()
                return false
            }
            // The result is false after an IOException. onPostExecute then hides the loader and
            // sheet but navigates only on success.
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // Order matters here. The loader is cleared first, the sheet hide is only launched and
            // runs asynchronously, and navigation follows straight away when the download succeeded.
            circlealert.value = false
            coroutineScope.launch {
                ShareBottomSheet.hide()
            }
            // Only a true result navigates. A failed download closes the sheet and leaves the user
            // on the grid.
            if (result == true) {
                navController?.navigate(Screen.Imageeditor.route + " /" + index.value + " /" + indextext + " /" + booknum + " /" + chapternum)
            }
        }
    }.execute()
}
