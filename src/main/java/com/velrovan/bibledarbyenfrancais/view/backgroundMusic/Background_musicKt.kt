/*
 * Holds shared, top-level state for the background music feature and the composables and helpers
 * that read and write it: the fetched track list, the observable list of downloaded tracks, and
 * the last tapped row, playing path and local-or-remote flag. The downloads screen seeds its
 * remembered state from those globals on first composition and writes the row index and path back
 * when a row is tapped, so reopening the screen restores the selection until
 * resetBackgroundMusicLanguage clears it. Navigation to a track's page picks the id from
 * downloadedMusic or bm_music_list by the same index, depending on the local flag. Each BmCard
 * subscribes a listener to the shared temporary player while it is composed and removes it on
 * disposal.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.commonUI.stringEncoder
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color as ComposeColor

// Shared state for the music list, loading flags and the currently selected track.

//  Background music state
var bm_loader = mutableStateOf(true)
/**
 * A plain Boolean rather than Compose state, so changing it does not by itself trigger
 * recomposition; reset to true by resetBackgroundMusicLanguage.
 */
var bm_api_call = true
/**
 * Fetched track list, indexed by navigateToMusic and the details callback whenever the local-music
 * flag is false; a plain ArrayList, so edits are not observed by Compose.
 */
var bm_music_list = arrayListOf<bm_Model_Data>()
/**
 * Snapshot state list, so any composable reading it (the downloads screen, the empty-state check,
 * the select-all count) recomposes when entries are added or removed.
 */
val downloadedMusic = mutableStateListOf<BM_download_details>()
/**
 * Position of the tapped row as shown on the downloads screen, which lists downloadedMusic
 * reversed; -1 means no row is selected.
 */
var global_clickedindex :Int= -1
/**
 * Local path of the track last tapped for playback; empty means nothing is playing, which also
 * decides whether the player sheet starts open.
 */
var global_currentPlayingUrl: String = ""
/**
 * Chooses which list an index refers to: true for downloadedMusic, false for bm_music_list.
 */
var global_local_music_or_not: Boolean = false

// Resets the loading flags and the current selection to their defaults
fun resetBackgroundMusicLanguage() {
    // Restores every global that the downloads screen writes back on a row tap, so the next screen
    // instance is seeded with no highlighted row and a closed player sheet; the two track lists
    // themselves are left untouched.
    bm_loader.value = true
    bm_api_call = true
    global_clickedindex = -1
    global_currentPlayingUrl = ""
    global_local_music_or_not = false
}

/**
 * Shows the app name joined with the storage permission message, followed by an Allow button; the
 * button only calls onClickAllowButton and requests nothing itself, so the caller must launch the
 * permission request.
 */
@Composable
fun DownloadPermissionAsk(
    modifier: Modifier = Modifier.fillMaxWidth(),
    darkMode: Boolean,
    onClickAllowButton: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(50.dp))
        Text(
            text = stringResource(id = R.string.app_name) + " " +
                    stringResource(id = R.string.storage_permission),
            color = if (darkMode) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.size18),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
        Button(
            onClick = onClickAllowButton,
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = utils.size15.dp
                ),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF196BFD)
            ),
            contentPadding = PaddingValues(start = 17.dp, top = 8.dp, end = 17.dp, bottom = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.allow),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = getNonScaledSp(utils.size30)
            )
        }
    }
}


fun NavHostController.navigateToMusic(
    index: androidx.compose.runtime.MutableIntState,
    selectedLocalMusic: androidx.compose.runtime.MutableState<Boolean>,
) {
    navigate(
        Screen.copyright_web_view.route + "/" +
                if (selectedLocalMusic.value) downloadedMusic[index.intValue].id else bm_music_list[index.intValue].id
    )
}

/**
 * Called with the outcome of a subscription check: on true it closes the dialog, clears the shared
 * loading flag and opens the selected track's page; on false it only closes the dialog and leaves
 * subscriptionLoading unchanged.
 */
