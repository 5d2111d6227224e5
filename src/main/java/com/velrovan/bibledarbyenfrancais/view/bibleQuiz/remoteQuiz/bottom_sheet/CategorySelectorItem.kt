/*
 * Renders a full-width light-grey row that shows the current category label and, when tapped,
 * writes to three caller-owned states. The tap sets selectExpand1 to 1, cardCheck to true and
 * selectedCatTick to filter_main_tick. Any composable reading those states sees the change and
 * recomposes.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_main_tick
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds no state of its own: all four MutableState objects come from the caller, so this item only
 * reads selectedCatText and writes the other three.
 */
internal class CategorySelectorItem(
    private val cardCheck: MutableState<Boolean>,
    private val selectExpand1: MutableState<Int>,
    private val selectedCatTick: MutableState<String>,
    private val selectedCatText: MutableState<String>
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable {
                    selectExpand1.value = 1
                    cardCheck.value = true
                    selectedCatTick.value = filter_main_tick
                }
                .background(Color(parseColor("#EAEAEA")))
                .padding((10).dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading selectedCatText.value here subscribes this Text to that state, so when
            // another screen part changes it the label redraws without rebuilding the item.
            Text(
                text = "${selectedCatText.value}",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = getNonScaledSp(utils.text_size_18),
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                )
            )
        }
    }

}
