/*
 * Counts page swipes in shared mutable state and, on every seventh counted swipe, asks
 * intertialAdsCondition whether to show an interstitial through intersitial. loadinDialogAds works
 * as a gate that blocks counting while it is true. Each branch resets the counter to zero and
 * eventually clears the gate.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.home.intersitial
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope

class PdfSwipeAds(
    private val loadinDialogAds: MutableState<Boolean>,
    private val swipeCount: MutableState<Int>,
    private val scope: CoroutineScope
) {
    fun onSwipe() {

        // Swipes made while the ad dialog flag is set are not counted.
        if (!loadinDialogAds.value) {

            swipeCount.value++  // Increment swipe count

// Show interstitial ads after every 7 swipes
            if (swipeCount.value % 7 == 0 ) {
                // With the count at 6, the next swipe makes 7, and 7 % 7 == 0, so the ad check
                // runs.
                try {

                    intertialAdsCondition(utils.activity!!, {
                        // Show interstitial ad
                        swipeCount.value = 0

                        // Set before intersitial is called so swipes arriving while it loads are
                        // dropped by the gate above.
                        loadinDialogAds.value = true
                        intersitial(utils.activity!!, loadinDialogAds, scope, ) {
                            swipeCount.value = 0

                            loadinDialogAds.value = false
                        }
                    }, {
                        swipeCount.value = 0

                        loadinDialogAds.value = false
                    })
                } catch (e: Exception) {
                    // A failure clears the gate so swipe counting resumes.
                    e.printStackTrace()
                    swipeCount.value = 0

                    loadinDialogAds.value = false
                }
            }
        }
    }
}
