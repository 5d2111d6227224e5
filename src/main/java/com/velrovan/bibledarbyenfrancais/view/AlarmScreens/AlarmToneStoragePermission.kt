/*
 * Maps storage permission outcomes for alarm tone downloads. Granted runs the download callback,
 * the custom-explanation case raises the dialog flag, and not granted launches the system request
 * for the named permission.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState

class AlarmToneStoragePermission(private val downloadMusic: ()->Unit, private val openStoragePermission: MutableState<Boolean>, override val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>) :
    PermissionState {
    override fun permissionGranded() {
        downloadMusic()
    }

    override fun showCustomPermission() {
        openStoragePermission.value = true
    }

    override fun permissionNotGranded(permission: String) {
        permissionLauncher.launch(permission)
    }

}
