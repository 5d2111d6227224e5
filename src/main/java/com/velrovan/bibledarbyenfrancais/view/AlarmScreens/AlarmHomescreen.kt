/*
 * Shows the alarm list screen and builds the text for the time left until the next alarm.
 * AlarmHomeScreen reads alarms from alarmclock_viewModel and shows them through alarmList or an
 * empty state. The selection lives in the shared lists mutiSelectAndDeleteAlarm (timestamps) and
 * mutiSelectAndDeleteAlarmId (ids), which the top bar, the bottom AddNewAlarmCard and the back
 * handler all read and clear. Turning a selected alarm on computes its next trigger time and hands
 * it to setAlarm; the exact-alarm prompt appears whenever active alarms exist but exact alarms
 * cannot be scheduled. logicThree maps each weekday's repeating alarms to a timestamp in the
 * coming week, adds the non-repeating ones and picks the next future one, and getDuration turns
 * the gap into text.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.TextButton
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import java.text.ParseException




// Alarm home screen: the saved alarms or an empty state, the exact-alarm permission prompt
// and a back handler that first clears the current selection.
@Composable
fun AlarmHomeScreen(activity: MainActivity, controller: NavHostController) {
    // Number of alarms from which the overlay from ShowAnimationBox is drawn: 9 on a tablet, 5
    // otherwise.
    val initialAlarm = if (utils.isTabDevice(activity)) 9 else 5

    // Held with remember so the exact-alarm sheet stays open across recompositions until one of
    // its buttons closes it.
    val settingPermissionBottomSheet = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Scoped to the activity, so this screen and logicThree get the same view model instance and
    // see the same alarm data.
    val alarmViewModelObj = ViewModelProvider(activity).get(alarmclock_viewModel::class.java)

    // Alarms that share a timestamp appear once, and distinctBy keeps the first of each. The
    // selection lists store timestamps, so this keeps each selected timestamp matched to one row.
    val list = alarmViewModelObj.showAllAlarmdatas()
        .distinctBy { alarm: alarmclockentity -> alarm.timestamp }

    // Read from shared preferences on every recomposition; it decides the dark or white
    // backgrounds used below.
    val dark =
        utils.sharedHelper.getBoolean(activity, utils.dark)

    // Theme colour string as stored, passed on to the list, the top bar and the overlay.
    val theme = utils.sharedHelper.getString(activity, utils.theme)

    val screenSate = ScreenOreientation(context)

    // Runs once when the screen enters composition and stores the "Alarm in ..." text, or "", in
    // triggerTime. It does not run again when alarms change on this screen.
    LaunchedEffect(true) { triggerTime = logicThree(activity) }


    val alarmUtils = alarm_AlarmUtils(activity)


    // Reading longValue here subscribes this composition to screenRefresh, so writing a new time
    // (as the permission cancel button does) recomposes the screen.
    val screenState = screenRefresh.longValue

    // Keyed on screenRefresh so a refresh request recomposes the screen.
    LaunchedEffect(screenState) {
    }

    // The Box lets the add card, the dim scrim and the permission sheet stack over the list.
    Box(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (dark) Color("#454545".toColorInt()) else Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // With alarms, the list and a bottom-aligned add card are shown; with none, the top
            // bar, the empty message and an inline add card.
            if (list.isNotEmpty()) {


                // One list state is given to both the alarm list and the overlay, so the overlay
                // can follow the list's scroll position.
                val listState = rememberLazyListState()

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Horizontal padding is dropped for app theme 8 and is 5 dp for every other
                    // theme.
                    LazyColumn(
                        modifier = Modifier.padding(
                            start = if (utils.APPTHEME == 8) 0.dp else 5.dp,
                            end = if (utils.APPTHEME == 8) 0.dp else 5.dp
                        ),
                        state = listState,
                        content = {
                            alarmList(
                            list,
                            screenSate,
                            controller,
                            activity,
                            dark,
                            theme,
                            initialAlarm,
                            listState,
                            context,
                            alarmViewModelObj,
                            alarmUtils,
                            settingPermissionBottomSheet
                        ) }
                    )

                    // The overlay is drawn only from initialAlarm alarms on, aligned to the top
                    // centre and given the select-all action.
                    if (list.size >= initialAlarm) {

                        ShowAnimationBox(
                            mainActivity = activity,
                            listState = listState,
                            navController = controller,
                            isDark = dark,
                            modifier = Modifier.align(Alignment.TopCenter),
                            themeColor = theme!!,
                            selectAllOnClick = {
                                if (mutiSelectAndDeleteAlarmId.size == list.size) {


                                    // Every alarm is already selected, so select-all acts as a
                                    // toggle and clears the selection.
                                    mutiSelectAndDeleteAlarmId.clear()
                                } else {


                                    // Otherwise the selection is replaced by all ids; clearing
                                    // first keeps any id from appearing twice. Example: with 2 of
                                    // 5 selected, the click leaves 5 ids, not 7.
                                    mutiSelectAndDeleteAlarmId.clear()
                                    mutiSelectAndDeleteAlarmId.addAll(list.map { it.id })
                                }
                                if (mutiSelectAndDeleteAlarm.size == list.size) {


                                    // The timestamp list is toggled the same way so that it stays
                                    // in step with the id list.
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

                // Top bar for the empty state. Its clear and check buttons appear only when
                // something is selected, and only under app theme 8.
                AlarmScreentopAppBar(
                    { controller.navigateBack() },
                    activity.resources.getString(R.string.alarmscreenheading_homescreen),
                    dark,
                    theme!!,
                    !mutiSelectAndDeleteAlarm.isEmpty(),
                    {
                        // Clear button: drops the selected timestamps and leaves the id list as it
                        // is.
                        if (!mutiSelectAndDeleteAlarm.isEmpty()) {
                            mutiSelectAndDeleteAlarm.clear()
                        }
                    },
                    {
                        // Same select-all toggle as in the overlay above.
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

                // weight(1f) gives this column the height left under the top bar, and its content
                // is centred in that space.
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

                    // Inline add card for the empty state; its colour comes from parsing the
                    // stored theme string directly.
                    AddNewAlarmCard(
                        Modifier,
                        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))),
                        {
                            // Clears the editor's shared state before navigating, so the edit
                            // screen opens as a new alarm rather than the one last edited.
                            alarmTitle = ""
                            userSelectedUri = ""
                            idsList.clear()
                            // The day list is rebuilt only when some day is enabled; each entry
                            // keeps its day and gets isEnable false.
                            if (dayList.filter { it.isEnable }.isNotEmpty()) {
                                val resetDays = dayList.map { DayEnable(it.day, false) }
                                dayList.clear()
                                dayList.addAll(resetDays)
                            }
                            // The editor starts at the current time in 12-hour form. Example: at
                            // 3:07 PM, hours_Time is 3, minites_Time 7, hourStartIndex 2,
                            // minitesStartIndex 6 and selectAm_Pm false.
                            val timeInMillis = Calendar.getInstance().timeInMillis
                            val amPmFormat = SimpleDateFormat("a", Locale.ENGLISH)
                            val hourFormat = SimpleDateFormat("hh", Locale.getDefault())
                            val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())
                            hours_Time = hourFormat.format(timeInMillis).toInt()
                            minites_Time = minuteFormat.format(timeInMillis).toInt()
                            hourStartIndex = hourFormat.format(timeInMillis).toInt() - 1
                            minitesStartIndex = minuteFormat.format(timeInMillis).toInt() - 1
                            // The marker is formatted in English, so it compares with "AM" in
                            // any device locale.
                            selectAm_Pm.value = amPmFormat.format(timeInMillis).uppercase() == "AM"
                            // The snooze, tone, vibration, repeat and early-notification switches
                            // all start off.
                            snoozeDoggle.value = false
                            alarmtoneDoggle.value = false
                            vibrationtoneDoggle.value = false
                            repeatDoggle.value = false
                            setbeforeAlarmDoggle.value = false
                            // The snooze and notification selections are reset to 3 and 5 before
                            // the editor opens.
                            snoozetimeselect = 3
                            notificationTimeSelect = 5
                            controller.navigate(Screen.alarmEditScreen.route)
                        },
                        mutiSelectAndDeleteAlarm.isEmpty(),
                        { deleteSelectedAlarmsFromMenu(alarmViewModelObj, activity) },
                        {
                            // The first selected timestamp decides whether the action turns the
                            // selection on or off.
                            val selectedAlarm = list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }
                            if (!list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }!!.isAlarmActive) {
                                // All selected alarms are enabled in storage, but only the first
                                // one is scheduled below.
                                alarmViewModelObj.enableListOfSelectAlarm(true, mutiSelectAndDeleteAlarm)
                                if (selectedAlarm != null) {
                                    // The next trigger is at the alarm's hour and minute with
                                    // seconds zeroed, moved one day on if that time has passed.
                                    // Example: at 18:00 an alarm for 07:30 gives tomorrow at
                                    // 07:30; at 06:00 it gives today at 07:30.
                                    val now = Calendar.getInstance()
                                    val triggerTime = Calendar.getInstance()
                                    triggerTime.set(Calendar.HOUR_OF_DAY, selectedAlarm.hour)
                                    triggerTime.set(Calendar.MINUTE, selectedAlarm.minite)
                                    triggerTime.set(Calendar.SECOND, 0)
                                    if (now.timeInMillis > triggerTime.timeInMillis) {
                                        triggerTime.timeInMillis = triggerTime.timeInMillis + TimeUnit.DAYS.toMillis(1L)
                                    } else {
                                        triggerTime.timeInMillis
                                    }
                                    // Called before setAlarm with the same hour, minute and view
                                    // model.
                                    removeSameTimeNotification(
                                        activity,
                                        selectedAlarm.hour,
                                        selectedAlarm.minite,
                                        alarmViewModelObj
                                    )
                                    // Schedules the alarm at the computed trigger time, with its
                                    // repeat and early-notification flags.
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
                                // The selection is emptied after either branch, which makes the
                                // card show its add content again.
                                mutiSelectAndDeleteAlarm.clear()
                            } else {
                                // Turning off here only updates the stored state of the selected
                                // alarms.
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

        // Bottom add card over the list; it resets the editor and toggles alarms like the
        // empty-state card.
        if (list.isNotEmpty()) {
            AddNewAlarmCard(
                Modifier.align(Alignment.BottomCenter),
                Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))),
                {
                    alarmTitle = ""
                    userSelectedUri = ""
                    idsList.clear()
                    if (dayList.filter { it.isEnable }.isNotEmpty()) {
                        val resetDays = dayList.map { DayEnable(it.day, false) }
                        dayList.clear()
                        dayList.addAll(resetDays)
                    }
                    val timeInMillis = Calendar.getInstance().timeInMillis
                    val amPmFormat = SimpleDateFormat("a", Locale.ENGLISH)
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
                { deleteSelectedAlarmsFromMenu(alarmViewModelObj, activity) },
                {
                    // Unlike the empty-state card, this toggle schedules without first calling
                    // removeSameTimeNotification, and when turning off it also calls cancelAlarm.
                    val selectedAlarm = list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }
                    if (!list.find { it.timestamp == mutiSelectAndDeleteAlarm[0] }!!.isAlarmActive) {
                        alarmViewModelObj.enableListOfSelectAlarm(true, mutiSelectAndDeleteAlarm)
                        if (selectedAlarm != null) {
                            val now = Calendar.getInstance()
                            val triggerTime = Calendar.getInstance()
                            triggerTime.set(Calendar.HOUR_OF_DAY, selectedAlarm.hour)
                            triggerTime.set(Calendar.MINUTE, selectedAlarm.minite)
                            triggerTime.set(Calendar.SECOND, 0)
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
                        // Turning off updates the selected alarms in storage and passes the first
                        // selected alarm's id to cancelAlarm.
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

        // While permisstionask is set, an empty full-size box dims the screen with the
        // bottom-sheet scrim colour.
        if (permisstionask.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {
            }
        }

        // Exact-alarm prompt on a dimmed background; it stays until one of its two actions hides
        // it.
        if (settingPermissionBottomSheet.value) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {

                alarmPermission(
                    {
                        // Cancel turns off the active alarms, hides the sheet and gives
                        // screenRefresh the current time so the screen recomposes. With no active
                        // alarms left, the check below no longer reopens the sheet.
                        disableAllActiveAlarmsWhenClickCancel(alarmViewModelObj, activity)
                        settingPermissionBottomSheet.value = false
                        screenRefresh.longValue = System.currentTimeMillis()
                    },
                    {


                        // Allow opens the system screen where the user can grant exact alarms to
                        // this package, then hides the sheet.
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                Uri.parse("package:${activity.packageName}")
                            )
                        )
                        settingPermissionBottomSheet.value = false
                    },
                    Color(android.graphics.Color.parseColor(if (!theme.isNullOrEmpty()) theme else "#000000")),
                    activity,
                    Modifier.align(Alignment.Center)
                )

            }

        }
        // This is checked on every recomposition, not only once. As long as any alarm is active
        // and exact alarms cannot be scheduled, the sheet reopens, including on return from
        // settings without the permission.
        if (alarmViewModelObj.getActiveAlarms(true).isNotEmpty() && !canExactAlarmsBeScheduled(activity)) {
            // Written during composition; the write causes another recomposition, which draws the
            // sheet.
            settingPermissionBottomSheet.value = true
        }
    }

    // Back first leaves selection mode by clearing the selected timestamps; it leaves the screen
    // only when nothing is selected.
    BackHandler(onBack = {
        if (!mutiSelectAndDeleteAlarm.isEmpty()) {
            mutiSelectAndDeleteAlarm.clear()
        } else {

            controller.navigateBack()
        }
    })

}

// Card that switches between the selected-alarm controls (when not visible)
// and the add-new action (when visible), sliding and fading between them.
@Composable
fun AddNewAlarmCard(
    modifier: Modifier,
    theme: Color,
    addnewOnClick: () -> Unit,
    visible: Boolean,
    onDeleteSelectedAlarm: () -> Unit,
    trunOnSelectAlarm: () -> Unit,
    showTrunOn: Boolean,
    selectedAlarmisOn: Boolean,
    isDark: Boolean
) {

    // Fixed 70 dp tall card; the two animated contents below overlap inside it.
    Card(
        modifier = modifier.fillMaxWidth().height(70.dp),
        backgroundColor = if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White,
        elevation = 0.dp
    ) {

        // Empty row that makes the whole card a click target for adding; it is enabled only when
        // nothing is selected.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(enabled = visible) {
                    addnewOnClick.invoke()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {}


        // When a selection exists, the selection controls fade in and slide up from the bottom
        // over 1000 ms; they slide down when it ends.
        AnimatedVisibility(
            visible = !visible,
            enter = fadeIn() + slideInVertically(
                animationSpec = tween(durationMillis = 1000),
                initialOffsetY = { it }
            ),
            exit = fadeOut() + slideOutVertically(
                animationSpec = tween(durationMillis = 1000),
                targetOffsetY = { it })
        ){
            AddNewAlarmCardDeleteContent(
                onDeleteSelectedAlarm,
                showTrunOn,
                trunOnSelectAlarm,
                isDark,
                selectedAlarmisOn
            )
        }

        // Add content with the same animation, visible in the opposite case, so one replaces the
        // other.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + slideInVertically(
                animationSpec = tween(durationMillis = 1000),
                initialOffsetY = { it }
            ),
            exit = fadeOut() + slideOutVertically(
                animationSpec = tween(durationMillis = 1000),
                targetOffsetY = { it })
        ) {
            AddNewAlarmCardAddContent(addnewOnClick, theme, isDark)
        }
    }
}

// The toggle button shows a card whose colour depends on the selected state, and the
// check circle is a small white disc placed inside that card.
@Composable
fun CustomToggleButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onUpdate: (Boolean) -> Unit,
    enabled: Boolean = true,
    enableColor: Color,
    disableColor: Color,
    isDark: Boolean,
) {

    // A 50 dp wide pill with 16 dp corners; a click passes the inverted state and shows no ripple.
    Card(
        modifier = modifier
            .width(50.dp)
            .noRippleClickable(enabled = enabled) {
                onUpdate(
                    !selected
                )
            },
        shape = RoundedCornerShape(16.dp),
        elevation = 0.dp

    ) {
        // The disc sits at the end when on and at the start when off; the off colour is drawn at
        // 40% alpha.
        Box(
            modifier = Modifier
                .background(
                    if (selected)
                        enableColor
                    else
                        disableColor.copy(alpha = 0.4f)
                ),
            contentAlignment = if (selected) Alignment.TopEnd else Alignment.TopStart,

            ) {
            // isDark is only passed through to the disc.
            CheckCircle(modifier = Modifier.padding(5.dp), isDark = isDark)
        }

    }
}

@Composable
fun CheckCircle(
    modifier: Modifier = Modifier,
    isDark: Boolean,
) {
    // A 20 dp circle clipped by CircleShape and filled white; the caller's padding places it
    // inside the toggle.
    Card(
        modifier = modifier
            .size(20.dp),
        shape = CircleShape,
        elevation = 0.dp

    ) {
        Box(
            modifier = Modifier
                .background(Color.White)
        )
    }
}

/**
 * Top bar of the alarm screens. With showTopButtons, the back arrow gives way to clear and
 * select-all buttons, which exist only under app theme 8 and only when their lambdas are given.
 */
