/*
 * Draws, stretched to fill its bounds, the drawable whose resource ID sits at the index held in
 * counter; an index outside backgroundCatList throws when it is read.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlin.jvm.internal.Ref

@Composable
fun BackgroundCategoryImage(
    backgroundCatList: List<Int>,
    counter: Ref.IntRef
) {
    Image(
        painter = painterResource(backgroundCatList[counter.element]),
        contentDescription = "",
        contentScale = ContentScale.FillBounds
    )
}
