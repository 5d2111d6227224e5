package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * A zero-argument callback that passes its captured values unchanged to massReadingLambda16 each
 * time it runs.
 */
class MassReadingLambda16(
    private val list: List<*>,
    private val index: Int,
    private val offset: Int,
    private val activity: MainActivity,
    private val state: MutableState<*>,
    private val controller: NavHostController,
    private val s:String,
) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        navigateToMassQuote(list as List<Any>, index, offset, activity, state as MutableState<Boolean>, controller,s)
    }
}
