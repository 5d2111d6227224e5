/*
 * Draws the nearby church events screen and picks one of three views: an offline screen, the event
 * list with its header and filters, or a location prompt. Screen state lives in MutableState
 * handles passed to the class and in shared top-level values such as church_event_list and the
 * filter strings isverified, isdatefilter, g_event_type, is_live and search_event_name. The header
 * offers back, map and advanced search actions, and the list groups events by date with upcoming
 * dates first. Removing one filter chip, or all of them, rewrites those shared filter values,
 * raises the loader flag and calls search_church_event_Api_call with the filters that remain.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.app.Activity
import android.location.Geocoder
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.android.gms.location.LocationServices
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.countryApiCall
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.fusedLocationProviderClient
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.gpsDisable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the handles the screen reads and writes; because invoke is a composable operator, callers
 * draw the screen by calling an instance like a function inside composition. The MutableState
 * parameters are shared with the caller, so writes made here, such as closing dialogs or raising
 * the loader, are seen by whoever owns them.
 */
internal class ChurchEventHomeBody(
    private val networkStatus: MutableState<Boolean>,
    private val isDark: Boolean,
    private val theme: Color,
    private val mainActivity: MainActivity,
    private val churchEventApiLoader: MutableState<Boolean>,
    private val navHostController: NavHostController,
    private val locationPermissionStatus: MutableState<Boolean>,
    private val isAnyLocationProviderEnabled: MutableState<Boolean>,
    private val searchDialogShow: MutableState<Boolean>,
    private val isLanscape: Boolean,
    private val isTab: Boolean,
    private val vmObj: Church_event_viewmodel,
    private val advanceSearchFilter: MutableState<Boolean>,
    private val addressdata: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // The offline screen shows only when there is no network and no events are held; once a
        // list is loaded, the events stay visible even without network.
        if (!networkStatus.value && church_event_list.isEmpty()) {
            // Offline with nothing cached: top bar plus the retry component
            Column(modifier = Modifier.fillMaxSize()) {
                // The back button in this offline bar only navigates; unlike the online header's
                // back button, it leaves the filters and the held list as they are.
                TopAppBar(
                    modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
                    backgroundColor = if (isDark) Color.Black else theme
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        IconButton(
                            onClick = { navHostController.navigateBack() },
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "",
                                tint = if (isDark) Color.White else Color.White
                            )
                        }
                        Text(
                            text = stringResource(R.string.Event_Nearby),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = getNonScaledSp(utils.default_fontSize + 5),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The retry action checks connectivity again and writes the result into
                // networkStatus, so a true result recomposes this screen into the event branch.
                NoInternetOfflineComponent(
                    { networkStatus.value = checkForInternet(mainActivity) },
                    isDark,
                    if (isDark) Color(4282729797L) else Color.White
                )
            }
        } else {
            // The event view shows when the location permission flag is false while some location
            // provider is on, or when a search is active; every other case falls through to the
            // location prompt at the end.
            if ((!locationPermissionStatus.value && isAnyLocationProviderEnabled.value) || utils.search_status.value) {
                // Scoped to the activity, so each recomposition gets the same view model instance
                // rather than a new one.
                val nearbychurchApiViewModel: nearbychurchApi_viewmodel =
                    ViewModelProvider(mainActivity).get(nearbychurchApi_viewmodel::class.java)

                // This code sits directly in composition, so the shared client is reassigned and
                // event_createLocationRequest is called each time this branch recomposes; the
                // client is always set before the request call.
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(mainActivity as Activity)

                event_createLocationRequest(
                    mainActivity,
                    nearbychurchApiViewModel,
                    churchEventApiLoader
                )
                // The outer column fills the screen; the header column comes first, then either
                // the placeholders or the filter row and the list.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDark) Color(4282729797L) else theme.copy(alpha = 0.2f))
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (isDark) Color.Black else theme),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // On phones only, a spacer pads the header above the title row; the
                        // matching spacer below the row follows the icons.
                        if (!utils.TabDevice(mainActivity)) {
                            Spacer(modifier = Modifier.padding(6.dp))
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(65.dp)
                        ) {
                            // Back follows a fixed priority: the share sheet, then the search
                            // dialog, the location permission dialog, the GPS prompt and the
                            // advanced filter. Each tap closes only the first one that is open,
                            // and the screen is left only when none is open.
                            IconButton(
                                onClick = {
                                    // Close the topmost open overlay first; only leave the screen when none is open
                                    if (customShare.currentState) {
                                        customShare.targetState = false
                                    } else if (searchDialogShow.value) {
                                        searchDialogShow.value = false
                                    } else if (utils.shhowHomeLocationEnablePermissionDialog.value) {
                                        utils.shhowHomeLocationEnablePermissionDialog.value = false
                                    } else if (gpsDisable.value) {
                                        gpsDisable.value = false
                                    } else if (advanceSearchFilter.value) {
                                        advanceSearchFilter.value = false
                                    } else {
                                        // Leaving the screen resets every filter to its default
                                        // (verified "2", date "4", empty name, type "0", live
                                        // "0"). These are the same values the chip row below
                                        // treats as no filter, so changing a default in one place
                                        // means changing it in the other places too.
                                        isverified = "2"
                                        isdatefilter = "4"
                                        search_event_name = ""
                                        g_event_type = "0"
                                        is_live = "0"
                                        // The held events, the search flag, the coordinate source
                                        // flag and the call counter are also cleared, so a later
                                        // visit starts from an empty list instead of this visit's
                                        // results.
                                        church_event_list.clear()
                                        utils.search_status.value = false
                                        gpsDisable.value = false
                                        data_from_lat_or_not = false
                                        initial_church_event_call = 0
                                        navHostController.navigateBack()
                                    }
                                },
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 10.dp)
                                    .size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)
                            ) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = "",
                                    tint = Color.White
                                )
                            }
                            Text(
                                text = stringResource(R.string.Event_Nearby),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = getNonScaledSp(utils.default_fontSize + 5),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                                Icon(
                                    painter = painterResource(R.drawable.map),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = utils.size10.dp)
                                        .size(if (utils.TabDevice(mainActivity)) 30.dp else 25.dp)
                                        .clickable {
                                            // The map opens only when there are events to place on
                                            // it; launchSingleTop keeps repeated taps from
                                            // stacking copies of the map screen.
                                            if (church_event_list.isNotEmpty()) {
                                                navHostController.navigate(Screen.MapWithSwitchableProperties.route) {
                                                    launchSingleTop = true
                                                }
                                            } else {
                                                utils.ToastMessage(mainActivity, "No Events Found")
                                            }
                                        },
                                    tint = Color.White
                                )
                                Icon(
                                    imageVector = Icons.Default.Search,
                                    contentDescription = "Close",
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .size(if (utils.TabDevice(mainActivity)) 30.dp else 25.dp)
                                        .clickable {
                                            // Country data is requested before the advanced filter
                                            // is shown.
                                            countryApiCall(mainActivity)
                                            advanceSearchFilter.value = true
                                        },
                                    tint = Color.White
                                )
                            }
                        }
                        if (!utils.TabDevice(mainActivity)) {
                            Spacer(modifier = Modifier.padding(6.dp))
                        }
                        // Both coordinates must be non-zero, so a fix with either value exactly
                        // 0.0 skips both the address lookup and the address row.
                        if (utils.latitude.value != 0.0 && utils.longitude.value != 0.0) {
                            // Keyed on Unit, the lookup runs once when this part enters
                            // composition and does not run again if the coordinates change while
                            // it stays shown.
                            LaunchedEffect(Unit) {
                                // The Geocoder lookup blocks, so it runs on the IO dispatcher, and
                                // only one result is requested.
                                withContext(Dispatchers.IO) {
                                    try {
                                        val addresses = Geocoder(mainActivity, Locale.getDefault())
                                            .getFromLocation(utils.latitude.value, utils.longitude.value, 1)
                                        // When there are no results or an exception is caught,
                                        // addressdata keeps its previous value, so the row below
                                        // can still show an earlier address.
                                        if (!addresses.isNullOrEmpty()) {
                                            addressdata.value = addresses[0].getAddressLine(0) ?: ""
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // The address row needs both the coordinate flag and a resolved
                            // address; until the lookup writes addressdata, nothing is drawn here.
                            if (data_from_lat_or_not && addressdata.value.isNotEmpty()) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.my_location),
                                        contentDescription = "my_location",
                                        modifier = Modifier
                                            .size(if (utils.TabDevice(mainActivity)) 35.dp else 25.dp)
                                            .padding(start = 10.dp)
                                    )
                                    Text(
                                        text = addressdata.value,
                                        modifier = Modifier.padding(start = 9.dp),
                                        color = Color(4294967295L),
                                        fontSize = getNonScaledSp(utils.size12),
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.padding(4.dp))
                    }
                    // While the loader flag is set, placeholder rows replace the list: two in
                    // landscape and three otherwise.
                    if (churchEventApiLoader.value) {
                        repeat(if (isLanscape) 2 else 3) {
                            event_shimmer(isDark)
                        }
                    } else {
                        // Active filters are shown as chips with a button that resets them all
                        if (search_event_name.isNotEmpty() || isverified != "2" || isdatefilter != "4" ||
                            g_event_type != "0" || is_live != "0"
                        ) {
                            // Each test compares against the default that the back button and the
                            // clear-all card also write, so any filter that is not at its default
                            // makes this row appear.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(theme.copy(alpha = 0.2f)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The chip row takes the width left beside the clear-all card. An
                                // item exists for every filter, but each one draws a chip only
                                // when its filter is active.
                                LazyRow(modifier = Modifier.weight(1f)) {
                                    item {
                                        if (search_event_name.isNotEmpty()) {
                                            // The name chip shows the search text itself, while
                                            // the other chips show a fixed label.
                                            EventFilterChip(search_event_name, theme, churchEventApiLoader) {
                                                search_event_name = ""
                                            }
                                        }
                                    }
                                    item {
                                        if (isverified != "2") {
                                            EventFilterChip("Verified", theme, churchEventApiLoader) {
                                                isverified = "2"
                                            }
                                        }
                                    }
                                    item {
                                        if (isdatefilter != "4") {
                                            EventFilterChip("Date", theme, churchEventApiLoader) {
                                                isdatefilter = "4"
                                            }
                                        }
                                    }
                                    item {
                                        if (g_event_type != "0") {
                                            EventFilterChip("Type", theme, churchEventApiLoader) {
                                                g_event_type = "0"
                                            }
                                        }
                                    }
                                    item {
                                        if (is_live != "0") {
                                            EventFilterChip("Live", theme, churchEventApiLoader) {
                                                is_live = "0"
                                            }
                                        }
                                    }
                                }
                                // Clearing all resets the five filters and raises the loader, so
                                // the placeholders replace the list. It then searches with an
                                // empty name and the stored country, state and field values.
                                Card(
                                    modifier = Modifier
                                        .padding(horizontal = utils.size10.dp, vertical = utils.size10.dp)
                                        .noRippleClickable {
                                            isverified = "2"
                                            isdatefilter = "4"
                                            search_event_name = ""
                                            is_live = "0"
                                            g_event_type = "0"
                                            churchEventApiLoader.value = true
                                            search_church_event_Api_call(
                                                churchEventApiLoader,
                                                "",
                                                utils.country_id,
                                                utils.state_id,
                                                utils.search_fields_icons,
                                                isverified,
                                                isdatefilter,
                                                g_event_type,
                                                is_live
                                            )
                                        },
                                    shape = RoundedCornerShape(50.dp),
                                    backgroundColor = theme
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(5.dp)
                                            .size(if (isTab) 25.dp else 20.dp),
                                        tint = Color.White
                                    )
                                }
                            }
                        }
                        if (!church_event_list.isNullOrEmpty()) {
                            // The remembered map starts empty but is reassigned on every
                            // composition below, so it always follows the current
                            // church_event_list.
                            var groupedEvents by remember {
                                mutableStateOf<Map<String, List<Church_Event_Data>>>(emptyMap())
                            }
                            // Today is formatted as year-month-day text, and the comparison is on
                            // strings, so dates order correctly only while event_date uses the
                            // same zero-padded shape. Because false sorts before true, today T and
                            // event dates T-1, T+2 and T come out as T, T+2, T-1. associate keeps
                            // that order because it builds a LinkedHashMap.
                            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .format(Calendar.getInstance().time)
                            // Upcoming dates first, past dates last, each part in date order
                            groupedEvents = church_event_list
                                .groupBy { it.event_date }
                                .entries
                                .sortedWith(compareBy({ it.key < today }, { it.key }))
                                .associate { it.key to it.value }
                            LazyColumn(
                                modifier = Modifier.padding(horizontal = if (isTab) 15.dp else 10.dp)
                            ) {
                                // Each date group adds one header item followed by one item per
                                // event. The header reads the first event's date, and groupBy
                                // never yields an empty group, so first() does not throw.
                                for ((_, events) in groupedEvents) {
                                    item {
                                        Text(
                                            text = events.first().event_date,
                                            modifier = Modifier.padding(vertical = 8.dp),
                                            color = theme,
                                            fontSize = getNonScaledSp(if (utils.TabDevice(mainActivity)) 18 else 14),
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )
                                    }
                                    // A card opens the event's details; its heart keeps it
                                    // among the favourites.
                                    itemsIndexed(events) { index, _ ->
                                        ItemsIndexedContent(events, navHostController, isDark, isTab, vmObj)(this, index)
                                    }
                                }
                                // A trailing spacer keeps the last card clear of the bottom edge.
                                item {
                                    Spacer(modifier = Modifier.height(20.dp))
                                }
                            }
                        } else {
                            // With no events held and loading finished, an empty-state image and
                            // message fill the area.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.no_church),
                                    contentDescription = "no_church",
                                    modifier = Modifier.size((if (utils.TabDevice(mainActivity)) 400 else 300).dp)
                                )
                                Text(
                                    text = stringResource(R.string.label_no_event_found),
                                    color = if (isDark) Color.White else Color(4278190080L),
                                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 19 else 14),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDark) Color(4282729797L) else theme.copy(alpha = 0.2f))
                ) {
                    // The prompt receives whether any provider is enabled, along with the loader
                    // and search dialog handles.
                    event_location_enable_screen(
                        navHostController,
                        mainActivity,
                        theme,
                        isAnyLocationProviderEnabled.value,
                        churchEventApiLoader,
                        searchDialogShow
                    )
                }
            }
        }
    }
}

// A removable chip for one active filter; removing it reloads the events with the remaining filters
@Composable
private fun EventFilterChip(
    label: String,
    theme: Color,
    churchEventApiLoader: MutableState<Boolean>,
    onRemove: () -> Unit
) {
    // The outer padding spaces the chips apart, while the background and inner padding form the
    // pill behind the label and the close icon.
    Row(
        modifier = Modifier
            .padding(start = 5.dp, top = 5.dp, bottom = 5.dp)
            .background(theme, RoundedCornerShape(50.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 5.dp)
                .size(15.dp)
                .noRippleClickable {
                    // onRemove resets one filter before the call reads the shared values, so the
                    // request carries the remaining filters with the removed one back at its
                    // default. Swapping these steps would send the old filter again.
                    onRemove()
                    churchEventApiLoader.value = true
                    // Unlike the clear-all card, this keeps the current search_event_name, which
                    // is empty only if this was the name chip or no name was set.
                    search_church_event_Api_call(
                        churchEventApiLoader,
                        search_event_name,
                        utils.country_id,
                        utils.state_id,
                        utils.search_fields_icons,
                        isverified,
                        isdatefilter,
                        g_event_type,
                        is_live
                    )
                },
            tint = Color.White
        )
    }
}
