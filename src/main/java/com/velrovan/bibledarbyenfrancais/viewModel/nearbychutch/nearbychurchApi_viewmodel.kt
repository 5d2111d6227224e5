/*
 * Builds Retrofit calls for church search and church events. Each method passes its arguments
 * unchanged to Api.instance() and returns the Call without running it, so the caller must enqueue
 * or execute it and handle any failure. A Retrofit Call runs only once, so a retry needs clone().
 * The ViewModel keeps no state.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city.city
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.event.event_model_class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.long_lat_church
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * Nearby churches and church events: by place, by name or city, the country, state and city
 * lists, and the events of a church.
 */
class nearbychurchApi_viewmodel : ViewModel() {
    fun church_event_by_id(church_id: String): Call<event_model_class> = Api.instance().church_event_by_id(church_id)

    /**
     * The coordinates travel as strings, so the caller chooses their format, and type is sent as
     * given.
     */
    fun nearbyChurch(type: String, latitude: String, longitude: String): Call<long_lat_church> = Api.instance().nearbyChurch(type, latitude, longitude)

    fun searchChurch(churchName: String, cityId: String, countryId: String): Call<long_lat_church> = Api.instance().searchChurch(churchName, cityId, countryId)

    fun countryList(): Call<FM_country> = Api.instance().churchCountries()

    fun stateList(countryId: String): Call<stateList> = Api.instance().churchStates(countryId)

    /**
     * The city lookup needs the state id and the country id as well as the typed name.
     */
    fun cityList(stateId: String, cityName: String, countryId: String): Call<city> = Api.instance().churchCities(stateId, cityName, countryId)

    fun churchEventNearby(latitude: String, longitude: String): Call<event_model_class> = Api.instance().churchEventNearby(latitude, longitude)

    /**
     * All eight filters are Strings passed by position, so the compiler cannot catch two swapped
     * arguments at a call site.
     */
    fun searchChurchEvent(eventName: String, countryId: String, stateId: String, cityId: String, verified: String, dateFilter: String, eventType: String, isLive: String): Call<event_model_class> =
        Api.instance().searchChurchEvent(eventName, countryId, stateId, cityId, verified, dateFilter, eventType, isLive)
}
