/*
 * Draws one clickable "Psalms" tab header as an item of a lazy list, styled as selected when the
 * shared massTabIndex holds 1. Tapping it looks up a scroll position in commonList, stores it in
 * massColumnIndex, and starts scrollToMassColumn on lazyColState in the given coroutine scope.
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

/**
 * The scope launches the scroll, lazyColState is the list being scrolled, mainActivity supplies
 * string resources, and massTabIndex decides the highlight.
 */
class MassTabItemContent(private val scope:CoroutineScope, private val lazyColState: LazyListState, private val mainActivity: MainActivity, private val massTabIndex: MutableState<Int>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            Modifier
                .noRippleClickable {
                    // On an empty commonList a tap does nothing.
                    if(commonList.isNotEmpty()) {
                        // Takes the scrollIndex of the first entry whose titleIndex is 1, and sets
                        // it before the scroll coroutine is launched.
                        massColumnIndex = commonList.filter { it.titleIndex == 1 }[0].scrollIndex
                        scope.launch { scrollToMassColumn(lazyColState) }
                    }
                }
                .height(50.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When massTabIndex is 1 the label is red and bold; otherwise it is gray and
                // normal weight.
                Text(mainActivity.resources.getString(R.string.Psalms), color = if (massTabIndex.value == 1) Color.Red else Color(android.graphics.Color.parseColor("#8D8D8D")), fontSize = getNonScaledSp(
                    utils.fontSize), fontWeight = if (massTabIndex.value == 1) FontWeight.Bold else FontWeight.Normal)
            }
            // A 5 dp rounded bar under the label, blue when selected and white otherwise.
            TabRowDefaults.Divider(
                modifier = Modifier.width(150.dp).clip(RoundedCornerShape(5.dp)),
                thickness = 5.dp,
                color = if (massTabIndex.value == 1) Color(0xFF244183) else Color.White
            )
        }
    }
}
