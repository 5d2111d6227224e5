/*
 * Draws a circular badge for entry j of the global childreplayshowresponse data. It fills the
 * circle with the theme colour and centres a white, bold initial inside it.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

import kotlin.jvm.internal.Ref

// Round avatar showing the replier's initial, or "U" when the name is empty
@Composable
fun ReplyInitialLetter(themecolor: Ref.LongRef, j: Int) {
    // Color(ULong) reads the Long as Compose's packed colour value, the same form Color.value
    // returns, not as a plain ARGB int.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(3.dp)
            .clip(CircleShape)
            .background(Color(themecolor.element.toULong())),
        contentAlignment = Alignment.Center
    ) {
        // Only an exactly empty name gives "U". A name of spaces keeps its blank first character.
        // Otherwise the first character is uppercased with the default locale, so "marie" becomes
        // "M". Both !! throw if childreplayshowresponse is null, and j must be a valid index.
        val txt =
            if (childreplayshowresponse!!.data[j].name == "") "U" else childreplayshowresponse!!.data[j].name.first()
                .uppercase(
                    Locale.getDefault()
                )
        // The font size uses getNonScaledSp with utils.size18.
        Text(
            modifier = Modifier,
            text = txt,
            color = Color.White,
            fontSize = getNonScaledSp(utils.size18),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(R.font.regular)

            )
        )
    }
}
