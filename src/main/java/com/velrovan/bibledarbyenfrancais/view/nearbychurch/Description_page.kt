/*
 * Shows the nearby-churches screen: a themed top bar, then an offline notice, a location-access
 * prompt or a list of church cards read from the shared utils.homeScreenList. Positions from
 * createLocationRequest's callback land in utils.latitude and utils.longitude, and the first
 * non-zero one starts a single church fetch gated by oneTimeChurchbyLat_Long while circleProgress
 * toggles the loader. Top-level flags and utils dialog states drive stacked animated overlays, and
 * both back paths close the topmost one before navigating. Cards toggle favourites through the
 * activity-scoped view model and format today's hours with openingTiming, mirrored by
 * openingTiming_Fav for saved churchFav rows.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.material3.Scaffold
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.location.LocationServices
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.Church_Event.getAddressFromLatLong
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import android.widget.Toast
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.toColorInt
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority

// Top-level state for the nearby church description page.
// It holds the shared flags for ad display, web view clicks, search filter clicks and GPS status, plus the list of current church ids.
var oneTimeChurchbyLat_Long = 0

/**
 * One-shot trigger for the interstitial check in description_page. Whoever sets it true gets one
 * pass through the ad block, because description_page clears it in the same composition; the
 * top-bar back and most system-back paths also clear it before leaving the screen.
 */
var interstitial_ad_initial_stop: MutableState<Boolean> = mutableStateOf(false)
/**
 * Raised by taps on a church website (row or link text) after utils.homeChurchUrl is set; while
 * true, the ScreenAnimaion overlay is shown, and both back paths close it before anything else.
 */
var webviewClicked = mutableStateOf(false)
/**
 * While true, the top bar is hidden, the church list is blurred and SearchHomeScreen slides in;
 * the search icon in the top bar is the only place in this file that sets it.
 */
var SearchFilterHomeClicked = mutableStateOf(false)
/**
 * Shows the onLocationEnablePermission sheet. It is raised on resume when both location
 * permissions are missing on Android 11 (API 30) and later, by the permission result when all
 * permissions are granted but no loader is wanted, and by the enable button in
 * EnableLocationAccessScreen.
 */
var gpsDisable = mutableStateOf(false)

var currentChurchIds = ArrayList<String>()

// Nearby churches screen: the top bar with its back and search controls, the title,
// and the switch between the offline notice and the church list.
@Composable
fun description_page(mainActivity: MainActivity, navHostController: NavHostController) {
    // Scope handed to intersitial so the ad helper can launch work that outlives a single
    // recomposition of this screen.
    val coroutineScope = rememberCoroutineScope()
    // Local loading flag for the interstitial; set true just before intersitial is called, set
    // false by its completion lambda, and passed to GifImage at the end of the screen.
    var interstitialIntailvalue = remember { mutableStateOf(false) }
    // Read during composition, so the ad block runs once for each time the global flag is switched
    // on.
    if (interstitial_ad_initial_stop.value) {
        LaunchedEffect(true) {
            try {
                // The lambda passed to intertialAdsCondition holds the cooldown rule; any
                // exception thrown by the call is caught and printed so the rest of the screen
                // still composes.
                intertialAdsCondition(mainActivity, {
                    val now = Calendar.getInstance().timeInMillis
                    // Elapsed time is measured from the last stamp saved under NEARBYCHURCH_AD;
                    // with no stamp yet the subtraction is meaningless, which is why the zero case
                    // is checked first below.
                    val elapsed = now - utils.sharedHelper.getLong(mainActivity, utils.NEARBYCHURCH_AD)
                    // The cooldown check uses the total minutes since the last stamp. For example,
                    // 420,000 ms (7 min) gives 7 and 3,780,000 ms (1 h 3 min) gives 63; both show the ad.
                    val elapsedMinutes = elapsed / 60000
                    // A stored value of 0 means no ad has been stamped yet, so the ad is shown at
                    // once without looking at the cooldown.
                    if (utils.sharedHelper.getLong(mainActivity, utils.NEARBYCHURCH_AD) == 0L) {
                        interstitialIntailvalue.value = true
                        intersitial(mainActivity, interstitialIntailvalue, coroutineScope) {
                            interstitialIntailvalue.value = false
                        }
                        // The stamp is written right after the ad is requested, so the next
                        // cooldown counts from now. With stamp T, a check at T + 299,999 ms gives
                        // 4 minutes and shows nothing; at T + 300,000 ms it gives 5 and the ad
                        // shows again.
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
                e.printStackTrace()
            }
        }
        // Clearing the flag inside the same composition makes this block one-shot; on the next
        // recomposition the branch, and the LaunchedEffect inside it, leave the composition.
        interstitial_ad_initial_stop.value = false
    }
    // The stored theme string is parsed as an Android color, so it must be a format
    // Color.parseColor accepts, for example "#3F52AE"; parseColor throws on anything else.
    val oldtheme = utils.sharedHelper.getString(mainActivity, utils.theme)
    val theme = Color(AndroidColor.parseColor(oldtheme))
    val darkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // ViewModelProvider with the activity as owner hands back the activity-scoped instance, so
    // every screen that reads utils.chrchFav_viewmodel shares one favourites view model.
    utils.chrchFav_viewmodel = ViewModelProvider(mainActivity).get(chrchFav_viewmodel::class.java)
    // Connectivity is sampled once and remembered; it changes only through the retry callback of
    // NoInternetOfflineComponent below, not on its own when the network comes back.
    val isInternetAvailable =
        remember { mutableStateOf(checkForInternet(mainActivity)) }
    LaunchedEffect(utils.homeScreenList.size) { }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar is dropped while the search filter sheet is open, so that sheet owns the
        // screen until it is closed.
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
                        // Overlays are closed one per tap in this fixed order: web view, search
                        // filter, location dialog, search dialog, share sheet; only when none is
                        // open does the tap leave the screen.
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
                        // Unlike the system back handler in descriptionUI, this button leaves with
                        // navigateBack regardless of utils.APPTHEME.
                        navHostController.navigateBack()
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
                            // Search is ignored while the church list is null or empty. With
                            // churches loaded, it opens the filter sheet; if the device is also
                            // online and countries are not yet loaded, it first starts
                            // countryApiCall and opens the search dialog too.
                            if (!utils.homeScreenList.isNullOrEmpty()) {
                                if (checkForInternet(mainActivity) && utils.homeCountryList.isEmpty()) {
                                    countryApiCall(mainActivity)
                                    utils.searchDialogShow.value = true
                                }
                                SearchFilterHomeClicked.value = true
                            }
                        },
                    tint = Color.White
                )
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }

        // Offline state replaces the whole content area; the retry lambda re-runs checkForInternet
        // and, when it returns true, recomposition swaps in the church content.
        if (!isInternetAvailable.value) {
            NoInternetOfflineComponent({
                isInternetAvailable.value = checkForInternet(mainActivity)
            }, darkTheme, if (darkTheme) Color(0xFF454545) else Color.White)
        } else {
            // The church content is only composed while online, so its location updates and
            // lifecycle observer start only after connectivity is seen.
            ShareableDescription(navHostController, mainActivity, theme)
        }
    }
    // Composed after the Column so it sits on top of the screen content; it receives the same flag
    // the ad path sets true and the intersitial callback sets false.
    GifImage(interstitialIntailvalue)

}

/**
 * Wraps the church content in CustomShare, passing the current contenttest text, which the share
 * button in each card sets just before it opens the share sheet.
 */
@Composable
fun ShareableDescription(navHostController: NavHostController, mainActivity: MainActivity, theme: Color) {

    CustomShare(
        description = contenttest,
        content = {
            descriptionUI(
                navHostController,
                mainActivity,
                theme,
            )
        },
        mainActivity = mainActivity,
    )

}

/**
 * Church content area: reacts to location permission and provider state, runs location updates
 * while they are usable, and chooses between loader, empty result, church list and the
 * location-access screen, with the overlays and system back handling stacked on top.
 */
