/*
 * Handles a long press on a notification row. In selection mode it toggles the item as a tap does.
 * Otherwise it turns selection mode on and selects the pressed item first.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class NotificationItemLongClick(
    private val isSelected: Boolean,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val item: NotificationDetails,
    private val isInSelectionMode: MutableState<Boolean>,
) {
    operator fun invoke() {
        when {
            isInSelectionMode.value -> {
                if (isSelected) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
            }

            else -> {
                isInSelectionMode.value = true
                selectedItems.add(item)
            }
        }
    }
}
