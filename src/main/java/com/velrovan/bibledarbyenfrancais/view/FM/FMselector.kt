/*
 * Runs the FM radio home as a chain of loads. Countries are fetched once on entry; picking a
 * country fetches its cities; picking a city closes the location popup and fetches its stations,
 * which replace the shared FMurl_list queue. A reply is dropped when the id it was requested for
 * is no longer current, so only the latest choice fills the lists. FMViewModel only builds
 * Retrofit calls, and fetch runs them and hands over the body or null. The popup shares one text
 * field and one list between its country and city views, and the back key unwinds them in order.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.city.FM_city
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.FMFav_viewmodel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.internal.Ref
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.city.Data as CityData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.Data as CountryData

/**
 * Country, city and station lists of the FM radio.
 */
class FMViewModel : ViewModel() {
    /**
     * Each call returns a new, unstarted Retrofit Call. A Call can run only once, so each request
     * needs a fresh one, which fetch then enqueues.
     */
    fun countries(): Call<FM_country> = Api.instance().fmCountries()
    fun cities(countryId: String): Call<FM_city> = Api.instance().fmCities(countryId)
    fun stations(cityId: String): Call<FMStationlistModelClass> = Api.instance().fmStations(cityId)
}

// Runs a call and hands its body to onResult; a failed call gives null.
private fun <T> Call<T>.fetch(onResult: (T?) -> Unit) {
    // enqueue runs the request off the main thread. On Android, Retrofit delivers the callback on
    // the main thread, so callers can write Compose state in onResult.
    enqueue(object : Callback<T> {
        // body() is null for an unsuccessful HTTP status, so callers cannot tell an error reply
        // from a network failure; both give null.
        override fun onResponse(call: Call<T>, response: Response<T>) = onResult(response.body())
        override fun onFailure(call: Call<T>, t: Throwable) = onResult(null)
    })
}

/**
 * The FM radio home: recently played stations, the stations of the chosen city, and a popup to
 * pick the country and city.
 */