@Composable
fun descriptionUI(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
){

    val context: Context = mainActivity
    // The loader starts on when no churches are loaded yet, so returning to a screen with a filled
    // list shows the list at once; manual-search actions and the location path set it back to
    // true.
    val circleProgress = remember { mutableStateOf(utils.homeScreenList.isEmpty()) }
    LaunchedEffect(circleProgress.value) {

    }

    // Read once per composition from shared preferences; a change elsewhere shows up only when
    // this composable recomposes.
    val isDarkMode = utils.sharedHelper.getBoolean(context, utils.dark)
    val istabletDevice = utils.TabDevice(context)
    val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)

    // Denied means neither fine nor coarse location is granted; holding either one counts as
    // allowed.
    val locationPermissionDenied = remember {
        mutableStateOf(
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        )
    }

    // Initial GPS and network provider status
    val isAnyLocationProviderEnabled = remember {
        // Location counts as available when either the GPS or the network provider is on; both
        // must be off for the location-access screen to appear on this ground.
        mutableStateOf(
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        )
    }

    // Function to check GPS and network locations
    fun checkLocationProviders() {
        // Recomputes the same GPS-or-network condition as the initial state; called on every
        // resume so toggling location in system settings is picked up when the user returns.
        isAnyLocationProviderEnabled.value =
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Lifecycle observer to handle permission and location updates
    val lifecycleOwner = LocalLifecycleOwner.current
    // In manual search mode the observer is not registered, so resumes neither recheck providers
    // nor touch the permission state.
    if (!utils.mauvelHomeScreenSearch.value) {
        // Keyed on the lifecycle owner, so a new owner removes the old observer via onDispose
        // before the new one is added.
        DisposableEffect(lifecycleOwner) {
            // Runs only on ON_RESUME, which also covers returning from the system permission
            // dialog or settings screen.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {

                    checkLocationProviders()

                    // Both permissions missing: mark the state as denied, publish it through
                    // utils, and store 0 under utils.LocationPermission so other screens read the
                    // same result.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission( context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        locationPermissionDenied.value = true
                        utils.locationPermissionGrantedComposedd.value = false
                        utils.locationpermissionSharedpref.saveInt(context,
                            utils.LocationPermission, 0)

                        // On Android 11 (API 30) and later, a missing permission also raises the
                        // GPS sheet; on older versions only the denied state is set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            gpsDisable.value = true
                        }

                    } else {
                        // At least one location permission granted: store 1 and mark it granted,
                        // which lets the content branch below compose on the next pass when a
                        // provider is on.
                        locationPermissionDenied.value = false
                        utils.locationPermissionGrantedComposedd.value = true
                        utils.locationpermissionSharedpref.saveInt(context,
                            utils.LocationPermission, 1)
                    }

                }
            }

            // The observer lives as long as this effect; onDispose removes it so a disposed screen
            // stops writing permission state on later resumes.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }


    // Main layout
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkMode) Color(android.graphics.Color.parseColor("#454545")) else Color.White), contentAlignment = Alignment.TopStart
    ) {

        // Content needs a granted permission and an enabled provider, or manual search mode; any
        // other combination shows EnableLocationAccessScreen in the else branch.
        if ((!locationPermissionDenied.value && isAnyLocationProviderEnabled.value) || utils.mauvelHomeScreenSearch.value) {


            // Activity-scoped, so the church request started from the location callback and the
            // retry paths below all go through the same view model instance.
            val nearbychurchapiViewmodel = ViewModelProvider(mainActivity)[nearbychurchApi_viewmodel::class.java]
            // The location client is assigned on every recomposition of this branch, while
            // createLocationRequest runs once when the branch enters and its updates stop when it leaves.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mainActivity)
            // Keyed on Unit, so updates start once when this branch enters the composition, not on
            // each recomposition.
            DisposableEffect(Unit) {
                createLocationRequest(mainActivity, nearbychurchapiViewmodel, circleProgress)
                onDispose {
                    // Removes the callback currently registered and clears the reference, so a
                    // later createLocationRequest has no stale callback to remove.
                    activeLocationCallback?.let {
                        LocationServices.getFusedLocationProviderClient(mainActivity).removeLocationUpdates(it)
                    }
                    activeLocationCallback = null
                }
            }




            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(radius = if (SearchFilterHomeClicked.value || utils.shhowHomeLocationDialog.value ||gpsDisable.value) 15.dp else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Header strip in the theme color, or black in dark mode, holding the current
                // address line.
                Column(modifier = Modifier.fillMaxWidth().background(if(isDarkMode) Color.Black else  theme)) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    // Phones get an extra 6 dp gap above the address; tablets start directly.
                    if (!istabletDevice) {
                        Spacer(modifier = Modifier.padding(6.dp))
                    }
                    


                    // The address is only looked up once both coordinates are non-zero, that is,
                    // after the location callback has written a position.
                    if (utils.latitude.value!= 0.0 &&
                        utils.longitude.value!= 0.0

                    ) {

                                // Remembered once for this branch; the lookup callback below
                                // overwrites it with each result.
                                val address = remember { mutableStateOf("") }


                                        // Called on every recomposition of this branch, not inside
                                        // an effect; each result is written into the remembered
                                        // state, and the row below shows once that text is
                                        // non-empty.
                                        getAddressFromLatLong(context, utils.latitude.value, utils.longitude.value) { address1 ->
                                            address.value = address1

                                        }

                                // An empty address or a null length falls back to 0, so the row is
                                // hidden until the lookup returns some text.
                                if (address?.value?.length?:0 > 0) {

                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start,
                                        ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.my_location),
                                            contentDescription = "my_location",
                                            modifier = Modifier
                                                .size(if (istabletDevice) 35.dp else 25.dp).padding(start = 10.dp)
                                        )

                                        // Shown on a single line, cut with an ellipsis, in white
                                        // at 18 sp on tablets and 12 sp on phones.
                                        Text(
                                            address.value,
                                            modifier = Modifier.padding(start = 9.dp),
                                            overflow = TextOverflow.Ellipsis,
                                            softWrap = false,
                                            maxLines = 1,
                                            style = TextStyle(
                                                color = Color(0xFFFFFFFF),
                                                fontSize = getNonScaledSp(if (istabletDevice) 18 else 12),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                            )
                                        )
                                    }
                                }
                            }




                    Spacer(modifier = Modifier.padding(4.dp))
                }
                }

                Spacer(modifier = Modifier.height(5.dp))

                // Loader takes the rest of the column while circleProgress is true; the list and
                // empty-state branches are not composed at all in that time.
                if(circleProgress.value)
                {
                    // loader dialog
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            ,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,

                        ) {

                        CircularProgressIndicator(color = Color(0xFF3F52AE))
                    }
                }
                else {

                    // No churches after loading: any active filter chips come first, then the
                    // no-church image and message.
                    if (utils.homeScreenList.isEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start

                            ) {

                            // Chips appear when a country search is active with a non-empty
                            // country, or when a church name filter is set.
                            if ((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0) {

                                Spacer(modifier = Modifier.padding(if (istabletDevice) 4.dp else 2.dp))
                                Row(
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Spacer(modifier = Modifier.padding(if (istabletDevice) 4.dp else 2.dp))
                                    // The church name chip, with its own close action, is drawn by
                                    // descriptionUiCloseRowTab inside its card.
                                    if (utils.churchNameHomeScreen.length > 0) {
                                        Card(
                                            modifier = Modifier.wrapContentSize(),
                                            shape = RoundedCornerShape(10.dp),
                                            backgroundColor = Color(0xFFF5F5F5)
                                        ) {

                                            descriptionUiCloseRowTab(istabletDevice,mainActivity,nearbychurchapiViewmodel,circleProgress)
                                        }
                                    }

                                        Spacer(modifier = Modifier.padding(if (istabletDevice) 9.dp else 4.dp))

                                    // This card is drawn whenever the chip row is shown; its
                                    // content appears only when a country value is set.
                                    Card(
                                        modifier = Modifier.wrapContentSize(),
                                        shape = RoundedCornerShape(10.dp),
                                        backgroundColor = Color(0xFFF5F5F5)
                                    ) {

                                        if (utils.country_search_value.value.length > 0) {
                                            Row(
                                                modifier = Modifier.padding(5.dp),
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.Start
                                            ) {

                                                Spacer(modifier = Modifier.padding(5.dp))


                                                Text(
                                                    utils.country_search_value.value,
                                                    color = Color.Black,
                                                    fontSize = getNonScaledSp((if (istabletDevice) 14 else 11)),
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = FontFamily(Font(R.font.regular)),

                                                )
                                                Spacer(modifier = Modifier.padding(5.dp))

                                                // Close Icon
                                                Icon(
                                                    Icons.Default.Close, contentDescription = "locationClose",
                                                    modifier = Modifier
                                                        .clickable {

                                                            // Clearing the country filter needs a known position
                                                            // and a connection, because the list is reloaded
                                                            // from the device coordinates; otherwise a toast
                                                            // asks for location permission and nothing changes.
                                                            if (utils.longitude.value == 0.0 || utils.latitude.value == 0.0 || !checkForInternet(
                                                                    mainActivity
                                                                )
                                                            ) {
                                                                utils.ToastMessage(
                                                                    mainActivity,
                                                                    "Kindly enable location permission."
                                                                )
                                                            } else {
                                                                // Clears the country filter, shows the loader and
                                                                // empties the list, then asks for nearby churches
                                                                // again from the current coordinates.
                                                                utils.country_search_value.value = ""
                                                                utils.countrySearchenable = false
                                                                circleProgress.value = true
                                                                utils.homeScreenList.clear()
                                                                getnearchrch_by_using_lat_Long(
                                                                    "2",
                                                                    nearbychurchapiViewmodel,
                                                                    circleProgress

                                                                )

                                                                utils.countrySearchenable = false
                                                            }


                                                        }
                                                        .size(if (istabletDevice) 20.dp else 15.dp)
                                                )
                                                Spacer(modifier = Modifier.padding(5.dp))
                                            }
                                        }
                                    }
                                }
                            }



                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally

                                ) {


                                // The empty-state image is 400 dp on tablets and 300 dp on phones.
                                Image(

                                    painter = painterResource(id = R.drawable.no_church),
                                    contentDescription = "no_church",
                                    modifier = Modifier.size(if (istabletDevice) 400.dp else 300.dp)
                                )
                                Text(
                               text = stringResource(R.string.label_no_church_found),
                                    style = TextStyle(
                                        color = if (isDarkMode) Color.White else Color(
                                            0xFF000000),
                                        fontSize = getNonScaledSp((if (istabletDevice) 19 else 14)),
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                )

                                // Retry is offered only while both coordinates are still 0.0,
                                // meaning no position has been received.
                                if (utils.latitude.value == 0.0 && utils.longitude.value == 0.0) {
                                    Spacer(modifier = Modifier.padding(6.dp))
                                    // Retry only switches the view back to the loader; it starts
                                    // no request itself.
                                    OutlinedButton(
                                        onClick = {
                                            circleProgress.value = true
                                        },
                                        modifier = Modifier,
                                        shape = RoundedCornerShape(20.dp),
                                        border = BorderStroke(2.dp, fer)

                                    ) {

                                        Row(
                                            verticalAlignment = Alignment.Top,
                                            horizontalArrangement = Arrangement.Start
                                        ) {

                                            Icon(
                                                Icons.Rounded.Refresh,
                                                contentDescription = "",
                                                modifier = Modifier.padding(end = 4.dp),
                                                tint = fer
                                            )

                                            Text(
                                                mainActivity.resources.getString(R.string.feedbace_Retry),
                                                modifier = Modifier,
                                                color = fer,
                                                fontSize = getNonScaledSp(utils.default_fontSize)
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    }
                    else {


                        Box( contentAlignment = Alignment.TopStart){
                        // Keyed on the favourites refresh flag that the cards toggle.
                        LaunchedEffect(utils.onpagerefaracy.value) {

                        }
                        LazyColumn {
                        // When a filter is active, the filter chips are the first item of the list
                        // so they scroll with the cards.
                        if ((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0) {

                                item {

                                    ChurchCardsItemContent(istabletDevice,mainActivity,nearbychurchapiViewmodel,circleProgress)(this)
                            }
                        }
                        // Cards are built straight from the shared list; each receives its index
                        // so it can read the same entry again for favourites and opening hours.
                        val lazyHomeScreenList = utils.homeScreenList
                        itemsIndexed(
                            items = lazyHomeScreenList
                        ) { index, item ->
                           NewListScreen(mainActivity, item, navHostController, index, isDarkMode, istabletDevice)

                        }
                        // Bottom space below the list
                        item {
                            Spacer(modifier = Modifier.height(70.dp))
                        }
                    }}

                    }
                }
            }
        }
        else {


            // Shown when both location permissions are missing or both providers are off and
            // manual search is not active.
            Column (modifier = Modifier.fillMaxSize().background(Color.White)) {

                EnableLocationAccessScreen(
                    navHostController = navHostController,
                    mainActivity = mainActivity,
                    theme = theme,
                    fromApiLoader = isAnyLocationProviderEnabled.value,
                    ApiLoader = circleProgress
                )
            }
        }

        // Overlays are later children of this Box, so each one is drawn above the content and
        // above the overlays declared before it.
        AnimatedVisibility(
            visible = utils.shhowHomeLocationEnablePermissionDialog.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
            LocationRedirectPermissionDialog(mainActivity,theme,istabletDevice)
        }

        AnimatedVisibility(
            visible = utils.shhowHomeLocationDialog.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
            // The provider state is passed inside a reference holder, and the returned content is
            // invoked with this AnimatedVisibility scope.
            LocationDialogContent(mainActivity, kotlin.jvm.internal.Ref.ObjectRef<MutableState<Boolean>>().apply { element = isAnyLocationProviderEnabled }, istabletDevice, circleProgress)(this)
        }

        AnimatedVisibility(
            visible = SearchFilterHomeClicked.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
                // The search sheet gets the current provider state so it can tell whether location
                // is available.
                SearchHomeScreen(mainActivity,theme,isAnyLocationProviderEnabled.value,isDarkMode,istabletDevice,circleProgress)
        }

        AnimatedVisibility(
            visible = webviewClicked.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
            // Shown while webviewClicked is true; the church URL it needs is in
            // utils.homeChurchUrl, set by the click that raised the flag.
            ScreenAnimaion(mainActivity = mainActivity)

        }

        AnimatedVisibility(
            visible = gpsDisable.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
            // The GPS sheet gets the navigation controller as well, so it can leave the screen
            // from inside the sheet.
            onLocationEnablePermission(mainActivity, theme, navHostController)
        }
    }



    // Handle back press
    BackHandler {


        // Closes overlays in the same order as the top-bar back button: web view, search filter,
        // location dialog, search dialog, share sheet, and navigates only when none is open.
        if (webviewClicked.value) {
            webviewClicked.value = false
        } else if(SearchFilterHomeClicked.value)
        {
            SearchFilterHomeClicked.value = false

        }
        else if( utils.shhowHomeLocationDialog.value)
        {
            utils.shhowHomeLocationDialog.value = false

        }
        else if( utils.searchDialogShow.value)
        {
            utils.searchDialogShow.value = false

        }else if (customShare.targetState) {
            customShare.targetState = false
        }
        else {
            // Leaving depends on utils.APPTHEME: 1, 5 and 6 go back to home; 2 goes to the menu
            // route when screenBackHandler is "Menu" and home otherwise; 4 goes to the hamburger
            // menu route; any other value goes home. The menu routes leave the interstitial flag
            // as it is.
            if (utils.APPTHEME == 1 || utils.APPTHEME == 6 || utils.APPTHEME == 5) {
                interstitial_ad_initial_stop.value = false

                navHostController.navigateBackToHomeScreen()

            } else if (utils.APPTHEME == 2) {
                if (utils.screenBackHandler == "Menu")
                    navHostController.navigate(Screen.menu.route)
                else {
                    interstitial_ad_initial_stop.value = false

                    navHostController.navigateBackToHomeScreen()
                }

            } else if (utils.APPTHEME == 4) {
                navHostController.navigate(Screen.hambarMenuScreen.route)
            }
            else {

                interstitial_ad_initial_stop.value = false

                navHostController.navigateBackToHomeScreen()
            }
        }


    }
}

// Card for one nearby church in the list: name with favourite toggle, address,
// website, phone numbers, opening hours, distance and a share button.
@Composable
fun NewListScreen(
    mainActivity: MainActivity,
    churchdetails: Data,
    navHostController: NavHostController,
    index: Int,
    isDark: Boolean,
    isTab: Boolean
) {
    // Phones use 13 dp side and 18 dp top padding, tablets 20 dp on both; bottom padding is 0, so
    // cards are spaced by the next card's top padding.
    val padd: Modifier = if (!isTab) Modifier.padding(
        start = 13.dp,
        top = 18.dp,
        bottom = 0.dp,
        end = 13.dp,
    ) else Modifier.padding(
        start = 20.dp,
        top = 20.dp,
        bottom = 0.dp,
        end = 20.dp,
    )
    Box {
        Card(
            modifier = padd.fillMaxWidth().clickable {
                // The tapped position is kept in utils so the detail screen can pick the same
                // entry from the shared list; the nearby event list is emptied before navigating.
                utils.selectedImagePosition = index
                nearby_church_event.clear()
                navHostController.navigate(Screen.fHomeScreen.route) {
                    launchSingleTop = true // Ensure only one instance of HomeScreen
                }
            },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = if (isDark) Color.Black else Color.White,
            border = null,
            elevation = 5.dp
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(if (isTab) 20.dp else 10.dp),
            ) {

                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The name text comes from getAnnotatedString with the current church name
                    // filter, so the filter text can be marked inside the name.
                    Text(
                        text = getAnnotatedString(utils.churchNameHomeScreen,churchdetails.chruch_name),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F) ,
                        fontSize = if (isTab) 22.sp else 17.sp ,
                        style = TextStyle(
                            color = if (isDark) Color.White else Color.Black,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    )
                    // The favourite toggle is drawn only once description_page has stored the view
                    // model in utils.
                    if (utils.chrchFav_viewmodel != null) {
                        // Reading the refresh flag here subscribes this card to it, so toggling
                        // the flag makes the card recompose and ask the view model again whether
                        // the church is saved.
                        val refreshTrigger by utils.onpagerefaracy
                        LaunchedEffect(refreshTrigger) {
                        }

                        // Reads the church again from the shared list by index, which is the same
                        // entry as churchdetails when the card is built by itemsIndexed.
                        Image(
                            painter = if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                    utils.homeScreenList[index].id
                                )
                            ) {
                                painterResource(id = R.drawable.unsaved)
                            } else {
                                painterResource(id = R.drawable.saved)
                            },
                            contentDescription = "image description",
                            modifier = Modifier
                                .size(30.dp)
                                .padding(3.dp)
                                .clickable {
                                    // The tap repeats the saved check at the moment of the tap:
                                    // not saved leads to an insert, saved leads to a delete;
                                    // either way the refresh flag is flipped at the end.
                                    if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                            utils.homeScreenList[index].id
                                        )
                                    ) {
                                        // Save a favorite item
                                        val entity = churchFav(
                                            0,
                                            utils.homeScreenList[index].bulk_images.map { it.filename }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_images.map { it.image_file_url }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_videos.map { it.file_name }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_videos.map { it.video_thumb_image }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_videos.map { it.video_file_url }
                                                .joinToString(","),
                                            utils.homeScreenList[index].chruch_address,
                                            utils.homeScreenList[index].street_name,
                                            utils.homeScreenList[index].chruch_description,
                                            utils.homeScreenList[index].chruch_landmark,
                                            utils.homeScreenList[index].chruch_name,
                                            utils.homeScreenList[index].chruch_short_description,
                                            utils.homeScreenList[index].chruch_type,
                                            utils.homeScreenList[index].church_image,
                                            utils.homeScreenList[index].church_url,
                                            utils.homeScreenList[index].city,
                                            utils.homeScreenList[index].city_id,
                                            utils.homeScreenList[index].closing_time,
                                            utils.homeScreenList[index].closing_time_e,
                                            utils.homeScreenList[index].closing_time_s,
                                            utils.homeScreenList[index].country,
                                            utils.homeScreenList[index].country_id,
                                            utils.homeScreenList[index].daySelection,
                                            utils.homeScreenList[index].distance,
                                            utils.homeScreenList[index].email,
                                            utils.homeScreenList[index].id,
                                            utils.homeScreenList[index].landline_number,
                                            utils.homeScreenList[index].latitude,
                                            utils.homeScreenList[index].longitude,
                                            utils.homeScreenList[index].members_list.map { it.member_designation }
                                                .joinToString(","),
                                            utils.homeScreenList[index].members_list.map { it.member_name }
                                                .joinToString(","),
                                            utils.homeScreenList[index].members_list.map { it.member_number }
                                                .joinToString(","),
                                            utils.homeScreenList[index].opening_time,
                                            utils.homeScreenList[index].opening_time_e,
                                            utils.homeScreenList[index].opening_time_s,
                                            utils.homeScreenList[index].phone_number,
                                            utils.homeScreenList[index].pincode,
                                            utils.homeScreenList[index].state,
                                            utils.homeScreenList[index].state_id,
                                            utils.homeScreenList[index].time.map { it.day_name }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.day_number }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.e_end }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.e_start }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.is_closed }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.m_end }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.m_start }
                                                .joinToString(","),
                                            utils.homeScreenList[index].verified
                                        )
                                        // The entity built above flattens each list field into
                                        // parallel comma-joined strings; for example, times for
                                        // Sunday and Monday give day_name "Sunday,Monday" and
                                        // m_start "08:00,09:00", which openingTiming_Fav later
                                        // splits back by position.
                                        utils.chrchFav_viewmodel?.inserFavChurch(entity)
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_Added_To_Favourites)
                                        )
                                    } else {
                                        // Deletion first looks up the stored row by church id and
                                        // then deletes by that row's own id; when no row is found,
                                        // nothing is deleted but the removal toast is still shown.
                                        val del = utils.chrchFav_viewmodel?.getSingleChruchFav(
                                            utils.homeScreenList[index].id
                                        )
                                        if (del != null) {
                                            utils.chrchFav_viewmodel?.deleteFavChurch(del.id)
                                        }
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                        )
                                    }
                                    // Trigger a refresh after the action
                                    utils.onpagerefaracy.value = !utils.onpagerefaracy.value
                                },
                            colorFilter = ColorFilter.tint(
                                if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                        utils.homeScreenList[index].id
                                    )
                                ) {
                                    // Unsaved churches get a plain icon tinted white or black by
                                    // theme; saved ones are tinted red.
                                    if (isDark) Color.White else Color.Black
                                } else {
                                    Color.Red
                                }
                            )
                        )
                    }
                }
                // The row is gated on chruch_address being non-empty, while the text shown is
                // street_name with a leading space, cut to one line.
                if (churchdetails.chruch_address.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.locationicon_church),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )
                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))
                        Text(
                            text = " " + churchdetails.street_name,
                            modifier = Modifier
                                .weight(1F) ,
                            style = TextStyle(
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = if (!isTab) 14.sp else 20.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.regular))
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }

                // Taps on the link text are taken by AnnotatedClickableText, which checks the
                // connection first; taps elsewhere in the row set the URL and open the web view
                // directly.
                if (churchdetails.church_url.isNotEmpty()) {
                    Row(
                        Modifier.wrapContentSize().clickable {
                            utils.homeChurchUrl = churchdetails.church_url
                            webviewClicked.value = true
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.website_nearbychurch),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))


                        AnnotatedClickableText(
                            churchdetails.church_url,
                            mainActivity,
                            isDark
                        )

                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }
                // Empty phone or landline numbers become empty strings, and the matching rows
                // below are then skipped.
                val mobileNo =
                    if (churchdetails.phone_number.isNotEmpty()) churchdetails.phone_number else ""
                val landlineNo = if (churchdetails.landline_number.isNotEmpty()) {
                    churchdetails.landline_number
                } else ""
                if (mobileNo.isNotEmpty()) {

                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.mobilephone),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )
                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))
                        // The number text opens the dialer with this exact string through
                        // utils.openDialPad.
                        mobilenoclicked(mobileNo, mainActivity, isDark)
                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }


                if (landlineNo.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.landline_icon),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(

                                if (isDark) Color.White else Color.Black
                            )
                        )
                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))
                        mobilenoclicked(landlineNo, mainActivity, isDark)
                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }

                // openingTiming reads the church at this index from the shared list, not from
                // churchdetails, so the index must be valid for utils.homeScreenList.
                val open = openingTiming(index)
                // An empty result hides the hours row entirely, for example a per-day schedule
                // with no time entries.
                if (open.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.opening),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))


                        Text(
                            text = if (open == "Always Open") {
                                open
                            } else if (open == "Closed") {
                                "Closed on today"
                            } else
                                "Open today - $open",
                            modifier = Modifier,
                            style = TextStyle(
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = if (!isTab) 14.sp else 20.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.regular))
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )


                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                ) {
                    // Distance is compared as a string, so only the exact text "0.0" hides it;
                    // "2.4" is shown as " 2.4 km from your location".
                    if (churchdetails.distance != "0.0") {
                        Image(
                            painter = painterResource(id = R.drawable.distance_black),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))

                    }
                    Box(modifier = Modifier.fillMaxWidth().align(alignment = Alignment.CenterVertically)) {
                        if (churchdetails.distance != "0.0") {
                            val distanceText = " ${churchdetails.distance} km from your location"
                            Text(
                                text = distanceText,
                                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = if (!isTab) 14.sp else 20.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The share button sits at the bottom end of the distance box, so it is
                        // shown even when the distance is hidden.
                        IconButton(
                            onClick = {
                                customShare.targetState =
                                    true  // Set the state to true when sharing
                                val share = buildString {
                                    append(churchdetails.chruch_name)
                                    append(
                                        "\n\nUnlock " +
                                                "a world of community and faith " +
                                                "in the churches nearby. Your journey to " +
                                                "connection and shared experiences begins " +
                                                "at your doorstep"
                                    )
                                }.also {
                                    contenttest = it  // Update the share content
                                }

                            },
                            modifier = Modifier.size(30.dp).padding(3.dp).align(alignment = Alignment.BottomEnd),
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_status),
                                    modifier = Modifier.fillMaxSize(),
                                    contentDescription = "",
                                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                                )

                            })
                    }

                }

            }
        }
    }
}

