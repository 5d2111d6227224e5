/*
 * Draws a comment's avatar badge: a box that fills its parent, inset by 3 dp, clipped to a circle
 * and filled with the theme color. A single bold white letter sits in the center, sized through
 * getNonScaledSp from utils.size18.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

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
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Locale

@Composable
fun CommentBadge(themeColor:Color,comment:getcommentModelData) {
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(3.dp)
        .clip(CircleShape)
        .background(themeColor), contentAlignment = Alignment.Center) {
        // The letter is the name's first character, upper-cased in the default locale: "marie"
        // gives "M". An empty name shows "U" instead, because first() throws on an empty string.
        Text(text = if(comment.name == "") "U" else comment.name.first().uppercase(Locale.getDefault()), color = Color.White, fontSize =  getNonScaledSp(utils. size18), fontWeight = FontWeight.Bold, fontFamily = FontFamily(
            Font(
            R.font.regular)
        ))
    }
}
