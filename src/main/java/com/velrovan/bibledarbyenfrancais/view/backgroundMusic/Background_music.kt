/*
 * Builds the Compose screen where a reader picks a background music track, listing files already
 * downloaded to the app's Music folder above tracks fetched from the server with Retrofit. Either
 * kind is previewed through one shared ExoPlayer kept in utils.BM_temp_exoPlayer. Bottom sheets
 * for a mini player, a full player and an undo bar all read and drive that player and add
 * listeners to it, so the screen creates it before any of them compose. The chosen track and the
 * on/off switch persist in shared preferences under "bm_music" and "BACKGROUND_MUSIC", and
 * BackGroundMusic checks that switch before it plays or pauses a second player,
 * utils.BM_exoPlayer. Helpers download files on a background task, delete files together with
 * their records in BM_download_viewmodel, and open a WebView that posts device and song details to
 * a report page and returns when the page calls reportCompleted.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.CustomToggleButton
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import java.util.ArrayList
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import android.content.Context
import android.os.Environment
import java.io.File
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.IconButton
import androidx.compose.ui.unit.Dp
import android.graphics.Color as AndroidColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.background_music_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.webkit.WebView
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.view.customProgressBar
import androidx.compose.material.OutlinedButton
import androidx.compose.ui.res.stringResource
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import android.os.AsyncTask
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.compose.ui.viewinterop.AndroidView
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import kotlin.jvm.internal.Ref


/**
 * Screen entry point. It takes its view models from the activity's ViewModelStore, so it shares
 * instances with any other screen using that activity, and it builds either LoginView or the track
 * list depending on isLogin. The bottom sheets, AfterLoginDataSync and the alert dialog are
 * composed after that branch, so they exist in both cases.
 */
