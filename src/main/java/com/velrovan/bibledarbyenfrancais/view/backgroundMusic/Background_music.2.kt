package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * File-level state is shared by every row and every call of only_downloaded_item, and it outlives
 * the composition.
 */
private var bm_music_list: ArrayList<bm_Model_Data>? = ArrayList()
/**
 * Written by a row's bin icon together with the flag below: which row asked for a delete.
 */
private val onlyDownloadedItem_curruentClickedPosition: MutableState<Int> = mutableStateOf(0)
private val onlyDownloadedItem_callDeleteBibleOrDowonlaod: MutableState<Boolean> = mutableStateOf(false)
private val downloadedMusic = mutableStateListOf<BM_download_details>()


@Composable
fun only_downloaded_item(
    i: Int,
    bm_download_details: List<BM_download_details>,
    bmList: ArrayList<bm_Model_Data>,
    viewModel: BackgroundMusicViewModel,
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

    val clickedPosition = remember { mutableStateOf(0) }
    var isDownloadedList by remember { mutableStateOf(false) }
    var showCopyrightDialog by remember { mutableStateOf(false) }

    // Closes the copyright dialog and, when confirmed, opens the copyright page of the clicked music
    val onCopyrightResult: (Boolean) -> Unit = { confirmed ->
        when (confirmed) {
            true -> {
                showCopyrightDialog = false
                subscriptionLoading.value = false
                // isDownloadedList is set to true in the same click that opens the dialog, so the
                // downloadedMusic branch is the one taken. get() throws if downloadedMusic has no
                // entry at clickedPosition.
                val id = if (isDownloadedList) {
                    downloadedMusic[clickedPosition.value].id
                } else {
                    bm_music_list?.get(clickedPosition.value)?.id
                }
                // A null id still navigates, with the text "null" in the route.
                navController.navigate("${Screen.copyright_web_view.route}/$id")
            }

            false -> showCopyrightDialog = false
        }
    }

    Row(
        modifier = Modifier.fillMaxSize()
            .padding(start = utils.size16.dp, end = utils.size16.dp, bottom = if (i == bm_download_details.size - 1) utils.size60.dp else 0.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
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

            Image(
                modifier = Modifier.padding(end = utils.size15.dp),
                painter = painterResource(id = R.drawable.music_icon),
                contentDescription = null
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFE1E1E1),
                thickness = 1.dp
            )
            Row(
                modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically
            ) {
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
                    Image(
                        modifier = Modifier
                            .aspectRatio(if (isPause) 3f else 1f)
                            .height(utils.size32.dp)
                            .padding(end = 20.dp)
                            .clickable {
                                showToast_bible(
                                    activity,
                                    "Please go back to stop the music.", species.intValue
                                )
                            },
                        painter = painterResource(id = if (isPause) R.drawable.play_back_icon else R.drawable.m_pause),
                        contentDescription = null
                    )

                } else {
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
                                myAudio.value == bm_music_list?.getOrNull(i),
                                onDuplicateMusic = {
                                    when (species.intValue) {
                                        in 30..34 -> {
                                            // Only species 30..34 react to a duplicate. In effect
                                            // mode the fields of the current myAudio object are
                                            // overwritten in place. The MutableState keeps the
                                            // same object, so readers are not notified through it,
                                            // and nothing happens when myAudio is null.
                                            if (isEffectClicked.value) {
                                                bm_music_list?.get(i)?.let { music ->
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
                                                myAudio.value = bm_Model_Data(title, id, category, url)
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

                    Image(
                        modifier = Modifier
                            .padding(end = utils.size20.dp)
                            .noRippleClickable {
                                // The delete is only requested here, through the file-level flags.
                                // This row does not change either list.
                                onlyDownloadedItem_callDeleteBibleOrDowonlaod.value = true
                                onlyDownloadedItem_curruentClickedPosition.value = i
                            },
                        painter = painterResource(R.drawable.binicon),
                        contentDescription = null,
                    )
                }
            }


        }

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
        Divider(
            modifier = Modifier
                .padding(vertical = utils.size7.dp)
                .padding(horizontal = utils.size7.dp),
            color = Color(0xFFE1E1E1),
            thickness = 1.dp
        )
    } else {
        Spacer(modifier = Modifier.padding(vertical = utils.size30.dp))
    }
}

/**
 * Bar that reports whether selectedBM_details was added or removed, with Undo only in the added
 * case.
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
                // The label is the text between the first "_" and the next ".". For example,
                // "12_Peace.mp3" gives "Peace". Without an "_" the whole name is used, so
                // "Peace.mp3" also gives "Peace".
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

                if (currentclickedurl.value == selectedBM_details) {
                    Text(
                        text = "Undo",
                        modifier = Modifier.noRippleClickable {
                            // Clearing the url flips the message to "removed" and hides Undo on
                            // the next recomposition. The stored bm_music and BACKGROUND_MUSIC are
                            // reset too. utils.activity!! throws if it is null.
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
