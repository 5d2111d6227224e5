/*
 * Draws a white icon whose drawable follows a shared boolean state, so the image switches between
 * the list and grid pictures whenever that state changes.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

class ListGridIcon(private val gridandlist: MutableState<Boolean>) {

    @Composable
    fun Content() {
        // If the state is true the list drawable is shown, otherwise the grid drawable; reading
        // value here makes the icon recompose on each toggle.
        val result = painterResource(id = if (gridandlist.value) com.velrovan.bibledarbyenfrancais.R.drawable.listicon else com.velrovan.bibledarbyenfrancais.R.drawable.gridicon)
        Icon(
            painter = result,
            contentDescription = "",
            tint = Color.White
        )
    }
}
