/*
 * Shows one white text label inside a row, with its words read from the app's string resources.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun RowScope.ThemeEightChapterCountButtonText(mainActivity: MainActivity){
    // The string is loaded through the activity's resources, so the label follows the device
    // locale.
    Text(text = mainActivity.resources.getString(R.string.changebook),color = Color.White)
}
