/*
 * Room table of alarms: hour and minite give the time, seven day flags pick the repeat days, and
 * further fields hold snooze, vibration, sound and a setBeforeNotification value.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field is a val, so changing an alarm means copying the row and updating it with the same
 * id.
 */
@Entity
data class alarmclockentity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val timestamp: Long,
    val hour: Int,
    val minite: Int,
    val isAlarmActive: Boolean,
    val alarmTitle: String,
    val isSnoozeEnable: Boolean,
    val snoozeTime: Int,
    val isRepeatEnable: Boolean,
    val mon: Boolean,
    val tue: Boolean,
    val wed: Boolean,
    val thu: Boolean,
    val fri: Boolean,
    val sat: Boolean,
    val sun: Boolean,
    val empojiIndex: Int,
    val setBeforeNotification: Int,
    val alarmSound: String,
    val isVibrationEnable: Boolean
)
