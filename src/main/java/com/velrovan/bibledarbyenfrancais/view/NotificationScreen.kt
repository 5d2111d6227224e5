/*
 * Builds a Compose settings screen for the daily verse notification, plus the plain functions
 * behind its controls. notificationScreen reads the theme, the dark flag, the on/off flags and the
 * stored alarm time from utils.sharedHelper, keeps them in Compose state and hands toggle
 * callbacks down to a shared toggle row. Turning notifications on writes the inverted
 * "Notification_Off_Object" flag and schedules the next part-of-day alarm through AlarmUtils. The
 * sound toggle flips "Notification_Custome_Sound_off" and sets a fresh channelname. Tapping the
 * shown time opens a TimePickerDialog, whose result updates the shared timestamp state and the
 * stored hour and minute.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.CustomToggleButton
import com.velrovan.bibledarbyenfrancais.view.receivers.AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.receivers.PartOfDay
import com.velrovan.bibledarbyenfrancais.view.receivers.changeNextPartOfDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Composable
fun notificationScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController
){

    val context: Context = mainActivity

    // parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on anything
    // else, so the stored theme value must be in that form before this screen is composed.
    val theme = Color(
        android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))

    val isDark  =  utils.sharedHelper.getBoolean(context, utils.dark)

    // This check runs on every recomposition. On the first composition it comes before the
    // remembered switch state below is read, so when it writes the off flag the on/off switch
    // starts in the off position.
    if(!canExactAlarmsBeScheduled(context)){
        // Exact alarms are not allowed, so notifications are stored as turned off
        utils.sharedHelper.putBoolean(context,"Notification_Off_Object", true)
    }


    // Both switches show the negation of a stored "off" flag, so a stored false shows the switch
    // on. The remember blocks read the preferences only on first composition; later writes reach
    // the switches through the callbacks.
    var notificationSoundEnabledDisable by remember {
        mutableStateOf(!utils.sharedHelper.getBoolean(context, "Notification_Custome_Sound_off")  )
    }
    var notificationEnableDisable by remember {
        mutableStateOf(!utils.sharedHelper.getBoolean(context, "Notification_Off_Object")  )
    }

    // This is remembered state rather than a plain value, so the time picker can write a new
    // timestamp and the hour and minute text recomposes while the screen stays open.
    val currentTimeStamp = remember {
        mutableStateOf(utils.sharedHelper.getLong(context, utils.aleramTime))
    }


    // The "HH" pattern is 24-hour and uses the default time zone. A stored time of 14:05 shows
    // "14" and "05".
    val hours = SimpleDateFormat("HH").format(currentTimeStamp.value)
    val minites = SimpleDateFormat("mm").format(currentTimeStamp.value)

    val scaffoldState = rememberScaffoldState()
    val isLanscape =  ScreenOreientation(context)


    // Updates the switch, then stores the sound setting and sets the daily alarm again with it.
    val updateTextSound: (Boolean) -> Unit = remember<(Boolean) -> Unit>(mainActivity){
        {
            notificationSoundEnabledDisable = it
            NotificationSoundUpdate(mainActivity, it)
        }
    }

    // Like the sound callback, this is remembered per activity instance and rebuilt only when
    // mainActivity changes. The switch state is set first, and that new value is what
    // noitficationEnableDisable stores inverted.
    val updateTextSoundNotificationUpdate: (Boolean) -> Unit = remember<(Boolean) -> Unit>(mainActivity){
        {
            notificationEnableDisable = it
            noitficationEnableDisable(mainActivity, notificationEnableDisable)
        }
    }


    Scaffold(

        modifier = Modifier
            .background(if (isDark) Color(0xFF454545) else Color.White),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(if (isDark) Color(0xFF454545) else Color.White)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)),
                backgroundColor = if(isDark) Color.Black else theme
            ) {
                // The back arrow is aligned to the start and the title to the center of the same
                // full-width box, so the title stays centered whatever the arrow's size.
                Box(modifier = Modifier
                    .background(if(isDark) Color.Black else theme)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp))) {
                    Icon(imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "back arrow",
                        modifier = Modifier.align(Alignment.CenterStart)
                            .size(utils.iconfortopbar.dp)
                            .clickable {
                                navHostController.navigateBack()
                            }, tint = Color.White)

                    Text(text = stringResource(R.string.notification),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)))
                }

            }

        },

    ) {


            // In landscape the 260dp side padding narrows the card to a centered panel with
            // rounded corners and elevation; in portrait it fills the width flat with square
            // corners.
            Card(
                modifier = if(isLanscape) Modifier.padding(horizontal = 260.dp, vertical = 10.dp) else Modifier,
                shape = RoundedCornerShape(if(isLanscape) 7.dp else 0.dp),
                backgroundColor = if (isDark) Color(0xFF454545) else Color.White,
                elevation = if(isLanscape) 7.dp else 0.dp
            ) {


            // padding(it) applies the Scaffold's inner padding, so the content starts below the
            // top bar instead of under it.
            Column(modifier = Modifier.padding(it)
                .background(if (isDark) Color(0xFF454545) else Color.White)
                .fillMaxSize().padding(start = 10.dp, top = 13.dp, end = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                NotificationIconView()
                Spacer(modifier = Modifier.padding(20.dp))

                Spacer(modifier = Modifier.padding(10.dp))
                Text(text =  "Customize the timing for receiving your daily verse and set the tone for each day with inspiration",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = if (isDark) Color.White else Color(0xFF4D4D4D), fontSize = getNonScaledSp(utils.default_fontSize), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),
                        lineHeight = 21.sp))
                Spacer(modifier = Modifier.padding(5.dp))

                // This is the master switch. Turning it on schedules the next alarm, and the sound
                // row and the time below are shown only while it is on.
                notificationSoundEnableDisable(
                    theme,
                    isDark,
                    onUpdateState = updateTextSoundNotificationUpdate,
                    notificationEnabledDisable = notificationEnableDisable,
                    viewContent = "Notification On"   ,
                    icon = R.drawable.notification_bell )
                Spacer(modifier = Modifier.padding(7.dp))


                // currentTimeStamp is passed as state, not only as the formatted strings, so a tap
                // on the time can open the picker and write the new value back into it.
                WhenNotificationIsEnable(
                    isEnabled = notificationEnableDisable,
                    mainActivity = mainActivity,
                    isDark = isDark,
                    notificationSoundEnabledDisable = notificationSoundEnabledDisable,
                    currentTimeStamp = currentTimeStamp,
                    theme = theme,
                    hours = hours,
                    minites = minites,
                    onUpdateState = updateTextSound
                )
            }

        }

    }

}

@Composable
fun NotificationIconView() {
    Image(
        painter = painterResource(R.drawable.ic_notification),
        contentDescription = "",
        modifier = Modifier
            .width(181.dp)
            .height(158.dp)
    )
}

/**
 * This row is shared by the master switch and the sound switch. The label's weight(1f) takes the
 * leftover width, which pushes the toggle to the right edge. The toggle reports a new value
 * through onUpdateState, and the caller stores it in state that comes back in as
 * notificationEnabledDisable.
 */
