/*
 * Shows automatic interstitial ads on a timer. TimerViewModel counts seconds in viewModelScope.
 * Once the count reaches the stored AUTO_ADS_LOAD_DURATION and no subscription is enabled,
 * manualCheckConditionForAutoIntertial opens the loader state, pauses the count and hands off to
 * intertialAutoLoader. That function picks an ad unit from a comma-joined list of stored ids,
 * using a saved rotating index, and loads a Google Mobile Ads interstitial (adsType "1") or a
 * Facebook Audience Network one (adsType "2"). The ad callbacks report back through the shared
 * timerViewModel; on close or failure, closeButtonClick closes the loader and restarts the count
 * from zero.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.app.Application
import android.util.Log
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

const val AutoIntertialAdKey = "AutoIntertialAdKey"

var InitialCheck = 0

/**
 * On first composition with no shared view model, creates one and starts the count from zero.
 * Later compositions run the home-screen check if online; offline, they drop the shared reference
 * so the next composition goes through the creation branch and resets the count again.
 */
@Composable
fun TimerViewmodelInitialzation(mainActivity:MainActivity) {

    if (timerViewModel == null){
        timerViewModel = viewModel()
        timerViewModel?.resetTimeInitialLess()
    }else{
        val internetAvailable = checkForInternet(mainActivity)
        if (internetAvailable) {
          timerViewModel?.HomeScreenIntertialAdsTrigger()
        }else{
            timerViewModel = null
        }
    }


}

/**
 * loadState runs at once when offline, when a subscription is enabled or when adsType is neither
 * "1" nor "2". For a Google ad it runs one second after the show call; for a Facebook ad it runs
 * when the ad loads. closeButtonClick runs when the ad is dismissed or fails to load or show.
 */
