/*
 * Holds search-screen icon content as shared values that are built once, when the object is first
 * used, so every caller reuses the same instances instead of creating new ones.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons_ReadingplansearchScreenKt` {
    internal val backArrowIcon = SearchBackArrowIcon()
    internal val clearIcon = SearchClearIcon()
    /**
     * Stored as a lambda, so the white search icon is only drawn when a composable invokes it.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "",
            tint = Color.White
        )
    }
}
