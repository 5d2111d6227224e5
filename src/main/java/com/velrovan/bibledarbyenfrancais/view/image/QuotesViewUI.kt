/*
 * Builds Compose pieces for a quotes screen: a category tile that layers a round picture badge
 * over a rounded text card, and a pager that stacks swipeable pages above a bottom bar and a
 * banner slot. quotesCategoryItem stacks its layers in one Box. The text card is pinned to the
 * bottom, while a weighted column places the circular badge so that it overlaps the card's top
 * edge. The badge gets its picture from quotesCategoryItemImage, which loads the image string
 * through Coil. QuoteImagePager passes each page index to the caller's content lambda, then draws
 * the icons and the banner below the pager in the same column.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

@Composable
fun quotesCategoryItem(color: Color, text: String, image: String, onClick: () -> Unit, backgroundColor: Color, enabled: Boolean) {
    Box(
        modifier = Modifier
            .noRippleClickable(enabled, onClick)
            .width(221.dp)
            .height(170.dp)
            .padding(start = 4.dp, end = 4.dp)
    ) {

        // Pinned to the bottom and 87 dp tall, so the card starts about 83 dp down the 170 dp
        // tile, leaving the upper part for the badge.
        Card(
            modifier = Modifier
                .padding(1.dp)
                .border(
                    2.dp,
                    color,
                    shape = RoundedCornerShape(
                        size = 29.dp
                    )
                )
                .align(Alignment.BottomCenter)
                .width(221.dp)
                .height(87.dp),
            shape = RoundedCornerShape(size = 29.dp),
            border = BorderStroke(2.dp, color),
            backgroundColor = backgroundColor,
            elevation = 10.dp
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Pushes the label below the part of the badge that hangs into the card, whose
                // lower edge sits about 32 dp under the card's top.
                Spacer(modifier = Modifier.height(27.dp))
                // A fixed 60 by 200 dp box gives the label set bounds inside the card and centres
                // it vertically there.
                Column(
                    modifier = Modifier
                        .height(60.dp).width(200.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AutoResizeText(
                        text = text,
                        fontSizeRange =
                                FontSizeRange(
                                    min = 5.sp,
                                    max = 18.sp
                                ),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 5.dp,bottom = 5.dp),
                        color = color,
                        fontWeight = FontWeight(700),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )

                }

            }
        }
        // Weights 6.8 and 3.2 split the 170 dp height into about 115.6 and 54.4 dp. The 100 dp
        // badge sits at the bottom of the first share, about 15.6 to 115.6 dp down, so it overlaps
        // the card that begins near 83 dp.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .weight(6.8f),
            ) {
                Card(
                    modifier = Modifier
                        .shadow(elevation = 0.dp)// applies shadow
                        .size(100.dp)
                        .align(Alignment.BottomCenter),
                    shape = CircleShape,
                    backgroundColor = backgroundColor,
                    elevation = 0.dp
                ) {
                    Box(
                    )
                    {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(backgroundColor)
                                    .weight(6.7f)
                            ) {

                            }
                            // Fills the lower 3.3 share, about 33 of the badge's 100 dp, with
                            // color behind the picture.
                            Box(
                                modifier = Modifier
                                    .background(color)
                                    .fillMaxWidth()
                                    .weight(3.3f),
                            ) {

                            }

                        }
                        // The size is set before the padding, so the 98 dp card shows a 94 dp
                        // picture circle, centred low in the 100 dp badge.
                        Card(
                            modifier = Modifier
                                .shadow(elevation = 0.dp)
                                .clip(CircleShape)
                                .size(98.dp)
                                .padding(2.dp)
                                .align(Alignment.BottomCenter),
                            shape = CircleShape,
                            backgroundColor = color,
                            elevation = 0.dp
                        ) {
                           quotesCategoryItemImage(image = image)

                        }
                        // With progress fixed at 1f the indicator draws a full, still circle, so
                        // it works as a 7 dp ring in backgroundColor over the picture's edge
                        // rather than a spinner.
                        CircularProgressIndicator(
                            progress = 1f,
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .size(97.dp)
                                .align(Alignment.BottomCenter),
                            color = backgroundColor,
                            strokeWidth = 7.dp
                        )
                    }


                }
            }
            // An empty share that keeps the space where the text card shows below the badge. Its
            // weight decides the height, about 54.4 dp, so the 94 dp height does not stretch it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .weight(3.2f)
                    .background(Color.Transparent)
                    .shadow(elevation = 0.dp),
            ) {

            }
        }


    }
}

/**
 * state defaults to a remembered pager state; callers that need to read or move the current page
 * must pass their own. flag is not read here.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun QuoteImagePager(
    content: @Composable (page: Int) -> Unit,
    pageCount:Int,
    state: PagerState  = rememberPagerState(),
    ColumnModifier:Modifier,
    flag : Boolean,
    bottomBarIcons:  @Composable ColumnScope.() -> Unit,
    bottomBannerAdShow:  @Composable () -> Unit

) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {

        // The only weighted child, so the pager area takes the height left once the bottom bar and
        // banner have been measured at their own size.
        BoxWithConstraints(
            modifier =  Modifier .weight(1.7f)
        )
        {

            Column(
                modifier = ColumnModifier
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // HorizontalPager calls content with each index from 0 until pageCount.
                // ColumnModifier comes from the caller and decorates the column that holds the
                // pager.
                HorizontalPager(count = pageCount, state = state) { page ->
                    content(page)
                }
            }


        }


        // bottomBarIcons runs in the outer ColumnScope, so it can use column alignment or weight
        // itself; the banner composable is drawn after it, at the bottom.
        bottomBarIcons()
        bottomBannerAdShow()
    }
}

// Category picture from its url, cropped to fill the round card
@Composable
private fun quotesCategoryItemImage(image: String) {
    // Crop scales the picture to cover the whole circle and trims the overflow, and fillMaxSize
    // makes it as large as the enclosing card.
    SubcomposeAsyncImage(
        model = image,
        contentDescription = "",
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize()
    )
}
