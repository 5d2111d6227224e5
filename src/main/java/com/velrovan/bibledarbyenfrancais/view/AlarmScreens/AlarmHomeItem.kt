/*
 * Renders the header item of the alarm home list as a LazyItemScope extension called on an
 * AlarmHomeItem instance: a top app bar with back, clear and select-all actions, an optional bell
 * image, and a row showing either a selection label or the upcoming trigger time. Selection lives
 * in two shared collections, mutiSelectAndDeleteAlarm (alarm timestamps) and
 * mutiSelectAndDeleteAlarmId (alarm ids), and every handler here changes both together. The layout
 * branches on whether utils.APPTHEME is 8. Once alarms has at least animatingItemCount entries,
 * the bell and the time text shift sideways with the list's first visible item scroll offset.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

/**
 * All inputs arrive as constructor parameters; alarms is the full list, and its size is the
 * reference for every "all selected" check below.
 */
internal class AlarmHomeItem (
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val themeColor: String,
    private val alarms: List<alarmclockentity>,
    private val animatingItemCount: Int,
    private val listState: LazyListState,
    private val isLanscape: Boolean
) {
    /**
     * Declared as an operator extension so a caller inside a LazyColumn item block can emit the
     * header by invoking the instance.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        val contentColor = if (isDark) Color.White else Color.Black
        // The 300 ms tween smooths height changes when the bell, spacers or texts appear or
        // disappear.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = tween(300)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top buttons are shown only while the timestamp selection is non-empty, so
            // clearing it through clearIconOnClick also removes them.
            AlarmScreentopAppBar(
                onClickAction = { navController.navigateBack() },
                title = mainActivity.resources.getString(R.string.alarmscreenheading_homescreen),
                isDark = isDark,
                backgroundHexCode = themeColor,
                showTopButtons = mutiSelectAndDeleteAlarm.isNotEmpty(),
                clearIconOnClick = {
                    mutiSelectAndDeleteAlarm.apply {
                        // Both collections are emptied, the timestamps only when non-empty, so the
                        // clear action leaves no stale ids behind.
                        if (this.isNotEmpty())
                            this.clear()
                    }
                    mutiSelectAndDeleteAlarmId.clear()
                },

                selectAllOnClick = {
                    mutiSelectAndDeleteAlarmId.apply {
                        // Toggle rule: when every alarm is selected (size equals alarms.size) the
                        // selection is emptied; otherwise it is replaced by all alarm ids. For
                        // example, 2 of 5 selected becomes 5, and 5 of 5 becomes 0. Clearing
                        // before addAll keeps earlier entries from being added twice.
                        if (this.size == alarms.size)
                            this.clear()
                        else {
                            this.clear()
                            this.addAll(alarms.map { it.id })
                        }
                    }
                    mutiSelectAndDeleteAlarm.apply {
                        // The same toggle is applied to timestamps. Each collection checks its own
                        // size, so the two stay in step only while their sizes already match.
                        if (this.size == alarms.size)
                            this.clear()
                        else {
                            this.clear()
                            this.addAll(alarms.map { it.timestamp })
                        }
                    }
                }
            )
            // When utils.APPTHEME is 8, the bell image and both spacers are skipped entirely.
            if (utils.APPTHEME != 8) {
                Spacer(modifier = Modifier.padding(10.dp))
                if (alarms.isNotEmpty()) {
                    // Below animatingItemCount alarms the bell stays put. Otherwise it moves right
                    // by the scroll offset in pixels, so an offset of 40 gives translationX 40f.
                    Image(
                        painter = painterResource(id = R.drawable.alarmscreenbell_icon),
                        contentDescription = null,
                        modifier = if (alarms.size < animatingItemCount) Modifier else Modifier.graphicsLayer(
                            translationX = derivedStateOf { listState.firstVisibleItemScrollOffset.toFloat() }.value
                        )
                    )
                }
                Spacer(modifier = Modifier.padding(10.dp))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The select-all radio appears only outside theme 8 and only during a selection.
                // It reads as selected once the timestamp count equals alarms.size, and it uses
                // contentColor for every state so it stays visible on dark and light backgrounds.
                if (utils.APPTHEME != 8 && mutiSelectAndDeleteAlarm.isNotEmpty())
                    RadioButton(
                        selected = mutiSelectAndDeleteAlarm.size == alarms.size,
                        onClick = {
                            mutiSelectAndDeleteAlarmId.apply {
                                // Same toggle as selectAllOnClick, so the radio and the app-bar
                                // action behave identically.
                                if (this.size == alarms.size)
                                    this.clear()
                                else {
                                    this.clear()
                                    this.addAll(alarms.map { it.id })
                                }
                            }
                            mutiSelectAndDeleteAlarm.apply {
                                if (this.size == alarms.size)
                                    this.clear()
                                else {
                                    this.clear()
                                    this.addAll(alarms.map { it.timestamp })
                                }
                            }

                        },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = contentColor,
                            unselectedColor = contentColor,
                            disabledColor = contentColor
                        )
                    )

                val upcommingAlarmCal = Calendar.getInstance()
                // Only active alarms count here; when none is active, the time text further down
                // is blank.
                val activealarm = alarms.filter { it.isAlarmActive }
                if (activealarm.isNotEmpty()) {
                    upcommingAlarmCal.timeInMillis =
                        upcommingAlarmTime(activealarm)
                    upcommingAlarmCal.set(
                        Calendar.MINUTE,
                        upcommingAlarmCal[Calendar.MINUTE] + 1
                    )
                }

                // In theme 8 the top view replaces the text label, and it is hidden in landscape
                // and while a selection exists.
                if (utils.APPTHEME == 8) {
                    if (!isLanscape && mutiSelectAndDeleteAlarm.isEmpty())
                        AlarmHomeScreenTopView(triggerTime, mainActivity)
                }
                else {
                    // While any alarm is selected, the row shows a fixed label instead of the
                    // trigger time.
                    if (mutiSelectAndDeleteAlarm.isNotEmpty()) {
                        Text(
                            text = "Selected All",    //---- HardCoded Text
                            fontSize = getNonScaledSp(utils.fontsizefortoppar),
                            modifier = Modifier.padding(bottom = if(mutiSelectAndDeleteAlarm.isEmpty()) 10.dp else 0.dp),
                            color = contentColor
                        )
                    } else {
                        // With many alarms this text slides left at twice the scroll offset,
                        // opposite to the bell, so an offset of 40 gives translationX -80f. The
                        // bottom padding of 10 dp applies only while nothing is selected.
                        Text(
                            text =
                            if(mutiSelectAndDeleteAlarm.isEmpty()) {
                                if (activealarm.isNotEmpty())
                                    triggerTime else ""
                            }
                            else
                                "Selected All",   //---- HardCoded Text
                            fontSize = getNonScaledSp(utils.fontsizefortoppar),
                            modifier =  if(alarms.size < animatingItemCount)
                                Modifier.padding(bottom = if(mutiSelectAndDeleteAlarm.isEmpty()) 10.dp else 0.dp)
                            else
                                Modifier
                                    .graphicsLayer(
                                        translationX =
                                            -derivedStateOf { (listState.firstVisibleItemScrollOffset * 2).toFloat() }.value
                                    )
                                    .padding(bottom = if(mutiSelectAndDeleteAlarm.isEmpty()) 10.dp else 0.dp),

                            color = contentColor
                        )
                    }
                }
            }
        }
    }
}
