/*
 * Draws a Material Surface that acts as a button without a ripple on press. Its colours come from
 * ButtonColors for the enabled state, and clicks go through the noRippleClickable modifier. The
 * caller's content is laid out in a padded, evenly spaced, vertically centred Row.
 */
package com.velrovan.bibledarbyenfrancais.view.commonComponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

@Composable
fun NoRippleEffectButton(
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    shape: Shape = MaterialTheme.shapes.small,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    elevation: Dp = 5.dp,
) {
    // Both colours depend on enabled, so a disabled button picks up ButtonColors' disabled
    // palette. The content colour is read through State delegation.
    val contentColor by colors.contentColor(enabled)
    val backgroundColor = colors.backgroundColor(enabled).value
    // The modifier stays clickable when disabled; the enabled check inside the lambda only drops
    // the call. The semantics role lets accessibility services report it as a button.
    Surface(
        modifier =
            modifier
                .semantics(mergeDescendants = false) { role = Role.Button }
                .noRippleClickable ( onClick = { if (enabled) onClick() })
                ,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation
    )
    {
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children run in RowScope, so they can use Row-only modifiers such as weight.
            content()
        }
    }

}
