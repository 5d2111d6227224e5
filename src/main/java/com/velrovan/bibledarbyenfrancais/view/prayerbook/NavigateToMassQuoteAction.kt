package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * A zero-argument callback that passes its captured values unchanged to navigateToMassQuote each
 * time it runs.
 */
class NavigateToMassQuoteAction(
    private val list: List<*>,
    private val index: Int,
    private val offset: Int,
    private val activity: MainActivity,
    private val state: MutableState<*>,
    private val controller: NavHostController,
    private val searchQuery:String,
) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        navigateToMassQuote(list as List<Any>, index, offset, activity, state as MutableState<Boolean>, controller,searchQuery)
    }
}