@Composable
fun AlarmScreentopAppBar(
    onClickAction: () -> Unit,
    title: String,
    isDark: Boolean,
    backgroundHexCode : String =  "#FFFFFF",
    showTopButtons: Boolean = false,
    clearIconOnClick: (() -> Unit)? = null,
    selectAllOnClick: (() -> Unit)? = null,
) {

    // Theme 8 uses the given hex colour, or black in dark mode; other themes use #454545 in dark
    // mode and white otherwise.
    val color = when (utils.APPTHEME) {
        8 -> {
            if (isDark)
                Color.Black
            else
                Color(android.graphics.Color.parseColor(backgroundHexCode))
        }
        else -> if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White
    }


    // A 65 dp bar with rounded bottom corners; the background is drawn after clipping, so it
    // follows the rounded shape.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .fillMaxWidth()
            .height(65.dp)
            .background(color)
            .shadow(elevation = 0.dp)
    ) {
        //     Navigation Button
        AnimatedVisibility(
            visible = !showTopButtons,
            modifier = Modifier.align(Alignment.CenterStart),
            enter = scaleIn(animationSpec = tween(300)) + fadeIn(),
            exit = scaleOut(animationSpec = tween(300)) + fadeOut()
        ) {
            // The back arrow shows when no selection buttons are asked for, and scales out when
            // they appear.
            IconButton(
                onClick = { onClickAction() },
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart),
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = if (isDark) Color.White else Color.Black
                )
            }
        }
        //     Clear Button
        if (utils.APPTHEME == 8) {
            AnimatedVisibility(
                visible = showTopButtons,
                modifier = Modifier.align(Alignment.CenterStart),
                enter = scaleIn(animationSpec = tween(300)) + fadeIn(),
                exit = scaleOut(animationSpec = tween(300)) + fadeOut()
            ) {
                // With a null lambda the animated slot stays empty.
                if (clearIconOnClick != null) {
                    IconButton(
                        onClick = { clearIconOnClick() },
                        modifier = Modifier
                            .padding(5.dp)
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
                }
            }

            //     Select All Button
            AnimatedVisibility(
                visible = showTopButtons,
                modifier = Modifier.align(Alignment.CenterEnd),
                enter = scaleIn(animationSpec = tween(300)) + fadeIn(),
                exit = scaleOut(animationSpec = tween(300)) + fadeOut()
            ) {
                if (selectAllOnClick != null) {
                    IconButton(
                        onClick = { selectAllOnClick() },
                        modifier = Modifier
                            .padding(5.dp)
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterEnd),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
                }
            }
        }


        // The title is centred and sized through getNonScaledSp; under theme 8 it is white in both
        // modes.
        Text(
            text = title,
            fontSize = getNonScaledSp(utils.fontsizefortoppar),
            fontWeight = FontWeight.ExtraBold,
            color = if (utils.APPTHEME == 8) Color.White else if (isDark) Color.White else Color.Black,
            modifier = Modifier
                .align(Alignment.Center)
        )

    }

}