/**
 * Shows a church URL as underlined text whose tap opens the in-app web view when a connection is
 * available, and otherwise shows a toast.
 */
@Composable
fun AnnotatedClickableText(churchUrl: String, mainActivity: MainActivity, darkTheme: Boolean) {
    // The whole text is one annotated range whose tag and value are the URL, so a tap anywhere on
    // the text finds it.
    val annotatedString = buildAnnotatedString {
        val linkStyle = SpanStyle(
            color = if (darkTheme) Color.White else Color(0xFF000000),
            textDecoration = TextDecoration.Underline
        )
        withStyle(linkStyle) {
            appendLink(churchUrl, churchUrl)
        }
    }
    // 14 sp on phones, 20 sp on tablets, matching the other detail rows of the card.
    val fontSize = if (!utils.TabDevice(mainActivity)){14}else{20}
    val fontFamily = FontFamily(Font(R.font.regular))
    val fontWeight = FontWeight.W400
    val textStyle = TextStyle(
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.onLinkClick(offset) { link ->
                // Open the church page in-app only when online
                if(checkForInternet(mainActivity))
                {
                    // The URL is stored before the flag is raised, so the web view overlay has it
                    // when it appears.
                    utils.homeChurchUrl = link
                    webviewClicked.value = true
                }else{
                    Toast.makeText(mainActivity,"Please check your internet Connection.", Toast.LENGTH_SHORT).show()
                }
            }
        },
        style = textStyle
    )
}

