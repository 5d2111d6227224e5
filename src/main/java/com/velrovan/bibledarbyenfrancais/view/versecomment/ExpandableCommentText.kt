/*
 * Renders a comment's command_text in one of two forms chosen by the shared expand flag. While the
 * flag is false the text goes through buildSeeMoreText; while it is true it is converted in full
 * with toAnnotatedString. Because expand is a MutableState read during composition, changing it
 * recomposes the text in the other form.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.toAnnotatedString
import com.velrovan.bibledarbyenfrancais.view.utils

class ExpandableCommentText(
    private val comment: getcommentModelData,
    private val expand: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        val annotatedText: AnnotatedString
        if (!expand.value) {
            val commandText = comment.command_text
            annotatedText = buildSeeMoreText(commandText)
        } else {
            val commandText = comment.command_text
            annotatedText = commandText.toAnnotatedString()
        }

        // The font family is created anew on every recomposition instead of being remembered.
        val fontFamily = FontFamily(Font(R.font.regular))
        // Styling is fixed whatever the state: black justified text, 7 dp padding, and
        // utils.size16 converted through nonScaledSp.
        Text(
            text = annotatedText,
            modifier = Modifier.padding(7.dp),
            color = Color.Black,
            fontSize = utils.size16.nonScaledSp,
            fontFamily = fontFamily,
            textAlign = TextAlign.Justify
        )
    }
}
