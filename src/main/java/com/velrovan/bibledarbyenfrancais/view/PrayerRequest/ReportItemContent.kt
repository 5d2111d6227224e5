/*
 * Draws one row of a list of report reasons inside a lazy list, with a radio button and the
 * reason's name. The choice is shared through selectReportIndex, which holds the chosen report's
 * id. Taps on the whole row and taps on the radio button both go to selection helpers that also
 * receive otherClick. When isDark is true, the text and the selected button are white.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

class ReportItemContent(
    private val items: List<reportModelClassData>,
    private val otherClick: MutableState<Boolean>,
    private val selectReportIndex: MutableState<String>,
    private val isDark: Boolean,
    private val themeColor: Color,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reads items by position, so index must be inside the bounds of items or this throws.
        val report = items[index]
            // A tap anywhere on the row calls ReportPopSelectFromItem with no ripple, while the
            // radio button calls ReportPopSelect. Both get the same report and the same shared
            // state.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .noRippleClickable(onClick = { ReportPopSelectFromItem(report, otherClick, selectReportIndex)() })
                    .padding(end = 10.dp, bottom = 10.dp)

            ) {
                // A row shows as checked when selectReportIndex equals its id, so rows that share
                // an id are checked together.
                RadioButton(
                    selected = (selectReportIndex.value == report.id),
                    onClick = { ReportPopSelect(report, otherClick, selectReportIndex)() },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = if (isDark) Color.White else themeColor
                    )
                )
                Text(
                    modifier = Modifier.padding(start = 5.dp),
                    text = report.report_name,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.size13.nonScaledSp,
                    color = if (isDark) Color.White else Color.Black
                )
            }

    }
}
