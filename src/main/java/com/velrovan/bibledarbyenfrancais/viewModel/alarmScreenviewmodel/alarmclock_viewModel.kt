/*
 * Passes alarm clock queries and changes straight to alarmclock_dao. Every method forwards its
 * arguments unchanged and returns the DAO's result on the caller's thread, so threading and the
 * meaning of each flag belong to the caller and the DAO. The methods fall into groups: single add
 * and update, list and id lookups, seven day-named checks that take an alarm id, the same seven
 * without an id, seven day-named active lists, and bulk disable, delete and enable calls keyed by
 * timestamps or ids.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class alarmclock_viewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The DAO is taken once, when the view model is built, and kept for its whole life.
     */
    private val dao: alarmclock_dao = bibleDatabase.getInstance(application).alarmclockDao()

    /**
     * The entity is stored as given; no field is checked here.
     */
    fun addNewAlarm(alarmclockentity: alarmclockentity) {
        dao.addNewAlarm(alarmclockentity)
    }

    /**
     * The whole entity is handed over; which row it matches is settled in the DAO.
     */
    fun updateAlarm(alarmclockentity: alarmclockentity) {
        dao.updateAlarm(alarmclockentity)
    }

    /**
     * Calls the DAO method showAllAlarms, whose name differs from this one.
     */
    fun showAllAlarmdatas(): List<alarmclockentity> {
        return dao.showAllAlarms()
    }

    /**
     * getActiveAlarms and getActiveAlarmList take the same Boolean but call two different DAO
     * queries; check the DAO before using one in place of the other.
     */
    fun getActiveAlarms(isactive: Boolean): List<alarmclockentity> {
        return dao.getActiveAlarms(isactive)
    }

    fun getAllReapeatTimeStamp(timestamp: Long): List<alarmclockentity> {
        return dao.getAllReapeatTimeStamp(timestamp)
    }

    /**
     * Returns a plain Int, so what comes back when no alarm has this timestamp is up to the DAO.
     */
    fun getPrimaryId(timestamp: Long): Int {
        return dao.getPrimaryId(timestamp)
    }

    fun getActiveAlarmList(isActive: Boolean): List<alarmclockentity> {
        return dao.getActiveAlarmList(isActive)
    }

    /**
     * No range check is done here: hour and minite reach the DAO as given, along with isrepeat and
     * notifiyId.
     */
    fun isAnyRepeatAlarmisAvilableOntime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, notifiyId: Int): Boolean {
        return dao.isAnyRepeatAlarmisAvilableOntime(isActive, hour, minite, isrepeat, notifiyId)
    }

    /**
     * First of seven day-named checks that share one parameter list: isActive, hour, minite,
     * isrepeat, enable and the alarm id. They differ only in the DAO method they call.
     */
    fun isSundayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.isSundayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    fun isMondayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.isMondayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    fun isTuedayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.isTuedayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    fun isWeddayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.isWeddayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    fun isThusdayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.isThusdayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    fun isFridayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.isFridayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    /**
     * Last of the seven; the day names are spelled as in the DAO, so search the DAO for these
     * exact names.
     */
    fun issatdayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean {
        return dao.issatdayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }

    /**
     * Same seven checks as above without the id parameter; use these when there is no id to pass.
     */
    fun isSundayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.isSundayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    fun isMondayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.isMondayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    fun isTuedayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.isTuedayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    fun isWeddayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.isWeddayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    fun isThusdayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.isThusdayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    fun isFridayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.isFridayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    fun issatdayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean {
        return dao.issatdayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }

    /**
     * First of seven day-named list queries; isActive and enableday go to the DAO in this order.
     */
    fun getSundayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getSundayActiveAlarmList(isActive, enableday)
    }

    fun getMondayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getMondayActiveAlarmList(isActive, enableday)
    }

    fun getTuedayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getTuedayActiveAlarmList(isActive, enableday)
    }

    fun getWeddayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getWeddayActiveAlarmList(isActive, enableday)
    }

    fun getthusdayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getthusdayActiveAlarmList(isActive, enableday)
    }

    fun getfridayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getfridayActiveAlarmList(isActive, enableday)
    }

    fun getsatdayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity> {
        return dao.getsatdayActiveAlarmList(isActive, enableday)
    }

    /**
     * Argument order is isRepeatEnable_N, now, isActive. now is a Long that the caller supplies;
     * this method reads no clock.
     */
    fun getNonRepeatingObjects(isRepeatEnable_N: Boolean, now: Long, isActive: Boolean): List<alarmclockentity> {
        return dao.getNonRepeatingObjects(isRepeatEnable_N, now, isActive)
    }

    /**
     * Both parameters are Booleans, so swapping isActive_disable and isActive_enable still
     * compiles; keep the order.
     */
    fun disableAllActivieAlarm(isActive_disable: Boolean, isActive_enable: Boolean) {
        dao.disableAllActivieAlarm(isActive_disable, isActive_enable)
    }

    /**
     * Keys on Long timestamps, while deleteAlreadyUsingIds keys on Int ids; each list goes over in
     * one DAO call.
     */
    fun deleteSelectedAlarm(listOfSelectedTimeStamp: List<Long>) {
        dao.deleteSelectedAlarm(listOfSelectedTimeStamp)
    }

    fun deleteAlreadyUsingIds(idList: List<Int>) {
        dao.deleteAlreadyUsingIds(idList)
    }

    /**
     * One call covers the whole list of timestamps; enable and the list go to the DAO in this
     * order.
     */
    fun enableListOfSelectAlarm(enable: Boolean, listOfSelectedTimeStamp: List<Long>) {
        dao.enableListOfSelectAlarm(enable, listOfSelectedTimeStamp)
    }
}
