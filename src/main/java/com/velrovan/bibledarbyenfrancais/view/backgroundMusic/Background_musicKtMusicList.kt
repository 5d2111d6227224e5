/*
 * Fills the background music LazyColumn in a fixed order, reading file-level state each time the
 * builder runs. While bm_loader is set it emits placeholder rows only. Otherwise it emits the
 * downloaded section (a header and the newest downloads), or one prompt row when storage
 * permission is missing. A footer follows, then either the online rows of bm_music_list or a
 * single empty row. A 50 dp spacer always ends the list. Apart from the flags read here, the
 * MutableState, transition, player and scope arguments are only forwarded unchanged to the row
 * composables, so the rows share one set of playback and download state with the screen.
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

// List builder moved out of Background_musicKt.kt: nothing calls it and the rows it calls (MusicListItem,
// DownloadedMusicHeader, EmptyOfflineMusic, MusicFooter, NoMusicAvailable, LoadingAnimation) exist nowhere;
// stays out of the build.

// Content of the background music LazyColumn
private fun LazyListScope.buildMusicList(
    networkAvailable: androidx.compose.runtime.MutableState<Boolean>,
    initialNumberOfItems: Int,
    darkMode: Boolean,
    permissionGranted: androidx.compose.runtime.MutableState<Boolean>,
    launchPermissionController: PermissionController,
    navController: NavHostController,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    selectedLocalMusic: androidx.compose.runtime.MutableState<Boolean>,
    activity: MainActivity,
    downloadedState: MutableTransitionState<Boolean>,
    viewModelDownload: BM_download_viewmodel,
    context: Context,
    selectedIndex: androidx.compose.runtime.MutableIntState,
    isPlaying: androidx.compose.runtime.MutableState<Boolean>,
    scrollProgress: Float,
    showVerses: androidx.compose.runtime.MutableState<Boolean>,
    playingLocal: androidx.compose.runtime.MutableState<Boolean>,
    downloadedMusicIcon: androidx.compose.runtime.MutableState<Boolean>,
    localPlayer: Ref.ObjectRef<*>,
    downloadedState2: MutableTransitionState<Boolean>,
    loaderForMusicFile: androidx.compose.runtime.MutableState<Boolean>,
    scope: CoroutineScope,
    downloadingStates: SnapshotStateMap<*, *>,
    completedMessage: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Loading takes priority over the permission state, so no downloaded or online rows appear
    // until bm_loader turns false.
    if (bm_loader.value) {
        // Only initialNumberOfItems and darkMode reach the placeholders, and every other argument
        // is ignored in this branch. The permission prompt, the footer and NoMusicAvailable are
        // skipped as well, so the list is the placeholders plus the closing spacer.
        // bm_loader.value is read inside the LazyColumn content builder, so when it turns false
        // the builder runs again and the real rows replace the placeholders.
        loaderItem(initialNumberOfItems, darkMode)
    } else {
        // Without storage permission the whole downloaded section becomes one EmptyOfflineMusic
        // row, whose action calls activity.repending(). The footer and the online list that follow
        // do not depend on this flag, so online music is still listed when permission is missing.
        // permissionGranted.value is read while the content is built, so changing it rebuilds the
        // rows.
        if (permissionGranted.value) {
            // Handle Downloaded Music
            if (downloadedMusic.size > 0) {
                // The header appears only when at least one download exists, but its rows below
                // come from the same list.
                item {
                    // onDownloadClick launches the storage PermissionController. The
                    // selectedLocalMusic callback writes the same state that each online row
                    // receives as isDownloading, so a choice made from the header reaches the rows
                    // of bm_music_list. With no downloads, neither the header nor any downloaded
                    // row appears, because take(3) of an empty list is empty. With one download
                    // there is a header and one row.
                    DownloadedMusicHeader(
                        darkMode = darkMode,
                        onDownloadClick = { launchPermissionController.launch() },
                        navController = navController,
                        permissionLauncher = permissionLauncher,
                        selectedLocalMusic = { selectedLocalMusic.value = it }
                    )
                }
            }

            // Only the three most recent downloads are listed
            val limitedDownloadedMusic = downloadedMusic.reversed().take(3)
            // Here index is a position in the reversed sublist, not in downloadedMusic. With 5
            // downloads, entries 4, 3 and 2 are shown at indexes 0, 1 and 2.
            itemsIndexed(limitedDownloadedMusic) { index, downloadedItem ->
                DownloadedMusicItem(
                    index = index,
                    initialNumberOfItems = initialNumberOfItems,
                    activity = activity,
                    downloadedState = downloadedState,
                    darkMode = darkMode,
                    selectedIndex = selectedIndex,
                    downloadedItem = downloadedItem,
                    viewModelDownload = viewModelDownload,
                    context = context,
                    isPlaying = isPlaying,
                    scrollProgress = scrollProgress,
                    showVerses = showVerses,
                    playingLocal = playingLocal,
                    downloadedMusicIcon = downloadedMusicIcon,
                    localPlayer = localPlayer,
                    downloadedState2 = downloadedState2,
                    loaderForMusicFile = loaderForMusicFile,
                    scope = scope
                )
            }
        } else {
            // Storage permission not granted
            item { EmptyOfflineMusic(darkMode, { activity.repending() }) }
        }

        // Add footer
        item { MusicFooter(darkMode) }

        // Display Music List
        if (!bm_music_list.isNullOrEmpty() && networkAvailable.value) {
            // The online list needs both a non-empty list and a network. If either is missing, a
            // single NoMusicAvailable row replaces it, even when the list is already loaded.
            itemsIndexed(bm_music_list) { index, _ ->
                MusicListItem(
                    index = index,
                    music_listItems = bm_music_list,
                    darkMode = darkMode,
                    initialNumberOfItems = initialNumberOfItems,
                    downloadingStates = downloadingStates,
                    permissionController = launchPermissionController,
                    context = context,
                    activity = activity,
                    viewModelDownload = viewModelDownload,
                    permissionLauncher = permissionLauncher,
                    downloadedState = downloadedState,
                    selectedIndex = selectedIndex,
                    showVerses = showVerses,
                    completedMessage = completedMessage,
                    isDownloading = selectedLocalMusic,
                    downloadedMusicIcon = downloadedMusicIcon,
                )
            }
        } else {
            // No music available
            item { NoMusicAvailable(darkMode, networkAvailable, activity) }
        }
    }

    // Added in every state, including loading, so the last row is never flush with the bottom
    // edge.
    item { Spacer(modifier = Modifier.padding(50.dp)) }
}

/**
 * Always exactly 10 placeholder rows, whatever size the real list turns out to be.
 */
fun LazyListScope.loaderItem(initialNumberOfItems: Int, darkMode: Boolean) {
    // Loading state
    items(10) { index ->
        LoadingAnimation(
            initialNumberOfItems = initialNumberOfItems,
            index = index,
            baseWidth = utils.sizeFull,
            scaleRange = 0.01f..utils.size350.toFloat(),
            erasingSpeed = 0.8f,
            backgroundColor = if (darkMode) Color(0xFF222222) else Color(0xFFDDDDDD),
            animatedColor = if (darkMode) Color(0xFF444444) else Color(0xFFBBBBBB)
        )
    }
}
