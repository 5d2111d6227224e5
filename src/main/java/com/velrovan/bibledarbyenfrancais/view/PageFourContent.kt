/*
 * Draws a page preview with no state of its own. At the top is a full-width 65dp header strip,
 * black in dark mode and the theme colour otherwise. Below it is a 200dp-wide scrolling list of
 * fourteen VerseDummyItem rows on backgroundColor.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun PageFourContent(
    isDark: Boolean,
    theme: Color,
    backgroundColor: Color
){


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The Card has empty content, square corners and zero elevation, so it only paints a
        // coloured bar.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = if (isDark) Color.Black else theme,
            elevation = 0.dp,
            content = {})



            // The background comes before the padding, so the 7dp side insets are painted as well.
            // fillMaxHeight takes the height left below the header.
            LazyColumn(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxHeight()
                    .width(
                        200.dp
                    )
                    .padding(start = 7.dp, end = 7.dp)
            ) {
                items(14) { index->
                   VerseDummyItem()
                }
            }



    }
}
