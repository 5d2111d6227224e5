/*
 * Renders the text of a reply in either collapsed or expanded form. The public composable reads
 * the reply at position i of comment.childData. The private class of the same name is a composable
 * lambda that reads entry j of the getreplyshowresponse data instead. Both choose on expand.value,
 * so flipping it through ToggleExpandClick recomposes the Text with the other form.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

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
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.toAnnotatedString
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun ReplyTextContent(
    comment: getcommentModelData,
    i: Int,
    expand: MutableState<Boolean>
) {
    // i must index an existing child of comment, or the lookup throws before anything is drawn.
    Text(
        text = if (!expand.value)
            buildSeeMoreText(comment.childData[i].reply_text)
        else
            comment.childData[i].reply_text.toAnnotatedString(),
        modifier = Modifier.padding(7.dp),
        color = Color.Black,
        fontSize = utils.size16.getNonScaledSp(),
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Justify
    )
}

private class ReplyTextContent(
    private val j: Int,
    private val expand: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Collapsed replies show a "see more" text, expanded ones the full HTML text
        Text(
            text = if (!expand.value) {
                // The !! makes this throw when getreplyshowresponse is null, so the response must
                // be loaded before this lambda is composed.
                buildSeeMoreText(getreplyshowresponse!!.data[j].reply_text)
            } else {
                getreplyshowresponse!!.data[j].reply_text.toAnnotatedString()
            },
            modifier = Modifier
                .padding(7.dp),
            color = Color.Black,
            fontSize = utils.size16.getNonScaledSp(),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify
        )

    }
}
