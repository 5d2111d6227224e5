/*
 * Gives screens access to the stored alarm tones through one DAO taken from the shared database
 * entry point. Each method makes a single DAO call and returns its result as is. Nothing here
 * caches results or switches threads, so every call reaches the database on whatever thread the
 * caller uses.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmToneSong_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class alarmtoneviewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: alarmToneSong_dao = bibleDatabase.getInstance(application).alarmToneSong_Dao()

    /**
     * Takes the whole list in one DAO call rather than inserting tone by tone;
     * Single_insertalarmClockSong below is the one-row variant.
     */
    fun insertalarmClockSong(alarmToneSong: List<alarmToneSong>) {
        dao.insertalarmClockSong(alarmToneSong)
    }

    fun Single_insertalarmClockSong(alarmToneSong: alarmToneSong) {
        dao.Single_insertalarmClockSong(alarmToneSong)
    }

    /**
     * Returns every tone the DAO finds for one category id, as the list the DAO builds.
     */
    fun getAllTones(categoryId: String): List<alarmToneSong> {
        return dao.getAllSong(categoryId)
    }

    // Tones of the category shown when the tone sheet opens on the given page.
    fun cursowrtResult(categoryId: String, page: Int): List<alarmToneSong> {
        return dao.getAllSong(categoryId)
    }

    fun ifTheCategoryIdIsAlreadyAvilable(categoryId: String): Boolean {
        return dao.ifTheCategoryIdIsAlreadyAvilable(categoryId)
    }

    fun getSongDetailBySongId(songid: String): alarmToneSong {
        return dao.getSongDetailBySongId(songid)
    }

    fun checkIftheSongAvilable(songid: String): Boolean {
        return dao.checkIftheSongAvilable(songid)
    }

    /**
     * Despite the name, the result is a whole tone row, typed non-null, not just an id.
     */
    fun getLastFetchedSongId(categoryId: String): alarmToneSong {
        return dao.getLastFetchedSongId(categoryId)
    }

    /**
     * Passes the full list of song ids to the DAO in one call.
     */
    fun deleteSongId(deletedSongid: List<String>) {
        dao.deleteSongId(deletedSongid)
    }
}
