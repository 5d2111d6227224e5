/*
 * Draws the rounded search icon tinted with the theme color passed in. It has no content
 * description, so accessibility services give it no spoken label.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class SearchHomeIcon(
    private val theme: Color
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Rounded.Search,
            contentDescription = null,
            tint = theme,
        )
    }
}
