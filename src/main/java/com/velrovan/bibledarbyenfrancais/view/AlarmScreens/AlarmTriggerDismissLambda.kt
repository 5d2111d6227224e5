/*
 * Wraps the alarm-dismiss action as a function object with no arguments. It captures the dismiss
 * state, the alarm entity, the alarm DAO, the activity, the alarm utilities, the coroutine scope
 * and the navigation controller. Each call forwards them unchanged to handleAlarmDismissAction.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import kotlinx.coroutines.CoroutineScope

class AlarmTriggerDismissLambda(
    private val state: MutableState<Boolean>,
    private val alarmEntity: alarmclockentity,
    private val alarmDao: alarmclock_dao,
    private val mainActivity: MainActivity,
    private val alarmUtils: alarm_AlarmUtils,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        handleAlarmDismissAction(state, alarmEntity, alarmDao, mainActivity, alarmUtils, scope, navController)
    }
}
