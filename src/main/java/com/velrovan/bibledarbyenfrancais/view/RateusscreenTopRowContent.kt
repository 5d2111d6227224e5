/*
 * Draws a lazy row with items spaced evenly, one RateUsScreenTopComponetItem per triple, and
 * tracks the chosen one through a shared MutableState. Clicking an item writes into that state,
 * and each item is handed the state's current value.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

class RateusscreenTopRowContent (private val  listOfEmpji:List<Triple<Int, String, Int>>,  private val theme:Color, private  val size:TextUnit, private val tab:Boolean, private  val isDark:Boolean,   private val  selectedIndex:MutableState<Int>) {
    @Composable
    operator fun invoke(p1: Modifier) {
        LazyRow(
            modifier = p1,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Selection is keyed by a triple's third value, not its list position. Clicking the
            // item whose third is 3 sets selectedIndex to 3, and triples sharing a third value are
            // chosen together.
            items(listOfEmpji) { item ->
                RateUsScreenTopComponetItem(
                    emp = item,
                    onClick = { selectedIndex.value = item.third },
                    selectedIndex = selectedIndex.value,
                    theme,
                    size = size,
                    tab,
                    isDark
                )
            }
        }
        // The extra 10 dp gap below the row is drawn only when tab is true.
        if (tab) Spacer(modifier = Modifier.height(10.dp))
    }

}
