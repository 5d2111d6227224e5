/*
 * Draws a round avatar for a prayer-request post: a disc in the theme colour that fills its
 * parent, with the poster's initial in bold white text at its centre.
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

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

class RequestcardAvatarContent(private val themeColor: Color, private val post: prayerreqpostModelClassData) {

    @Composable
    operator fun invoke() {
        val data = post

            // Padding comes before clip and background, so the 3dp inset stays transparent around
            // the coloured circle. Because of fillMaxSize, the size comes from the bounds the
            // caller gives.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(themeColor),
                contentAlignment = Alignment.Center
            ) {
                // An empty name shows "U". Otherwise the first character is upper-cased with the
                // device locale, so "marie" gives "M". A name made only of spaces is not empty, so
                // it shows a blank.
                Text(
                    text = if (data.name == "") "U" else data.name.first().uppercase(Locale.getDefault()),
                    color = Color.White,
                    fontSize = utils.size18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

    }
}
