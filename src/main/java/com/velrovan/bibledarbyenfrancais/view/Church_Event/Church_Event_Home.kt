/*
 * Holds the church events screen, the state it shares across the process, and the calls that fill
 * it. Top-level filter values and church_event_list keep the search and its results.
 * event_createLocationRequest reads the last known location into utils.latitude and
 * utils.longitude and then calls church_event_Api_call. search_church_event_Api_call uses the
 * filter values instead. Both requests end in eventCallback, which replaces the list and stops the
 * loader. Church_Event_Home builds the screen's MutableState objects, hands them to
 * ChurchEventHomeCard, and lays ChurchEventLocationPermissionDialog over it. Event cards store the
 * tapped index in eventClickIndex before navigating, and the other composables draw cards, chips,
 * placeholders, contact rows, gallery cells, live stream and reminder parts.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Verified
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.fusedLocationProviderClient
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.galleryShow
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.event.event_model_class
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale

// Event filters: "2" any / "1" verified; "4" any date / "1" today / "2" this week / "3" this month;
// event type "0" any; live "0" any / "1" live stream only.
var isverified = "2"
/**
 * These are top-level plain vars, so a chosen filter lasts as long as the process. They are not
 * Compose state, so changing one does not redraw anything by itself.
 */
var isdatefilter = "4"
var g_event_type = "0"
var is_live = "0"
var search_event_name = ""

/**
 * The events shown on the list, the map and the details page.
 */
val church_event_list = mutableStateListOf<Church_Event_Data>()
/**
 * Unlike the filter vars, this is Compose state, so composables that read it redraw when it
 * changes.
 */
val city_adv_search = mutableStateOf("")

/**
 * True when church_event_list came from the location, false when from a search.
 */
var data_from_lat_or_not = false

/**
 * 0 until the location has been asked for this visit.
 */
var initial_church_event_call = 0

// "18:30" or "18:30:00" becomes "06:30 PM"; text that is not a time is returned as it is.
fun convertTo12HourTime(time: String): String {
    // The pattern is chosen by counting colons. "18:30:00" has two, so it is parsed with HH:mm:ss,
    // and "18:30" falls back to HH:mm.
    return try {
        val input = SimpleDateFormat(if (time.count { it == ':' } == 2) "HH:mm:ss" else "HH:mm", Locale.ENGLISH)
        // Locale.ENGLISH keeps the AM/PM marker in English whatever the device language. A string
        // that is not a time throws during parse and is caught below.
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(input.parse(time)!!)
    } catch (e: Exception) {
        // Any exception returns the input untouched, so a card still draws when the server sends
        // an odd time.
        time
    }
}

/**
 * One callback type serves both the nearby request and the search request. fromLocation records
 * which of them filled the list.
 */
private fun eventCallback(loader: MutableState<Boolean>, fromLocation: Boolean) = object : Callback<event_model_class> {
    override fun onResponse(call: Call<event_model_class>, response: Response<event_model_class>) {
        // The list is cleared on every response, including an error body or a result other than
        // "1", so events from an earlier request never stay on screen.
        church_event_list.clear()
        // body() is null for an HTTP error response, which leaves the list empty.
        response.body()?.let { if (it.result == "1") church_event_list.addAll(it.data) }
        data_from_lat_or_not = fromLocation
        // The loader is cleared last, after the list and the source flag are already set.
        loader.value = false
    }

    // A network failure keeps the previous list and data_from_lat_or_not as they were; only the
    // loader stops.
    override fun onFailure(call: Call<event_model_class>, t: Throwable) {
        loader.value = false
    }
}

// Events near utils.latitude / utils.longitude.
fun church_event_Api_call(viewModel: nearbychurchApi_viewmodel, loader: MutableState<Boolean>) {
    // Setting initial_church_event_call here as well stops event_createLocationRequest from asking
    // for the location again after this direct call.
    loader.value = true
    initial_church_event_call = 1
    // The coordinates are sent as the text of their Double values, so 48.85 is sent as "48.85".
    viewModel.churchEventNearby(utils.latitude.value.toString(), utils.longitude.value.toString())
        .enqueue(eventCallback(loader, true))
}

