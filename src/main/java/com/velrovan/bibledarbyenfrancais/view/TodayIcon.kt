/*
 * Draws the shared button composable with selector "1" and the modifier passed to each call.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TodayIcon (
    private val buttonCollections: @Composable (Modifier, String) -> Unit)
{
    @Composable
    operator fun invoke(modifier: Modifier)
    {
        buttonCollections(modifier, "1")
    }

}
