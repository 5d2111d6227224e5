/*
 * Wraps alarmTonecategory_dao for alarm tone categories and holds one piece of UI state,
 * selectedCategory, as Compose state that a screen can observe. The category list and the max
 * timestamp are getters, so each read runs the DAO query again. Single inserts, list inserts,
 * lookups by id, updates and deletes by id list all go straight to the DAO on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmTonecategory_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class alarmTonecategoryViewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: alarmTonecategory_dao = bibleDatabase.getInstance(application).alarmTonecategory_Dao()

    // Named apart on the JVM from the function of the same name.
    @get:JvmName("allAlarmToneCategoryList")
    val allAlarmToneCategory: List<alarmTonecategoryEntity>
        get() = dao.getAllAlarmToneCategory()

    // Id of the tone category picked in the tone sheet.
    val selectedCategory = mutableStateOf("")

    /**
     * Read afresh from the DAO on every access; no value is cached.
     */
    val maxtimestamp: Long
        get() = dao.getMaxtimestamp()

    /**
     * Runs the same DAO query as the allAlarmToneCategory property.
     */
    fun getAllAlarmToneCategory(): List<alarmTonecategoryEntity> {
        return dao.getAllAlarmToneCategory()
    }

    fun Single_insertAlarmTonecategory(alarmToneSong: alarmTonecategoryEntity) {
        dao.Single_insertAlarmTonecategory(alarmToneSong)
    }

    /**
     * The whole list goes to the DAO in one call.
     */
    fun insertAlarmToneCategory(alarmToneSong: List<alarmTonecategoryEntity>) {
        dao.insertAlarmTonecategory(alarmToneSong)
    }

    fun getSelectedCategoryIds(selectedCatIds: List<String>): List<alarmTonecategoryEntity> {
        return dao.getSelectedCategoryIds(selectedCatIds)
    }

    fun getCategoryNameFromcategoryId(categoryId: String): String {
        return dao.getCategoryNameFromcategoryId(categoryId)
    }

    fun checkIfTheCategoryIdAvilable(categoryId: String): Boolean {
        return dao.checkIfTheCategoryIdAvilable(categoryId)
    }

    /**
     * Four String arguments then a Long, passed by position; swapping categoryname and categoryid
     * still compiles.
     */
    fun updatecategory(categoryDesc: String, categoryImage: String, categoryname: String, categoryid: String, updateat: Long) {
        dao.updatecategory(categoryDesc, categoryImage, categoryname, categoryid, updateat)
    }

    /**
     * Takes String ids, unlike alarmclock_viewModel.deleteSelectedAlarm, which takes timestamps.
     */
    fun deleteSelectedAlarm(deletedAlarmids: List<String>) {
        dao.deleteSelectedAlarm(deletedAlarmids)
    }
}
