/*
 * Draws a round avatar for a comment. It is a box that fills its parent, tinted with the theme
 * color held in a shared Ref, and shows the commenter's initial in bold white. The color is read
 * from that Ref each time invoke composes.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

import kotlin.jvm.internal.Ref

internal class CommentAvatar(
    private val themeColor: Ref.LongRef,
    private val comment: commentModelClassData
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here. Padding comes before clip, so the circle sits 3dp inside
        // the parent. Clip comes before background, so the fill is cut to the circle instead of
        // painting the whole square.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                // themeColor holds the packed Color value
                .background(Color(themeColor.element.toULong())),
            contentAlignment = Alignment.Center
        ) {
            // An empty name falls back to the letter "U". Any other name shows its first character
            // uppercased in the default locale, so "marie" shows "M".
            val text = if (comment.name == "") {
                "U"
            } else {
                comment.name.first().uppercase(Locale.getDefault())
            }
            androidx.compose.material.Text(
                text = text,
                color = androidx.compose.ui.graphics.Color.White,
                fontSize = utils.size18.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