/**
 * Shows a phone number in the card's detail style; tapping it opens the dialer with the same
 * string.
 */
@Composable
fun mobilenoclicked(mobileno: String, mainActivity: MainActivity, darkTheme: Boolean){
    val fontSize = if (!utils.TabDevice(mainActivity)){14}else{20}
    val fontFamily = FontFamily(Font(R.font.regular))
    val fontWeight = FontWeight.W400
    val textStyle = TextStyle(
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
    Text(text = mobileno, style = textStyle, color  = if (darkTheme) Color.White else Color(0xFF000000),modifier = Modifier.clickable {
        utils.openDialPad(mainActivity,mobileno)
    })
}

/**
 * Pushes an annotation tagged with the URL, appends the visible text and pops it, so the
 * annotation covers exactly linkText and nothing appended afterwards.
 */
fun AnnotatedString.Builder.appendLink(linkText: String, linkUrl: String) {
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    append(linkText)
    pop()
}

/**
 * Asks for annotations at the single tapped offset and passes the first one's value to onClick; a
 * tap outside every annotated range calls nothing.
 */
fun AnnotatedString.onLinkClick(offset: Int, onClick: (String) -> Unit) {
    getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { annotation ->
        onClick(annotation.item)
    }
}

// Builds the opening-hours text shown for the church at the given position of the
// shared home-screen list. Unverified churches are reported as temporarily closed.
fun openingTiming(index: Int): String {
        // Starts empty, and stays empty when no rule below matches; NewListScreen then hides the
        // hours row.
        var openingTiming = "";
        // Schedule type "1" is one range for every day. "00:00"–"00:00" or "12:00 AM"–"12:00 AM"
        // becomes "Always Open"; otherwise a non-empty opening time gives "opening - closing", for
        // example "9:00 AM - 5:00 PM".
        if (utils.homeScreenList.get(index).daySelection.equals("1")) {
            if ((utils.homeScreenList.get(index).opening_time.equals(
                    "00:00"
                ) &&
                        utils.homeScreenList.get(index).closing_time.equals(
                    "00:00"
                )) || (utils.homeScreenList.get(index).opening_time.equals("12:00 AM") && utils.homeScreenList
                    .get(index).closing_time.equals("12:00 AM"))
            ) {
                openingTiming = "Always Open";
            } else if (utils.homeScreenList.get(index).opening_time.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time + " - " + utils.homeScreenList
                            .get(index).closing_time
            }
        } else if (utils.homeScreenList.get(index).daySelection.equals("2")) {

            // Schedule type "2" keeps one entry per day with morning and evening ranges; an empty
            // entry list leaves the result empty.
            if (utils.homeScreenList.get(index).time.isNotEmpty()) {
                // Each entry that does not break out sets the result to "Closed", so the answer is
                // either the text of today's matching entry or "Closed".
                for (time in (utils.homeScreenList.get(index).time)
                ) {
                    val day_name = time.day_number
                    // Calendar.DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so a stored
                    // day_number "2" matches on Monday.
                    var currentdate = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                    // Only entries with is_closed "0" for today are formatted; day_number must
                    // parse as an integer here, since toInt is called on it.
                    if (time.is_closed.equals("0") && currentdate == day_name.toInt()) {
                        // All four times present give both ranges: m_start "08:00", m_end "12:00",
                        // e_start "14:00", e_end "18:00" become "08:00 - 12:00 , 14:00 - 18:00 .
                        // ".
                        if (time.m_start.length > 0 && time.m_end.length > 0 && time.e_start.length > 0 && time.e_end.length > 0
                        ) {
                            openingTiming =
                                    time.m_start + " - " + time.m_end + " , " + time.e_start + " - " + time.e_end+" . ";
                            // Leaving the loop keeps the text just built; without the break the
                            // next entry would overwrite it with "Closed".
                            break
                        } else if (time.m_start.length > 0 && time.m_end.length == 0 && time.e_start.length == 0 && time.e_end.length > 0
                        ) {
                            // Morning start and evening end alone are joined as one range covering
                            // the day, for example "08:00 - 18:00 . ".
                            openingTiming = time.m_start + " - " + time.e_end+" . "
                            break
                        } else if (time.m_start.length > 0 && time.m_end.length > 0 && time.e_start.length == 0 && time.e_end.length == 0
                        ) {
                            openingTiming = time.m_start + " - " + time.m_end+" . "
                            break
                        } else if (time.m_start.length == 0 && time.m_end.length == 0 && time.e_start.length > 0 && time.e_end.length > 0
                        ) {
                            // Evening range alone: "14:00 - 18:00 . ".
                            openingTiming = time.e_start + " - " + time.e_end+" . "
                            break
                        } else if(time.m_start.length==0 && time.m_end.length>0 && time.e_start.length>0 && time.e_end.length>0
                        ){
                            // With the morning start missing, the morning end is shown alone
                            // before the evening range.
                            openingTiming = time.m_end + " , " + time.e_start +" - "+time.e_end+" . "
                            break
                        }
                        else if(time.m_start.length>0 && time.m_end.length==0 && time.e_start.length>0 && time.e_end.length>0
                        ){
                            openingTiming = time.m_start + " , " + time.e_start +" - "+time.e_end+" . "
                            break
                        }else if(time.m_start.length>0 && time.m_end.length>0 && time.e_start.length>0 && time.e_end.length==0
                        ){
                            // Evening end missing leaves an open trailing dash: "08:00 - 12:00 ,
                            // 14:00 - ".
                            openingTiming = time.m_start + " - " + time.m_end + " , " + time.e_start +" - "
                            break
                        }else if(time.m_start.length>0 && time.m_end.length>0 && time.e_start.length==0 && time.e_end.length==0
                        ){
                            openingTiming = time.m_start + " - " + time.m_end+" . "
                            break
                        }
                        else if(time.e_start.length>0 && time.e_end.length==0
                        ){
                            // Partial data falls through to single-time rules; an evening start
                            // alone of "16:00" gives "16:00 . ".
                            openingTiming = time.e_start+" . "
                            break
                        }
                        else if(time.e_end.length>0 && time.e_start.length>0
                        ){
                            openingTiming = time.e_end+" . "
                            break
                        }
                        else if(time.m_start.length>0 && time.m_end.length==0
                        ){
                            // A morning start alone ends with " ." rather than " . ".
                            openingTiming = time.m_start+" ."
                            break
                        }
                        else if(time.m_end.length>0 && time.m_start.length==0
                        ){
                            openingTiming = time.m_end+" . "
                            break
                        }

                    }
                    // No usable hours for today in this entry
                    openingTiming = "Closed"
                }

            }
        } else {


            // Any other schedule type uses two ranges on the church itself: opening_time_s to
            // opening_time_e, and closing_time_s to closing_time_e, combined by the same rules as
            // the per-day entries.
            if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                // All four present: "08:00", "12:00", "14:00", "18:00" give "08:00 - 12:00 , 14:00
                // - 18:00 . ".
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " - " + utils
                            .homeScreenList.get(index).opening_time_e + " , " + utils
                            .homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            }
            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length == 0 && utils
                    .homeScreenList.get(index).closing_time_s.length == 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                // First start and second end alone are joined as one range, for example "08:00 -
                // 18:00 . ".
                openingTiming =
                    utils.homeScreenList.get(index).opening_time_s + " - " + utils
                        .homeScreenList.get(index).closing_time_e+" . "
            }

            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 && utils
                    .homeScreenList.get(index).closing_time_s.length == 0 && utils
                    .homeScreenList.get(index).closing_time_e.length == 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " - " + utils
                            .homeScreenList.get(index).opening_time_e+" . "
            }
            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length == 0 && utils
                    .homeScreenList.get(index).opening_time_e.length == 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            }

            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length == 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_e + " , "  + utils
                            .homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            }
            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length == 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " , "  + utils
                            .homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            } else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 &&
                utils.homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length == 0
            ) {
                // Second end missing leaves a trailing dash: "08:00 - 12:00 , 14:00 - ".
                openingTiming =
                    utils.homeScreenList.get(index).opening_time_s + " - " + utils
                        .homeScreenList.get(index).opening_time_e + " , "  + utils
                        .homeScreenList.get(index).closing_time_s + " - "
            }
            else if (utils.homeScreenList.get(index).opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 &&
                utils.homeScreenList.get(index).closing_time_s.length == 0 && utils
                    .homeScreenList.get(index).closing_time_e.length == 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " - " + utils
                            .homeScreenList.get(index).opening_time_e+" . "
            }
            else if (utils.homeScreenList.get(index).closing_time_s.length > 0 &&
                utils.homeScreenList.get(index).closing_time_e.length == 0) {
                // The remaining rules show a single time with a trailing dot when only part of the
                // data is present.
                openingTiming = utils.homeScreenList.get(index)
                        .closing_time_s+" . "
        }
        else if (utils.homeScreenList.get(index).closing_time_e.length > 0 &&
                utils.homeScreenList.get(index).closing_time_s.length > 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .closing_time_e+" . "
        }
        else if (utils.homeScreenList.get(index).opening_time_s.length > 0 &&
                utils.homeScreenList.get(index).opening_time_e.length == 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .opening_time_s+" ."
        } else if (utils.homeScreenList.get(index).opening_time_e.length > 0 &&
                utils.homeScreenList.get(index).opening_time_s.length == 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .opening_time_e+" . "
        }


    }
    // Unverified churches skip all of the above and get the temporarily closed label.
    if (utils.homeScreenList.get(index).verified.equals("1")) {
        // For per-day schedules, a round-the-clock range anywhere in the text becomes "Always
        // Open"; "00:00 - 00:00 . " matches, and so does "12:00 AM - 12:00 AM" as the morning half
        // of a two-range day.
        if (utils.homeScreenList.get(index).daySelection.equals("2") && (openingTiming.contains(
                "00:00 - 00:00",
                ignoreCase = false
            ) || openingTiming.contains("12:00 AM - 12:00 AM", ignoreCase = false))
            ) {
            openingTiming = "Always Open"
        }
        else if (utils.homeScreenList.get(index).daySelection.equals("3") && (openingTiming.contains(
                "00:00 - 00:00",
                ignoreCase = false
            ) || openingTiming.contains("12:00 AM - 12:00 AM", ignoreCase = false))
        ) {
            openingTiming = "Always Open"
        }
        return openingTiming
    }
    else{
            // Needs utils.activity to be set, since the label is read from its resources.
            return utils.activity!!.resources.getString(R.string.label_Temporarily_closed)
        }
    }

