package com.velrovan.bibledarbyenfrancais.view.subscription

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun MoneyCard(
    planDetail: PlanDetails,
    index: Int,
    onSubscriptionClick: (index: Int, details: PlanDetails) -> Unit,
    isSelectedPlan: Boolean,
    getWeeklyPrice: (llId: Long) -> String,
    getPrice: (llId: Long) -> String
) {
    // The selected plan gets a blue fill and every other plan gets dark gray, recomputed on each
    // recomposition.
    var backgroudColor:Color
    if (isSelectedPlan) {
        backgroudColor =  Color(53, 76, 228)
    } else {
        backgroudColor =  Color.DarkGray
    }
    // The fade-in is staggered by card position: index 0 starts after 300 ms, index 1 after 600
    // ms, index 2 after 900 ms. Because visible is always true, only the enter animation ever
    // runs.
    AnimatedVisibility(visible = true,
        enter = fadeIn(animationSpec = tween(delayMillis = 300 * index + 300), initialAlpha = 0.01f)) {
    Box(
        modifier = Modifier
            .padding(5.dp)

            .size(height = getNonScaledSp(150).dp, width = 160.dp)
            .clickable(

                indication = null,
                interactionSource = remember {
                    // Remembered so the same interaction source survives recomposition. With
                    // indication = null, a tap shows no ripple.
                    MutableInteractionSource()
                }
            ) {
                // The card only reports the tap with its index and plan. The caller decides which
                // plan is selected and passes it back through isSelectedPlan.
                onSubscriptionClick( index,
                    planDetail)


            },
    ) {

        // This 145 dp rounded fill sits centered in the 150 dp-high container, so the card body
        // shows slightly inset from the tappable area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .height(145.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(backgroudColor)


        ) {

        }

        // Modifier order matters here. The background is drawn before the clip, so swapping the
        // two would change how this band's corners render.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .align(Alignment.BottomCenter)
            .background(Color(84, 87, 238))
            .clip(RoundedCornerShape(20.dp))
        ) {

        }

        Text(
            text = "Save ${planDetail.value}",
            modifier = Modifier
                .width(65.dp)
                .wrapContentHeight()
                .align(Alignment.TopEnd),
            color = Color.White,
            fontSize = getNonScaledSp(14),
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )

        // The badge is turned 45 degrees counter-clockwise in the top-start corner and clipped to
        // its 45×27 dp box. Its text can therefore be cut at the edges.
        Box(

            modifier = Modifier
                .align(Alignment.TopStart)
                .size(45.dp, 27.dp)
                .rotate(-45F)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(255, 205, 78))


        ) {
            Text(
                text = "Save ${planDetail.value}",
                modifier = Modifier
                    .size(100.dp, 30.dp)
                    .align(Alignment.Center),
                color = Color.Black,
                fontSize = getNonScaledSp(14),
                fontWeight = FontWeight(700),


                textAlign = TextAlign.Center
            )

        }


        Text(
            text = planDetail.planDuration,
            modifier = Modifier
                .padding(10.dp)
                .width(125.dp)
                .wrapContentHeight()
                .align(Alignment.TopStart),
            color = Color.White,
            fontSize = getNonScaledSp(20),
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.medium))
            ,            textAlign = TextAlign.Center
        )

        // Both price lambdas receive productDetail as their Long id, and any formatting of the
        // string is left to the caller.
        Text(
            text = getWeeklyPrice(planDetail.productDetail),
            modifier = Modifier
                .width(90.dp)
                .height(23.dp)
                .align(Alignment.Center)
                .offset(y = (-10).dp)
                .padding(top = 6.dp),
            color = Color(255,255,255),
            fontSize = getNonScaledSp(24),
            fontWeight = FontWeight(500),

            textAlign = TextAlign.Center
        )

        // Anchored at top center and pushed 70 dp down, so it lands under the weekly price
        // regardless of that text's width.
        Text(
            text = "/week",
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .align(Alignment.TopCenter)
                .width(80.dp)
                .height(30.dp)

                .offset(
                    x = -(0).dp,
                    y = (70).dp
                ),
            color = Color.White,
            fontSize = getNonScaledSp(16),
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.medium)),
            textAlign = TextAlign.Center
        )
        Text(
            text = "Billed at ${getPrice(planDetail.productDetail)}",
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.Center)
                .width(125.dp)
                .height(35.dp)
                .padding(bottom = 6.dp)

                .offset(x = -(10).dp, y = (40).dp),
            color = Color.LightGray,
            fontSize = getNonScaledSp(10),
            fontWeight = FontWeight(300),
            fontFamily = FontFamily(Font(R.font.light)),
            textAlign = TextAlign.Center
        )

    }
    }

}

/**
 * width and height are taken as dp and num as the font size. The caller's modifier comes first, so
 * its padding stays outside the yellow fill.
 */
@Composable
fun PercentageCard(modifier: Modifier,percentage:String,num : Int,width:Int,height:Float){
    // This is the same yellow as the rotated badge in MoneyCard (255, 205, 78).
    Box(modifier = modifier
        .background(color = Color(AndroidColor.parseColor("#FFCD4E")))
        .height(height = height.dp).width(width = width.dp),
        contentAlignment = Alignment.Center
    ){
        Text(text =percentage, modifier = Modifier.align(Alignment.Center), color = Color.Black, fontSize = getNonScaledSp(num))
    }
}

/**
 * This is a thin pass-through to Text. The only default that differs is the regular font family;
 * passing null for fontFamily falls back to the style's family.
 */
@Composable
fun SharedTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize : TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = FontFamily(Font(R.font.regular)),
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize =fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style
    )
}
