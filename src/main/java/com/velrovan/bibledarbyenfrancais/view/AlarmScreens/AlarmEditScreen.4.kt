package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.graphics.toColorInt
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.downloadFromUrl2
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import java.io.File

// This file holds one part of the alarm edit screen's top-level code: the alarm tone
// list by category, with its playback and storage permission dialog.

private var onetimecall_api_songList = 0
private var CategoryId_AlarmTone: String = ""
private var tempSongIdForAlarmTone:String = ""

@Composable
fun AlarmToneListCategory(
    mainActivity: MainActivity,
    isDark: Boolean,
    theme: Color,
    songListbackArrowOnClick: () -> Unit,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    alarmtoneviewmodelobj: alarmtoneviewmodel) {


    val isLoading = remember { mutableStateOf(false) }
    val songPlayScreen = remember { mutableStateOf(false) }

    // This is read again on every recomposition. After a fetch changes isLoading, the new list is
    // picked up.
    val totalListSize = alarmtoneviewmodelobj.getAllTones(getCategoryId_AlarmTone())
    val indexS = remember { mutableIntStateOf(-1) }
    val state = rememberLazyListState()


    // Only when a tone is already selected and the list has loaded. LaunchedEffect(true) then runs
    // once while this branch stays in composition.
    if (getUserSelectedUri().length > 0) {
        if (totalListSize.isNotEmpty()) {
            // Scroll to the tone the user has already selected
            LaunchedEffect(true) {
                val data = totalListSize.firstOrNull { it.songID == getUserSelectedUri() }
                // If no tone matches, data is null and indexOfFirst gives -1. The guard below then
                // skips the scroll.
                indexS.intValue = totalListSize.indexOfFirst { it == data}
                if (indexS.intValue >= 0) {
                    state.animateScrollToItem(indexS.intValue)
                }
            }
        }
    }

    if (checkForInternet(mainActivity)) {
        // Fetch the full list only for a category with no cached tones. Cached categories only
        // fetch newly added songs, in the else branch.
        if (!isLoading.value && !alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(getCategoryId_AlarmTone())) {// Check if not loading and not already fetched
            // onetimecall_api_songList is file-level, so it survives recomposition and leaving and
            // re-entering this screen. Once it is 1, neither fetch branch runs again, and nothing
            // here resets it to 0.
            if(onetimecall_api_songList == 0) {
                val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")
                if (languageCode?.isNotEmpty() == true) {
                    // The flag is set before the request starts, so a recomposition while the list
                    // loads cannot start a second fetch. If LanguageCode is missing or empty, the
                    // flag stays 0 and a later recomposition tries again.
                    onetimecall_api_songList = 1
                    alarmToneListbyCategoryId(mainActivity, isLoading,getCategoryId_AlarmTone(), alarmtoneviewmodelobj)
                }
            }
        }else{
            // This branch also runs while isLoading is true. The cached-category check below keeps
            // it from fetching the full list a second time.
            if(onetimecall_api_songList == 0) {
                // Unlike the branch above, the flag is set before the LanguageCode check. A
                // missing language code here is not retried.
                onetimecall_api_songList = 1
                if (alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(getCategoryId_AlarmTone())) {
                    val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")
                    if (languageCode?.isNotEmpty() == true) {
                        getnewaddedSongListDetails(mainActivity, isLoading, alarmtoneviewmodelobj, getCategoryId_AlarmTone())
                    }
                }
            }
        }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(if (isDark) Color("#454545".toColorInt()) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        TopAppBar(modifier = Modifier,
            title = {
                Text(
                    text =  alarmToneCategoryViewmodelObj.getCategoryNameFromcategoryId(getCategoryId_AlarmTone()),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1

                )
            },
            navigationIcon = {
                IconButton(onClick = songListbackArrowOnClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = "",
                        tint = Color.White
                    )
                }
            },
            backgroundColor = if (isDark) Color.Black else theme

        )

        // This amounts to "online, or offline with cached tones". Offline users can still pick
        // from tones already stored.
        if (checkForInternet(mainActivity) || (!checkForInternet(mainActivity) && totalListSize.isNotEmpty())) {
            if (isLoading.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDark) Color("#454545".toColorInt()) else Color.White),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {
                if (totalListSize.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                if (isDark) Color("#454545".toColorInt()) else Color.White
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Reached only when loading has finished and the category has no tones.
                        Text(text = mainActivity.resources.getString(R.string.nodatafound))
                    }
                } else {
                    LazyColumn(state = state) {
                        item{
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        // index is the position in totalListSize, not counting the spacer item,
                        // and is the same scale as indexS.
                        itemsIndexed(totalListSize) { index, item ->
                            var bgColor = if(isDark) (Color.DarkGray) else (Color.White)
                            Card(modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .padding(horizontal = 15.dp)
                                .clickable {
                                    // The dialog reads this id and URL to build the file path and
                                    // to start the download, so they must be set before
                                    // songPlayScreen opens it.
                                    setTempSongIdForAlarmTone(item.songID)
                                    setTempSongUrlForAlarmTone(item.song_path)
                                    // Tapping the row already at indexS does not set the "opened
                                    // over selected tone" flag again. Only a different row does.
                                    if (indexS.intValue != index) {
                                        setSongPlayScreenOpenoverselectedTone(true)
                                        indexS.intValue = index
                                    }
                                    setMusicSheetOpen(true)
                                    songPlayScreen.value = true
                                }.background(bgColor),
                                shape = RoundedCornerShape(corner = CornerSize(10.dp)),
                                elevation = 7.dp,
                                backgroundColor = bgColor
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 5.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ringtone),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 10.dp)
                                            .size(30.dp)
                                    )
                                    Text(
                                        text = item.songName,
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(horizontal = 10.dp),
                                        fontWeight = FontWeight.Medium,
                                        color = Color.Black
                                    )
                                    if(getUserSelectedUri() == item.songID){
                                        Image(painter = painterResource(id = R.drawable.custom_check), contentDescription = "",
                                            modifier = Modifier
                                                .padding(end = 23.dp)
                                                .height(15.dp)
                                                .width(20.dp))
                                    }else {
                                        Icon(
                                            Icons.Default.MoreVert,
                                            contentDescription = "expand",
                                            modifier = Modifier
                                                .padding(end = 10.dp)
                                                .height(20.dp)
                                                .width(20.dp),
                                            tint = if(isDark) (Color.White) else (Color.Black)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Shown only when offline with nothing cached for this category.
            no_networkstatus({}, false)
        }
    }

    if (songPlayScreen.value) {
        // True when the user has denied the storage permission before. Playing or selecting then
        // opens the rationale dialog instead. From Android 13 (TIRAMISU) the check is on
        // READ_MEDIA_IMAGES, and on older versions on WRITE_EXTERNAL_STORAGE.
        val permissionStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                mainActivity, Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // This takes the player's state once, when the dialog opens, and requires
        // utils.getExoPlayer() to be non-null at that point. After that, only the toggles and the
        // end-of-track listener change it.
        val playpause = remember {
            mutableStateOf(utils.exoPlayer!!.isPlaying)
        }
        val openStoragePermission = remember { mutableStateOf(false) }
        // Tones are stored as obbDir/AlarmTone/<songId>.mp3. The play toggle and
        // invokeStorageCheck build the same path, so they must stay in step with this one.
        val directory = File(mainActivity.obbDir.absolutePath + "/AlarmTone/")
        val songFile = File(directory.path + "/" + tempSongIdForAlarmTone + ".mp3")

        val percentage  = remember { mutableIntStateOf(0) }


        // When a track ends, it rewinds to 0 and pauses, and the button returns to "play". The
        // next play then starts from the beginning.
        utils.exoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    utils.exoPlayer?.seekTo(0)
                    utils.exoPlayer?.pause()
                    playpause.value = false
                }
            }
        })

        // The empty onDismissRequest keeps the dialog open on an outside tap or back press. It
        // only closes through the close callback or after a tone is selected.
        AlertDialog(onDismissRequest = {}, modifier = Modifier.wrapContentSize(),
            buttons = {
                val storagePermissionValue = CommonUIObjects.storagePermission

                val permissionStateController = PermissionController(
                    storagePermissionValue,
                    mainActivity
                )

                val checkFileExistOrNot = {
                    invokeStorageCheck(
                        directory,
                        permissionStoragePermission,
                        openStoragePermission,
                        mainActivity,
                        songFile,
                        songPlayScreen,
                        percentage
                    )
                }

                val onResultStorageCallback = { result: Boolean ->
                    if (result) {
                        // Once permission is granted, this runs the same check as the path where
                        // permission is already held.
                        checkFileExistOrNot.invoke()
                    }
                }

                val onResultStotageLauncher = permissionStateController.rememberPermissionStateController(onResultStorageCallback)

                SongPlayingScreen(mainActivity, theme, {
                    utils.exoPlayer?.pause()
                    songPlayScreen.value = false
                }, {
                    permissionStateController.permissionManagerClickEvent(object : PermissionState {
                        override val fileNotExistbutNetworkPresent: (() -> Unit)? = checkFileExistOrNot
                        override val showRationaleDilog: MutableState<Boolean>? = openStoragePermission
                        override val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>? = onResultStotageLauncher
                    })
                }, directory,
                    isDark,
                    openStoragePermission.value,
                    percentage.intValue,
                    {
                        // This opens this app's settings page so the user can grant a permission
                        // that was denied earlier. Clearing the flag closes the rationale dialog.
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri =
                            Uri.fromParts("package", mainActivity.packageName, null)
                        intent.data = uri
                        mainActivity.startActivity(intent)
                        openStoragePermission.value = false
                    },
                    {
                        // Online: a missing file with a prior denial shows the rationale.
                        // Otherwise play/pause toggles whether or not the file is stored.
                        if (checkForInternet(mainActivity)) {
                            val songFile = File(directory.absolutePath+"/"+getTempSongIdForAlarmTone()+".mp3")
                            if (!songFile.exists()) {
                                if (permissionStoragePermission) {
                                    openStoragePermission.value = true
                                } else {
                                    if (utils.exoPlayer != null) {
                                        if (playpause.value) {
                                            utils.exoPlayer!!.pause()
                                        } else {
                                            utils.exoPlayer!!.play()
                                        }
                                    }
                                    playpause.value = !playpause.value
                                }
                            } else {
                                if (utils.exoPlayer != null) {
                                    if (playpause.value) {
                                        utils.exoPlayer!!.pause()
                                    } else {
                                        utils.exoPlayer!!.play()
                                    }
                                }
                                playpause.value = !playpause.value
                            }
                        } else {
                            // Offline, only a stored file can play. Without one, the user only
                            // gets the internet message.
                            if(File(directory.absolutePath+"/"+getTempSongIdForAlarmTone()+".mp3").exists()){
                                if (permissionStoragePermission) {
                                    openStoragePermission.value = true
                                } else {
                                    if (utils.exoPlayer != null) {
                                        if (playpause.value) {
                                            utils.exoPlayer!!.pause()
                                        } else {
                                            utils.exoPlayer!!.play()
                                        }
                                    }
                                    playpause.value = !playpause.value
                                }
                            }else{
                                val msg = mainActivity.resources.getString(R.string.internetchechk)
                                utils.ToastMessage(mainActivity, msg)
                            }
                        }
                    },
                    playpause.value)
            })
    }
}