// Events matching the filters; search_fields_icons holds the chosen city id.
fun search_church_event_Api_call(
    loader: MutableState<Boolean>,
    eventName: String,
    countryId: String,
    stateId: String,
    search_fields_icons: String,
    isverified: String,
    isdatefilter: String,
    g_event_type: String,
    is_live: String
) {
    loader.value = true
    // Without an activity in utils there is nothing to scope the view model to, so no request is
    // sent.
    val activity = utils.activity ?: return
    // The view model comes from the activity's ViewModelProvider, so every caller shares the one
    // instance that the activity holds.
    ViewModelProvider(activity)[nearbychurchApi_viewmodel::class.java]
        .searchChurchEvent(eventName, countryId, stateId, search_fields_icons, isverified, isdatefilter, g_event_type, is_live)
        .enqueue(eventCallback(loader, false))
}

// The street address of a place, found in the background with the Geocoder.
fun getAddressFromLatLong(context: android.content.Context, latitude: Double, longitude: Double, callback: (String) -> Unit) {
    // Geocoder lookups block, so they run on a new thread. The result is posted to the main
    // looper, so formatAddress is called on the main thread.
    kotlin.concurrent.thread {
        val addresses = try {
            @Suppress("DEPRECATION")
            android.location.Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
        } catch (e: Exception) {
            // Any exception from the geocoder becomes null, and formatAddress is still called with
            // that null.
            null
        }
        android.os.Handler(android.os.Looper.getMainLooper()).post { formatAddress(addresses, callback) }
    }
}

// Asks once per visit for the last known location, then loads the events around it.
@SuppressLint("MissingPermission")
fun event_createLocationRequest(mainActivity: MainActivity, viewModel: nearbychurchApi_viewmodel, loader: MutableState<Boolean>) {
    // The function only runs while the flag is 0, so a recomposition that calls it again does
    // nothing once a request has started.
    if (initial_church_event_call != 0) return
    // Either fine or coarse permission is enough. With neither, the function returns before
    // setting the flag, so a later call made after the permission is granted still runs.
    if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) return
    // The flag is set before the asynchronous location request, so a second call made while
    // waiting does not start another request.
    initial_church_event_call = 1
    loader.value = true
    // lastLocation can be null when the device has no cached fix. In that case the loader stops,
    // no events are loaded, and the flag stays 1.
    fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
        if (location != null) {
            utils.latitude.value = location.latitude
            utils.longitude.value = location.longitude
            church_event_Api_call(viewModel, loader)
        } else {
            loader.value = false
        }
    }.addOnFailureListener { loader.value = false }
}

fun onEventClicks(data: Church_Event_Data) {
    // Stores the position of the event in the current list, matched by id. The value is -1 if a
    // newer response has replaced the list and the event is no longer in it.
    eventClickIndex.value = church_event_list.indexOfFirst { it.id == data.id }
}

/**
 * Index of the event card last tapped; the list navigates to its details.
 */
val eventClickIndex = mutableStateOf(-1)

@Composable
fun verified_badge(isVerified: Boolean) {
    // Draws nothing for an unverified event. The Spacer that follows it in the card row still
    // takes its width.
    if (isVerified) {
        Icon(Icons.Filled.Verified, contentDescription = "verified", tint = Color(0xFF1DA1F2), modifier = Modifier.size(18.dp))
    }
}

