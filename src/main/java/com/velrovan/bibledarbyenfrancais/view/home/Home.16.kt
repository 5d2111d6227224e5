package com.velrovan.bibledarbyenfrancais.view.home

import android.widget.Toast
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.FacebookAds
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.rateus_alert
import com.velrovan.bibledarbyenfrancais.view.setAdView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ALERTCONTENT
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.CurrentDate
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.KEY_ACCOUNT_LOGIN
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.adsType
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.getCountOfDays
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.interstitialAdid
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.intertialAdIndexCounter
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.mutipleInterstitialAdid
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.solve_popup_intercation
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.subscriptionEnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * These values are file-level, so every caller shares them between calls.
 */
private var openAdsShoworNot = false

private var adchanger: MutableState<Boolean> = mutableStateOf(false)

fun intersitialAfterSave(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onLoaded: () -> Unit,
    onFailed: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    openAdsShoworNot = false
    var mInterstitialAd: InterstitialAd? = null

    if (checkForInternet(mainActivity)) {

        // The AdMob path runs only for non-subscribers whose ads type is "1".
        if (!sharedHelper!!.getBoolean(mainActivity, subscriptionEnable) &&
            sharedHelper!!.getString(mainActivity, adsType) == "1"
        ) {
            // Returns before the timer is paused. No saved message is shown on this path.
            if (sharedHelper!!.getString(mainActivity, interstitialAdid)
                    .isNullOrEmpty() && sharedHelper!!.getString(mainActivity, mutipleInterstitialAdid)
                    .isNullOrEmpty()
            ) {
                return
            }

            // The timer is paused while the ad loads. It is reset in onload only when the ad is
            // dismissed.
            timerViewModel?.pauseTimer()
            val arr1 = sharedHelper!!.getString(mainActivity, mutipleInterstitialAdid)?:""
            val addorSeprate = if (arr1.isNotEmpty() &&
                !sharedHelper!!.getString(mainActivity, interstitialAdid).isNullOrEmpty()
            ) "," else ""
            // With no multiple-ID list, the counter is held at 0, so the single ID is used on
            // every call.
            if (arr1.isEmpty()) {
                sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
            }

            val arr2 =
                addorSeprate + (sharedHelper!!.getString(mainActivity, interstitialAdid)?:"")
            var index = sharedHelper!!.getInt(mainActivity, intertialAdIndexCounter)
            // The rotation list is the multiple-ID string followed by the single ID. For example,
            // "a,b" plus "c" gives "a,b,c", which is three entries. The comma is added only when
            // both parts are non-empty, so no blank entry is created.
            val arr = ("$arr1$arr2").split(",").toTypedArray()

            // The stored counter may point past the end if the list got shorter since the last
            // call, so it is reset to the first entry.
            if (arr.size - 1 < index) {
                sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
            }
            index = sharedHelper!!.getInt(mainActivity, intertialAdIndexCounter)
            var addkey: String = ""
            // Takes the ID at the counter, then advances the counter and wraps it after the last
            // entry. With 3 entries and counter 2, arr[2] is used and 0 is stored.
            try {
                addkey = arr[index]
                index++
                if (arr.size - 1 >= index) {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, index)
                } else {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
                }
            } catch (ex: Exception) {
                if (arr.size - 1 >= index) {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, index)
                } else {
                    sharedHelper!!.putInt(mainActivity, intertialAdIndexCounter, 0)
                }
                ex.printStackTrace()
            }

            // Load an ad.
            var adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                mainActivity,
                addkey,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // A failed load hides the loader and shows the saved message in place of the
                    // ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        loadinDialogAds.value = false
                        ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                        toast.value = true
                        onFailed()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        onLoaded()
                        // The loader is hidden before the ad is shown so that the dialog does not
                        // sit behind it.
                        coroutineScope.launch {
                            loadinDialogAds.value = false
                            mInterstitialAd?.let {
                                onload(mainActivity, it, onClickDismiss)
                            }
                        }
                    }
                }
            )
        } else {
            // The saved message is shown without an ad only when the multiple-ID list is empty and
            // the user is subscribed, the ads type is not "2", or the single ID is empty. Every
            // other case goes to the Facebook interstitial.
            if ((sharedHelper!!.getBoolean(mainActivity, subscriptionEnable) ||
                sharedHelper!!.getString(mainActivity, adsType) != "2" || sharedHelper!!.getString(mainActivity,
                    interstitialAdid).isNullOrEmpty()) &&
                sharedHelper!!.getString(mainActivity, mutipleInterstitialAdid)
                    .isNullOrEmpty()
            ) {
                ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                toast.value = true
                setAdView_BannerAds_popup(null)
                adchanger.value = false
                return
            } else {
                timerViewModel?.pauseTimer()
                FacebookAds.FacebookIntertialToast(
                    mainActivity,
                    false,
                    toast,
                    loadinDialogAds
                )
            }
        }

    } else {
        ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        toast.value = true
        setAdView_BannerAds_popup(null)
        adchanger.value = false
        openAdsShoworNot = false
    }
}

 /**
  * dismissAd runs both when the ad fails to show and when it is closed. The timer is reset only
  * after a normal close.
  */
 fun onload(mainActivity: MainActivity, mInterstitialAd: InterstitialAd, dismissAd: ()-> Unit){
    mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            dismissAd()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()

        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            dismissAd()
            timerViewModel?.resetTime()

        }
    }
    mInterstitialAd.show(mainActivity)
}

