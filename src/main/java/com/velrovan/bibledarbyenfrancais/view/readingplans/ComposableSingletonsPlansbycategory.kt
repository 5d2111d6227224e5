/*
 * Provides the back-arrow icon and a list gap for a plans-by-category screen as stored composable
 * lambdas. The arrow is white and sized from the shared top-bar icon setting. The gap is an empty
 * Spacer run in a lazy-list item scope.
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

internal object `ComposableSingletons_PlansbycategoryKt` {
    /**
     * This uses the non-mirrored arrow, so it keeps pointing left in right-to-left layouts.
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
     * Padding of 15 dp around an empty Spacer gives a gap of about 30 dp by 30 dp.
     */
    internal val gapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(15.dp))
    }
}