@Composable
fun Background_music(mainActivity: MainActivity, navController: NavHostController) {
    val loginapis = LoginApis(mainActivity)
    // noteviewmodel, bookmarkviewmodel and verseColorSaver_viewModel are used here only as
    // arguments to AfterLoginDataSync; bmdownload_viewModel goes to each server-track row.
    val noteviewmodel: Note_viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Note_viewModel::class.java)
    val bookmarkviewmodel: Bookmark_viewModel =ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Bookmark_viewModel::class.java)
    val verseColorSaver_viewModel: verseColorSaver_viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(verseColorSaver_viewModel::class.java)
    val coroutineScope = rememberCoroutineScope()
    val bmdownload_viewModel : BM_download_viewmodel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(BM_download_viewmodel::class.java)

    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The player is created once and stored in utils, so it outlives this screen and keeps its
    // loaded track between visits. Musicpopup, DetailPlayerPopup, DownloadedMusicItem and
    // Progressbar dereference it with !!, so it must exist before they are composed.
    if (utils.BM_temp_exoPlayer==null){
        utils.BM_temp_exoPlayer = ExoPlayer.Builder(mainActivity).build()
    }

    // At API level TIRAMISU and above the check is for READ_MEDIA_IMAGES, below it for
    // READ_EXTERNAL_STORAGE. remember keeps only this first answer; the resume observer below
    // replaces it, so a permission granted in system settings is noticed on return.
    var isPermissionGranded by remember {
        mutableStateOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ActivityCompat.checkSelfPermission(
                    mainActivity, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            else
                ActivityCompat.checkSelfPermission(
                    mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        )
    }


    val lifecycleOwner = LocalLifecycleOwner.current
    var isLogin by remember { mutableStateOf(false) }

    // Re-check the storage permission whenever the screen resumes
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isPermissionGranded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ActivityCompat.checkSelfPermission(
                        mainActivity, Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                else
                    ActivityCompat.checkSelfPermission(
                        mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
            }

        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves the composition, or when lifecycleOwner
        // changes and the effect restarts, keeps an old observer from writing into the state of a
        // screen that is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    // Connectivity is sampled when the screen first composes; this state gates the first server
    // request and the offline message, and is handed on to BackgroundMusicItemContent.
    val network_status = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // The selected row, and whether it belongs to the downloaded list, start from
    // global_clickedindex and global_local_music_or_not, so returning to the screen restores them.
    // DetailPlayerPopup writes global_clickedindex as it steps through tracks.
    val clickedindex = remember {
        mutableIntStateOf(global_clickedindex)
    }

    val localMusicOrNotState = remember {
     mutableStateOf(global_local_music_or_not)
    }
    var localMusicOrNot by localMusicOrNotState
    // Holds the URL the undo bar compares with the chosen track to word its message; each change
    // restarts the bar's close timer through the LaunchedEffect keys further down.
    val selectedBMDetailsState = remember { mutableStateOf("") }
    var selectedBMDetails by selectedBMDetailsState
    // A mutable box for the undo timer's Job, handed to SelectDownloadedMusic and filled by the
    // undo sheet's LaunchedEffect, so both sides reach the same reference.
    val timerJob = Ref.ObjectRef<Job?>()

    val context = LocalContext.current

    val isTab = utils.isTabDevice(mainActivity)

    // Thumbnail and placeholder size in dp: 60 on a tablet, 45 otherwise.
    val size45to60 = if (isTab) 60 else 45

    val shareBottomSheet = remember { mutableStateOf(false) }


    // Mirrors the "BACKGROUND_MUSIC" preference for the app-bar switch. The switch handler and
    // MusicUndo's Undo each write the state and the preference together, so the two stay in step.
    val musicCheck = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(mainActivity,"BACKGROUND_MUSIC"))
    }
    var isloading2 = remember {
        mutableStateMapOf<String, Boolean>()
    }
    val cancelDownload = remember { mutableStateOf(false) }

    // Read as a Long and turned into text. The report callback further down treats any non-empty
    // value other than "0" as a signed-in user.
    val userId = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()

    // Runs once each time the screen enters composition. bm_api_call is cleared before the request
    // so a later visit does not fetch again; backgroundMusicApiCall sets it back to true on every
    // failure path, so the next visit retries. When offline nothing is sent and the flag keeps its
    // value.
    LaunchedEffect(Unit) {
        if (bm_api_call && network_status.value) {
            bm_api_call = false
            bm_loader.value = true
           backgroundMusicApiCall(mainActivity,bm_loader, bm_music_list,downloadedMusic)
        }
    }


    // URL of the track last loaded into the shared player by this screen, seeded from
    // global_currentPlayingUrl. The play buttons compare against it to choose between toggling the
    // current track and loading a new one.
    val currentPlayingUrl = remember {
        mutableStateOf(global_currentPlayingUrl)
    }

    // The chosen background track as stored under "bm_music"; an empty string means none is
    // chosen, and the app-bar switch refuses to change in that case.
    val currentclcikedUrl = remember {
        mutableStateOf(utils.sharedHelper.getString(utils.activity!!, "bm_music")?:"")
    }




    // State to manage card expansion
    val playerpop = remember {
        // Initial and target states are equal, so when currentPlayingUrl is non-empty the mini
        // player appears already open with no enter animation.
        MutableTransitionState(currentPlayingUrl.value.isNotEmpty()).apply {
            targetState = currentPlayingUrl.value.isNotEmpty() // MutableTransitionState for music card visibility
        }
    }
    val details_playerpop = remember {
        MutableTransitionState(false).apply {
            targetState = false // MutableTransitionState for the details popup
        }
    }
    val undopop = remember {
        MutableTransitionState(false).apply {
            targetState = false // MutableTransitionState for the undo popup
        }
    }

    val assetmusicexpnded = remember {
        mutableStateOf(false) // State to track if the first card has been expanded once
    }

    // Built anew on each composition from the shared storage-permission description; its launcher
    // is passed to every server-track row.
    val storagePermissionstate =  PermissionController(CommonUIObjects.storagePermission,mainActivity)


    val screenWidth =  LocalConfiguration.current.screenWidthDp.dp


    // Load the downloaded music files once the storage permission is granted
    LaunchedEffect(isPermissionGranded) {
        // downloadedMusic is not declared in this function, so it survives between visits; the
        // emptiness check keeps a list that is already loaded from being read again from disk.
        if (isPermissionGranded && downloadedMusic.isEmpty()) {
            loadDownloadedMusic(context,downloadedMusic) // Function to load downloaded music files
        }
    }


    // The result callback is empty: isPermissionGranded changes only through the ON_RESUME
    // observer, and that change is what triggers loadDownloadedMusic.
    val launcher = storagePermissionstate.rememberPermissionStateController { isGranted ->

    }

    // Back first closes the full player if it is showing, checking currentState, the settled
    // value, not the target. Otherwise it pauses the shared player, hides the mini player and
    // leaves, the same three steps as the app-bar arrow.
    BackHandler {
        if (details_playerpop.currentState) {
           details_playerpop.targetState = false
        }
        else {
            utils.BM_temp_exoPlayer?.pause()
            playerpop.targetState = false
            navController.navigateBack()
        }

    }

    val scope = rememberCoroutineScope()


    if (isLogin) {
        LoginView(mainActivity, navController) { loggedIn ->
            isLogin = false
            if (loggedIn) {
                navController.navigate("${Screen.copyright_web_view.route}/${
                    if (localMusicOrNot) downloadedMusic[clickedindex.intValue].id else bm_music_list?.get(clickedindex.intValue)?.id
                }")
            }
        }

    } else {
        // Dark mode uses black; otherwise the theme colour string stored in preferences, which
        // parseColor must be able to read. The same expression colours the app bar and the Box
        // inside it.
        val barColor = if (isDark) "#000000" else utils.sharedHelper.getString(
            mainActivity, utils.theme
        )
        setStatusBarColor(
            mainActivity.window, android.graphics.Color.parseColor(barColor)
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#ffffff")))
        ) {
            // TOP APP BAR SECTION
            TopAppBar(
                modifier = Modifier.clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)),
                backgroundColor = Color(
                    android.graphics.Color.parseColor(
                        if (isDark) "#000000" else utils.sharedHelper.getString(
                            mainActivity, utils.theme
                        )
                    )
                ),
            ) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(Color(android.graphics.Color.parseColor(
                                if (isDark) "#000000" else utils.sharedHelper.getString(
                                    mainActivity, utils.theme
                                )
                            )
                        ))
                    ) {
                        Icon(Icons.Default.KeyboardArrowLeft,
                            contentDescription = "",
                            modifier = Modifier
                                .size(utils.iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .noRippleClickable {
                                    playerpop.targetState = false
                                    utils.BM_temp_exoPlayer!!.pause()
                                    navController.navigateBack()
                                },
                            tint = Color.White)
                        Text("Background Music",
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = Color.White,
                            fontSize = getNonScaledSp(utils.fontsizefortoppar),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))

                            )



                        // The switch changes only when a track is chosen; otherwise a toast asks
                        // for one, and neither musicCheck nor the preference is touched.
                        CustomToggleButton(musicCheck.value, Modifier
                            .padding(5.dp)
                            .align(Alignment.CenterEnd),{
                            if (currentclcikedUrl.value.length>0){
                                musicCheck.value = it
                                utils.sharedHelper.putBoolean(utils.activity!!,"BACKGROUND_MUSIC",it)

                            }else{
                                utils.ToastMessage(mainActivity,"Please select any one music")

                            }

                        },
                            enableColor = if (isDark) Color.DarkGray else Color.Black,
                            disableColor = Color.LightGray,
                            isDark = isDark)
                    }
            }


            // Downloaded rows come first, then a heading, then the server section, which shows
            // shimmer placeholders, a message, or the track rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if (!isDark) "#FFFFFF" else "#454545"
                            )
                        )
                    )
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 20.dp)
            ){

                // Downloaded tracks first, then the server's tracks (bm_music_list) below
                items(downloadedMusic.size){ index ->
                        val imagesize = screenWidth / 6

                    // animateContentSize animates changes in a row's height instead of letting it
                    // jump.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .animateContentSize()
                    ) {
                        // SelectDownloadedMusic is called while composing, and its return value
                        // becomes the choose button's click handler; the icon is marked when this
                        // row's local_path equals the chosen track.
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {

                            // choose button: the chosen track plays behind the reader when the switch is on
                            IconButton(onClick = SelectDownloadedMusic(downloadedMusic[index], currentclcikedUrl, mainActivity, timerJob, undopop, selectedBMDetailsState)) {
                                downloadedMusicItemCard(currentclcikedUrl.value == downloadedMusic[index].local_path)
                            }

                            Column(Modifier
                                .fillMaxWidth()
                                .weight(1f)) {
                                Text(downloadedMusic[index].music_name,
                                    color = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else "#000000")),
                                    fontWeight = FontWeight.Bold)
                                Text(downloadedMusic[index].music_author, color = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else "#000000")))

                            }
                            Row(Modifier.weight(0.3f).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {

                                // Play button for a downloaded row: it toggles the row already
                                // loaded, or loads and starts a different one.
                                Icon(Icons.Default.PlayArrow,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(imagesize)
                                        .noRippleClickable {


                                            // The row index and the downloaded-list flag are set
                                            // first, so the mini player and the full player both
                                            // show this row.
                                            clickedindex.intValue = index
                                            localMusicOrNot = true
                                            // Tracks are matched by music_url against
                                            // currentPlayingUrl, but the file actually loaded is
                                            // local_path inside the app's Music folder.
                                            if (downloadedMusic[index].music_url == currentPlayingUrl.value) {
                                                // The same track was clicked again: toggle play and pause
                                                if (utils.BM_temp_exoPlayer!!.isPlaying) {
                                                    // Pausing clears selectedBMDetails while the undo
                                                    // bar opens, and that change restarts the bar's
                                                    // timer.
                                                    utils.BM_temp_exoPlayer!!.pause()
                                                    undopop.targetState = true
                                                    selectedBMDetails = ""
                                                } else {
                                                        // Resuming reloads the file, setting the media item
                                                        // and preparing again before play, rather than only
                                                        // calling play.
                                                        val uri = Uri.fromFile(File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), downloadedMusic[index].local_path))
                                                        utils.BM_temp_exoPlayer!!.setMediaItem(
                                                            MediaItem.fromUri(uri)
                                                        )
                                                    utils.BM_temp_exoPlayer!!.prepare()
                                                    undopop.targetState = true
                                                    utils.BM_temp_exoPlayer!!.play()
                                                    selectedBMDetails = currentPlayingUrl.value

                                                }

                                            } else {

                                                // selectedBMDetails takes the previous URL before
                                                // currentPlayingUrl is replaced, and the undo bar
                                                // compares that previous value with the chosen
                                                // track.
                                                selectedBMDetails = currentPlayingUrl.value
                                                currentPlayingUrl.value = downloadedMusic[index].music_url
                                                // Play the new music file
                                                    val uri = Uri.fromFile(File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), downloadedMusic[index].local_path))
                                                    utils.BM_temp_exoPlayer!!.setMediaItem(
                                                        MediaItem.fromUri(uri)
                                                    )
                                                utils.BM_temp_exoPlayer!!.prepare() // Prepare the player for playback
                                                undopop.targetState = true
                                                utils.BM_temp_exoPlayer!!.play() // Start playing the new music
                                            }


                                        },
                                    tint = if (isDark) Color.White else Color.Black)

                                // Opens the full player for this row without changing what is
                                // loaded in the player.
                                Icon(Icons.Default.MoreVert,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(imagesize)
                                        .noRippleClickable {

                                            clickedindex.intValue = index
                                            localMusicOrNot = true
                                            details_playerpop.targetState = true

                                        },
                                    tint = if (isDark) Color.White else Color.Black)
                            }

                        }

                    }

                }

                // The server's tracks, each with its play and download buttons
                item { BackgroundMusicTitleItem(isDark)() }
                // Three shimmer rows while the request runs; a message row when the list is empty
                // or the device was offline at first composition; otherwise one row per server
                // track.
                if (bm_loader.value) {
                    items(3) { BackgroundMusicShimmerItem(size45to60, isDark)(this, it) }
                } else if (bm_music_list.isEmpty() || !network_status.value) {
                    item { with(BackgroundMusicItemContent(isDark, network_status, mainActivity)) { invoke() } }
                } else {
                    items(bm_music_list.size) {
                        // Each server row receives the shared states it may change: download
                        // flags, the cancel flag, the permission launcher, mini-player visibility,
                        // the selection and the playing URL.
                        BackgroundMusicTrackItemContent(bm_music_list, isDark, size45to60, isloading2, storagePermissionstate, context, mainActivity,
                            bmdownload_viewModel, launcher, playerpop, clickedindex, currentPlayingUrl, cancelDownload, shareBottomSheet, localMusicOrNotState)(this, it)
                    }
                }

            }

        }
    }

    // Gets the same route builder as the LoginView callback and reads clickedindex and
    // localMusicOrNot at the moment it runs.
    AfterLoginDataSync(loginapis, mainActivity, coroutineScope, noteviewmodel, bookmarkviewmodel, verseColorSaver_viewModel) {
        navController.navigate("${Screen.copyright_web_view.route}/${
            if (localMusicOrNot) downloadedMusic[clickedindex.intValue].id else bm_music_list?.get(clickedindex.intValue)?.id
        }")
    }

    // The mini player follows playerpop; its content reads the row at clickedindex from the list
    // that localMusicOrNot selects.
    CustomeBottomSheet(playerpop, {
        Musicpopup(clickedindex.intValue,size45to60,isTab,details_playerpop,downloadedMusic,bm_music_list,localMusicOrNot)
    })

    CustomeBottomSheet(undopop, {
        // The bar closes four seconds after it opens, counted again when the chosen or played
        // track changes while it is open.
        LaunchedEffect(selectedBMDetails, currentclcikedUrl.value) {
            timerJob.element = launch { undoPopDelay(undopop) }
        }

        MusicUndo(isTab,currentclcikedUrl,selectedBMDetails,musicCheck)
    })

    // Details Card Section Popup
    CustomeBottomSheet(details_playerpop, {

        DetailPlayerPopup(clickedindex,isTab,details_playerpop,downloadedMusic,bm_music_list,localMusicOrNot,currentPlayingUrl) {
            details_playerpop.targetState = false
            if (userId.length > 0 && userId !="0") {
                navController.navigate("${Screen.copyright_web_view.route}/${
                    if(localMusicOrNot)downloadedMusic[it].id else bm_music_list?.get(it)?.id
                }")
            } else {
                playerpop.targetState = false
                isLogin = true
            }
            
        }
    })


    // shareBottomSheet is also handed to every server-track row, which can raise this dialog.
    SimpleAlertDialog(mainActivity, shareBottomSheet)



}


