/*
 * Binds a shared icon-drawing composable to one fixed selector, so callers need pass only a
 * modifier.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// icon number "2" selects the afternoon icon
class AfternoonIcon(
    private val iconUi: @Composable (Modifier, String) -> Unit)
{
    @Composable
    operator fun invoke(modifier: Modifier)
    {
        iconUi(modifier, "2")
    }

}