// A chip of an active filter; the close icon removes it.
@Composable
fun search_filter_card(label: String, theme: Color, onRemove: () -> Unit) {
    // The padding before the background leaves a gap outside the pill, and the padding after it
    // pads the label inside. The 50dp corners round the ends fully on a chip of this height.
    Row(
        modifier = Modifier.padding(start = 5.dp, top = 5.dp, bottom = 5.dp).background(theme, RoundedCornerShape(50.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = Color.White, fontFamily = FontFamily(Font(R.font.regular)), maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Only the close icon is clickable, so tapping the label does not remove the filter.
        Icon(Icons.Filled.Close, "", modifier = Modifier.padding(start = 5.dp).size(15.dp).noRippleClickable { onRemove() }, tint = Color.White)
    }
}

@Composable
fun event_shimmer(isDark: Boolean) {
    Column(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // Four grey blocks stand in for event cards while data loads. Their shade follows dark
        // mode.
        repeat(4) {
            Box(
                modifier = Modifier.fillMaxWidth().height(120.dp).padding(vertical = 5.dp)
                    .background(if (isDark) Color.DarkGray else Color.LightGray.copy(alpha = 0.5f), RoundedCornerShape(5.dp))
            )
        }
    }
}

// One event of the list: name, church, date and time, with the favourite heart.
@Composable
fun event_nearby_card(
    nav: NavHostController,
    isDart: Boolean,
    tab: Boolean,
    data: Church_Event_Data,
    listPosition: Int,
    show: Boolean,
    onEventClick: () -> Unit,
    present: () -> Unit
) {
    Card(
        modifier = Modifier.padding(vertical = (if (tab) utils.size15 else utils.size10).dp).fillMaxWidth()
            .noRippleClickable {
                onEventClick()
                // onEventClick runs before navigating. The route is the listPosition followed by a
                // trailing 0, so position 3 gives ".../3/0". launchSingleTop reuses the details
                // destination if it is already on top of the stack.
                nav.navigate(Screen.Church_event_details_view.route + "/" + listPosition + "/" + 0) { launchSingleTop = true }
            },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = if (isDart) Color.Black else Color.White,
        elevation = 5.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(utils.size10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                verified_badge(data.verified == "1")
                Spacer(Modifier.width(5.dp))
                Text(
                    text = data.event_name, modifier = Modifier.weight(1f), color = if (isDart) Color.White else Color.Black,
                    fontSize = getNonScaledSp(if (tab) 22 else 17), fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                // When show is true the outline heart is drawn, and when false the filled one. A
                // tap only calls present, so the caller decides what changes.
                Icon(
                    imageVector = if (show) Icons.Filled.FavoriteBorder else Icons.Filled.Favorite,
                    contentDescription = "favourite",
                    modifier = Modifier.noRippleClickable { present() },
                    tint = Color.Red
                )
            }
            // The church line is left out when church_name is empty.
            if (data.church_name.isNotEmpty()) Text(text = data.church_name, color = if (isDart) Color.White else Color.Black)
            Text(
                text = data.event_date + "  " + convertTo12HourTime(data.event_start_time) + " - " + convertTo12HourTime(data.event_end_time),
                color = if (isDart) Color.White else Color.DarkGray
            )
            // The distance is shown only when it is non-empty and not "0". For example, "2.5" is
            // shown as "2.5 KMs".
            if (data.distance.isNotEmpty() && data.distance != "0") Text(text = data.distance + " KMs", color = if (isDart) Color.White else Color.DarkGray)
        }
    }
}

@Composable
fun CountryResultText(country_data: List<Data>, index: Int) {
    // Shows the city_name of the item at index. An index outside country_data throws.
    Text(text = country_data[index].city_name, modifier = Modifier.padding(10.dp), fontFamily = FontFamily(Font(R.font.regular)))
}

@Composable
fun monthCardContent(month: String, clickIndex: MutableState<Int>, isTab: Boolean) {
    // getOrNull returns null for -1 or for an index past the end, so nothing is drawn when no
    // event is chosen or the list has shrunk.
    val event = church_event_list.getOrNull(clickIndex.value) ?: return
    Column(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        Text(text = month, fontWeight = FontWeight.Bold, fontSize = getNonScaledSp(if (isTab) 20 else 16))
        Text(text = event.event_name, fontWeight = FontWeight.Bold)
        Text(text = event.event_date + "  " + convertTo12HourTime(event.event_start_time))
        Text(text = event.event_address, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

// The phone number of the event; a tap opens the dialer.
@Composable
fun phoneclick_block(phone: String, isTab: Boolean, is_darkMode: Boolean) {
    Row(
        modifier = Modifier.padding(5.dp).noRippleClickable {
            // ACTION_DIAL opens the dialer with the number filled in. It places no call and needs
            // no call permission. Nothing happens when utils.activity is null.
            utils.activity?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Phone, "", tint = if (is_darkMode) Color.White else Color.Black)
        Text(text = phone, modifier = Modifier.padding(start = 5.dp), color = if (is_darkMode) Color.White else Color.Black, fontSize = getNonScaledSp(if (isTab) 18 else 14))
    }
}

// One cell of the event gallery; a tap opens it full screen.
@Composable
fun Church_Event_Galery_pager(
    isTab: Boolean,
    clickedIndex: MutableState<Int>,
    isDetailedImageViewOpen: MutableState<Boolean>,
    galleryList: List<galleryShow>,
    imageIndex: Int
) {
    AsyncImage(
        model = galleryList[imageIndex].imageurl,
        contentDescription = "",
        modifier = Modifier.padding(3.dp).height(if (isTab) 180.dp else 120.dp).fillMaxWidth().noRippleClickable {
            // The index is stored before the viewer flag is raised, so the full-screen view opens
            // on the tapped image.
            clickedIndex.value = imageIndex
            isDetailedImageViewOpen.value = true
        },
        contentScale = ContentScale.Crop
    )
}

// The live stream of an event: its YouTube page, or the Zoom link and pass code.
@Composable
fun live_stream_Page(address: String, zoomUrl: String, zoomPassCode: String, youtubeVideoViewModel: YviewmodelHelp, webView: WebView) {
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        // Each part is drawn only when its text is non-empty, so an event may show the player, the
        // link, both or neither.
        if (address.isNotEmpty()) {
            YYoutubeVideoPlayer(address, Modifier.fillMaxWidth().height(220.dp), youtubeVideoViewModel, webView)
        }
        if (zoomUrl.isNotEmpty()) {
            Text(text = zoomUrl, color = Color(0xFF1DA1F2), modifier = Modifier.noRippleClickable {
                // ACTION_VIEW hands the link to whichever installed app handles it.
                utils.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(zoomUrl)))
            })
            if (zoomPassCode.isNotEmpty()) Text(text = "Pass code : $zoomPassCode")
        }
    }
}

// Shown while location is off: turn it on, or search by place instead.
@Composable
fun event_location_enable_screen(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
    isProviderEnabled: Boolean,
    loader: MutableState<Boolean>,
    searchDialogShow: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = androidx.compose.ui.res.painterResource(R.drawable.my_location), contentDescription = "", modifier = Modifier.size(80.dp))
        Text(text = mainActivity.resources.getString(R.string.Event_Nearby), fontWeight = FontWeight.Bold, modifier = Modifier.padding(10.dp))
        // When no location provider is on, the button opens the system location settings.
        // Otherwise it raises the shared flag that Church_Event_Home watches to show
        // ChurchEventLocationPermissionDialog.
        Button(
            onClick = {
                if (!isProviderEnabled) mainActivity.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                else utils.shhowHomeLocationEnablePermissionDialog.value = true
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = theme)
        ) { Text("Enable location", color = Color.White) }
        // Searching by place needs neither the permission nor a location fix.
        Button(onClick = { searchDialogShow.value = true }, colors = ButtonDefaults.buttonColors(backgroundColor = theme)) {
            Text("Search by place", color = Color.White)
        }
    }
}

