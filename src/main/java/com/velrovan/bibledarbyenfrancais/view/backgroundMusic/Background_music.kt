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

/**
 * The remembered state below is seeded from these file-level values on first composition. A
 * clicked index of -1 means no track has been chosen yet.
 */
private var global_local_music_or_not = false
var bm_music_list = ArrayList<bm_Model_Data>()
val downloadedMusic: SnapshotStateList<BM_download_details> = mutableStateListOf()
private var global_clickedindex = -1
private var global_currentPlayingUrl = ""

@Composable
fun Background_music(mainActivity: MainActivity, navController: NavHostController) {
    val loginapis = LoginApis(mainActivity)
    val noteviewmodel: Note_viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Note_viewModel::class.java)
    val bookmarkviewmodel: Bookmark_viewModel =ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Bookmark_viewModel::class.java)
    val verseColorSaver_viewModel: verseColorSaver_viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(verseColorSaver_viewModel::class.java)
    val coroutineScope = rememberCoroutineScope()
    val bmdownload_viewModel : BM_download_viewmodel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(BM_download_viewmodel::class.java)

    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // One shared player lives in utils and is reused across recompositions and later visits. The
    // `!!` calls below depend on it having been created here first.
    if (utils.BM_temp_exoPlayer==null){
        utils.BM_temp_exoPlayer = ExoPlayer.Builder(mainActivity).build()
    }

    // On API 33 and higher the check uses READ_MEDIA_IMAGES. On older versions it uses
    // READ_EXTERNAL_STORAGE.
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
        // The permission is read again on every ON_RESUME, so a grant made in system settings is
        // picked up when the user returns. The observer is removed in onDispose so it does not
        // outlive this screen.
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
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    val network_status = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val clickedindex = remember {
        mutableIntStateOf(global_clickedindex)
    }

    var localMusicOrNot by remember {
     mutableStateOf(global_local_music_or_not)
    }
    var selectedBMDetails by remember { mutableStateOf("") }
    var timerJob: Job? = null

    val context = LocalContext.current

    val isTab = utils.isTabDevice(mainActivity)

    // Tablets get 60 and phones get 45 for the sizes inside the music popup.
    val size45to60 = if (isTab) 60 else 45

    val shareBottomSheet = remember { mutableStateOf(false) }


    val musicCheck = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(mainActivity,"BACKGROUND_MUSIC"))
    }
    var isloading2 = remember {
        mutableStateMapOf<Any, Any>()
    }

    val userId = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()

    // bm_api_call is cleared before the request starts, so later visits do not fetch again. The
    // fetch only happens if the network was up on first composition.
    LaunchedEffect(Unit) {
        if (bm_api_call && network_status.value) {
            bm_api_call = false
            bm_loader.value = true
           backgroundMusicApiCall(mainActivity,bm_loader, bm_music_list,downloadedMusic)
        }
    }


    val currentPlayingUrl = remember {
        mutableStateOf(global_currentPlayingUrl)
    }

    val currentclcikedUrl = remember {
        // This is empty when no music has been stored under "bm_music". The toggle below relies on
        // that.
        mutableStateOf(utils.sharedHelper.getString(utils.activity!!, "bm_music")?:"")
    }




    // State to manage card expansion
    val playerpop = remember {
        // The player card starts open only when a track URL is already held.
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

    val storagePermissionstate =  PermissionController(CommonUIObjects.storagePermission,mainActivity)


    val screenWidth =  LocalConfiguration.current.screenWidthDp.dp


    // Load the downloaded music files once the storage permission is granted
    LaunchedEffect(isPermissionGranded) {
        // Keyed on the permission flag, this runs again once the grant flips to true. The isEmpty
        // check stops a revisit from adding the same files a second time.
        if (isPermissionGranded && downloadedMusic.isEmpty()) {
            loadDownloadedMusic(context,downloadedMusic) // Function to load downloaded music files
        }
    }


    // The result is ignored here. The ON_RESUME observer above updates isPermissionGranded
    // instead.
    val launcher = storagePermissionstate.rememberPermissionStateController { isGranted ->

    }

    BackHandler {
        // Back closes the details popup first. Only a second back, with the popup gone, pauses
        // playback, hides the player card and leaves the screen.
        if (details_playerpop.currentState) {
           details_playerpop.targetState = false
        }
        else {
            utils.BM_temp_exoPlayer?.pause()
            playerpop.targetState = false
            navigateBack(navController)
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
        // With dark mode off, the stored theme string goes straight to parseColor, which throws if
        // the string is not a valid colour.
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
                                    // Pausing before going back stops the shared player from
                                    // playing on after this screen is left.
                                    utils.BM_temp_exoPlayer!!.pause()
                                    navigateBack(navController)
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



                        CustomToggleButton(musicCheck.value, Modifier
                            .padding(5.dp)
                            .align(Alignment.CenterEnd),{
                            // Background music can only be switched on once a track has been
                            // chosen. Otherwise a toast is shown and the stored flag stays as it
                            // is.
                            if (currentclcikedUrl.value.length>0){
                                musicCheck.value = it
                                utils.sharedHelper.putBoolean(utils.activity!!,"BACKGROUND_MUSIC",it)

                            }else{
                                utils.ToastMessage(mainActivity,"Please select any one music")

                            }

                        },
                            checkedColor = if (isDark) Color.DarkGray else Color.Black,
                            uncheckedColor = Color.LightGray,
                            isDark = isDark)
                    }
            }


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

                // Only downloaded tracks are listed here. bm_music_list is used only for the
                // lookups by index in the popups and navigation.
                items(downloadedMusic.size){ index ->
                        val imagesize = screenWidth / 6

                    Column(
                        Modifier
                            .fillMaxWidth()
                            .animateContentSize()
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {

                            Column(Modifier
                                .fillMaxWidth()
                                .weight(1f)) {
                                Text(downloadedMusic[index].title,
                                    color = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else "#000000")),
                                    fontWeight = FontWeight.Bold)
                                Text(downloadedMusic[index].author, color = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else "#000000")))

                            }
                            Row(Modifier.weight(0.3f).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {

                                Icon(Icons.Default.PlayArrow,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(imagesize)
                                        .noRippleClickable {


                                            // Index and source are set before anything else, so
                                            // the popups and navigation read the item the user
                                            // tapped.
                                            clickedindex.intValue = index
                                            localMusicOrNot = true
                                            // Tapping the track that is already current toggles
                                            // it: pause if it is playing, otherwise start it
                                            // again. Resuming calls setMediaItem again, and
                                            // ExoPlayer then resets the position to the default,
                                            // so the track plays from the start rather than from
                                            // where it paused.
                                            if (downloadedMusic[index].url == currentPlayingUrl.value) {
                                                // The same track was clicked again: toggle play and pause
                                                if (utils.BM_temp_exoPlayer!!.isPlaying) {
                                                    utils.BM_temp_exoPlayer!!.pause()
                                                    undopop.targetState = true
                                                    // Clearing selectedBMDetails tells MusicUndo that
                                                    // nothing is playing after the pause.
                                                    selectedBMDetails = ""
                                                } else {
                                                        val uri = Uri.parse(downloadedMusic[index].url)
                                                        utils.BM_temp_exoPlayer!!.setMediaItem(
                                                            MediaItem.fromUri(uri)
                                                        )
                                                    utils.BM_temp_exoPlayer!!.prepare()
                                                    undopop.targetState = true
                                                    utils.BM_temp_exoPlayer!!.play()
                                                    // currentPlayingUrl is unchanged on this path, so it
                                                    // holds the same track that was just restarted.
                                                    selectedBMDetails = currentPlayingUrl.value

                                                }

                                            } else {

                                                // The previous URL is saved into selectedBMDetails
                                                // before currentPlayingUrl is overwritten, so the
                                                // undo sheet can still refer to the track that was
                                                // playing.
                                                selectedBMDetails = currentPlayingUrl.value
                                                currentPlayingUrl.value = downloadedMusic[index].url
                                                // Play the new music file
                                                    val uri = Uri.parse(downloadedMusic[index].url)
                                                    utils.BM_temp_exoPlayer!!.setMediaItem(
                                                        MediaItem.fromUri(uri)
                                                    )
                                                utils.BM_temp_exoPlayer!!.prepare() // Prepare the player for playback
                                                undopop.targetState = true
                                                utils.BM_temp_exoPlayer!!.play() // Start playing the new music
                                            }


                                        },
                                    tint = if (isDark) Color.White else Color.Black)

                                Icon(Icons.Default.MoreVert,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(imagesize)
                                        .noRippleClickable {

                                            // The index and the local flag must be set before the
                                            // details popup opens, because DetailPlayerPopup reads
                                            // the item through them.
                                            clickedindex.intValue = index
                                            localMusicOrNot = true
                                            details_playerpop.targetState = true

                                        },
                                    tint = if (isDark) Color.White else Color.Black)
                            }

                        }

                    }

                }

            }

        }
    }

    AfterLoginDataSync(loginapis, mainActivity, coroutineScope, noteviewmodel, bookmarkviewmodel, verseColorSaver_viewModel) {
        navController.navigate("${Screen.copyright_web_view.route}/${
            if (localMusicOrNot) downloadedMusic[clickedindex.intValue].id else bm_music_list?.get(clickedindex.intValue)?.id
        }")
    }

    CustomeBottomSheet(playerpop, {
        Musicpopup(clickedindex.intValue,size45to60,isTab,details_playerpop,downloadedMusic,bm_music_list,localMusicOrNot)
    })

    CustomeBottomSheet(undopop, {
        timerJob = scope.launch {
            undopop.targetState = true
        }

        MusicUndo(isTab,currentclcikedUrl,selectedBMDetails,musicCheck)
    })

    // Details Card Section Popup
    CustomeBottomSheet(details_playerpop, {

        DetailPlayerPopup(clickedindex,isTab,details_playerpop,downloadedMusic,bm_music_list,localMusicOrNot,currentPlayingUrl) {
            details_playerpop.targetState = false
            // An empty userId, or "0", counts as not logged in. In that case the player card is
            // hidden and the login view is shown, and navigation continues from the login callback
            // above.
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


    SimpleAlertDialog(mainActivity, shareBottomSheet)



}
