/*
 * Draws a top bar icon from the drawable mutipleselect_alarm at the shared utils.iconfortopbar
 * size. Unlike the other top bar icons, it loads a painter resource rather than a material vector.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun AlarmScreenTopBarSelectIcon(isDark: Boolean) {
    // The tint replaces the drawable's own colours: white when APPTHEME is 8 or isDark is true,
    // and black otherwise.
    Icon(
        painter = painterResource(id = R.drawable.mutipleselect_alarm), contentDescription = "",
        modifier = Modifier.size(utils.iconfortopbar.dp), tint = if (utils.APPTHEME == 8)Color.White
            else if (isDark) Color.White else Color.Black
    )
}
