/*
 * Draws a full-width grey box that shows the selected sub-category label and, when tapped without
 * a ripple, writes to three MutableState values the caller owns. Because the states are passed in
 * rather than created here, other readers of them see each tap, and a change to selectedSubcatText
 * redraws the label.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_sub_tick
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.R

internal class HomePinnedSheetBoxContent(
    private val cardCheck: MutableState<Boolean>,
    private val selectExpand: MutableState<Int>,
    private val selectedSubcatTick: MutableState<String>,
    private val selectedSubcatText: MutableState<String>,
) {
    @Composable
    fun Content() {
        // The click modifier comes before background and padding, so the tap area covers the whole
        // grey box, including its 10dp inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                // Opens the second expand section and restores the current sub-category tick
                .noRippleClickable {
                    selectExpand.value = 2
                    cardCheck.value = true
                    // Copies filter_sub_tick when the tap happens, so later changes to it only
                    // take effect on the next tap.
                    selectedSubcatTick.value = filter_sub_tick
                }
                .background(Color(android.graphics.Color.parseColor("#EAEAEA")))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Align on the child centres the text, overriding the box's TopStart alignment;
            // reading the value here makes this text recompose when the label changes.
            Text(
                text = selectedSubcatText.value.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = utils.text_size_18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
