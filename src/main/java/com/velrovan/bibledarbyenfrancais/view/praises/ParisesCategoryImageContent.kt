/*
 * Shows a category's remote image, loaded by Coil from imageUrl and cropped to fill its bounds.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

@Stable
class ParisesCategoryImageContent(private val imageUrl: String) {
    @Composable
    fun Content() {
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "",
            contentScale = ContentScale.Crop
        ) {
            // Only the loaded image is drawn, and no loading or error content is supplied.
            SubcomposeAsyncImageContent()
        }
    }

}
