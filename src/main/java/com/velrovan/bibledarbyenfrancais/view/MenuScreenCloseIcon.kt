/*
 * Draws a 45 dp white left-arrow icon, vertically centred at the start edge of a full-size column.
 * Tapping it sets the books menu transition's target to false, which starts that menu's hide
 * animation.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MenuScreenCloseIcon(
    scope: CoroutineScope,
    menuScreenBooks: MutableTransitionState<Boolean>
) {


    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "arrow Down",
            modifier = Modifier
                .size(45.dp)
                .clickable {
                    scope.launch {
                        // Only targetState is changed, so whatever observes the transition
                        // animates from its current state to hidden; currentState turns false once
                        // that transition finishes.
                        menuScreenBooks.targetState = false

                    }
                },
            tint = Color.White,

            )

    }


}
