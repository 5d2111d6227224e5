/*
 * Packages one store item's display values as a composable lambda. The fourteen captured values,
 * ending with changedFlags and defaultFlags, go in declaration order to bibleListScreenAction13,
 * followed by the composer and changed values received at call time.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

/**
 * isSelected is nullable here, unlike the String state used by BibleStoreItemContent. Callers must
 * pass a MutableState<String?>.
 */
internal class BibleListScreenAction13(
    private val item: BibleApp_StoreData,
    private val color: Long,
    private val mainActivity: MainActivity,
    private val isSelected: MutableState<String?>,
    private val isDownloading: Boolean,
    private val openStoragePermission: MutableState<Boolean>,
    private val listOfVerses: ArrayList<BibleApp_StoreData>,
    private val dataListValue: MutableState<MutableList<BibleApp_StoreData>>,
    private val modifier: Modifier,
    private val searchText: String,
    private val hasUpdate: Boolean,
    private val biblename: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The mutable states and listOfVerses are handed over as the same instances, so selection,
     * permission-dialog and list changes made by the callee are visible to the creator. color is a
     * raw Long, and dataListValue holds a MutableList.
     */
    override fun invoke(composer: Composer, changed: Int) {
        bibleListScreenAction13(
            item,
            color,
            mainActivity,
            isSelected,
            isDownloading,
            openStoragePermission,
            listOfVerses,
            dataListValue,
            modifier,
            searchText,
            hasUpdate,
            biblename,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}
