/*
 * Handles a tap on one day by swapping its DayEnable in the shared dayList for a copy with the
 * enabled flag flipped. Turning a day off needs no check. Turning it on first asks a check
 * function whether that day is already taken. If idsList has entries, the check receives the first
 * one; otherwise the id-less check runs. If the check says the day is taken, an "Already Selected"
 * toast is shown and the list is left as it was.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

internal class RepeatViewDayClick(
    private val dayEnable: DayEnable,
    private val alarmClockViewModel: alarmclock_viewModel,
    private val mainActivity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        if (dayEnable.isEnable){
            // indexOf runs before remove so the copy goes back into the same slot and the day
            // order is kept.
            val index = dayList.indexOf(dayEnable)
            val enable = DayEnable(dayEnable.day,false)
            dayList.remove(dayEnable)
            dayList.add(index,enable)
        }
        else{
            if (idsList.isNotEmpty()) {
                // With ids present, only the first id in idsList takes part in the check.
                if (!checkIftheDayIsAndTimeIsAlreadySelected(dayEnable.day,alarmClockViewModel,idsList.first())) {
                    val index = dayList.indexOf(dayEnable)
                    val enable = DayEnable(dayEnable.day, true)
                    dayList.remove(dayEnable)
                    dayList.add(index, enable)
                }
                else{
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
    }
}
