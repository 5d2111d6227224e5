/*
 * Draws one selectable day chip in a lazy list and toggles that day in the shared dayList when it
 * is tapped. The chip reads its DayEnable from items by index and fills with the theme color when
 * that day is enabled. Text color and size depend on the enabled flag, isDark and the device type.
 * A tap on an enabled day disables it at once. A tap on a disabled day enables it only if the
 * duplicate check passes; otherwise a toast is shown.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

internal class RepeatViewThemeSixItemContent(
    private val items: List<DayEnable>,
    private val theme: Color,
    private val alarmClockViewModel: alarmclock_viewModel,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val dayEnable = items[index]
        Row(
            Modifier
                .padding(8.dp)
                .background(color = if (dayEnable.isEnable) theme else Color.Transparent)
                .clickable(onClick = {
                    if (dayEnable.isEnable){
                        // This index shadows the composable parameter. The slot comes from
                        // dayList.indexOf, found before remove, so the replacement copy lands in
                        // the same position.
                        val index = dayList.indexOf(dayEnable)
                        val enable = DayEnable(dayEnable.day,false)
                        dayList.remove(dayEnable)
                        dayList.add(index,enable)
                    }
                    else{
                        // When idsList has entries, the check is given its first id; otherwise the
                        // id-less check is used.
                        if (idsList.isNotEmpty()) {
                            if (!checkIftheDayIsAndTimeIsAlreadySelected(dayEnable.day,alarmClockViewModel,
                                    idsList.first())) {
                                val index = dayList.indexOf(dayEnable)
                                val enable = DayEnable(dayEnable.day, true)
                                dayList.remove(dayEnable)
                                dayList.add(index, enable)
                            }
                            else{
                                // A day found as a duplicate leaves dayList unchanged.
                                utils.ToastMessage(mainActivity,"Already Selected")
                            }
                        }
                        else{
                            if (!checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(dayEnable.day,alarmClockViewModel)) {
                                val index = dayList.indexOf(dayEnable)
                                val enable = DayEnable(dayEnable.day, true)
                                dayList.remove(dayEnable)
                                dayList.add(index, enable)
                            }
                            else{
                                utils.ToastMessage(mainActivity,"Already Selected")
                            }
                        }

                    }
                }),
            Arrangement.Start,
            Alignment.Top,
        ) {
            Text(
                modifier = Modifier.padding(start = 5.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
                color = if (dayEnable.isEnable) Color.White else if (isDark) Color.White else Color.Black,
                fontSize = if (utils.isTabDevice(mainActivity)) 18.sp else 14.sp,
                fontWeight =  FontWeight(400),
                text = dayEnable.day,
            )
        }
    }
}
