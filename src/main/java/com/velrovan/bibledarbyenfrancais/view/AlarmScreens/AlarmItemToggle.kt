/*
 * Aligns a CustomToggleButton to the centre-right of the caller's box and passes the selection,
 * the callback and the enable colour straight through. Only the off colour is chosen here.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Toggle shown at the end of an alarm row while its visibility animation is running.
@Composable
internal fun AnimatedVisibilityScope.AlarmItemToggle(
    selected: Boolean,
    boxScope: BoxScope,
    onUpdate: (Boolean) -> Unit,
    enableColor: Color,
    isDark: Boolean
) {

    // align exists only on BoxScope, so the scope passed in supplies it, and the 5.dp padding is
    // added after alignment. The off colour is Gray when isDark and LightGray otherwise.
    CustomToggleButton(
        selected = selected,
        modifier = with(boxScope) { Modifier.align(Alignment.CenterEnd) }.padding(5.dp),
        onUpdate = onUpdate,
        enableColor = enableColor,
        disableColor = if (isDark) Color.Gray else Color.LightGray, isDark = isDark
    )
}
