/*
 * Renders one alarm row in the alarm list and wires its callbacks to scheduling, persistence and
 * shared screen state. The switch callback either turns the alarm off or, once the notification
 * and exact-alarm permissions are present, turns it on and schedules the next occurrence. A tap
 * outside selection mode loads the alarm into the shared editor state and opens the edit screen.
 * In selection mode a tap toggles the alarm in the deletion lists, and a long press starts
 * selection. The id list and the timestamp list are toggled separately, so they have to change
 * together.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.mediaPlayer_alarm
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.removeNotification
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.vibrator
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds the alarm list and the collaborators that every row's callbacks share; the grid calls it
 * once per cell with that cell's index.
 */
internal class AlarmHomeGridItem(
    private val alarmList: List<alarmclockentity>,
    private val context: Context,
    private val alarmViewModel: alarmclock_viewModel,
    private val mainActivity : MainActivity,
    private val alarmUtils: alarm_AlarmUtils,
    private val navController: NavHostController,
    private val isDark:Boolean,
    private val reuestAlarmPermission: MutableState<Boolean>
) {


    /**
     * Builds the row for alarmList[index], deriving the repeat label first and passing closures
     * that capture this alarmItem.
     */
    @Composable
    operator fun invoke(scope: BoxScope, index: Int) {


        // The index must be inside alarmList's bounds, or this throws IndexOutOfBoundsException.
        val alarmItem = alarmList[index]

        // When all seven day flags are set the label is "Everyday"; otherwise each set day is
        // appended with a trailing ", ".
        val repeatText = if(alarmItem.mon && alarmItem.tue && alarmItem.wed && alarmItem.thu && alarmItem.fri && alarmItem.sat && alarmItem.sun){
            "Everyday"
        }else{
            var res = ""
            res += if(alarmItem.mon)"Mon, " else ""
            res += if(alarmItem.tue)"Tue, " else ""
            res += if(alarmItem.wed)"Wed, " else ""
            res += if(alarmItem.thu)"Thu, " else ""
            res += if(alarmItem.fri)"Fri, " else ""
            res += if(alarmItem.sat)"Sat, " else ""
            res += if(alarmItem.sun)"Sun, " else ""
            // Removes the final ", ". For example, Monday and Friday give "Mon, Fri, ", which
            // becomes "Mon, Fri". With no day set the string stays empty, because dropLast on an
            // empty string returns "".
            res.dropLast(2)
        }

        AlarmItems(
            alarmTime = alarmItem.timestamp,
            title = alarmItem.alarmTitle,
            selected = alarmItem.isAlarmActive,
            onUpdate = {
                // Switching Off the Alarm
                screenRefresh.longValue = Calendar.getInstance().timeInMillis
                if (alarmItem.isAlarmActive) {
                    // Clears any notification already posted for this alarm id before the alarm is
                    // marked inactive.
                    removeNotification(context,alarmItem.id)
                    // Positional copy of the alarm with the fifth argument, the active flag, set
                    // to false; the argument order has to match alarmclockentity's constructor
                    // exactly.
                    val newlist_createForPass = alarmclockentity(
                        alarmItem.id,
                        alarmItem.timestamp,
                        alarmItem.hour,
                        alarmItem.minite,
                        false,
                        alarmItem.alarmTitle,
                        alarmItem.isSnoozeEnable,
                        alarmItem.snoozeTime,
                        alarmItem.isRepeatEnable,
                        alarmItem.mon,
                        alarmItem.tue,
                        alarmItem.wed,
                        alarmItem.thu,
                        alarmItem.fri,
                        alarmItem.sat,
                        alarmItem.sun,
                        alarmItem.empojiIndex,
                        alarmItem.setBeforeNotification,
                        alarmItem.alarmSound,
                        alarmItem.isVibrationEnable
                    )
                    // Persists the inactive state, then cancels the scheduled alarm by id and any
                    // pending snooze identified by snooze time, hour and minute.
                    alarmViewModel.updateAlarm(newlist_createForPass)
                    cancelAlarm(mainActivity, alarmItem.id)
                    alarmUtils.cancelSnooze(mainActivity, alarmItem.snoozeTime,alarmItem.hour,alarmItem.minite)

                    // vibrator is nullable shared state, so every access is guarded before any
                    // running vibration is stopped.
                    if (vibrator != null) {
                        vibrator?.cancel()
                    }
                    if (vibrator != null && vibrator!!.hasVibrator()) {
                        vibrator!!.cancel()
                    }
                    // Stops the shared alarm player if it is still ringing when the switch is
                    // turned off.
                    if (mediaPlayer_alarm.isPlaying) { mediaPlayer_alarm.stop() }
                    if (newlist_createForPass.alarmSound.isNotEmpty()) {
                        if (mediaPlayer_alarm.isPlaying) { mediaPlayer_alarm.stop() }
                    }

                } else {
                    //Switching On the Alarm
                    if(!isPostNotificationpermissionEnabledHome(mainActivity)){                    // In case POST_NOTIFICATION is not granted
                        // Asks for the notification permission and leaves the callback early, so
                        // nothing is persisted and the alarm stays inactive.
                        permisstionask.value = true
                        return@AlarmItems
                    }
                    // Same early exit when exact alarms cannot be scheduled: the permission
                    // request is flagged and the alarm is left unchanged.
                    if (!canExactAlarmsBeScheduled(mainActivity)) {                          // In case ALARM_EXACT is not granted
                        reuestAlarmPermission.value = true
                        return@AlarmItems
                    }
                    // The target starts as today at the alarm's hour and minute with seconds set
                    // to zero.
                    val currentTime = Calendar.getInstance()
                    var timeInMillis = Calendar.getInstance()
                    timeInMillis.set(Calendar.HOUR_OF_DAY, alarmItem.hour)
                    timeInMillis.set(Calendar.MINUTE, alarmItem.minite)
                    timeInMillis.set(Calendar.SECOND, 0)

                    // Adjust the timeInMillis if the target time has already passed for today
                    if (currentTime.timeInMillis > timeInMillis.timeInMillis) {
                        // A time already past rolls to tomorrow. For example, at 14:30 an alarm
                        // for 07:00 falls before now, so one day is added and it fires tomorrow at
                        // 07:00.
                        timeInMillis.timeInMillis = timeInMillis.timeInMillis + TimeUnit.DAYS.toMillis(1)
                    }

                    // Same positional copy as above, but with the active flag set to true.
                    val newlist_createForPass = alarmclockentity(
                        alarmItem.id,
                        alarmItem.timestamp,
                        alarmItem.hour,
                        alarmItem.minite,
                        true,
                        alarmItem.alarmTitle,
                        alarmItem.isSnoozeEnable,
                        alarmItem.snoozeTime,
                        alarmItem.isRepeatEnable,
                        alarmItem.mon,
                        alarmItem.tue,
                        alarmItem.wed,
                        alarmItem.thu,
                        alarmItem.fri,
                        alarmItem.sat,
                        alarmItem.sun,
                        alarmItem.empojiIndex,
                        alarmItem.setBeforeNotification,
                        alarmItem.alarmSound,
                        alarmItem.isVibrationEnable
                    )
                    // The active state is saved before the duplicate check and whether or not
                    // anything gets scheduled.
                    alarmViewModel.updateAlarm(newlist_createForPass)

                    //For check is there any repeat Alarm is on that time is available
                    if(!alarmViewModel.isAnyRepeatAlarmisAvilableOntime(true, alarmItem.hour, alarmItem.minite, true, alarmItem.id)){
                        // setAlarm runs only when isAnyRepeatAlarmisAvilableOntime returns false
                        // for this hour, minute and id. It receives the rolled-forward target time
                        // together with the repeat and notify-before settings.
                        setAlarm(
                            mainActivity,
                            alarmItem.hour,
                            alarmItem.minite,
                            context,
                            newlist_createForPass,
                            alarmItem.isRepeatEnable,
                            alarmItem.setBeforeNotification,
                            timeInMillis
                        )
                    }

                    var hourTime = 0
                    var notificationMin = 0
                    if(newlist_createForPass.setBeforeNotification == 0){
                        //setBeforeNotification = 0
                        hourTime = alarmItem.hour
                        notificationMin = alarmItem.minite-0
                    }else{
                        hourTime = alarmItem.hour
                        // The notify-before minute is the alarm minute minus the offset. For
                        // example, 07:10 with an offset of 15 gives -5.
                        notificationMin = alarmItem.minite-newlist_createForPass.setBeforeNotification
                    }
                    var timeInMillisNotification = Calendar.getInstance()
                    timeInMillisNotification.set(Calendar.HOUR_OF_DAY, hourTime)
                    // Calendar is lenient by default, so a negative minute rolls back into the
                    // previous hour: -5 at hour 7 becomes 06:55.
                    timeInMillisNotification.set(Calendar.MINUTE, notificationMin)


                }
            },
            mainActivity = mainActivity,
            itemOnClick = {
                if (mutiSelectAndDeleteAlarm.isEmpty()) {
                    // Outside selection mode the editor state is reset and rebuilt. idsList
                    // receives the ids of every alarm that getAllReapeatTimeStamp returns for this
                    // timestamp.
                    idsList.clear()
                    // The AM/PM marker uses the English locale so that the "AM" comparison below
                    // does not depend on the device language.
                    val aMFormateter = SimpleDateFormat("a", Locale.ENGLISH)
                    val hoursFormateter = SimpleDateFormat("hh", Locale.getDefault())
                    val minitesFormateter = SimpleDateFormat("mm", Locale.getDefault())
                    val list = alarmViewModel.getAllReapeatTimeStamp(alarmItem.timestamp)
                    idsList.addAll(list.map { it.id })
                    alarmTitle = alarmItem.alarmTitle
                    userSelectedUri = alarmItem.alarmSound
                    // The 12-hour "hh" value runs from 01 to 12 and is turned into a zero-based
                    // picker index. For example, 07:05 gives an hour index of 6 and a minute index
                    // of 4.
                    hourStartIndex = hoursFormateter.format(alarmItem.timestamp).toInt() -1
                    minitesStartIndex = minitesFormateter.format(alarmItem.timestamp).toInt() -1
                    selectAm_Pm.value       = aMFormateter.format(alarmItem.timestamp).uppercase(Locale.ROOT) == "AM"
                    snoozeDoggle.value      = alarmItem.isSnoozeEnable
                    alarmtoneDoggle.value   = alarmItem.alarmSound != ""
                    vibrationtoneDoggle.value = alarmItem.isVibrationEnable
                    repeatDoggle.value      = alarmItem.isRepeatEnable
                    setbeforeAlarmDoggle.value = alarmItem.setBeforeNotification != 0
                    snoozetimeselect        = alarmItem.snoozeTime
                    // The notify-before picker falls back to 5 minutes when the setting is off,
                    // which is stored as 0.
                    notificationTimeSelect = if(alarmItem.setBeforeNotification == 0) 5 else alarmItem.setBeforeNotification
                    hours_Time              = hoursFormateter.format(alarmItem.timestamp).toInt()
                    minites_Time            = minitesFormateter.format(alarmItem.timestamp).toInt()

                    (dayList[0] as DayEnable).isEnable = alarmItem.mon
                    (dayList[1] as DayEnable).isEnable = alarmItem.tue
                    (dayList[2] as DayEnable).isEnable = alarmItem.wed
                    (dayList[3] as DayEnable).isEnable = alarmItem.thu
                    (dayList[4] as DayEnable).isEnable = alarmItem.fri
                    (dayList[5] as DayEnable).isEnable = alarmItem.sat
                    (dayList[6] as DayEnable).isEnable = alarmItem.sun
                    // Navigation comes last, so the edit screen reads state that is already filled
                    // in. dayList positions 0 to 6 map Monday to Sunday, and every entry must be a
                    // DayEnable or the cast throws.
                    navController.navigate(Screen.alarmEditScreen.route)
                } else {
                    // In selection mode a tap toggles this alarm's id and its timestamp in the two
                    // deletion lists.
                    if(!mutiSelectAndDeleteAlarmId.contains(alarmItem.id)){
                        mutiSelectAndDeleteAlarmId.add(alarmItem.id)
                    }else {
                        mutiSelectAndDeleteAlarmId.remove(alarmItem.id)
                    }
                    if (!mutiSelectAndDeleteAlarm.contains(alarmItem.timestamp)) {
                        mutiSelectAndDeleteAlarm.add(alarmItem.timestamp)
                    } else {
                        mutiSelectAndDeleteAlarm.remove(alarmItem.timestamp)
                    }
                }
            },
            onLongPress = {
                mutiSelectAndDeleteAlarm.add(alarmItem.timestamp)
                mutiSelectAndDeleteAlarmId.add(alarmItem.id)
            },
            isSelectForDelete = mutiSelectAndDeleteAlarm.contains(alarmItem.timestamp),
            radioButtonOnClick = {
                if (!mutiSelectAndDeleteAlarmId.contains(alarmItem.id)) {
                    // The radio button applies the same toggle to both lists as a tap does in
                    // selection mode.
                    mutiSelectAndDeleteAlarmId.add(alarmItem.id)
                } else {
                    mutiSelectAndDeleteAlarmId.remove(alarmItem.id)
                }
                if (!mutiSelectAndDeleteAlarm.contains(alarmItem.timestamp)) {
                    mutiSelectAndDeleteAlarm.add(alarmItem.timestamp)
                } else {
                    mutiSelectAndDeleteAlarm.remove(alarmItem.timestamp)
                }
            },
            showRadioButton = mutiSelectAndDeleteAlarm.isEmpty(),
            repeatDays = repeatText,
            isDark = isDark
        )

    }
}
