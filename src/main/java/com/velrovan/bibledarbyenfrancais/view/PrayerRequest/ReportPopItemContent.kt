/*
 * Draws the "Other" choice of a report form inside a lazy list item: a radio button with a label
 * that, when chosen, opens a 150 dp box for free text. The caller owns three MutableState holders.
 * otherClick opens and closes the box, selectReportIndex holds the chosen reason and reportText
 * holds the typed text. Choosing Other first empties selectReportIndex, and typing then copies the
 * text into it, so the written text becomes the selected reason. isDark switches colors between
 * white and the theme color or black.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun LazyItemScope.ReportPopItemContent(
    isDark: Boolean,
    selectReportIndex: MutableState<String>,
    otherClick: MutableState<Boolean>,
    themeColor: Color,
    reportText: MutableState<String>
){
    // animateContentSize smooths the height change when the text box appears or goes away, using a
    // 1000 ms tween that starts after a 100 ms delay.
    Column(
        modifier = Modifier.animateContentSize(animationSpec = tween(1000,100)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // "Other" option: clears the selected reason and toggles the free-text field
        Row(
            modifier = Modifier.noRippleClickable {
                // The reason is cleared on every press, even when the press closes the box.
                selectReportIndex.value = ""
                otherClick.value = !otherClick.value
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle runs the same handler as the row, so both taps act alike.
            RadioButton(selected = otherClick.value, onClick = {
                selectReportIndex.value = ""
                otherClick.value = !otherClick.value
            }, colors = RadioButtonDefaults.colors(
                selectedColor = if(isDark) Color.White else themeColor
            ))

            Text(
                text = stringResource(R.string.Other),
                modifier = Modifier.padding(start = 5.dp),
                color = if(isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.size13),
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }

        // Closing the box does not clear reportText, so reopening it shows the earlier text.
        if (otherClick.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(
                        color = if (isDark) Color.White else Color(0xFFEEEEEE)
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // The text is black in both themes because the box behind it is white or light
                // grey.
                val textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.size14),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify
                )

                BasicTextField(

                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    value = reportText.value,

                    // Input is limited to 400 characters
                    onValueChange = {
                        if (it.length <= 400) {
                            // An edit that would go past 400 characters is dropped entirely, not
                            // cut short. For example, pasting 5 characters onto 398 gives 403, so
                            // the text stays as it was.
                            reportText.value = it
                            // Clearing the text therefore also leaves selectReportIndex empty.
                            selectReportIndex.value = it
                        }
                    },

                    singleLine = false,

                    readOnly = false,

                    textStyle = textStyle,

                    decorationBox = ReportTextDecoration(reportText)
                )
            }
        }
    }
}
