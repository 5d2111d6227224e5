/*
 * Renders one notification-history row for a lazy list. For a given index it reads the entry from
 * the shared items list, derives its display fields and selection state, and passes them to
 * NotificationCard. Each row builds and remembers two click handlers: one for acting on the
 * notification and one for toggling selection. Both work on the caller's selectedItems list and
 * isInSelectionMode state, so a change made through either one is seen by every row.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel

import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor takes every row-wide dependency once, so a single instance can serve each index
 * the list asks for.
 */
class NotificationHistoryItemContent(
    private val items: List<Any?>,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val dateFormat: SimpleDateFormat,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val notificationHistoryViewModel: notification_History_viewmodel,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val isInSelectionMode: MutableState<Boolean>,
    private val notificationDetailsShow: MutableState<Boolean>,
    private val darkModeBackgroundTopAppBar: Long
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every element is assumed to be a NotificationDetails; any other type fails this cast
        // when its row is composed.
        val response = items[index] as NotificationDetails

        // Selection is checked by equality against the shared snapshot list. Reading that list
        // here also makes the row recompose when the list changes.
        val isSelected = selectedItems.contains(response)

        val n_image_url = response.n_image
        val n_title = response.n_title
        val n_text = response.n_text
        val postTime = response.PostTime
        val date_date = dateFormat.format(response.created_at)
        val isRead = response.is_read

        // The handler is keyed on isSelected so it captures the current selection. The shared list
        // and MutableState fields stay the same objects across recompositions, so they need no
        // key.
        val onNotificationClick = remember(isSelected, response, scope, mainActivity, notificationHistoryViewModel) {
            NotificationHistoryItemClick(
                isSelected = isSelected,
                selectedItems = selectedItems,
                response = response,
                scope = scope,
                isInSelectionMode = isInSelectionMode,
                mainActivity = mainActivity,
                notificationHistoryViewModel = notificationHistoryViewModel,
                notificationDetailsShow = notificationDetailsShow
            )
        }

        val onItemClick = remember(isSelected, response) {
            NotificationHistorySelectionToggle(
                isSelected = isSelected,
                selectedItems = selectedItems,
                response = response,
                isInSelectionMode = isInSelectionMode
            )
        }

        NotificationCard(
            N_image_url = n_image_url,
            N_Title = n_title,
            N_Text = n_text,
            PostTime = postTime,
            onNotificationClick = onNotificationClick,
            created_at = date_date,
            isRead = isRead,
            onItemClick = onItemClick,
            defaultImage = NotificationCardContent(
                isSelected = isSelected,
                response = response,
                isDark = isDark,
                darkModeBackgroundTopAppBar = darkModeBackgroundTopAppBar,
                isInSelectionMode = isInSelectionMode,
                selectedItems = selectedItems
            ),
            isDark = isDark,
            isTab = isTab
        )
    }
}