// The reminder already set for an event, or the way to set one.
@Composable
fun notificationPreview(isTab: Boolean, from_fav: String, api_data: Church_Event_Data?, DB_data: Church_event_fav?, notification_popup: MutableState<Boolean>) {
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        // from_fav "0" picks the event from the API, and any other value picks the saved
        // favourite. A null record gives empty text instead of failing.
        Text(text = (if (from_fav == "0") api_data?.event_name else DB_data?.event_name) ?: "", fontWeight = FontWeight.Bold, fontSize = getNonScaledSp(if (isTab) 20 else 16))
        Text(text = ((if (from_fav == "0") api_data?.event_date else DB_data?.event_date) ?: "") + "  " +
                convertTo12HourTime((if (from_fav == "0") api_data?.event_start_time else DB_data?.event_start_time) ?: ""))
    }
}

@Composable
fun notificationButtons(
    viewModel: Church_event_notify_viewmodel,
    from_fav: String,
    api_data: Church_Event_Data?,
    DB_data: Church_event_fav?,
    notification_popup: MutableState<Boolean>,
    isTab: Boolean,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    isVisible: MutableState<Boolean>
) {
    NotificationPopupContent(isTab, from_fav, api_data, DB_data, notification_popup)
    // The reminder choices and the set button, or the reminder already set with its delete
    val deleteConform = remember { mutableStateOf(false) }
    // The caller's scope is kept in a remembered holder, so the same holder object is passed on
    // each recomposition.
    val scope = remember { kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.CoroutineScope>().apply { element = coroutineScope } }
    // While deleteConform is false, the reminder content is drawn. When it is true, the saved
    // notification is looked up by event id, and the delete confirmation appears only if one is
    // found.
    if (!deleteConform.value) NotificationPopupContent(viewModel, from_fav, api_data, DB_data, notification_popup, isTab, scope, deleteConform)()
    else viewModel.get_notification_details((if (from_fav == "0") api_data?.id else DB_data?.id)!!, 0)?.let {
        DeleteConfirmContent(isTab, viewModel, from_fav, api_data, DB_data, it, notification_popup, deleteConform).Content()
    }
}