internal fun intertialAutoLoader(mainActivity: Application, loadState:()->Unit,closeButtonClick:()->Unit,scope:CoroutineScope) {
    val internetAvailable = checkForInternet(mainActivity)
    if (internetAvailable) {
        if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable) && utils.sharedHelper.getString(mainActivity,utils.adsType) == "1"){
            if (!utils.sharedHelper.getString(mainActivity,utils.interstitialAdid).isNullOrEmpty() || !utils.sharedHelper.getString(mainActivity,utils.mutipleInterstitialAdid).isNullOrEmpty()){
                var combineAdmobId = ""
                val mutipleAdmobId = utils.sharedHelper.getString(mainActivity,utils.mutipleInterstitialAdid)?:""
                // Example: a multiple list "a,b" and a single id "c" give "a,b,c"; an empty
                // multiple list gives just "c", with no leading comma.
                combineAdmobId = mutipleAdmobId+""+(if (mutipleAdmobId.isNotEmpty() && !utils.sharedHelper.getString(mainActivity,utils.interstitialAdid).isNullOrEmpty()) ","  else "")+(utils.sharedHelper.getString(mainActivity,utils.interstitialAdid)?:"")
                // Load saved ad index and handle index out-of-bounds error
                var adIndex = utils.sharedHelper.getInt(mainActivity,utils.intertialAdIndexCounter)
                // With no multiple list there is only one slot, so the saved index is forced to 0.
                if (mutipleAdmobId.isEmpty()){
                    adIndex = 0
                    utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
                }
                adIndex = utils.sharedHelper.getInt(mainActivity,utils.intertialAdIndexCounter)
                // A saved index past the last slot, as when the list has shrunk, wraps to 0; with
                // 3 ids and a saved 5, the index becomes 0.
                if (combineAdmobId.split(",").toTypedArray().size - 1 < adIndex) {
                    adIndex = 0
                    utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
                }
                adIndex = utils.sharedHelper.getInt(mainActivity,utils.intertialAdIndexCounter)
                // Retrieve current ad ID
                var mInterstitialAd: InterstitialAd? = null
                // Rotation example with 3 ids and index 2: the third id is used, the index becomes
                // 3, and since 3 > 2 the saved value is 0, so the next call starts from the first
                // id.
                val adId: String = combineAdmobId.split(",").toTypedArray()[adIndex]
                adIndex++
                // Update the ad index for the next load
                if (combineAdmobId.split(",").toTypedArray().size - 1 >= adIndex) {
                    utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
                } else {
                    adIndex = 0
                    utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
                }
                // Load the ad
                val adRequest: AdRequest = AdRequest.Builder().build()
                // Loading is asynchronous; the callback below runs later.
                InterstitialAd.load(mainActivity, adId, adRequest,
                    object : InterstitialAdLoadCallback() {
                        // A load failure clears the showing flag and runs closeButtonClick, so the
                        // caller closes the loader and the count restarts.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Ad failed to load, call the dismiss callback
                            timerViewModel?.setAutoIntertialAds(false)
                            mInterstitialAd = null
                            closeButtonClick.invoke()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                            if (mInterstitialAd != null) {
                                // Show the ad through the current activity
                                utils.activity?.let { activity ->
                                    AutoAdsLoad(activity, mInterstitialAd!!, {
                                        // Ad dismissed, call the dismiss callback
                                        timerViewModel?.setAutoIntertialAds(false)
                                        closeButtonClick.invoke()
                                    }, {
                                        // Ad failed to show, call the dismiss callback
                                        timerViewModel?.setAutoIntertialAds(false)
                                        mInterstitialAd = null
                                        closeButtonClick.invoke()
                                    })
                                }
                                // The loader stays OPEN for one second after the show call before
                                // loadState runs.
                                scope.launch {
                                    delay(1000L)
                                    loadState.invoke()
                                }
                            }
                        }
                    })

                if (mInterstitialAd != null) {
                    utils.activity?.let { activity->
                        mInterstitialAd?.show(activity)
                    }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }
        }else if (!utils.sharedHelper.getBoolean(mainActivity,utils.subscriptionEnable) && utils.sharedHelper.getString(mainActivity,utils.adsType) == "2"){
            if (!utils.sharedHelper.getString(mainActivity,utils.interstitialAdid).isNullOrEmpty() || !utils.sharedHelper.getString(mainActivity,utils.mutipleInterstitialAdid).isNullOrEmpty()){
                FaceBookIntertialAutoCall(mainActivity,loadState,closeButtonClick)
            }

        }else{
            loadState.invoke()
        }
    }else{
        loadState.invoke()
    }
}

/**
 * Uses the same id list and the same saved counter as the Google branch, so both networks advance
 * one shared rotation position. The ad is built with the application context and shown from
 * onAdLoaded.
 */
