/*
 * Shows the localized change-book label as white text inside a row, reading the string through the
 * given activity's resources.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun RowScope.ChangeBookLabel(mainActivity: MainActivity) {
    // Looked up again on every recomposition.
    val people = mainActivity.resources.getString(R.string.changebook)
    Text(text = people, color = Color.White)
}
