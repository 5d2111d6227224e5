/*
 * Draws a top bar laid out like the donation bar: the given colour, a white back arrow at the
 * start and a bold white title in the centre. Unlike that bar, its back callback may be null.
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
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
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
 * onBackPress is nullable, so this bar can be shown with no back action. The arrow still renders
 * and still takes clicks.
 */
class SharedNetworkStateTopBarAction(
    private val topAppBarColor: Color,
    private val onBackPress: (() -> Unit)?
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        val radius = 10.dp
        // Each child places itself with align, the arrow at CenterStart and the title at Center,
        // so the box's TopStart default applies to neither of them.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(topAppBarColor)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = radius, bottomStart = radius))
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "back arrow",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable {
                        // With a null callback the click does nothing. Otherwise the callback
                        // runs, and any Exception it throws is caught and printed instead of
                        // escaping the click handler.
                        onBackPress?.let {
                            try {
                                it.invoke()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                tint = Color.White,
            )

            // The title uses the donation string resource and the same font, weight and
            // getNonScaledSp sizing as the donation bar.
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
