/*
 * Renders one row of a lazy list of Bible editions, for the item at the given index. The row
 * builds its own Compose state: a selection flag, a loading flag that survives recreation, and a
 * progress value. It passes that same state to the storage-permission callback and to the download
 * click handler. A permission grant or a button press therefore changes exactly what BibleItems
 * draws. The cencelbutton, dataListvalue and openStoragePermission states belong to the caller and
 * are shared by every row.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import kotlin.jvm.internal.Ref

class BibleListItemContent(
    private val items: List<BibleApp_StoreData>,
    private val mainActivity: MainActivity,
    private val permission: String,
    private val theme: Color,
    private val isDark: Boolean,
    private val cencelbutton: MutableState<Boolean>,
    private val dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>,
    private val openStoragePermission: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope, index: Int
    ) {
        val item = items[index]
        // The selection starts out true when tempList already holds an entry with this item's
        // category id. The block runs only on the first composition of this slot, so later changes
        // to tempList are not re-read here. Only the handlers that receive isSelected change it
        // afterwards.
        val isSelected = remember {
            mutableStateOf(tempList.any { it.categoryid == item.bibleCategoryId })
        }
        // Saveable, so an active download keeps showing as loading after the activity is
        // recreated.
        val isLoading = rememberSaveable(init = IsLoadingInitializer)
        // shared by reference with the permission callback
        val progressPercentage = Ref.ObjectRef<MutableState<Int>>()
        // The holder is filled before the callback and click handler are built. They read element
        // when they run, which gives them the same saveable state shown in the row.
        progressPercentage.element =
            rememberSaveable(init = ProgressPercentageInitializer(mainActivity, item))
        // The callback receives the grant result once a permission request launched through this
        // state finishes.
        val storagePermissionState =
            rememberPermissionState(
                permission,
                StoragePermissionStateCallback(
                    mainActivity,
                    item,
                    isLoading,
                    progressPercentage,
                    cencelbutton,
                    item,
                    dataListvalue,
                    isSelected
                )
            )
        // Reading isSelected.value and passing the progress state here subscribes the row, so
        // writes from the callbacks recompose it.
        BibleItems(
            item = item,
            theme = theme,
            isDark = isDark,
            progressButtonClick = BibleListViewDownloadClick(
                storagePermissionState,
                openStoragePermission,
                mainActivity,
                item,
                isLoading,
                progressPercentage,
                cencelbutton,
                item,
                dataListvalue,
                isSelected
            ),
            progressPercentage = progressPercentage.element,
            isSelected = isSelected.value,
            isLoading = isLoading,
            mainActivity = mainActivity,
            modifier = Modifier
        )
    }
}
