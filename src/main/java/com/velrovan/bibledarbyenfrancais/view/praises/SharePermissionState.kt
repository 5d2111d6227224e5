/*
 * Connects the PermissionState callbacks to the share screen. A granted permission starts the
 * image download, the custom-permission case raises the alert flag, and a missing permission is
 * requested through the launcher.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import kotlinx.coroutines.Job

class SharePermissionState(
    private val downloadImage: () -> Job,
    private val alert: MutableState<Boolean>,
    override val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {
    override fun permissionGranded() {
        // The returned Job is not kept.
        downloadImage()
    }

    override fun showCustomPermission() {
        alert.value = true
    }

    override fun permissionNotGranded(permission: String) {
        // The permission string is launched exactly as the caller gave it.
        permissionLauncher.launch(permission)
    }
}
