package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

/**
 * Holds one item's arguments so bibleItemsRestartGroup can be invoked again with the same inputs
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
        // Both the stored changed mask and the incoming Int are forwarded as they are.
        return bibleItemsRestartGroup(item, theme, isSelected, progressButtonClick, progressPercentage, flag, isLoading, mainActivity, modifier, changed, c, i)
    }
}

// Draws the Bible row again (BibleItems) when its restart group is called with a new Composer.
private fun bibleItemsRestartGroup(
    item: BibleApp_StoreData,
    theme: Long,
    isDark: Boolean,
    progressButtonClick: () -> Unit,
    progressPercentage: MutableState<Int>,
    isSelected: Boolean,
    isLoading: MutableState<Boolean>,
    mainActivity: MainActivity,
    modifier: Modifier,
    changed: Int,
    c: Composer,
    i: Int
) {
    val row: @Composable () -> Unit = {
        BibleItems(item, Color(theme.toULong()), isDark, progressButtonClick, progressPercentage, isSelected, isLoading, mainActivity, modifier)
    }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(c, changed or 1)
}
