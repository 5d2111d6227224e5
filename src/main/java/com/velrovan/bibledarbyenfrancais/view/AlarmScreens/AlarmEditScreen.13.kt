package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds the picked hour label (1 to 12), not its list index. Plain file-level vars are shared by
 * every CustomTimePicker and keep their values between screens, but writing them does not trigger
 * recomposition.
 */
private var hours_Time = 0
private var minites_Time = 0
/**
 * Shared AM/PM flag, where true means AM. It is created once for the file, so the choice survives
 * recomposition and leaving the screen.
 */
private var selectAm_Pm: MutableState<Boolean> = mutableStateOf(true)
@Composable
fun CustomTimePicker(selectedColor: Color, mainActivity: MainActivity, mDarkTheme : Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(270.dp),
        contentAlignment = Alignment.TopStart
    ) {
        //  Hours Picker
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels run 1 to 12, so the list index of a label is one less than its number.
            val hoursList = (1..12).map { it.toString() }
            // Start far into the list so the picker can scroll both ways
            InfiniteItemsPicker(
                items = hoursList,
                initialItem = hours_Time + 1073741817,
                onItemSelected = { hours_Time = it.toInt() },
                isLighTheme = mDarkTheme
            )
            // Both rows are centred in the same Box. This spacer pushes the hours wheel left of
            // the centred colon.
            Spacer(modifier = Modifier.width(120.dp))
        }
        //  Minutes Picker
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The wider tablet offset leaves room for the AM/PM column added to this row below.
            Spacer(modifier = Modifier.width(if (utils.isTabDevice(mainActivity)) 200.dp else 120.dp))
            // Minutes run 1 to 60, not 0 to 59, so a minute read back is always at least 1.
            val minutesList = (1..60).map { it.toString() }
            InfiniteItemsPicker(
                items = minutesList,
                initialItem = minites_Time + 1073741817,
                onItemSelected = { minites_Time = it.toInt() },
                isLighTheme = mDarkTheme
            )
            // On tablets the AM/PM choice sits beside the minutes. On other devices it is the
            // separate column aligned to the end of the Box.
            if (utils.isTabDevice(mainActivity)) {
                Spacer(modifier = Modifier.width(50.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .shadow(0.dp)
                        .background(Color.Transparent)
                ) {
                    // Morning Option
                    DurationOfTime(onClick = { selectAm_Pm.value = true },
                        selectAm_Pm.value,
                        selectedColor,
                        isLighTheme = mDarkTheme)
                    // Night Option
                    DurationOfTime(
                        onClick = { selectAm_Pm.value = false }, selected = !selectAm_Pm.value,
                        selectedColor,
                        isLighTheme = mDarkTheme
                    )
                }
            }
        }
        // Colon Separator
        Text(
            text = ":",
            modifier = Modifier.align(Alignment.Center),
            color = if(mDarkTheme) Color.White else Color.Black,
            fontSize = 35.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        //AM/PM Picker

        if (!utils.isTabDevice(mainActivity)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .shadow(0.dp)
                    .padding(end = 4.dp)
                    .background(Color.Transparent)
                    .align(Alignment.CenterEnd)
            ) {
                // Morning Option
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .noRippleClickable(true) { selectAm_Pm.value = true }
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(0.dp)
                        .background(if (selectAm_Pm.value) selectedColor else Color.Transparent))
                {
                    Image(
                        painter = painterResource(R.drawable.morningsun),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .padding(4.dp))
                    // The text turns white when this option is highlighted or when mDarkTheme is
                    // set; otherwise it is black.
                    Text(text = "AM",modifier = Modifier.padding(4.dp), color =  if(selectAm_Pm.value || mDarkTheme) Color.White else Color.Black,fontWeight = FontWeight.ExtraBold)
                }
                // Night Option
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .noRippleClickable(true) { selectAm_Pm.value = false }
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(0.dp)
                        .background(if (!selectAm_Pm.value) selectedColor else Color.Transparent)
                ) {
                    Image(
                        painter = painterResource(R.drawable.nightmoon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .padding(4.dp)
                    )
                    // Mirrors the AM row with the flag inverted, so exactly one of the two rows is
                    // highlighted.
                    Text(text =  "PM",modifier = Modifier.padding(4.dp), color =  if(!selectAm_Pm.value || mDarkTheme) Color.White else Color.Black,fontWeight = FontWeight.ExtraBold)
                }
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun DurationOfTime(
    onClick: () -> Unit,
    selected: Boolean,
    selectedColor: Color,
    isLighTheme : Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .noRippleClickable(true) {
                onClick()
                if (selected) selectAm_Pm.value = true else selectAm_Pm.value = false
            }
            .clip(RoundedCornerShape(6.dp))
            .shadow(0.dp)
            .background(if (selected) selectedColor else Color.Transparent)

    ) {
        Text(
            text =   if(selected)"AM" else "PM",
            modifier = Modifier.padding(10.dp),
            color =  if(selected || isLighTheme) Color.White else Color.Black,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 13.sp
        )
    }
}

@Composable
fun InfiniteItemsPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    initialItem: Int,
    onItemSelected: (String) -> Unit,
    isLighTheme : Boolean = false
) {
    // Only the first composition uses initialItem. Later changes to hours_Time or minites_Time do
    // not move an existing list.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialItem)
    // Used only for the padding: 2 × 38dp = 76dp above and below the items.
    val itemHeight = 38.dp
    LazyColumn(
        state = lazyListState,
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(4.dp))
            .shadow(2.dp),
        contentPadding = PaddingValues(vertical = itemHeight.times(2)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    )
    {
        // An Int.MAX_VALUE-long list makes the wheel effectively endless. The modulo wraps any
        // index into the labels; for example, index 14 with 12 hours shows items[2] = "3".
        items(Int.MAX_VALUE) { index ->
            Column (   horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(0.dp)
                    .padding(10.dp)){
                Text(
                    items[index % items.size],
                    fontSize = 32.sp,
                    color = if (isLighTheme) Color.White else Color.Black,
                    modifier = Modifier
                )
            }
        }
    }
    // Keyed on the list state, so there is one collector per picker. snapshotFlow emits the
    // current index at once, so onItemSelected also fires on first display, before any scroll.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .collect {
                // The value reported is the first visible item, which is not necessarily the one
                // drawn in the middle of the wheel.
                val selectedIndex = it %( items.size)
                onItemSelected(items[selectedIndex])
            }
    }
}
