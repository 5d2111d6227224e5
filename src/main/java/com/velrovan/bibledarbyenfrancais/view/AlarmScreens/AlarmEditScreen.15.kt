package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.graphics.Color as AndroidColor
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

// Days shown by the repeat selector, each with its enabled state.
var dayList: SnapshotStateList<DayEnable> = mutableStateListOf()

// Divider row with spacing above and below, grey in night mode.
@Composable
fun SpacerBetween(mainActivity: MainActivity, night: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp)
    )
    {
        // Spacer padding applies on every side, so the gap is twice the value: 6dp on phones and
        // 12dp on tablets.
        Spacer(modifier = Modifier.padding(if (!utils.isTabDevice(mainActivity)) 3.dp else 6.dp))
        // The same colour is used for the line and its background so the padded area matches it.
        Divider(
            color = if (night) Color.Gray else Color(AndroidColor.parseColor("#E3E3E3")),
            modifier = Modifier
                .fillMaxWidth()
                .background(if (night) Color.Gray else Color(AndroidColor.parseColor("#E3E3E3")))
                .padding(start = 10.dp, end = 10.dp)
        )
        // Matches the spacer above so the divider sits centred.
        Spacer(modifier = Modifier.padding(if (!utils.isTabDevice(mainActivity)) 3.dp else 6.dp))
    }
}

// "Repeat" row with a toggle; when on, shows the selectable days below it.
@Composable
fun RepeatView(
    mainActivity: MainActivity,
    color: Color,
    onUpdate: (Boolean) -> Unit,
    expandableView: Boolean,
    night: Boolean,
    alarmClockViewModelObj: alarmclock_viewModel,
) {
    var dayText: String
    // animateContentSize animates the height change when the day row appears or disappears.
    Column(modifier = Modifier.animateContentSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, end = 7.dp)
        ) {
            dayText = mainActivity.resources.getString(R.string.repeat)
            Text(
                dayText,
                modifier = Modifier.align(Alignment.CenterStart),
                color = if (night) Color.White else Color.Black
            )
            // The toggle shows expandableView, the same flag that reveals the days. The caller has
            // to keep what onUpdate reports and pass it back, or the toggle and the day row will
            // not change.
            CustomToggleButton(
                expandableView,
                Modifier.align(Alignment.CenterEnd),
                onUpdate,
                false,
                color,
                (if (night) Color.Gray else Color.LightGray),
                night
            )
        }
        // The days are composed only while repeat is on; when it is off, no day buttons exist.
        if (expandableView) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // No key is given, so each day is tracked by its position in dayList.
                items(
                    items = dayList,
                ) { dayItem ->
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(35.dp)
                            .clip(CircleShape)
                            .background(
                                if (dayItem.enable) color else (if (night) Color.DarkGray else Color.White),
                            )
                            .border(
                                border = BorderStroke(
                                    color = (if (night) Color.DarkGray else Color.LightGray),
                                    width = 1.dp
                                ),
                                shape = CircleShape

                            )
                            .clickable {
                                // Passes the day's current state rather than the new one, so the
                                // view model decides what to flip. The circle recolours only once
                                // the matching entry in dayList changes.
                                alarmClockViewModelObj.changeDaySelectedByDay(dayItem.dayInt, dayItem.enable)
                            }
                    ) {
                        Text(
                            dayItem.day,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = utils.fontFamily
                        )
                    }
                }

            }
        }
    }
}
