package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.clickableSingle

/**
 * Backed by Compose state so composables that read userSelectedUri recompose when it is set; the
 * plain vars below are not observed that way.
 */
private val userSelectedUriState = mutableStateOf("")
var userSelectedUri: String
    get() = userSelectedUriState.value
    set(value) { userSelectedUriState.value = value }

var hourStartIndex: Int = 0
var minitesStartIndex: Int = 0

var name: String = ""

@Composable
fun SetAlarmScreenButtons(
    mainActivity: MainActivity,
    modifier: Modifier,
    backgroundColor: Color,
    setAlarmOnClick:() -> Unit,
    cancelAlarmOnClick:() -> Unit,
    isDark: Boolean,
    index: Int
) {
    // In dark mode both gradient stops are the same colour, so the bar is flat; in light mode it
    // runs from 20% white at the top to opaque white.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        if (isDark)
                            Color(android.graphics.Color.parseColor("#454545"))
                        else
                            Color.White.copy(alpha = 0.2f),
                        if (isDark)
                            Color(android.graphics.Color.parseColor("#454545"))
                        else
                            Color.White
                    )
                )
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable here, so the 6dp margin is outside the tappable area.
        Text(
            text = mainActivity.resources.getString(R.string.label_cancel),
            modifier = Modifier
                .padding(6.dp)
                .clickable { cancelAlarmOnClick() },
            color = if (isDark) Color.White else Color(0xFF6C6C6C),
            fontSize = 16.sp
        )
        // Clickable comes before padding here, so the 6dp margin is inside the tappable area.
        Card(
            modifier = Modifier
                .clickableSingle { setAlarmOnClick() }
                .padding(6.dp),

            backgroundColor = backgroundColor,
            elevation = 0.dp
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.set_alarm),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

@Composable
fun CustomeMusicListSheet(
    visible: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both offsets equal the sheet's full height, so it slides in from, and out to, just below its
    // own bottom edge.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.wrapContentHeight(),
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })

    ) {
        content()

    }
}
