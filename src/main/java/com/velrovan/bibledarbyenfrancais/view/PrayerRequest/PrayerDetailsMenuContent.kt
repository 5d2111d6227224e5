/*
 * Fills the dropdown menu for one prayer post with share, report, edit and delete entries. Which
 * entries appear depends on comparing the logged-in user id with the post's author id. Each entry
 * closes the menu through dropopen. Most entries then signal the parent by flipping shared state,
 * such as a transition target or an alert flag, instead of acting directly.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.PrayerDetailsMenuContent(
    logged_user_id: String,
    user_id: String,
    scope: CoroutineScope,
    report: MutableTransitionState<Boolean>,
    mainActivity: MainActivity,
    OnClickHandleAuthUser: (() -> Unit) -> Unit,
    edit_status: Int,
    update: MutableTransitionState<Boolean>,
    deletealert: MutableState<Boolean>,
    dropopen: MutableState<Boolean>,
    shareItem: @Composable RowScope.() -> Unit,
    reportItem: @Composable RowScope.() -> Unit,
    editItem: @Composable RowScope.() -> Unit,
    deleteItem: @Composable RowScope.() -> Unit
) {
    // Share raises the global customShare transition and stores the message text in the shared
    // contenttest variable for later use.
    DropdownMenuItem(onClick = {
        dropopen.value = false
        customShare.targetState = true
        contenttest =
            "Post the endless prayer while read the bible for download the app click the below link \n"
    }, content = shareItem)
    // Only other users' posts can be reported
    if (logged_user_id != user_id) {
        // The report action is passed as a lambda to OnClickHandleAuthUser, which decides whether
        // it runs. Once it runs, it starts a coroutine in the given scope.
        DropdownMenuItem(onClick = {
            OnClickHandleAuthUser {
                scope.launch {
                    dropopen.value = false
                    val isflag = reportlist
                    // The report panel opens only when the top-level reportlist has entries. When
                    // it is null or empty, a toast is shown instead and report.targetState stays
                    // unchanged.
                    if (!isflag.isNullOrEmpty()) {
                        report.targetState = true
                    } else {
                        utils.ToastMessage(
                            mainActivity,
                            "Somethings went wrong"
                        )
                    }
                }
            }
        }, content = reportItem)
    }
    // The owner of the post may edit or delete it
    if (logged_user_id == user_id) {
        // Edit is offered only when edit_status is 0. With any other value, the owner sees just
        // share and delete.
        if (edit_status == 0) {
            DropdownMenuItem(onClick = {
                dropopen.value = false
                update.targetState = true
            }, content = editItem)
        }
        // This entry deletes nothing itself; it only sets deletealert to true.
        DropdownMenuItem(onClick = {
            dropopen.value = false
            deletealert.value = true
        }, content = deleteItem)
    }
}