@Composable
fun FMselector(mainActivity: MainActivity, navController: NavHostController) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    setStatusBarColor(
        mainActivity.window,
        android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme))
    )
    val istabdevice = utils.isTabDevice(mainActivity)
    // The remembered IntRef keeps one size for the life of the screen: 60 on a tablet, 45
    // otherwise. The holder is passed on to the item helpers.
    val size45to60 = remember { Ref.IntRef().apply { element = if (istabdevice) 60 else 45 } }
    val size60to80 = remember { Ref.IntRef().apply { element = if (istabdevice) 80 else 60 } }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    val fmViewModel = ViewModelProvider(mainActivity).get(FMViewModel::class.java)
    val FMfav_VM = ViewModelProvider(mainActivity).get(FMFav_viewmodel::class.java)
    // This is a snapshot of the favourite ids at first composition. Later changes reach the cards
    // only through writes to this state.
    val FMfav_list = remember { mutableStateOf(FMfav_VM.allFMFav.map { it.id }) }
    val recentFM = remember {
        // This literal must match the key recently_played_FM writes under, or the list would
        // always read empty.
        mutableStateOf(utils.sharedHelper.getList_recent_FM(mainActivity, "FM_RecentlyPlayer"))
    }

    // An empty string means nothing is chosen. The effects below act only on non-empty ids, and an
    // empty city_id makes the popup start open.
    val country_id = remember { mutableStateOf("") }
    val country_name = remember { mutableStateOf("") }
    val city_id = remember { mutableStateOf("") }
    val countries = remember { mutableStateOf<List<CountryData>>(emptyList()) }
    val cities = remember { mutableStateOf<List<CityData>>(emptyList()) }
    val stations = remember { mutableStateOf<List<Fm_fav_table>>(emptyList()) }
    val stationLoader = remember { mutableStateOf(false) }

    // The popup opens by itself while no city is chosen
    val locationPop = remember { MutableTransitionState(city_id.value.isEmpty()) }
    // false shows the country list in the popup, true the city list.
    val isCityViewOrNot = remember { mutableStateOf(false) }
    // first holds the country search text and second the city search text. Switching views
    // therefore keeps what was typed in each.
    val textfieldValue = remember { mutableStateOf(Pair("", "")) }
    val countryLoader = remember { mutableStateOf(false) }
    val cityLoader = remember { mutableStateOf(false) }
    // Uses the same first and second layout as textfieldValue. A list is filtered only while its
    // flag is true.
    val searchClicked = remember { mutableStateOf(Pair(false, false)) }

    // Keyed on Unit, so the country list is fetched once per entry into the screen.
    LaunchedEffect(Unit) {
        countryLoader.value = true
        fmViewModel.countries().fetch {
            // A failed request leaves an empty list. The loader is turned off in either case.
            countries.value = it?.data ?: emptyList()
            countryLoader.value = false
        }
    }
    // A new country shows its cities in the popup
    LaunchedEffect(country_id.value) {
        if (country_id.value.isNotEmpty()) {
            isCityViewOrNot.value = true
            cityLoader.value = true
            // The id is captured now so the reply can be checked against the choice current when
            // it arrives.
            val requestedCountry = country_id.value
            fmViewModel.cities(requestedCountry).fetch {
                // For example, if country A is chosen and then B, A's late reply fails this test
                // and is ignored. The loader stays on until B's reply comes.
                if (requestedCountry == country_id.value) {
                    cities.value = it?.data ?: emptyList()
                    cityLoader.value = false
                }
            }
        }
    }
    // A chosen city closes the popup and loads its stations, which become the player's queue
    LaunchedEffect(city_id.value) {
        if (city_id.value.isNotEmpty()) {
            locationPopupDismissEffect(locationPop)
            stationLoader.value = true
            // Same guard as for cities: a reply for a city no longer chosen changes nothing.
            val requestedCity = city_id.value
            fmViewModel.stations(requestedCity).fetch {
                if (requestedCity == city_id.value) {
                    // The global response is overwritten even with null when the request failed.
                    FMStationlistresponse = it
                    stations.value = it?.data ?: emptyList()
                    // The shared queue is cleared and refilled in the order the server returned,
                    // so the player queue matches the list shown.
                    FMurl_list.clear()
                    FMurl_list.addAll(stations.value)
                    stationLoader.value = false
                }
            }
        }
    }

    // This state is made anew on each recomposition, with both current and target taken from
    // whether a player exists. The bottom bar therefore follows utils.FMexoPlayer as of the latest
    // recomposition.
    val show = MutableTransitionState(utils.FMexoPlayer != null)
    show.targetState = utils.FMexoPlayer != null

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#F6F6F6"))),
    ) {
        TopAppBar(
            modifier = Modifier.clip(shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
            backgroundColor = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme))),
        ) {
            with(FMselectorTopBarContent(isDark, mainActivity, locationPop, navController, scope)) { invoke() }
        }

        // The chosen place; a tap opens the popup to change it
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(utils.size10.dp)
                .noRippleClickable { locationPop.targetState = true },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.LocationOn, "", tint = if (isDark) Color.White else Color.Black)
            Text(
                country_name.value,
                modifier = Modifier.padding(start = utils.size5.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.size14),
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = utils.size10.dp)) {
                // The recently played header and row appear only when the stored list has entries.
                if (recentFM.value.isNotEmpty()) {
                    item {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(R.string.recently_viewed),
                                modifier = Modifier.weight(1f),
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = getNonScaledSp(utils.size14),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                            // Remembered per recentFM holder, so the clear action is built once
                            // rather than on each recomposition.
                            val clearRecent = remember(recentFM) { FMselectorClearRecent(mainActivity, recentFM) }
                            IconButton(onClick = { scope.launch { with(clearRecent) { invoke() } } }) {
                                Icon(Icons.Default.Delete, "", tint = if (isDark) Color.White else Color.Black)
                            }
                        }
                    }
                    item {
                        val recent = recentFM.value
                        LazyRow(modifier = Modifier.padding(bottom = utils.size10.dp)) {
                            items(
                                recent.size,
                                key = FMselectorIndexedKey({ index, fm -> "${fm.id}_$index" }, recent),
                                contentType = FMselectorIndexedContentType(recent)
                            ) { index ->
                                FMselectorIndexedItem(recent, mainActivity, navController, size60to80)(this, index)
                            }
                        }
                    }
                }
                // The country header is always shown, whether or not stations are loading.
                item { FMselectorHeaderItem(country_id, country_name, mainActivity)(this) }
                // While stations load, a single spinner item replaces the whole station list.
                if (stationLoader.value) {
                    item { CircularProgressIndicator(modifier = Modifier.padding(utils.size20.dp)) }
                } else {
                    val list = stations.value
                    items(
                        list.size,
                        key = FMselectorKey({ it.id }, list),
                        contentType = FMselectorContentType(FMselectorNoContentType, list)
                    ) { index ->
                        FMselectorStationItem(list, mainActivity, navController, isDark, size45to60, FMfav_VM, FMfav_list)(this, index)
                    }
                }
            }

            // Location popup over the list
            androidx.compose.animation.AnimatedVisibility(visibleState = locationPop) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDark) Color.Black else Color.White)
                        .padding(utils.size10.dp)
                ) {
                    // The single text field shows whichever search text belongs to the current
                    // view.
                    val text = if (isCityViewOrNot.value) textfieldValue.value.second else textfieldValue.value.first
                    BasicTextField(
                        value = text,
                        onValueChange = {
                            textfieldValue.value = if (isCityViewOrNot.value) Pair(textfieldValue.value.first, it) else Pair(it, textfieldValue.value.second)
                        },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().height(utils.size40.dp),
                        decorationBox = { inner ->
                            LocationPopupDecoration(isDark, mainActivity, isCityViewOrNot, textfieldValue, countryLoader, cityLoader, searchClicked)(inner)
                        }
                    )
                    // Each view shows only its own loader. A city request still running does not
                    // show a spinner over the country list.
                    if ((isCityViewOrNot.value && cityLoader.value) || (!isCityViewOrNot.value && countryLoader.value)) {
                        CircularProgressIndicator(modifier = Modifier.padding(utils.size20.dp))
                    }
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        if (isCityViewOrNot.value) {
                            // Search narrows the cities only once it was started
                            val list = cities.value.filter {
                                // While searchClicked.second is false, all cities are listed. Once
                                // it is true, a search text of "par" keeps only the cities whose
                                // names contain "par" in any case.
                                !searchClicked.value.second || it.city_name.contains(textfieldValue.value.second, ignoreCase = true)
                            }
                            val cityItem = LocationPopupCityItem(list, city_id, isDark, mainActivity)
                            // city_id values serve as keys and must be unique within the filtered
                            // list.
                            items(list.size, key = { list[it].city_id }) { index ->
                                with(cityItem) { Item(index) }
                            }
                        } else {
                            val list = countries.value.filter {
                                // Countries follow the same rule as cities, using the first halves
                                // of searchClicked and textfieldValue.
                                !searchClicked.value.first || it.country.contains(textfieldValue.value.first, ignoreCase = true)
                            }
                            items(
                                list.size,
                                key = LocationPopupItemKey({ _, country -> country.id }, list),
                                contentType = LocationPopupItemContentType(list)
                            ) { index ->
                                LocationPopupItemContent(list, city_id, country_id, country_name, isDark, mainActivity, isCityViewOrNot)(this, index)
                            }
                        }
                    }
                }
            }
        }
    }

    // The station bar sits at the bottom of the screen
    CustomeBottomSheet(show, {
        // A player with an empty queue puts nothing into the sheet.
        if (utils.FMexoPlayer?.mediaItemCount != 0) {
            playerpopup(mainActivity, navController, context, size45to60.element)
        }
    }, Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom))

    // System back closes the city list, then the popup, then the screen
    BackHandler {
        // Uses currentState, so a popup still animating is judged by the state it is leaving
        // rather than the one it is heading to.
        if (locationPop.currentState && isCityViewOrNot.value) {
            isCityViewOrNot.value = false
        } else if (locationPop.currentState) {
            locationPop.targetState = false
        } else {
            navController.navigateBack()
            pause_action = false
        }
    }
}

