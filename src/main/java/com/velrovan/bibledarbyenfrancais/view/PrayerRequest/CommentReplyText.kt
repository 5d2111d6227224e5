/*
 * Renders the text of one reply to a prayer-request comment, taking the reply at position i in
 * comment.childData. The expand state chooses between the shortened see-more form from
 * buildSeeMoreText and the whole reply passed through toAnnotatedString. Because expand.value is
 * read here, flipping it elsewhere recomposes this text.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.toAnnotatedString
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.versecomment.buildSeeMoreText

/**
 * i must be a valid index into comment.childData, or the lookup throws before anything is drawn.
 */
@Composable
fun CommentReplyText(
    comment: commentModelClassData,
    i: Int,
    expand: MutableState<Boolean>
) {

    // Collapsed replies get a "see more" form, expanded ones the full HTML text
    val text =
        if (!expand.value) buildSeeMoreText(comment.childData[i].reply_text)
        else comment.childData[i].reply_text.toAnnotatedString()

    // The size goes through getNonScaledSp with utils.size16, not a plain sp literal.
    Text(
        modifier = Modifier.padding(7.dp),
        text =text,
        color = Color.Black,
        fontSize = getNonScaledSp(utils.size16),
        fontFamily = FontFamily(
            Font(R.font.regular)


        ),
        textAlign = TextAlign.Justify,
    )
}
