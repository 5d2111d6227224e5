/*
 * Renders the tab header for the second reading in the mass pager and scrolls the mass list when
 * it is tapped. The label and the underline read the shared massTabIndex, and they are highlighted
 * only while its value is 2. A tap looks up the scroll position of the first commonList entry
 * whose titleIndex is 2. It stores that position in massColumnIndex and then launches
 * scrollToMassColumn on the given scope.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the coroutine scope, list state and activity that the composable and the click handler
 * need, so the header can be built as a lazy list item.
 */
internal class MassPagerItemContent(
    private val scope: CoroutineScope, private val lazyColState: LazyListState,
    private val mainActivity: MainActivity, val massTabIndex:    MutableState<Int>)
{

@Composable
fun LazyItemScope.invoke() {
    // The click lambda is remembered against scope and lazyColState, so it is rebuilt only when
    // one of them changes and not on every recomposition.
    val onClick = remember(scope, lazyColState) {
        { onMassTabClick(scope, lazyColState) }
    }

    Column(
        modifier = Modifier
            .noRippleClickable(onClick = onClick)
            .height(50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,) {

            // Tab 2 shows a red bold label, and every other tab value shows grey normal text.
            Text(
                text = mainActivity.resources.getString(R.string.reading2),
                color = if (massTabIndex.value == 2) Color.Red
                else Color("#8D8D8D".toColorInt()),
                fontSize = utils.fontSize.getNonScaledSp(),
                fontWeight = if (massTabIndex.value == 2) FontWeight.Bold else FontWeight.Normal
            )
        }
        // The 5 dp underline is dark blue when tab 2 is selected and white otherwise.
        TabRowDefaults.Divider(modifier = Modifier
            .width(150.dp)
            .clip(RoundedCornerShape(5.dp)),
            thickness = 5.dp,
            color = if(massTabIndex.value==2) Color(0xFF244183) else Color.White)

    }
 }

// Scrolls the mass column to the first entry of the second reading.
private fun onMassTabClick(scope: CoroutineScope, lazyColState: LazyListState) {
    // A null or empty commonList leaves both massColumnIndex and the scroll position unchanged.
    if (!commonList.isNullOrEmpty()) {
        massColumnIndex = (commonList.filter {
            it.titleIndex == 2
        })[0].scrollIndex
        // The scroll is launched in a coroutine because scrollToMassColumn is called from a
        // coroutine and cannot run directly in the click handler.
        scope.launch { scrollToMassColumn(lazyColState) }
    }
}
}