/**
 * Undo bar. When the chosen URL equals selectedBM_details the message says the track was added and
 * an Undo link is offered; any other pair reads as removed. With no musicCheck passed, Undo still
 * clears both preferences.
 */
@Composable
fun MusicUndo(
    large: Boolean,
    currentclickedurl: MutableState<String>,
    selectedBM_details: String,
    musicCheck: MutableState<Boolean>? = null
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (large) 90.dp else 80.dp),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp,
            backgroundColor = Color.White,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = utils.size10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The track name is cut from the URL or path: after the first underscore, before
                // the next dot. For "42_Calm.mp3" the bar reads "Calm added as background music";
                // a value without an underscore keeps its whole text up to the first dot.
                Text(
                    text =
                    if (currentclickedurl.value == selectedBM_details)
                        "${selectedBM_details.substringAfter("_").substringBefore(".")} added as background music"
                    else "${selectedBM_details.substringAfter("_").substringBefore(".")} removed",
                    modifier = Modifier
                        .padding(end = utils.size10.dp)
                        .weight(1f),
                    overflow = TextOverflow.Ellipsis, // Truncate text with "..."
                    fontSize = utils.size12.getNonScaledSp(),
                    maxLines = 2,
                    color = Color(0xFF3F3F3F),
                    fontWeight = FontWeight.SemiBold,
                    softWrap = false,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )

                // Undo empties the chosen URL, turns the switch off and clears both preferences,
                // returning to the no-track state that the app-bar switch checks for.
                if (currentclickedurl.value == selectedBM_details) {
                    Text(
                        text = "Undo",
                        modifier = Modifier.noRippleClickable {
                            currentclickedurl.value = ""
                            musicCheck?.let { it.value = false }
                            utils.sharedHelper.putString(
                                utils.activity!!,
                                "bm_music",
                                ""
                            )
                            utils.sharedHelper.putBoolean(
                                utils.activity!!,
                                "BACKGROUND_MUSIC",
                                false
                            )
                        },
                        color = Color(0xFF196BFD),
                        fontSize = utils.size14.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

            }
        }
    }
}

// Bottom bar shown while selecting downloaded songs: cancels the selection or deletes the selected songs.
@Composable
fun DeletePopupView(
    isTablet: Boolean,
    selectMusic: MutableList<String>,
    downloadedMusic: MutableList<BM_download_details>,
    delete_popup: MutableTransitionState<Boolean>,
    open_checkbox: MutableState<Boolean>,
) {
    // Taken from utils.activity's store, so it is the instance that store already holds.
    val BM_vm = ViewModelProvider(utils.activity!!).get(BM_download_viewmodel::class.java)
    // The chosen track path, read once per composition; the Delete handler compares the selection
    // against this value.
    val selected_song_url =
        utils.sharedHelper.getString(utils.activity!!, "bm_music")
    val context = LocalContext.current

    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Bottom) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (isTablet) 90.dp else 80.dp),
            shape = RoundedCornerShape(0.dp), backgroundColor = Color.White, elevation = 0.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = utils.size10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .padding(end = utils.size10.dp)
                        .weight(1f),
                    text = "${selectMusic.size} Songs selected",
                    color = Color(0xFF3F3F3F),
                    fontSize = getNonScaledSp(utils.size12),
                    fontWeight =  FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
                // Cancel leaves files alone: it hides the checkboxes, closes the bar and empties
                // the selection.
                Button(
                    modifier = Modifier.padding(horizontal = utils.size5.dp),
                    onClick = {
                        open_checkbox.value = false
                        delete_popup.targetState = false
                        selectMusic.clear()
                    },
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFF4F4F4)
                    ),
                    contentPadding = PaddingValues(
                        start = 18.dp,
                        top = 8.dp, end = 18.dp, bottom = 8.dp
                    )
                ) {
                    AppText(
                        s = "Cancel", fontsize = utils.size12,
                        font = FontWeight.SemiBold,
                        textcolor = colorResource(id = R.color.black)
                    )
                }
                Button(
                    onClick = {
                        if (selectMusic.isNotEmpty()) {
                            // The song currently set as background music is being deleted
                            if (selectMusic.contains(selected_song_url)) {
                                // Deleting the chosen background track also clears the choice and
                                // switches background music off, so nothing points at a removed
                                // file.
                                utils.sharedHelper.putString(
                                    utils.activity!!,
                                    "bm_music",
                                    ""
                                )
                                utils.sharedHelper.putBoolean(
                                    utils.activity!!,
                                    "BACKGROUND_MUSIC",
                                    false
                                )
                            }
                            delete_popup.targetState = false
                            open_checkbox.value = false
                            // Order matters: rows leave the on-screen list, and the view model
                            // gets the full selection, before deleteDownloadedMusic removes each
                            // path from this same list once its file is gone; clear() then empties
                            // whatever remains.
                            downloadedMusic.removeIf { selectMusic.contains(it.local_path) }
                            BM_vm.BM_download_deletebylist(selectMusic)
                            deleteDownloadedMusic(context, selectMusic)
                            selectMusic.clear()
                        } else utils.ToastMessage(context, "None of them selected")
                    },
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF196BFD),
                    ),
                    contentPadding = PaddingValues(
                        start = 17.dp,
                        top = 8.dp,
                        end = 17.dp,
                        bottom = 8.dp
                    )
                )
                {
                    AppText(
                        s = "Delete", fontsize = utils.size12,
                        font = FontWeight.SemiBold,
                        textcolor = colorResource(id = R.color.white)
                    )
                }
            }
        }
    }
}