fun handleSubscriptionResult(
    subStatus: Boolean,
    navController: NavHostController,
    index: androidx.compose.runtime.MutableIntState,
    showDialog: androidx.compose.runtime.MutableState<Boolean>,
    selectedLocalMusic: androidx.compose.runtime.MutableState<Boolean>,
) {
    when (subStatus) {
        true -> {
            // Close the dialog and open the selected track's page
            showDialog.value = false
            // Cleared before navigating so the loading indicator is no longer set when the track
            // page opens.
            subscriptionLoading.value = false
            navController.navigateToMusic(index, selectedLocalMusic)
        }

        false -> {
            // Only close the dialog
            showDialog.value = false
        }
    }
}

/**
 * DisposableEffect keyed on lifecycleOwner, so a different owner removes the old observer and
 * registers a new one rather than adding a second.
 */
@Composable
fun createPermissionEffect(
    lifecycleOwner: LifecycleOwner,
    activity: MainActivity,
    permissionGranted: androidx.compose.runtime.MutableState<Boolean>
) = DisposableEffect(lifecycleOwner) {
    // Re-check the storage permission whenever the screen resumes
    val observer = LifecycleEventObserver { _, state ->
        when (state) {
            // Only resume is handled, which is the event fired when the user comes back to the
            // app, for instance after granting the permission in system settings.
            Lifecycle.Event.ON_RESUME -> {
                // Checks only while not yet granted; this observer never sets the state back to
                // false, so a permission revoked while the app is running is not picked up here.
                if (!permissionGranted.value) {
                    // From Android 13 (TIRAMISU) onward the media permission READ_MEDIA_IMAGES is
                    // checked; on older releases READ_EXTERNAL_STORAGE is checked instead.
                    permissionGranted.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    } else {
                        ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                }
            }
            else -> { }
        }
    }

    // Registered inside the effect so it lives exactly as long as the effect does.
    lifecycleOwner.lifecycle.addObserver(observer)

    onDispose {
        // Removing the observer on dispose stops the lifecycle from keeping a callback that writes
        // into state of a composable that has left the composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

// Screen listing the downloaded background music, with its top bar, the empty state
// and the player, undo, details and delete bottom sheets.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun only_downloaded_item(activity: MainActivity, navController: NavHostController) {
    // utils.activity is force-unwrapped, so this throws if it has not been set before the screen
    // composes.
    val downloadViewModel = ViewModelProvider(utils.activity!!).get(BM_download_viewmodel::class.java)
    // The stored account id is converted to text; later only a value that is neither empty nor "0"
    // counts as logged in for opening a track's page.
    val userId =
        utils.sharedHelper
            .getLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN")
            .toString()
    val selectedBM_details = remember { mutableStateOf("") }
    // Seeded from the global only on first composition; afterwards the remembered value is
    // independent of later changes to the global.
    val localMusicOrNot = remember { mutableStateOf(global_local_music_or_not) }
    // Same seeding for the highlighted row, so returning to the screen keeps the last tapped row
    // highlighted.
    val clickedindex = remember { mutableStateOf(global_clickedindex) }
    val isDark = utils.sharedHelper
        .getBoolean(activity, utils.dark)
    var timerJob: Job? = null
    val context = LocalContext.current
    val istablet = utils.isTabDevice(activity)
    // Play icon size in dp: 60 on tablets, 45 on phones; also passed to the player sheet.
    val iconsize = if (istablet) 60 else 45
    // Initial value comes from the "BACKGROUND_MUSIC" preference; it is toggled by the per-row
    // play icon.
    val bottomSheetopenclose = remember {
        mutableStateOf(
            utils.sharedHelper
                .getBoolean(activity, "BACKGROUND_MUSIC")
        )
    }
    // Selection is kept as local file paths rather than indices, so it does not depend on the
    // reversed display order.
    val selectMusic = remember { mutableStateListOf<String>() }
    val currentPlayingUrl = remember {
        mutableStateOf(global_currentPlayingUrl)
    }
    // Reads the "bm_music" preference, the same key a row tap writes, falling back to an empty
    // string when nothing has been saved.
    val currentclcikedUrl = remember {
        mutableStateOf(
            utils.sharedHelper.getString(
                utils.activity!!,
                "bm_music"
            ) ?: ""
        )
    }
    // Both the current and target states are false, so the sheet starts hidden with no entry
    // animation.
    val detailsPlayerpop = remember {
        MutableTransitionState(false).apply { targetState = false }
    }
    // Starts already visible, without animating in, when a playing path was restored from the
    // global.
    val playerpop = remember { MutableTransitionState(currentPlayingUrl.value.isNotEmpty()).apply { targetState = currentPlayingUrl.value.isNotEmpty() } }
    val undopop = remember {
        MutableTransitionState(false).apply { targetState = false }
    }
    val deletePopup = remember {
        MutableTransitionState(false).apply { targetState = false }
    }
    val openCheckbox = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val isLogin = remember { mutableStateOf(false) }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp

    // Passed to LoginView as a function reference so that screen can switch isLogin back and
    // return to the list.
    fun loginsetuplambda(status: Boolean) {
        isLogin.value = status
    }

    // The login view replaces only the list UI; the bottom sheets and back handler below are
    // composed in both branches.
    if (isLogin.value) {
        LoginView(
            activity,
            navController,
            ::loginsetuplambda
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(if (isDark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor(
                        "#ffffff"
                    )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            TopAppBar(
                modifier = Modifier,
                backgroundColor = if (isDark) Color.Black else Color.White
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable { navController.navigateBack() },
                        tint = if (isDark) Color.White else Color.Black
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = if (istablet) 55.dp else 40.dp)
                            .align(Alignment.CenterStart),
                        text = "My Downloads",
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // Top bar actions appear only when there is at least one download.
                    if (downloadedMusic.isNotEmpty()) {
                        if (!openCheckbox.value) {
                            // Entering delete mode pauses the shared temporary player, hides the
                            // player and undo sheets, opens the delete sheet and clears the
                            // highlighted row and playing path, so no row shows as playing.
                            IconButton(
                                onClick = {
                                    utils.BM_temp_exoPlayer?.pause()
                                    playerpop.targetState = false
                                    undopop.targetState = false
                                    openCheckbox.value = true
                                    deletePopup.targetState = true
                                    clickedindex.value = -1
                                    currentPlayingUrl.value = ""

                                },
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.bin_img),
                                    "",
                                    tint = if (isDark) Color.White else Color.Black,
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                        } else {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.End
                            ) {
                                // Compares counts only: the label reads "UnSelect all" whenever
                                // the number of selected paths equals the number of downloads.
                                val textvalue =
                                    if (selectMusic.size == downloadedMusic.size) "UnSelect all" else "Select all"
                                Text(
                                    modifier = Modifier,
                                    text = textvalue,
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = utils.size12.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold,
                                )
                                val selectall = selectMusic.size == downloadedMusic.size
                                Checkbox(
                                    checked = selectall, onCheckedChange = { checked ->
                                        selectMusic.apply {
                                            // Ignores the checked argument and decides from the
                                            // counts alone: anything short of all selected becomes
                                            // all selected, and a full selection is cleared.
                                            if (selectMusic.size != downloadedMusic.size) {
                                                clear()
                                                // Replaces the selection with every download's
                                                // local_path, so a partial selection grows to the
                                                // full set without duplicates.
                                                addAll(downloadedMusic.map { it.local_path }) // Select all
                                            } else {
                                                clear() // Deselect all
                                            }
                                        }
                                    },
                                    modifier = Modifier.padding(start = utils.size5.dp),
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = Color(
                                            0xFF196BFD
                                        ),
                                        uncheckedColor = if (isDark) Color.White else Color(
                                            0xFF3F3F3F
                                        ),
                                        checkmarkColor = Color.White
                                    )
                                )
                            }

                        }
                    }
                }
            }


            // With no downloads, a placeholder image and message fill the space below the top bar.
            if (downloadedMusic.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (isDark) Color(0xFF454545) else Color.White
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.background_music_placeholder),
                        contentDescription = "place holder",
                        modifier = Modifier.size(utils.size200to300.dp)
                    )
                    Text(
                        text = "No music available",
                        color = if (isDark) Color.White else Color.Black,
                        modifier = Modifier.padding(vertical = 10.dp),
                        fontSize = 15.nonScaledSp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))

                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color(
                                android.graphics.Color.parseColor(
                                    if (isDark) "#454545" else
                                        "#FFFFFF"
                                )
                            )
                        )
                        .padding(start = 10.dp, end = 10.dp, bottom = 20.dp)
                ) {
                    // Rows are built from a reversed copy, so index counts from the end of
                    // downloadedMusic: downloads [a, b, c] show as c, b, a, and tapping a yields
                    // index 2.
                    itemsIndexed(downloadedMusic.reversed()) { index, item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height((screenWidthDp / 5))
                                .background(
                                    color = if (clickedindex.value == index) {
                                        Color(
                                            if (isDark) android.graphics.Color.parseColor("#37646464") else android.graphics.Color.parseColor(
                                                "#16FFFFFF"
                                            )
                                        )
                                    } else {
                                        Color.Transparent
                                    }
                                )
                                .combinedClickable(
                                    onClick = {
                                        if (openCheckbox.value) {
                                            if (selectMusic.contains(item.local_path)) {
                                                selectMusic.remove(item.local_path)
                                            } else {
                                                selectMusic.add(item.local_path)
                                            }
                                        } else {
                                            // The index and path are stored both in remembered
                                            // state and in the globals, which is what lets the
                                            // next instance of the screen restore them.
                                            clickedindex.value = index
                                            global_clickedindex = index
                                            currentPlayingUrl.value = item.local_path
                                            global_currentPlayingUrl = currentPlayingUrl.value
                                            // Cancels any pending job that would hide the undo
                                            // sheet after its delay; undopop is then hidden
                                            // directly.
                                            timerJob?.cancel()
                                            undopop.targetState = false
                                            // Persists the path under "bm_music", the key read
                                            // into currentclcikedUrl when the screen is first
                                            // composed.
                                            utils.sharedHelper
                                                .savestringvalueinsharedprefrence(
                                                    context,
                                                    "bm_music",
                                                    item.local_path
                                                )
                                            currentclcikedUrl.value = item.local_path
                                            // Opens the player sheet for the tapped track.
                                            playerpop.targetState = true
                                        }

                                    },
                                    onLongClick = {
                                        openCheckbox.value = true
                                        if (selectMusic.contains(item.local_path)) {
                                            // A long press enters selection mode and toggles this
                                            // row, so the first long press selects the pressed
                                            // track.
                                            selectMusic.remove(item.local_path)
                                        } else {
                                            selectMusic.add(item.local_path)
                                        }
                                    }
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (openCheckbox.value) {
                                // Checked state is derived from whether the row's path is in the
                                // selection, so it updates whenever selectMusic changes.
                                val isselected = selectMusic.contains(item.local_path)
                                Checkbox(
                                    checked = isselected, onCheckedChange = { checked ->
                                        if (selectMusic.contains(item.local_path)) {
                                            selectMusic.remove(item.local_path)
                                        } else {
                                            selectMusic.add(item.local_path)
                                        }
                                    },
                                    modifier = Modifier.padding(
                                        start = utils.iconfortopbar.dp,
                                        top = 8.dp
                                    ),
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = Color(
                                            0xFF196BFD
                                        ),
                                        uncheckedColor = if (isDark) Color.White else Color(
                                            0xFF3F3F3F
                                        ),
                                        checkmarkColor = Color.White
                                    )
                                )
                            } else {
                                // A row counts as playing only when it is the highlighted row and
                                // a playing path is set; after delete mode clears the path, no row
                                // shows the playing icon.
                                val currentplayingindex =
                                    clickedindex.value == index && currentPlayingUrl.value.isNotEmpty()
                                val icon =
                                    when {
                                        // The playing icon takes priority over the theme-dependent
                                        // play icons.
                                        currentplayingindex -> painterResource(id = R.drawable.groupbackgroundmusic)
                                        isDark -> painterResource(id = R.drawable.playbackgroundmusic)
                                        else -> painterResource(id = R.drawable.playbackgroundblack)
                                    }
                                Image(
                                    painter = icon,
                                    contentDescription = "play / Pause",
                                    modifier = Modifier
                                        .padding(
                                            start = utils.iconfortopbar
                                                .dp
                                        )
                                        .noRippleClickable {
                                            // Records the tapped path before toggling the sheet
                                            // flag.
                                            currentclcikedUrl.value = item.local_path
                                            // Tapping a track other than the playing one always
                                            // sets the flag to true; tapping the playing track
                                            // flips it, so with X playing and the flag true,
                                            // tapping X's icon sets it to false.
                                            bottomSheetopenclose.value =
                                                currentPlayingUrl.value != item.local_path || !bottomSheetopenclose.value
                                        }
                                        .size(iconsize.dp)
                                        .padding(10.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }
                            // A missing music_name shows as an empty title, and long names are cut
                            // to one line with an ellipsis.
                            Text(
                                text = item.music_name ?: "",
                                color = if (isDark) Color.White else Color.Black,
                                maxLines = 1,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                fontSize = utils.size12.nonScaledSp,
                                modifier = Modifier
                                    .padding(start = utils.size5.dp)
                            )
                        }
                    }
                    item {
                        // Leaves 50 dp after the last row so it is not hidden under a bottom
                        // sheet.
                        Spacer(modifier = Modifier.height(50.dp))
                    }
                }
            }
        }
    }
    // The sheets are composed outside the login branch, so their visibility depends only on their
    // transition states.
    CustomeBottomSheet(playerpop,
        {
            // Receives the highlighted position, both lists and the local flag, so it has what it
            // needs to look the track up in either list.
            Musicpopup(
                clickedindex.value,
                iconsize,
                istablet,
                detailsPlayerpop,
                downloadedMusic,
                bm_music_list,
                localMusicOrNot.value
            )
        })
    CustomeBottomSheet(undopop,
        {
            // Each time the undo sheet's content composes, a new job is launched that hides the
            // sheet after five seconds; a row tap cancels it through timerJob.
            timerJob =
                coroutineScope.launch {
                    delay(5000L)
                    undopop.targetState = false
                }
            // Given the last tapped path as state and the selected details text as a plain value.
            MusicUndo(istablet, currentclcikedUrl, selectedBM_details.value)
        })

    CustomeBottomSheet(detailsPlayerpop,
        {
            DetailPlayerPopup(
                clickedindex,
                istablet,
                detailsPlayerpop,
                downloadedMusic,
                bm_music_list,
                localMusicOrNot.value,
                currentPlayingUrl,
                { index ->
                    detailsPlayerpop.targetState = false
                    // Only a stored account id other than empty or "0" opens the track's page;
                    // otherwise the player sheet is hidden and the login view takes over the
                    // screen.
                    if (userId.isNotEmpty() && userId != "0") {
                        // The index from the details sheet is resolved in downloadedMusic for
                        // local music and in bm_music_list otherwise, the same choice
                        // navigateToMusic makes.
                        val id = if (localMusicOrNot.value) {
                            downloadedMusic[index].id
                        } else {
                            bm_music_list?.get(index)?.id
                        }
                        navController.navigate(Screen.copyright_web_view.route + "/" + id)
                    } else {
                        playerpop.targetState = false
                        isLogin.value = true
                    }
                }
            )
        },
    )
    // Shares the selection set and the selection-mode flag with the list, so both edit the same
    // state.
    CustomeBottomSheet(deletePopup,
        {
            DeletePopupView(
                istablet,
                selectMusic,
                downloadedMusic,
                deletePopup,
                openCheckbox,
            )
        })
    BackHandler {
        // Back first closes an open details sheet and only leaves the screen when that sheet is
        // not showing.
        if (detailsPlayerpop.currentState) {
            detailsPlayerpop.targetState = false
        } else {
            navController.navigateBack()
        }
    }
}

