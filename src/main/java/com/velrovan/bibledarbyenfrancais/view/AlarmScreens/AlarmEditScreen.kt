package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Blue
import androidx.compose.ui.graphics.Color.Companion.Green
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.util.ArrayList

var SongName: String = ""
var selectAm_Pm = mutableStateOf(false)
var snoozeDoggle = mutableStateOf(false)
var alarmtoneDoggle= mutableStateOf(false)
var vibrationtoneDoggle= mutableStateOf(false)
var repeatDoggle= mutableStateOf(false)
var setbeforeAlarmDoggle= mutableStateOf(false)
/**
 * These start indexes and the hour and minute values below are shared by every screen that imports
 * this file. They keep their last value until they are reassigned.
 */
var hourStartIndex=0
var minitesStartIndex=0
const val tempSongArtistForAlarmTone = ""
var MusicSheetOpen by mutableStateOf(false)


var onetimecall_api_category = 0
var onetimecall_api_songList = 0
var removeAddApiCall = 0
/**
 * The default of 3 is the first entry of listofSnoozeTime.
 */
var snoozetimeselect = 3
var notificationTimeSelect = 5
var listofSnoozeTime = listOf(3, 5, 10, 15)
var alarmTitle by mutableStateOf("") // Delegate property using getValue and setValue
var minites_Time = 0
var hours_Time = 0
var idsList: ArrayList<Int> = ArrayList()
/**
 * Index into emojiUi, which has nine entries.
 */
var selectEmojiIndex = 0
var enableEmpojiUIpopup = mutableStateOf(false)

var CategoryId_AlarmTone = "0"
var tempSongNameForAlarmTone = ""
var tempSongUrlForAlarmTone = ""
var tempSongIdForAlarmTone = ""
var LiveCategoryIds = ArrayList<String>()

var userSelectedUri by mutableStateOf("")
var name = ""
data class DayEnable(val day: String, var isEnable: Boolean)


/**
 * The day strings must match the when branches in the two checks above. Compose only sees elements
 * being replaced, not changes to isEnable inside an element.
 */
var dayList = mutableStateListOf(
    DayEnable("Mon", false),
    DayEnable("Tue", false),
    DayEnable("Wed", false),
    DayEnable("Thu", false),
    DayEnable("Fri", false),
    DayEnable("Sat", false),
    DayEnable("Sun", false)
)

/**
 * selectEmojiIndex picks from this list, so it must stay within 0..8.
 */
val emojiUi = listOf(
    R.drawable.alarm_emoji_one,
    R.drawable.alarm_emoji_two,
    R.drawable.alarm_emoji_three,
    R.drawable.alarm_emoji_four,
    R.drawable.alarm_emoji_five,
    R.drawable.alarm_emoji_six,
    R.drawable.alarm_emoji_seven,
    R.drawable.alarm_emoji_eight,
    R.drawable.alarm_emoji_nine

)



/**
 * Checks whether the picked time is already taken on the given day, passing todayDateTonight on as
 * the day number. A day string outside "Mon".."Sun" returns false.
 */
fun checkIftheDayIsAndTimeIsAlreadySelected(day: String, alarmClockViewModelObj: alarmclock_viewModel,todayDateTonight :Int): Boolean {
    // Convert the picked 12-hour value to the hour stored by the view model
    var Hour = hours_Time
    /**
     * With selectAm_Pm false, 7 becomes 19 and 12 stays 12. With it true, 12 becomes 24 rather
     * than 0 and other hours are unchanged.
     */
    if (!selectAm_Pm.value) {
        if (Hour != 12)
            Hour += 12
    } else if (Hour == 12)
        Hour +=12

    val Minite = minites_Time
    /**
     * Both flags are always true here, so only the hour, the minute and the day change between
     * calls.
     */
    val SwitchOnOff = true
    val WherecomeFrom = true
    val todayJulianDay = todayDateTonight
    when (day) {
        "Mon" -> return alarmClockViewModelObj!!.isMondayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Tue" -> return alarmClockViewModelObj!!.isTuedayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Wed" -> return alarmClockViewModelObj!!.isWeddayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Thu" -> return alarmClockViewModelObj!!.isThusdayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Fri" -> return alarmClockViewModelObj!!.isFridayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Sat" -> return alarmClockViewModelObj.issatdayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Sun" -> return alarmClockViewModelObj.isSundayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )
        else -> return false
    }
}

/**
 * Same check as the one above but without a day number. Its hour conversion must stay identical so
 * both checks agree.
 */
fun checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(day: String, alarmClockViewModelObj: alarmclock_viewModel): Boolean {
    // Convert the picked 12-hour value to the hour stored by the view model
    var Hour = hours_Time
    if (!selectAm_Pm.value) {
        if (Hour != 12)
            Hour += 12
    } else if (Hour == 12)
        Hour += 12

    val Minite = minites_Time
    val SwitchOnOff = true
    val WherecomeFrom = true
    when(day){
        "Mon" -> return alarmClockViewModelObj!!.isMondayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Tue" -> return alarmClockViewModelObj!!.isTuedayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Wed" -> return alarmClockViewModelObj!!.isWeddayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Thu" -> return alarmClockViewModelObj!!.isThusdayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Fri" ->  return alarmClockViewModelObj!!.isFridayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Sat" ->  return alarmClockViewModelObj.issatdayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Sun" -> return alarmClockViewModelObj.isSundayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        else -> return false
    }
}
/**
 * Holds no state of its own. The caller keeps the title and must feed the new text back in through
 * onValueChange, otherwise typing has no effect.
 */
@Composable
fun ThemeEightTextFieldScreen(
    onValueChange: (String) -> Unit,
    alarmTitle: String,
    isNightMode: Boolean
) {

    TextField(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .clip(RoundedCornerShape(10.dp))
            .border(2.dp, Color(0xFFE3E6F8), RoundedCornerShape(10.dp)),
        value = alarmTitle,
        onValueChange = onValueChange,
        placeholder = {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = "Enter a name here!",
                style = TextStyle(
                    brush =   Brush.linearGradient(*arrayOf(0.0f to Blue,0.8f to Green)),
                ),

            )
         },
        colors = TextFieldDefaults.textFieldColors(
            textColor = if(isNightMode) White else Black ,
            backgroundColor = if(isNightMode)Color(0xFF5C5C5C) else Color.White,
            )
    )
}
