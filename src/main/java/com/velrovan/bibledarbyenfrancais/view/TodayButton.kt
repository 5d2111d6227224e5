/*
 * Draws the shared button composable with selector "1" and the constructor's modifier, not the one
 * passed to invoke.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TodayButton(
    private val buttonCollections: @Composable (Modifier, String) -> Unit,
    private val modifier: Modifier
)
{
    @Composable


    operator fun invoke(it: Modifier)
    {
        buttonCollections(modifier, "1")
    }

}
