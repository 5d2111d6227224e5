/*
 * Renders one row of a wheel-style picker backed by a lazy list whose row indices wrap around the
 * items list. The row two below the first visible one counts as selected. It is drawn larger and
 * fully opaque, and while it is composed it writes its value into currentValue, which the caller
 * shares. Other rows are faded.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class InfinitePickerItem(private val items: List<String>, private val currentValue: MutableState<String>, private val isDark: Boolean, private val listState: LazyListState) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Wraps the row index so the list can run past items.size, so with 60 items row 62 shows
        // item 2. An empty items list makes this throw.
        val itemIndex = index % items.size
        val itemValue = remember { derivedStateOf { listState.firstVisibleItemIndex } }

        // The row two below the first visible one is the selected value
        if (index == itemValue.value + 2) {
            currentValue.value = items[itemIndex]
        }

        Spacer(modifier = Modifier.height(6.dp))
        // Pads one-character values with a leading zero and shows 60 as 00, so 5 becomes 05.
        val txt = if (items[itemIndex].length == 1) "0" + items[itemIndex] else if (items[itemIndex] == "60") "00" else items[itemIndex]
        Text(
            text = txt, style = MaterialTheme.typography.body1,
            fontSize = remember { derivedStateOf { listState.firstVisibleItemIndex } }.let { if (index == it.value + 2) 29.sp else 20.sp },
            modifier = Modifier
                .alpha(if (index == remember { derivedStateOf { listState.firstVisibleItemIndex } }.value + 2) 1f else 0.3f),
            textAlign = TextAlign.Center,
            color = if (isDark) Color.White else Color.Black
        )
        Spacer(modifier = Modifier.height(6.dp))
    }
}
