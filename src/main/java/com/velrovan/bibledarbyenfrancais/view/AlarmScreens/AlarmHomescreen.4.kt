package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Card that switches between the selected-alarm controls (when not visible)
// and the add-new action (when visible), sliding and fading between them.
@Composable
fun AddNewAlarmCard(
    modifier: Modifier,
    theme: Color,
    addnewOnClick: () -> Unit,
    visible: Boolean,
    onDeleteSelectedAlarm: () -> Unit,
    trunOnSelectAlarm: () -> Unit,
    showTrunOn: Boolean,
    selectedAlarmisOn: Boolean,
    isDark: Boolean
) {

    // Card stacks its children in one layer, letting both animated contents share the 70dp slot.
    Card(
        modifier = modifier.fillMaxWidth().height(70.dp),
        backgroundColor = if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White,
        elevation = 0.dp
    ) {

        // Clickable only while visible is true, so taps do nothing while the selected-alarm
        // controls are shown.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(enabled = visible) {
                    addnewOnClick.invoke()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {}


        // The offset lambdas receive the content height, so content enters from and leaves toward
        // one full height below its place while fading.
        AnimatedVisibility(
            visible = !visible,
            enter = fadeIn() + slideInVertically(
                animationSpec = tween(durationMillis = 1000),
                initialOffsetY = { it }
            ),
            exit = fadeOut() + slideOutVertically(
                animationSpec = tween(durationMillis = 1000),
                targetOffsetY = { it })
        ){
            AddNewAlarmCardDeleteContent(
                onDeleteSelectedAlarm,
                showTrunOn,
                trunOnSelectAlarm,
                isDark,
                selectedAlarmisOn
            )
        }

        // Uses the same tween and offsets as the block above with the flag inverted, so one view
        // slides out as the other slides in; for up to 1000 ms both are drawn over each other.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + slideInVertically(
                animationSpec = tween(durationMillis = 1000),
                initialOffsetY = { it }
            ),
            exit = fadeOut() + slideOutVertically(
                animationSpec = tween(durationMillis = 1000),
                targetOffsetY = { it })
        ) {
            AddNewAlarmCardAddContent(addnewOnClick, theme, isDark)
        }
    }
}