// Tracks the playback position and duration of the background music player and
// lets the listener seek, either by tapping a drawn bar or with a slider.
@Composable
fun Progressbar(
    isCircle: Boolean
) {
    // Position and duration in milliseconds, sampled from the shared player.
    var progress by remember { mutableStateOf(0L) }
    var duration by remember { mutableStateOf(0L) }

    // Polls the player every 100 ms while this composable is active
    LaunchedEffect(utils.BM_temp_exoPlayer) {
        // The loop ends only when the effect is cancelled, that is when Progressbar leaves
        // composition or utils.BM_temp_exoPlayer refers to a different instance.
        while (true) {
            progress = utils.BM_temp_exoPlayer!!.currentPosition
            duration = utils.BM_temp_exoPlayer!!.duration
            delay(100)
        }
    }

    // ExoPlayer reports an unknown duration as a negative constant, so the fraction stays 0 until
    // a length is known. With 30,000 ms played of 120,000 ms it is 0.25.
    val progressFraction = if (duration > 0) {
        progress.toFloat() / duration.toFloat()
    } else 0f


    // true draws a thin tappable bar for the mini player; false gives a draggable Slider for the
    // full player.
    if (isCircle) {
        val canvasHeight = 12.dp
        Box(
            modifier = Modifier
                .height(canvasHeight)
                .fillMaxWidth()
                .background(Color.Transparent)
                .offset(x = 0.dp, y = 10.dp)
                .pointerInput(Unit) {
                    // Tapping seeks in proportion: a tap 75 px into a 300 px wide bar gives 0.25,
                    // and on a 200,000 ms track seeks to 50,000 ms. The lambda reads the current
                    // duration each time.
                    detectTapGestures { offset ->
                        val fraction = offset.x / size.width
                        val newTime = (fraction * duration).toLong()
                        utils.BM_temp_exoPlayer!!.seekTo(newTime)
                    }
                }
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                val canvasWidth = size.width
                val center = Offset(canvasWidth * progressFraction, size.height / 2)

                // The gray line spans the full width, the blue one is drawn after it to cover the
                // played part, and the knob sits at the played fraction, centred vertically.
                drawLine(
                    color = Color.Gray,
                    start = Offset(0f, size.height / 2),
                    end = Offset(canvasWidth, size.height / 2),
                    strokeWidth = 5f
                )

                drawLine(
                    color = Color(0xFF196BFD),
                    start = Offset(0f, size.height / 2),
                    end = Offset(canvasWidth * progressFraction, size.height / 2),
                    strokeWidth = 5f
                )

                drawCircle(
                    color = Color(0xFF196BFD),
                    radius = 12f,
                    center = center
                )
            }
        }
    } else {

        // Dragging moves only the local progress value; the player seeks once, when the drag ends.
        // The range falls back to 0..1 while the duration is unknown, so it is never empty or
        // inverted.
        Slider(
            modifier = Modifier.fillMaxWidth(),
            value = progress.toFloat(),
            onValueChange = { newValue -> progress = newValue.toLong() },
            valueRange = 0f..(if (duration > 0) duration.toFloat() else 1f),
            onValueChangeFinished = {
                utils.BM_temp_exoPlayer!!.seekTo(progress)
            },
            colors = SliderDefaults.colors(
                thumbColor = Color(0xFF196BFD),
                activeTrackColor = Color(0xFF196BFD),
                inactiveTrackColor = Color.Gray
            )
        )
    }

}

/**
 * Mini player card: artwork, title and a play/pause button above a tap-to-seek bar. It follows the
 * shared player through a listener and opens the full player when tapped, unless the player is
 * buffering.
 */
@Composable
fun Musicpopup(ClickedIndex : Int, size45to60:Int, isTab : Boolean,details_playerpop: MutableTransitionState<Boolean>, downloadedMusic: List<BM_download_details>? = null, bm_music_list: ArrayList<bm_Model_Data>? = null, localMusicOrNot : Boolean) {


    // The initial playing state comes from the player; after that only the listener updates it.
    val isExoPlayerRunning = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying == true) }
    val initialBuffering = remember { mutableStateOf(false) }
    // The listener is replaced whenever ClickedIndex changes and removed when the card leaves
    // composition, so each shown card keeps one registered.
    DisposableEffect(ClickedIndex) {
        val listener = object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                initialBuffering.value = playbackState == Player.STATE_BUFFERING
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isExoPlayerRunning.value = isPlaying
            }
        }

        utils.BM_temp_exoPlayer!!.addListener(listener)
        onDispose {
            utils.BM_temp_exoPlayer?.removeListener(listener)
        }
    }

    // -1 means no row is selected. For downloaded tracks the index must also lie inside
    // downloadedMusic, which can shrink after deletions; otherwise nothing is drawn.
    if (ClickedIndex != -1 && (!localMusicOrNot || downloadedMusic!!.size > ClickedIndex)) {
        Row(modifier = Modifier
            .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // Taps are ignored while the player is buffering.
                        if (!initialBuffering.value) {
                            details_playerpop.targetState = true
                        }
                    },
                backgroundColor = Color.Transparent,
                shape = RoundedCornerShape(0.dp),
                elevation = 0.dp) {

                Box(contentAlignment = Alignment.TopCenter) {

                    Column(verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The later Progressbar(true) in this TopCenter Box is drawn on top, 12 dp
                        // tall and shifted 10 dp down, so it spans 10 to 22 dp and straddles the
                        // white row's top edge at 15 dp.
                        Row(modifier = Modifier
                            .height(15.dp)
                            .background(Color.Transparent),
                            verticalAlignment = Alignment.Top
                        ){}

                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(10.dp),
                            verticalAlignment = Alignment.CenterVertically) {

                            Card(modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .width(size45to60.dp)
                                .height(size45to60.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp) {

                                musicpopupThumbnailImage(
                                    localMusicOrNot,
                                    downloadedMusic,
                                    ClickedIndex,
                                    bm_music_list
                                )

                            }


                            // The name comes from the list localMusicOrNot selects; a null from
                            // the downloaded list skips the Text.
                            val musicName = if(localMusicOrNot)
                                                downloadedMusic?.get(ClickedIndex)?.music_name
                                            else
                                                bm_music_list?.get(ClickedIndex)?.music_name!!

                            if (musicName != null) {
                                Text(
                                    text = musicName,
                                    color = Color(0xFF3F3F3F),
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontSize = (utils.size14).nonScaledSp,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier
                                        .padding(bottom = 5.dp)
                                        .weight(1f),
                                )
                            }

                            Card(
                                modifier = Modifier
                                    .padding(start = utils.size15.dp, end = utils.size10.dp)
                                    .align(Alignment.CenterVertically)
                                    .size(if (isTab) 45.dp else 40.dp),
                                shape = CircleShape,
                                backgroundColor = Color.Black,
                            ) {
                                // musicpopupPlayPauseIcon receives both states and redraws as the
                                // listener changes them.
                                musicpopupPlayPauseIcon(initialBuffering,isExoPlayerRunning)

                            }
                        }
                    }

                    Progressbar(true)

                }
            }

        }
    }
}

