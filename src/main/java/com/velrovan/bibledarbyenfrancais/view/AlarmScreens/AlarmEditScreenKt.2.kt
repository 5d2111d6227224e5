package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

/**
 * One top-level list shared by every caller, all days off at start. Its Sunday-to-Saturday order
 * sets the picker order and the summary order.
 */
var dayList = listOf(
    DayEnable(day = "Sunday",false),
    DayEnable(day = "Monday",false),
    DayEnable(day = "Tuesday",false),
    DayEnable(day = "Wednesday",false),
    DayEnable(day = "Thursday",false),
    DayEnable(day = "Friday",false),
    DayEnable(day = "Saturday",false),
).toMutableStateList()



// Repeat row: title with toggle, summary of the enabled days and, while repeat is on, the day picker.
@Composable
fun RepeatViewThemeSix(mainActivity: MainActivity, color: Color, onUpdate : (Boolean) -> Unit, isRepeat:Boolean, remoteTextColor:Boolean, alarmClockViewModelObj:alarmclock_viewModel){

    // Animates height changes over 300 ms, so the picker showing or hiding resizes smoothly.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.animateContentSize(animationSpec = tween(300))) {

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 7.dp, end = 7.dp), contentAlignment = Alignment.TopStart){

            Text(text = mainActivity.resources.getString(R.string.repeat),
                color = if(remoteTextColor) Color.White else Color.Black,
                modifier = Modifier.align(Alignment.CenterStart))

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically){

                // The checked state comes from isRepeat, so the toggle only moves once the caller
                // updates it through onUpdate.
                CustomToggleButton(
                    checked = isRepeat,
                    modifier = Modifier,
                    onCheckedChange = onUpdate,
                    thumbColor = color,
                    trackColor = if(remoteTextColor) Color.Gray else Color.LightGray,
                    showIcon = remoteTextColor
                )

            }

        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){

            val repeat = dayList.filter { it.enable }.map { it.day }
            // With no day enabled, no summary text is drawn, whatever the toggle state.
            if(repeat.isNotEmpty()) {

                // Seven enabled days read "EveryDay". Otherwise the days are joined in list order,
                // so Friday and Monday enabled give "Monday, Friday".
                Text(
                    text = if (repeat.size == dayList.size) "EveryDay" else dayList.filter { it.enable }
                        .joinToString(", ") { it.day },
                    fontSize = 14.nonScaledSp,
                    color = if(remoteTextColor) Color.White else Color.Black,
                    modifier = Modifier.align(Alignment.CenterEnd)
                )

            }

        }

        // The day picker stays hidden under theme 8 even while repeat is on, but the summary above
        // is still shown.
        if(isRepeat && utils.APPTHEME != 8){
            LazyRow(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly) {

                items(dayList){ day ->
                    repeatDayItem(day, color, alarmClockViewModelObj, mainActivity, remoteTextColor)
                }

            }
        }

    }

}
