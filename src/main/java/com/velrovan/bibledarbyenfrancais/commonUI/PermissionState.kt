package com.velrovan.bibledarbyenfrancais.commonUI

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * What PermissionController does after a click: run the action, explain why the permission is
 * needed, or ask for it. The default actions use the three values, for callers that only give those.
 */
interface PermissionState {
    val fileNotExistbutNetworkPresent: (() -> Unit)? get() = null
    val showRationaleDilog: MutableState<Boolean>? get() = null
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>? get() = null

    fun permissionGranded() {
        fileNotExistbutNetworkPresent?.invoke()
    }

    fun showCustomPermission() {
        showRationaleDilog?.value = true
    }

    fun permissionNotGranded(permission: String) {
        permissionLauncher?.launch(permission)
    }
}