@Composable
fun notificationSoundEnableDisable(
    theme: Color,
    isDark: Boolean,
    onUpdateState: (Boolean) -> Unit,
    notificationEnabledDisable: Boolean,
    viewContent: String,
    icon: Int
) {

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {

        Icon(
            painter = painterResource(icon), contentDescription = null,
            tint =  if(isDark) Color.White else  theme
        )
        Text(
            modifier = Modifier.weight(1f),
            text = viewContent,
            color = if (isDark) Color.White else Color.Black,
            fontFamily = FontFamily(Font(R.font.regular)),
        )

        CustomToggleButton(
            selected = notificationEnabledDisable,
            modifier = Modifier
                .padding(5.dp),
            onUpdate = onUpdateState,
            enableColor = theme,
            disableColor = if (isDark) Color.DarkGray else Color.LightGray,
            isDark = isDark)
    }
}

/**
 * Chooses the part-of-day slot that follows the current hour and passes the adjusted calendar to
 * AlarmUtils.ImediateAction. The ranges use until, so an hour equal to a slot's start counts
 * toward the next slot: at exactly PartOfDay.MORNING.time the afternoon slot is chosen, not the
 * morning one.
 */
fun NotifcationAlarmTimeSet(mainActivity: Context) {
    val calendar = Calendar.getInstance()


    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val targetTimeTypeMorning = PartOfDay.MORNING.time

    // Early hours before the morning slot target today's morning slot; hours from the evening
    // slot onward target the next day's.
    if (hour in 0 until targetTimeTypeMorning) {

        changeNextPartOfDate(calendar, targetTimeTypeMorning)

    } else {
        val targetTimeTypeAfternoon = PartOfDay.AFTERNOON.time
        if (hour in targetTimeTypeMorning until targetTimeTypeAfternoon) {
            // Between morning and afternoon, the next alarm is the afternoon one
            changeNextPartOfDate(calendar, targetTimeTypeAfternoon)
        } else {
            val partOfDayTypeEvening = PartOfDay.EVENING.time
            if (hour in targetTimeTypeAfternoon until partOfDayTypeEvening) {
                changeNextPartOfDate(calendar, partOfDayTypeEvening)
            } else {
                // HOUR_OF_DAY runs from 0 to 23, so the bound 24 is never reached and this range
                // takes every hour from the evening slot onward. This is the only call that passes
                // true.
                if (hour in partOfDayTypeEvening .. 24) {
                    changeNextPartOfDate(calendar,  targetTimeTypeMorning, true )

                }
            }

        }
    }

    // The calendar, as changed by changeNextPartOfDate, is the only time input handed to the alarm
    // here.
    val alramUtil = AlarmUtils(mainActivity)
    alramUtil.ImediateAction(calendar, mainActivity)

}