// Bottom-sheet player: the title, artwork, progress, and controls of the current track.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DetailPlayerPopup(
    index: MutableState<Int>, expanded: Boolean, details_playerpop:MutableTransitionState<Boolean>,
    downloadedMusic: List<BM_download_details>,bm_music_list:ArrayList<bm_Model_Data>?,
    localMusicOrNot:Boolean,
    currentPlayingurl: MutableState<String>,onClickReport:(Int)->Unit,
) {
    // Starts from the player's current state; a null player gives false.
    var isPlaying by remember { mutableStateOf(value = if (utils.BM_temp_exoPlayer != null) utils.BM_temp_exoPlayer!!.isPlaying else false) }
    var isBuffering by remember { mutableStateOf(value = false) }
    // Keyed on the index state object, not its value, so the listener is registered once for the
    // popup's life and removed on dispose.
    DisposableEffect(index) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                isBuffering = playbackState == Player.STATE_BUFFERING
            }

            override fun onIsPlayingChanged(isPlayingNow: Boolean) {
                isPlaying = isPlayingNow
            }
        }
        utils.BM_temp_exoPlayer!!.addListener(listener)
        onDispose {
            utils.BM_temp_exoPlayer?.removeListener(listener)
        }
    }
    var currentPosition by remember { mutableStateOf(0L) }
    var duration by remember { mutableStateOf(0L) }
    // Poll the player's position and duration
    LaunchedEffect(utils.BM_temp_exoPlayer) {
        // Same 100 ms polling as Progressbar, here feeding the two time labels under the slider.
        while (true) {
            currentPosition = utils.BM_temp_exoPlayer !!.currentPosition
            duration = utils.BM_temp_exoPlayer !!.duration
            delay(100) // Check every 100 milliseconds
        }
    }
    // Tapping the scrim around the sheet closes it. The inner Box and Column carry
    // noRippleClickable with empty handlers, giving taps on the sheet a target of their own
    // instead of this close handler.
    Box( modifier = Modifier
        .fillMaxSize()
        .background(ModalBottomSheetDefaults.scrimColor)
        .noRippleClickable(onClick = { details_playerpop.targetState = false}),
        contentAlignment = Alignment.BottomCenter)
    {
        Column(modifier = Modifier
            .background(Color.White), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Box(modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = { })
                .padding(horizontal = utils.size25to30.dp, vertical = if (expanded) 40.dp else 20.dp), contentAlignment = Alignment.TopStart) {
                Text(text = "Now Playing", modifier = Modifier.align(Alignment.CenterStart),
                fontSize = utils.size18.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))

                Card(modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .noRippleClickable(onClick = { onClickReport(index.value)}),shape = RoundedCornerShape(4.dp), backgroundColor = Color(0xFFF1F1F1)) {
                    Row( modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 0.dp),horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                        Text(text = "Report", fontSize = utils.size12.sp, color = Color(0xFF14A2FF),
                            fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.flag),
                            contentDescription = "", modifier = Modifier.size(10.dp), tint = Color(0xFF14A2FF)
                        )
                    }
                }
            }
            Column(modifier = Modifier
                .noRippleClickable(onClick = { })
                .padding(horizontal = utils.size40to70.dp), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (expanded) 400.dp else 200.dp),shape = RoundedCornerShape(8.dp),elevation = 0.dp,
                ) {
                    // Artwork, name and author all come from the list chosen by localMusicOrNot at
                    // index.value, so the sheet follows prev and next without extra state.
                    val musicThumbImage = if(localMusicOrNot) downloadedMusic[index.value].music_thumbimage else bm_music_list!![index.value].music_thumbimage
                    AsyncImage(
                        model = musicThumbImage,
                        contentDescription = "The delasign logo", modifier = Modifier,
                        placeholder = painterResource(R.drawable.popup_backupimage),
                        error = painterResource(R.drawable.popup_backupimage),
                        contentScale = ContentScale.Crop
                    )
                }
                val musicName= if(localMusicOrNot) downloadedMusic[index.value].music_name else bm_music_list!![index.value].music_name
                Text(text = musicName,
                    modifier = Modifier.padding(top = if (expanded) 50.dp else 20.dp, bottom = utils.size10.dp),
                    fontSize = utils.size14.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Left,overflow = TextOverflow.Ellipsis , maxLines = 1 )

                val musicAuthor= if(localMusicOrNot) downloadedMusic[index.value].music_author else bm_music_list!![index.value].music_author
                // The author line, prefixed with "by", is left out when the author is empty.
                if (musicAuthor.isNotEmpty()) {Text(text = "by " + if(localMusicOrNot) downloadedMusic[index.value].music_author else bm_music_list!![index.value].music_author,
                    modifier = Modifier.padding(bottom = if (expanded) 20.dp else 10.dp),
                    fontSize = utils.size12.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Left,overflow = TextOverflow.Ellipsis , maxLines = 1 )}

                Progressbar(false)

                Row (modifier = Modifier.padding(vertical = utils.size5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    // Labels are mm:ss through formatDuration; for example 65,000 ms shows as
                    // 01:05.
                    Text(text = formatDuration(currentPosition), modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),fontSize = utils.size14.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Text(text = formatDuration(duration), modifier = Modifier.padding(start = 8.dp),fontSize = utils.size14.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.regular)))
                }
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 60.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    // Previous stays at 0 when already first, so it reloads the first track.
                    // Downloaded tracks are loaded and remembered by local_path, server tracks by
                    // music_url, and writing global_currentPlayingUrl and global_clickedindex lets
                    // Background_music start from this track next time.
                    Icon(painter = painterResource(R.drawable.prev), contentDescription = "", modifier = Modifier
                        .size(utils.size25.dp)
                        .noRippleClickable(onClick = {
                            if(localMusicOrNot){
                                if (index.value > 0) { index.value = index.value -1}
                                playMusic(utils.activity!!,downloadedMusic[index.value].local_path, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = downloadedMusic[index.value].local_path
                                global_clickedindex = index.value
                                currentPlayingurl.value =  downloadedMusic[index.value].local_path
                            }else{
                                if (index.value > 0) { index.value = index.value -1}
                                playMusic(utils.activity!!,bm_music_list!![index.value].music_url, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = bm_music_list[index.value].music_url
                                global_clickedindex = index.value
                                currentPlayingurl.value =  bm_music_list[index.value].music_url
                            }
                        }),
                        tint = Color.Gray)
                    // Play/pause reads isPlaying, which the listener keeps current; a spinner is
                    // added while the player buffers.
                    Card(modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .size(if (expanded) 55.dp else 50.dp), shape = CircleShape, backgroundColor = Color.Black){
                        if (isBuffering) {CircularProgressIndicator()}
                        Icon(painter =painterResource(if (isPlaying) R.drawable.pause else R.drawable.play),
                            contentDescription = "pause", modifier = Modifier
                                .padding(10.dp)
                                .noRippleClickable(onClick = {
                                    val exoPlayer = utils.BM_temp_exoPlayer!!
                                    if (isPlaying) exoPlayer.pause() else {exoPlayer.play()}
                                }),
                            tint = Color.White)
                    }
                    // Next stops at the last index and reloads that track, recording it the same
                    // way as previous. The icon is white only while the player reports a previous
                    // media item, gray otherwise, including when there is no player.
                    Icon(painter = painterResource(R.drawable.next), contentDescription = "", modifier = Modifier
                        .size(utils.size25.dp)
                        .noRippleClickable(onClick = {
                            if(localMusicOrNot){
                                if (index.value < (downloadedMusic.size - 1)) { index.value = index.value +1}
                                playMusic(utils.activity!!,downloadedMusic[index.value].local_path, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = downloadedMusic[index.value].local_path
                                global_clickedindex = index.value
                                currentPlayingurl.value =  downloadedMusic[index.value].local_path
                            }else{
                                if (index.value < (bm_music_list!!.size - 1)) { index.value = index.value +1}
                                playMusic(utils.activity!!,bm_music_list[index.value].music_url, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = bm_music_list[index.value].music_url
                                global_clickedindex = index.value
                                currentPlayingurl.value =  bm_music_list[index.value].music_url
                            }
                        }),
                        tint = if(utils.BM_temp_exoPlayer != null) {if (utils.BM_temp_exoPlayer!!.hasPreviousMediaItem()) Color.White else Color.Gray } else Color.Gray)
                }
            }
        }
    }
}

