package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.restartGroup
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

/**
 * Holds one item's arguments so its BibleItems row can be composed again with the same inputs
 * and a new Composer.
 */
class BibleItemsRestart(
    private val item: BibleApp_StoreData,
    private val theme: Long,
    private val isSelected: Boolean,
    private val progressButtonClick: () -> Unit,
    private val progressPercentage: MutableState<Int>,
    private val flag: Boolean,
    private val isLoading: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // Composes the row again with the stored changed mask; the incoming Int is not needed.
        return restartGroup(c, changed) {
            BibleItems(item, Color(theme.toULong()), isSelected, progressButtonClick, progressPercentage, flag, isLoading, mainActivity, modifier)
        }
    }
}

