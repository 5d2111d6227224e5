package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.removeSameTimeNotification
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private var hours_Time = 0
private var minites_Time = 0

var onetimecall_api_category = 0
var onetimecall_api_songList = 0

var removeAddApiCall = 0

private var selectAm_Pm: MutableState<Boolean> = mutableStateOf(false)
private var snoozeDoggle: MutableState<Boolean> = mutableStateOf(false)
private var vibrationtoneDoggle: MutableState<Boolean> = mutableStateOf(false)

private var dayList: SnapshotStateList<DayEnable> = mutableStateListOf()

private var snoozetimeselect = 0
private var notificationTimeSelect = 0

private var selectEmojiIndex = 0

// Ids of the alarms that are replaced when the edited alarm is saved
private var idsList = ArrayList<Int>()

var CategoryId_AlarmTone: String = ""

var tempSongNameForAlarmTone: String = ""
var tempSongUrlForAlarmTone: String = ""
var tempSongIdForAlarmTone: String = ""

private var repeatDoggle: MutableState<Boolean> = mutableStateOf(false)

private fun alarmEditScreenSongSelect(
    alarmtoneviewmodel: alarmtoneviewmodel,
    viewmodel: alarmTonecategoryViewmodel,
    pagerState: PagerState
): suspend CoroutineScope.() -> Unit = {
    alarmtoneviewmodel.cursowrtResult(viewmodel.selectedCategory.value, pagerState.currentPage)
    setMusicSheetOpen(true)
}

private fun isExactAlarmDialogShown(it: MutableState<Boolean>) = it.value

private fun setExactAlarmDialogShown(it: MutableState<Boolean>, value: Boolean) {
    it.value = value
}

private fun readFlag(it: MutableState<Boolean>) = it.value

private fun writeFlag(it: MutableState<Boolean>, value: Boolean) {
    it.value = value
}

private fun onAlarmToneClick(keyboardController: SoftwareKeyboardController?, activity: MainActivity, alarmtoneviewmodel: alarmtoneviewmodel, scope1: CoroutineScope, viewmodel: alarmTonecategoryViewmodel, pagerState: PagerState) {

    keyboardController?.hide()

    // Custom tones need a sound app id to be available
    if (utils.sharedHelper.getString(activity, "SOUND_APPID").isNullOrEmpty()) {
        utils.ToastMessage(activity, "Custom Tones Not Available Right Now .")
    } else {

        // Once the category list has been fetched, removeAddApiCall is reset.
        if (onetimecall_api_category == 1) {
            removeAddApiCall = 0
        }
        // If a tone was picked before and its song is still listed, the results for the selected
        // category and page are loaded before the sheet opens. Otherwise the sheet opens directly.
        if (!getUserSelectedUri().isNullOrEmpty()) {

            if (alarmtoneviewmodel.checkIftheSongAvilable(getUserSelectedUri())) {
                scope1.launch(block =
                        alarmEditScreenSongSelect(
                            alarmtoneviewmodel,
                            viewmodel,
                            pagerState
                        )
                )
            } else { setMusicSheetOpen(true)
            }

        } else {

            setMusicSheetOpen(true)
        }
    }

}

