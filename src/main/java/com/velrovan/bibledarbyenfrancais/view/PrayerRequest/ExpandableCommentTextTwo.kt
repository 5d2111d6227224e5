/*
 * Renders a comment's command_text with the same styling and logic as ExpandableCommentText:
 * padded, black, justified, and full or shortened according to expandDelegate. The instance is a
 * @Composable () -> Unit, and invoke reads the flag during composition. Flipping the flag, for
 * example with ToggleExpandAction, therefore triggers a recomposition that swaps the two forms.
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

internal class ExpandableCommentTextTwo(
    private val comment: commentModelClassData,
    private val expandDelegate: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // When expanded, the text is converted with toAnnotatedString; when collapsed, it goes
        // through buildSeeMoreText.
        val explainText = if (expandDelegate.value) {
            comment.command_text.toAnnotatedString()
        } else {
            buildSeeMoreText(
                comment.command_text,
            )
        }

        Text(
            text = explainText,
            modifier = Modifier.padding(7.dp),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size16),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify,
        )
    }
}
