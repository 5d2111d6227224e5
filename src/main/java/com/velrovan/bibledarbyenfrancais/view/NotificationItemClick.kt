/*
 * Handles a tap on a notification row. In selection mode the tap adds or removes the item in the
 * shared selection list. Otherwise a coroutine marks an unread item as read, by calling
 * updateToRead and then ReadNotification on the IO dispatcher, and after that opens the detail
 * view by setting notificationDetailsShow to true with the item.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationItemClick(
    private val isSelected: Boolean,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val item: NotificationDetails,
    private val scope: CoroutineScope,
    private val isInSelectionMode: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val viewModel: notification_History_viewmodel,
    private val notificationDetailsShow: MutableState<Pair<Boolean, NotificationDetails>>,
) {
    operator fun invoke() {
        when {
            isInSelectionMode.value -> {
                // isSelected is fixed when this object is built, so it reflects the selection at
                // composition rather than at the moment of the tap.
                if (isSelected) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
            }

            else -> {
                scope.launch {
                    // Mark an unread notification as read before opening it
                    if (item.is_read == 0) {
                        val currentNotification = item
                        val updatedNotification = item.copy(is_read = 1)

                        // withContext suspends the launched coroutine until both calls return, so
                        // the detail view opens only after the read update, while an item whose
                        // is_read is not 0 opens at once.
                        withContext(Dispatchers.IO) {
                            com.velrovan.bibledarbyenfrancais.view.updateToRead(
                                currentNotification,
                                updatedNotification
                            )
                            ReadNotification(
                                mainActivity,
                                item.n_id,
                                viewModel,
                            )
                        }
                    }

                    // Open detail
                    notificationDetailsShow.value = Pair(true, item)
                }
            }

        }
    }
}