// ---------------- player popup state ----------------

private fun readPlayerVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writePlayerVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readPosition(state: MutableState<Long>): Long {
    return state.value
}

private fun writePosition(state: MutableState<Long>, value: Long) {
    state.value = value
}

// Pauses the popup player and hands the current state value to the callback
private fun <T> pauseAndReport(playerControl: (T) -> Unit, state: MutableState<T>) {
    utils.BM_temp_exoPlayer!!.pause()
    // The state is read after pausing, so the callback sees its value at that moment.
    playerControl(state.value)
}

// ---------------- playback starters ----------------

private fun onTrackClicked(
    fromDownloaded: Boolean,
    clickedIndex: MutableState<Int>,
    downloaded_items: List<BM_download_details>,
    managedState: MutableState<String?>,
    musicList: ArrayList<bm_Model_Data>?,
) {
    // Steps back one track in the chosen list, staying at 0, then records the new path or URL in
    // the globals and in managedState and loads it with playMusic; the downloaded branch loads by
    // local_path.
    if (fromDownloaded) {
        // list of downloaded music
        if (clickedIndex.value > 0) clickedIndex.value -= 1
        global_currentPlayingUrl = downloaded_items[clickedIndex.value].local_path
        global_clickedindex = clickedIndex.value

        managedState.value = downloaded_items[clickedIndex.value].local_path
        playMusic(
            utils.activity!!,
            downloaded_items[clickedIndex.value].local_path,//same as above
            utils.BM_temp_exoPlayer!!,
            true
        )
    } else {
        // list of available music
        if (clickedIndex.value > 0) clickedIndex.value -= 1
        // With a null server list it returns before loading anything, after the index has already
        // moved back.
        val item = musicList?.get(clickedIndex.value) ?: return
        playMusic(utils.activity!!, item.music_url, utils.BM_temp_exoPlayer!!, false)

        global_currentPlayingUrl = item.music_url
        global_clickedindex = clickedIndex.value
        managedState.value = item.music_url
    }
}

/**
 * Turns milliseconds into zero-padded minutes and seconds: 125,000 ms is 125 s, that is "02:05".
 */
fun formatDuration(durationMs: Long): String {
    // Zero, negative values and ExoPlayer's unknown-duration constant all show 00:00.
    if (durationMs <= 0) return "00:00"

    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60

    // Minutes are not folded into hours: 6,000,000 ms prints "100:00".
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Loads one track into the player, prepares it and loops it. It never calls play, so playback
 * starts only if the player's play-when-ready flag is already set, as it is after earlier
 * playback.
 */
fun playMusic(context: Context, url: String, exoPlayer: ExoPlayer, localMusicOrNot: Boolean) {
    // Load from external storage

    if(localMusicOrNot == true){
        //take local path
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), url)
        // A local path is resolved in the app's Music folder; if the file is absent no media item
        // is set, and prepare works with whatever was loaded before.
        if (file.exists()) {
            val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
            exoPlayer.setMediaItem(mediaItem)
        }

    }else{
        // Server tracks are streamed straight from their URL.
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .build()
        exoPlayer.setMediaItem(mediaItem)
    }
    exoPlayer.prepare()
    // REPEAT_MODE_ONE loops the current item without end.
    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
}

/**
 * Row for one downloaded track, in two modes: with openCheckbox true it shows a checkbox that
 * edits the selection list by local_path; otherwise it shows play and choose buttons. currenturl
 * tints the card with the theme colour at 20% alpha, and currentclickedurl marks the choose icon.
 */
@Suppress("NOSONAR")
@Composable
fun DownloadedMusicItem(
    details: BM_download_details,
    isDark: Boolean,
    size45to60: Int,
    onPlayClick: () -> Unit,
    currenturl: Boolean,
    currentclickedurl: Boolean,
    musicCheckOnclick: () -> Unit,
    openCheckbox: Boolean,
    list: List<String>? = null,
    width: Dp
) {


    val isPlaying = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying ?: false) }

    // Keep the play state in sync with the shared player
    DisposableEffect(onPlayClick) {
        // Keyed on onPlayClick, so a new lambda instance from the caller registers a new listener,
        // and the old one is removed in onDispose.
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
            }
        }
        utils.BM_temp_exoPlayer!!.addListener(listener)
        onDispose {
            utils.BM_temp_exoPlayer?.removeListener(listener)
        }
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        if (openCheckbox) {
            // list must be given when openCheckbox is true; it is cast to MutableList and edited
            // in place, so the caller's own selection list is the one changed.
            Checkbox(
                checked = list!!.contains(details.local_path),
                onCheckedChange = remember(list, details) {
                    { checked: Boolean ->
                        val paths = list as MutableList<String>
                        if (checked) {
                            paths.add(details.local_path)
                        } else {
                            paths.remove(details.local_path)
                        }
                        // add and remove return Boolean; the explicit Unit makes the lambda match
                        // onCheckedChange's (Boolean) -> Unit.
                        Unit
                    }
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFF196BFD),
                    uncheckedColor = if (isDark) Color.White else Color(0xFF3F3F3F),
                    checkmarkColor = Color.White
                ),
            )
        }

        Card(
            modifier = Modifier

                .width(width)
                .padding(
                    vertical = utils.size5.dp,
                ),
            shape = RoundedCornerShape(8.dp),

            backgroundColor = if (currenturl) {
                Color(
                    AndroidColor.parseColor(
                        utils.sharedHelper.getString(
                            utils.activity!!,
                            utils.theme
                        )
                    )
                ).copy(alpha = 0.20f)
            } else {
                if (isDark) {
                    Color.Black
                } else {
                    Color(0xFFF4F4F4)
                }
            },
            elevation = 0.dp

        )
        {

            Row(
                modifier = Modifier
                    .padding(horizontal = utils.size10.dp, vertical = utils.size8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Card(
                    modifier = Modifier
                        .width(size45to60.dp)
                        .height(size45to60.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp
                ) {
                    // DownloadedMusicThumbnail returns a composable, which is invoked at once.
                    DownloadedMusicThumbnail(details)()
                }
                Text(
                    details.music_name,  //music name
                    modifier = Modifier
                        .padding(horizontal = utils.size15.dp)
                        .weight(1f),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.size16),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Play and choose buttons are hidden while selecting, so a selection tap cannot
                // also start playback.
                if (!openCheckbox) {
                    // play button
                    IconButton(onClick = onPlayClick) {
                        downloadedMusicItemPlayIcon(currenturl, isDark, isPlaying)
                    }

                    // check button
                    IconButton(onClick = musicCheckOnclick) {
                        downloadedMusicItemCard(currentclickedurl)
                    }
                }
            }
        }
    }

}

/**
 * Rebuilds downloadedMusic with one entry per file in the app's Music folder, looking each up by
 * the part of its name before the first underscore: "42_Calm.mp3" looks up "42", and a name
 * without an underscore is used whole. The list is cleared only after the folder is listed, so an
 * unreadable folder leaves it as it was.
 */
fun loadDownloadedMusic(context: Context, downloadedMusic: MutableList<BM_download_details>) {
    val viewModel: BM_download_viewmodel = ViewModelProvider(utils.activity!! as ViewModelStoreOwner).get(BM_download_viewmodel::class.java)
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
    val files = dir.listFiles() ?: return
    downloadedMusic.clear()
    for (file in files) {
        val songName = file.name
        val details = viewModel.BM_download_getdetails(songName.substringBefore("_"))
        downloadedMusic.add(details)
    }
}

