package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

/**
 * Wraps the list state and flags in a single function value so it can be passed to a lazy column
 * as its content.
 */
class BibleListColumnContent(
    private val dataListValue: MutableState<ArrayList<BibleApp_StoreData>>,
    private val mainActivity: MainActivity,
    private val label: String,
    private val theme: Long,
    private val isSelected: Boolean,
    private val isLoading: MutableState<Boolean>,
    private val progressPercentage: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    /**
     * Forwards every captured value unchanged, in constructor order, with the receiving
     * LazyListScope last.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        bibleListLazyColumnContent(
            dataListValue,
            mainActivity,
            label,
            theme,
            isSelected,
            isLoading,
            progressPercentage,
            lazyListScope
        )
    }
}

// One BibleItems row for each stored Bible. No download action comes with this list, so the
// row's button does nothing here.
private fun bibleListLazyColumnContent(
    dataListValue: MutableState<ArrayList<BibleApp_StoreData>>,
    mainActivity: MainActivity,
    label: String,
    theme: Long,
    isSelected: Boolean,
    isLoading: MutableState<Boolean>,
    progressPercentage: MutableState<Int>,
    lazyListScope: LazyListScope
) {
    lazyListScope.items(dataListValue.value.size) { index ->
        BibleItems(
            dataListValue.value[index], Color(theme.toULong()), isSelected, {}, progressPercentage,
            isSelected, isLoading, mainActivity, Modifier
        )
    }
}
