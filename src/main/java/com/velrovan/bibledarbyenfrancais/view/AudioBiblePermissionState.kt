/*
 * Carries out the result of a storage permission check for downloading one chapter's audio. When
 * permission is granted, it either starts the download, with progress written into percentage, or
 * shows a toast, depending on connectivity and whether directory exists. When a custom rationale
 * is due, it sets openStoragePermission so the UI can show its own dialog. When permission is
 * missing, it launches the system request through permissionLauncher, and the launcher's
 * registrant handles the result.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import java.io.File

class AudioBiblePermissionState(
    private val mainActivity: MainActivity,
    private val directory: File,
    private val mainViewmodelobj:  mainviewmodel,
    private val online_url: String,
    private val name: String,
    private val percentage: MutableIntState,
    private val openStoragePermission: MutableState<Boolean>,
    override val permissionLauncher:  ManagedActivityResultLauncher<String, Boolean>

) : PermissionState {
    override fun permissionGranded() {
        System.out.println("Pemrission State Called permissionGranded")
        // Four cases. With a connection and no directory, the download starts. If the directory
        // exists, the already-downloaded toast shows whether or not there is a connection. With no
        // connection and no directory, the user is asked to check the connection.
        if (checkForInternet(mainActivity) && !directory.exists()){
            // Saves online_url as name under the selected voice's audio base path. Each progress
            // value is converted with toInt into percentage, and the completion callback does
            // nothing.
            downloadMp3FromUrl(online_url, name, mainViewmodelobj.getAudioBasePath(
                (mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info).multiple_audio_app_id
            ), { percentdifferent ->
                percentage.value = percentdifferent.toInt()
            }, {
            })
            // The Loading toast is shown once the download call returns.
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.Loading)
            )
        }else if (checkForInternet(mainActivity) && directory.exists()){
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.Audio_Already_Download)
            )
        }else if (!checkForInternet(mainActivity) && directory.exists()){
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.Audio_Already_Download)
            )
        }else{
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.Please_check_your_internet_Connection)
            )
        }
    }
    override fun showCustomPermission() {
        System.out.println("Pemrission State Called showCustomPermission")
        openStoragePermission.value = true
    }
    override fun permissionNotGranded(permission: String) {
        System.out.println("Pemrission State Called permissionNotGranded")
        // Hands the given permission string to the system request dialog.
        permissionLauncher.launch(permission)
    }
}
