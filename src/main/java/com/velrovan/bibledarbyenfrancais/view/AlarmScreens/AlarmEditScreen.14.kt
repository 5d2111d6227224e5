package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R

// Shows AM or PM with a sun or moon icon; the AM side is filled with the selected color.
@Composable
fun DurationOfTime(
    onClick: () -> Unit,
    isAm: Boolean,
    selectedColor: Color,
    isSelected: Boolean
) {

    // clickable comes before clip, so its ripple is not clipped to the rounded corners.
    Row(
        modifier = Modifier
            .clickable {
                onClick()
            }
            .clip(RoundedCornerShape(6.dp))
            .shadow(0.dp)
            .background(if (isAm) selectedColor else Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = if(isAm) R.drawable.morningsun else R.drawable.nightmoon),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .padding(4.dp),
        )
        Text(
            text = if(isAm) "AM" else "PM",
            modifier = Modifier.padding(4.dp),
            color = if (isAm || isSelected) Color.White else Color.Black,
            fontWeight = FontWeight.ExtraBold
        )

    }
}

// Endlessly repeating list of items; reports the current item once scrolling stops.
@Composable
fun InfiniteItemsPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    initialIndex: Int,
    onItemSelected: (String) -> Unit,
    isAm: Boolean
) {

    // initialIndex lands at the top, so the middle row is initialIndex + 1. With initialIndex 5
    // and 12 items, the middle shows items[6].
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

    // Stays empty until the middle row has been composed.
    var selectedItem by remember {
        mutableStateOf("")
    }

    // While the music sheet is open the effect leaves composition, so nothing is reported or
    // snapped.
    if(!getMusicSheetOpen()){
        // The key flips on every start and stop of scrolling, so this runs on first composition
        // and at both edges. Each run reports the middle item, then snaps to the top visible row
        // so a part-scrolled row lines up.
        LaunchedEffect(!lazyListState.isScrollInProgress) {
            onItemSelected(selectedItem)
            lazyListState.animateScrollToItem(lazyListState.firstVisibleItemIndex)
        }
    }


    Box(
        modifier = modifier
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(state = lazyListState, horizontalAlignment = Alignment.CenterHorizontally) {
            // Int.MAX_VALUE rows with a modulo make the list appear endless; an empty items list
            // would divide by zero.
            items(Int.MAX_VALUE) { index ->
                val item = items[index % items.size]
                // The item below the first visible one sits in the middle of the picker
                if (index == lazyListState.firstVisibleItemIndex + 1) {
                    selectedItem = item
                }
                Text(
                    text = item,
                    modifier = Modifier.padding(8.dp),
                    color = if (isAm) Color.White else Color.Black
                )
            }
        }
    }
}