@Composable
fun Rateview(
    controller: NavHostController,
    activity: MainActivity,
    onDismiss: () -> Unit,
    onClickRate: () -> Unit
) {
    var showRatePopup = remember {
        mutableStateOf(
            sharedHelper!!.getBoolean(
                activity,
                dark
            )
        )
    }
    var animateOn_Off = remember {
        mutableStateOf(false)
    }
    var currentDate = CurrentDate()
    // On the first call the launch date is only stored, in dd-MM-yyyy form, and no popup appears.
    if (!sharedHelper!!.getString(activity, "First_time_launch_date").isNullOrEmpty()) {
        var difrence = getCountOfDays(
            sharedHelper!!.getString(activity, "First_time_launch_date"), currentDate, "dd-MM-yyyy"
        )
        // The automatic rate popup appears once five or more days have passed since the stored
        // launch date.
        if (difrence.toInt() >= 5) {
            solve_popup_intercation = false
            sharedHelper!!.putBoolean(activity, "OnReatingPopup", true)
            // Runs once while this branch stays in composition, so the animation flag turns on
            // after the first composition.
            LaunchedEffect(true) {
                withContext(Dispatchers.IO) {
                }
                animateOn_Off.value = true
            }
            rateus_alert(
                animateOn_Off,
                showRatePopup.value,
                controller,
                activity,
                "Auto",
                onDismiss,
                onClickRate
            )
        } else {
            setAutoPopupShow(AutoPopupStates.CLOSE)
        }
    } else {
        sharedHelper!!.putString(
            activity,
            "First_time_launch_date",
            CurrentDate()
        )
    }

}
@Composable
fun GifImage( loadinDialogAds:MutableState<Boolean>) {
    if (loadinDialogAds.value) {
        // The empty dismiss handler stops back presses and outside taps from closing the loader.
        // Only setting loadinDialogAds to false hides it.
        Dialog(onDismissRequest = { }){
            GifLoaderUI()
        }
    }
}

@Composable
fun GifLoaderUI() {
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(15.dp)
    ) {

    }
}

/**
 * Clears the login and subscription keys. Because subscriptionEnable becomes false, ads are
 * treated as enabled again.
 */
fun autoLogout(mainActivity: MainActivity, msg: String) {
    sharedHelper!!.putString(mainActivity, KEY_ACCOUNT_LOGIN, "")
    sharedHelper!!.putLong(mainActivity, "subcribtion_purchage_time", 0)
    sharedHelper!!.putInt(mainActivity, "subcribtion_rewared_ads_enable", 0)
    sharedHelper!!.putLong(mainActivity, "subcribtion_valid", 0)
    sharedHelper!!.putBoolean(mainActivity, subscriptionEnable, false)
    sharedHelper!!.putString(mainActivity, "subcribtion_date", "")
    sharedHelper!!.putString(mainActivity, "profile_email", "")
    sharedHelper!!.putString(mainActivity, "user_id", "")
    sharedHelper!!.putString(mainActivity, "profile_image", "")
    sharedHelper!!.putString(mainActivity, "user_token", "")
    sharedHelper!!.putString(mainActivity, "user_name", "")
    Toast.makeText(mainActivity, msg, Toast.LENGTH_LONG).show()
}