/**
 * Saves the download as song_name plus ".mp3" in the app's Music folder and ignores progress.
 * onComplete gets true whenever the task finishes, because the completion callback runs after
 * failures and cancels too; without a Music folder it returns and never calls onComplete.
 */
fun downloadMusic(context: Context, url: String,song_name:String, onComplete: (Boolean) -> Unit) {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
    // Saved as song_name + ".mp3", the name the caller then looks for
    downloadFromUrlWithCancel(url, "$song_name.mp3", dir, { i -> }, { onComplete(true)})
}

/**
 * Deletes each path's file under the app's Music folder and drops the path from songList as it
 * goes, so afterwards songList holds only paths whose file was absent or could not be deleted. The
 * toast appears only when every file was removed; an exception is printed and the remaining paths
 * are skipped.
 */
fun deleteDownloadedMusic(context: Context, songList: MutableList<String>) {
    try {
        var isDeleted = true
        val iterator = songList.iterator()
        while (iterator.hasNext()) {
            val song_local_path = iterator.next()
            val fileToDelete = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), song_local_path)
            if (fileToDelete.exists() && fileToDelete.delete()) {
                iterator.remove()  // Remove from the list after deletion
            } else {
                isDeleted = false
            }
        }

        if (isDeleted) {
            utils.ToastMessage(context, "Deleted successfully")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Loads the background-music list for the current language, dropping songs that are already downloaded.
fun backgroundMusicApiCall(
    mainActivity: MainActivity,
    apiCallLoader: MutableState<Boolean>,
    bmMusicList: ArrayList<bm_Model_Data>,
    downloadedMusic: List<BM_download_details>,
) {
    val viewModel = ViewModelProvider(mainActivity)[background_music_viewmodel::class.java]
    val sharedHelper = utils.sharedHelper
    // Language code from preferences, empty when none is stored; the first argument to
    // background_music is an empty string.
    val lanCode = sharedHelper.getString(mainActivity, "LanguageCode") ?: ""
    val call: Call<bm_Model_Class>? = viewModel.background_music("", lanCode)
    // enqueue runs the request off the main thread, and Retrofit delivers the callbacks on the
    // Android main thread, so the state writes below happen there.
    call?.enqueue(object : Callback<bm_Model_Class> {
        override fun onResponse(call: Call<bm_Model_Class>, response: Response<bm_Model_Class>) {
            if (response.isSuccessful) {
                if (response.body() != null) {
                    // Only result "1" with a non-empty data list counts as success. Every other
                    // outcome, including HTTP errors and onFailure below, sets bm_api_call back to
                    // true so a later visit retries, and all paths stop the loader.
                    if (response.body()!!.result == "1" && response.body()!!.data.isNotEmpty()) {
                        bmMusicList.clear() // Clear the existing list before adding new items
                        bmMusicList.addAll(response.body()!!.data)
                        val dwList: List<BM_download_details> = downloadedMusic
                        // Tracks already downloaded are dropped by id: server ids 1, 2 and 3 with
                        // a downloaded id 2 leave 1 and 3, so no track appears in both sections.
                        bmMusicList.removeAll { item -> dwList.any { it.id == item.id } }
                        apiCallLoader.value = false
                    } else {
                        bm_api_call = true
                        apiCallLoader.value = false
                    }
                } else {
                    bm_api_call = true
                    apiCallLoader.value = false
                }
            } else {
                bm_api_call = true
                apiCallLoader.value = false
            }
        }

        override fun onFailure(call: Call<bm_Model_Class>, t: Throwable) {
            bm_api_call = true
            apiCallLoader.value = false
        }
    })
}

/**
 * Placeholder row shown while tracks load: a square and two bars filled with one moving gradient,
 * which also draws the card border.
 */
@Composable
fun ShimmerGrid(size45to60: Int, isDarkTheme: Boolean) {
    val gradient = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )

    val transition = rememberInfiniteTransition()

    // The gradient's end point runs from (0,0) to (1000,1000) px each second and then restarts,
    // sweeping the light band diagonally across the placeholders.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        ),
    )

    val brush = Brush.linearGradient(
        colors = gradient,
        start = Offset.Zero,
        end = Offset(x = translateAnim, y = translateAnim),
    )

    val border = BorderStroke(
        width = 2.dp,
        brush = brush,
    )

    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = utils.size5.dp),
        backgroundColor = if (isDarkTheme) Color.Black else Color.White,
        border = border) {
        Row(modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            Spacer(
                modifier = Modifier
                    .width(size45to60.dp)
                    .height(size45to60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )

            Spacer(modifier = Modifier.width(utils.size10.dp))

            Column(verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start) {

                // Widths of 70% and 90% stand in for a title line and a subtitle line.
                Spacer(modifier = Modifier
                    .height(utils.size10.dp)
                    .fillMaxWidth(0.7f)
                    .background(brush))

                Spacer(modifier = Modifier.padding(utils.size5.dp))

                Spacer(modifier = Modifier
                    .height(utils.size10.dp)
                    .fillMaxWidth(0.9f)
                    .background(brush))
            }
        }
    }
}

/**
 * Report page for one song. It builds a form-encoded body of device, app, locale, debug flag, song
 * id and user id, posts it in a WebView, and navigates back when the page signals completion.
 */
@Composable
fun CopyrightWebview(activity: MainActivity, controller: NavHostController, musicId: String) {

    // Same preference key as Background_music; sent as user_id.
    val userId = utils.sharedHelper.getLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()

    // Country from the first locale of the current configuration, which can be an empty string.
    val countryCode: String =
        activity.resources.configuration.locales.get(0).country

    //check internet connection
    val networkStatus = remember { mutableStateOf(checkForInternet(activity)) }
    val postUrl = Development().backGroundMusicPlay
    // Every value goes through enCodeString, and is_develop_or_prod is "0" in debug mode and "1"
    // otherwise. If no language code is stored, the ?.let gives null and string concatenation
    // writes the text null.
    val postData =
        "device_type=" + enCodeString("Android") + "&package_name=" + enCodeString("com.velrovan.bibledarbyenfrancais") +
                "&app_name=" + enCodeString(activity.resources.getString(R.string.app_name)) + "&device_id=" + enCodeString(
            utils.GetDevice_UDID(activity)
        ) + "&device_name=" + enCodeString(Build.DEVICE) +
                "&device_model=" + enCodeString(Build.MODEL) + "&app_version=" + enCodeString("1.1.6") +
                "&os_version=" + enCodeString(Build.VERSION.SDK_INT.toString()) +
                "&app_type=" + enCodeString("smart") +
                "&language=" + (utils.sharedHelper.getString(
            activity,
            "LanguageCode"
        )?.let { enCodeString(it) }) +
                "&country_code=" + enCodeString(countryCode) + "&is_develop_or_prod=" + enCodeString(
            if (utils.isDebugmode()) "0" else "1"
        ) + "&app_id=" + enCodeString(
            "1"
        ) + "&song_id=" + enCodeString(musicId) +
                "&user_id=" + enCodeString(userId)

    val progressState = remember { mutableIntStateOf(0) }
    // remember(controller) keeps the same completion lambda across recompositions for a given
    // NavHostController.
    CopyRightWebView(
        progressstate = progressState,
        activity = activity,
        postUrl = postUrl,
        postData = postData,
        networkStatus = networkStatus,
        onCompletedReport = remember(controller) {
            {
                controller.navigateBack()
            }
        },
    )
}

/**
 * Stacks the connection check and the form in a Box and lays a progress overlay over them.
 */
