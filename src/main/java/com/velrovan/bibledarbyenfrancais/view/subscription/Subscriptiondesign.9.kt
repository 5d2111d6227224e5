package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.drawCircle
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.search.shimmerEffect
import com.velrovan.bibledarbyenfrancais.view.utils

// Selectable plan tile; shows a shimmer placeholder while the subscription plans are being fetched.
@Composable
fun MoneyCard(
    themeColor: Color,
    index: Int,
    option: PlanDetails,
    onClick: (Int, PlanDetails) -> Unit,
    isSelectedIndex: String,
    monthTextSize: Triple<Int, Int, Int>,
    percenheight: Int,
    isSubscriptionfetched: Boolean,
    padding: Dp,
    cardHeight: Dp,
    offset: Dp
) {
    // Selection is matched by the resolved month label, not by index, so two plans with the same
    // label would both show as selected. With no activity the lookup is null and no card is
    // selected.
    val isSelected = isSelectedIndex == utils.activity?.resources?.getString(option.monthName)
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            // A Spacer padded by p on every side is 2p square, so padding = 10.dp leaves a 20dp
            // gap above the card where the badge can sit.
            Spacer(modifier = Modifier.padding(padding))
            Box(
                modifier = if (isSubscriptionfetched) {
                    Modifier
                        .heightIn(min = cardHeight)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(9.dp))
                        .shimmerEffect()
                } else {
                    Modifier
                }) {
                // The card, and therefore onClick, exists only when isSubscriptionfetched is
                // false.
                if (!isSubscriptionfetched) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                onClick(index, option)
                            }
                            .heightIn(min = cardHeight),
                        backgroundColor = if (option.recommended) {
                            // compositeOver flattens the 10% tint onto white, giving an opaque
                            // pale colour instead of a translucent background.
                            Color(0xFFFFCD4E).copy(alpha = 0.1f)
                                .compositeOver(Color.White)
                        } else if (isSelected) {
                            themeColor.copy(alpha = 0.20f).compositeOver(Color.White)
                        } else {
                            Color(
                                android.graphics.Color.parseColor("#F9F8F8"),
                            )
                        },
                        border = BorderStroke(
                            width = 1.dp,
                            color = if (option.recommended) Color(0xFFFFCD4E) else Color.LightGray
                        ),
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 7.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the text row all remaining width, which pushes the
                            // indicator to the end of the card.
                            Row(
                                modifier = Modifier
                                    .weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                SharedTextComponent(
                                    text = option.price,
                                    fontSize = getNonScaledSp(monthTextSize.first),
                                    fontWeight = FontWeight.Bold
                                )

                                if (option.isOfferAvilable) {

                                    // previousPrice is shown through toString(), so it is not
                                    // limited to a String.
                                    SharedTextComponent(
                                        text = option.previousPrice.toString(),
                                        modifier1 = Modifier.drawWithContent {

                                            // The content is drawn first so the diagonal line is
                                            // painted over the old price text.
                                            drawContent()
                                            val width = size.width
                                            val height = size.height

                                            // strike-through line from bottom-left to top-right
                                            drawLine(
                                                color = Color.Red,
                                                start = Offset(0f, height),
                                                end = Offset(width, 0f),
                                                strokeWidth = 4f
                                            )
                                        },
                                        color = Color.Gray,
                                        fontSize = getNonScaledSp(16),
                                        textAlign = TextAlign.Center
                                    )
                                }

                                SharedTextComponent(
                                    text = stringResource(id = option.monthName),
                                    fontSize = getNonScaledSp(monthTextSize.second),
                                    fontWeight = FontWeight.Bold
                                )

                                if (option.isOfferAvilable) {

                                    // For example, offsetPercentage 20 gives "20% Offer".
                                    SharedTextComponent(
                                        text = "${option.offsetPercentage}% Offer",
                                        color = Color.Red,
                                        fontSize = getNonScaledSp(monthTextSize.third),
                                    )
                                }
                            }

                            // Both branches are 18dp, so switching selection does not shift the
                            // row. The selected state is a themed disc with a white 4dp dot whose
                            // shadow is offset 1dp down with a 4dp blur.
                            if (isSelected) {
                                val radius = 4.dp
                                val shadowColor = Color.Black.copy(alpha = 0.4f)
                                val shadowBlurRadius = 4.dp

                                Canvas(
                                    modifier = Modifier
                                        .size(18.dp)
                                        .background(themeColor, CircleShape)
                                ) {
                                    // The arguments are positional: colour, shadow, radius, then
                                    // the canvas centre.
                                    drawCircle(
                                        Color.White,
                                        Shadow(
                                            shadowColor,
                                            Offset(x = 0f, y = 1.dp.toPx()),
                                            shadowBlurRadius.toPx()
                                        ),
                                        radius.toPx(),
                                        size.center
                                    )
                                }
                            } else {
                                Spacer(
                                    modifier = Modifier
                                        .size(18.dp)
                                        .border(
                                            1.dp,
                                            Color(0xFF6F6F73),
                                            shape = CircleShape
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is declared after the Column in the same Box, so it draws on top of the card's
        // upper edge rather than taking layout space.
        if (option.recommended) {
            PercentageCard(
                Modifier.padding(start = 30.dp, top = 5.dp),
                "Recommended",
                monthTextSize.third,
                percenheight,
                offset
            )
        }
    }
}