/**
 * Works out today's hours text for a saved favourite by rebuilding its per-day entries from the
 * comma-joined columns and then applying the same rules as openingTiming.
 */
fun openingTiming_Fav(index: churchFav): String{
    // Each column was written by joining one field of every day with commas, so splitting all of
    // them and reading the same position rebuilds each day's entry.
    val arrayListTimes = java.util.ArrayList<Time>()
    val day_name = index.day_name.split(",")
    val day_num = index.day_number.split(",")

    val e_end =      index.E_end.split(",")
    val e_start =    index.E_start.split(",")
    val is_closed =  index.is_closed.split(",")
    val m_end =      index.M_end.split(",")

    val m_start =    index.M_start.split(",")

    // The day names drive the count, and a shorter column gives "" at that position. day_name
    // "Sunday,Monday" with m_start "08:00" gives Monday an empty m_start; an empty stored string
    // splits into one empty entry.
    for (i in day_name.indices) {
        val times = Time(
            if (day_name.size > i) day_name[i] else "",
            if (day_num.size > i) day_num[i] else "",
            if (e_end.size > i) e_end[i] else "",
            if (e_start.size > i) e_start[i] else "",
            if (is_closed.size > i) is_closed[i] else "",
            if (m_end.size > i) m_end[i] else "",
            if (m_start.size > i) m_start[i] else "") // here we are adding opening and closing times of all the days to arrayListTimes.

        arrayListTimes.add(times)
    }


    // One entry per day of the week
    val cclength = arrayListTimes.size
    var Opening_Hours = ""
    // Type "1" matches openingTiming: both times "00:00" or both "12:00 AM" give "Always Open",
    // else "opening - closing" when an opening time is set.
    if (index.daySelection == "1") {

        if(index.opening_time == "00:00" && index.closing_time == "00:00"
            || index.opening_time == "12:00 AM" && index.closing_time == "12:00 AM"){
            Opening_Hours = "Always Open"
        }
        else if (index.opening_time.isNotEmpty()){
            Opening_Hours = "${index.opening_time} - ${index.closing_time}"
        }


    } else if (index.daySelection == "2") {//here we are getting the opening and closing time of current day
        // Each entry that does not break out ends at the "Closed" assignment at the end of the
        // loop body, so the result is today's formatted entry or "Closed"; no entries leave it
        // empty.
        if (cclength > 0){
            for (i in 0 until cclength) {

                val time = arrayListTimes[i]

                // An entry with is_closed "" (the empty-column case) never equals "0", so it is
                // skipped without reaching toInt.
                if(time.is_closed == "0" ){
                    val calendar = Calendar.getInstance()
                    // Sunday is 1 and Saturday is 7 here, the same numbering as the stored
                    // day_number.
                    val day = calendar[Calendar.DAY_OF_WEEK]

                    if(day == (time.day_number).toInt()){

                        // The same combination rules as openingTiming; all four times "08:00",
                        // "12:00", "14:00", "18:00" give "08:00 - 12:00 , 14:00 - 18:00 . ".
                        if(time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() ){
                            Opening_Hours = "${time.m_start} - ${time.m_end} , ${time.e_start} - ${time.e_end} . "
                        }
                        else if(time.m_start.isNotEmpty() && time.m_end.isEmpty() && time.e_start.isEmpty() && time.e_end.isNotEmpty() ){
                            Opening_Hours = "${time.m_start} - ${time.e_end} . "
                        }
                        else if(time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isEmpty() && time.e_end.isEmpty() ){
                            Opening_Hours = "${time.m_start} - ${time.m_end} . "
                        }
                        else if(time.m_start.isEmpty() && time.m_end.isEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() ){
                            Opening_Hours = "${time.e_start} - ${time.e_end} . "
                        }
                        else if(time.m_start.isEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() ){
                            Opening_Hours = "${time.m_end} , ${time.e_start} - ${time.e_end} . "
                        }
                        else if(time.m_start.isNotEmpty() && time.m_end.isEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() ){
                            Opening_Hours = "${time.m_start} , ${time.e_start} - ${time.e_end} . "
                        }
                        else if(time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isEmpty() ){
                            Opening_Hours = "${time.m_start} - ${time.m_end} , ${time.e_start} - "
                        }
                        else if(time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isEmpty() && time.e_end.isEmpty() ){
                            Opening_Hours = "${time.m_start} - ${time.m_end} . "
                        }
                        else if(time.e_start.isNotEmpty() && time.e_end.isEmpty() ){
                            Opening_Hours = "${time.e_start} . "
                        }
                        else if(time.e_end.isNotEmpty() && time.e_start.isNotEmpty() ){
                            Opening_Hours = "${time.e_end} . "
                        }
                        else if(time.m_start.isNotEmpty() && time.m_end.isEmpty()  ){
                            Opening_Hours = "${time.m_start} ."
                        }
                        else if(time.m_end.isNotEmpty() && time.m_start.isEmpty()){
                            Opening_Hours = "${time.m_end} . "
                        }
                        else{
                            // no usable times for this entry: keep looking at the next ones
                            Opening_Hours = "Closed"
                            // Today's entry with no usable times skips to the next entry, keeping
                            // "Closed" unless a later entry for today matches.
                            continue
                        }
                        // Leaves the loop with the text just built, before the "Closed" assignment
                        // below can replace it.
                        break
                    }
                }
                Opening_Hours = "Closed"
            }
        }


    } else {

        // Any other schedule type combines opening_time_s/e and closing_time_s/e exactly as the
        // fallback branch of openingTiming does.
        if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} , ${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isEmpty() && index.closing_time_s.isEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} . "
        }
        else if(index.opening_time_s.isEmpty() && index.opening_time_e.isEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_e} , ${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_s} , ${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} , ${index.closing_time_s} - "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} . "
        }
        else if(index.closing_time_s.isNotEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.closing_time_s} . "
        }
        else if(index.closing_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() ){
            Opening_Hours = "${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isEmpty()  ){
            Opening_Hours = "${index.opening_time_s} ."
        }
        else if(index.opening_time_e.isNotEmpty() && index.opening_time_s.isEmpty()){
            Opening_Hours = "${index.opening_time_e} . "
        }



    }


    // Unverified favourites get the temporarily closed label; for types "2" and "3", a
    // round-the-clock range in the text becomes "Always Open".
    return if(index.verified == "1"){
        if(index.daySelection == "2"){
            if(Opening_Hours.contains("00:00 - 00:00") || Opening_Hours.contains("12:00 AM - 12:00 AM")){
                "Always Open"
            }
            else{
                Opening_Hours
            }
        }
        else if(index.daySelection == "3"){
            if(Opening_Hours.contains("00:00 - 00:00") || Opening_Hours.contains("12:00 AM - 12:00 AM") ){
                "Always Open"
            }else{
                Opening_Hours
            }
        }else{
            Opening_Hours
        }
    }else{
        // Requires utils.activity to be set, as in openingTiming.
        utils.activity!!.resources.getString(R.string.label_Temporarily_closed)
    }


}

