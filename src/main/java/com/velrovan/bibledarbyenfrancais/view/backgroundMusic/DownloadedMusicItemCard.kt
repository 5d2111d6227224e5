/*
 * Draws an empty circular card that marks whether a downloaded item is selected. It is filled and
 * bordered in the same blue when currentclickedurl is true, otherwise white with a dark gray 1dp
 * border, sized by utils.size20 with 15dp side padding.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun downloadedMusicItemCard(currentclickedurl: Boolean) {
    Card(
        shape = CircleShape,
        backgroundColor = if (currentclickedurl) Color(0xFF195DDC) else Color.White,
        border = BorderStroke(
            1.dp,
            color = if (currentclickedurl) Color(0xFF195DDC) else Color(0xFF3F3F3F)
        ),
        elevation = 0.dp,
        modifier = Modifier.padding(start = 15.dp, top = 0.dp, bottom = 0.dp, end = 15.dp).size(utils.size20.dp)
    ) {
    }
}
