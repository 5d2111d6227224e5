/*
 * Pauses three seconds through alerterAdsDelay, then sets getButtonHider to true and getHider to
 * false. It then passes intertialAdsCondition a block that, if checkForInternet reports a
 * connection, sets loadinDialogAdsaved to true and calls intersitialAfterSave. Of the three
 * callbacks given to intersitialAfterSave, the first is empty and the other two both store the
 * saved-in-gallery label in utils.ALERTCONTENT and close downloadpopup.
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

suspend fun alerterAdsCoroutine(
    getButtonHider: MutableState<Boolean>,
    getHider: MutableState<Boolean>,
    activity: MainActivity,
    interstitialAddShowPopUpfirst: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // ✅ Background thread for sleep
    withContext(Dispatchers.IO) {
        // withContext suspends until this three-second wait ends, so the flag writes below happen
        // only afterwards.
        alerterAdsDelay()
    }

    // ✅ Back on the calling dispatcher
    getButtonHider.value = true
    getHider.value = false
    intertialAdsCondition(activity, {
        // Offline, the block does nothing: loadinDialogAdsaved is not set and intersitialAfterSave
        // is not called.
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
