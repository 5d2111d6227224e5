/*
 * Festival rows stored per date. Existence checks and the day's list take the day, month and year
 * as separate strings, while inserts, updates and lookups by calendar id go straight to
 * local_festival_storage_dao on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.dao.local_festival_storage_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class local_festival_srotage_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: local_festival_storage_dao = bibleDatabase.getInstance(application).localfestivaldao()

    /**
     * The date parts pass through as strings without normalising, so "5" and "05" reach the DAO as
     * different values.
     */
    fun checkisthere(date: String, month: String, year: String): Boolean {
        return dao.checkisthere(date, month, year)
    }

    fun getTodayFestivals(day: String, month: String, year: String): List<newFestivalStorageClass> {
        return dao.getTodayFestivals(day, month, year)
    }

    fun insertdata(data: List<newFestivalStorageClass>) {
        dao.insertdata(data)
    }

    /**
     * Takes one whole entity, while insertdata takes a list.
     */
    fun updateFestivalData(newUpdatedDatas: newFestivalStorageClass) {
        dao.updateFestivalData(newUpdatedDatas)
    }

    fun getIdFormtheCalendarId(calendarId: String): newFestivalStorageClass {
        return dao.getIdFormtheCalendarId(calendarId)
    }
}
