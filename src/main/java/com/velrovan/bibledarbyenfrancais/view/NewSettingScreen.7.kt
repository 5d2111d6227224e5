package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent

/**
 * A clickable pill-shaped button showing white text on a background color
 * supplied by the caller.
 */
@Composable
fun ImportExportButton(
    text: String,
    onClick: () -> Unit,
    colorTemp: Color
) {
    // Clip comes first so the click ripple and the background both stay inside the pill shape
    // rather than filling the square bounds.
    Box(modifier = Modifier
        .clip(CircleShape)
        .clickable(onClick = onClick)
        .background(colorTemp),
        contentAlignment = Alignment.TopStart) {
        // The padding sits inside the clipped box, so the pill is the text plus 15dp on each side
        // and 4dp above and below.
        SharedTextComponent(
            text = text,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
            color = Color.White)
    }
}
/**
 * A bold heading label used to separate sections, with spacing above and
 * below; white in dark mode, black otherwise.
 */
@Composable
fun ColumnScope.Heading(
    Name: String,
    isDark: Boolean
) {
    // Padding of 6dp on every side makes each spacer 12dp tall.
    Spacer(modifier = Modifier.padding(6.dp))
    Text(
        Name,
        color = if(isDark) {Color.White} else {Color.Black},
        fontWeight = FontWeight.Bold,
        fontSize = getNonScaledSp(20)
    )
    Spacer(modifier = Modifier.padding(6.dp))

}
