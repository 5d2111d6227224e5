/*
 * Reloads the notification history from page one for a given flag. It raises both loading states,
 * resets currentPage to 1, starts NotificationHistoryListApiCall for the first page, records the
 * flag in OnFlagValue, restarts pagination and empties the selection. Its collaborators come in
 * through the constructor, so invoke() takes no arguments and can be called from any coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NotificationHistoryRefresh(
    private val viewModel: notification_History_viewmodel,
    private val scope: CoroutineScope,
    private val verseViewModels: Ref.ObjectRef<verse_viewModel>,
    private val bookViewModel: Ref.ObjectRef<BibleViewModel>,
    private val mainActivity: MainActivity,
    private val flag: Int,
    private val selectedItems: SnapshotStateList<NotificationDetails>,
    private val onTabLoader: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        onTabLoader.value = true
        isLoading.value = true
        currentPage.value = 1

        // Reload the first page, then clear both loaders when the call finishes
        if (onTabLoader.value) {
            // Both view models are read from their ObjectRef holders at call time, so whatever
            // instance each holder has then is used, and the flag is passed as a string.
            NotificationHistoryListApiCall(
                viewModel,
                scope,
                {
                    onTabLoader.value = false
                    isLoading.value = false
                },
                verseViewModels.element,
                bookViewModel.element,
                flag.toString(),
                mainActivity
            )
        }

        OnFlagValue = flag
        restartPagination()
        // The selection is cleared here, so items picked in the list before the reload are not
        // kept.
        selectedItems.clear()
    }
}
