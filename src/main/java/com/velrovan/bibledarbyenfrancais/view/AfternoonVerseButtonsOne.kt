/*
 * Wraps a two-argument button composable as a one-argument one, fixing the second argument to "2"
 * on each call.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AfternoonVerseButtonsOne(
    private val buttonCollections: @Composable (Modifier, String) -> Unit,
):@Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        buttonCollections(modifier, "2")
    }

}
