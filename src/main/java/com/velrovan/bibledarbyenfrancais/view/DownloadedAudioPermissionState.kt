/*
 * Implements PermissionState for reading downloaded audio. A check writes its result to a Boolean
 * state shared with the caller. The custom-permission path only raises an alert flag. The
 * not-granted path passes the given permission string to the activity-result launcher, and this
 * class never reads that launcher's result.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState

class DownloadedAudioPermissionState(
    private val mainActivity: MainActivity,
    private val isPermissionGranded: MutableState<Boolean>,
    private val alert: MutableState<Boolean>,
    override val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {
    /**
     * From API 33 this checks READ_MEDIA_AUDIO, earlier READ_EXTERNAL_STORAGE; it only records
     * the result and never requests.
     */
    override fun permissionGranded() {
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        // false is written as well, so a permission revoked since the last check resets an earlier
        // true.
        isPermissionGranded.value = permission
    }

    override fun showCustomPermission() {
        // Only the flag is set here; showing and dismissing the dialog are left to whatever
        // observes alert.
        alert.value = true
    }

    override fun permissionNotGranded(permission: String) {
        // The string is launched as given. The caller must pass READ_MEDIA_AUDIO or
        // READ_EXTERNAL_STORAGE to match the check for the device's API level.
        permissionLauncher.launch(
            permission
        )
    }

}
