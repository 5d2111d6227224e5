/*
 * Shows a clickable preview of the filter at position indexx in imagefilterlist, or a please-wait
 * label until imageEditRefresh is nonzero and the list has entries. A tap first copies imageindex
 * into previous_index and stores indexx in fill. It then flips refresh and hands the preview
 * bitmap to utils.imageEditerbitmap and circlealert. Finally it runs the chosen filter through the
 * shared gpuImage and puts the result in filteredBitmap. These top-level values and the utils
 * object live outside the class, so one tap changes editor state well beyond this composable.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

internal class FilterComponentContent(
    private val indexx: Int,
    private val imageindex: MutableState<Int>,
    private val fill: MutableState<Int>,
    private val refresh: MutableState<Boolean>,
    private val circlealert: MutableState<Bitmap?>,
) {

    @Composable
    operator fun invoke() {

        // indexx is not range-checked here, so it must be below the list size, or the lookup below
        // throws.
        if (imageEditRefresh.value != 0 && !imagefilterlist.isNullOrEmpty()) {


            val imageBitmap = imagefilterlist[indexx].filterPreview.asImageBitmap()

            Image(
                contentDescription = null,
                bitmap = imageBitmap,
                modifier = Modifier.clickable(
                    onClick = remember(imageindex, fill, indexx, refresh, circlealert) {
                        {
                            // The list is checked again when the tap happens, not only when this
                            // branch was composed.
                            if (imagefilterlist.isNotEmpty()) {

                                // The value is read before fill changes, so previous_index keeps
                                // the choice as it was before this tap.
                                previous_index = imageindex.value

                                fill.value = indexx
                                utils.position = 1

                                // Toggle the refresh flag
                                if (refresh.value == false) refresh.value = true
                                else if (refresh.value == true) refresh.value = false

                                // The unfiltered preview bitmap, not the rendered result, goes to
                                // both utils and circlealert.
                                utils.imageEditerbitmap =
                                    imagefilterlist[indexx].filterPreview
                                circlealert.value = imagefilterlist[indexx].filterPreview

                                // Apply the chosen filter to the shared GPUImage
                                val tempFilter = imagefilterlist[indexx].filter
                                gpuImage.setFilter(tempFilter)

                                // GPUImage renders the filter onto whatever image it already
                                // holds; nothing in this class sets that image.
                                var filteredImage = gpuImage.getBitmapWithFilterApplied()
                                filteredBitmap.value = filteredImage
                            }
                        }
                    }),
                contentScale = ContentScale.FillBounds,
            )


        } else {
            var currentIndex = imageEditRefresh.value
            LaunchedEffect(
                currentIndex
            ) {
            }

            // Shown while imageEditRefresh is 0 or the list is null or empty.
            Text(
                text = stringResource(id = R.string.label_please_wait),
                fontSize = getNonScaledSp(
                    utils.default_fontSize
                ),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

        }

    }

}
