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
 * Draws the Gospel tab as a lazy-list item. Tab index 3 drives both its highlighting and its
 * scroll target.
 */
private class MassPagerItemContent (
    private val scope: CoroutineScope,
    private val lazyColState: LazyListState,
    private val mainActivity: MainActivity,
    private val massTabIndex: MutableState<Int>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Built on each composition, so the handler uses the current scope and list state.
        val onClick = {onMassTabClick(scope, lazyColState)}
        Column(
            modifier = Modifier
                .noRippleClickable(onClick = onClick)
                .height(50.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "${mainActivity.resources.getString(R.string.Gospel)}",
                    fontSize = getNonScaledSp(utils.fontSize),
                    color = if (massTabIndex.value == 3)
                        Color.Red
                    else
                        Color(android.graphics.Color.parseColor("#8D8D8D")),
                    fontWeight = if (massTabIndex.value == 3) FontWeight.Bold else FontWeight.Normal
                )
            }
            // The bar is always drawn, so the tab height stays the same. Only its colour shows
            // selection.
            TabRowDefaults.Divider(
                modifier = Modifier.width(150.dp)
                    .clip(RoundedCornerShape(5.dp)),
                thickness = 5.dp,
                color = if (massTabIndex.value == 3) Color(0xFF244183) else Color.White
            )
        }
    }

    // Scrolls the mass list to the first entry of the Gospel section (title index 3).
    private fun onMassTabClick(scope: CoroutineScope, lazyColState: LazyListState) {
        // With an empty list the click does nothing.
        if (commonList.isNotEmpty()) {
            // The first entry with titleIndex 3 gives the row to jump to. It is stored in
            // massColumnIndex before the scroll starts.
            val sc = commonList.filter { it.titleIndex == 3 }
            massColumnIndex = sc[0].scrollIndex
            scope.launch {
                lazyColState.scrollToItem(massColumnIndex)
            }
        }
    }
}
