/*
 * Shows the alarm that is ringing, looked up by the id the receiver stored in triggerAlarmId, and
 * lets the user snooze or dismiss it. Snooze, dismiss and the ring drawing share one
 * MutableState<Boolean> that starts true. The first action sets it to false, so later taps do
 * nothing and the rings stop being drawn. Both actions first call stopRinging, which silences the
 * shared vibrator and media player and removes the alarm's notification, then leave the screen.
 * Snooze schedules the alarm again through alarm_AlarmUtils. Dismiss cancels that snooze schedule
 * and, for a one-time alarm, writes the change on the IO dispatcher.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.mediaPlayer_alarm
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.removeNotification
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.triggerAlarmId
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.vibrator
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen of a ringing alarm: time, title and emoji, a snooze button when the alarm allows it, and
 * a pulsing button that dismisses it.
 */
@Composable
fun AlarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    val alarmDao = remember { bibleDatabase.getInstance(mainActivity).alarmclockDao() }
    // The row is read once and kept by remember, so recompositions do not query the DAO again.
    val alarmEntity: alarmclockentity? = remember { alarmDao.getDetailsById(triggerAlarmId) }
    val scope = rememberCoroutineScope()
    val alarmUtils = remember { alarm_AlarmUtils(mainActivity) }
    // True until the alarm has been snoozed or dismissed.
    val state = remember { mutableStateOf(true) }
    // With no row for the id there is nothing to show. The effect leaves the screen once, and the
    // early return keeps the rest from composing with a null entity.
    if (alarmEntity == null) {
        LaunchedEffect(Unit) { exitAlarmAnimation(mainActivity, navController) }
        return
    }
    // True while the one-time tip flag reads false; only the snooze path passes it on, to
    // finishAlarmAnimation.
    val isFirstTime = !utils.sharedHelper.getBoolean(mainActivity, "AlarmTriggerSnoozeTipToolShowOnetime")
    val animatable = remember { Animatable(0f) }
    val animatable2 = remember { Animatable(0f) }
    // Each animation runs 0 to 1 over 1500 ms and restarts forever, so its animateTo never
    // returns. The first one is launched in a child coroutine so the code can go on. The second
    // starts only after rippleLoadingDelay returns, so its ring starts later than the first.
    LaunchedEffect(Unit) {
        launch { animatable.animateTo(1f, infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart)) }
        rippleLoadingDelay(1500, 0)
        animatable2.animateTo(1f, infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart))
    }
    // Remembered so the tap gesture, whose pointerInput is keyed on Unit and keeps its first
    // lambda, and the draw lambda both use one callback.
    val dismiss = remember { AlarmTriggerDismissLambda(state, alarmEntity, alarmDao, mainActivity, alarmUtils, scope, navController) }
    val painter = painterResource(R.drawable.alarm_deleteicon)

    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF1B1B2F)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // Shows the alarm's stored time, not the current time, e.g. 07:05 in 24-hour form.
        Text(
            text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(alarmEntity.timestamp),
            color = Color.White,
            fontSize = 64.sp,
            fontWeight = FontWeight.Bold
        )
        // An out-of-range index is clamped: with 10 emojis, 12 becomes 9 and -1 becomes 0.
        Image(painter = painterResource(emojiUi[alarmEntity.empojiIndex.coerceIn(0, emojiUi.size - 1)]), contentDescription = null, modifier = Modifier.size(80.dp))
        Text(text = alarmEntity.alarmTitle, color = Color.White, fontSize = 22.sp)
        if (alarmEntity.isSnoozeEnable) {
            OutlinedButton(onClick = AlarmTriggerActionLambda(isFirstTime, mainActivity, state, alarmEntity, scope, alarmUtils, navController)) {
                Text(text = "Snooze ${alarmEntity.snoozeTime} min")
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Any tap on the 160 dp canvas dismisses the alarm, not only a tap on the icon.
        Canvas(
            modifier = Modifier.size(160.dp).pointerInput(Unit) { detectTapGestures { dismiss() } },
            onDraw = AlarmTriggerDrawLambda(scope, state, animatable, animatable2, state.value, dismiss, painter)
        )
    }
}

