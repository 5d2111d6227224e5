/*
 * Connects the image download to the PermissionState callbacks: a granted permission starts
 * downloadImage, the custom rationale case sets alert to true, and a missing permission is
 * requested through the launcher with the given permission string.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import kotlinx.coroutines.Job

class PermissionCallbacks(
    private val downloadImage: () -> Job,
    private val alert: MutableState<Boolean>,
    override val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {
    override fun permissionGranded() {
        downloadImage()
    }

    override fun showCustomPermission() {
        alert.value = true

    }

    override fun permissionNotGranded(permission: String) {
        permissionLauncher.launch(permission)
    }
}
