/*
 * Holds ready-made composable lambdas for a reading-plans screen: a white back-arrow icon sized
 * from the shared top-bar icon setting, and three spacers that run as lazy-list items. Each one is
 * stored as a single value in the object, so every caller gets the same lambda instance.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils

internal object `ComposableSingletons_OverAllreadingPlansKt` {
    /**
     * The size is read from utils.iconfortopbar and used as dp, so changing that setting resizes
     * this arrow too.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * An empty Spacer with 15 dp of padding on each side takes about 30 dp by 30 dp.
     */
    internal val gapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(15.dp))
    }

    /**
     * It is drawn the same as gapSpacer, with 15 dp padding, but kept as its own value.
     */
    internal val secondGapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(15.dp))
    }

    /**
     * With 6 dp on each side, this gives a gap of about 12 dp.
     */
    internal val smallGapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(6.dp))
    }
}
