/*
 * Day-by-day status rows of reading plans. Most methods forward to
 * readingplans_daysdetails_and_status_dao on the caller's thread. The last three read rows first:
 * one returns the first match, and two write each match back as a copy with a new planDaysCount
 * through updateTaskStatus. The start timestamp is used as a key by the timestamp query and by the
 * methods built on it.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplans_daysdetails_and_status_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class readingplans_daysdetails_and_status_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: readingplans_daysdetails_and_status_dao = bibleDatabase.getInstance(application).readingplans_daysdetails_and_status_dao_obj()

    /**
     * This property and the two below run their queries again on every access; none of them is
     * cached.
     */
    val allplan: List<readingplans_daysdetails_and_status>
        get() = dao.getAllplans()

    val activiePlanDetails: List<readingplans_daysdetails_and_status>
        get() = dao.getActiviePlanDetails()

    val completedPlanDetails: List<readingplans_daysdetails_and_status>
        get() = dao.getCompletedPlanDetails()

    fun insertplandatas(readingplans_daysdetails_and_status_obj: readingplans_daysdetails_and_status) {
        dao.insertplandatas(readingplans_daysdetails_and_status_obj)
    }

    fun find_filleddays(planids: String): List<readingplans_daysdetails_and_status> {
        return dao.find_filleddays(planids)
    }

    fun findLastWorkingPlan(planid: String): Int {
        return dao.findLastWorkingPlan(planid)
    }

    fun checkIfThePlanIsAlreadyStarted(planid: String): Boolean {
        return dao.checkIfThePlanIsAlreadyStarted(planid)
    }

    /**
     * The book, chapter and verse travel as strings, and planday as an Int.
     */
    fun checkIftheVerseisRead(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String): Boolean {
        return dao.checkIftheVerseisRead(planid, planday, booknum, chapternum, versenum)
    }

    fun getAlldetailsAboutTimestamps(timestamp: Long): List<readingplans_daysdetails_and_status> {
        return dao.getAlldetailsAboutTimestamps(timestamp)
    }

    fun ifThePlanisInActive(planid: String): Boolean {
        return dao.ifThePlanisInActive(planid)
    }

    fun checkiftheAllplansAreCompleted(planid: String): List<readingplans_daysdetails_and_status> {
        return dao.checkiftheAllplansAreCompleted(planid)
    }

    fun checkifThedayAllActivitysAreMarked(planid: String, daycount: String): List<readingplans_daysdetails_and_status> {
        return dao.checkifThedayAllActivitysAreMarked(planid, daycount)
    }

    /**
     * The end timestamp is passed with the plan id; this method makes no check that the plan is
     * started.
     */
    fun updatetoCompleteReading(planid: String, endtimestamp: Long) {
        dao.updatetoCompleteReading(planid, endtimestamp)
    }

    fun deleteActivePlans() {
        dao.deleteActivePlans()
    }

    fun deleteCompletedPlans() {
        dao.deleteCompletedPlans()
    }

    /**
     * updateUnReadActivity takes the same five arguments, and the two differ only in the DAO
     * method they call.
     */
    fun updateReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String) {
        dao.updateReadActivity(planid, planday, booknum, chapternum, versenum)
    }

    fun updateUnReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String) {
        dao.updateUnReadActivity(planid, planday, booknum, chapternum, versenum)
    }

    fun deleteCompletedReadingPlans(timestamp: Long) {
        dao.deleteCompletedReadingPlans(timestamp)
    }

    /**
     * Passes the plan id and the new timestamp unchanged.
     */
    fun restart_plan(planid: String, timestamp: Long) {
        dao.restart_plan(planid, timestamp)
    }

    /**
     * First row of the plan that was started at timestamp.
     */
    fun getPlanStatusContentByTimestamps(timestamp: Long): readingplans_daysdetails_and_status {
        // first() throws NoSuchElementException when no row has this timestamp. When several rows
        // match, only the first in DAO order is returned.
        return dao.getAlldetailsAboutTimestamps(timestamp).first()
    }

    /**
     * Sets the day count of the row with this id.
     */
    fun updatePlanContentDays(planDaysCount: String, id: Int) {
        // Loads every plan row and filters by id in memory, so the cost grows with the table. Each
        // match is copied with only planDaysCount changed and written back. With id 7 and "3", the
        // row with id 7 is stored again with planDaysCount "3". If no row has the id, nothing is
        // written.
        dao.getAllplans().filter { it.id == id }.forEach { dao.updateTaskStatus(it.copy(planDaysCount = planDaysCount)) }
    }

    /**
     * Sets the day count of every row of the plan started at timestamp.
     */
    fun updateplannamestatus(planDaysCount: String, timestamp: Long) {
        // Makes one updateTaskStatus call per row, with no transaction in this method. For
        // example, three rows at timestamp 1000 and a count of "5" give three separate writes,
        // each setting planDaysCount to "5".
        dao.getAlldetailsAboutTimestamps(timestamp).forEach { dao.updateTaskStatus(it.copy(planDaysCount = planDaysCount)) }
    }
}