// Snooze: stops the tone, sets the alarm again snoozeTime minutes from now and leaves the screen.
fun handleAlarmTriggerAction(
    isFirstTime: Boolean,
    mainActivity: MainActivity,
    state: MutableState<Boolean>,
    alarmEntity: alarmclockentity,
    scope: CoroutineScope,
    alarmUtils: alarm_AlarmUtils,
    navController: NavHostController
) {
    // Setting the flag before any work means a double tap, or a snooze followed by a dismiss, acts
    // only once.
    if (!state.value) return
    state.value = false
    stopRinging(mainActivity, alarmEntity.id)
    // The snooze uses a request code built from snoozeTime, hour and minite, not the alarm id, so
    // it does not replace the alarm's regular schedule.
    alarmUtils.snoozeAlarm(mainActivity, alarmEntity)
    finishAlarmAnimation(isFirstTime, mainActivity, navController)
}

// Dismiss: stops the tone and any snooze; a one-time alarm is switched off.
fun handleAlarmDismissAction(
    state: MutableState<Boolean>,
    alarmEntity: alarmclockentity,
    alarmDao: alarmclock_dao,
    mainActivity: MainActivity,
    alarmUtils: alarm_AlarmUtils,
    scope: CoroutineScope,
    navController: NavHostController
) {
    if (!state.value) return
    state.value = false
    stopRinging(mainActivity, alarmEntity.id)
    // Rebuilds the same request code snoozeAlarm used. For 07:30 with 5 minutes it is 1_000_000 +
    // 450 * 100 + 5 = 1_045_005.
    alarmUtils.cancelSnooze(mainActivity, alarmEntity.snoozeTime, alarmEntity.hour, alarmEntity.minite)
    // A repeating alarm stays on, because the receiver already set its next day when it rang.
    if (!alarmEntity.isRepeatEnable) {
        scope.launch(Dispatchers.IO) { alarmDao.whenNotificationTrigger(alarmEntity.id, false) }
    }
    // The database write is not awaited before leaving the screen.
    exitAlarmAnimation(mainActivity, navController)
}

/**
 * The vibrator is null when the alarm never vibrated. stop is called only while the player is
 * playing. removeNotification clears both the id and -id notifications.
 */
private fun stopRinging(mainActivity: MainActivity, alarmId: Int) {
    vibrator?.cancel()
    if (mediaPlayer_alarm.isPlaying) mediaPlayer_alarm.stop()
    removeNotification(mainActivity, alarmId)
}

// Two growing, fading rings behind the dismiss icon; the rings stop once the alarm is handled.
fun drawAlarmTriggerPainter(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    animatable: Animatable<Float, AnimationVector1D>,
    animatable2: Animatable<Float, AnimationVector1D>,
    enabled: Boolean,
    callback: () -> Unit,
    painter: Painter,
    drawScope: DrawScope
) {
    with(drawScope) {
        // On the 160 dp canvas the radius is 80 dp. At an animation value of 0.5, a ring has a 40
        // dp radius and alpha 0.5.
        val radius = size.minDimension / 2
        // enabled is the value captured at composition. state.value is read again at draw time, so
        // the rings stop as soon as the alarm is handled.
        if (enabled && state.value) {
            drawCircle(Color.White.copy(alpha = 1f - animatable.value), radius * animatable.value)
            drawCircle(Color.White.copy(alpha = 1f - animatable2.value), radius * animatable2.value)
        }
        drawCircle(Color.White, radius / 3)
        // The icon box is radius/3 wide. Shifting by radius/6 from the centre centres it on the
        // disc of radius radius/3.
        translate(center.x - radius / 6, center.y - radius / 6) {
            with(painter) { draw(androidx.compose.ui.geometry.Size(radius / 3, radius / 3)) }
        }
    }
}
