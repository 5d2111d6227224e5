/*
 * Keeps composable lambdas for the reading-plans home screen as fields of one object, so each
 * lambda is created once and the same instance is handed wherever the screen needs a back arrow, a
 * search icon or a trailing gap in a lazy list.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

object `ComposableSingletons_ReadingplanshomeKt` {
    /**
     * The size is read from utils.iconfortopbar each time this composes and is converted to dp;
     * the auto-mirrored arrow flips in right-to-left layouts.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
    /**
     * Unlike the back arrow, this icon sets no size, so it keeps the default Icon size.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = Color.White
        )
    }
    /**
     * The LazyItemScope receiver lets it be passed as a lazy list item; 70dp of padding on every
     * side gives an empty 140dp by 140dp block wherever it is placed.
     */
    internal val listEndSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(70.dp))
    }
}
