/*
 * Wraps SurvayDao for survey rows keyed by a Long id. It inserts, updates, reads one row by id,
 * reads currentSurvayId, and sets submit through ChangeAllSurvayToCompleted. Each call runs on the
 * caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class SurvayViewModel(application: Application) : AndroidViewModel(application) {
    private val dao: SurvayDao = bibleDatabase.getInstance(application).Survaydao()

    fun insertSurvayData(survaytable: survaytable) {
        dao.insertSurvayData(survaytable)
    }

    fun updateSurvayData(survaytable: survaytable) {
        dao.updateSurvayData(survaytable)
    }

    fun getSurvayDetails(survayId: Long): survaytable {
        return dao.getSurvayDetails(survayId)
    }

    fun currentSurvayId(): Long {
        return dao.currentSurvayId()
    }

    /**
     * submit is an Int, not a Boolean, and goes to the DAO together with survayId in this order.
     */
    fun ChangeAllSurvayToCompleted(submit: Int, survayId: Long) {
        dao.ChangeAllSurvayToCompleted(submit, survayId)
    }
}
