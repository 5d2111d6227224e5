/*
 * Lays out a search row with a city text field and a "Locate me" button. Typing writes the shared
 * city_adv_search state. When online, it starts a city lookup at exactly three characters and
 * opens the suggestion list at three or more. A tap on the button resets several shared event
 * filters, then checks location permission, the device location setting, non-zero coordinates and
 * internet in turn. Only when all of these pass does it get the activity's
 * nearbychurchApi_viewmodel and call church_event_Api_call. A failing check instead raises a
 * shared flag or requests permission.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.SearchCityApi
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.gpsDisable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel

/**
 * show, church_event_Api_loader, CountryApiStatus and expand_list belong to the caller. This row
 * only assigns or forwards them and never reads them.
 */
@ExperimentalPermissionsApi
@Composable
fun ChurchEventCountryResultRow(
    keyboardController: SoftwareKeyboardController?,
    activity: MainActivity,
    show: MutableState<Boolean>,
    permissionState: MultiplePermissionsState,
    isLocationEnabled: Boolean,
    church_event_Api_loader: MutableState<Boolean>,
    CountryApiStatus: MutableState<Boolean>,
    expand_list: MutableState<Boolean>
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        // The text is bound to city_adv_search rather than to local remembered state, so the typed
        // query lives outside this composable.
        TextField(
            value = city_adv_search.value,
            onValueChange = {
                utils.search_fields_icons = ""
                city_adv_search.value = it
                // the city lookup is requested once, when the query reaches three characters
                if (city_adv_search.value.length == 3) {
                    // Offline input makes no request and clears nothing. For example, typing "Par"
                    // offline and "Pari" after reconnecting fetches nothing, because the lookup
                    // fires only while the length is exactly three.
                    if (checkForInternet(activity)) {
                        // Results of the earlier query are cleared, and both status flags are set
                        // to false, before the new request is issued with the query and
                        // utils.country_id.
                        utils.country_select_array.clear()
                        utils.countryApiCall = false
                        CountryApiStatus.value = false
                        SearchCityApi(
                            city_adv_search.value,
                            CountryApiStatus,
                            activity,
                            utils.country_id
                        )
                    }

                }
                if (city_adv_search.value.length >= 3) {
                    // Longer text only reopens the list. Typing "Lyon" expands it at the fourth
                    // character but still shows the results of the "Lyo" lookup, since no new
                    // request is made.
                    if (checkForInternet(activity)) {
                        expand_list.value = true
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            placeholder = {
                Text(
                    text = "Search by any city, church address, country, etc.",
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.regular)),
                        color = colorResource(
                            id = R.color.black
                        ),
                        fontSize = if (utils.TabDevice(LocalContext.current)) 17.sp else 14.sp,
                    ),
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
            }),
            maxLines = 1,
            shape = RoundedCornerShape(5.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )

        // The icon and its label together form the tap target. Every tap first resets isverified
        // to "2", isdatefilter to "4", the event name to empty, and the event type and live filter
        // to "0", even when it ends in a dialog. Either fine or coarse location permission counts
        // as access.
        Row(
            modifier = Modifier
                .clickable(onClick = {
                    var canAccess : Boolean
                    canAccess = ActivityCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    isverified = "2"
                    isdatefilter = "4"
                    search_event_name = ""
                    g_event_type = "0"
                    is_live = "0"
                    if (!canAccess) {
                        // When the stored event_permission_Denioned flag is true, the system
                        // request is skipped, the app's own location dialog flag is raised and
                        // show is closed. The launch branch leaves show unchanged.
                        if (utils.sharedHelper.getBoolean(activity, "event_permission_Denioned")) {
                            utils.shhowHomeLocationEnablePermissionDialog.value = true
                            show.value = false
                        } else {
                            permissionState.launchMultiplePermissionRequest()
                        }
                    } else {
                        // Permission alone is not enough: with device location off, gpsDisable is
                        // raised and show is closed.
                        if (!isLocationEnabled) {
                            gpsDisable.value = true
                            show.value = false
                        } else {
                            // A latitude or longitude of 0.0 counts as having no position, so the
                            // tap then does nothing more and show stays open. Being offline at
                            // this point is ignored the same way.
                            if (utils.latitude.value.toDouble() != 0.0 && utils.longitude.value.toDouble() != 0.0) {
                                if (checkForInternet(activity)) {
                                    // countrySearchenable is cleared before the location-based
                                    // request is made.
                                    utils.countrySearchenable = false

                                    // The view model is scoped to the activity, so repeated taps
                                    // get the same instance instead of a new one each time.
                                    val viewModel =
                                        ViewModelProvider(activity).get(nearbychurchApi_viewmodel::class.java)
                                    // The loader flag is raised before church_event_Api_call,
                                    // which also receives it, and show is closed only after the
                                    // call is started.
                                    church_event_Api_loader.value = true
                                    church_event_Api_call(viewModel, church_event_Api_loader)
                                    show.value = false
                                }
                            }
                        }
                    }
                })
                .padding(
                    start = 0.dp,
                    end = 5.dp,
                    top = 0.dp,
                    bottom = 0.dp,
                ),

            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,

            ) {
            // The icon is 25 dp on tablets and 15 dp otherwise, as judged by utils.TabDevice.
            Icon(
                painter = painterResource(id = R.drawable.locate_me),
                contentDescription = "locate_me",
                modifier = Modifier.size(if (utils.TabDevice(activity)) 25.dp else 15.dp),
                tint = Color.Black
            )

            Spacer(modifier = Modifier.padding(utils.size5.dp))

            // The label size is 16 on tablets and 12 otherwise, passed through getNonScaledSp,
            // while the line height stays fixed at 12.sp.
            Text(
                text = "Locate me",
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = if (utils.TabDevice(activity)) getNonScaledSp(16) else getNonScaledSp(12),
                fontWeight = FontWeight(400),
                color = Color(0xFF000000),
                lineHeight = 12.sp
            )
        }
    }
}