// Location-access screen of the nearby-church feature: a backdrop that blurs while
// the search sheet is open, the permission prompt and its buttons, and the search
// sheet shown through an animated visibility wrapper.


@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun EnableLocationAccessScreen(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
    fromApiLoader: Boolean,
    ApiLoader: MutableState<Boolean>
) {
    // Used for the permission checks in the enable button.
    val context = LocalContext.current
    // Both location permissions are requested together; whether any one of them is refused decides
    // the stored flag.
    val locationPermission = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isTab = utils.TabDevice(mainActivity)
    // Result handling: any refused permission stores "permissionDenioned" as true and stops. With
    // fine granted and coarse refused, the refused set is {coarse}, so the flag is true and
    // nothing else happens.
    val requester: MultiplePermissionsState = rememberMultiplePermissionsState(
        permissions = locationPermission,
        onPermissionsResult = { resultMap ->
            val falseMap = resultMap.filter { !it.value }
            val permissionDeniedSet = mutableSetOf<String>()
            falseMap.forEach {
                permissionDeniedSet.add(it.key)
            }
            for (i in permissionDeniedSet) {
                // Every key in the result belongs to the requested list, so the first refused key
                // is enough to stop here.
                if (locationPermission.contains(i)) {
                    utils.sharedHelper.putBoolean(mainActivity, "permissionDenioned", true)
                    return@rememberMultiplePermissionsState
                }
            }
            utils.sharedHelper.putBoolean(mainActivity, "permissionDenioned", false)
            if (fromApiLoader) {
                // With a provider already on, the loader is shown; otherwise the GPS sheet is
                // raised so the user can turn location on.
                ApiLoader.value = true
            } else {
                gpsDisable.value = true
            }
        }
    )
    Box(modifier = Modifier.fillMaxSize()) {
        // The backdrop is blurred by 15 dp while the search dialog is open on top of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .blur(
                    if (utils.searchDialogShow.value) 15.dp else 0.dp
                )
                .background(if (isDark) Color("#454545".toColorInt()) else Color(0xFFE2E9F7)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scrollable so the image and both actions stay reachable on short screens and with
            // large tablet sizes.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(if (isDark) Color("#454545".toColorInt()) else Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                Spacer(modifier = Modifier.padding(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.no_location_access),
                    contentDescription = "no_location_access",
                    modifier = Modifier.size(if (isTab) 400.dp else 300.dp)
                )
                Spacer(modifier = Modifier.padding(if (isTab) 25.dp else 10.dp))
                Text(
                    text = "Enable Location Access",
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) getNonScaledSp(25) else getNonScaledSp(16),
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(resId = R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                )
                Spacer(modifier = Modifier.padding(if (isTab) 20.dp else 10.dp))
                // Phones get fixed line breaks in the text; tablets let it wrap within 25 dp side
                // padding.
                Text(
                    text = if (isTab)
                        "Location access allows you to know and view nearest churches and events around you while you are travelling"
                    else
                        "Location access allows you to know and\nview nearest churches and events around you\nwhile you are travelling",
                    modifier = (if (isTab) Modifier.padding(horizontal = 25.dp) else Modifier.padding(0.dp))
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) getNonScaledSp(20) else getNonScaledSp(14),
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(resId = R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                )
                Spacer(modifier = Modifier.padding(if (isTab) 20.dp else 10.dp))
                val configuration = LocalConfiguration.current

                // Fine location plus background location (or fine location alone below Android 10)
                // raises the GPS sheet. Otherwise a remembered earlier refusal leads to the GPS
                // sheet when fine or coarse is granted or manual search is on, and to the app's
                // own permission dialog if not; without an earlier refusal the system request is
                // launched.
                Row(modifier = Modifier.clickable {
                    // Background location exists as a separate permission only from Android 10
                    // (API 29); before that it is null here.
                    val backgroundLocationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    } else {
                        null
                    }
                    val fineLocationGranted = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    val backgroundLocationGranted = backgroundLocationPermission?.let { permission ->
                        ContextCompat.checkSelfPermission(
                            context, permission.toString()
                        ) == PackageManager.PERMISSION_GRANTED
                    } ?: true  // for devices below Android 10

                    // If both fine and background location permissions are granted
                    if (fineLocationGranted && backgroundLocationGranted) {
                        gpsDisable.value = true
                    } else {
                        // A remembered refusal means the system dialog may no longer be shown, so
                        // this path goes to the app's own dialog instead of launching the request
                        // again.
                        if (utils.sharedHelper.getBoolean(mainActivity, "permissionDenioned")) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    || ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    || utils.mauvelHomeScreenSearch.value
                                )
                                    gpsDisable.value = true
                                else
                                    utils.shhowHomeLocationEnablePermissionDialog.value = true
                            } else {
                                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    || ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    || utils.mauvelHomeScreenSearch.value
                                )
                                    gpsDisable.value = true
                                else
                                    utils.shhowHomeLocationEnablePermissionDialog.value = true
                            }
                        } else {
                            // First attempt, or after everything was granted once: the system
                            // dialog is shown and the result is handled by the callback above.
                            requester.launchMultiplePermissionRequest()
                        }
                    }
                },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Settings,
                        contentDescription = "settings",
                        modifier = Modifier.size(if (isTab) 30.dp else 20.dp),
                        tint = if (isDark) Color.White else Color.Black
                    )
                    Spacer(modifier = Modifier.padding(8.dp))
                    Text(
                        text = "Enable location access",
                        modifier = Modifier,
                        style = TextStyle(
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (isTab) getNonScaledSp(20) else getNonScaledSp(14),
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(Font(resId = R.font.regular)),
                            textAlign = TextAlign.Center,
                        )
                    )
                }
                Text(
                    text = "Or",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = utils.size10.dp),
                    fontSize = getNonScaledSp(utils.size15),
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(resId = R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                )
                Text(text = "Choose your location manually",
                    modifier = Modifier.clickable {
                        // Manual location needs a connection, since the country list is loaded
                        // from the network; offline taps do nothing.
                        if (checkForInternet(mainActivity)) {
                            countryApiCall(mainActivity)
                            utils.searchDialogShow.value = true
                        }
                    }
                    ,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) getNonScaledSp(20) else getNonScaledSp(14),
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(resId = R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                )
                Spacer(modifier = Modifier.padding(if (isTab) 8.dp else 4.dp))
                // The arrow image repeats the manual location action of the text above.
                val image = painterResource(id = R.drawable.narrow)
                Image(
                    painter = image,
                    contentDescription = "image description",
                    modifier = Modifier
                        .size(if (isTab) 40.dp else 25.dp)
                        .clickable {
                            if (checkForInternet(mainActivity)) {
                                countryApiCall(mainActivity)
                                utils.searchDialogShow.value = true
                            }
                        },
                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                )
            }
        }
        // The manual search dialog slides up from the bottom over the blurred backdrop.
        AnimatedVisibility(
            visible = utils.searchDialogShow.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            // Each time the sheet content composes, the picker labels are reset to their default
            // prompts before SearchHomeScreen reads them.
            utils.country_texts = "Select country"
            utils.city_texts = "Select city"
            utils.state_texts = "Select state"
            // The provider flag is passed as false here, since this sheet is the manual
            // alternative to location.
            SearchHomeScreen(
                mainActivity,
                theme,
                false, isDark, isTab, ApiLoader
            )
        }
    }
    BackHandler(true) {
        // Back on this screen leaves with navigateBack.
        navHostController.navigateBack()
    }
}

