/*
 * Maps the three PermissionState callbacks onto screen actions. A granted permission navigates to
 * the only_downloaded_item route. The custom-permission case sets the alert state to true. A
 * permission that is not granted is requested through the supplied launcher.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.navigation.Screen

// Top-level class implementing PermissionState
class BackgroundMusicPermissionState(
    private val navController: NavHostController,
    private val alert: androidx.compose.runtime.MutableState<Boolean>,
    override val permissionLauncher: androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {

    override fun permissionGranded() {
        navController.navigate(Screen.only_downloaded_item.route)
    }

    override fun showCustomPermission() {
        alert.value = true
    }

    override fun permissionNotGranded(permission: String) {
        permissionLauncher.launch(permission)
    }
}
