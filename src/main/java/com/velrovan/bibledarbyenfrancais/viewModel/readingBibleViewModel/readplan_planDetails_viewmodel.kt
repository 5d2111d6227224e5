/*
 * Reading plan details in Room. Rows are inserted, updated through two DAO methods, read by lists
 * of plan ids, by category id or by both, and cleared. Every call goes straight to
 * readingPlan_planDetails_dao on the caller's thread, with no caching.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingPlan_planDetails_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class readplan_planDetails_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: readingPlan_planDetails_dao = bibleDatabase.getInstance(application).readingPlan_Details()

    fun InsertDataFromCategory(readingPlans: readingPlan_planDetails) {
        dao.InsertDataFromCategory(readingPlans)
    }

    /**
     * Takes a whole entity, as updateAlreadyherePlan does, but calls a different DAO method.
     */
    fun updateplanlist(readingPlan_planDetailsvalue: readingPlan_planDetails) {
        dao.updateplanlist(readingPlan_planDetailsvalue)
    }

    fun updateAlreadyherePlan(readingPlans: readingPlan_planDetails) {
        dao.updateAlreadyherePlan(readingPlans)
    }

    /**
     * Takes the plan ids as a list, so many plans are read in one query.
     */
    fun currentUpdatedPlanfromApi(planid: List<String>): List<readingPlan_planDetails> {
        return dao.currentUpdatedPlanfromApi(planid)
    }

    fun checkIfPlanIsAvailable(planid: String): Boolean {
        return dao.checkIfPlanIsAvailable(planid)
    }

    /**
     * Forwards to the DAO's checkIfPlanCategoryIsAvailable with the category id first and the plan
     * id second.
     */
    fun checkIfPlanCategoryIsAvailableifsundcjg(categoryId: String, planid: String): Boolean {
        return dao.checkIfPlanCategoryIsAvailable(categoryId, planid)
    }

    fun readingPlanListByCategoryId(categoryId: String): List<readingPlan_planDetails> {
        return dao.readingPlanListByCategoryId(categoryId)
    }

    /**
     * The day count is a string and comes before the list of plan ids.
     */
    fun readingPlanDay_count(dayplanCount: String, planid: List<String>): List<readingPlan_planDetails> {
        return dao.readingPlanDay_count(dayplanCount, planid)
    }

    /**
     * Takes the same list of ids as currentUpdatedPlanfromApi and adds a category id to narrow the
     * query.
     */
    fun currentdatasFromApi(planid: List<String>, categoryId: String): List<readingPlan_planDetails> {
        return dao.currentdatasFromApi(planid, categoryId)
    }

    fun offlineplanbyCategoryplans(categoryId: String): List<readingPlan_planDetails> {
        return dao.offlineplanbyCategoryplans(categoryId)
    }

    /**
     * Returns the DAO's Int for the pair of plan id and category id.
     */
    fun getoneall(planid: String, categoryId: String): Int {
        return dao.getoneall(planid, categoryId)
    }

    fun clearReadingplans() {
        dao.clearReadingplans()
    }
}