// Builds the "Alarm in ..." text for the next upcoming active alarm, or "" when there is none.
fun logicThree(mainActivity: MainActivity): String
{
    // Collects candidate timestamps for the next alarm. When no alarm is active it stays empty and
    // the function returns "".
    val timeStampList = mutableListOf<Long>()
    val viewModel = ViewModelProvider(mainActivity).get(alarmclock_viewModel::class.java)
    if (viewModel.getActiveAlarmList(true).isNotEmpty())
    {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), matching the order of the
        // seven lists built below.
        val dayOfweek:Int=Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        //non repeating alarms..............................
        val nonrepeateest:List<alarmclockentity> =viewModel.getNonRepeatingObjects(false,
            Calendar.getInstance().timeInMillis,true)

        // For weekday k (1 Sunday to 7 Saturday), the days to add are k minus today, or k + 7
        // minus today when that is negative. Example: on Wednesday (4), a Monday alarm gives 2 - 4
        // = -2, so 9 - 4 = 5 days ahead; a Friday alarm gives 2 days; a Wednesday alarm stays on
        // today.
        val alarmTimeSelectedList = listOf(
            //put sunday timestamp in list-------------
            viewModel.getSundayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=1-dayOfweek
                val addminute=if(minutes<0){ 8-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                // A zero offset keeps today's date. Only hour and minute (and seconds for Monday
                // to Saturday) are set, so the other fields keep the current time.
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)

                calender.timeInMillis},
            //put monday timestamp in list-------------
            viewModel.getMondayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=2-dayOfweek
                val addminute=if(minutes<0){ 9-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put tueday timestamp in list-------------
            viewModel.getTuedayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=3-dayOfweek
                val addminute=if(minutes<0){ 10-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put weday timestamp in list-------------
            viewModel.getWeddayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=4-dayOfweek
                val addminute=if(minutes<0){ 11-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put thday timestamp in list-------------
            viewModel.getthusdayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=5-dayOfweek
                val addminute=if(minutes<0){ 12-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put fday timestamp in list-------------
            viewModel.getfridayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=6-dayOfweek
                val addminute=if(minutes<0){ 13-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put satday timestamp in list-------------
            viewModel.getsatdayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=7-dayOfweek
                val addminute=if(minutes<0){ 14-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis}
        )

        // reorder the week so that it starts with today and ends with today's times one week later
        val rotatedList = alarmTimeSelectedList.let {list ->
            list.subList((dayOfweek-1),list.size)+list.subList(0,(dayOfweek-1))+
                listOf(list[dayOfweek-1].map{ it + TimeUnit.DAYS.toMillis(7L) })
        }
        // rotatedList always holds eight lists. Example: on Wednesday the order is Wed, Thu, Fri,
        // Sat, Sun, Mon, Tue, then Wednesday's times plus seven days.
        if(rotatedList.isNotEmpty()){
            // When no weekday has a repeating active alarm, only the non-repeating timestamps are
            // candidates.
            if(rotatedList[0].isEmpty() && rotatedList[1].isEmpty()
                && rotatedList[2].isEmpty() && rotatedList[3].isEmpty()
                && rotatedList[4].isEmpty() && rotatedList[5].isEmpty()
                && rotatedList[6].isEmpty()){
                timeStampList.addAll(nonrepeateest.map{it1 ->
                    it1.timestamp })
            }else{
                // Walks the days from today on until it finds a day with a time still in the
                // future. All of that day's times are added, and the non-repeating timestamps are
                // added once.
                for ((index, list) in rotatedList.withIndex()){
                    if(list.isNotEmpty()){
                        if(list.any { it > Calendar.getInstance().timeInMillis}){
                            timeStampList.addAll(list)
                            if(!timeStampList.containsAll(nonrepeateest.map{it1 ->
                                    it1.timestamp })){
                                timeStampList.addAll(nonrepeateest.map{it1 ->
                                    it1.timestamp })
                            }
                            // The break ends the walk at the first such day, so later days are
                            // never added.
                            break
                        }
                    }
                    // If no day had a future time, the non-repeating timestamps are still added
                    // when this list is the last one.
                    if(index==rotatedList.size-1){
                        if(!timeStampList.containsAll(nonrepeateest.map{it1 ->
                                it1.timestamp })){
                            timeStampList.addAll( nonrepeateest.map{it1 ->
                                it1.timestamp })
                        }
                    }
                }
            }
        }
        // Sorted ascending, the first timestamp after now is the next alarm.
        if(timeStampList.isNotEmpty()){
            val nextAlarmTime:Long? = timeStampList.sorted().firstOrNull {
                it > Calendar.getInstance().timeInMillis }

            // When no candidate lies in the future, the first collected timestamp is used instead.
            val endTime=if(nextAlarmTime != null){
                timeStampList.sorted().firstOrNull {
                    it > Calendar.getInstance().timeInMillis }
            }
            else{
                timeStampList.first()
            }
            // The seconds of the start time are zeroed before the difference is taken.
            val currenttime =Calendar.getInstance()
            currenttime.set(Calendar.SECOND,0)
            // A null end time gives "".
            return  endTime?.let {
                getDuration(it,currenttime.timeInMillis)
            } ?: ""

        }
    }
    return ""
}

fun getDuration(endTimeStamp:Long,initialTimeStamp:Long):String{
    // Formatting to whole seconds and parsing back drops the milliseconds of both values before
    // they are subtracted.
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    return try {
        // start time vale and end time value on below line.
        val startTimeValue = simpleDateFormat.format(initialTimeStamp)
        val endTimeValue = simpleDateFormat.format(endTimeStamp)

        // parsing both start time and end time on below line.
        val startDate = simpleDateFormat.parse(startTimeValue)
        val endDate = simpleDateFormat.parse(endTimeValue)

        // on below line we are getting time difference
        var timeDifference = (endDate?.time ?: 0) - (startDate?.time ?: 0)
        // Each part is the remainder within the next larger unit. Example: 2 h 5 min gives "Alarm
        // in 2 hours 5 minutes"; 26 h 30 min gives days 1, so "Alarm in 1 days" with no hours
        // shown; 45 s gives "less than 1 minute".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference) % 365

        // Only the largest non-zero unit decides the branch.
        if (days.toInt() != 0) {
            "Alarm in $days days"
        } else if (hours.toInt() != 0) {
            "Alarm in $hours hours $minutes minutes"
        } else if (minutes.toInt() != 0) {
            "Alarm in $minutes minutes"
        }else{
            "Alarm in less than 1 minute"
        }

    } catch (e: ParseException) {
        // on below line we are handling our exception.
        e.printStackTrace()
        ""
    }
}

// Selection controls of the add card: delete the selected alarms and, for one alarm, its switch.
@Composable
fun AddNewAlarmCardDeleteContent(
    onDeleteSelectedAlarm: () -> Unit,
    showTrunOn: Boolean,
    trunOnSelectAlarm: () -> Unit,
    isDark: Boolean,
    selectedAlarmisOn: Boolean
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Delete acts on every selected alarm through the caller's action.
        TextButton(onClick = onDeleteSelectedAlarm) {
            DeleteButtonLabel(isDark)
        }
        // The switch shows only when at most one alarm is selected, since showTrunOn is true for
        // more than one.
        if (!showTrunOn) {
            // onUpdate ignores the new value; trunOnSelectAlarm reads the selection itself and
            // decides whether to turn alarms on or off.
            CustomToggleButton(
                selected = selectedAlarmisOn,
                onUpdate = { trunOnSelectAlarm() },
                enableColor = Color(0xFF4285F4),
                disableColor = if (isDark) Color.Gray else Color.LightGray,
                isDark = isDark
            )
        }
    }
}

// Add button of the add card.
@Composable
fun AddNewAlarmCardAddContent(addnewOnClick: () -> Unit, theme: Color, isDark: Boolean) {
    // The whole row is clickable, in addition to the card's own row click.
    Row(
        modifier = Modifier.fillMaxSize().clickable { addnewOnClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = theme)
        // The label uses the theme colour in light mode and white in dark mode, while the plus
        // icon keeps the theme colour in both.
        Text(
            text = stringResource(R.string.set_alarm),
            modifier = Modifier.padding(start = 8.dp),
            color = if (isDark) Color.White else theme
        )
    }
}
