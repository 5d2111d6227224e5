/*
 * Builds the content of a modal bottom sheet where the user turns the daily quiz notification on
 * or off, picks how many quiz notifications to get, and picks the part of the day they fall in,
 * then applies the result. Each choice is written straight to utils.sharedHelper preferences and
 * then read back into Compose state, so the sheet shows the stored value. The two time pickers
 * also write hour and minute into the shared calendars utils.snoti_calender and
 * utils.enoti_calender. Pressing OK runs bottomSheetAction, which divides the window by the stored
 * count, saves the resulting times as millis and as text, passes the start calendar to AlarmUtils
 * and hides the sheet. The top-level lists here hold the times from the last such run for the
 * whole process.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.Manifest
import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.biblequiz_receivers.AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Process-wide lists of the notification times made by the last bottomSheetAction run, as epoch
 * millis and as "hh:mm aa" text. Both lists are filled in the same loop, so index i in one matches
 * index i in the other.
 */
var noti_time_array : ArrayList<Long> = ArrayList()
var noti_time_str_array : ArrayList<String> = ArrayList()

/**
 * Only cleared in this file, at the end of each bottomSheetAction run.
 */
var noti_timestamps : ArrayList<Long> = ArrayList()

/**
 * Draws the sheet from the given state holders. dark_mode picks light or dark colors, theme
 * supplies the accent color string, fonterfamily sets one label's font, and bottom_state is hidden
 * from both the close icon and OK. All persisted values come from utils.sharedHelper, keyed with
 * mainActivity or context.
 */
