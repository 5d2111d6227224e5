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

// Row of a downloaded track, moved out of Background_music.kt: nothing calls it and it is written against a
// music model (title, url, category, version, uri) that exists nowhere in the app; stays out of the build.


@Composable
fun only_downloaded_item(
    i: Int,
    bm_download_details: List<BM_download_details>,
    bmList: ArrayList<bm_Model_Data>,
    viewModel: background_music_viewmodel,
    activity: Activity?,
    selectedBM: MutableState<String>,
    musicCheck: MutableState<Boolean>,
    myAudio: MutableState<bm_Model_Data?>,
    species: MutableIntState,
    state: MutableState<Boolean>,
    navController: NavHostController,
    isEffectClicked: MutableState<Boolean> = mutableStateOf(false),
    currentPlayingIndex: MutableIntState = mutableIntStateOf(-1),
) {

    // Index of the row whose info icon was tapped, read only by onCopyrightResult. It is
    // remembered per row and starts at 0, so once it is set it always equals this row's i.
    val clickedPosition = remember { mutableStateOf(0) }
    // Chooses which list onCopyrightResult takes the id from. It starts false, and the only
    // assignment in this row sets it to true.
    var isDownloadedList by remember { mutableStateOf(false) }
    // Drives the AlertDialog at the end of the row. The info icon sets it, and both outcomes of
    // onCopyrightResult clear it.
    var showCopyrightDialog by remember { mutableStateOf(false) }

    // Closes the copyright dialog and, when confirmed, opens the copyright page of the clicked music
    val onCopyrightResult: (Boolean) -> Unit = { confirmed ->
        when (confirmed) {
            // The dialog is hidden before navigating, so the next recomposition of this row no
            // longer draws it.
            true -> {
                showCopyrightDialog = false
                subscriptionLoading.value = false
                // isDownloadedList is set to true in the same click that opens the dialog, so the
                // downloadedMusic branch is the one taken. get() throws if downloadedMusic has no
                // entry at clickedPosition.
                val id = if (isDownloadedList) {
                    downloadedMusic[clickedPosition.value].id
                } else {
                    // The safe call covers only a null bm_music_list, which gives a null id. A
                    // list that exists but has no entry at clickedPosition still makes get()
                    // throw.
                    bm_music_list?.get(clickedPosition.value)?.id
                }
                // A null id still navigates, with the text "null" in the route.
                navController.navigate("${Screen.copyright_web_view.route}/$id")
            }

            // Cancel, and a tap outside the dialog, only close it. No list, preference or
            // navigation state changes.
            false -> showCopyrightDialog = false
        }
    }

    // The bottom padding of utils.size60 is checked against bm_download_details, not
    // downloadedMusic. With 3 details, only i = 2 gets it, and rows 0 and 1 get 0.dp.
    Row(
        modifier = Modifier.fillMaxSize()
            .padding(start = utils.size16.dp, end = utils.size16.dp, bottom = if (i == bm_download_details.size - 1) utils.size60.dp else 0.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The selection tap area covers the music icon, the divider, the title and the action
        // icons. The info icon sits outside this Row, so tapping it never selects the track. The
        // preview and bin icons have their own click handlers inside this area.
        Row(
            modifier = Modifier.noRippleClickable(false) {
                // Selecting a row keeps just the title in myAudio, with an empty url. It also
                // clears any preview (isEffectClicked false, index -1) and always stores
                // bmPosition 0, whatever i is. activity!! throws if activity is null.
                selectedBM.value = bm_download_details[i].title
                myAudio.value = bm_Model_Data(
                    url = "",
                    title = bm_download_details[i].title
                )
                isEffectClicked.value = false
                currentPlayingIndex.value = -1
                musicCheck.value = true
                utils.sharedHelper.putBoolean(
                    activity!!,
                    key = "isBmSelected",
                    value = true
                )
                utils.sharedHelper.putInt(activity, key = "bmPosition", value = 0)
                state.value = true
            }
        ) {

            // The music icon carries no content description, so accessibility services skip it.
            Image(
                modifier = Modifier.padding(end = utils.size15.dp),
                painter = painterResource(id = R.drawable.music_icon),
                contentDescription = null
            )
            // A vertical rule 1dp wide and utils.size32 tall that separates the icon from the
            // title.
            Divider(
                modifier = Modifier.width(1.dp).height(utils.size32.dp),
                color = Color(0xFFE1E1E1),
                thickness = 1.dp
            )
            // weight(1f) gives this Row all the width left after the icon and divider. Inside it,
            // the Spacer below pushes the action icons to the right end.
            Row(
                modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title shows as empty text. A long title stays on one line and ends in an
                // ellipsis instead of pushing the icons off the row.
                Text(
                    text = bm_download_details[i].title ?: "",
                    modifier = Modifier.padding(
                        start = utils.size16.dp,
                        bottom = utils.size16.dp,
                        top = utils.size16.dp
                    ),
                    color = Color(4282335039),
                    fontSize = utils.size18.getNonScaledSp(),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                // The weighted Spacer takes whatever width the title leaves, so the icons stay
                // right-aligned whatever the title's length.
                Spacer(modifier = Modifier.weight(1f))
                // Only the selected row, matched by title while musicCheck is on, shows
                // play/pause. Every other row shows the preview and bin icons.
                if (musicCheck.value && bm_download_details[i].title == selectedBM.value) {

                    // This is read from shared preferences, not from Compose state, so the icon
                    // changes only when something else recomposes this row.
                    val isPause = utils.sharedHelper.getBoolean(
                        activity!!,
                        key = "isBMPaused",
                        defValue = false
                    )
                    // With aspectRatio 3f, the paused icon is drawn three times as wide as it is
                    // tall. The pause icon uses 1f and stays square at utils.size32 tall.
                    Image(
                        modifier = Modifier
                            .aspectRatio(if (isPause) 3f else 1f)
                            .height(utils.size32.dp)
                            .padding(end = 20.dp)
                            .clickable {
                                // Tapping the play or pause image does not change playback in this
                                // code. It only asks for a message, passing species.intValue with
                                // the activity.
                                showToast_bible(
                                    activity,
                                    "Please go back to stop the music.", species.intValue
                                )
                            },
                        painter = painterResource(id = if (isPause) R.drawable.play_back_icon else R.drawable.m_pause),
                        contentDescription = null
                    )

                } else {
                    // The preview tap passes the row index i, the current preview index, and a
                    // callback that writes the new index back into currentPlayingIndex. In effect
                    // mode it passes bmList. Otherwise it passes bm_music_list, or a new empty
                    // list when that is null. The unnamed Boolean is true only when myAudio's
                    // title equals this row's title. bmMusicList is a fresh ArrayList copy of
                    // bm_download_details.
                    Image(modifier = Modifier
                        .padding(end = utils.size20.dp)
                        .noRippleClickable {
                            // version is lowercased but category keeps the raw value. For example,
                            // "Piano" gives version "piano" and category "audio/Piano". A null
                            // version gives category "audio/null".
                            onBackgroundMusicClick(
                                activity = activity!!,
                                context = activity,
                                viewModel = viewModel,
                                item = bm_Model_Data(
                                    id = bm_download_details[i].id,
                                    title = bm_download_details[i].title,
                                    version = bm_download_details[i].version?.lowercase(),
                                    category = "audio/${bm_download_details[i].version}"
                                ),
                                currentlyPlayingIndex = currentPlayingIndex.intValue,
                                index = i,
                                onCurrentlyPlayingChange = {
                                    currentPlayingIndex.intValue = it
                                },
                                isEffectClick = isEffectClicked.value,
                                bmList = if (isEffectClicked.value) bmList else bm_music_list ?: ArrayList(),
                                myAudio.value != null && myAudio.value?.title == bm_download_details[i].title,
                                onDuplicateMusic = {
                                    when (species.intValue) {
                                        in 30..34 -> {
                                            // Only species 30..34 react to a duplicate. In effect
                                            // mode the fields of the current myAudio object are
                                            // overwritten in place. The MutableState keeps the
                                            // same object, so readers are not notified through it,
                                            // and nothing happens when myAudio is null.
                                            if (isEffectClicked.value) {
                                                // The match is by id. When bm_music_list is null, or
                                                // holds no entry with this row's id, no field of
                                                // myAudio is touched.
                                                bm_music_list?.firstOrNull { it.id == bm_download_details[i].id }?.let { music ->
                                                    myAudio.value?.id = music.id
                                                    myAudio.value?.uri = music.uri
                                                    myAudio.value?.category = music.category
                                                    myAudio.value?.title = music.title
                                                }
                                            } else {
                                                // The destructured names and the positional
                                                // arguments here and at the next assignment both
                                                // follow bm_Model_Data's constructor order.
                                                // Reordering its parameters changes which value
                                                // lands where. If bmList has no entry at i, the
                                                // return leaves only this lambda and myAudio stays
                                                // unchanged.
                                                val (id, category, url, title) = bmList.getOrNull(
                                                    i
                                                )?.let {
                                                    bm_Model_Data(
                                                        it.id, it.category, url = "", it.title
                                                    )
                                                } ?: return@onBackgroundMusicClick
                                                // This branch assigns a new object, unlike the
                                                // in-place edits of the effect branch, so readers of
                                                // myAudio are notified. The url stays empty, as it
                                                // does on row selection.
                                                myAudio.value = bm_Model_Data(id, category, url, title)
                                            }
                                        }
                                    }
                                },
                                isOnlyDownloadedItem = true,
                                bmMusicList = ArrayList(bm_download_details),
                            )

                        },
                        painter = painterResource(
                            if (isEffectClicked.value && currentPlayingIndex.intValue == i) {
                                // This row shows the downloading icon while its preview plays in
                                // effect mode.
                                R.drawable.downloading_
                            } else R.drawable.preview_icon
                        ),
                        contentDescription = "image"
                    )

                    // The bin appears only on rows that are not the selected, playing one. The
                    // selected row shows the play or pause image in its place.
                    Image(
                        modifier = Modifier
                            .padding(end = utils.size20.dp)
                            .noRippleClickable {
                                // The bin deletes this row's track: its entry in the downloaded
                                // list, its file and its database row.
                                val details = bm_download_details[i]
                                // The three deletions run in this order: the in-memory list, the
                                // file at local_path, then the database row by id.
                                // bm_download_details itself is not changed here, so the rows keep
                                // their indices until the caller passes a new list.
                                downloadedMusic.remove(details)
                                deleteDownloadedMusic(activity!!, mutableListOf(details.local_path))
                                // ViewModelProvider on the activity returns the activity-scoped
                                // BM_download_viewmodel, so every screen that obtains it from the
                                // same activity shares that instance. The cast throws
                                // ClassCastException if the activity is not a ViewModelStoreOwner.
                                ViewModelProvider(activity as ViewModelStoreOwner).get(BM_download_viewmodel::class.java).BM_download_delete(details.id)
                            },
                        painter = painterResource(R.drawable.binicon),
                        contentDescription = null,
                    )
                }
            }


        }

        // The info icon is utils.size32 square with a black rounded border of radius utils.size30.
        // Its tap only records the index and opens the dialog; it does not select or preview the
        // track.
        Image(
            modifier = Modifier
                .padding(
                    end = utils.size16.dp,
                    start = utils.size18.dp,
                    top = utils.size12.dp,
                    bottom = utils.size30.dp
                )
                .size(utils.size32.dp)
                .border(
                    width = 1.dp,
                    color = Color.Black,
                    shape = RoundedCornerShape(utils.size30.dp)
                )
                .noRippleClickable {
                    // Index and source are set before the dialog opens, because onCopyrightResult
                    // reads both.
                    clickedPosition.value = i
                    isDownloadedList = true
                    showCopyrightDialog = true
                }
        ,
            painter = painterResource(
                R.drawable.info_icon
            ),
            contentDescription = "image"
        )
    }
    // Each row holds its own dialog state, so only the clicked row shows a dialog.
    if (showCopyrightDialog) {
        AlertDialog(
            onDismissRequest = { onCopyrightResult(false) },
            confirmButton = {
                TextButton(onClick = { onCopyrightResult(true) }) { Text("Copyright") }
            },
            dismissButton = {
                TextButton(onClick = { onCopyrightResult(false) }) { Text("Cancel") }
            }
        )
    }
    // The last-row check uses downloadedMusic's size: a divider between rows, extra space after
    // the last one.
    if (i != downloadedMusic.size - 1) {
        // The divider is inset by utils.size7 on every side, so it is shorter than the row and
        // spaced away from the rows around it.
        Divider(
            modifier = Modifier
                .padding(vertical = utils.size7.dp)
                .padding(horizontal = utils.size7.dp),
            color = Color(0xFFE1E1E1),
            thickness = 1.dp
        )
    } else {
        // Vertical padding applies above and below, so this Spacer is twice utils.size30 tall.
        Spacer(modifier = Modifier.padding(vertical = utils.size30.dp))
    }
}
