/*
 * Wraps one grid cell in a rounded Card and hands the cell's index, width, navigation controller
 * and activity to Cardcontent for the cell's body.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * Being a BoxScope extension, this can only be called from inside a Box's content.
 */
@Composable
fun BoxScope.ThemesixhomeGridItem(index: Int, itemSize: Dp, navController: NavHostController, mainActivity: MainActivity){
    // The padding sits outside the card, so neighbouring items sit 12 dp apart across and 14 dp
    // apart down, and a 100 dp itemSize takes a 112 dp slot.
    Card(
        modifier = Modifier
            .padding(
                start = 6.dp,
                end = 6.dp,
                top = 7.dp,
                bottom = 7.dp
            ),
        shape = RoundedCornerShape(15.dp),
        content = {
            Cardcontent(
                Modifier
                    .width(itemSize),
                index, navController, mainActivity)
        }
    )
}
