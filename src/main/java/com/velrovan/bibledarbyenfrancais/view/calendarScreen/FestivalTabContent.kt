/*
 * Shows a small icon next to the festivals label, both tinted white when tab 0 is selected and
 * black for any other tab. Only the first entry of iconList is read. The label text comes from the
 * activity's resources.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun RowScope.FestivalTabContent(iconList: List<Int>, mainActivity: MainActivity, selectedTab: MutableState<Int>){
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // iconList[0] throws if the list is empty; the tint replaces the icon's own colors with
        // one flat color.
        Image(
            painter = painterResource(id = iconList[0]),
            contentDescription = null,
            modifier = Modifier
                .padding(3.dp)
                .size(15.dp),
            colorFilter = ColorFilter.tint(color = if (selectedTab.value == 0) Color.White else Color.Black)
        )
        // Reading selectedTab.value here means the label recomposes with the new color whenever
        // the tab changes.
        Text(
            text = mainActivity.resources.getString(R.string.label_Festivals),
            color = if (selectedTab.value == 0) Color.White else Color.Black
        )
    }
}
