/*
 * Waits half a second, then empties the view model's commonpopupvariable.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import kotlinx.coroutines.delay

internal suspend fun clearCommonPopupAfterDelay(homeViewmodelObj: homeViewmodel) {
    delay(500)
    homeViewmodelObj.commonpopupvariable = ""
}
