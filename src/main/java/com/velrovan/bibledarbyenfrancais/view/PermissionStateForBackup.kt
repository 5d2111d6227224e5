/*
 * Implements PermissionState for export. When permission is granted, it builds a file name and
 * starts the launcher with it. When permission is missing, it either requests the permission or
 * opens the custom permission popup and closes the current one.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import java.util.Calendar

class PermissionStateForBackup(
    private val mainActivity: MainActivity,
    private val backupLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val customPermissionStateHandle: (PopUpOpenCloseEvent) -> Unit,
    private val onClosePopup: () -> Unit,
    private val permissionState: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {

    override fun permissionGranded() {
        // The regex keeps only ASCII letters, digits and spaces of the app name.
        val headerString =
            mainActivity.resources.getString(R.string.app_name)
                .replace(regex = "[^A-Za-z0-9 ]".toRegex(), replacement = "")

        // Spaces are removed and "_", the current epoch milliseconds and ".csv" are appended. For
        // example, "My App 2!" becomes "MyApp2_<millis>.csv", which gives each export its own
        // name.
        val newFileName =
            headerString.replace(oldValue = " ", newValue = "").trim()
                .toString() + "_" +
                    Calendar.getInstance()
                        .timeInMillis.toString() + ".csv"
        // This value is set before the launcher starts.
        utils.screenBackCondition = "SplashScreen"
        backupLauncher.launch(newFileName)
    }

    override fun showCustomPermission() {
        // The custom popup opens before the current popup is closed.
        customPermissionStateHandle(PopUpOpenCloseEvent.OPEN)
        onClosePopup()
    }

    override fun permissionNotGranded(permission: String) {
        permissionState.launch(permission)
    }

}
