/*
 * Draws a white icon from the ads_break drawable at the centre-right edge of the caller's Box,
 * using the passed BoxScope to reach its align modifier.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R

@Composable
internal fun MenuScreenIconContent(
    boxScope: BoxScope,
    isTab: Boolean,
) {
    // When isTab is true the icon is 10 dp smaller than utils.iconfortopbar; a value of 30, for
    // example, gives 20 dp instead of 30 dp.
    Icon(
        modifier = with(boxScope) { Modifier.align(Alignment.CenterEnd) }
            .size(if (isTab) (utils.iconfortopbar - 10).dp else utils.iconfortopbar.dp),
        painter = painterResource(R.drawable.ads_break),
        contentDescription = null,
        tint = Color.White
    )
}
