/*
 * Draws a fixed check-square icon at utils.size20 dp with an empty content description, tinted
 * white when isDark is true and black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun onlyDownloadedItemCheckIcon(isDark: Boolean) {
    Icon(
        painter = painterResource(com.velrovan.bibledarbyenfrancais.R.drawable.check_square),
        contentDescription = "",
        modifier = Modifier.size(utils.size20.dp),
        tint = if(isDark) Color.White else Color.Black,
    )
}
