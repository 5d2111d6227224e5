/*
 * Builds an outlined, rounded button from a Surface holding a Row, with taps handled by clickable
 * without any press indication. The defaults are 20 dp corners, a 2 dp border in the theme colour
 * fer and a transparent fill, and callers may replace each one.
 */
package com.velrovan.bibledarbyenfrancais.view.commonComponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.ui.theme.fer

/**
 * OutlinedButton without the ripple: a clear background inside a border.
 */
@Composable
fun NoRippleEffectOutlinedButton(
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(20.dp),
    border: BorderStroke = BorderStroke(2.dp, fer),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
) {
    // The fill is read from colors in its enabled form (true), since this button has no disabled
    // state. backgroundColor returns a State, hence .value.
    Surface(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            role = Role.Button,
            onClick = onClick
        ),
        shape = shape,
        color = colors.backgroundColor(true).value,
        border = border
    ) {
        // The Row gives 16 dp by 8 dp of padding around centred content. The content lambda runs
        // in this Row's scope, so callers can use weight and other RowScope modifiers.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