/**
 * Selects the current temp tone if its file is already stored. Otherwise it downloads the file,
 * reports progress through percentage, and selects the tone once the download completes.
 */
private fun invokeStorageCheck(
    directory: File,
    showRationale: Boolean,
    openStoragePermission: MutableState<Boolean>,
    activity: MainActivity,
    songFile: File,
    songPlayScreen: MutableState<Boolean>,
    percentage: MutableIntState
) {
    // The selection is stored only when no earlier denial is pending. With one, the rationale
    // dialog opens and the dialog stays up.
    if (File(directory.absolutePath + "/" + getTempSongIdForAlarmTone() + ".mp3").exists()) {
        if (showRationale) {
            openStoragePermission.value = true
        } else {
            // The selection is saved before the dialog closes, so the check mark in the list moves
            // to this tone on the next composition.
            setUserSelectedUri(getTempSongIdForAlarmTone())
            utils.exoPlayer!!.pause()
            songPlayScreen.value = false
            setMusicSheetOpen(false)
        }
    } else {
        if (checkForInternet(activity)) {
            if (checkForInternet(activity) && !songFile.exists()) {
                downloadFromUrl2(getTempSongUrlForAlarmTone(),
                    getTempSongIdForAlarmTone(),
                    directory,
                    { number ->
                        percentage.intValue = number.toInt()
                    },
                    {
                        // Same steps as the stored-file case, run only once the download
                        // completes.
                        setUserSelectedUri(getTempSongIdForAlarmTone())
                        utils.exoPlayer!!.pause()
                        songPlayScreen.value = false
                        setMusicSheetOpen(false)
                    })
                // This toast appears as soon as downloadFromUrl2 returns, before the completion
                // callback selects the tone.
                val msg = activity.resources.getString(R.string.Loading)
                utils.ToastMessage(activity, msg)
            } else {
                if (checkForInternet(activity) && directory.exists()) {
                    val msg = activity.resources.getString(R.string.Audio_Already_Download)
                    utils.ToastMessage(activity, msg)
                } else if (!checkForInternet(activity) && directory.exists()) {
                    val msg = activity.resources.getString(R.string.Audio_Already_Download)
                    utils.ToastMessage(activity, msg)
                } else {
                    val msg = activity.resources.getString(R.string.Please_check_your_internet_Connection)
                    utils.ToastMessage(activity, msg)
                }
            }
        } else {
            val msg = activity.resources.getString(R.string.Please_check_your_internet_Connection)
            utils.ToastMessage(activity, msg)
        }
    }
}