@Composable
fun BmCard(
    isDark: Boolean,
    musicList: bm_Model_Data,
    size45to60 : Int, //For Cover
    isDownloading: Boolean,
    isDownloaded: Boolean,
    onDownloadClick: () -> Unit,
    onPlayClick: () -> Unit,
    onCancelClick: () -> Unit,
    currenturl: Boolean ) {

    // Seeded from the shared temporary player, or false if no player exists when the card is first
    // composed.
    val isPlaying = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying ?: false) }
    val isBuffering = remember { mutableStateOf(false) }

    // Keeps the playing/buffering state in sync with the shared player
    DisposableEffect(onPlayClick) {
        // The player is force-unwrapped, so it must already exist when the card composes; since
        // the effect is keyed on onPlayClick, a new click lambda removes the listener and
        // registers a fresh one.
        val bmTempExoPlayer = utils.BM_temp_exoPlayer!!
        // The listener is handed both state holders, the only path by which player events reach
        // this card's icon.
        val bmCardListener = BmCardPlayerListener(isBuffering, isPlaying)
        bmTempExoPlayer.addListener(bmCardListener)
        onDispose {
            // Detaching on dispose keeps the shared player from gathering listeners from cards
            // that have left the composition.
            bmTempExoPlayer.removeListener(bmCardListener)
        }
    }

    // The card marked as current is tinted with the theme color from preferences at 20% alpha; the
    // others use black in dark mode or light grey.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = utils.size5.dp),
        shape = RoundedCornerShape(8.dp), backgroundColor = if (currenturl) ComposeColor(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    utils.activity!!,
                    utils.theme
                )
            )
        ).copy(alpha = 0.2f) else if (isDark

        ) ComposeColor.Black else ComposeColor(0xFFF4F4F4),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(vertical = utils.size8.dp, horizontal = utils.size10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier
                    .width(size45to60.dp)
                    .height(size45to60.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp
            ) {
                // BmCardThumbnail returns something callable, and the trailing () invokes it here
                // to draw the cover inside the fixed-size card.
                BmCardThumbnail(musicList)()
            }

            Text(
                text = musicList.music_name,

                modifier = Modifier
                    .padding(horizontal = utils.size15.dp)
                    .weight(1f),

                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = if (isDark) ComposeColor.White else ComposeColor.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Box(
                contentAlignment = Alignment.TopStart
            ) {
               IconButton(onClick = onPlayClick) {
                   // The status icon is built from the current flag and the two state holders that
                   // the player listener updates.
                   BmCardStatusIcon(currenturl, isDark, isBuffering, isPlaying)()
               }
            }

            // Download state picks one of three actions, with isDownloaded taking priority over
            // isDownloading: a downloaded track shows a delete icon that still calls
            // onDownloadClick.
            if (isDownloaded) {
                IconButton(onClick = onDownloadClick) {
                    DeleteIcon(isDark)()
                }

            } else if (isDownloading) {
                // A 20 dp box stacks the progress spinner and the cancel button in the same spot
                // while a download runs.
                Box(
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .size(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.fillMaxSize()
                    )

                    IconButton(onClick = onCancelClick) {
                        BmCardCloseIcon(isDark)()
                    }
                }

            } else {
                // A track neither downloaded nor downloading shows the download icon, which calls
                // onDownloadClick.
                IconButton(onClick = onDownloadClick) {
                    BmCardDownloadIcon(isDark)()
                }
            }
        }
    }
}

// Form-encodes one value of a request body.
fun enCodeString(value: String): String = value.stringEncoder()
