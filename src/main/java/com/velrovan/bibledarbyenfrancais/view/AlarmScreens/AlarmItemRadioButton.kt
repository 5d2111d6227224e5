/*
 * Draws the radio button that marks an alarm for deletion, and forwards clicks to the supplied
 * callback. Its color depends only on the theme: white on dark, black on light.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class AlarmItemRadioButton(private val isSelectForDelete:Boolean,
                                   private val radioButtonOnClick:()->Unit,
                                   private val isDark:Boolean) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Selected, unselected and disabled states share one color, so selection shows only
        // through the filled dot.
        RadioButton(
            selected = isSelectForDelete,
            onClick = radioButtonOnClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = if(isDark) Color.White else Color.Black,
                unselectedColor = if(isDark) Color.White else Color.Black,
                disabledColor = if(isDark) Color.White else Color.Black
            )
        )
    }
}
