/*
 * Waits half a second, then passes an empty string to the view model's setCommonpopupvariable.
 * That call runs back on the caller's context once withContext returns.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun resetPopupAfterDelay(viewmodel:homeViewmodel) {
    withContext(Dispatchers.IO) {
        delay(500)
    }
    viewmodel.setCommonpopupvariable("")
}
