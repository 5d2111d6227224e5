package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// Card showing the active plan's duration, its expiry date and an "Active Plan" badge.
@Composable
fun SubScriptionDetail(
    PlanDuration: String,
    PlanAmound: String,
    ExpiedDate: String,
    fontColor: Color,
    isTab: Boolean,
    width: Int,
) {
    // On tablets the card takes width divided by 1.2 as dp (600 gives 500.dp); on phones it fills
    // the available width.
    Card(
        modifier = Modifier.then(if (isTab) Modifier.width((width / 1.2).dp) else Modifier.fillMaxWidth())
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        elevation = 10.dp,
        border = BorderStroke(2.dp, color = Color(0xFFD0D0D0)),
    ) {
        // Declared before the Row so the pattern is drawn underneath the text content.
        Image(
            painter = painterResource(R.drawable.aftersubpattern),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
        Row(
            modifier = Modifier.padding(15.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both columns weigh 1f, so each gets half the row; the badge column right-aligns
            // within its half.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SharedTextComponent(
                    text = PlanDuration,
                    fontSize = if (isTab) 22.getNonScaledSp() else 18.getNonScaledSp(),
                    colorCode = fontColor,
                    fontWeight = FontWeight.Bold,
                )
                // ExpiedDate is shown exactly as passed, with no formatting here.
                SharedTextComponent(
                    text = "Valid till $ExpiedDate",
                    fontSize = if (isTab) 17.getNonScaledSp() else 13.getNonScaledSp(),
                    colorCode = fontColor,
                    fontWeight = FontWeight.Medium,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // clip comes before background so the black fill follows the rounded corners;
                // swapped, the fill would paint square corners.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.Black),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The padding sits inside the clipped Box, so it shows as black space around
                    // the label.
                    SharedTextComponent(
                        text = "Active Plan",
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
                        colorCode = Color.White,
                    )
                }
            }
        }
    }
}
