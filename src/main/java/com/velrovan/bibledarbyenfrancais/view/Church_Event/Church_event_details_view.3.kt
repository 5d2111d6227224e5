package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable

// Draws one contact row with a tinted icon and its clickable text.
@Composable
fun Event_Contact(
    isLarge: Boolean,
    isDark: Boolean,
    details: String, iconId: Int, onclick: () -> Unit
) {
    // Large layouts get 18dp icons and 20 text size; otherwise 13dp and 14.
    val iconSize = if (isLarge) 18.dp else 13.dp
    val spacerWidth = if (isLarge) 6.dp else 3.dp
    val textSize = if (isLarge) 20.getNonScaledSp() else 14.getNonScaledSp()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The tint replaces the drawable's own colours so the icon matches the text: white when
        // dark, black otherwise.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "image description",
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
        )
        // Padding applies on every side, so the gap is twice spacerWidth: 12dp wide when large,
        // 6dp otherwise.
        Spacer(modifier = Modifier
            .padding(
            spacerWidth
        ))
        // Only the text reacts to taps; the icon and the rest of the row do not, and no ripple is
        // shown.
        Text(text = details, modifier = Modifier.noRippleClickable(onclick),
            color = if (isDark) Color.White else Color(0xFF000000), fontSize = textSize, fontWeight = FontWeight.Normal, fontFamily = FontFamily(
            Font(R.font.regular))
        )
    }
}
