package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils

// StreakItem draws a streak card: an outer card with a title, an inner
// circular card with the streak image and count, and a "Best" row showing
// the best streak.
@Composable
private fun StreakItem(
    mainActivity: MainActivity,
    streakImage: Int,
    title: Int,
    maintainingStreak: Int,
    bestStreak: Int,
    insideCardBackcolor: Color,
    insideCardBorderColor: Color,
    insideTextLayoutBackcolor: Color,
    titleColor: Color,
    bestStreakTextColor: Color,
    outerCardBackcolor: Color,
    outerCircleBorderColor: Color
) {
    // Every size in this card switches between a tablet value and a phone value based on this
    // check.
    val isTabDevice = utils.isTabDevice(mainActivity)
    val circleSize = if (isTabDevice) 120 else 70
    val padding = if (isTabDevice) 25 else 10
    val outerWidth = if (isTabDevice) 250 else 155
    val padding1 = if (isTabDevice) 22 else 12

    // Children of this Box stack in order, so the empty card is drawn behind the column. Both are
    // centred at the top, and only the card is pushed down, so the streak circle overlaps the
    // card's top edge.
    Box(
        contentAlignment = Alignment.TopCenter
    ) {
        // Background only: its size is fixed at outerWidth square, and the column is not sized to
        // it. On a phone that is 155dp plus a 12dp top offset.
        Card(
            modifier = Modifier
                .padding(top = padding1.dp)
                .size(outerWidth.dp),
            shape = RoundedCornerShape(20.dp),
            backgroundColor = outerCardBackcolor,
            border = null,
            elevation = 0.dp,
        ) {

        }
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 5dp ring is drawn on this Box's bounds, and the inner card's 5dp padding leaves
            // room for it. The ring's outer diameter is circleSize + 10: 80dp on a phone, 130dp on
            // a tablet.
            Box(
                modifier = Modifier
                    .border(
                        width = 5.dp,
                        color = outerCircleBorderColor,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center) {
                Card(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(circleSize.dp),
                    shape = CircleShape,
                    backgroundColor = insideCardBackcolor,
                    border = BorderStroke(2.dp, insideCardBorderColor),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This shadows the outer isTabDevice and gives the same result for the
                        // same activity.
                        val isTabDevice = utils.isTabDevice(mainActivity)
                        Image(
                            painter = painterResource(
                                streakImage
                            ), contentDescription = "streak",
                            modifier = Modifier.size( if (isTabDevice) 25.dp else 20.dp)
                        )
                        SharedTextComponent(
                            text = maintainingStreak.toString(), modifier = Modifier.padding(
                                start = 3.dp
                            ),
                            color = Color(0xFF272727),
                            fontSize = getNonScaledSp(utils.size18)
                        )
                    }
                }
            }
            // The padding value is applied above and below, separating the circle from the best
            // row.
            SharedTextComponent(
                text = stringResource(id = title),
                modifier = Modifier.padding(top = padding.dp, bottom = padding.dp),
                color = titleColor,
                fontWeight = FontWeight.Bold,
                fontSize = getNonScaledSp(utils.size16)
            )
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(insideTextLayoutBackcolor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment= Alignment.CenterVertically
            ) {
                SharedTextComponent(
                    text = "Best : ",
                    modifier = Modifier.padding(start = 10.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
                    color = bestStreakTextColor,
                    fontSize = getNonScaledSp(
                        utils.size13,
                    )
                )
                // Unlike the image in the circle, this one has no size modifier, so it takes the
                // drawable's own size.
                Image(painter = painterResource(streakImage), contentDescription = "streaker"
                )
                SharedTextComponent(
                    text = bestStreak.toString(),
                    modifier = Modifier.padding(start = 3.dp, top = 3.dp, end = 10.dp, bottom = 3.dp),
                    color = bestStreakTextColor,
                    fontSize = getNonScaledSp(
                        utils.size13,
                    )
                )

            }
        }
    }
}