@Composable
fun notificationDetails(
    isTab: Boolean,
    viewModel: Church_event_notify_viewmodel,
    from_fav: String,
    api_data: Church_Event_Data?,
    DB_data: Church_event_fav?,
    notification: com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify,
    notification_popup: MutableState<Boolean>,
    isVisible: MutableState<Boolean>
) {
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        Text(text = notification.title, fontWeight = FontWeight.Bold)
        // The timestamp is formatted in the device locale as day, short month name, year and
        // 12-hour time.
        Text(text = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(notification.timestamp))
        Text(text = notification.subtitle)
    }
}

// The events screen: events around the user, or found by place, with filters and a map.
@Composable
fun Church_Event_Home(mainActivity: MainActivity, navHostController: NavHostController) {
    // Dark mode and theme are read from shared preferences on every composition, so a changed
    // setting shows on the next recomposition.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // parseColor expects a stored colour string such as "#RRGGBB" and throws
    // IllegalArgumentException on anything else.
    val theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    val isTab = utils.isTabDevice(mainActivity)
    // The orientation is read from LocalConfiguration, so rotating the device recomposes the
    // screen with the new value.
    val isLanscape = LocalConfiguration.current.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    val locationManager = ContextCompat.getSystemService(mainActivity, LocationManager::class.java)
    // This value is remembered, so the network is checked only on the first composition. Later
    // changes must be written into this state.
    val networkStatus = remember { mutableStateOf(com.velrovan.bibledarbyenfrancais.view.checkForInternet(mainActivity)) }
    val churchEventApiLoader = remember { mutableStateOf(false) }
    // true while neither location permission is granted
    val locationPermissionStatus = remember {
        // Computed once when first remembered. It is true only when both the fine and the coarse
        // permission are missing.
        mutableStateOf(
            ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        )
    }
    // True when the GPS or network provider is on. A null LocationManager counts as off.
    val isAnyLocationProviderEnabled = remember {
        mutableStateOf(
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                    locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        )
    }
    val searchDialogShow = remember { mutableStateOf(false) }
    val advanceSearchFilter = remember { mutableStateOf(false) }
    val addressdata = remember { mutableStateOf("") }
    // The view model is scoped to the activity, so the same instance survives navigating away from
    // this screen and back.
    val vmObj = ViewModelProvider(mainActivity)[Church_event_viewmodel::class.java]
    Box(modifier = Modifier.fillMaxSize()) {
        // A new card object is built on each recomposition, so it always carries the current
        // isDark, theme, isLanscape and isTab values.
        ChurchEventHomeCard(
            networkStatus, isDark, theme, mainActivity, churchEventApiLoader, navHostController, locationPermissionStatus,
            isAnyLocationProviderEnabled, searchDialogShow, isLanscape, isTab, vmObj, advanceSearchFilter, addressdata
        ).invoke(this)
        // The dialog is placed after the card in the Box, so it is drawn on top of it.
        AnimatedVisibility(visible = utils.shhowHomeLocationEnablePermissionDialog.value) {
            ChurchEventLocationPermissionDialog(mainActivity, theme, isTab).invoke(this)
        }
    }
}
