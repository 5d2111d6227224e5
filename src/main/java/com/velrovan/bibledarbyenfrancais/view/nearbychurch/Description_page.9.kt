package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

// Location-access screen of the nearby-church feature: a backdrop that blurs while
// the search sheet is open, the permission prompt and its buttons, and the search
// sheet shown through an animated visibility wrapper.

private var gpsDisable: MutableState<Boolean> = mutableStateOf(false)

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun EnableLocationAccessScreen(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
    fromApiLoader: Boolean,
    ApiLoader: MutableState<Boolean>
) {
    val context = LocalContext.current
    // Coarse and fine location are requested together in one system prompt.
    val locationPermission = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isTab = utils.TabDevice(mainActivity)
    val requester: MultiplePermissionsState = rememberMultiplePermissionsState(
        permissions = locationPermission,
        onPermissionsResult = { resultMap ->
            val falseMap = resultMap.filter { !it.value }
            val permissionDeniedSet = mutableSetOf<String>()
            falseMap.forEach {
                permissionDeniedSet.add(it.key)
            }
            for (i in permissionDeniedSet) {
                // Every denied key comes from this request, so any single denial stores the flag
                // and returns before ApiLoader or gpsDisable are touched.
                if (locationPermission.contains(i)) {
                    // This key must match the one read in the click handler below.
                    utils.sharedHelper.putBoolean(mainActivity, "permissionDenioned", true)
                    return@rememberMultiplePermissionsState
                }
            }
            utils.sharedHelper.putBoolean(mainActivity, "permissionDenioned", false)
            if (fromApiLoader) {
                ApiLoader.value = true
            } else {
                gpsDisable.value = true
            }
        }
    )
    // Box stacks the animated sheet on top of the blurred backdrop.
    Box(modifier = Modifier.fillMaxSize()) {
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
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(if (isDark) Color("#454545".toColorInt()) else Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                // Sizes and spacings pick the larger value on tablets, for example a 400dp image
                // instead of 300dp.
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

                Row(modifier = Modifier.clickable {
                    // Background location exists only from Android 10; on older devices it is null
                    // and the check below treats it as granted.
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
                        // After a recorded denial the system prompt is not launched again. Fine or
                        // coarse location, or the home-screen search flag, then counts as enough;
                        // otherwise the in-app permission dialog is shown.
                        if (utils.sharedHelper.getBoolean(mainActivity, "permissionDenioned")) {
                            // Both version branches apply the same test.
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
                            // Runs only while no denial is stored; the result arrives in
                            // onPermissionsResult above.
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
                        // Without a connection the tap does nothing, and the sheet never opens
                        // empty.
                        if (checkForInternet(mainActivity)) {
                            // The country request starts before the sheet becomes visible, so the
                            // list can fill while it animates in.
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
                val image = painterResource(id = R.drawable.narrow)
                // The arrow repeats the manual-location action of the text above it.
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
        AnimatedVisibility(
            visible = utils.searchDialogShow.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            // Runs whenever this content composes, so the sheet starts from placeholder labels
            // rather than a previous choice.
            utils.country_texts = "Select country"
            utils.city_texts = "Select city"
            utils.state_texts = "Select state"
            SearchScreen(
                mainActivity,
                theme,
                isDark, isTab, ApiLoader
            )
        }
    }
    // Always enabled, so back navigates away even while the search sheet is open.
    BackHandler(true) {
        navigateBack(navHostController)
    }
}
