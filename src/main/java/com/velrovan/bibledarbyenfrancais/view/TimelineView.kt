/*
 * Draws a vertical timeline and related cards with Compose. Each node paints a dashed connector, a
 * filled circle with an optional ring, and either a verse number with an optional note icon or a
 * tinted icon, all behind its content. It then passes the content a Modifier that indents it to
 * the right of the circle. The bubble cards wrap node content, and a separate video card shows a
 * thumbnail with a fallback image, a gradient caption row and a play button. CircleParameters and
 * LineParameters, built by their defaults objects, supply the radius, colors, ring and line brush
 * that the nodes read while drawing.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.modell.video.videoData

/**
 * The caller's modifier comes first in the chain, so its constraints apply before the full width,
 * the 90dp minimum height and the 15dp end padding added here.
 */
@Composable
fun MessageBubble(
    modifier: Modifier,
    backgroundColor: Color,
    contentText: @Composable () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 90.dp).padding(end = 15.dp),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = backgroundColor,
        elevation = 4.dp

    ) {
        contentText()
    }
}
/**
 * The Box takes its size from the content, and drawBehind paints in that space with the circle at
 * x from 0 to 2r. The content lambda must apply the Modifier it receives, or it will be drawn over
 * the circle.
 */
@Composable
fun TimelineNode(
    position: TimelineNodePosition,
    circleParameters: CircleParameters,
    lineParameters: LineParameters? = null,
    spacing: Dp = 16.dp,
    bottomPadding: Dp = 24.dp,
    content: @Composable BoxScope.(Modifier) -> Unit,
    datas : verse,
    showNote : Boolean,
) {
    val textStyle = TextStyle(color = Color.White, fontSize = 12.sp)
    val textMeasure = rememberTextMeasurer()
    // The measured layout is kept across recompositions until the shown number changes. It is only
    // read for its size, to centre the number in the circle.
    val textLayoutResult = androidx.compose.runtime.remember(datas.verse_num + 1) {
        textMeasure.measure(
            text = (datas.verse_num + 1).toString(),
            style = textStyle
        )
    }

    // painterResource is composable and cannot be called inside drawBehind, so the painter is
    // resolved here and captured by the draw lambda.
    var notePath = painterResource(R.drawable.notes_icon_versereadscreen)

    Box(
        modifier = Modifier
            .animateContentSize(tween(500))
            .wrapContentSize(unbounded = false).drawBehind {
                val circleRadius = circleParameters.radius.toPx()

                // draw a dashed line below the circle
                lineParameters?.let {
                    // A node other than the last runs its line to the bottom of its box so it
                    // meets the next node's circle, while the last stops at half its height. For a
                    // 200px box with r = 36px, the line runs from y = 72 to 200, or to 100 for the
                    // last node.
                    val height = if(position != TimelineNodePosition.LAST) size.height else size.height / 2
                    // The line starts at the bottom of the circle (y = 2r) on the circle's
                    // vertical axis (x = r) and alternates 10px dashes with 10px gaps.
                    drawLine(
                        brush = lineParameters.brush,
                        start = Offset(circleRadius, circleRadius * 2),
                        end = Offset(circleRadius, height),
                        strokeWidth = lineParameters.strokeWidth.toPx(),
                        pathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(
                            floatArrayOf(10f, 10f), phase = 0f
                        )
                    )
                }


                // The circle is centred at (r, r), so it touches the top and left edges of the
                // box.
                drawCircle(
                    color = circleParameters.backgroundColor,
                    radius = circleRadius,
                    center = Offset(x = circleRadius, y = circleRadius)
                )


                circleParameters.stroke?.let {
                    val strokeWidth = it.width.toPx()
                    // A stroke is centred on its path, so the radius is reduced by half the stroke
                    // width to keep the ring inside the filled circle. With r = 36px and a 4px
                    // stroke, the path radius is 34 and the ring covers 32 to 36.
                    drawCircle(
                        color = it.color,
                        radius = circleRadius - strokeWidth / 2,
                        center = Offset(x = circleRadius, y = circleRadius),
                        style = Stroke(width = strokeWidth)
                    )
                }
                // The shown number is verse_num plus one, so a verse_num of 0 is drawn as 1.
                val verseCount = datas.verse_num + 1
                val text =verseCount.toString()
                // Half the text size is taken off the circle centre, and the pixel sizes are Ints,
                // so the halves are integer divisions. With r = 36px and text 15px wide, textX =
                // 36 - 7 = 29.
                val textX = circleRadius  - textLayoutResult.size.width / 2
                val textY = circleRadius  - textLayoutResult.size.height / 2

                drawText(
                    textMeasurer = textMeasure,
                    text = text,
                    topLeft = Offset(x = textX, y = textY),
                    style = textStyle

                )

                if (showNote){
                val iconWidth = 23.dp.toPx()
                val iconHeight = 25.dp.toPx()

                val iconX = circleRadius - iconWidth / 2
                // The 23 by 25dp note icon is centred on the circle's axis, with its top edge at a
                // quarter of the box height. For a 400px tall box, that edge is at y = 100.
                val iconY = (size.height / 4)

                        translate(left = iconX, top = iconY) {
                        with(notePath) {
                            draw(size = Size(iconWidth, iconHeight))
                        }
                        }
                }



            }
    ) {
        // The minimum height of one diameter keeps the box at least as tall as the circle. The
        // start padding leaves the circle plus spacing free, and the bottom padding opens the gap
        // the connector crosses, shrinking to 10dp for the last node.
        content(
            Modifier
                .defaultMinSize(
                    minHeight = circleParameters.radius * 2
                )
                .padding(
                    start = circleParameters.radius * 2 + spacing,
                    bottom = if (position != TimelineNodePosition.LAST) bottomPadding else 10.dp
                )
        )
    }
}

