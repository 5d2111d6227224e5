/*
 * Shows the localized changebook string in white; as a RowScope extension it can only be called
 * from inside a Row's content.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun RowScope.ChangeBookText(activity: MainActivity) {

    Text(activity.resources.getString(R.string.changebook), color = Color.White)
}
