/*
 * Renders one verse row of a lazy list. The verse at the given index is shown as white, justified
 * text prefixed by its number, and a spacer follows it so rows do not touch.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class AudioDetailVerseItem(
    private val items: List<verse>,
    private val fontFamily: FontFamily,
    private val isTab: Boolean
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, otherwise the lookup throws.
        val item = items[index]
        // One is added before display, so a verse_num of 0 shows as "1" and the row reads "1. "
        // followed by the content.
        val verseNum = "${item.verse_num + 1}"
        val content = item.content
        val newText = "$verseNum. $content"
        Text(text = newText,
            style = TextStyle(
                color = Color.White,
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Justify
            ))
        // The gap below each verse is 18 dp when isTab is true and 15 dp otherwise.
        Spacer(modifier = if (isTab) Modifier.padding(18.dp) else Modifier.padding(15.dp))
    }
}