/**
 * From TIRAMISU, the picker opens only when POST_NOTIFICATIONS is granted; otherwise the call does
 * nothing. On older versions it opens without a check.
 */
fun setAlarmTiming(mainActivity: MainActivity, timstramp: MutableState<Long>) {
    // On TIRAMISU and later, POST_NOTIFICATIONS is a runtime permission, and this function only
    // checks it and makes no request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        when {
            ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED  -> {
                // The stored hour and minute, last written by the picker's own listener, become
                // the dialog's starting values.
                NotfiicationTimeSet(mainActivity, utils.sharedHelper.getInt(mainActivity, utils.hour),utils.sharedHelper.getInt(mainActivity, utils.minities), timstramp)

            }
        }


    }else{
        NotfiicationTimeSet(mainActivity, utils.sharedHelper.getInt(mainActivity, utils.hour),utils.sharedHelper.getInt(mainActivity, utils.minities),  timstramp)
    }
}
/**
 * Opens a 12-hour TimePickerDialog (the false argument) that starts at the given hour and minute.
 * All the work happens in the listener, which runs once the user confirms a time.
 */
fun  NotfiicationTimeSet(mainActivity: MainActivity, houre: Int, minites: Int, timstramp: MutableState<Long>){

    var hours = houre;
    var  minits = minites
    val timePickerDialog = TimePickerDialog(mainActivity, { _, hour, minute ->

        // Create a Calendar instance with the selected time
        val selectedTime = Calendar.getInstance()
        // Only the hour and minute are set; the seconds and milliseconds keep the values from when
        // this instance was created.
        selectedTime.set(Calendar.HOUR_OF_DAY, hour)
        // For example, at 15:30 picking 09:00 gives today at 09:00, which is earlier than now, so
        // a day is added and the result is tomorrow at 09:00; picking 16:00 stays today. Because
        // selectedTime is created before currentTime and keeps its seconds, picking the current
        // minute normally counts as past and also moves to tomorrow.
        selectedTime.set(Calendar.MINUTE, minute)

        // Get the current time
        val currentTime = Calendar.getInstance()

        // Compare selected time with current time
        if (currentTime.timeInMillis <= selectedTime.timeInMillis) {
            // Selected time is in the future or equal to the current time
            selectedTime.timeInMillis
        } else {
            // Selected time is in the past, add one day
            selectedTime.timeInMillis += TimeUnit.DAYS.toMillis(1)

        }


        // Updates the shared state, so the screen's hour and minute text recomposes.
        timstramp.value = selectedTime.timeInMillis


        hours = hour
        minits= minute
        // The picked time is the daily notification's: stored where the picker and recreate read it
        utils.sharedHelper.putInt(mainActivity, utils.hour, hour)
        utils.sharedHelper.putInt(mainActivity, utils.minities, minute)
        // The preference writes come before recreate, so the new hour and minute are already saved
        // when it runs.
        recreate(mainActivity)



    }, hours, minits, false)
    timePickerDialog.show()

}

