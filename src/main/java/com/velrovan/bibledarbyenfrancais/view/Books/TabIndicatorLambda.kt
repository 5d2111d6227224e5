/*
 * Draws the tab-row indicator as a composable lambda over the tab positions, placing a 4 dp white
 * bar under whichever tab the shared selectedTabIndex names.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TabIndicatorLambda constructor(private val selectedTabIndex: MutableIntState) :
    @Composable
    (List<TabPosition>) -> Unit {

    @Composable
    override operator fun invoke(tabPositions: List<TabPosition>) {
        // tabPositions is indexed directly with selectedTabIndex, so that value must stay below
        // the tab count or the lookup throws. The bar is inset 10 dp on each side and clipped with
        // cut top corners and square bottom corners.
        TabRowDefaults.Indicator(
            Modifier
                .tabIndicatorOffset(tabPositions[selectedTabIndex.intValue])
                .padding(horizontal = 10.dp)
                .clip(
                    CutCornerShape(
                        topStart = 50.dp,
                        topEnd = 50.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                ),
            height = 4.dp,
            color = Color.White
        )
    }
}
