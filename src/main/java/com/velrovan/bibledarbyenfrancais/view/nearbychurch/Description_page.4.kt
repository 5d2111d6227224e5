package com.velrovan.bibledarbyenfrancais.view.nearbychurch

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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.location.LocationServices
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.Church_Event.getAddressFromLatLong
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import androidx.navigation.NavHostController

/**
 * These file-level states are lateinit, so they must be assigned before descriptionUI first
 * composes; reading one earlier throws UninitializedPropertyAccessException.
 */
private lateinit var interstitial_ad_initial_stop : MutableState<Boolean>
private lateinit var webviewClicked : MutableState<Boolean>
private lateinit var SearchFilterHomeClicked: MutableState<Boolean>
private lateinit var gpsDisable: MutableState<Boolean>

@Composable
fun descriptionUI(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
){

    val context: Context = mainActivity
    // The loader starts hidden when the shared list already holds results, so returning to this
    // screen shows the cached churches without waiting for a reload.
    val circleProgress = remember { mutableStateOf(utils.homeScreenList.isEmpty()) }
    LaunchedEffect(circleProgress.value) {

    }

    val isDarkMode = utils.sharedHelper.getBoolean(context, utils.dark)
    val istabletDevice = utils.TabDevice(context)
    val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)

    // Either fine or coarse permission is enough; the state is true only when both are refused. It
    // is remembered once and refreshed on resume.
    val locationPermissionDenied = remember {
        mutableStateOf(
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        )
    }

    // Initial GPS and network provider status
    val isAnyLocationProviderEnabled = remember {
        // The !! assumes the system always returns a LocationManager; a null service throws here
        // during the first composition.
        mutableStateOf(
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        )
    }

    // Function to check GPS and network locations
    fun checkLocationProviders() {
        isAnyLocationProviderEnabled.value =
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Lifecycle observer to handle permission and location updates
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer exists only while manual search is off. If that flag flips to true, this effect
    // leaves the composition and onDispose removes the observer, so permission and provider
    // changes stop being tracked.
    if (!utils.mauvelHomeScreenSearch.value) {
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {

                    // Providers are re-read on every resume, so switching GPS or network location
                    // on in system settings and coming back updates the screen without a restart.
                    checkLocationProviders()

                    // Permission counts as denied only when both fine and coarse location are
                    // refused, the same rule as the initial value. The result is mirrored into the
                    // global flag and saved as 1 for granted and 0 for denied, so other screens
                    // see the state from the latest resume.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission( context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        locationPermissionDenied.value = true
                        utils.locationPermissionGrantedComposedd.value = false
                        utils.locationpermissionSharedpref.saveInt(context,
                            utils.LocationPermission, 0)

                        // gpsDisable is raised only on API 30 and above, and nothing in this
                        // observer ever sets it back to false. On older versions a denied
                        // permission leads only to the EnableLocationAccessScreen branch below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            gpsDisable.value = true
                        }

                    } else {
                        locationPermissionDenied.value = false
                        utils.locationPermissionGrantedComposedd.value = true
                        utils.locationpermissionSharedpref.saveInt(context,
                            utils.LocationPermission, 1)
                    }

                }
            }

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

        // Church content needs a granted permission and at least one enabled provider. Manual
        // home-screen search bypasses both checks, because it does not depend on the device
        // position.
        if ((!locationPermissionDenied.value && isAnyLocationProviderEnabled.value) || utils.mauvelHomeScreenSearch.value) {


            // The ViewModel is scoped to the activity, so the same instance and its results are
            // shared with any other screen that requests it from mainActivity.
            val nearbychurchapiViewmodel = ViewModelProvider(mainActivity)[nearbychurchApi_viewmodel::class.java]
            // The location client is assigned before createLocationRequest is called, and that
            // happens again on every recomposition of this branch.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mainActivity)
            createLocationRequest(mainActivity, nearbychurchapiViewmodel, circleProgress)




            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(radius = if (SearchFilterHomeClicked.value || utils.shhowHomeLocationDialog.value ||gpsDisable.value) 15.dp else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Column(modifier = Modifier.fillMaxWidth().background(if(isDarkMode) Color.Black else  theme)) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    if (!istabletDevice) {
                        Spacer(modifier = Modifier.padding(6.dp))
                    }
                    


                    // A coordinate of exactly 0.0 is treated as no fix. If either one is zero, the
                    // address row is skipped.
                    if (utils.latitude.value!= 0.0 &&
                        utils.longitude.value!= 0.0

                    ) {

                                val address = remember { mutableStateOf("") }


                                        // The callback writes into the remembered address, which
                                        // triggers a recomposition that shows the row once a
                                        // non-empty string arrives.
                                        getAddressFromLatLong(context, utils.latitude.value, utils.longitude.value) { address1 ->
                                            address.value = address1

                                        }

                                // An empty address keeps the row hidden instead of showing a bare
                                // icon.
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

                    // Reached only after loading finishes with no results; the filter chips stay
                    // visible so the user can remove the filter that caused the empty result.
                    if (utils.homeScreenList.isEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start

                            ) {

                            // Filter chips show while a country search is enabled with a non-empty
                            // value, or while a church name filter is set. The same condition
                            // decides the list header below, so both empty and non-empty results
                            // show the active filters.
                            if ((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0) {

                                Spacer(modifier = Modifier.padding(if (istabletDevice) 4.dp else 2.dp))
                                Row(
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Spacer(modifier = Modifier.padding(if (istabletDevice) 4.dp else 2.dp))
                                    if (utils.churchNameHomeScreen.length > 0) {
                                        Card(
                                            modifier = Modifier.wrapContentSize(),
                                            shape = RoundedCornerShape(10.dp),
                                            backgroundColor = Color(0xFFF5F5F5)
                                        ) {

                                            churchNameCardContent(istabletDevice,mainActivity,nearbychurchapiViewmodel,circleProgress)
                                        }
                                    }

                                        Spacer(modifier = Modifier.padding(if (istabletDevice) 9.dp else 4.dp))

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

                                                            // Clearing the country filter falls back to a search
                                                            // by latitude and longitude. It therefore needs a
                                                            // fix on both coordinates and internet access;
                                                            // otherwise only the toast is shown and the filter
                                                            // stays.
                                                            if (utils.longitude.value == 0.0 || utils.latitude.value == 0.0 || !checkForInternet(
                                                                    mainActivity
                                                                )
                                                            ) {
                                                                utils.ToastMessage(
                                                                    mainActivity,
                                                                    "Kindly enable location permission."
                                                                )
                                                            } else {
                                                                // Order matters: the filter is cleared, the loader
                                                                // is shown and the old results are removed before
                                                                // the fetch, so stale churches never appear beside
                                                                // the new search.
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

                                // Retry appears only when both coordinates are 0.0, which is
                                // stricter than the either-zero check above. The button only sets
                                // the loader flag to true; it does not touch the coordinates or
                                // the list.
                                if (utils.latitude.value == 0.0 && utils.longitude.value == 0.0) {
                                    Spacer(modifier = Modifier.padding(6.dp))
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
                        LaunchedEffect(utils.onpagerefaracy.value) {

                        }
                        LazyColumn {
                        if ((utils.countrySearchenable && utils.country_search_value.value.length > 0) || utils.churchNameHomeScreen.length > 0) {

                                item {

                                    searchHeaderContent(istabletDevice,mainActivity,nearbychurchapiViewmodel,circleProgress)
                            }
                        }
                        // The list items are read straight from the shared utils.homeScreenList,
                        // so any other code that changes it changes what is shown here.
                        val lazyHomeScreenList = utils.homeScreenList
                        itemsIndexed(
                            items = lazyHomeScreenList
                        ) { index, item ->
                           homeItemContent(lazyHomeScreenList,index,mainActivity,navHostController,isDarkMode,istabletDevice )

                        }
                        // Bottom space below the list
                        item {
                            // Keeps 70 dp of scroll room after the last church item.
                            Spacer(modifier = Modifier.height(70.dp))
                        }
                    }}

                    }
                }
            }
        }
        else {


            // Shown when permission is denied or every provider is off, and manual search is not
            // active.
            Column (modifier = Modifier.fillMaxSize().background(Color.White)) {

                EnableLocationAccessScreen(
                    navController = navHostController,
                    activity = mainActivity,
                    theme = theme,
                    locationEnabled = isAnyLocationProviderEnabled.value,
                    state = circleProgress
                )
            }
        }

        // The overlays come after the main content in the Box, so each one draws above it, and a
        // later overlay draws above an earlier one.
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
            homeLocationDialogContent(mainActivity, isAnyLocationProviderEnabled, istabletDevice,circleProgress)
        }

        AnimatedVisibility(
            visible = SearchFilterHomeClicked.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
                SearchHomeScreen(mainActivity,theme,isAnyLocationProviderEnabled.value,isDarkMode,istabletDevice,circleProgress)
        }

        AnimatedVisibility(
            visible = webviewClicked.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
            ScreenAnimaion(activity = mainActivity)

        }

        AnimatedVisibility(
            visible = gpsDisable.value,  // Controlled by state
            enter = fadeIn() + slideInVertically { it },  // Slide in from the bottom
            exit = fadeOut() + slideOutVertically { it }  // Slide out to the bottom
        ) {
            onLocationEnablePermission(activity = mainActivity, theme, navHostController)
        }
    }



    // Handle back press
    BackHandler {


        // Back closes one layer per press, in this priority: web view, search filter, location
        // dialog, search dialog, share sheet. Only when none of them is open does it leave the
        // screen.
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
            // Themes 1, 5 and 6, and any theme not matched below, reset the interstitial flag and
            // return home. Theme 2 depends on where the screen was opened from, and theme 4 always
            // goes to the hamburger menu without touching the flag.
            if (utils.APPTHEME == 1 || utils.APPTHEME == 6 || utils.APPTHEME == 5) {
                interstitial_ad_initial_stop.value = false

                navigateBackToHomeScreen(navHostController)

            } else if (utils.APPTHEME == 2) {
                if (utils.screenBackHandler == "Menu")
                    // This navigates forward to the menu route rather than popping back, and the
                    // interstitial flag is left unchanged on this path.
                    navHostController.navigate(Screen.menu.route)
                else {
                    interstitial_ad_initial_stop.value = false

                    navigateBackToHomeScreen(navHostController)
                }

            } else if (utils.APPTHEME == 4) {
                navHostController.navigate(Screen.hambarMenuScreen.route)
            }
            else {

                interstitial_ad_initial_stop.value = false

                navigateBackToHomeScreen(navHostController)
            }
        }


    }
}
