/*
 * Packs the arguments for a Bible list into one object that can serve as LazyListScope content.
 * Invoking it forwards every captured value, with the received scope last, to
 * bibleListLazyColumnContent. The MutableState fields are passed through as the same objects, so
 * their changes reach the built list.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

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
     * The scope is supplied by whoever runs this content, and the list items are added to that
     * scope.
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
