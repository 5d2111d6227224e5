package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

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
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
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
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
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

/**
 * While true, the list shows only the placeholder rows from loaderItem and the closing spacer.
 */
var bm_loader = mutableStateOf(true)

/**
 * A plain list, not snapshot state, so Compose does not observe changes to it by itself.
 */
var bm_music_list = ArrayList<bm_Model_Data>()
/**
 * Newest downloads are expected at the end, since buildMusicList reverses this list to show the
 * latest ones first.
 */
val downloadedMusic = mutableStateListOf<BM_download_details>()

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
        // Padding on an unsized Spacer gives it 50dp on each side, so it takes up 100dp of height.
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
        loaderItem(initialNumberOfItems, darkMode)
    } else {
        if (permissionGranted.value) {
            // Handle Downloaded Music
            if (downloadedMusic.size > 0) {
                // The header appears only when at least one download exists, but its rows below
                // come from the same list.
                item {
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

fun NavHostController.navigateToMusic(
    index: androidx.compose.runtime.MutableIntState,
    selectedLocalMusic: androidx.compose.runtime.MutableState<Boolean>,
) {
    navigate(
        Screen.copyright_web_view.route + "/" +
                if (selectedLocalMusic.value) downloadedMusic[index.intValue].id else bm_music_list[index.intValue].id
    )
}

fun handleSubscriptionResult(
    subStatus: Boolean,
    navController: NavHostController,
    index: androidx.compose.runtime.MutableIntState,
    showDialog: androidx.compose.runtime.MutableState<Boolean>,
    selectedLocalMusic: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Both branches close the dialog. Only success also clears subscriptionLoading, so a failed
    // result leaves that flag as it was.
    when (subStatus) {
        true -> {
            // Close the dialog and open the selected track's page
            showDialog.value = false
            // The loading flag is cleared before navigating, so it is already reset when the next
            // screen composes.
            subscriptionLoading.value = false
            navController.navigateToMusic(index, selectedLocalMusic)
        }

        false -> {
            // Only close the dialog
            showDialog.value = false
        }
    }
}

@Composable
fun createPermissionEffect(
    lifecycleOwner: LifecycleOwner,
    activity: MainActivity,
    permissionGranted: androidx.compose.runtime.MutableState<Boolean>
) = DisposableEffect(lifecycleOwner) {
    // Re-check the storage permission whenever the screen resumes
    val observer = LifecycleEventObserver { _, state ->
        when (state) {
            Lifecycle.Event.ON_RESUME -> {
                // The flag is only ever raised here, never lowered, so a granted state stays true
                // for the life of this effect.
                if (!permissionGranted.value) {
                    // From Android 13 (TIRAMISU), READ_EXTERNAL_STORAGE is no longer granted for
                    // media files, so READ_MEDIA_IMAGES is checked instead.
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

    // Keyed on lifecycleOwner, so a new owner disposes this observer and registers a fresh one.
    lifecycleOwner.lifecycle.addObserver(observer)

    onDispose {
        // Removing the observer on dispose keeps the lifecycle from holding this observer, and
        // through it the activity and state, after the screen leaves composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
