package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.intersitial
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.chrchFav_viewmodel
import java.util.Calendar

private var interstitial_ad_initial_stop: MutableState<Boolean> = mutableStateOf(true)

var webviewClicked: MutableState<Boolean> = mutableStateOf(false)

var SearchFilterHomeClicked: MutableState<Boolean> = mutableStateOf(false)

// Nearby churches screen: the top bar with its back and search controls, the title,
// and the switch between the offline notice and the church list.
@Composable
fun description_page(mainActivity: MainActivity, navHostController: NavHostController) {
    val coroutineScope = rememberCoroutineScope()
    var interstitialIntailvalue = remember { mutableStateOf(false) }
    if (interstitial_ad_initial_stop.value) {
        LaunchedEffect(true) {
            try {
                intertialAdsCondition(mainActivity, {
                    val now = Calendar.getInstance().timeInMillis
                    val elapsed = now - utils.sharedHelper.getLong(mainActivity, utils.NEARBYCHURCH_AD)
                    // Splits the time since the last stamp into days, hours and minutes, keeping
                    // only the minutes. For example, 420,000 ms (7 min) gives 7 and shows the ad,
                    // while 3,780,000 ms (1 h 3 min) gives 3 and does not.
                    val days = (elapsed / 86400000).toInt()
                    val afterDays = elapsed - 86400000 * days
                    // minutes part of the elapsed time, counted within the current hour
                    val minutes = ((afterDays - (afterDays / 3600000).toInt() * 3600000) / 60000).toInt()
                    val elapsedMinutes = minutes.toLong()
                    // A stored value of 0 means no stamp was saved yet, so the ad is shown without
                    // any wait.
                    if (utils.sharedHelper.getLong(mainActivity, utils.NEARBYCHURCH_AD) == 0L) {
                        // Set true before the request so GifImage, which gets this state at the
                        // bottom, sees it while the ad is pending. The completion callback resets
                        // it.
                        interstitialIntailvalue.value = true
                        intersitial(mainActivity, interstitialIntailvalue, coroutineScope) {
                            interstitialIntailvalue.value = false
                        }
                        // The stamp is written right after the request, not in the callback, so
                        // the next five-minute window counts from the request.
                        utils.sharedHelper.putLong(
                            mainActivity,
                            utils.NEARBYCHURCH_AD,
                            Calendar.getInstance().timeInMillis
                        )
                    } else if (elapsedMinutes >= 5L) {
                        interstitialIntailvalue.value = true
                        intersitial(mainActivity, interstitialIntailvalue, coroutineScope) {
                            interstitialIntailvalue.value = false
                        }
                        utils.sharedHelper.putLong(
                            mainActivity,
                            utils.NEARBYCHURCH_AD,
                            Calendar.getInstance().timeInMillis
                        )
                    }
                }, null)
            } catch (e: Exception) {
                // On any failure the stack trace is printed and the screen carries on without an
                // ad.
                e.printStackTrace()
            }
        }
        // Cleared during the same composition, so later recompositions skip the ad check. The flag
        // is file-level, so it also persists after leaving this screen.
        interstitial_ad_initial_stop.value = false
    }
    val oldtheme = utils.sharedHelper.getString(mainActivity, utils.theme)
    // parseColor throws IllegalArgumentException unless the stored theme string is a valid color
    // such as "#RRGGBB".
    val theme = Color(AndroidColor.parseColor(oldtheme))
    val darkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Scoped to the activity, so screens that use mainActivity as owner share the same instance.
    utils.chrchFav_viewmodel = ViewModelProvider(mainActivity).get(chrchFav_viewmodel::class.java)
    val isInternetAvailable =
        remember { mutableStateOf(checkForInternet(mainActivity)) }
    LaunchedEffect(utils.homeScreenList.size) { }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title bar is hidden while the search filter is open.
        if (!SearchFilterHomeClicked.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (darkTheme) Color.Black else theme)
                    .height(65.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Back closes the topmost open overlay first, then leaves the screen.
                IconButton(onClick = {
                    if (webviewClicked.value) {
                        webviewClicked.value = false
                    } else if (SearchFilterHomeClicked.value) {
                        SearchFilterHomeClicked.value = false
                    } else if (utils.shhowHomeLocationDialog.value) {
                        utils.shhowHomeLocationDialog.value = false
                    } else if (utils.searchDialogShow.value) {
                        utils.searchDialogShow.value = false
                    } else if (customShare.targetState) {
                        customShare.targetState = false
                    } else {
                        interstitial_ad_initial_stop.value = false
                        navigateBack(navHostController)
                    }
                }) {
                    Icon(
                        painter = painterResource(id = R.drawable.previous),
                        contentDescription = " ",
                        modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 30.dp else 25.dp),
                        tint = Color.White
                    )
                }
                Text(
                    text = "Nearby Churches",
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = getNonScaledSp(utils.default_fontSize + 5),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(if (utils.TabDevice(mainActivity)) 30.dp else 25.dp)
                        .clickable {
                            // The search icon does nothing until the church list has entries.
                            if (!utils.homeScreenList.isNullOrEmpty()) {
                                // Countries are fetched only when online and not already loaded.
                                // The search dialog opens only along with that fetch.
                                if (checkForInternet(mainActivity) && utils.homeCountryList.isEmpty()) {
                                    countryApiCall(mainActivity)
                                    utils.searchDialogShow.value = true
                                }
                                // The filter opens even when offline or when countries are already
                                // loaded.
                                SearchFilterHomeClicked.value = true
                            }
                        },
                    tint = Color.White
                )
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }

        if (!isInternetAvailable.value) {
            NoInternetOfflineComponent(onClick = {
                isInternetAvailable.value = checkForInternet(mainActivity)
            }, darkTheme, if (darkTheme) Color(0xFF454545) else Color.White)
        } else {
            description2(navHostController, mainActivity, theme)
        }
    }
    GifImage(interstitialIntailvalue)

}
