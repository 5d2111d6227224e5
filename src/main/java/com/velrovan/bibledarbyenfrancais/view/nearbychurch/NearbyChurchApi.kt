/*
 * Starts the network requests of the nearby-church screens through the activity's
 * nearbychurchApi_viewmodel and copies each answer into the utils list it belongs to. Every
 * request goes through enqueue, which runs asynchronously and clears the given loading flag on
 * success and failure alike. Callers raise the loader first. The state call must come before the
 * city call, because getStateListByCountryId stores the country id that getCityListByStateId
 * sends.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city.city
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.long_lat_church
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The calls behind the nearby-church screens. Results go to the shared lists of utils.

lateinit var currentLocation: Location
lateinit var fusedLocationProviderClient: FusedLocationProviderClient

/**
 * The loader is optional: countryApiCall passes null and shows no progress. Only a non-null body
 * reaches onBody, and Retrofit gives null for an unsuccessful HTTP status, so such answers only
 * clear the loader.
 */
private fun <T> enqueue(call: Call<T>, loader: MutableState<Boolean>?, onBody: (T) -> Unit) {
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            response.body()?.let(onBody)
            loader?.value = false
        }

        // A network failure leaves every list as it was.
        override fun onFailure(call: Call<T>, t: Throwable) {
            loader?.value = false
        }
    })
}

/**
 * The list is cleared before the check, so any result other than "1" leaves it empty rather than
 * stale. currentChurchIds is rebuilt from it with the same ids in the same order.
 */
private fun churchesInto(body: long_lat_church) {
    utils.homeScreenList.clear()
    if (body.result == "1") utils.homeScreenList.addAll(body.data)
    currentChurchIds.clear()
    currentChurchIds.addAll(utils.homeScreenList.map { it.id })
}

// Churches around utils.latitude / utils.longitude; type "2" asks for the nearest ones first.
fun getnearchrch_by_using_lat_Long(type: String, viewModel: nearbychurchApi_viewmodel, loader: MutableState<Boolean>) {
    loader.value = true
    enqueue(viewModel.nearbyChurch(type, utils.latitude.value.toString(), utils.longitude.value.toString()), loader, ::churchesInto)
}

// Churches whose name matches, in the chosen country and city.
fun SearchNameViceAPI(churchName: String, loader: MutableState<Boolean>, mainActivity: MainActivity, country_id: String) {
    loader.value = true
    // Emptied before the request, so old churches disappear while it runs.
    utils.homeScreenList.clear()
    currentChurchIds.clear()
    // utils.search_fields_icons is sent as it stands; the city picker of the search sheet stores
    // the chosen city's id there before calling this with an empty name.
    enqueue(vm(mainActivity).searchChurch(churchName, utils.search_fields_icons, country_id), loader, ::churchesInto)
}

// The countries that have churches, once.
fun countryApiCall(mainActivity: MainActivity) {
    // Nothing is requested once countries are loaded; a failed or non-"1" answer leaves the list
    // empty, so the next call asks again.
    if (utils.homeCountryList.isNotEmpty()) return
    enqueue(vm(mainActivity).countryList(), null) { body: FM_country ->
        if (body.result == "1") {
            utils.homeCountryList.clear()
            utils.homeCountryList.addAll(body.data)
        }
    }
}

fun getStateListByCountryId(country_id: String, loader: MutableState<Boolean>, mainActivity: MainActivity) {
    loader.value = true
    // Saved before the request so that getCityListByStateId can send it later.
    utils.country_id = country_id
    enqueue(vm(mainActivity).stateList(country_id), loader) { body: stateList ->
        utils.state_array.clear()
        if (body.result == "1") utils.state_array.addAll(body.data)
    }
}

fun getCityListByStateId(state_id: String, loader: MutableState<Boolean>, mainActivity: MainActivity) {
    loader.value = true
    utils.state_id = state_id
    // The empty name asks by state only; SearchCityApi does the reverse, with an empty state id
    // and a name.
    enqueue(vm(mainActivity).cityList(state_id, "", utils.country_id), loader) { body: city ->
        utils.city_array.clear()
        if (body.result == "1") utils.city_array.addAll(body.data)
    }
}

// Cities of the country whose name starts with the typed text.
fun SearchCityApi(cityName: String, loader: MutableState<Boolean>, mainActivity: MainActivity, country_id: String) {
    loader.value = true
    utils.city_array.clear()
    enqueue(vm(mainActivity).cityList("", cityName, country_id), loader) { body: city ->
        utils.city_array.clear()
        if (body.result == "1") utils.city_array.addAll(body.data)
    }
}

/**
 * An activity-scoped ViewModelProvider hands back the same view model on every call while the
 * activity lives.
 */
private fun vm(mainActivity: MainActivity) = ViewModelProvider(mainActivity)[nearbychurchApi_viewmodel::class.java]
