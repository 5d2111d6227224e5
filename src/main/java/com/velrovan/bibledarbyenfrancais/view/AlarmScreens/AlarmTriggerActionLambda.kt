/*
 * Wraps the alarm-trigger action as a function object with no arguments. The constructor captures
 * seven values, and each call passes them unchanged and in the same order to
 * handleAlarmTriggerAction.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import kotlinx.coroutines.CoroutineScope

class AlarmTriggerActionLambda(
    private val isFirstTime: Boolean,
    private val mainActivity: MainActivity,
    private val state: MutableState<Boolean>,
    private val alarmEntity: alarmclockentity,
    private val scope: CoroutineScope,
    private val alarmUtils: alarm_AlarmUtils,
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Only the captured read-only references are used, so every call receives the same entity,
     * state, scope and controller.
     */
    override fun invoke() {
        handleAlarmTriggerAction(isFirstTime, mainActivity, state, alarmEntity, scope, alarmUtils, navController)
    }
}