@SuppressLint("MutableCollectionMutableState", "SimpleDateFormat")
@Composable
fun  homescreen_sheet_content(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    setting_index: MutableState<Int>,
    dark_mode: MutableState<Boolean>,
    theme: MutableState<String>,
    family_position: MutableState<String>,
    fonterfamily: MutableState<FontFamily>,
    bottom_state:ModalBottomSheetState,
    rate_us: MutableState<Boolean>
) {

    // The scope is tied to this composable and is used only to call the suspending
    // bottom_state.hide().
    val scope = rememberCoroutineScope()
    val context  = LocalContext.current

    // Passing mainActivity as the ViewModelStoreOwner returns the activity-scoped instance, so
    // every composable that asks the same way shares one view model.
    val mViewModel: db_quizidby_catid_viewmodel = ViewModelProvider(mainActivity).get(
        db_quizidby_catid_viewmodel::class.java
    )
    // When utils.quiz_set is 5, the list for set 2 is requested; any other value is passed through
    // unchanged. The list is fetched again on each recomposition, and only its size and emptiness
    // are used below.
    val list: List<quizidby_catid_table> = mViewModel.test_display(if (utils.quiz_set == 5) 2 else utils.quiz_set)
    // Seeded once from the stored daily_noti flag. Later changes go through the switch or the
    // permission callback, which both store the flag first and then copy the stored value here.
    var notiEnabled =
        remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.daily_noti)) }
    // The shown count drops to 1 whenever the list holds fewer entries than the stored count, and
    // the stored count is set to 1 to match. The +/- buttons step the stored value and then
    // read it back, not the shown one.
    var quizCount = remember {
        if (list.size < utils.sharedHelper.getInt_noti(mainActivity, utils.no_of_quiz_sh)) utils.sharedHelper.putInt_noti(mainActivity, utils.no_of_quiz_sh, 1)
        mutableStateOf(
            if (list.size < utils.sharedHelper.getInt_noti(mainActivity, utils.no_of_quiz_sh)) 1 else utils.sharedHelper.getInt_noti(
                mainActivity, utils.no_of_quiz_sh
            )
        )
    }


    // Today's date as text, used to build today's 08:00 and 22:00 in the device time zone.
    val today = SimpleDateFormat("dd-MM-yyyy").format(System.currentTimeMillis())
    if (today.isNotEmpty()) {
        // Epoch millis of 08:00 and 22:00 today, the window used when no time has been picked;
        // both are also handed to bottomSheetAction as fallbacks.
        val startTime = SimpleDateFormat("dd-MM-yyyy hh:mm aa").parse("$today 08:00 AM").time
        val endTime = SimpleDateFormat("dd-MM-yyyy hh:mm aa").parse("$today 10:00 PM").time
        // sdf1 gives a 24-hour label and sdf2 a 12-hour label with AM/PM; the picker callbacks
        // choose between them by the device's 24-hour setting.
        val sdf1 = SimpleDateFormat("HH:mm")
        val sdf2 = SimpleDateFormat("hh:mm aa")
        // Label of the start button: "8.00 AM" while no start label is stored, else the stored
        // label, which the picker saved in the device's clock style.
        var startText = remember {
            mutableStateOf(
                if (utils.sharedHelper.getString(
                        context,
                        utils.start_noti_timeinmillis
                    )!!.isNullOrEmpty()
                ) "8.00 AM" else utils.sharedHelper.getString(
                    context,
                    utils.start_noti_timeinmillis
                )!!
            )
        }
        // Initial hour for the start picker. An empty start label means no start was picked, so
        // the hour comes from today's 08:00; otherwise it is read from the stored start timestamp,
        // which the picker callback writes together with the label. For example, a stored 19:45
        // gives 19 here and 45 in start_min.
        var start_hour =
            if (utils.sharedHelper.getString(context, utils.start_noti_timeinmillis)!!.isNullOrEmpty()) SimpleDateFormat(
                "HH"
            ).format(
                startTime
            ).toInt() else SimpleDateFormat("HH").format(
                utils.sharedHelper.getLong(
                    context,
                    utils.starttime_timestamp
                )
            ).toInt()
        var start_min =
            if (utils.sharedHelper.getString(context, utils.start_noti_timeinmillis)!!.isNullOrEmpty()) SimpleDateFormat(
                "mm"
            ).format(
                startTime
            ).toInt() else SimpleDateFormat("mm").format(
                utils.sharedHelper.getLong(
                    context,
                    utils.starttime_timestamp
                )
            ).toInt()
        // Same as the start label, with "10.00 PM" as the default and the end label key.
        var endText = remember {
            mutableStateOf(
                if (utils.sharedHelper.getString(
                        context,
                        utils.end_noti_timeinmillis
                    )!!.isNullOrEmpty()
                ) "10.00 PM" else utils.sharedHelper.getString(
                    context,
                    utils.end_noti_timeinmillis
                )!!
            )
        }
        // The end picker's initial hour and minute come from today's 22:00 until an end label is
        // stored, then from the stored end timestamp.
        var end_hour =
            if (utils.sharedHelper.getString(context, utils.end_noti_timeinmillis)!!.isNullOrEmpty()) SimpleDateFormat(
                "HH"
            ).format(
                endTime
            ).toInt() else SimpleDateFormat("HH").format(
                utils.sharedHelper.getLong(
                    context,
                    utils.endtime_timestamp
                )
            ).toInt()
        var end_min =
            if (utils.sharedHelper.getString(context, utils.end_noti_timeinmillis)!!.isNullOrEmpty()) SimpleDateFormat(
                "mm"
            ).format(
                endTime
            ).toInt() else SimpleDateFormat("mm").format(
                utils.sharedHelper.getLong(
                    context,
                    utils.endtime_timestamp
                )
            ).toInt()
        // The dialogs are not remembered, so they are rebuilt on each recomposition and open at
        // the latest stored time. The callback order matters: the calendar is set first, then its
        // millis are stored as the timestamp and as a label, and the label is read back into
        // startText so the button shows exactly what was saved.
        var startPickerDialog = TimePickerDialog(
            context, { _, hour: Int, minute: Int ->
                utils.snoti_calender[Calendar.HOUR_OF_DAY] = hour
                utils.snoti_calender[Calendar.MINUTE] = minute
                utils.start_timeinmillis = utils.snoti_calender.timeInMillis
                utils.sharedHelper.putLong(
                    context,
                    utils.starttime_timestamp,
                    utils.snoti_calender.timeInMillis
                )
                utils.sharedHelper.putString(
                    context,
                    utils.start_noti_timeinmillis,
                    if (android.text.format.DateFormat.is24HourFormat(context)) sdf1.format(utils.snoti_calender.timeInMillis) else sdf2.format(
                        utils.snoti_calender.timeInMillis
                    )
                )
                startText.value = utils.sharedHelper.getString(context, utils.start_noti_timeinmillis)!!
            }, start_hour, start_min, android.text.format.DateFormat.is24HourFormat(context)
        )

        // Mirror of the start picker, writing utils.enoti_calender, the end timestamp and the end
        // label.
        var endPickerDialog = TimePickerDialog(
            context, { _, hour: Int, minute: Int ->
                utils.enoti_calender[Calendar.HOUR_OF_DAY] = hour
                utils.enoti_calender[Calendar.MINUTE] = minute
                utils.end_timeinmillis = utils.enoti_calender.timeInMillis
                utils.sharedHelper.putLong(
                    context,
                    utils.endtime_timestamp,
                    utils.enoti_calender.timeInMillis
                )
                utils.sharedHelper.putString(
                    context,
                    utils.end_noti_timeinmillis,
                    if (android.text.format.DateFormat.is24HourFormat(context)) sdf1.format(utils.enoti_calender.timeInMillis) else sdf2.format(
                        utils.enoti_calender.timeInMillis
                    )
                )
                endText.value = utils.sharedHelper.getString(context, utils.end_noti_timeinmillis)!!
            }, end_hour, end_min, android.text.format.DateFormat.is24HourFormat(context)
        )

        // Requests POST_NOTIFICATIONS. The switch only launches it on API 33 and up, which always
        // passes the SDK_INT > S check, so the grant result becomes the stored flag. A denial
        // stores false and leaves the switch off.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                utils.sharedHelper.putBoolean(mainActivity, utils.daily_noti, isGranted)
                notiEnabled.value = utils.sharedHelper.getBoolean(mainActivity, utils.daily_noti)
            }
        }
        // The whole sheet uses a fixed dark background in dark mode and white otherwise; text
        // colors below follow the same flag.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(if (dark_mode.value) Color(android.graphics.Color.parseColor("#1B1D27")) else Color.White)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                Text(
                    text = "Notifications",
                    modifier = Modifier.align(Alignment.Center),
                    color = if (dark_mode.value) Color.White else Color.Black,
                    fontSize = utils.text_size_20.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // The close icon hides the sheet without calling bottomSheetAction, so no times
                // are recomputed and no alarm is set. Count changes and picked times are still
                // already stored, because those controls save as soon as they are used.
                Image(
                    painter = painterResource(id = R.drawable.close_commentry),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable {
                            // hide() is a suspending call, so it must run inside a coroutine.
                            scope.launch {
                                bottom_state.hide()
                            }
                        })
            }

            Spacer(modifier = Modifier.height(10.dp))
            // On tablets each row takes 80% of the sheet width; the same check sizes the count and
            // time rows below.
            Box(
                modifier = Modifier
                    .fillMaxWidth(if (utils.isTabDevice(mainActivity)) 0.8f else 1f)
                    .height(50.dp)
                    .padding(end = 10.dp)
            ) {
                Text(
                    text = "Notify daily",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = if (dark_mode.value) Color.White else Color.Black,
                    fontSize = utils.text_size_18.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(modifier = Modifier.width(35.dp))
                // On API 33 and up, the choice is saved only if notification permission is held.
                // Otherwise the permission prompt opens, and the stored flag is set from its
                // result instead of from isChecked. Below API 33 no runtime permission is
                // involved, and the choice is saved directly.
                Switch(
                    checked = notiEnabled.value,
                    onCheckedChange = { isChecked ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val hasPermission = ContextCompat.checkSelfPermission(
                                context, Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED

                            if (hasPermission) {
                                utils.sharedHelper.putBoolean(
                                    mainActivity, utils.daily_noti, isChecked // Save the user's choice.
                                )
                                notiEnabled.value = utils.sharedHelper.getBoolean(
                                    mainActivity, utils.daily_noti
                                )
                            } else {
                                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        } else {
                            utils.sharedHelper.putBoolean(
                                mainActivity, utils.daily_noti, isChecked // Save the user's choice.
                            )
                            notiEnabled.value = utils.sharedHelper.getBoolean(
                                mainActivity, utils.daily_noti
                            )
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(
                            20.dp
                        ),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color(
                            android.graphics.Color.parseColor(
                                theme!!.value
                            )
                        ),
                        uncheckedTrackColor = Color(
                            android.graphics.Color.parseColor(
                                theme!!.value
                            )
                        )
                    )
                )

            }
            Spacer(modifier = Modifier.height(10.dp))
            // Count, window and OK are shown only while the flag is on. Turning it off just stores
            // the flag, and no alarm call is made from this branch.
            if (notiEnabled.value) {

                // Background for the count and time buttons: opaque white in dark mode, else the
                // stored theme color at 20% alpha. It reads the theme from preferences, not from
                // the theme parameter, and parseColor throws IllegalArgumentException if that
                // string is not a color it accepts.
                val box_with_transparency = if (dark_mode.value) Color(
                    android.graphics.Color.parseColor("#FFFFFF")
                ) else Color(
                    android.graphics.Color.parseColor(
                        utils.sharedHelper.getString(mainActivity, utils.theme)
                    )
                ).copy(alpha = 0.2f)
                Box(modifier = Modifier.fillMaxWidth(if (utils.isTabDevice(mainActivity)) 0.8f else 1f)) {
                    Text(
                        text = stringResource(R.string.no_of_ques_noti),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = if (dark_mode.value) Color.White else Color.Black,
                        fontSize = utils.text_size_16.getNonScaledSp(),
                        fontFamily = fonterfamily.value
                    )
                    // The count control is 150 dp wide on tablets and 100 dp elsewhere, with minus
                    // at its left edge, the number centred and plus at its right.
                    Box(
                        modifier = Modifier
                            .width(if (utils.isTabDevice(mainActivity)) 150.dp else 100.dp)
                            .align(Alignment.CenterEnd)
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .background(box_with_transparency)
                                .noRippleClickable {
                                    // Lowers the stored count by one while the shown count is
                                    // above 1, then shows the stored value, so clicks never take
                                    // the count below 1.
                                    if (list.isNotEmpty() && quizCount.value > 1) {
                                        utils.sharedHelper.putInt_noti(
                                            mainActivity,
                                            utils.no_of_quiz_sh,
                                            utils.sharedHelper.getInt_noti(
                                                mainActivity, utils.no_of_quiz_sh
                                            ) - 1
                                        )
                                        quizCount.value = utils.sharedHelper.getInt_noti(
                                            mainActivity, utils.no_of_quiz_sh
                                        )
                                    }
                                }
                        ) {
                            Image(
                                painter = painterResource(R.drawable.minus),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(
                                        20.dp
                                    ),
                                colorFilter = ColorFilter.tint(
                                    Color.Black
                                )
                            )
                        }
                        Text(
                            text = "${quizCount.value}",
                            modifier = Modifier.align(Alignment.Center),
                            color = if (dark_mode.value) Color.White else Color.Black,
                            fontSize = utils.text_size_18.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .background(box_with_transparency)
                                .noRippleClickable {
                                    // Raises the stored count by one while the shown count is
                                    // under 10. The cap does not look at list.size; if the list
                                    // holds fewer entries than the stored count, the guard before
                                    // quizCount resets it to 1 the next time the sheet is built.
                                    if (!list.isNullOrEmpty() && quizCount.value < 10) {
                                        utils.sharedHelper.putInt_noti(
                                            mainActivity,
                                            utils.no_of_quiz_sh,
                                            utils.sharedHelper.getInt_noti(
                                                mainActivity, utils.no_of_quiz_sh
                                            ) + 1
                                        )
                                        quizCount.value = utils.sharedHelper.getInt_noti(
                                            mainActivity, utils.no_of_quiz_sh
                                        )
                                    }
                                }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(
                                        25.dp
                                    ),
                                tint = Color.Black
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Box(modifier = Modifier.fillMaxWidth(if (utils.isTabDevice(mainActivity)) 0.8f else 1f)) {
                    Text(
                        text = stringResource(R.string.noti_btwn),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = if (dark_mode.value) Color.White else Color.Black,
                        fontSize = utils.text_size_16.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Box(modifier = Modifier.width(200.dp).align(Alignment.CenterEnd)) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .width(90.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(box_with_transparency).noRippleClickable {
                                    // Opens the start picker. Its callback stores the time and
                                    // updates the label at once, before OK is pressed.
                                    startPickerDialog.show()
                                }

                        ) {
                            Text(
                                text = startText.value,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = utils.text_size_14.getNonScaledSp(),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Text(
                            text = "-",
                            modifier = Modifier.align(Alignment.Center),
                            color = if (dark_mode.value) Color.White else Color.Black,
                            fontSize = utils.text_size_18.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .width(90.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(box_with_transparency).noRippleClickable {
                                    // Opens the end picker, which stores the end timestamp and
                                    // label the same way.
                                    endPickerDialog.show()
                                }

                        ) {
                            Text(
                                text = endText.value,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = utils.text_size_14.getNonScaledSp(),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // OK passes today's 08:00 and 22:00 as fallbacks. bottomSheetAction uses them only
                // for whichever bound has no stored timestamp.
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(40.dp)
                        .background(
                            Color(
                                android.graphics.Color.parseColor(
                                    theme!!.value
                                )
                            )
                        ).noRippleClickable { bottomSheetAction(context, endTime, startTime, list, mainActivity, scope, bottom_state) }
                ) {
                    Text(
                        text = "ok",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.text_size_18.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

            } else {
                // Shown instead of the settings while the daily flag is off.
                Box(modifier = Modifier.fillMaxWidth(if (utils.isTabDevice(mainActivity)) 0.8f else 1f)) {
                    Text(
                        text = stringResource(R.string.notification_off_content),
                        modifier = Modifier.align(Alignment.Center),
                        color = if (dark_mode.value) Color.White else Color.Black,
                        fontSize = utils.text_size_14.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

// Returns the hour and minute of time placed on the date of day.
private fun onDayOf(day: Long, time: Long): Long {
    // Hour and minute are read from time and written onto day's calendar, while seconds and
    // milliseconds stay as day had them. For example, day at 08:00 on one date and time at 21:30
    // on an earlier date give 21:30 on day's date.
    val t = Calendar.getInstance().apply { timeInMillis = time }
    return Calendar.getInstance().apply {
        timeInMillis = day
        set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, t.get(Calendar.MINUTE))
    }.timeInMillis
}

// OK of the notification settings: spreads the day's quizzes over the chosen hours, saves the times and sets the repeating alarm.
fun bottomSheetAction(context: Context, endTime: Long, startTime: Long, list: List<quizidby_catid_table>, mainActivity: MainActivity, scope: CoroutineScope, bottom_state: ModalBottomSheetState) {
                            // Cleared first so that pressing OK again replaces the previous times
                            // instead of appending to them.
                            noti_time_array.clear()
                            noti_time_str_array.clear()
                            // Split the chosen time window evenly by the number of notifications;
                            // unset start or end times fall back to 08:00 AM / 10:00 PM today.
                            utils.noti_time_split =
                                if (utils.sharedHelper.getLong(context, utils.starttime_timestamp) == 0L &&
                                    utils.sharedHelper.getLong(context, utils.endtime_timestamp) == 0L
                                ) {
                                    (endTime - startTime) / (if (!list.isNullOrEmpty()) utils.sharedHelper.getInt_noti(
                                        mainActivity, utils.no_of_quiz_sh
                                    ) else 1)
                                } else if (utils.sharedHelper.getLong(context, utils.starttime_timestamp) == 0L) {
                                    (onDayOf(startTime, utils.sharedHelper.getLong(context, utils.endtime_timestamp)) - startTime) / (if (!list.isNullOrEmpty()) utils.sharedHelper.getInt_noti(
                                        mainActivity, utils.no_of_quiz_sh
                                    ) else 1)
                                } else if (utils.sharedHelper.getLong(context, utils.endtime_timestamp) == 0L) {
                                    (onDayOf(utils.sharedHelper.getLong(context, utils.starttime_timestamp), endTime) - utils.sharedHelper.getLong(context, utils.starttime_timestamp)) / (if (!list.isNullOrEmpty()) utils.sharedHelper.getInt_noti(
                                        mainActivity, utils.no_of_quiz_sh
                                    ) else 1)
                                } else {
                                    (onDayOf(utils.sharedHelper.getLong(context, utils.starttime_timestamp), utils.sharedHelper.getLong(context, utils.endtime_timestamp)) - utils.sharedHelper.getLong(
                                        context, utils.starttime_timestamp
                                    )) / (if (!list.isNullOrEmpty()) utils.sharedHelper.getInt_noti(
                                        mainActivity, utils.no_of_quiz_sh
                                    ) else 1)
                                }
                            // Times start from the stored start timestamp when one exists, else
                            // from today's 08:00. This matches the start bound used for the split
                            // above; when both are stored, the end is moved onto the start
                            // timestamp's date, so all times carry that date.
                            var notiTime = startTime
                            if (utils.sharedHelper.getLong(context, utils.starttime_timestamp) != 0L) {
                                notiTime = utils.sharedHelper.getLong(context, utils.starttime_timestamp)
                            }
                            // Runs once per stored count, or once if the list is empty. Each pass
                            // adds the split before storing, so the first time is one split after
                            // the start and the last lands on the end. Example: the default window
                            // 08:00–22:00 is 50,400,000 ms; with a count of 4 the split is
                            // 12,600,000 ms (3.5 h), giving 11:30, 15:00, 18:30 and 22:00, with
                            // none at 08:00.
                            repeat(
                                if (!list.isNullOrEmpty()) utils.sharedHelper.getInt_noti(
                                    mainActivity, utils.no_of_quiz_sh
                                ) else 1
                            ) {
                                notiTime += utils.noti_time_split
                                noti_time_array.add(notiTime)
                                // The text list is always 12-hour with AM/PM, regardless of the
                                // device's 24-hour setting that the button labels follow.
                                val sdf = SimpleDateFormat("hh:mm aa")
                                noti_time_str_array.add(sdf.format(notiTime))
                            }
                            // Each list is saved under its own key and then flagged as added under
                            // a matching key.
                            utils.sharedHelper.setLists_long(noti_time_array, context, utils.noti_time_array_sh)
                            utils.sharedHelper.putBoolean(context, utils.noti_time_array_sh_data_isAdded, true)
                            utils.sharedHelper.setLists(noti_time_str_array, context, utils.noti_time_str_array_sh)
                            utils.sharedHelper.putBoolean(context, utils.noti_time_str_array_sh_Data_isadded, true)
                            noti_timestamps.clear()
                            val alarmUtils = AlarmUtils(mainActivity)
                            // The shared start calendar is passed as the start picker last set it;
                            // if no start was picked in this process, it holds whatever
                            // utils.snoti_calender held before.
                            alarmUtils.initRepeatingAlarm(utils.snoti_calender, mainActivity)
                            utils.ToastMessage(context, "Daily Notification updated")
                            // noti_increase_value is set back to 1 on every save.
                            utils.sharedHelper.putInt(context, utils.noti_increase_value, 1)
                            // The toast and all saved data come before this step; hide() suspends
                            // until the sheet's animation ends, so it runs in the given scope.
                            scope.launch {
                                bottom_state.hide()
                            }
}
