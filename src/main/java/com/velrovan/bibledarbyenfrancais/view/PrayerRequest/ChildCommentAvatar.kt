/*
 * Draws a circular avatar for a comment reply: a box fills its slot, is inset by 3 dp, is clipped
 * to a circle, is painted with the theme colour held in a shared LongRef, and shows a white bold
 * initial in its centre.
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

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * The colour is read from themeColor.element each time invoke runs, so a new value only shows when
 * this is composed again.
 */
internal class ChildCommentAvatar(val themeColor: Ref.LongRef, val comment: commentModelClassData) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(shape = CircleShape)
                // themeColor holds the packed value of a Color
                .background(Color(themeColor.element.toULong())),
            contentAlignment = Alignment.Center
        ) {
            // The initial comes from the first entry of childData, so that list must not be empty.
            // An empty name shows "U"; otherwise the name's first character is uppercased with the
            // default locale, so "abc" gives "A".
            Text(
                text = if (comment.childData[0].name == "") "U" else comment.childData[0].name.first()
                    .uppercase(Locale.getDefault()),
                color = Color.White,
                fontSize = utils.size18.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }
}
