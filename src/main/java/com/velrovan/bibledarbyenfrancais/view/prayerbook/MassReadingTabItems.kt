package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Adapts the captured arguments into a LazyListScope receiver lambda. Every invocation forwards
 * them unchanged, along with the scope it is given, to massReadingTabItems.
 */
class MassReadingTabItems(
    private val first: List<*>,
    private val second: List<*>,
    private val third: List<*>,
    private val fourth: List<*>,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val activity: MainActivity,
    private val state1: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        massReadingTabItems(first, second, third, fourth, scope, state, activity, state1, lazyListScope)
    }
}
