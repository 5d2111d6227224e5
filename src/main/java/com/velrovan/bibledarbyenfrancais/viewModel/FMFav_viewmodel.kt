/*
 * Keeps favourite FM entries through FMfav_Dao and offers a live search. onQueryChanged collects
 * the DAO's searchItems flow into a StateFlow that the UI reads. At most one search collection
 * runs at a time, and viewModelScope ends it when the view model is cleared. The other calls are
 * one-shot DAO calls on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FMFav_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: FMfav_Dao = bibleDatabase.getInstance(application).FMfav_Dao()

    /**
     * A getter, so every read queries the DAO again.
     */
    val allFMFav: List<Fm_fav_table>
        get() = dao.getAllFMFav()

    /**
     * Starts empty, so the UI shows nothing until the first query's flow emits.
     */
    private val _searchResults = MutableStateFlow<List<Fm_fav_table>>(emptyList())
    /**
     * Read-only view of _searchResults, so only this class can change the list.
     */
    val searchResults: StateFlow<List<Fm_fav_table>> = _searchResults
    /**
     * Null before the first query.
     */
    private var searchJob: Job? = null

    fun inserFavFM(churchFa: Fm_fav_table) {
        dao.inserFavFM(churchFa)
    }

    fun getSingleFMFavBoolean(id: String): Boolean {
        return dao.getSingleFMFavBoolean(id)
    }

    fun deleteFavFM(id: String) {
        dao.deleteFavFM(id)
    }

    /**
     * Follows the favourites whose name contains query; an empty query lists them all.
     */
    fun onQueryChanged(query: String) {
        // Cancelling first keeps an older query's flow from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each emission replaces the whole list.
            dao.searchItems(query).collect { _searchResults.value = it }
        }
    }
}
