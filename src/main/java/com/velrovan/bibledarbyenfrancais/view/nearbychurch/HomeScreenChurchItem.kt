/*
 * Draws one tab label in a horizontal lazy list of church tabs and lets a tap select it. A tap
 * writes the item's index into the shared page state, then animates the list so that item scrolls
 * into view. Selection is read from that same page state on each recomposition. The selected label
 * is therefore bold in the theme color with a theme-colored underline. Other labels use normal
 * weight, white in dark mode or gray otherwise, with an invisible underline.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callers must pass the same page and list state that the rest of the screen reads, or selection
 * and scrolling fall out of step; index must lie within churchtablist, or indexing throws.
 */
class HomeScreenChurchItem(
    private val scope: CoroutineScope,
    private val stateIsGood: LazyListState,
    private val page: MutableState<Int>,
    private val churchtablist: List<Pair<Int, String>>,
    private val theme: Color,
    private val isDark: Boolean,
    private val isTab: Boolean
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .clickable {
                    // Select the tapped tab and bring it into view
                    scope.launch {
                        // The page is set before the scroll starts, so the highlight moves at once
                        // instead of after the animation ends.
                        page.value = index
                        stateIsGood.animateScrollToItem(index)
                    }
                }) {
            val text = churchtablist[index].second
            val textColor =
                if (page.value == index) theme else if (isDark) Color.White else Color(0xFF808080)
            // isTab picks 18 rather than 15 as the size passed to getNonScaledSp.
            val textSize = getNonScaledSp(if (isTab) 18 else 15)
            val font = FontFamily(Font(R.font.regular))
            val fontWeight = if (page.value == index) FontWeight.Bold else FontWeight.Normal
            Text(
                text = text,
                modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                color = textColor,
                fontSize = textSize,
                fontWeight = fontWeight,
                fontFamily = font
            )
            // When not selected, the divider keeps its 2dp height but is transparent, so labels
            // stay the same height as selection moves.
            Divider(
                modifier = Modifier
                    .width(60.dp)
                    .height(2.dp),
                color = if (page.value == index) theme else Color.Transparent
            )
            Spacer(modifier = Modifier.padding(6.dp))
        }
    }
}
