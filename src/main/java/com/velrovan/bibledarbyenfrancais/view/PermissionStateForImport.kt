/*
 * Implements PermissionState for import. When permission is granted, it runs the supplied
 * launchImport callback. Otherwise it requests the permission, or it opens the custom permission
 * popup and closes the current one.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.compose.ManagedActivityResultLauncher
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent

class PermissionStateForImport(
    private val launchImport: () -> Unit,
    private val customPermissionStateHandle: (PopUpOpenCloseEvent) -> Unit,
    private val onClosePopup: () -> Unit,
    private val permissionState: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {

    override fun permissionGranded() {
        launchImport()
    }

    override fun showCustomPermission() {
        customPermissionStateHandle(PopUpOpenCloseEvent.OPEN)
        onClosePopup()
    }

    /**
     * The permission string goes unchanged to the launcher, and the launcher's Boolean result is
     * handled by the callback it was registered with.
     */
    override fun permissionNotGranded(permission: String) {
        permissionState.launch(permission)
    }
}
