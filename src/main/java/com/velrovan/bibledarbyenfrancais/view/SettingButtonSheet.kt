/*
 * Re-arms the daily reminder alarm from a stored hour and minute, reports whether exact alarms may
 * be scheduled, and draws a card asking the user to allow them. recreate reads the saved time,
 * moves it to tomorrow if it has passed, hands it to AlarmUtils and saves the resulting trigger
 * time. canExactAlarmsBeScheduled lets callers decide whether the alarmPermission card is needed.
 * The card keeps no state of its own: its two buttons only invoke the lambdas the caller passes
 * in.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.receivers.AlarmUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

var channelname: String = ""
var screenName: String = ""
/**
 * Reads the hour and minute saved under utils.hour and utils.minities and builds today's calendar
 * at that time. Seconds and milliseconds stay those of the current moment. The result is passed to
 * AlarmUtils.initRepeatingAlarm and its epoch millis are stored under utils.aleramTime. For
 * example, at 21:30 with a saved 08:00, today's 08:00 is already past, so tomorrow's 08:00 is
 * used.
 */
fun recreate(mainActivity: MainActivity) {
    val _hH = utils.sharedHelper.getInt(mainActivity, utils.hour)
    val _mM = utils.sharedHelper.getInt(mainActivity, utils.minities)
    val calSet = Calendar.getInstance()
    calSet.set(Calendar.HOUR_OF_DAY, _hH)
    calSet.set(Calendar.MINUTE, _mM)

    val calNow = Calendar.getInstance()
    val timeReqMillis = calSet.timeInMillis
    // If the time has already passed today, schedule it for tomorrow
    if (calNow.timeInMillis > timeReqMillis)
        // Adds exactly 24 hours in milliseconds to the earlier timestamp rather than rolling the
        // calendar's day field.
        calSet.timeInMillis = timeReqMillis + TimeUnit.DAYS.toMillis(1)


    val alarmUtils = AlarmUtils(mainActivity)
    alarmUtils.initRepeatingAlarm(calSet,mainActivity)
    // Persists the final trigger time after scheduling, so the stored value matches the alarm that
    // was set.
    utils.sharedHelper.putLong(mainActivity , utils.aleramTime,calSet.timeInMillis)
}

/**
 * On API 31 (S) and above this asks AlarmManager whether the app may schedule exact alarms. Older
 * versions have no such check, so it returns true.
 */
fun canExactAlarmsBeScheduled(mainActivity: Context): Boolean {
    val alarmManager = mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        alarmManager.canScheduleExactAlarms()
    } else {
        true
    }
}
/**
 * Stateless dialog body. The caller controls when it is shown and what "No" (onDismissRequest) and
 * "Allow" (confirmButton) do, such as opening the exact-alarm settings.
 */
@Composable
fun alarmPermission(        onDismissRequest: () -> Unit,
                            confirmButton: () -> Unit,
                            themColor: Color,
                            activity: MainActivity,
                            modifier: Modifier) {


    // The earlier width(320.dp) fixes the card's width, so the later fillMaxWidth cannot widen it
    // beyond 320dp.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .width(320.dp)
            .fillMaxWidth(),
        backgroundColor = Color.White){
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.padding(10.dp))

            Text(
                text = activity.resources.getString(R.string.alarm_per_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, end = 6.dp),

                color = Color.Black,
                fontSize = getNonScaledSp(17),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.padding(8.dp))

            Text(
                text = " " + activity.resources.getString(R.string.alarmpermissioncontent),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, end = 6.dp),
                    color = Color.Black,
                fontSize = getNonScaledSp(14),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.padding(10.dp))
            // The dismiss and allow buttons are spread evenly across the full row width.
            Row(
                modifier = Modifier
                    .padding(7.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceEvenly
            ){
                // The dismiss button is drawn in light gray so the themed "Allow" button stands
                // out as the primary action.
                TextButton(onClick = onDismissRequest) {

                    Text(text = activity.resources.getString(R.string.no),
                        color = Color.LightGray,
                        fontSize = getNonScaledSp(utils.default_fontSize),
                        fontFamily = FontFamily(Font(R.font.regular)))
                }
                // Only the confirm button takes the caller's theme colour as its background.
                Button(
                onClick = confirmButton,
                colors = ButtonDefaults.buttonColors(backgroundColor  =  themColor)) {
            Text(text = activity.resources.getString(R.string.allow),
                color = Color.White,
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.ExtraBold)
        }}
        }

        }

}
