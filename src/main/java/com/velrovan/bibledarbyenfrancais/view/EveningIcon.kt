/*
 * Wraps the shared icon composable so each call draws it with the fixed selector "3".
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// icon number "3" selects the evening icon
class EveningIcon(
    private val iconUi: @Composable (Modifier, String) -> Unit
)
{
    @Composable
    operator fun invoke(modifier: Modifier)
    {
        iconUi(modifier, "3")
    }

}
