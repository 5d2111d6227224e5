/*
 * Shows a prayer-request comment's command_text in a padded, black, justified Text, in its full or
 * shortened form depending on a shared expand flag. The class is itself a composable lambda, so an
 * instance can go wherever a @Composable () -> Unit slot is expected. Because invoke reads
 * expandDelegate.value during composition, changing that state (for example through
 * ToggleExpandAction) recomposes the text in the other form.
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

internal class ExpandableCommentText(
    private val comment: commentModelClassData,
    private val expandDelegate: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // When expanded, the whole text is shown as an annotated string; when collapsed, it is
        // passed to buildSeeMoreText instead.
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