// Everything related to the line of
// the history is determined by this node
@Composable
fun IconTimelineNode(
    position: TimelineNodePosition,
    circleParameters: CircleParameters,
    lineParameters: LineParameters? = null,
    spacing: Dp = 16.dp,
    bottomPadding: Dp = 32.dp,
    content: @Composable BoxScope.(Modifier) -> Unit,
    tint: Color
) {
    // The painter is resolved during composition only when an icon id is set; when it is null, no
    // icon is drawn.
    val iconPainter = circleParameters.icon?.let { painterResource(id = it) }

    Box(
        modifier = Modifier
            .animateContentSize(tween(500))
            .wrapContentSize(unbounded = false).drawBehind {
                val circleRadius = circleParameters.radius.toPx()

                // draw a dashed line below the circle
                lineParameters?.let {
                    // For the last node the end point equals the start point (y = 2r), so no line
                    // extends below its circle.
                    val height = if(position != TimelineNodePosition.LAST) size.height else circleRadius * 2
                    drawLine(
                        brush = lineParameters.brush,
                        start = Offset(circleRadius, circleRadius * 2),
                        end = Offset(circleRadius, height),
                        strokeWidth = lineParameters.strokeWidth.toPx(),
                        pathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(
                            floatArrayOf(10f, 10f), phase = 0f
                        )
                    )
                }


                drawCircle(
                    color = circleParameters.backgroundColor,
                    radius = circleRadius,
                    center = Offset(x = circleRadius, y = circleRadius)
                )


                circleParameters.stroke?.let {
                    val strokeWidth = it.width.toPx()
                    drawCircle(
                        color = it.color,
                        radius = circleRadius - strokeWidth / 2,
                        center = Offset(x = circleRadius, y = circleRadius),
                        style = Stroke(width = strokeWidth)
                    )
                }
                if (iconPainter != null) {
                withTransform({
                    // The icon is drawn at its intrinsic pixel size and shifted by r minus half
                    // that size to centre it. With r = 36px and a 24px icon, the offset is 24 on
                    // each axis.
                    translate(
                        left = circleRadius - (iconPainter.intrinsicSize.width / 2), top = circleRadius - (iconPainter.intrinsicSize.height / 2)
                    )
                }) {
                        drawContext.canvas
                        with(iconPainter) {
                            draw(size = intrinsicSize, colorFilter = ColorFilter.tint(tint))
                        }
                }
                }

            }
    ) {
        // The content is indented past the circle with a fixed 10dp bottom padding for every
        // position and no minimum height, so the box height comes from the content alone.
        content(
            Modifier
                .padding(
                    start = circleParameters.radius * 2 + spacing,
                    bottom =  10.dp
                )
        )
    }
}

