/*
 * Draws a white icon that switches with a shared Boolean: true shows the list drawable and false
 * shows the grid drawable.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.R

class GridToggleIcon(
    private val gridandlist: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // The state's value is read during composition, so a change made elsewhere recomposes this
        // icon.
        Icon(
            painterResource(
                id = if (gridandlist.value) R.drawable.listicon else R.drawable.gridicon),
            contentDescription = "",
            tint = Color.White
        )
    }
}
