/*
 * Runs the same sequence as alerterAdsCoroutine, but waits through saveDelay. After three seconds
 * it sets getButtonHider to true and getHider to false. It then gives intertialAdsCondition a
 * block that, when checkForInternet succeeds, sets loadinDialogAdsaved to true and starts
 * intersitialAfterSave. That call gets an empty first callback and two callbacks that each put the
 * saved-in-gallery label in utils.ALERTCONTENT and set downloadpopup to false.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.downloadpopup
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveCoroutine(
    getButtonHider: MutableState<Boolean>,
    getHider: MutableState<Boolean>,
    activity: MainActivity,
    interstitialAddShowPopUpfirst: MutableState<Boolean>,
    scope: CoroutineScope
){
    // ✅ Background thread for sleep
    withContext(Dispatchers.IO) {
        // withContext suspends until this returns, so the flags below change only after the full
        // three seconds.
        saveDelay()
    }
    // ✅ Back on the calling dispatcher
    getButtonHider.value = true
    getHider.value = false
    intertialAdsCondition(activity, {
        // With no connection, nothing further happens after the two flag writes.
        if (checkForInternet(activity)) {
            loadinDialogAdsaved.value = true
            intersitialAfterSave(
                activity,
                loadinDialogAdsaved,
                interstitialAddShowPopUpfirst,
                scope,
                {},
                {
                    utils.ALERTCONTENT = activity.getResources().getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                },
                {
                    utils.ALERTCONTENT = activity.getResources().getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                }
            )
        }
    })

}
