/*
 * Toggles one notification in the shared selection list by the isSelected value captured at
 * construction, whether or not selection mode is on.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.snapshots.SnapshotStateList

class NotificationItemToggle(
    private val isSelected: Boolean,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val item: NotificationDetails,
) {
    operator fun invoke() {
        if (isSelected) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
    }
}