/**
 * Acts only when the stored sound setting differs from the new selection, then flips the stored
 * flag and sets channelname to the current time in milliseconds, so each change produces a
 * different name. For example, a stored flag of false means sound is on; selecting off (false)
 * gives !false != false, which is true, so the flag becomes true.
 */
fun NotificationSoundUpdate(mainActivity: MainActivity, currentSelectedoptions: Boolean){
    val notificationSoundTurnedOfForDisable = utils.sharedHelper.getBoolean(mainActivity, "Notification_Custome_Sound_off")
    val allowedToSetItFalse = !notificationSoundTurnedOfForDisable != currentSelectedoptions
    if(allowedToSetItFalse){
        recreate(mainActivity)
        if (!utils.sharedHelper.getBoolean(mainActivity,"Notification_Custome_Sound_off")){
            utils.sharedHelper.putBoolean(mainActivity, "Notification_Custome_Sound_off", true)
            channelname = Calendar.getInstance().timeInMillis.toString()
        }else
        {
            channelname = Calendar.getInstance().timeInMillis.toString()
            utils.sharedHelper.putBoolean(mainActivity, "Notification_Custome_Sound_off", false)
        }


    }

}

/**
 * Stores the inverse of the switch, so switching on writes a false off flag. Only the on path
 * schedules an alarm; switching off writes the flag and does nothing else here.
 */
fun noitficationEnableDisable(mainActivity: MainActivity, notificationEnableDisable: Boolean) {
    utils.sharedHelper.putBoolean(mainActivity,"Notification_Off_Object" , !notificationEnableDisable )
    if(notificationEnableDisable ){
        NotifcationAlarmTimeSet(mainActivity)

    }
}

/**
 * Shows the sound switch and the tappable time only while isEnabled is true, fading both in and
 * out over 400 ms with linear easing. The caller formats hours and minites from currentTimeStamp,
 * and a tap goes through setAlarmTiming, so on TIRAMISU and later the picker opens only when the
 * notification permission is granted.
 */
@Composable
fun WhenNotificationIsEnable(
    isEnabled: Boolean,
    mainActivity: MainActivity,
    isDark: Boolean,
    notificationSoundEnabledDisable: Boolean,
    currentTimeStamp: MutableState<Long>,
    theme: Color,
    hours: String,
    minites: String,
    onUpdateState: (Boolean) -> Unit
) {
    AnimatedVisibility(
        visible = isEnabled ,
        enter = fadeIn(tween(400, easing = LinearEasing)),
        exit = fadeOut(tween(400, easing = LinearEasing))
    ){
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            notificationSoundEnableDisable(
                theme,
                isDark,
                onUpdateState = onUpdateState,
                notificationEnabledDisable = notificationSoundEnabledDisable,
                viewContent = "Notification Sound"   ,
                icon = R.drawable.notification_sound  )
            // The daily notification's time; a tap opens the time picker
            Text(text = "$hours:$minites", color = if (isDark) Color.White else Color.Black, fontSize = getNonScaledSp(utils.fontsizefortoppar),
                modifier = Modifier.padding(10.dp).clickable { setAlarmTiming(mainActivity, currentTimeStamp) })

        }
    }

}
