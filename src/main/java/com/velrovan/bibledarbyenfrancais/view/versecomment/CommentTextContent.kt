/*
 * Shows a comment's command_text as justified black text, with 7 dp of padding and a 16-unit
 * non-scaled font size. When expand is false, the text goes through buildSeeMoreText. When expand
 * is true, the whole text is converted with toAnnotatedString. ToggleExpandAction flips the same
 * expand state. Because expand is a Compose MutableState read here, that flip makes this
 * composable recompose and take the other branch.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.toAnnotatedString
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun CommentTextContent(
    comment: getcommentModelData,
    expand: MutableState<Boolean>
) {
    val annotatedText = if (!expand.value) {
        buildSeeMoreText(comment.command_text)
    } else {
        comment.command_text.toAnnotatedString()
    }

    Text(
        text = annotatedText,
        modifier = Modifier.padding(7.dp),
        color = Color.Black,
        fontSize = getNonScaledSp(utils.size16),
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Justify
    )
}
