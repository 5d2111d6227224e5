/*
 * Shows one image picked by index from a list of nativead_model entries, loaded through Coil's
 * SubcomposeAsyncImage. Nothing is drawn when the list is null or empty.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model

internal class SingleimageUiImageSlot(
    private val urlwithad: ArrayList<nativead_model>?,
    private val getindexForQuotes: Int,
    private val isLanscape: Boolean,
) {

    @Composable
    operator fun invoke() {
        // This guard keeps the index lookup below from running on an empty list, where even the
        // fallback index 0 would not exist.
        if (!urlwithad.isNullOrEmpty()) {
            // Falls back to the first image when the index is past the end of the list
            SubcomposeAsyncImage(
                model = urlwithad[if (urlwithad.size > getindexForQuotes) getindexForQuotes else 0].image_url,
                contentDescription = "",
                contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds,
                content = {
                    SubcomposeAsyncImageContent()
                },
            )

        }
    }
}