private fun onSaveAlarmClick(activity: MainActivity, model: alarmclock_viewModel, context: Context, controller: NavHostController, checkcanexactornot: MutableState<Boolean>) {

    // Notification permission is checked first, then exact alarms, so each click raises at most
    // one prompt.
    if (isPostNotificationpermissionEnabledHome(activity)==false) {
        permisstionask.value = true
    } else {
        if (!canExactAlarmsBeScheduled(activity)) {
            setExactAlarmDialogShown(checkcanexactornot, true)

        } else {
            // The picker gives a 12-hour value. With selectAm_Pm false, 3 becomes 15 and 12 stays
            // 12. With it true, 12 becomes 24, which the lenient Calendar carries over to 00 of
            // the next day.
            var time = Calendar.getInstance()
            // Convert the 12-hour picker value to the hour of day
            var timehour = hours_Time
            if (selectAm_Pm.value == false) {

                if (timehour != 12) {
                    timehour += 12
                } else {
                    timehour = hours_Time

                }

            } else {

                if (timehour == 12) {
                    timehour += 12
                } else {
                    timehour = hours_Time

                }

            }
            var selectedminites = ""
            // A minute value of 60 is stored and scheduled as minute 0.
            if (minites_Time == 60) {
                selectedminites = "0"
            } else {
                selectedminites = minites_Time.toString()
            }

                    time[Calendar.HOUR_OF_DAY] = timehour
                    time[Calendar.MINUTE] = selectedminites.toInt()
                    time[Calendar.SECOND] = 0

            // The current time is read once here and used again for the notification-time check
            // further down.
            var timeInMillis = Calendar.getInstance().timeInMillis

            // A time already passed today is moved to tomorrow
            if (timeInMillis > time.timeInMillis) {
                time.timeInMillis = time.timeInMillis + TimeUnit.DAYS.toMillis(1)
            } else {
                time.timeInMillis
            }
            // Existing entries for the same hour and minute are cleared before the new alarm is
            // stored.
            removeSameTimeNotification(activity, timehour, selectedminites.toInt(),model)
            val alarmsave = alarmclockentity(
                0,
                time.timeInMillis,
                timehour,
                selectedminites.toInt(),
                true,
                getAlarmTitle(),
                snoozeDoggle.value,
                snoozetimeselect,
                dayList.any { it.enable }, dayList[0].enable, dayList[1].enable,
                dayList[2].enable, dayList[3].enable, dayList[4].enable, dayList[5].enable,
                dayList[6].enable, selectEmojiIndex, notificationTimeSelect,
                getUserSelectedUri(),vibrationtoneDoggle.value
            )

            // The replaced alarms are cancelled before their rows are deleted, and the new row is
            // added after that.
            if(!idsList.isEmpty()){

                for (i in 0 until idsList.size) {
                    cancelAlarm(activity,idsList[i])
                }
                model.deleteAlreadyUsingIds(idsList)
                model.addNewAlarm(alarmsave)
            }else{
                model.addNewAlarm(alarmsave) }

            // The row is inserted with id 0, so its stored id is looked up again by trigger time.
            // This relies on no other row sharing that exact time.
            val timeInMillisaddtime = time!!
            val idsupdated = model.getPrimaryId(timeInMillisaddtime.timeInMillis)
            // This copy carries the looked-up id. Its repeat flag comes from repeatDoggle, not
            // from whether any day is enabled.
            val alarmupdate = alarmclockentity(
                idsupdated,
                time.timeInMillis,
                timehour,
                selectedminites.toInt(),
                true,
                getAlarmTitle().ifEmpty { "" },
                snoozeDoggle.value,
                snoozetimeselect,
                repeatDoggle.value,
                dayList[0].enable,
                dayList[1].enable,
                dayList[2].enable,
                dayList[3].enable,
                dayList[4].enable,
                dayList[5].enable,
                dayList[6].enable,
                selectEmojiIndex,
                notificationTimeSelect,
                getUserSelectedUri(),vibrationtoneDoggle.value)
            val alarm_alarmUtils = alarm_AlarmUtils(activity)

            // A one-time alarm is not scheduled when a repeating alarm already rings at that time
            if (!repeatDoggle.value) {
                if (!model.isAnyRepeatAlarmisAvilableOntime(
                        true,
                        timehour, selectedminites.toInt(),
                        true, model.getPrimaryId(timeInMillisaddtime.timeInMillis)
                    )
                ) {
                    alarm_alarmUtils.initRepeatingAlarm(time, context, alarmupdate)
                }
            } else {

                alarm_alarmUtils.initRepeatingAlarm(time, context, alarmupdate)
            }

            val timerequestedITimeInMillis = Calendar.getInstance()
            var timereq: Int
            // Example: minute 30 with notificationTimeSelect 10 gives 20. Minute 5 with 10 gives
            // 60 - (5 - 10) = 65, which Calendar carries into the next hour as minute 05.
            if (notificationTimeSelect < selectedminites.toInt()) {
                timereq = selectedminites.toInt() - notificationTimeSelect
            } else {
                timereq = 60 - (selectedminites.toInt() - notificationTimeSelect)
            }
            timerequestedITimeInMillis!![Calendar.HOUR_OF_DAY] = timehour
            timerequestedITimeInMillis!![Calendar.MINUTE] = timereq

            val timereqcmasInMili = timerequestedITimeInMillis.timeInMillis

            if (timeInMillis >= System.currentTimeMillis()) {
                timerequestedITimeInMillis.timeInMillis =
                    timereqcmasInMili + TimeUnit.DAYS.toMillis(1)
            } else {
                timerequestedITimeInMillis.timeInMillis
            }

            navigateBack(controller)
        }
    }

}

/**
 * The dialog is closed before leaving for the system settings.
 */
private fun onOpenExactAlarmSettings(activity: MainActivity, checkcanexactornot: MutableState<Boolean>) {
    setExactAlarmDialogShown(checkcanexactornot, false)

    activity.startActivity(
        Intent(
            ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
            Uri.parse("package:${activity.packageName}")
        )
    )
}
