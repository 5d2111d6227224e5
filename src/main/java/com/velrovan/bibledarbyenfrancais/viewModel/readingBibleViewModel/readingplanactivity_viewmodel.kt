/*
 * Per-day activity rows of reading plans. Rows are inserted or updated whole, read by plan id or
 * by plan id and day, tested for one verse reference, and deleted by plan id. Each call goes
 * through readingplanday_activity_dao on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplanday_activity_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class readingplanactivity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: readingplanday_activity_dao = bibleDatabase.getInstance(application).readingplanday_activity_dao_obj()

    fun insertplanactivitys(plandayActivity: planday_activity) {
        dao.insertplanactivitys(plandayActivity)
    }

    fun updateplanbyday(plandayActivity: planday_activity) {
        dao.updateplanbyday(plandayActivity)
    }

    fun getplandayactivity_details(planid: String): List<planday_activity> {
        return dao.getplandayactivity_details(planid)
    }

    /**
     * The day is an Int, while the book, chapter and verse in the other methods are strings.
     */
    fun getParticularPlanactivityandParticularday(planid: String, planday: Int): List<planday_activity> {
        return dao.getParticularPlanactivityandParticularday(planid, planday)
    }

    /**
     * The verse reference is given as strings in book, chapter, verse order, after the plan id and
     * the day.
     */
    fun checkifthePlandayisHere(planid: String, planday: Int, booknum: String, chapternum: String, versenumber: String): Boolean {
        return dao.checkifthePlandayisHere(planid, planday, booknum, chapternum, versenumber)
    }

    fun deleteplandetails(planid: String) {
        dao.deleteplandetails(planid)
    }
}
