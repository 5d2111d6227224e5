/*
 * Draws scrolling wheel pickers in Jetpack Compose for hours, minutes, AM/PM, years or dates, and
 * month names, plus a time picker that combines three of them. VerticalWheelPicker is the shared
 * engine behind every picker. It is a fixed-height LazyColumn padded so that one row sits in the
 * centre, with one effect that snaps the list when scrolling stops and another that reports the
 * resting row index. The looping pickers give it a billion rows, start near the middle with
 * getLoopingStartIndex, and map each row back to a value with row % size. Each picker keeps the
 * selected raw row index in Compose state, updated on tap and on scroll end, and uses it to fade
 * every other row.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.hours_Time
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.minites_Time
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.selectAm_Pm

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class wheeltimePicker {

    /**
     * A billion rows make the list effectively endless in both directions while staying below
     * Int.MAX_VALUE, so the looping pickers appear to wrap around.
     */
    val loopingRealCount = 1_000_000_000
    val halfLoopingRealCount = loopingRealCount / 2

    // Index near the middle of the looping list that shows the item at startIndex
    fun getLoopingStartIndex(startIndex: Int, count: Int): Int {
        // Rounds the middle down to a multiple of count, so that the result modulo count equals
        // startIndex. For count 12, 500,000,000 % 12 is 8, so half becomes 499,999,992, and
        // startIndex 4 gives 499,999,996, which maps back to index 4 (the value 5 in 1..12). A
        // count of 0 makes % throw ArithmeticException.
        val half = halfLoopingRealCount - (halfLoopingRealCount % count)
        return half + startIndex
    }



    /**
     * DayTimePicker relies on the ordinals 0 and 1, both to choose the starting row and to map row
     * % 2 back to a value.
     */
    enum class DayTime {AM, PM}

    /**
     * Shows visibleItemCount rows of itemHeight each and calls onScrollFinish with the resting row
     * index. content receives the raw row index, so looping callers reduce it themselves.
     */
    @Composable
    fun VerticalWheelPicker(
        modifier: Modifier = Modifier,
        itemCount: Int,
        state: LazyListState = rememberLazyListState(),
        itemHeight: Dp,
        visibleItemCount: Int,
        onScrollFinish: (Int) -> Unit,
        content: @Composable BoxScope.(Int) -> Unit
    ) {

        // Half of one row's height in pixels. fixOffset treats a scroll offset larger than this as
        // past the midpoint of the first visible row.
        val itemHeightPixels = LocalDensity.current.run { itemHeight.toPx() / 2 }

        // Lets the long-lived collector below call the latest onScrollFinish without restarting
        // when the caller passes a new lambda.
        val afterContent by rememberUpdatedState(onScrollFinish)


        // Keying the effect on this value restarts it on every change, so the snap runs each time
        // scrolling stops, and a snap still running is cancelled when a new scroll starts.
        val isScrollInProgress = state.isScrollInProgress

        // Snaps the list to an item once scrolling stops
        LaunchedEffect(isScrollInProgress) {
            when (isScrollInProgress) {
                // Nothing is corrected while a drag or an animation is still scrolling.
                true -> null
                false -> {
                    // Returns null for the first and last rows. Otherwise it subtracts half a row
                    // from offsets larger than half a row and keeps smaller offsets unchanged.
                    // With a half row of 22 px, an offset of 30 becomes 8 and an offset of 10
                    // stays 10.
                    val fixOffset: (Int, Float) -> Float? = { index, offset ->
                        if (index == 0 || index == state.layoutInfo.totalItemsCount - 1) null
                        else if (abs(offset) > itemHeightPixels) offset - itemHeightPixels else offset
                    }
                    // -1 means no animated scroll is needed; any other value is the row to animate
                    // to after the checks below.
                    var animateToIndex = -1
                    // First tries to correct the scroll using the first visible row. If fixOffset
                    // rejects that row, it retries with the next row, and if that is rejected too,
                    // it falls back to animating to the first visible row.
                    fixOffset(
                        state.firstVisibleItemIndex,
                        state.firstVisibleItemScrollOffset.toFloat()
                    )?.let { offset ->
                        if (
                            state.firstVisibleItemIndex == state.layoutInfo.totalItemsCount - 1 &&
                            state.firstVisibleItemScrollOffset > 0
                        ) {
                            // On the last row with content scrolled past it, animates back to the
                            // previous row instead of jumping.
                            animateToIndex = state.firstVisibleItemIndex - 1
                        } else {
                            // Jumps without animation to the same row, using the adjusted offset.
                            state.scrollToItem(
                                index = state.firstVisibleItemIndex,
                                scrollOffset = offset.roundToInt()
                            )
                        }
                    } ?: run {
                        // Runs when the first visible row was the first or last row; evaluates the
                        // following row with the same offset.
                        fixOffset(
                            state.firstVisibleItemIndex + 1,
                            state.firstVisibleItemScrollOffset.toFloat()
                        )?.let { offset ->
                            if (
                                state.firstVisibleItemIndex == state.layoutInfo.totalItemsCount - 1 &&
                                state.firstVisibleItemScrollOffset > 0
                            ) {
                                animateToIndex = state.firstVisibleItemIndex
                            } else {
                                // Jumps without animation to the following row, using the adjusted
                                // offset.
                                state.scrollToItem(
                                    index = state.firstVisibleItemIndex + 1,
                                    scrollOffset = offset.roundToInt()
                                )
                            }

                        } ?: run { animateToIndex = state.firstVisibleItemIndex }
                    }


                    // The animated scroll runs only after all the checks, and only when one branch
                    // chose a row.
                    if (animateToIndex > -1) {
                        state.animateScrollToItem(index = animateToIndex)
                    }
                    // The effect's result is unused; null just closes both branches of the when.
                    null
                }
            }
        }


        // Reports the centred index whenever scrolling has stopped
        LaunchedEffect(state) {
            // snapshotFlow emits the current value first, so a resting list reports its starting
            // row once on first composition, and again after every scroll that ends.
            snapshotFlow { state.isScrollInProgress }
                .filter { !it }
                .collectLatest {
                    // With two rows of top padding, the row at firstVisibleItemIndex occupies the
                    // middle of the five slots when its offset is zero, so this index is what
                    // callers treat as the selection.
                    afterContent(state.firstVisibleItemIndex)
                }

        }

        // The height is exactly visibleItemCount rows (44 dp × 5 = 220 dp). Vertical padding of
        // visibleItemCount / 2 rows (88 dp for 5) lets the first and last rows reach the centre
        // slot.
        LazyColumn(
            modifier = modifier
                .height(itemHeight * visibleItemCount),
            state = state,
            contentPadding = PaddingValues(
                vertical = (itemHeight * (visibleItemCount / 2))
            ),

            ) {

            // The keys are the row indices themselves, which are unique across the list.
            items(
                count = itemCount,
                key = { index -> index },
            ) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    content(index)

                }


            }
        }
    }


    @Composable
    internal fun DayTimePicker(
        modifier: Modifier = Modifier,
        itemHeight: Dp,
        currentDayTime: DayTime,
        onDayTimeChange: (DayTime) -> Unit,
        textColor: Color = Color.Black
    ) {

        // Starts on the row whose index equals the ordinal, so AM starts on row 0 and PM on row 1.
        val listState = rememberLazyListState(currentDayTime.ordinal)
        val coroutineScope = rememberCoroutineScope()

        // Maps the resting row back to AM or PM with index % 2. It is remembered against
        // onDayTimeChange, so the lambda is rebuilt only when that callback changes.
        val actualOnTimeSelected = remember(onDayTimeChange) {{ index: Int -> onDayTimeChange(DayTime.values()[index % 2]) }}

        val actualContent2: @Composable BoxScope.(Int) -> Unit = { index ->
            val dayTime = DayTime.values()[index % 2]

                    Text(
                        text = when (dayTime) {
                            DayTime.AM -> stringResource(R.string.am_text)
                            DayTime.PM ->  stringResource(R.string.pm_text)
                        },
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500,
                        color = textColor,
                        modifier = Modifier
                            .alpha(if (dayTime == currentDayTime) 1f else 0.5f)
                            .clickable {
                                // Tapping a row scrolls it into the centre. The new value is
                                // reported by the scroll-end collector, not by the tap itself.
                                coroutineScope.launch {
                                    listState.animateScrollToItem(index)
                                }
                            }
                    )
        }

        VerticalWheelPicker(
            modifier = modifier,
            itemCount = 2,
            state = listState,
            itemHeight = itemHeight,
            visibleItemCount = 5,
            onScrollFinish = actualOnTimeSelected,
            content = actualContent2

        )
    }



    @Composable
    internal fun LoopingNumberPicker(
        modifier: Modifier = Modifier,
        range: IntRange,
        current: Int,
        itemHeight: Dp,
        onCurrentNumberChange: (Int) -> Unit,
        textColor: Color = Color.Black
    ) {
        // require throws IllegalArgumentException when current is outside range. Here it is caught
        // and printed, so composition goes on with a value that is absent from the list.
        try {
            require(current in range)

        }catch (e: IllegalArgumentException){
            e.printStackTrace()

        }catch (e: IllegalStateException){
            e.printStackTrace()

        }catch (e: Exception){
            e.printStackTrace()
        }

        // The values become a list; its size is 12 for 1..12 and 60 for 0..59.
        val middleOfList = range.toList()
        // Remembered without keys, so only the first current decides the start, and later changes
        // to current do not move the wheel. A missing value gives -1, which starts one row before
        // the aligned block and shows the range's last value.
        val startIndex = remember {
            middleOfList.indexOf(current)
        }

        // An empty range gives size 0, and the modulo inside getLoopingStartIndex then throws
        // ArithmeticException.
        val listState = rememberLazyListState(
            getLoopingStartIndex(startIndex, middleOfList.size)
        )

        val coroutineScope = rememberCoroutineScope()

        val size = middleOfList.size
        // Holds the raw row index of the selected value, starting on the same row as the list, so
        // only that row is drawn at full alpha.
        val state =  remember {
            mutableStateOf(getLoopingStartIndex(startIndex, size).toInt())
        }
        val realCount = loopingRealCount

        // For minutes 0..59 the aligned block starts at 499,999,980, so a resting row of
        // 499,999,987 gives 499,999,987 % 60 = 7 and reports the value 7.
        val actualOnValueChanged =
          remember(onCurrentNumberChange, middleOfList, size) {
              { index: Int ->state.value = index
                  onCurrentNumberChange(middleOfList[(index) % size])
              }
          } 


        // Each row shows middleOfList[row % size], and its alpha animates to 1 for the selected
        // raw row and to 0.4 for every other row.
        val actualContent: @Composable BoxScope.(Int) -> Unit =
            {
                val index = it % size
                val alpha by animateFloatAsState(
                    targetValue = if (state.value == it) 1f else 0.4f,
                    label = "alpha"
                )
                Text(
                    text = middleOfList[index].toString(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    color = textColor,
                    modifier = Modifier
                        .alpha(alpha)
                        .clickable {

                            coroutineScope.launch {
                                // Marks the tapped row as selected before the scroll animation
                                // finishes; the scroll-end callback later sets it again and
                                // reports the value.
                                state.value = it
                                listState.animateScrollToItem(
                                    it
                                )
                            }
                        }
                )
            }

        // Passes the billion-row count so the wheel can loop; the values themselves come from the
        // modulo in actualContent.
        VerticalWheelPicker(
            modifier = modifier,
            itemCount = realCount,
            state = listState,
            itemHeight = itemHeight,
            visibleItemCount = 5,
            onScrollFinish = actualOnValueChanged,
            content = actualContent

        )
    }


    @Composable
    internal fun yearORDatePickerLoopingNumberPicker(
        modifier: Modifier = Modifier,
        range: IntRange,
        current: Int,
        itemHeight: Dp,
        onCurrentNumberChange: (Int) -> Unit,
    ) {
        // Unlike LoopingNumberPicker, this require is not caught, so a current outside range
        // throws IllegalArgumentException during composition.
        require(current in range)


        val middleOfList = range.toList()
        val startIndex = remember {
            middleOfList.indexOf(current)
        }

        val listState = rememberLazyListState(
            getLoopingStartIndex(startIndex, middleOfList.size)
        )

        val coroutineScope = rememberCoroutineScope()

        val size = middleOfList.size
        val state = remember {
            mutableStateOf(
                getLoopingStartIndex(startIndex, size).toInt()
            )

        }
        val realCount = loopingRealCount

        val actualOnValueChanged =
            remember(onCurrentNumberChange, middleOfList, size) {
                { index: Int ->
                    val indexAndroid = (index) % size
                    // Stores the raw row rather than the reduced index, because the alpha check
                    // compares raw rows.
                    state.value = index
                    onCurrentNumberChange(middleOfList[indexAndroid])
                }
            }


        val actualContent: @Composable BoxScope.(Int) -> Unit =
            {
                val index = it % size
                val alpha by animateFloatAsState(
                    targetValue = if (state.value == it) 1f else 0.4f,
                    label = "alpha"
                )

                Text(
                    text = middleOfList[index].toString(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    color = if(isSystemInDarkTheme())
                        Color.LightGray
                    else
                        Color.Black,
                    modifier = Modifier
                        .alpha(alpha)
                        .clickable {

                            coroutineScope.launch {
                                state.value = it
                                listState.animateScrollToItem(
                                    it)
                            }

                        }
                )
            }

        VerticalWheelPicker(
            modifier = modifier,
            itemCount = realCount,
            state = listState,
            itemHeight = itemHeight,
            visibleItemCount = 5,
            onScrollFinish = actualOnValueChanged,
            content = actualContent

        )
    }


    @Composable
    internal fun LoopingNumberPickerMonthPicker(
        modifier: Modifier = Modifier,
        range: List<String>,
        currentNumber: String,
        itemHeight: Dp,
        onCurrentNumberChange: (String) -> Unit,
    ) {

        val middleOfList = range.toList()

        val startIndex = remember {
            // Matches strings by equality and takes the first match, so duplicate names always
            // start on the first one. A missing name gives -1, handled as in LoopingNumberPicker.
            middleOfList.indexOf(currentNumber)
        }


        val listState = rememberLazyListState(
            getLoopingStartIndex(startIndex, middleOfList.size)
        )

        val coroutineScope = rememberCoroutineScope()
        val size = middleOfList.size
        val state = remember {
            mutableStateOf(
                getLoopingStartIndex(startIndex, size).toInt()
            )
        }
        val realCount = loopingRealCount

        val actualOnValueChanged =
            remember(onCurrentNumberChange, middleOfList, size) {
                { index: Int ->
                    state.value = index
                    onCurrentNumberChange(middleOfList[index % size])
                }
            }

        val actualContent: @Composable BoxScope.(Int) -> Unit =
            {
                val index = it % size
                val alpha by animateFloatAsState(
                    targetValue = if (state.value == it) 1f else 0.4f,
                    label = "alpha"
                )

                Text(
                    text = middleOfList[index].toString(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    color = if(isSystemInDarkTheme())
                        Color.LightGray
                    else
                        Color.Black,
                    modifier = Modifier
                        .alpha(alpha)
                        .clickable {
                            coroutineScope.launch {
                                state.value = it
                                listState.animateScrollToItem(it)
                            }
                        }
                )
            }

        VerticalWheelPicker(
            modifier = modifier,
            itemCount = realCount,
            state = listState,
            itemHeight = itemHeight,
            visibleItemCount = 5,
            onScrollFinish = actualOnValueChanged,
            content = actualContent

        )
    }

    @Composable
    internal fun ThemeEightTimePicker(lightTheme: Boolean) {

        // Seeded once from hours_Time and minites_Time. Later outside changes to those values do
        // not reach these remembered states.
        val currentHours = remember { mutableStateOf(hours_Time) }
        val currentMinutes = remember { mutableStateOf(minites_Time) }
        // A selectAm_Pm value of true means AM and false means PM, read once when this composable
        // is first composed.
        val currentDayTime = remember {
            mutableStateOf(
                when (selectAm_Pm.value) {
                    true -> DayTime.AM
                    false -> DayTime.PM
                }
            )
        }

        val rowText = 18.sp
        val rowFontWeight = FontWeight(500)



        // Row is drawn first and HoursBackground second, so the 44 dp translucent band lies over
        // the centred row of every wheel, with both aligned by the Box's centring.
        Box(
            modifier = Modifier.fillMaxWidth(0.8f),
            contentAlignment = Alignment.Center
        ) {
            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
               ) {
                // Each change updates the local state and writes back to hours_Time. The wheel
                // text is white when lightTheme is true and black otherwise.
                LoopingNumberPicker(
                    modifier = Modifier.weight(1f),
                    range = (1..12),
                    current = currentHours.value,
                    itemHeight = 44.dp,
                    onCurrentNumberChange = { hours ->
                        currentHours.value = hours
                        hours_Time = hours
                    },
                    textColor = if (lightTheme) Color.White else Color.Black
                )

                    // The colon stays black whatever lightTheme is.
                    Text(text = ":",
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = rowText,
                            fontWeight = rowFontWeight
                        ))

                // Writes the chosen minute back to minites_Time, as the hour picker does with
                // hours_Time.
                LoopingNumberPicker(
                    modifier = Modifier.weight(1f),
                    range = (0..59),
                    current = currentMinutes.value,
                    itemHeight = 44.dp,
                    onCurrentNumberChange = { minites ->
                        currentMinutes.value = minites
                        minites_Time = minites
                    },
                    textColor = if (lightTheme) Color.White else Color.Black
                )

                // Keeps selectAm_Pm in step with the chosen value, using the same mapping as when
                // it was read.
                DayTimePicker(
                    modifier = Modifier.weight(1f),
                    itemHeight = 44.dp,
                    currentDayTime = currentDayTime.value,
                    onDayTimeChange = {
                        currentDayTime.value = it
                        when (it) {
                            DayTime.AM -> {
                                selectAm_Pm.value = true
                            }

                            else -> selectAm_Pm.value = false

                        }
                    },
                    textColor = if (lightTheme) Color.White else Color.Black

                )


            }

            // Its 44 dp height equals the wheels' itemHeight, so the band covers exactly one row.
            HoursBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)

            )
        }
    }

    @Composable
    internal fun HoursBackground(modifier: Modifier = Modifier) {
        // A 10% black band with 12 dp rounded corners that only tints the rows beneath it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(12.dp))
                .background(color = Color(red = 0f, green = 0f, blue = 0f, alpha = 0.1f))
        )

    }

}