/**
 * One station of the chosen city: logo, name and the favourite heart. A tap opens the player.
 */
@Composable
fun FMStationcard(
    mainActivity: MainActivity,
    navController: NavHostController,
    isDark: Boolean,
    size45to60: Int,
    station: Fm_fav_table,
    favStatus: Boolean,
    favoriteClick: () -> Unit,
) {
    // Remembered per activity, controller and station, so the click action is rebuilt only when
    // one of them changes.
    val openFm = remember(mainActivity, navController, station) { FMselectorOpenFm(mainActivity, navController, station) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .noRippleClickable(onClick = openFm),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))).copy(alpha = 0.2f),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(utils.size10.dp, utils.size8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier.width(size45to60.dp).height(size45to60.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp,
                content = { FMStationcardImageContent(station)() }
            )
            Text(
                station.fm_name,
                modifier = Modifier.padding(horizontal = utils.size15.dp).weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The heart reflects favStatus as given; the card does not change it and leaves the
            // update to favoriteClick.
            IconButton(onClick = favoriteClick, content = { FMStationcardFavoriteIcon(favStatus, isDark, mainActivity)() })
        }
    }
}

/**
 * The small player bar at the bottom: the playing station, play/pause, and a tap opens the player.
 */
@Composable
fun playerpopup(mainActivity: MainActivity, navController: NavHostController, context: Context, offsetY: Int) {
    val isBuffering = remember { mutableStateOf(false) }
    // The initial value is read from the player once; from then on the listener keeps it current.
    val isPlaying = remember { mutableStateOf(utils.FMexoPlayer?.isPlaying ?: false) }
    // Starts from the global selectedFM_details. The listener can then change it, which triggers
    // the image effect below.
    val currentMediaInfo = remember { mutableStateOf(selectedFM_details) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Dark grey stays as the background until a dominant colour has been computed from the station
    // image.
    val dominantColor = remember { mutableStateOf(Color.DarkGray) }

    // Keyed on the player instance. onDispose removes the listener from the same player it was
    // added to, even if utils.FMexoPlayer has since changed.
    DisposableEffect(utils.FMexoPlayer) {
        val listener = PlayerPopupListener(isBuffering, isPlaying, currentMediaInfo)
        val player = utils.FMexoPlayer
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }
    // The image and backdrop colour are reloaded whenever the station shown changes.
    LaunchedEffect(currentMediaInfo.value) {
        loadPlayerBitmap(context, currentMediaInfo, bitmap, dominantColor)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(dominantColor.value)
            .noRippleClickable { navController.navigate(Screen.FM.route, FMselectorLaunchSingleTop) }
            .padding(utils.size10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No image is drawn until a bitmap has loaded; a failed load leaves the space empty.
        bitmap.value?.let {
            Image(
                it.asImageBitmap(), "",
                modifier = Modifier.size(offsetY.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            currentMediaInfo.value.fm_name,
            modifier = Modifier.padding(horizontal = utils.size15.dp).weight(1f),
            color = Color.White,
            fontSize = getNonScaledSp(utils.size14),
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The spinner is shown next to the play/pause icon while buffering, not in place of it.
        if (isBuffering.value) {
            CircularProgressIndicator(modifier = Modifier.size(utils.size20.dp), color = Color.White)
        }
        Icon(
            painterResource(if (isPlaying.value) R.drawable.pause else R.drawable.play), "",
            modifier = Modifier
                .padding(start = utils.size10.dp)
                .size(utils.size30.dp)
                .noRippleClickable {
                    // Toggles on the player's live isPlaying state rather than the local state.
                    // The icon then follows through the listener.
                    utils.FMexoPlayer?.let { if (it.isPlaying) it.pause() else it.play() }
                },
            tint = Color.White
        )
    }
}
