/*
 * After a three-second suspension, sets buttonHider to true and hider to false, then passes
 * intertialAdsCondition a callback. When checkForInternet reports a connection, that callback
 * raises loadinDialogAdsaved and calls intersitialAfterSave, whose last two callbacks both set
 * utils.ALERTCONTENT to the saved-in-gallery label and clear downloadpopup.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showInterstitialAfterSave(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    activity: MainActivity,
    toast: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    withContext(Dispatchers.IO) {
        delay(3000)
    }
    // These flags are reset before any ad logic runs, so they change even when no ad follows.
    buttonHider.value = true
    hider.value = false

    intertialAdsCondition(activity, {
        // Without a connection the callback does nothing, and loadinDialogAdsaved stays as it was.
        if (checkForInternet(activity)) {
            loadinDialogAdsaved.value = true
            intersitialAfterSave(
                activity,
                loadinDialogAdsaved,
                toast,
                scope,
                {},
                {
                    // This callback and the next are identical, so either path ends with the same
                    // alert text and a closed popup.
                    utils.ALERTCONTENT =
                        activity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                },
                {
                    utils.ALERTCONTENT =
                        activity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                }
            )
        }
    })
}
