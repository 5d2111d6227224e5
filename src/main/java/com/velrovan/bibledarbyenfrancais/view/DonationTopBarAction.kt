/*
 * Draws the donation screen's top bar: a full-width box in the given background colour, with a
 * white back arrow at the start edge and a bold white title in the centre. Tapping the arrow
 * forwards to the supplied onBackPress callback.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * Implements the composable function type that takes a RowScope, so an instance can be passed
 * wherever a top bar slot of that type is expected.
 */
class DonationTopBarAction(
    private val modeBackgroundColor: Color,
    private val onBackPress: () -> Unit
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        val radius = 10.dp
        // Both children override the box's TopStart alignment with their own align modifiers. This
        // places the arrow vertically centred at the start edge and the title in the middle.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(modeBackgroundColor)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = radius, bottomStart = radius))
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = "back arrow",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable {
                        // Any exception thrown by the callback is caught and its stack trace
                        // printed, rather than propagating out of the click handler.
                        try {
                            onBackPress.invoke()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    },
                tint = Color.White,
            )

            // The title text comes from the donation string resource, and its size goes through
            // getNonScaledSp with the utils value that the other top bar also uses.
            Text(
                text = stringResource(R.string.donation),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = getNonScaledSp(utils.fontsizefortoppar),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        }
    }
}
