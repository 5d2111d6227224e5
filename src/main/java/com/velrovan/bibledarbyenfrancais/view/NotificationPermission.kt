/*
 * Requests the notification permission once and, when it is granted, checks that exact alarms may
 * be scheduled before calling setNotificationTime. NotificationPermissionEffect sets the flow's
 * showAlarmPopup flag through onMissing when notifications are allowed but exact alarms are not.
 * The flag shows a dialog built by alarmPermission. Both of its callbacks hide the dialog and
 * reset notificationPopupState, and the second also opens the system settings screen for exact
 * alarms.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.setNotificationTime
import com.velrovan.bibledarbyenfrancais.view.home.AutoPopupStates
import com.velrovan.bibledarbyenfrancais.view.home.autoPopupShow
import com.velrovan.bibledarbyenfrancais.view.home.notificationPopupState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionFlow(mainActivity: MainActivity) {
    var showAlarmPopup by remember { mutableStateOf(false) }

    NotificationPermissionEffect(
        onMissing = { showAlarmPopup = true },
        activity = mainActivity,
    )

    if (showAlarmPopup) {
        // onDismissRequest does nothing, so pressing back or tapping outside leaves the dialog
        // open and only the two alarmPermission callbacks close it.
        AlertDialog(
            onDismissRequest = { /* do nothing */ },
            buttons = {
                val pColor = Color(
                    android.graphics.Color.parseColor(
                        if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty())
                            "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                    )
                )

                alarmPermission({
                    if (autoPopupShow == AutoPopupStates.DAILY_VERSE) {
                    }
                    showAlarmPopup = false
                    notificationPopupState = Pair(false, false)
                }, {
                    notificationPopupState = Pair(false, false)
                    if (autoPopupShow == AutoPopupStates.DAILY_VERSE) {
                    }
                    showAlarmPopup = false
                    // The package: URI points the settings screen at this app's own exact alarm
                    // switch.
                    mainActivity.startActivity(
                        Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:" + mainActivity.packageName)
                        )
                    )
                }, themColor = pColor, activity = mainActivity, modifier = Modifier)
            }
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NotificationPermissionEffect(
    onMissing: () -> Unit,
    activity: MainActivity,
) {
    // Compose previews have no real permission system, so nothing is requested or scheduled there.
    if (LocalInspectionMode.current) return

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices schedule at
    // once and also skip the exact alarm check.
    if (Build.VERSION.SDK_INT < 33) {
        setNotificationTime(activity)
        return
    }

    val notificationCallback = remember(activity, onMissing) {
        { granted: Boolean ->
            if (granted) {
                // Granted notifications alone are not enough: without exact alarm access the
                // dialog is shown and nothing is scheduled yet.
                if (!canExactAlarmsBeScheduled(activity)) {
                    onMissing()
                } else {
                    setNotificationTime(activity)
                    notificationPopupState = Pair(false, false)
                }
            } else {
                notificationPopupState = Pair(false, false)
            }
            // Makes the lambda's type (Boolean) -> Unit, matching the result callback
            // rememberPermissionState expects.
            Unit
        }
    }

    val notificationPermissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS,
        notificationCallback,
    )

    // Keyed on the permission state object, so it runs when that object is created, not on every
    // recomposition. If the permission is already granted or a rationale is due, nothing is
    // launched here.
    LaunchedEffect(notificationPermissionState) {
        val status = notificationPermissionState.status
        if (status is PermissionStatus.Denied && !status.shouldShowRationale) {
            notificationPopupState = Pair(true, true)
            notificationPermissionState.launchPermissionRequest()
        }
    }
}
