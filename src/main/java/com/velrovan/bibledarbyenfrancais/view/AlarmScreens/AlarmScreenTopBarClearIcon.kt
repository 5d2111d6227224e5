/*
 * Draws the Clear icon for the alarm screen top bar at the shared size given by
 * utils.iconfortopbar in dp.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun AlarmScreenTopBarClearIcon(isDark: Boolean) {
    // Theme 8 in utils.APPTHEME forces a white tint whatever isDark says. Otherwise dark mode
    // gives white and light mode gives black.
    Icon(
        imageVector = Icons.Default.Clear, contentDescription = "",
        modifier = Modifier.size(utils.iconfortopbar.dp), tint = if (utils.APPTHEME == 8)Color.White
            else if (isDark) Color.White else Color.Black
    )
}
