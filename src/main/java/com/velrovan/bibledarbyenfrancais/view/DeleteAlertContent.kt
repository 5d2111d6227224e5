/*
 * Shows a delete confirmation for one downloaded audio file held in a shared state. On confirm it
 * stops or redirects playback before removing the file. In every case the state is cleared
 * afterwards, and that is what makes the caller stop showing the dialog.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibledarbyenfrancais.DownloadFileData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import java.io.File

class DeleteAlertContent(
    private val mainviewmodelObj: mainviewmodel,
    private  val activeVoices: List<DownloadFileData>,
    private val mainActivity: MainActivity,
    private val deleteSingleFileDelegate: MutableState<Pair<File,Int>?>,
) {

    @Composable
    operator fun invoke() {
        // Dismissing only clears the shared state, so nothing is deleted.
        deletAlertView(onDismiss = { deleteSingleFileDelegate.value = null }
        ) {
            try {
                // The Pair holds the file to delete and an Int flag. A null value means no
                // deletion is pending, so confirming does nothing except clear it.
                deleteSingleFileDelegate.value?.let { deleteData ->
                    utils.exoPlayer?.seekTo(0)
                    utils.exoPlayer?.pause() // Pause the player if it's currently playing

                    if (deleteData.second == 1) {
                        // Close the player list, clear the selection, stop playback and delete the file
                        audioplayerLibraryList.targetState = false
                        mainviewmodelObj.offlineFileSelect = null
                        utils.exoPlayer?.stop()
                        deleteData.first.delete()
                    } else {
                        // A random other file from activeVoices is loaded into the player before
                        // this file is deleted. If no other file exists, random() throws, the
                        // catch shows a toast and the file is kept.
                        val filteredVoices = activeVoices.filter { downloadFileData ->
                            downloadFileData.filePath != deleteData.first
                        }
                        mainviewmodelObj.offlineFileSelect = filteredVoices.random()
                        val fileToPlay = mainviewmodelObj.offlineFileSelect?.filePath?.absolutePath

                        val mediaItem = MediaItem.fromUri(Uri.parse(fileToPlay))
                        utils.exoPlayer?.setMediaItem(mediaItem)
                        utils.exoPlayer?.prepare()
                        deleteData.first.delete()
                    }
                }

            } catch (e: Exception) {
                utils.ToastMessage(
                    mainActivity,
                    mainActivity.resources.getString(R.string.something_went_wrong)
                )
            }
            // This sits outside the try, so the dialog closes on success and on failure alike.
            deleteSingleFileDelegate.value = null
        }

    }
}
