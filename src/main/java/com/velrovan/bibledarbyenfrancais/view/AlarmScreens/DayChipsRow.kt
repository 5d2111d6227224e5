/*
 * Renders one chip per entry of the shared dayList: a rounded row holding the day's name and a
 * checkbox, and both toggle the entry's isEnable flag. Unchecking always succeeds. Checking first
 * runs a duplicate check, using the variant that takes the first element of idsList when that list
 * is non-empty and the id-less variant otherwise. When the check returns true, an "Already
 * Selected" toast is shown instead of checking. Each toggle replaces the list element with a copy
 * rather than changing it in place.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

import kotlin.jvm.functions.Function3

/**
 * Callable with a FlowRowScope so DayChipsFlowRow can invoke it inside its FlowRow content; the
 * constructor values only set colours, feed the check and give the toast its context.
 */
internal class DayChipsRow(
    private val isDark: Boolean,
    private val theme: Color,
    private val alarmClockViewModelObj: alarmclock_viewModel,
    private val mainActivity: MainActivity
): @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // Chips appear in list order, and no key is supplied, so each chip is identified by its
        // position.
        dayList.forEach { dayItem ->
            Row(
                modifier = Modifier
                    .padding(5.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(
                        if (isDark) Color.Black
                        else theme.copy(0.1f)
                    )
                    .clickable() {
                        // Clicking the row and ticking the checkbox run this same branch logic, so
                        // a change to one must be mirrored in the other.
                        if (dayItem.isEnable) {
                            // The index is read before removal; taken afterward it would be -1 and
                            // add would throw. Example: for the item at 2 in a seven-day list,
                            // remove shifts items 3..6 down, and add(2, copy) puts the copy back
                            // at 2 with the size still seven.
                            val index = dayList.indexOf(dayItem)
                            val dayItemCopy = dayItem.copy(
                                isEnable = false
                            )
                            // remove and indexOf both match by equals, so with two equal entries
                            // both act on the first one and stay consistent.
                            dayList.remove(dayItem)
                            dayList.add(index, dayItemCopy)
                        } else {
                            // Only the first id in idsList is passed to the check; further ids are
                            // not used here.
                            if(idsList.isNotEmpty()){
                                var result = false
                                result = checkIftheDayIsAndTimeIsAlreadySelected(dayItem.day, alarmClockViewModelObj, idsList.first())
                                // A true result refuses the day, leaving the list untouched and
                                // showing only the toast.
                                if(!result){
                                    val index = dayList.indexOf(dayItem)
                                    val dayItemCopy = dayItem.copy(
                                        isEnable = true
                                    )
                                    dayList.remove(dayItem)
                                    dayList.add(index, dayItemCopy)
                                }else{
                                    utils.ToastMessage(mainActivity, "Already Selected")
                                }
                            }else{
                                // With idsList empty the check runs without an id; the outcome is
                                // handled as in the branch above.
                                var result = false
                                result = checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(dayItem.day, alarmClockViewModelObj )
                                if(!result){
                                    val index = dayList.indexOf(dayItem)
                                    val dayItemCopy = dayItem.copy(
                                        isEnable = true
                                    )
                                    dayList.remove(dayItem)
                                    dayList.add(index, dayItemCopy)
                                }else{
                                    utils.ToastMessage(mainActivity, "Already Selected")
                                }
                            }


                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Adds 5 dp before the label, on top of the row's own 5 dp padding.
                Spacer(modifier = Modifier.padding(5.dp))
                Text(
                    modifier = Modifier.padding(start = 3.dp),
                    text = dayItem.day ,
                    color = if (isDark) Color.White else Color.Black
                )
                // The checked state mirrors dayItem.isEnable. The new value given to
                // onCheckedChange is ignored, and the handler flips the state from the current
                // item under the same rules as the row click.
                Checkbox(
                    checked = dayItem.isEnable,
                    onCheckedChange = {
                        if (dayItem.isEnable) {
                            // Same step as the row click: take the position, remove, and reinsert
                            // the unchecked copy there.
                            val index = dayList.indexOf(dayItem)
                            val dayItemCopy = dayItem.copy(
                                isEnable = false
                            )
                            dayList.remove(dayItem)
                            dayList.add(index, dayItemCopy)
                        } else {
                            if(idsList.isNotEmpty()){
                                var result = false
                                // Same duplicate check with the first id; a true result leaves the
                                // checkbox unchecked.
                                result = checkIftheDayIsAndTimeIsAlreadySelected(dayItem.day, alarmClockViewModelObj, idsList.first())
                                if(!result){
                                    val index = dayList.indexOf(dayItem)
                                    val dayItemCopy = dayItem.copy(
                                        isEnable = true
                                    )
                                    dayList.remove(dayItem)
                                    dayList.add(index, dayItemCopy)
                                }else{
                                    utils.ToastMessage(mainActivity, "Already Selected")
                                }
                            }else{
                                var result = false
                                // Id-less check, used only when idsList is empty.
                                result = checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(dayItem.day, alarmClockViewModelObj )
                                if(!result){
                                    val index = dayList.indexOf(dayItem)
                                    val dayItemCopy = dayItem.copy(
                                        isEnable = true
                                    )
                                    dayList.remove(dayItem)
                                    dayList.add(index, dayItemCopy)
                                }else{
                                    // Refused selection: toast only, no list change.
                                    utils.ToastMessage(mainActivity, "Already Selected")
                                }
                            }

                        }
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = theme,
                        uncheckedColor = if (isDark) Color.White else Color.Black
                    )
                )
            }

        }
    }
}
