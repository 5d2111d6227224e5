/*
 * Reminder rows for reading plans. They are inserted one at a time, found by plan id either as a
 * list of integer row ids or as a single entity, and deleted by an integer row id.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplan_reminder_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class readingplan_reminder_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: readingplan_reminder_dao = bibleDatabase.getInstance(application).readingplanreminderdao()

    fun insertreadingplanreminderEntity(readingplanReminderEntity: readingplan_reminder_Entity) {
        dao.insertReadingplanreminder_datas(readingplanReminderEntity)
    }

    /**
     * One plan id can return several integer row ids; each one is removed through its own
     * deletereadingplandata call.
     */
    fun getidsfortheplans(planid: String): List<Int> {
        return dao.getidsfortheplans(planid)
    }

    fun checkiftheplanidisThere(planid: String): Boolean {
        return dao.checkiftheplanidisThere(planid)
    }

    fun getplantime(planid: String): readingplan_reminder_Entity {
        return dao.getplantime(planid)
    }

    /**
     * Takes an integer row id such as those from getidsfortheplans, not the plan id string.
     */
    fun deletereadingplandata(id: Int) {
        dao.deletereadingplandata(id)
    }
}
