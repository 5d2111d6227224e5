package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

// The toggle button shows a card whose colour depends on the selected state, and the
// check circle is a small white disc placed inside that card.
@Composable
fun CustomToggleButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onUpdate: (Boolean) -> Unit,
    enabled: Boolean = true,
    enableColor: Color,
    disableColor: Color,
    isDark: Boolean,
) {

    // Clicks are ignored while enabled is false, but the colours depend only on selected.
    Card(
        modifier = modifier
            .width(50.dp)
            .noRippleClickable(enabled = enabled) {
                // The button keeps no state of its own. It reports the flipped value, and the knob
                // only moves once the caller passes that value back as selected.
                onUpdate(
                    !selected
                )
            },
        shape = RoundedCornerShape(16.dp),
        elevation = 0.dp

    ) {
        Box(
            modifier = Modifier
                .background(
                    if (selected)
                        enableColor
                    else
                        disableColor.copy(alpha = 0.4f)
                ),
            contentAlignment = if (selected) Alignment.TopEnd else Alignment.TopStart,

            ) {
            // With 5dp padding on each side, the 20dp disc takes 30dp of the 50dp width. That
            // leaves 20dp of travel between the start and end positions.
            CheckCircle(modifier = Modifier.padding(5.dp), isDark = isDark)
        }

    }
}

@Composable
fun CheckCircle(
    modifier: Modifier = Modifier,
    isDark: Boolean,
) {
    Card(
        modifier = modifier
            .size(20.dp),
        shape = CircleShape,
        elevation = 0.dp

    ) {
        Box(
            modifier = Modifier
                .background(Color.White)
        )
    }
}
