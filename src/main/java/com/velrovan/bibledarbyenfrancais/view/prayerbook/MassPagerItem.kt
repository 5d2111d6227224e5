/*
 * Draws two clickable tab headers for the mass screen. Each header shows a label over a 150 dp
 * underline. The selected header has red bold text and a dark blue bar, and the others have grey
 * text and a white bar. A click stores the target row in the shared massColumnIndex, then launches
 * scrollToMassColumn in the given scope. That function reads massColumnIndex to animate
 * lazyColState, so the value must be written before the launch.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.MassPagerItem(
    scope: CoroutineScope,
    lazyColState: LazyListState,
    mainActivity: MainActivity,
    massTabIndex: MutableState<Int>,
) {
    Column(
        modifier = Modifier
            .noRippleClickable {
                // This is written before the launch because scrollToMassColumn reads
                // massColumnIndex instead of taking an index argument, so the first reading's tab
                // always jumps to row 0.
                massColumnIndex = 0
                // The animated scroll is a suspend call, so it runs as a coroutine in the caller's
                // scope, not directly in the click handler.
                scope.launch {
                    scrollToMassColumn(lazyColState)
                }
            }
            .height(50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The label is looked up from the activity's string resources on every recomposition.
            val reading1 = mainActivity.resources.getString(R.string.reading1)

            // The tab counts as selected only when massPagerTabIndex(massTabIndex) returns 0, and
            // the same test also picks the font weight and the divider colour.
            Text(
                text = reading1,
                color = if (massPagerTabIndex(massTabIndex) == 0) Color.Red else
                    Color(
                        android.graphics.Color.parseColor("#8D8D8D")
                    ),
                fontSize = getNonScaledSp(utils.fontSize),
                fontWeight = if (massPagerTabIndex(massTabIndex) == 0) FontWeight.Bold else
                    FontWeight.Normal


            )
        }
        // The underline is the selection marker, and clipping it to 5 dp rounded corners rounds
        // the ends of the 5 dp thick bar.
        TabRowDefaults.Divider(
            modifier = Modifier
                .width(150.dp)
                .clip(RoundedCornerShape(5.dp)),
            thickness = 5.dp,
            color = if (massPagerTabIndex(massTabIndex) == 0) Color(0xFF244183) else
                Color.White
        )
    }
}

// The gospel's tab (section 3), drawn like the reading tabs above
@Composable
fun LazyItemScope.MassGospelItem(scope: CoroutineScope, lazyColState: LazyListState, mainActivity: MainActivity, massTabIndex: MutableState<Int>) {
    Column(
        modifier = Modifier
            .noRippleClickable {
                // This takes the first commonList entry whose titleIndex is 3, so an entry with
                // scrollIndex 12 sets massColumnIndex to 12 and then scrolls there. If no entry
                // matches, the click does nothing.
                commonList.firstOrNull { it.titleIndex == 3 }?.let {
                    massColumnIndex = it.scrollIndex
                    scope.launch { scrollToMassColumn(lazyColState) }
                }
            }
            .height(50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Unlike the reading tab, selection here tests massTabIndex.value directly, with 3 meaning
        // the gospel.
        Text(
            text = mainActivity.resources.getString(R.string.Gospel),
            color = if (massTabIndex.value == 3) Color.Red else Color(android.graphics.Color.parseColor("#8D8D8D")),
            fontSize = getNonScaledSp(utils.fontSize),
            fontWeight = if (massTabIndex.value == 3) FontWeight.Bold else FontWeight.Normal
        )
        // The bar is dark blue only when massTabIndex.value is 3, and white otherwise.
        TabRowDefaults.Divider(
            modifier = Modifier.width(150.dp).clip(RoundedCornerShape(5.dp)),
            thickness = 5.dp,
            color = if (massTabIndex.value == 3) Color(0xFF244183) else Color.White
        )
    }
}
