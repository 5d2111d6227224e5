/*
 * Room data access for alarm clock rows: insert and update whole alarms, read them by id,
 * timestamp, hour and minite or active state, and flip isAlarmActive for single ids, id lists,
 * timestamp lists or every active row. A large family of per-weekday queries filters on the sun to
 * sat columns together with hour, minite, isAlarmActive and isRepeatEnable; each variant ending in
 * withoutId differs from its twin only by not excluding one id. Timestamp also works as a lookup
 * key: several queries select, check, enable or delete alarms by it, and getPrimaryId maps it back
 * to the id.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity

@Dao
interface alarmclock_dao {
    /**
     * REPLACE means an alarm whose primary or unique key is already stored is deleted and written
     * again, so this call also overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewAlarm(alarmclockentity: alarmclockentity)

    /**
     * Matches the row by primary key; an entity whose key is not stored changes nothing.
     */
    @Update
    fun updateAlarm(alarmclockentity: alarmclockentity)

    @Query("SELECT * FROM alarmclockentity")
    fun showAllAlarms(): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE id = :id")
    fun getDetailsById(id: Int): alarmclockentity

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isactive")
    fun getActiveAlarms(isactive: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE timestamp = :timestamp")
    fun getAllReapeatTimeStamp(timestamp: Long): List<alarmclockentity>

    /**
     * Yields false when no alarm has this timestamp; otherwise Room reads the Boolean from the
     * first column of the first matching row.
     */
    @Query("SELECT * FROM alarmclockentity WHERE timestamp = :timestamp")
    fun checkIsUpdateOrInsert(timestamp: Long): Boolean

    /**
     * If several alarms share the timestamp, Room returns the id from the first row the query
     * yields.
     */
    @Query("SELECT id FROM alarmclockentity WHERE timestamp = :timestamp")
    fun getPrimaryId(timestamp: Long): Int

    @Query("SELECT * FROM alarmclockentity WHERE hour = :hour AND minite = :minite")
    fun getalarmdetails(hour: Int, minite: Int): alarmclockentity

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive")
    fun getActiveAlarmList(isActive: Boolean): List<alarmclockentity>

    /**
     * Lists alarms at the given hour and minite with the given active flag; getSameTypeData1 below
     * runs the same query but leaves out the alarm whose id is notificationid.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND hour = :hour AND minite = :minite")
    fun getSameTypeData(isActive: Boolean, hour: Int, minite: Int): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND hour = :hour AND minite = :minite AND id != :notificationid")
    fun getSameTypeData1(isActive: Boolean, hour: Int, minite: Int, notificationid: Int): List<alarmclockentity>

    /**
     * Asks whether an alarm other than notifiyId shares this hour and minite with matching active
     * and repeat flags. For example, isActive true, 7, 30, isrepeat true and notifiyId 4 looks for
     * any other active repeating 7:30 alarm.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND hour = :hour AND minite = :minite AND isRepeatEnable = :isrepeat AND id != :notifiyId")
    fun isAnyRepeatAlarmisAvilableOntime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, notifiyId: Int): Boolean

    /**
     * Same test, narrowed to alarms whose sun column equals enable; the mon to sat twins below
     * swap only the day column. Passing a stored alarm's id keeps that alarm from matching itself.
     */
    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sun = :enable AND id != :id")
    fun isSundayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND mon = :enable AND id != :id")
    fun isMondayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND tue = :enable AND id != :id")
    fun isTuedayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND wed = :enable  AND id != :id")
    fun isWeddayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND thu = :enable AND id != :id")
    fun isThusdayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND fri = :enable AND id != :id")
    fun isFridayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sat = :enable AND id != :id")
    fun issatdayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    /**
     * Same as isSundayEnableForthisTime but with no id excluded, so an alarm already stored at
     * this time can match itself; the other withoutId queries do the same for their day.
     */
    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sun = :enable ")
    fun isSundayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND mon = :enable")
    fun isMondayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND tue = :enable")
    fun isTuedayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND wed = :enable")
    fun isWeddayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND thu = :enable")
    fun isThusdayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND fri = :enable")
    fun isFridayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sat = :enable")
    fun issatdayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    /**
     * Returns alarms by active flag and sun column regardless of time; its mon to sat twins below
     * differ only in the day column.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND sun = :enableday")
    fun getSundayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND mon = :enableday")
    fun getMondayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND tue = :enableday")
    fun getTuedayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND wed = :enableday")
    fun getWeddayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND thu = :enableday")
    fun getthusdayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND fri = :enableday")
    fun getfridayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND sat = :enableday")
    fun getsatdayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    /**
     * Room binds arguments by name, so the parameter order here need not match the query; only
     * alarms whose timestamp is strictly later than now are returned.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND isRepeatEnable = :isRepeatEnable_N AND timestamp > :now")
    fun getNonRepeatingObjects(isRepeatEnable_N: Boolean, now: Long, isActive: Boolean): List<alarmclockentity>

    /**
     * Sets isAlarmActive to the first argument on every row whose flag equals the second; with
     * false and true, every active alarm is switched off in one statement.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive = :isActive_disable WHERE isAlarmActive = :isActive_enable")
    fun disableAllActivieAlarm(isActive_disable: Boolean, isActive_enable: Boolean)

    /**
     * Room expands the list into one placeholder per element; an empty list deletes nothing.
     */
    @Query("DELETE FROM alarmclockentity WHERE timestamp IN (:listOfSelectedTimeStamp)")
    fun deleteSelectedAlarm(listOfSelectedTimeStamp: List<Long>)

    @Query("DELETE FROM alarmclockentity WHERE id IN (:idList)")
    fun deleteAlreadyUsingIds(idList: List<Int>)

    /**
     * Turns the listed timestamps on or off in one statement; timestamps with no row are skipped.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive = :enable WHERE timestamp IN (:listOfSelectedTimeStamp)")
    fun enableListOfSelectAlarm(enable: Boolean, listOfSelectedTimeStamp: List<Long>)

    @Query("UPDATE alarmclockentity SET isAlarmActive = :isenable WHERE id = :alarmid")
    fun whenNotificationTrigger(alarmid: Int, isenable: Boolean)

    @Query("UPDATE alarmclockentity SET isAlarmActive =:isenable WHERE id IN (:idList)")
    fun disableListOfAlarms(idList: List<Int>, isenable: Boolean)

    /**
     * Ignores the current active state: every alarm at hours and minites, other than
     * notfication_id, whose isRepeatEnable differs from isrepeat gets isenable. With isrepeat
     * true, only non-repeating alarms at that time change.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive =:isenable WHERE hour = :hours AND minite = :minites AND id != :notfication_id AND isRepeatEnable != :isrepeat")
    fun disableSameTimeAlarm(isenable: Boolean, hours: Int, minites: Int, notfication_id: Int, isrepeat: Boolean)
}
