/*
 * Wraps navigateToFirstMassQuote as a no-argument callback that keeps its arguments.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * A zero-argument callback that passes its captured values to navigateToFirstMassQuote on every call.
 */
class NavigateToFirstMassQuoteAction(
    private val list: List<*>,
    private val activity: MainActivity,
    private val state: MutableState<*>,
    private val controller: NavHostController,
    private val searchQuery: String,
) : Function0<Unit> {
    override fun invoke() {
        // Both casts are unchecked, so wrong element types or state value types only surface
        // inside navigateToFirstMassQuote.
        @Suppress("UNCHECKED_CAST")
        navigateToFirstMassQuote(list as List<Any>, activity, state as MutableState<Boolean>, controller,searchQuery)
    }
}