/**
 * The transparent background and zero elevation leave only the content visible, while the Card's
 * 13dp rounded shape still clips it. The card wraps its width instead of filling it.
 */
@Composable
fun TransparentMessageBubble(
    modifier: Modifier,
    backgroundColor: Color,
    contentText: @Composable () -> Unit,
) {
    Card(
        modifier = modifier
            .wrapContentWidth().padding(end = 15.dp),
        shape = RoundedCornerShape(13.dp),
        backgroundColor = Color.Transparent,
        elevation = 0.dp

    ) {
        contentText()
    }
}


/**
 * The card height is half the given height plus 8, in dp, so 300 gives 158dp. clickable comes
 * before padding, so the padded margin also responds to taps, and clip comes after it, so only the
 * inner area is rounded.
 */
@Composable
fun newThemeListViewVideoComponent(data : videoData,onClickCard: () -> Unit, height : Int, largeText : Boolean){
    Box(
        modifier = Modifier
            .clickable(onClick = onClickCard).fillMaxWidth().padding(8.dp).height((height / 2 + 8).dp).clip(
                RoundedCornerShape(7.dp)
            )
    ) {
        // The thumbnail is loaded from thumb_image. If the load fails, the bundled logo is shown
        // instead, and in any other state the request's own content is rendered.
        SubcomposeAsyncImage(
            model = data.thumb_image,
            contentDescription = "",
            modifier  = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        ) {
            if (painter.state is AsyncImagePainter.State.Error) {
                Image(
                    painter = painterResource(R.drawable.thumblogonew),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            } else {
                SubcomposeAsyncImageContent()
            }
        }
        // The caption row sits on the bottom edge over a transparent-to-black gradient, which
        // keeps the white text readable on any thumbnail.
        Row (
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(0.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent, Color.Black
                        )
                    )
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight lets the name take all width the duration does not use, so the duration
            // keeps its natural width at the end. Both texts use 22 or 18 through getNonScaledSp,
            // depending on largeText.
            Text(
                text = data.video_name,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 5.dp, bottom = 5.dp),
                color = Color.White, // Text color on the gradient
                fontSize = getNonScaledSp(if(largeText) 22 else 18 ),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))

            )
            Text(
                text = data.video_duration,
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp),
                color = Color.White, // Text color on the gradient
                fontSize = getNonScaledSp(if(largeText) 22 else 18 ),
                fontFamily = FontFamily(Font(R.font.regular))

            )
        }

        // This is a 50dp outlined circle centred over the thumbnail, holding the white play icon.
        Box(
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.Center)
                .border(1.dp,Color.White, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(painter = painterResource(id = R.drawable.play), contentDescription = "", tint =Color.White )
        }
    }
}

// How a timeline node's circle is drawn: its radius, fill, optional ring and optional icon.
data class CircleParameters(
    val radius: Dp,
    val backgroundColor: Color,
    val stroke: StrokeParameters?,
    val icon: Int?
)

// How the line from one timeline node to the next is drawn.
data class LineParameters(
    val strokeWidth: Dp,
    val brush: Brush
)

/**
 * Without arguments, this builds a 12dp cyan circle with no ring and no icon.
 */
object CircleParametersDefaults {
    fun circleParameters(
        radius: Dp = 12.dp,
        backgroundColor: Color = Color.Cyan,
        stroke: StrokeParameters? = null,
        icon: Int? = null
    ) = CircleParameters(radius, backgroundColor, stroke, icon)
}

/**
 * This builds a 3dp line by default, painted with a two-color vertical gradient from startColor to
 * endColor.
 */
object LineParametersDefaults {
    fun linearGradient(
        strokeWidth: Dp = 3.dp,
        startColor: Color,
        endColor: Color
    ) = LineParameters(strokeWidth, Brush.verticalGradient(listOf(startColor, endColor)))
}