fun FaceBookIntertialAutoCall(mainActivity: Application, loadState: () -> Unit,closeButtonClick:()->Unit) {
    val mutipleAdmobId = utils.sharedHelper.getString(mainActivity,utils.mutipleInterstitialAdid)?:""
    val    combineAdmobId = mutipleAdmobId+""+(if (mutipleAdmobId.isNotEmpty() && !utils.sharedHelper.getString(mainActivity,utils.interstitialAdid).isNullOrEmpty()) ","  else "")+(utils.sharedHelper.getString(mainActivity,utils.interstitialAdid)?:"")
    // Load saved ad index and handle index out-of-bounds error
    var adIndex = utils.sharedHelper.getInt(mainActivity,utils.intertialAdIndexCounter)
    if (mutipleAdmobId.isEmpty()){
        adIndex = 0
        utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
    }
    adIndex = utils.sharedHelper.getInt(mainActivity,utils.intertialAdIndexCounter)
    if (combineAdmobId.split(",").toTypedArray().size - 1 < adIndex) {
        adIndex = 0
        utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
    }
    adIndex = utils.sharedHelper.getInt(mainActivity,utils.intertialAdIndexCounter)
    // Retrieve current ad ID
    val adId: String = combineAdmobId.split(",").toTypedArray()[adIndex]
    adIndex++
    // Update the ad index for the next load
    if (combineAdmobId.split(",").toTypedArray().size - 1 >= adIndex) {
        utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
    } else {
        adIndex = 0
        utils.sharedHelper.putInt(mainActivity,utils.intertialAdIndexCounter,adIndex)
    }
    val interstitialAd = com.facebook.ads.InterstitialAd(mainActivity, adId)
    val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad) {
            // Marks an ad as showing, which stops manualCheckConditionForAutoIntertial from
            // starting another.
            timerViewModel?.setAutoIntertialAds(true)
            // Interstitial ad displayed callback
            Log.e("TAG", "Interstitial ad displayed.")
        }

        override fun onInterstitialDismissed(ad: Ad) {
            // In the view model path, this closes the loader and restarts the count from zero.
            closeButtonClick.invoke()
            // Interstitial dismissed callback
            Log.e("TAG", "Interstitial ad dismissed.")
        }

        override fun onError(ad: Ad, adError: AdError) {
            // Runs closeButtonClick here too, so a failed ad still closes the loader and restarts
            // the count.
            timerViewModel?.setAutoIntertialAds(true)
            closeButtonClick.invoke()
            Log.e("TAG", "Interstitial ad failed to load: " + adError.errorMessage + adError.errorCode)
        }

        override fun onAdLoaded(ad: Ad) {
            Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
            // Report the loaded state, then show the ad
            loadState.invoke()
            interstitialAd.show()
        }

        override fun onAdClicked(ad: Ad) {
            // Ad clicked callback
            Log.d("TAG", "Interstitial ad clicked!")
        }

        override fun onLoggingImpression(ad: Ad) {
            // Ad impression logged callback
            Log.d("TAG", "Interstitial ad impression logged!")
        }
    }
    // Loading is asynchronous; results arrive through the listener above.
    interstitialAd.loadAd(
        interstitialAd.buildLoadAdConfig()
            .withAdListener(interstitialAdListener)
            .build()
    )
}

/**
 * Attaches the full-screen callback before show so that show, dismiss and failure events reach it.
 * Dismissal runs onClickDismiss, and a show failure runs onFailed.
 */
fun AutoAdsLoad(mainActivity: MainActivity,mInterstitialAd: InterstitialAd,onClickDismiss:()->Unit,onFailed:()->Unit){
    mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            onFailed.invoke()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            // While this flag is true, neither the check nor the timer start in
            // HomeScreenIntertialAdsTrigger fires.
            timerViewModel?.setAutoIntertialAds(true)

        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            onClickDismiss.invoke()
        }
        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }
    mInterstitialAd.show(mainActivity)
}

@Composable
fun AutoIntertialAdsLoader() {
    // Draws the dialog only when the shared view model exists, no subscription is enabled and the
    // loader is OPEN. Its empty buttons and no-op dismiss keep it up until the state returns to
    // CLOSE.
    if (timerViewModel != null){
        if (timerViewModel?.isSubscriptionisDisabled() == true){
            if (timerViewModel?.autoIntertialLoader == AutoIntertialLoaderstate.OPEN){
                AlertDialog(
                    onDismissRequest = {},
                    buttons = {
                    }
                )
            }
        }
    }
}

/**
 * Counts the seconds since the last automatic interstitial. Once AUTO_ADS_LOAD_DURATION seconds
 * have passed, the next check (a chapter change, a closed popup, the home screen) shows one.
 */
class TimerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * At most one counting coroutine runs, because startTimer cancels the previous job first.
     */
    var timerJob: Job? = null
    /**
     * Grows only while timerJob runs; pauseTimer freezes it at its current value.
     */
    private var seconds = 0L
    // Set by a popup that is open; the due ad waits until the popup has been closed.
    private var popupHeld = false
    /**
     * True while an interstitial is on screen.
     */
    private var autoIntertialAds = false
    /**
     * Compose state, so a change recomposes AutoIntertialAdsLoader.
     */
    var autoIntertialLoader by mutableStateOf(AutoIntertialLoaderstate.CLOSE)

    /**
     * A missing or non-numeric setting gives 0, and adDue is then never true; "60" gives 60
     * seconds.
     */
    private fun duration(): Long =
        utils.sharedHelper.getString(getApplication(), "AUTO_ADS_LOAD_DURATION")?.toLongOrNull() ?: 0L

    /**
     * Example with duration 60: 59 seconds is not due, 60 is due. A duration of 0 is never due.
     */
    private fun adDue(): Boolean = duration() > 0 && seconds >= duration()

    fun isSubscriptionisDisabled(): Boolean =
        !utils.sharedHelper.getBoolean(getApplication(), utils.subscriptionEnable)

    fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The loop ends when the job is cancelled; delay also throws on cancellation.
            while (isActive) {
                delay(1000L)
                seconds++
            }
        }
    }

    fun pauseTimer() {
        timerJob?.cancel()
    }

    fun resetTime() {
        // Also restarts counting, since startTimer replaces any running job.
        seconds = 0L
        startTimer()
    }

    // Used when the view model is first made: the count starts from zero.
    fun resetTimeInitialLess() {
        popupHeld = false
        resetTime()
    }

    // Leaves the count at the full interval, so no further wait is added.
    fun resetTimeToDuration() {
        // With a positive duration, the next check finds an ad due.
        seconds = duration()
    }

    fun holdAdsPopupisOpen() {
        // HomeScreenIntertialAdsTrigger skips its check until manualCheckConditionForAutoIntertial
        // clears this.
        popupHeld = true
    }

    fun popupState(state: AutoIntertialLoaderstate) {
        autoIntertialLoader = state
    }

    fun setAutoIntertialAds(showing: Boolean) {
        autoIntertialAds = showing
    }

    // A chapter change that showed its own ad counts as the automatic one.
    fun chapterChangeAdShow() {
        resetTime()
    }

    /**
     * Shows the due ad, if any, after a popup closed or the chapter changed: intertialad opens
     * the loader, interadnotavailable closes it once the ad is up or when there is none.
     */
    fun manualCheckConditionForAutoIntertial(intertialad: () -> Unit, interadnotavailable: () -> Unit) {
        // Cleared first, so the hold ends even when no ad is due.
        popupHeld = false
        // All three must hold: the interval has elapsed, there is no subscription, and no ad is
        // already showing.
        if (adDue() && isSubscriptionisDisabled() && !autoIntertialAds) {
            // Pausing keeps the count from growing while the ad loads and shows.
            pauseTimer()
            intertialad()
            // loadState only closes the loader, while closeButtonClick closes it and resets the
            // count to zero, restarting the timer.
            intertialAutoLoader(getApplication(), interadnotavailable, {
                interadnotavailable()
                resetTime()
            }, viewModelScope)
        } else {
            // Nothing is due, so the loader is closed at once.
            interadnotavailable()
        }
    }

    // Called as the home screen composes while online.
    fun HomeScreenIntertialAdsTrigger() {
        // Starts counting only when no timer runs, no ad shows and nothing is due yet, so a paused
        // count that is already due is left for the check below. With duration 60 and seconds
        // frozen at 60, the timer is not restarted.
        if (timerJob?.isActive != true && !autoIntertialAds && !adDue()) startTimer()
        // Skipped while a popup holds ads or the loader is already open, so recomposition does not
        // start a second load.
        if (!popupHeld && autoIntertialLoader == AutoIntertialLoaderstate.CLOSE) {
            manualCheckConditionForAutoIntertial(
                { popupState(AutoIntertialLoaderstate.OPEN) },
                { popupState(AutoIntertialLoaderstate.CLOSE) }
            )
        }
    }
}
