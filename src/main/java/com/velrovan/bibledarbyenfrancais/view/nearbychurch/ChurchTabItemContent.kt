/*
 * Draws one clickable label in a row of church tabs and, when it is tapped, selects it and scrolls
 * the list to it. The shared page state holds the selected index, and every tab reads it for its
 * text color, weight and underline, so one write restyles all tabs. A tap launches a coroutine
 * that stores the index, animates the list there, waits 350 ms and animates again.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds what all tabs share; each call takes its label from the second value of churchTabList at
 * the given index, with size 18 when isTab is true and 15 otherwise.
 */
internal class ChurchTabItemContent(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val page: MutableState<Int>,
    private val churchTabList: List<Pair<Int, String>>,
    private val theme: Color,
    private val isDark: Boolean,
    private val isTab: Boolean
) {
    // One tab of the church tab row; tapping it selects the tab and scrolls the list to it
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Padding comes before clickable, so the 10 dp side margins lie outside the touch area.
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .clickable(
                    onClick = { scrollToPage(scope, page, index, listState) }
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = churchTabList[index].second,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp)),
                color = if (page.value == index) theme else if (isDark) Color.White else Color(
                    4286611584
                ),
                fontSize = getNonScaledSp(if (isTab) 18 else 15),
                fontWeight = if (page.value == index) FontWeight.Bold else FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Unselected tabs keep a transparent underline, so all tabs stay the same height and
            // nothing shifts when the selection moves.
            Divider(
                modifier = Modifier
                    .width(60.dp)
                    .height(2.dp),
                color = if (page.value == index) theme else Color.Transparent
            )
            // Padding of 6 dp on each side turns this empty spacer into a 12 by 12 dp gap.
            Spacer(modifier = Modifier.padding(6.dp))
        }
    }

    private fun scrollToPage(
        scope: CoroutineScope,
        page: MutableState<Int>,
        index: Int,
        listState: LazyListState
    ) {
        scope.launch {
            // The index is stored first because both scroll helpers read their target from page.
            // The second pass reads it again, so a tap made during the delay decides where the
            // list ends up.
            page.value = index
            scrollToSelectedPage(listState, page)
            delay(350)
            scrollToSelectedPageAgain(listState, page)
        }
    }
}
