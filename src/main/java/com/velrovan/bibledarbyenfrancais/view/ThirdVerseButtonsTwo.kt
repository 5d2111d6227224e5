/*
 * Adapts a button composable that takes a modifier and a tag into one taking only the modifier,
 * passing "3".
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ThirdVerseButtonsTwo(private val buttonCollections: @Composable (Modifier, String) -> Unit):@Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        buttonCollections(modifier, "3")
    }

}
