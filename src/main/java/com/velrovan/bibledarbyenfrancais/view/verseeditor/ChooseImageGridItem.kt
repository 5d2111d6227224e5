/*
 * Draws one cell of an image-picker grid as a fixed-height Card whose content comes from
 * ChooseImageContentFour. That content receives the cell index, the launcher, circleAlert and
 * imageIndex. The shared imageIndex state decides which single cell gets a red border. Both
 * branches otherwise build the same card.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ChooseImageGridItem(
    private val imageIndex: MutableState<Int?>,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val circleAlert: MutableState<Bitmap?>
) {

    /**
     * The scope parameter is never read. Because index is compared with imageIndex, a null
     * imageIndex leaves every cell without a border.
     */
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The selected image gets a red border
        if (imageIndex.value != null && imageIndex.value == index) {
            Card(
                border = BorderStroke(5.dp, Color.Red),
                modifier = Modifier
                    .height(selectedheight.dp)
                    .padding(5.dp)
                    .clickable(onClick = remember { { } }),
                content = {
                    ChooseImageContentFour(index, launcher, circleAlert, imageIndex)()
                }
            )

        } else {

            Card(
                modifier = Modifier
                    .height(selectedheight.dp)
                    .padding(5.dp)
                    .clickable(onClick = remember { { } }),
                content = {
                    ChooseImageContentFour(index, launcher, circleAlert, imageIndex)()
                }
            )
        }

    }
}
