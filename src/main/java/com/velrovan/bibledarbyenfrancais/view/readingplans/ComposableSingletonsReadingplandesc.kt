/*
 * Builds the top-bar pieces for a reading-plan description screen as stored composable lambdas.
 * backArrowCard passes backArrowIcon as its card content, so any change to the icon also shows
 * inside the card. infoIcon is a separate white info glyph.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils

internal object `ComposableSingletons_ReadingplandescKt` {
    /**
     * This uses the auto-mirrored arrow, which flips to point right in right-to-left layouts. The
     * arguments are given in order: image, description, modifier, then tint.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            "",
            Modifier.size(utils.iconfortopbar.dp),
            Color.White
        )
    }

    // Round black card holding the back arrow
    internal val backArrowCard: @Composable () -> Unit = {
        Card(
            shape = RoundedCornerShape(50),
            backgroundColor = Color.Black,
            elevation = 0.dp,
            content = backArrowIcon
        )
    }

    /**
     * No modifier is given, so this icon keeps Icon's default size instead of the top-bar size.
     */
    internal val infoIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Info, "", tint = Color.White)
    }
}
