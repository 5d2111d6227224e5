/*
 * Renders one entry of the verse commentary list as a label above HTML-formatted commentary text.
 * The label takes the theme colour when the entry's index equals the shared colorHighlight value,
 * which ties this list to the verse picked elsewhere on the screen. All other text follows dark
 * mode.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * The commentary of one verse: its label, coloured while the verse is picked in the row above,
 * then the commentary text; a link in it closes the commentary.
 */
@Composable
internal fun LazyItemScope.commentrybibleColumnItem(
    items: List<commentrybibleEntity>,
    index: Int,
    mainActivity: MainActivity,
    theme: MutableState<String>,
    colorHighlight: MutableIntState,
    darkMode: Boolean,
    closeCommentryBible: () -> Unit
) {
    // index is the item's list position, so it must lie inside items. colorHighlight is compared
    // with this position, not with versenum.
    val item = items[index]
    val textColor = if (darkMode) Color.White else Color.Black
    Column(modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp)) {
        // versenum -1 marks the introduction, and other values are zero-based: versenum 4 shows
        // "Verse 5". theme.value goes through parseColor, which needs a colour string such as
        // "#3e54af" and throws otherwise.
        Text(
            text = if (item.versenum == -1) mainActivity.resources.getString(R.string.commentryIntro)
            else mainActivity.resources.getString(R.string.verse) + " " + (item.versenum + 1),
            color = if (colorHighlight.intValue == index) Color(android.graphics.Color.parseColor(theme.value)) else textColor,
            fontSize = getNonScaledSp(19),
            fontWeight = FontWeight.ExtraBold
        )
        HtmlTexts(
            modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
            text = item.verse_details,
            color = textColor,
            fontSize = getNonScaledSp(utils.default_fontSize),
            closeCommentryPopup = closeCommentryBible
        )
    }
}