@Composable
fun CopyRightWebView(
    progressstate: MutableState<Int>,
    activity: MainActivity,
    postUrl: String,
    postData: String,
    networkStatus: MutableState<Boolean>,
    onCompletedReport: () -> Unit,
    webView: ((WebView) -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {
        CopyrightWithInternetConnectionCheck(
            isInternetAvailable = networkStatus.value,
            mainActivity = activity,
            progressstate = progressstate,
            modifier = Modifier.align(Alignment.Center),
            onRefreshButtonClick = remember(activity, networkStatus) {
                {
                    // Retry samples connectivity again; a true result swaps the warning for the
                    // form.
                    networkStatus.value = checkForInternet(activity)

                }
            }, // Use remember to encapsulate the lambda
            pair = Pair(postUrl, postData.toByteArray()),
            onCompletedReport = onCompletedReport,
            onWebView = webView
        )
        // The overlay tests connectivity directly on each recomposition and stays until the
        // WebView reports 100 percent progress.
        if (checkForInternet(activity) && progressstate.value != 100)
            customProgressBar(
                progressstate,
                Modifier.align(Alignment.Center)
            )
    }
}
/**
 * Plays or pauses utils.BM_exoPlayer, a player separate from the preview player on this screen,
 * and only when the "BACKGROUND_MUSIC" preference is on and utils.screenBackCondition is
 * "HomeScreen"; otherwise it does nothing. A null player is skipped.
 */
fun BackGroundMusic(state: BackgroundMusicState, mainActivity: MainActivity) {

    val isBackGroundMusicPlay = utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")
    if (isBackGroundMusicPlay && utils.screenBackCondition == "HomeScreen") {
        when (state) {
            BackgroundMusicState.Play -> {
                utils.BM_exoPlayer?.play()
            }

            BackgroundMusicState.Pause -> {
                utils.BM_exoPlayer?.pause()
            }
        }
    }
}

// Shows a connection warning with a retry button when there is no internet connection,
// or else the copyright form.
@Composable
fun CopyrightWithInternetConnectionCheck(
    isInternetAvailable: Boolean,
    mainActivity: MainActivity,
    progressstate: MutableState<Int>,
    modifier: Modifier = Modifier,
    onRefreshButtonClick: () -> Unit,
    pair: Pair<String, ByteArray>? = null,
    onCompletedReport: () -> Unit,
    onWebView: ((WebView) -> Unit)? = null
) {
    if (!isInternetAvailable) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.nowifi),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(R.string.no_internet_desc),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
                OutlinedButton(
                    onClick = onRefreshButtonClick,
                    modifier = Modifier,
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer)
                ) {
                    Row(modifier = Modifier) {
                        Icon(
                            painter = painterResource(id = R.drawable.refresh),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 4.dp),
                            tint = fer
                        )
                        Text(
                            text = mainActivity.resources.getString(R.string.feedbace_Retry),
                            color = fer
                        )
                    }
                }
            }
        }
    } else {
        CopyRightForm(modifier, mainActivity, progressstate, pair, onCompletedReport, onWebView)
    }
}

/**
 * Hosts a WebView that posts pairList's bytes to its URL and reports load progress into
 * progressstate; the page ends the flow by calling AndroidInterface.reportCompleted().
 */
@Composable
fun CopyRightForm(modifier: Modifier = Modifier,
                  mainActivity: MainActivity,
                  progressstate: MutableState<Int>,
                  pairList: Pair<String, ByteArray>? = null,
                  onCompletedReport: () -> Unit,
                  onWebViewUpdate: ((WebView) -> Unit)? = null
) {

    // Bridge exposed to the page's JavaScript as "AndroidInterface"
    class JSInterface(private val onCompleted: () -> Unit) {
        @JavascriptInterface
        fun reportCompleted() {
            mainActivity.runOnUiThread { onCompleted() }
        }
    }

    AndroidView(
        factory = { context ->
            WebView(context).apply {

                // factory runs once, when AndroidView first creates the view, so the bridge, the
                // settings and the POST happen once for each time the form enters composition.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The bridge is added before the page loads so the page's script can find
                // AndroidInterface.
                addJavascriptInterface(JSInterface(onCompletedReport), "AndroidInterface")
                settings.javaScriptEnabled = true
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                WebView.setWebContentsDebuggingEnabled(false)
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        progressstate.value = newProgress
                    }
                }

                // postUrl sends the bytes as an HTTP POST body; with no pair nothing is loaded.
                pairList?.let {
                    postUrl(it.first, it.second)

                }
                // Detach the WebView from any previous parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        }, modifier=modifier,update = {
            onWebViewUpdate?.invoke(it)
        }
    )
}

// Starts the download and returns a function that cancels it.
fun downloadFromUrlWithCancel(
    url: String,
    name: String,
    directoryFile: File,
    onDownloadProgress: (Int) -> Unit,
    onCompletedownload: (() -> Unit)? = null,
    onCancelDownload: (() -> Unit)? = null
):() ->Unit{
    // Starts a background download that copies the URL's stream to directoryFile/name in 1 KB
    // chunks, checking a shared cancel flag between chunks, and returns a function that raises
    // that flag.
    val isCancel = Ref.BooleanRef()
    try {
        object : AsyncTask<Int, Int, Int>() {
            override fun doInBackground(vararg params: Int?): Int {
                try {
                    val downloadUrl = URL(url)
                    val connection = downloadUrl.openConnection()
                    connection.connect()
                    // contentLength is the server's declared size and is used only for the
                    // percentage.
                    val lenghtOfFile = connection.contentLength.toLong()
                    val outputFile = File(directoryFile, name)
                    // The URL is opened again for reading; use closes the stream and the file even
                    // when an exception escapes.
                    downloadUrl.openStream().use { inputStream ->
                        FileOutputStream(outputFile).use { outputStream ->
                            val data = ByteArray(1024)
                            var downloadedSize: Long = 0
                            var count: Int
                            // read returns -1 at the end of the stream; a cancel breaks out before
                            // the current chunk is written.
                            while (inputStream.read(data).also { count = it } != -1) {
                                if (isCancel.element) {
                                    break
                                }
                                downloadedSize += count.toLong()
                                // Percent done: 51,200 of 1,024,000 bytes gives 5, which is
                                // published. Several chunks can land on the same multiple of five
                                // and publish it more than once, and all other values are skipped.
                                val currentProgress: Int = ((downloadedSize * 100) / lenghtOfFile).toInt()
                                if (currentProgress % 5 == 0) {
                                    publishProgress(currentProgress)
                                }
                                outputStream.write(data, 0, count)
                            }
                            outputStream.flush()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure removes the partial file and returns 0.
                    e.printStackTrace()
                    File(directoryFile, name).delete()
                    return 0
                }
                // A cancelled download's partial file is removed.
                if (isCancel.element) {
                    File(directoryFile, name).delete()
                    return 0
                }
                // 100 marks a full download; onPostExecute does not look at the result.
                return 100
            }

            /**
             * AsyncTask runs onProgressUpdate and onPostExecute on the main thread, so these
             * callbacks can update Compose state directly.
             */
            override fun onProgressUpdate(vararg values: Int?) {
                super.onProgressUpdate(*values)
                values[0]?.let { onDownloadProgress(it) }
            }

            override fun onPostExecute(result: Int?) {
                super.onPostExecute(result)
                // Runs after a failure or a cancel too, so the caller releases its download
                // state; the partial file is already deleted then, so nothing is recorded.
                onCompletedownload?.invoke()
            }


        }.execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Cancelling sets the flag and calls onCancelDownload at once; the task notices the flag at
    // its next chunk, deletes the partial file, and still runs onCompletedownload.
    val onCancel:()->Unit = {
        isCancel.element = true
        onCancelDownload?.invoke()
    }

    return onCancel

}

/**
 * URL-encodes the receiver as UTF-8 form data: spaces become + and reserved characters become
 * percent escapes, so "a b&c" becomes "a+b%26c".
 */
fun String.enCodeString(): String = URLEncoder.encode(this,"UTF-8")
