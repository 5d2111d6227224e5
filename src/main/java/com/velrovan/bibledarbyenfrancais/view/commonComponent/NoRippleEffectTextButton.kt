/*
 * Turns any row content into a tappable, text-style button with no press indication, announced to
 * accessibility as a Button.
 */
package com.velrovan.bibledarbyenfrancais.view.commonComponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * TextButton without the ripple; textstyle draws the label.
 */
@Composable
fun NoRippleEffectTextButton(
    buttonModifier: Modifier = Modifier,
    textstyle: @Composable RowScope.() -> Unit,
    onButtonClick: () -> Unit
) {
    // clickable comes before padding, so the 8 dp margin on each side is part of the touch area;
    // with the order swapped, only the content itself would respond. The row centres textstyle on
    // both axes.
    Row(
        modifier = buttonModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onButtonClick
            )
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = textstyle
    )
}
