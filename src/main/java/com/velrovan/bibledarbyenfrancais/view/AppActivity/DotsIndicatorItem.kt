/*
 * Draws a single dot of a horizontal dots indicator inside a lazy list item. The dot at
 * selectedIndex is filled with selectedColor; all other dots use unSelectedColor, and a spacer
 * keeps the dots apart.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

// One dot of the indicator; every dot but the last is followed by a spacer
internal class DotsIndicatorItem (val selectedIndex : Int,val selectedColor : Color,val unSelectedColor : Color,val totalDots : Int) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The selected dot uses utils.size10 and the rest use utils.size8, so the current position
        // has its own size as well as its own colour.
        if (index == selectedIndex) {
            Box(Modifier.size(utils.size10.dp).clip(CircleShape).background(selectedColor))
        } else {
            Box(Modifier.size(utils.size8.dp).clip(CircleShape).background(unSelectedColor))
        }
        // With totalDots 4, indices 0, 1 and 2 get a spacer and index 3 does not.
        if (index != totalDots - 1) {
            Spacer(Modifier.padding(horizontal = 4.dp))
        }
    }
}
