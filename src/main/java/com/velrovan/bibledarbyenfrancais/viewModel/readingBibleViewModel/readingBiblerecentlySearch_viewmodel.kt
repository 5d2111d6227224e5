/*
 * Recently viewed reading plans. Rows are inserted, tested by plan name and given a new timestamp,
 * and they are deleted by plan id, all at once, or through deleteMintimestamp. Every call goes
 * through readingBiblerectlyView_dao on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblerectlyView_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class readingBiblerecentlySearch_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: readingBiblerectlyView_dao = bibleDatabase.getInstance(application).readingBiblerectlyViews_dao()

    /**
     * Queried again on every access.
     */
    val allreadingBibleRecentSearch: List<readingplan_recent_view>
        get() = dao.getAllRecentSearch()

    fun insertReadingBibleRecentSearch(readingPlan_plans: readingplan_recent_view) {
        dao.InsertRecentSearch(readingPlan_plans)
    }

    /**
     * Keyed by plan name, while the deletes are keyed by plan id.
     */
    fun getSelectedRecentSearch(planName: String): Boolean {
        return dao.getSelectedRecentSearch(planName)
    }

    /**
     * The timestamp comes first and the plan name second.
     */
    fun UpdatealreadyherePlans(timestamp: Long, planName: String) {
        dao.UpdatealreadyherePlans(timestamp, planName)
    }

    fun deletesearch(planid: String) {
        dao.deletesearch(planid)
    }

    /**
     * Calls the same DAO method as deletesearch, so both delete by plan id in the same way.
     */
    fun deleteTodoById(planid: String) {
        dao.deletesearch(planid)
    }

    fun deleteAllPlanWhenChangeBible() {
        dao.deleteAllPlanWhenChangeBible()
    }

    /**
     * Takes no argument; the DAO's own query chooses the row.
     */
    fun deleteMintimestamp() {
        dao.deleteMintimestamp()
    }
}
