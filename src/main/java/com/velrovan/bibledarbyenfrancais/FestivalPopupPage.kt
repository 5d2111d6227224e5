/*
 * Shows one festival page inside a Compose pager: a rounded background image above a centred bold
 * title. The pager calls invoke with a page index, which picks the entry at that index from the
 * shared todayFestivalDetails list. Both the image and the title read that same position, so each
 * page stays tied to a single festival entry. Coil loads the image URL asynchronously, showing the
 * reading-plan placeholder while loading and on failure.
 */
package com.velrovan.bibledarbyenfrancais

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass

internal class FestivalPopupPage(
    private val pagerState: PagerState,
    private val todayFestivalDetails: MutableState<List<newFestivalStorageClass>>
) {
    /**
     * Because this is an extension on PagerScope, it can only be called where a PagerScope
     * receiver is in scope, such as a pager's page content lambda.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The box takes 70% of the column's height. Padding comes before clip, so the rounded
            // corners are cut inside the 15dp margin.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .padding(horizontal = 15.dp, vertical = 15.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Needs an entry at page; an empty or shorter list throws
                // IndexOutOfBoundsException. Reading .value here recomposes this page whenever the
                // list is replaced.
                var backImageUrl =
                    todayFestivalDetails.value[page].background_image
                // The painter is remembered across recompositions. It switches from the
                // placeholder to the loaded bitmap once Coil finishes the request.
                val imagePainterBack = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(
                            backImageUrl
                        )
                        .apply(block = fun ImageRequest.Builder.() {
                            placeholder(R.drawable.placeholder_reading_plan) // Fallback image
                            error(R.drawable.placeholder_reading_plan) // Error image
                        }).build()
                )

                // FillBounds stretches the image to the box's exact size, so images whose aspect
                // ratio differs from the box appear distorted.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = imagePainterBack,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )

            }
            // This uses the same index as the background, so the title always matches the image
            // above it.
            var festivelTitle =
                todayFestivalDetails.value[page].festivel_title
            // With softWrap off, a title without explicit newlines stays on one line and is cut
            // with an ellipsis. In that case maxLines 2 only matters for titles that contain line
            // breaks.
            Text(
                text = festivelTitle,
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = getNonScaledSp(18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
        }
    }
}
