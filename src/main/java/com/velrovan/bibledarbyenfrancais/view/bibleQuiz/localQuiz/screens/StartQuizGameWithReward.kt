/*
 * Hides the hint prompt, raises the shared loading flag and calls startGame. Either of startGame's
 * two callbacks then shows a rewarded video with three outcome callbacks, and each of them clears
 * the loading flag. Only the first outcome adds one hint and runs the stored action.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.showRewardedVideo
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.startGame

fun startQuizGameWithReward(
    activity: MainActivity,
    showHintState: MutableState<Boolean>,
    autoValueassignState: MutableState<() -> Unit>,
    hintCountState: MutableState<Int>
) {
    showHintState.value = false
    loadinDialogAdsaved.value = true

    // Both callbacks passed to startGame hold the same handling, so the result is the same
    // whichever one startGame invokes.
    startGame(activity, true, {
        showRewardedVideo(activity, {
            hintCountState.value = hintCountState.value + 1
            loadinDialogAdsaved.value = true
            println("Called Inside Here")
            // Runs whatever function the state holds at this moment, after the count has risen;
            // for example, a count of 2 becomes 3 before the call.
            autoValueassignState.value()
            loadinDialogAdsaved.value = false
        }, {
            loadinDialogAdsaved.value = false
        }, {
            // The flag is cleared before the toast, so the loading dialog does not stay up when no
            // reward is available.
            loadinDialogAdsaved.value = false
            utils.ToastMessage(
                activity, "Oops! Reward not available now."
            )
        })
    }, {
        showRewardedVideo(activity, {
            hintCountState.value = hintCountState.value + 1
            loadinDialogAdsaved.value = true
            println("Called Inside Here")
            autoValueassignState.value()
            loadinDialogAdsaved.value = false

        }, {
            loadinDialogAdsaved.value = false
        }, {
            loadinDialogAdsaved.value = false
            utils.ToastMessage(
                activity, "Oops! Reward not available now."
            )
        })
    })
}
