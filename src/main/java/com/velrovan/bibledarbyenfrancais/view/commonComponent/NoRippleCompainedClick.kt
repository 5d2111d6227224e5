/*
 * Adds a click modifier that handles single, double and long presses without the ripple
 * indication. It wraps combinedClickable inside composed so each use site keeps its own remembered
 * interaction source and handler.
 */
package com.velrovan.bibledarbyenfrancais.view.commonComponent

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleCompainedClickable(
    onClick: () -> Unit,
    onDoubleClick: (() -> Unit)? = null,
    onLongClick: () -> Unit,
    enabled: Boolean = true
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // The handler is always non-null even when onDoubleClick is null. combinedClickable therefore
    // always waits for a possible second tap before firing onClick. It is re-created only when
    // onDoubleClick changes.
    val doubleClickHandler = remember(onDoubleClick) {
        {
            onDoubleClick?.invoke()
            Unit
        }
    }

    combinedClickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onLongClick = onLongClick,
        onDoubleClick = doubleClickHandler,
        onClick = onClick
    )
}
