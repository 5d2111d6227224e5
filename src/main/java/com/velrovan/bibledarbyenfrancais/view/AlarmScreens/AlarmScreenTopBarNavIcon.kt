/*
 * Draws the left-arrow navigation icon for the alarm screen top bar at utils.iconfortopbar dp.
 * Because the vector is auto-mirrored, it flips to point right in right-to-left layouts.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun AlarmScreenTopBarNavIcon(isDark: Boolean) {
    // The tint follows the same rule as the other top bar icons: white for APPTHEME 8, else white
    // if isDark and black if not.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "",
        modifier = Modifier.size(utils.iconfortopbar.dp), tint = if (utils.APPTHEME == 8)Color.White
            else if (isDark) Color.White else Color.Black
    )
}
