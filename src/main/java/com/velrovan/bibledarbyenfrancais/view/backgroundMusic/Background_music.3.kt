package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

// Bottom bar shown while selecting downloaded songs: cancels the selection or deletes the selected songs.
@Composable
fun DeletePopupView(
    isTablet: Boolean,
    selectMusic: MutableList<String>,
    downloadedMusic: MutableList<BM_download_details>,
    delete_popup: MutableTransitionState<Boolean>,
    open_checkbox: MutableState<Boolean>,
) {
    // Scoped to the activity, so this is the same view model instance other screens of that
    // activity get; utils.activity must be set.
    val BM_vm = ViewModelProvider(utils.activity!!).get(BM_download_viewmodel::class.java)
    // Read once per composition, so the click handler compares against the value current when this
    // view was last composed.
    val selected_song_url =
        utils.sharedHelper.getString(utils.activity!!, "bm_music")
    val context = LocalContext.current

    // Bottom alignment in a full-size row pins the card to the bottom edge.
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
                // Cancel only resets the selection state; no song or record is removed.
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
                                // Clears the stored song and switches background music off, so no
                                // deleted file stays selected for playback.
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
                            // The popup and checkboxes are hidden before anything is removed; the
                            // removal below runs in the same click regardless.
                            delete_popup.targetState = false
                            open_checkbox.value = false
                            // Entries are matched by local_path, so selectMusic holds local file
                            // paths, the same kind of value stored under "bm_music" and compared
                            // against it above.
                            downloadedMusic.removeIf { selectMusic.contains(it.local_path) }
                            BM_vm.BM_download_deletebylist(selectMusic)
                            deleteDownloadedMusic(context, selectMusic)
                            // Clearing must come after both calls, since they take this same list;
                            // clearing earlier would pass them an empty list.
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