// The callback currently registered for location updates, if any.
private var activeLocationCallback: LocationCallback? = null

// Starts location updates and loads the nearby churches once the first usable position is known.
@SuppressLint("MissingPermission")
fun createLocationRequest(mainActivity:MainActivity, nearbychurchapiViewmodel:nearbychurchApi_viewmodel, ApiLoader:MutableState<Boolean>) {
    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mainActivity)

    // High accuracy with updates every 2000 ms, no faster than every 1000 ms, and batched by at
    // most 3000 ms; setWaitForAccurateLocation delays the first update until an accurate position
    // is available.
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
        .setWaitForAccurateLocation(true)
        .setMinUpdateIntervalMillis(1000) // Fastest update interval
        .setMaxUpdateDelayMillis(3000)
        .build()

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Each result overwrites the shared coordinates, so the address line and later manual
            // actions see the newest position.
            currentLocation = locationResult.lastLocation!!
            utils.latitude.value =  currentLocation.latitude
            utils.longitude.value = currentLocation.longitude

            // Only the first valid position triggers the nearby church request
            if (utils.latitude.value != 0.0 && utils.longitude.value != 0.0 && oneTimeChurchbyLat_Long == 0){
                oneTimeChurchbyLat_Long = 1
                getnearchrch_by_using_lat_Long("2", nearbychurchapiViewmodel,ApiLoader )

            }
        }
    }
    // Without fine or coarse permission nothing is registered and the content waits for the
    // permission state to change.
    if (ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // TODO: Consider calling
        //    ActivityCompat#requestPermissions
        // here to request the missing permissions, and then overriding
        //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
        //                                          int[] grantResults)
        // to handle the case where the user grants the permission. See the documentation
        // for ActivityCompat#requestPermissions for more details.
        return
    }
    // Removing the previous callback first keeps one registration from this function at a time,
    // even when the branch enters again.
    activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    activeLocationCallback = locationCallback
    // The main looper delivers results on the main thread, where the Compose state writes and the
    // church request start.
    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

    // Get last location
    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
    }
}
