package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Draws one dot per index in 0 until count. A count of 0 draws nothing. A selectedIndex outside
 * that range marks no dot active.
 */
@Composable
fun DotsIndicator(count: Int, selectedIndex: Int,activeColor : Color, inactiveColor : Color) {
    // No horizontal arrangement is set, so the dots sit edge to edge, and the row is only as wide
    // as the dots.
    LazyRow(modifier = Modifier
        .wrapContentWidth()
        .wrapContentHeight(),)
    {
        items(count) { dotIndex ->
            val isActive = dotIndex == selectedIndex
            val alpha = if (isActive) 1f else 0.3f // Set alpha based on the active state

            // Clipping comes before border and background, so the 8dp square draws as a circle
            // with its 1dp white ring.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .background(
                        color = if (isActive) activeColor else inactiveColor
                    ).graphicsLayer { this.alpha = alpha }
            )
        }
    }
}
/**
 * Both texts are white, so this layout needs a dark backdrop to be readable.
 */
@Composable
fun Pop1(title : String, content : String){

    Column(
        modifier = Modifier.padding(start = utils.size10.dp, end = utils.size10.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The gaps here are fixed dp values, while padding and text sizes come from utils.
        Spacer(
            modifier = Modifier.height(43.dp)
        )

        // Displays the title.

        Text(
            text = title,
            color = Color.White,
                fontSize = getNonScaledSp(utils.size25),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )

        Spacer(
            modifier = Modifier.height(17.dp)
        )

        // Displays the description.

        Text(
            text = content,
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = getNonScaledSp(utils.size12),
            fontWeight = FontWeight.Normal,
            lineHeight = getNonScaledSp(utils.size20)
        )
    }
}
