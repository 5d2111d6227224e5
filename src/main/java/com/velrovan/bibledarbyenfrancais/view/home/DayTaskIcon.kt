/*
 * Picks the white icon for a day's reading tasks from the shared dayTaskIncreament counter and the
 * number of day entries.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity

@Composable
internal fun DayTaskIcon(dataByDayBase: List<planday_activity>) {
    Icon(
        if (dayTaskIncreament.intValue == dataByDayBase.size) {
            // The check mark shows only when the counter exactly equals the list size, so 3 of 3
            // entries gives the check, while 2 or 4 gives the arrow.
            Icons.Default.Check
        } else {
            Icons.AutoMirrored.Filled.KeyboardArrowRight
        }, null, tint = Color.White
    )
}
