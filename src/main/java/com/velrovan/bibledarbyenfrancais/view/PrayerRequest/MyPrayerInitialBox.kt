/*
 * Draws a circular avatar showing the first character of a prayer post's name, uppercased, in bold
 * white text on the theme color. The color and post are fixed when the class is built. Content
 * fills whatever size its parent gives it, leaves a 3dp inset, and clips the rest to a circle.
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

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

internal class MyPrayerInitialBox(val themeColor: Color, val post: myprayerModelClassData) {

    /**
     * The initial is uppercased with the device's default locale, so the same name can show a
     * different letter under different language settings.
     */
    @Composable
    fun Content() {

        // First letter of the poster's name, or "U" when no name is given
        val initial = if (post.name == "") "U" else post.name.first().uppercase(Locale.getDefault())

        // Padding comes before clip and background, so the 3dp inset stays unpainted and the
        // circle sits inside it; moving background earlier would also fill the inset.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                .background(themeColor),
            contentAlignment = Alignment.Center
        ) {

            // The font size is utils.size18 passed through getNonScaledSp rather than a plain sp
            // literal.
            Text(
                text = "$initial",
                color = Color.White,
                fontSize = getNonScaledSp(utils.size18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        }
    }

}
