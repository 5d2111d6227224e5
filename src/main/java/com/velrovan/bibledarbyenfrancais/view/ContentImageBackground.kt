/*
 * Fills its whole area with a background picked by the shared index imageCount: in landscape, a
 * two-color linear gradient from one pair of color strings; otherwise a cropped drawable from
 * utils.themeEightVersePopupList. Both lists are read with the same index, so it must be in range
 * for whichever list the orientation selects. Reading imageCount.intValue during composition makes
 * the background redraw whenever that index changes.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlin.Pair

@Composable
fun ContentImageBackground(
    isLanscape: Boolean,
    pariseListGradientColor: List<Pair<String, String>>,
    imageCount: MutableIntState
) {
    // Each string goes through parseColor, which throws on text it cannot parse; the pair's first
    // color starts the gradient and the second ends it, running from the top-left to the
    // bottom-right by default.
    if (isLanscape) {
        Box(
            modifier = Modifier
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            Color(
                                android.graphics.Color.parseColor(
                                    pariseListGradientColor[imageCount.intValue].first
                                )
                            ),
                            Color(
                                android.graphics.Color.parseColor(
                                    pariseListGradientColor[imageCount.intValue].second
                                )
                            ),
                        ),
                    ),
                )
                .fillMaxSize()) {
        }
    } else {
        // A null contentDescription marks the image as decorative. Crop keeps its aspect ratio and
        // trims whatever overflows the filled area.
        Image(
            painter = painterResource(id = utils.themeEightVersePopupList[imageCount.intValue]),
            contentDescription = null, modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }


}
