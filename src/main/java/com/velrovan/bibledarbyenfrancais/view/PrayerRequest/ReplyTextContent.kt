/*
 * Composable body that renders the text of one reply, either collapsed or in full, depending on a
 * shared expanded flag that ExpandToggleAction flips.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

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
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.toAnnotatedString
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.versecomment.buildSeeMoreText

class ReplyTextContent(
    private val j: Int,
    private val expanded: MutableState<Boolean>,
) : (@Composable () -> Unit) {
    /**
     * Reads entry j of childreplayshowresponse.data; the !! throws if that response is null, and a
     * j outside the list's range throws as well. Reading expanded.value here makes the text
     * recompose whenever the flag changes.
     */
    @Composable
    override fun invoke() {
        val html = if (!expanded.value) {
            buildSeeMoreText(childreplayshowresponse!!.data[j].reply_text)
        } else {
            childreplayshowresponse!!.data[j].reply_text.toAnnotatedString()
        }
        val familytxt = FontFamily(Font(R.font.regular))
        // Color.Black fills the color parameter by position, after the named modifier argument.
        Text(
            text = html,
            modifier = Modifier.padding(7.dp), Color.Black, fontSize = utils.size16.nonScaledSp,
            fontFamily = familytxt, textAlign = TextAlign.Justify
        )
    }
}
