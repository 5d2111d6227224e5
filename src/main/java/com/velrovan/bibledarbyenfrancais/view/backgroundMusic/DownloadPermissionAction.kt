/*
 * Runs the download flow for one music item once a click passes through permissionController,
 * which picks which callback runs. On grant, a download starts only if downloadingStatus tracks no
 * other download. When the download succeeds and cancelDelegate was not set in the meantime, a
 * record is added to the in-memory downloadedMusic list and inserted through the view model. A
 * request to show a custom explanation sets alert, and a missing permission is requested again
 * through the launcher.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import java.io.File

internal class DownloadPermissionAction(
    private val permissionController: PermissionController,
    private val downloadingStatus: SnapshotStateMap<String, Boolean>,
    private val details: bm_Model_Data,
    private val context: Context,
    private val cancelDelegate: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val alert: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : () -> Unit {
    override fun invoke() {
        permissionController.permissionManagerClickEvent(
            object : PermissionState {
                override fun permissionGranded() {
                    // Any entry in downloadingStatus blocks a new download, so only one runs at a
                    // time; the map is cleared on success, which reopens this gate.
                    if (downloadingStatus.size < 1) {
                        // Resetting the cancel flag before starting means a cancel left over from
                        // an earlier download cannot drop this one's result.
                        cancelDelegate.value = false
                        downloadingStatus[details.music_url] = true
                        // The base name is the id, an underscore, then the music name with its
                        // underscores removed; for example, id 7 and "morning_hymn" give
                        // "7_morninghymn".
                        downloadMusic(
                            context,
                            details.music_url,
                            "${details.id}_${details.music_name.replace("_", "")}"
                        ) { success ->
                            if (success && !cancelDelegate.value) {
                                // Must be the same base name given to downloadMusic plus ".mp3",
                                // so the existence check below finds the saved file.
                                val fileName =
                                    "${details.id}_${
                                        details.music_name.replace(
                                            "_",
                                            ""
                                        )
                                    }.mp3"
                                // Resolved in the app's external music directory; the record is
                                // kept only if this file actually exists.
                                val savedFile = File(
                                    mainActivity
                                        .getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                                    fileName
                                )
                                downloadingStatus[details.music_url] = false
                                downloadingStatus.clear()
                                // The leading 0 fills the record's first field by position;
                                // local_path holds only the file name, not the full path.
                                val newDetail = BM_download_details(
                                    0,
                                    id = details.id,
                                    language_id = details.language_id,
                                    musicDuration = details.musicDuration,
                                    music_name = details.music_name,
                                    music_thumbimage = details.music_thumbimage,
                                    music_url = details.music_url,
                                    local_path = fileName,
                                    music_author = details.music_author
                                )

                                // Skips a record already in downloadedMusic by equality, so the
                                // same download is not inserted into the database twice.
                                if (!downloadedMusic.contains(newDetail) && savedFile.exists()) {
                                    downloadedMusic.add(newDetail)
                                    bMDownloadDetailsVm.BM_download_insert(newDetail)
                                }

                            }
                        }
                    }

                }

                override fun showCustomPermission() {
                    alert.value = true
                }

                // Forwards the denied permission name to the launcher so the system asks again.
                override fun permissionNotGranded(permission: String) {
                    permissionLauncher!!.launch(permission)
                }

            }
        )
    }
}
