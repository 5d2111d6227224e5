/*
 * Works in two steps. rememberPermissionStateController runs during composition and builds the
 * launcher that shows the system permission dialog, handing the granted flag to onResult. On each
 * tap, permissionManagerClickEvent picks exactly one PermissionState callback, and the default for
 * the not-granted case launches that launcher.
 */
package com.velrovan.bibledarbyenfrancais.commonUI

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

// Checks one runtime permission when the user taps and tells the PermissionState what to do.
class PermissionController(private val permission: String, private val activity: Activity) {

    @Composable
    fun rememberPermissionStateController(onResult: (Boolean) -> Unit): ManagedActivityResultLauncher<String, Boolean> =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)

    fun permissionManagerClickEvent(state: PermissionState) {
        when {
            // Granted is checked first, so a user who already allowed the permission never sees a
            // dialog.
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
                state.permissionGranded()
            // This is true after an earlier denial. It is false both on a first request and after
            // a permanent denial, so both of those cases fall through to else.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
                state.showCustomPermission()
            else -> state.permissionNotGranded(permission)
        }
    }
}
