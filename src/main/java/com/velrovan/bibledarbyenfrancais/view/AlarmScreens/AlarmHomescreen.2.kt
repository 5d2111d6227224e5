package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.removeSameTimeNotification
import com.velrovan.bibledarbyenfrancais.view.alarmPermission
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Top-level state, so it outlives this composable. Writing the current time gives a new value that
 * restarts the keyed LaunchedEffect below and recomposes the screen.
 */
private var screenRefresh = mutableLongStateOf(0L)

/**
 * Selected alarms, keyed by timestamp. This file-level list keeps its contents across visits to
 * the screen until it is cleared.
 */
private var mutiSelectAndDeleteAlarm = mutableStateListOf<Long>()

/**
 * Holds ids alongside the timestamps above. It is a plain ArrayList, so changing it never triggers
 * recomposition.
 */
private var mutiSelectAndDeleteAlarmId = ArrayList<Int>()

// Alarm home screen: the saved alarms or an empty state, the exact-alarm permission prompt
// and a back handler that first clears the current selection.
@Composable
fun AlarmHomeScreen(activity: MainActivity, controller: NavHostController) {
    // The ShowAnimationBox overlay appears once the list reaches this many alarms: 9 on tablets, 5
    // elsewhere.
    val initialAlarm = if (utils.isTabDevice(activity)) 9 else 5

    val settingPermissionBottomSheet = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Scoped to the activity, so every screen that asks through the same activity gets the same
    // instance.
    val alarmViewModelObj = ViewModelProvider(activity).get(alarmclock_viewModel::class.java)

    // Selection and lookups match alarms by timestamp, so alarms sharing a timestamp are collapsed
    // to the first one.
    val list = alarmViewModelObj.showAllAlarmdatas()
        .distinctBy { alarm: alarmclockentity -> alarm.timestamp }

    val dark =
        utils.sharedHelper.getBoolean(activity, utils.dark)

    val theme = utils.sharedHelper.getString(activity, utils.theme)

    val screenSate = ScreenOreientation(context)

    // The constant key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) { setTriggerTime(logicThree(activity)) }


    val alarmUtils = alarm_AlarmUtils(activity)


    // Reading the value here subscribes this composable to refresh requests.
    val screenState = screenRefresh.longValue

    // Keyed on screenRefresh so a refresh request recomposes the screen.
    LaunchedEffect(screenState) {
    }

    Box(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (dark) Color("#454545".toColorInt()) else Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (list.isNotEmpty()) {


                val listState = rememberLazyListState()

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {

                    LazyColumn(
                        modifier = Modifier.padding(
                            start = if (utils.APPTHEME == 8) 0.dp else 5.dp,
                            end = if (utils.APPTHEME == 8) 0.dp else 5.dp
                        ),
                        state = listState,
                        content = alarmListItems(
                            list = list,
                            screenSate = screenSate,
                            controller = controller,
                            activity = activity,
                            dark = dark,
                            theme = theme,
                            initialAlarm = initialAlarm,
                            listState = listState,
                            context = context,
                            alarmViewModelObj = alarmViewModelObj,
                            utils = alarmUtils,
                            isShowBottomSheet = settingPermissionBottomSheet
                        )
                    )

                    // The select-all overlay is shown only when the list is long enough.
                    if (list.size >= initialAlarm) {

                        ShowAnimationBox(
                            activity = activity,
                            listState = listState,
                            controller = controller,
                            dark = dark,
                            modifier = Modifier.align(Alignment.TopCenter),
                            theme = theme!!,
                            onSelectAll = {
                                if (mutiSelectAndDeleteAlarmId.size == list.size) {


                                    // Select-all works as a toggle. If every alarm is already
                                    // selected, the selection is cleared. For example, 5 of 5
                                    // selected becomes 0, and 3 of 5 becomes 5.
                                    mutiSelectAndDeleteAlarmId.clear()
                                } else {


                                    // The selection is replaced with every id rather than merged,
                                    // so no id appears twice.
                                    mutiSelectAndDeleteAlarmId.clear()
                                    mutiSelectAndDeleteAlarmId.addAll(list.map { it.id })
                                }
                                if (mutiSelectAndDeleteAlarm.size == list.size) {


                                    // Timestamps are toggled on their own count, separately from
                                    // the ids.
                                    mutiSelectAndDeleteAlarm.clear()
                                } else {
                                    mutiSelectAndDeleteAlarm.clear()
                                    mutiSelectAndDeleteAlarm.addAll(list.map { it.timestamp })
                                }
                            },
                        )

                    }
                }

            } else {

                AlarmScreentopAppBar(
                    { navigateBack(controller) },
                    activity.resources.getString(R.string.alarmscreenheading_homescreen),
                    dark,
                    theme!!,
                    !mutiSelectAndDeleteAlarm.isEmpty(),
                    {
                        // Cancelling the selection leaves the id list as it is.
                        if (!mutiSelectAndDeleteAlarm.isEmpty()) {
                            mutiSelectAndDeleteAlarm.clear()
                        }
                    },
                    {
                        // When the list is empty, both sizes are 0 and this branch simply clears.
                        if (mutiSelectAndDeleteAlarmId.size == list.size) {
                            mutiSelectAndDeleteAlarmId.clear()
                        } else {
                            mutiSelectAndDeleteAlarmId.clear()
                            mutiSelectAndDeleteAlarmId.addAll(list.map { it.id })
                        }
                        if (mutiSelectAndDeleteAlarm.size == list.size) {
                            mutiSelectAndDeleteAlarm.clear()
                        } else {
                            mutiSelectAndDeleteAlarm.clear()
                            mutiSelectAndDeleteAlarm.addAll(list.map { it.timestamp })
                        }
                    }
                )

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.alarmscreenbell_icon),
                        contentDescription = null
                    )
                    Text(
                        text = activity.resources.getString(R.string.no_alarm),
                        color = if (dark) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                    )

                    Spacer(modifier = Modifier.padding(10.dp))

                    AddNewAlarmCard(
                        Modifier,
                        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))),
                        {
                            // Resets the edit screen's shared state so a new alarm starts blank
                            // instead of showing the last one edited.
                            alarmTitle = ""
                            userSelectedUri = ""
                            idsList.clear()
                            // The days are rebuilt only if any is enabled. Each day is replaced
                            // with a new DayEnable so observers of the list see the change.
                            if (dayList.filter { it.enable }.isNotEmpty()) {
                                val resetDays = dayList.map { DayEnable(it.day, false) }
                                dayList.clear()
                                dayList.addAll(resetDays)
                            }
                            val timeInMillis = Calendar.getInstance().timeInMillis
                            val amPmFormat = SimpleDateFormat("a", Locale.getDefault())
                            // "hh" is the 12-hour clock, 01–12. At 14:07 this gives hours_Time 2,
                            // hourStartIndex 1, minites_Time 7, minitesStartIndex 6 and an AM flag
                            // of false.
                            val hourFormat = SimpleDateFormat("hh", Locale.getDefault())
                            val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())
                            hours_Time = hourFormat.format(timeInMillis).toInt()
                            minites_Time = minuteFormat.format(timeInMillis).toInt()
                            hourStartIndex = hourFormat.format(timeInMillis).toInt() - 1
                            minitesStartIndex = minuteFormat.format(timeInMillis).toInt() - 1
                            // The marker is formatted in the device locale before it is compared
                            // with "AM".
                            selectAm_Pm.value = amPmFormat.format(timeInMillis).uppercase() == "AM"
                            snoozeDoggle.value = false
                            alarmtoneDoggle.value = false
                            vibrationtoneDoggle.value = false
                            repeatDoggle.value = false
                            setbeforeAlarmDoggle.value = false
                            // These are the default snooze and pre-alarm notification selections
                            // for a new alarm.
                            snoozetimeselect = 3
                            notificationTimeSelect = 5
                            controller.navigate(Screen.alarmEditScreen.route)
                        },
                        mutiSelectAndDeleteAlarm.isEmpty(),
                        { handleSelectedAlarmEnable(alarmViewModelObj, activity) },
                        {
                            // Only the first selected alarm decides the direction. The `!!` throws
                            // if its timestamp is no longer in the list.
                            val selectedAlarm = list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }
                            if (!list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }!!.isAlarmActive) {
                                // Every selected alarm is enabled, but only the first one is
                                // scheduled below.
                                alarmViewModelObj.enableListOfSelectAlarm(true, mutiSelectAndDeleteAlarm)
                                if (selectedAlarm != null) {
                                    val now = Calendar.getInstance()
                                    val triggerTime = Calendar.getInstance()
                                    triggerTime.set(Calendar.HOUR_OF_DAY, selectedAlarm.hour)
                                    triggerTime.set(Calendar.MINUTE, selectedAlarm.minite)
                                    triggerTime.set(Calendar.SECOND, 0)
                                    // If today's hour and minute have already passed, the alarm
                                    // moves to the same time tomorrow. For example, at 18:30 an
                                    // alarm for 07:00 fires at 07:00 the next day.
                                    if (now.timeInMillis > triggerTime.timeInMillis) {
                                        triggerTime.timeInMillis = triggerTime.timeInMillis + TimeUnit.DAYS.toMillis(1L)
                                    } else {
                                        triggerTime.timeInMillis
                                    }
                                    // Clears any notification already set for the same hour and
                                    // minute before the new alarm is scheduled.
                                    removeSameTimeNotification(
                                        activity,
                                        selectedAlarm.hour,
                                        selectedAlarm.minite,
                                        alarmViewModelObj
                                    )
                                    setAlarm(
                                        activity,
                                        selectedAlarm.hour,
                                        selectedAlarm.minite,
                                        context,
                                        selectedAlarm,
                                        selectedAlarm.isRepeatEnable,
                                        selectedAlarm.setBeforeNotification,
                                        triggerTime
                                    )
                                }
                                // The selection is cleared after the toggle so the card leaves
                                // selection mode.
                                mutiSelectAndDeleteAlarm.clear()
                            } else {
                                alarmViewModelObj.enableListOfSelectAlarm(false, mutiSelectAndDeleteAlarm)
                                mutiSelectAndDeleteAlarm.clear()
                            }
                        },
                        mutiSelectAndDeleteAlarm.size > 1,
                        // The toggle reflects the selected alarm only when exactly one is selected.
                        if (list.isNotEmpty() && mutiSelectAndDeleteAlarm.isNotEmpty() && mutiSelectAndDeleteAlarm.size <= 1) {
                            list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }!!.isAlarmActive
                        } else {
                            false
                        },
                        dark
                    )
                }
            }
        }

        // This card floats over the list, pinned to the bottom of the outer Box.
        if (list.isNotEmpty()) {
            AddNewAlarmCard(
                Modifier.align(Alignment.BottomCenter),
                Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))),
                {
                    alarmTitle = ""
                    userSelectedUri = ""
                    idsList.clear()
                    if (dayList.filter { it.enable }.isNotEmpty()) {
                        val resetDays = dayList.map { DayEnable(it.day, false) }
                        dayList.clear()
                        dayList.addAll(resetDays)
                    }
                    val timeInMillis = Calendar.getInstance().timeInMillis
                    val amPmFormat = SimpleDateFormat("a", Locale.getDefault())
                    val hourFormat = SimpleDateFormat("hh", Locale.getDefault())
                    val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())
                    hours_Time = hourFormat.format(timeInMillis).toInt()
                    minites_Time = minuteFormat.format(timeInMillis).toInt()
                    hourStartIndex = hourFormat.format(timeInMillis).toInt() - 1
                    minitesStartIndex = minuteFormat.format(timeInMillis).toInt() - 1
                    selectAm_Pm.value = amPmFormat.format(timeInMillis).uppercase() == "AM"
                    snoozeDoggle.value = false
                    alarmtoneDoggle.value = false
                    vibrationtoneDoggle.value = false
                    repeatDoggle.value = false
                    setbeforeAlarmDoggle.value = false
                    snoozetimeselect = 3
                    notificationTimeSelect = 5
                    controller.navigate(Screen.alarmEditScreen.route)
                },
                mutiSelectAndDeleteAlarm.isEmpty(),
                { handleSelectedAlarmEnable(alarmViewModelObj, activity) },
                {
                    // Same toggle as above. Here, disabling also cancels the alarm that is already
                    // scheduled.
                    val selectedAlarm = list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }
                    if (!list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }!!.isAlarmActive) {
                        alarmViewModelObj.enableListOfSelectAlarm(true, mutiSelectAndDeleteAlarm)
                        if (selectedAlarm != null) {
                            val now = Calendar.getInstance()
                            val triggerTime = Calendar.getInstance()
                            triggerTime.set(Calendar.HOUR_OF_DAY, selectedAlarm.hour)
                            triggerTime.set(Calendar.MINUTE, selectedAlarm.minite)
                            triggerTime.set(Calendar.SECOND, 0)
                            // At 23:50 an alarm for 00:10 is already in the future today, so it is
                            // not pushed to the next day.
                            if (now.timeInMillis > triggerTime.timeInMillis) {
                                triggerTime.timeInMillis = triggerTime.timeInMillis + TimeUnit.DAYS.toMillis(1L)
                            } else {
                                triggerTime.timeInMillis
                            }
                            setAlarm(
                                activity,
                                selectedAlarm.hour,
                                selectedAlarm.minite,
                                context,
                                selectedAlarm,
                                selectedAlarm.isRepeatEnable,
                                selectedAlarm.setBeforeNotification,
                                triggerTime
                            )
                        }
                        mutiSelectAndDeleteAlarm.clear()
                    } else {
                        // Disabling cancels the scheduled alarm by id so it no longer fires.
                        alarmViewModelObj.enableListOfSelectAlarm(false, mutiSelectAndDeleteAlarm)
                        if (selectedAlarm != null) {
                            cancelAlarm(activity, selectedAlarm.id)
                        }
                        mutiSelectAndDeleteAlarm.clear()
                    }
                },
                mutiSelectAndDeleteAlarm.size > 1,
                if (list.isNotEmpty() && mutiSelectAndDeleteAlarm.isNotEmpty() && mutiSelectAndDeleteAlarm.size <= 1) {
                    list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }!!.isAlarmActive
                } else {
                    false
                },
                dark
            )
        }

        // Dims the screen behind a permission request shown elsewhere. It has no content of its
        // own.
        if (permisstionask.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {
            }
        }

        if (settingPermissionBottomSheet.value) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {

                alarmPermission(
                    {
                        // Declining turns off every active alarm, because none of them can be
                        // scheduled exactly. The refresh then re-reads the list.
                        disableAllActiveAlarmsWhenClickCancel(alarmViewModelObj, activity)
                        settingPermissionBottomSheet.value = false
                        screenRefresh.longValue = System.currentTimeMillis()
                    },
                    {


                        // Opens the system page for this package where the user can allow exact
                        // alarms.
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                Uri.parse("package:${activity.packageName}")
                            )
                        )
                        // The sheet closes here. If the permission is still missing on return, the
                        // check below opens it again.
                        settingPermissionBottomSheet.value = false
                    },
                    Color(android.graphics.Color.parseColor(if (!theme.isNullOrEmpty()) theme else "#000000")),
                    activity,
                    Modifier.align(Alignment.Center)
                )

            }

        }
        // This runs on every composition. While any alarm is active and exact alarms are not
        // allowed, the permission sheet keeps reopening.
        if (alarmViewModelObj.getActiveAlarms(true).isNotEmpty() && !activity.canExactAlarmsBeScheduled()) {
            settingPermissionBottomSheet.value = true
        }
    }

    // Back first leaves selection mode. It only navigates away when nothing is selected.
    BackHandler(onBack = {
        if (!mutiSelectAndDeleteAlarm.isEmpty()) {
            mutiSelectAndDeleteAlarm.clear()
        } else {

            navigateBack(controller)
        }
    })

}
