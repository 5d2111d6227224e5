/*
 * Draws one empty, elevated card that fills the width; its background is black in dark mode and
 * white otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PageOneCardItem{
    @Composable
    operator fun invoke(isDark :Boolean) {
        // Because padding comes before height, the card surface stays 100 dp tall and the item
        // takes 110 dp in all, with 5 dp of margin on every side.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp)
                .height(100.dp),

            backgroundColor = if (isDark){ Color.Black } else {Color.White},
            elevation =  7.dp
        ) {

        }
    }
}
