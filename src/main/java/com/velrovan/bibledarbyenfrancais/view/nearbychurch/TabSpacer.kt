/*
 * Adds an empty spacer whose padding on every side is 8 dp when isTab is true and 15 dp otherwise.
 * This leaves a square gap of 16 dp or 30 dp.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.TabSpacer(
    isTab: Boolean
) {
    Spacer(
        modifier = Modifier.padding(
            all = if (isTab) {
                8.dp
            } else {
                15.dp
            }
        )
    )
}
